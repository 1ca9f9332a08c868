/*
 * Handles the answer to the leave-message field request: a success result is passed as a list to
 * FormInfoRenderer on the activity's handler, while error codes and exceptions are only logged.
 */
package app.ui.listener;

import app.request.callback.ResultCallback;

import com.qiyukf.unicorn.ui.activity.LeaveMessageActivity;

import java.util.List;

/**
 * 填写信息回调
 */
public class LeaveMessageInfoCallback implements ResultCallback {

    public final LeaveMessageActivity activity;

    public LeaveMessageInfoCallback(LeaveMessageActivity leaveMessageActivity) {
        this.activity = leaveMessageActivity;
    }

    @Override
    public void onSuccess(Object o) {
        List infoList = (List) o;
        // Posting moves rendering onto the handler's thread. A null result is still posted and
        // shows the failure view.
        activity.handler.post(new FormInfoRenderer(this, infoList));
    }

    @Override
    public void onError(int i) {
        activity.logger.info("requestLeaveMessageInfo is error code={}", i);
    }

    @Override
    public void onException(Throwable throwable) {
        activity.logger.error("requestLeaveMessageInfo is exception", throwable);
    }
}
