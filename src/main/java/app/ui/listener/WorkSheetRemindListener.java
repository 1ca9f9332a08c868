/*
 * Sends a remind request for the work sheet shown in the detail screen: it shows a progress tip,
 * builds a remind attachment and passes it with the session id to
 * EvaluationUtils.createNotification.
 */
package app.ui.listener;

import android.view.View;

import app.ysf.message.EvaluationUtils;

import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.attach.WorkSheetRemindAttachment;
import com.qiyukf.unicorn.ui.activity.WorkSheetDetailActivity;

public class WorkSheetRemindListener implements View.OnClickListener {

    public final WorkSheetDetailActivity activity;

    public WorkSheetRemindListener(WorkSheetDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // While workSheet is null the click does nothing and no request is built.
        if (activity.workSheet == null) {
            return;
        }
        // The tip is shown before the attachment is built and sent.
        activity.showTip(activity.getString(R.string.ysf_reminders_ing_str));
        WorkSheetRemindAttachment feedback = new WorkSheetRemindAttachment();
        feedback.setWorkSheetId(activity.workSheetId);
        // The attachment is tagged with workSheetId and the fixed source "Android", then sent on
        // activity.sessionId.
        feedback.setFromType("Android");
        EvaluationUtils.createNotification(feedback, activity.sessionId);
    }
}
