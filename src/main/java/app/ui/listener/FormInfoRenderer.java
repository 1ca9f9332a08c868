/*
 * Builds the leave-message form from field definitions delivered by LeaveMessageInfoCallback,
 * adding one inflated row per field to the activity's fields layout and then switching the status
 * layout to its content view. Each row's label text is the field name, shortened by UI language,
 * plus a required marker. Selection fields get a click handler and a value text; other fields get
 * an input box that uses the same text as its hint. A null list instead builds the failure view on
 * first use and shows it.
 */
package app.ui.listener;

import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.message.ChatUtils;
import app.uiconfig.UiConfigManager;

import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.config.LeaveMessageField;
import com.qiyukf.unicorn.ui.activity.LeaveMessageActivity;
import com.qiyukf.unicorn.widget.MultipleStatusLayout;

import java.util.List;

/**
 * 在主线程中根据留言字段列表生成表单视图。
 * <p>
 * 该类处理的内容包括：
 * <ol>
 *   <li>附件字段（getId() == -4）：设置附件是否必填，并显示附件区域；</li>
 *   <li>类型为 -4 的字段（getType() == -4）：跳过；</li>
 *   <li>getId() == -2 的字段：数字输入，最长 11 位；</li>
 *   <li>类型为 1/2 的字段：显示选择布局及默认文字，点击进入选项界面；其余字段显示输入框。</li>
 * </ol>
 * 列表为 null 时显示加载失败视图。
 */
public class FormInfoRenderer implements Runnable{

    public final LeaveMessageInfoCallback holder;
    public final List infoList;

    public FormInfoRenderer(LeaveMessageInfoCallback holder, List infoList) {
        this.holder = holder;
        this.infoList = infoList;
    }

    @Override
    public void run() {
        // Posted by LeaveMessageInfoCallback through activity.handler. A null list shows the failure
        // view instead of rows.
        if (infoList != null) {
            // Each element is cast to LeaveMessageField as the loop reads it.
            for (LeaveMessageField field : (List<LeaveMessageField>) infoList) {
                // The attachment field adds no row. It only sets whether an attachment is required
                // (getRequired() == 1) and shows the attachment area.
                if (field.getId() == -4) {
                    holder.activity.annexRequired = (field.getRequired() == 1);
                    holder.activity.annexLayout.setVisibility(View.VISIBLE);
                    continue;
                }
                LeaveMessageActivity activity1 = holder.activity;

                // Fields with getType() == -4 get no row at all.
                if(field.getType() == -4)
                    continue;
                View.OnClickListener listener = null;
                SpannableStringBuilder builder = new SpannableStringBuilder();
                String fieldName = field.getName();
                // The truncation limits depend on the UI language, and English allows longer names
                // than other languages.
                String curLanguage = ChatUtils.getCurrentLocale(activity1).getLanguage();
                if("en".equals(curLanguage)) {
                    // In English, a name over 17 characters keeps its first 16 plus "...". A
                    // 20-character name shows 16 characters and the ellipsis, while a name of
                    // exactly 17 is kept whole.
                    if (fieldName.length() > 17) {
                        builder.append(fieldName.substring(0, 16))
                                .append("...");
                    } else {
                        builder.append(fieldName);
                    }
                } else {
                    // For other languages, a name over 5 characters keeps its first 4 plus "...".
                    // A 6-character name shows 4 characters and the ellipsis, while exactly 5 is
                    // kept whole.
                    if (fieldName.length() > 5) {
                        builder.append(fieldName.substring(0, 4))
                                .append("...");
                    } else {
                        builder.append(fieldName);
                    }
                }
                // The required marker is appended after truncation, so it is never cut off.
                if (field.getRequired() == 1) {
                    builder.append(activity1.getString(R.string.ysf_require_field));
                }
                // Types 1 and 2 are selection fields and are the only ones that get a listener;
                // whether listener is null then decides the row layout below.
                switch (field.getType()) {
                    case 2:
                    case 1:
                        listener = new CustomFieldClickListener(activity1, field);
                        break;
                    default:
                        break;
                }

                // The row is inflated without a parent; its layout params are supplied when it is
                // added to fieldsLayout.
                ViewGroup layout = (ViewGroup) View.inflate(activity1, R.layout.ysf_view_holder_leave_msg_info, null);
                layout.setTag(field);

                TextView label = layout.findViewById(R.id.ysf_tv_leave_msg_info_label);
                TextView content = layout.findViewById(R.id.ysf_tv_leave_msg_info_value);
                ImageView arrow = layout.findViewById(R.id.ysf_iv_leave_msg_info_arrow);
                EditText editText = layout.findViewById(R.id.ysf_et_leave_msg_item_content);
                // Field id -2 gets digits-only input capped at 11 characters. This is set even on
                // selection rows, where the edit text is hidden.
                if (field.getId() == -2) {
                    editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                    editText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(11) });
                }
                label.setText(builder);
                // Selection row: the label, value text and arrow show and the edit text is hidden.
                // An empty value shows the please-choose prompt instead.
                if (listener != null) {
                    arrow.setVisibility(View.VISIBLE);
                    content.setVisibility(View.VISIBLE);
                    label.setVisibility(View.VISIBLE);
                    editText.setVisibility(View.GONE);
                    layout.setOnClickListener(listener);
                    if (TextUtils.isEmpty(field.getValue())) {
                        content.setText(activity1.getString(R.string.ysf_please_choose_str));
                    } else {
                        content.setText(field.getValue());
                    }
                } else {
                    // Input row: only the edit text shows, with the label text as its hint. A
                    // description of "1" switches it to numeric input.
                    content.setVisibility(View.GONE);
                    editText.setVisibility(View.VISIBLE);
                    label.setVisibility(View.GONE);
                    arrow.setVisibility(View.GONE);
                    if ("1".equals(field.getDescription())) {
                        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                    }
                    editText.setHint(builder);
                }
                // Each row is 58dp tall with a 10dp gap below, converted to pixels for the screen
                // density.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, ChatUtils.dp2px(58.0F));
                lp.bottomMargin = ChatUtils.dp2px(10.0F);
                activity1.fieldsLayout.addView(layout, lp);
            }
            // This runs after the loop even when the list is empty, which yields a content view
            // with no rows.
            holder.activity.statusLayout.showContent();
        } else {
            // 显示加载失败视图
            MultipleStatusLayout statusLayout = holder.activity.statusLayout;
            // The status is set first so that showViewByStatus picks the failure view. The fail
            // view and its reload button are built only on the first failure and reused
            // afterwards.
            statusLayout.status = MultipleStatusLayout.STATUS_FAILED;
            if (statusLayout.failView == null) {
                statusLayout.failView = statusLayout.inflater.inflate(statusLayout.failLayoutId, null);
                statusLayout.reloadButton = (Button) statusLayout.failView.findViewById(R.id.ysf_btn_msl_fail_reload);
                UiConfigManager.getInstance().applyBackgroundTint(statusLayout.reloadButton);
                // The reload listener is wired only if one was already set on the status layout
                // when the fail view is first built.
                if (statusLayout.reloadClickListener != null && statusLayout.reloadButton != null) {
                    statusLayout.reloadButton.setOnClickListener(statusLayout.reloadClickListener);
                }
                statusLayout.addView(statusLayout.failView, statusLayout.stateLayoutParams);
            }
            statusLayout.showViewByStatus(statusLayout.status);
        }
    }
}
