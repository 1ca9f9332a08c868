package app.ui.listener;

import android.view.View;
import android.widget.AdapterView;

import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.ui.activity.LeaveMsgCustomFieldMenuActivity;

/**
 * 自定义字段列表，列表选择监听：多选时更新已选项并刷新列表，否则提交所选值（第 0 项置空 value）
 */
public class CustomFieldItemClickListener implements AdapterView.OnItemClickListener {

    public final LeaveMsgCustomFieldMenuActivity activity;

    public CustomFieldItemClickListener(LeaveMsgCustomFieldMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // value is read by position before any branch, so position must be a valid index into
        // activity.values.
        String value = activity.values.get(position);
        if (activity.field.getType() == 2) {// 多选
            // The "all" item toggles. When values has exactly one more entry than selectedValues (the "all" entry
            // itself), it clears the selection. Otherwise it adds only the missing items, so there
            // are no duplicates.
            if (activity.getString(R.string.ysf_leave_msg_menu_item_all).equals(value)) {
                if (activity.values.size() - activity.selectedValues.size() == 1) {// 已全选，则全部取消
                    activity.selectedValues.clear();
                } else {
                    for (String item : activity.values) {
                        if (!activity.getString(R.string.ysf_leave_msg_menu_item_all).equals(item) && !activity.selectedValues.contains(item)) {
                            activity.selectedValues.add(item);
                        }
                    }
                }
            } else {
                // Any other item toggles its own membership.
                if (activity.selectedValues.contains(value)) {
                    activity.selectedValues.remove(value);
                } else {
                    activity.selectedValues.add(value);
                }
            }
            // activity.saveButton is enabled only while at least one item is selected.
            if (activity.selectedValues.size() == 0) {
                activity.saveButton.setEnabled(false);
            } else {
                activity.saveButton.setEnabled(true);
            }
            // Returns after refreshing, so a tap in multi-select never submits.
            activity.adapter.notifyDataSetChanged();
            return;
        }

        if (position == 0) {// 第 0 项表示“不选任何”
            value = "";
        }
        // Single-select submits immediately on tap.
        LeaveMsgCustomFieldMenuActivity.finishWithValue(activity, value);
    }
}
