/*
 * Choice-dialog callback for the custom-field option screen: picking the first choice closes the
 * screen and reports cancellation to the caller.
 */
package app.ui.listener;

import android.app.Activity;

import app.ui.dialog.ChoiceCallback;

import com.qiyukf.unicorn.ui.activity.LeaveMsgCustomFieldMenuActivity;

/**
 * 选项回调：选中第一项时以 RESULT_CANCELED 关闭页面
 */
public class CustomFieldResultCallback implements ChoiceCallback {

    public final LeaveMsgCustomFieldMenuActivity activity;

    public CustomFieldResultCallback(LeaveMsgCustomFieldMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelect(int which) {
        // Any other choice leaves the screen open.
        if (which == 0) {
            activity.setResult(Activity.RESULT_CANCELED);
            activity.finish();
        }
    }
}
