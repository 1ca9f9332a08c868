/*
 * Closes the leave-message screen when the attached view is clicked, with no confirmation and no
 * result set.
 */
package app.ui.listener;

import android.view.View;

import com.qiyukf.unicorn.ui.activity.LeaveMessageActivity;

/**
 * 关闭按钮逻辑
 */
public class LeaveMessageCloseListener implements View.OnClickListener {

    public final LeaveMessageActivity activity;

    public LeaveMessageCloseListener(LeaveMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
