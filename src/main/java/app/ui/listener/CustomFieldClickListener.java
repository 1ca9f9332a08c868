/*
 * Opens the custom-field option screen for one leave-message field when its row is tapped, passing
 * the field along and waiting for a result in the calling activity.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.qiyukf.unicorn.config.LeaveMessageField;
import com.qiyukf.unicorn.ui.activity.LeaveMessageActivity;
import com.qiyukf.unicorn.ui.activity.LeaveMsgCustomFieldMenuActivity;

/**
 * 填写相关信息，跳转到自定义字段选择界面
 */
public class CustomFieldClickListener implements View.OnClickListener {

    public final LeaveMessageField field;
    public final LeaveMessageActivity activity;

    public CustomFieldClickListener(LeaveMessageActivity activity, LeaveMessageField field) {
        this.activity = activity;
        this.field = field;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, LeaveMsgCustomFieldMenuActivity.class);
        intent.putExtra("extra_field", field);
        // The choice comes back to the activity's onActivityResult under request code 19; the
        // field travels under the key extra_field.
        activity.startActivityForResult(intent, 19);
    }
}
