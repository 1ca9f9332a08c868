/*
 * Closes the custom-field option screen when the attached view is clicked; this listener sets no
 * activity result itself before finishing.
 */
package app.ui.listener;

import android.view.View;

import com.qiyukf.unicorn.ui.activity.LeaveMsgCustomFieldMenuActivity;

/**
 *  自定义字段-关闭
 */
public class CustomFieldCloseListener implements View.OnClickListener {

    public final LeaveMsgCustomFieldMenuActivity activity;

    public CustomFieldCloseListener(LeaveMsgCustomFieldMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
