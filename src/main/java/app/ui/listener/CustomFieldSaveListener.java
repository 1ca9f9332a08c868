package app.ui.listener;

import android.view.View;

import app.chat.util.ToastUtils;

import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.ui.activity.LeaveMsgCustomFieldMenuActivity;

/**
 *  自定义字段-保存选项
 */
public class CustomFieldSaveListener implements View.OnClickListener {

    public final LeaveMsgCustomFieldMenuActivity activity;

    public CustomFieldSaveListener(LeaveMsgCustomFieldMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // joinSelectedValues() must not return null here. An unchanged value, compared by exact string equality,
        // shows the success toast and closes without calling finishWithValue().
        String value = activity.joinSelectedValues();
        if (!value.equals(activity.field.getValue())) {// 数据源有变化，需要保存数据
            LeaveMsgCustomFieldMenuActivity.finishWithValue(activity, value);
        } else {// 数据没变化，不需要保存
            ToastUtils.showToast(R.string.ysf_leave_custom_field_commit_success);
            activity.finish();
        }
    }
}
