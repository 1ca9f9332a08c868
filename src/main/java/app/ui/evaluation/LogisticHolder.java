/*
 * Renders an order-logistics message: a label, a title, a list of transport steps drawn as
 * inflated rows, and an optional footer link. findViews() must run before bind(), because bind()
 * and onClick() use the view fields it fills, and it registers this holder as the more control's
 * click listener. bind() collapses long step lists to three rows. Tapping the more control marks
 * the attachment expanded and redraws every row in place, so later binds of the same message show
 * the full list.
 */
package app.ui.evaluation;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.chat.util.ToastUtils;
import app.message.ChatUtils;
import com.qiyukf.unicorn.R;

import java.util.List;

/**
 * The holder is its own click listener, but it registers itself only on the more control, so
 * onClick() sees only that view.
 */
public class LogisticHolder extends BaseMessageHolder implements View.OnClickListener {

    public TextView labelText;
    public TextView titleText;
    public LinearLayout transportInfo;
    public View moreLayout;
    public View footerLayout;
    public TextView footerText;

    @Override
    public int getLayoutId() {
        return R.layout.ysf_message_item_logistic;
    }

    @Override
    public void findViews() {
        labelText = (TextView) findView(R.id.ysf_tv_logistic_label);
        titleText = (TextView) findView(R.id.ysf_tv_logistic_title);
        transportInfo = (LinearLayout) findView(R.id.ysf_logistic_transport_info);
        moreLayout = findView(R.id.ysf_logistic_more_layout);
        footerLayout = findView(R.id.ysf_bot_footer_layout);
        footerText = (TextView) findView(R.id.ysf_bot_footer_text);

        moreLayout.setOnClickListener(this);
    }

    @Override
    public final void bind() {
        // The attachment is cast without a check, so a message bound here must carry an
        // OrderLogisticTemplate, or the cast throws ClassCastException.
        final com.qiyukf.unicorn.template.element.OrderLogisticTemplate logistic = (com.qiyukf.unicorn.template.element.OrderLogisticTemplate) imMessage.getAttachment();
        labelText.setText(logistic.getLabel());
        titleText.setText(logistic.getTitle().getLabel());
        // Collapsing happens only with more than three entries and isExpanded() false. For example, five
        // entries show the first three plus the "more" control; three or fewer always show all of
        // them.
        if (logistic.getSteps().size() > 3 && !logistic.isExpanded()) {
            moreLayout.setVisibility(View.VISIBLE);
            showLogisticItems(logistic.getSteps(), 3);
        } else {
            moreLayout.setVisibility(View.GONE);
            showLogisticItems(logistic.getSteps(), logistic.getSteps().size());
        }

        if (logistic.getAction() != null) {
            footerLayout.setVisibility(View.VISIBLE);
            footerText.setText(logistic.getAction().getLabel());
            // Each bind sets a new listener, which replaces the earlier one, so the footer opens
            // the action URL of the message currently bound.
            footerText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openLink(logistic.getAction().getUrl());
                }
            });
        } else {
            footerLayout.setVisibility(View.GONE);
        }
    }

    public final void showLogisticItems(List<com.qiyukf.unicorn.template.element.OrderLogisticTemplate.Step> items, int size) {
        // Clearing first makes each call rebuild the rows from scratch. Without it, a rebind or an
        // expand would append a second set of rows.
        transportInfo.removeAllViews();

        // A negative size is clamped to zero, and a size past the list end is cut to the list
        // length. For example, size 3 with 5 steps draws 3 rows, size 10 with 2 steps draws 2, and
        // size -1 draws none.
        int limit = Math.max(0, size);
        int count = Math.min(items.size(), limit);
        for (int i = 0; i < count; i++) {
            com.qiyukf.unicorn.template.element.OrderLogisticTemplate.Step item = items.get(i);
            View itemView = LayoutInflater.from(context).inflate(R.layout.ysf_message_item_logistic_item, transportInfo, false);

            View icon = itemView.findViewById(R.id.ysf_iv_logistic_icon);
            View line = itemView.findViewById(R.id.ysf_logistic_line);
            TextView message = itemView.findViewById(R.id.ysf_tv_logistic_transport_message);
            TextView time = itemView.findViewById(R.id.ysf_tv_logistic_transport_time);

            message.setText(item.getMessage());
            time.setText(item.getTime());

            boolean isFirst = (i == 0);
            // Only the first row is put in the selected state, on its icon here and on its message
            // and time below, so its look differs from the other rows only through that state.
            icon.setSelected(isFirst);
            // The last row's line is cut to a wrap-content width and a height of 20 dp,
            // centred horizontally.
            if (i == count - 1) {
                line.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, ChatUtils.dp2px(20), Gravity.CENTER_HORIZONTAL));
            }
            // The first row's line starts 16 dp down through top padding, and the other rows'
            // lines start at the top.
            line.setPadding(0, isFirst ? ChatUtils.dp2px(16) : 0, 0, 0);

            message.setSelected(isFirst);
            time.setSelected(isFirst);

            transportInfo.addView(itemView);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == moreLayout) {
            // On an invalid message the tap shows a toast, and the list stays collapsed with the
            // more control still visible.
            if (!isMessageValid()) {
                ToastUtils.showToast(R.string.ysf_robot_msg_invalid);
                return;
            }
            com.qiyukf.unicorn.template.element.OrderLogisticTemplate logistic = (com.qiyukf.unicorn.template.element.OrderLogisticTemplate) imMessage.getAttachment();
            // markExpanded() runs before the full list is drawn. The list is expanded here directly, without
            // a rebind.
            logistic.markExpanded();
            moreLayout.setVisibility(View.GONE);
            showLogisticItems(logistic.getSteps(), logistic.getSteps().size());
        }
    }
}
