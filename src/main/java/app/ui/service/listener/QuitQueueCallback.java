/*
 * Handles the result of a quit-queue request. On code 200 it clears the fragment's session, resets
 * queuePosition to 0 and refreshes the queue bar. It then sends the session tip as a message only
 * when sendNotice is set. Any other code shows a failure toast.
 */
package app.ui.service.listener;

import app.chat.util.ToastUtils;
import app.core.UnicornSdk;
import app.message.ChatUtils;
import app.net.util.JsonUtils;
import app.request.callback.SimpleCallback;
import app.service.customerservice.CustomerService;

import com.qiyukf.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.qiyukf.nimlib.session.IMMessageImpl;
import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.attach.SessionTipAttachment;
import com.qiyukf.unicorn.ui.fragment.ServiceMessageFragment;

public class QuitQueueCallback extends SimpleCallback<Void> {
    public final ServiceMessageFragment fragment;
    public final boolean sendNotice;
    public final SessionTipAttachment sessionInfo;

    public QuitQueueCallback(ServiceMessageFragment fragment, boolean sendNotice, SessionTipAttachment sessionInfo) {
        this.fragment = fragment;
        this.sendNotice = sendNotice;
        this.sessionInfo = sessionInfo;
    }

    @Override
    public void handleResult(int code, Void response, Throwable throwable) {
        if (code == 200) {
            UnicornSdk.getSessionManager().clearSession(fragment.serviceSessionId);

            // queuePosition is reset before updateQueueBar, so the refresh sees a position of 0.
            fragment.queuePosition = 0;
            fragment.updateQueueBar();

            // The message built from sessionInfo is sent only when sendNotice is true.
            if (sendNotice) {
                // The tip is wrapped in a Ysf-type message for the same serviceSessionId.
                IMMessageImpl message = ChatUtils.buildMessage(fragment.serviceSessionId, SessionTypeEnum.Ysf, sessionInfo);
                JsonUtils.getService(CustomerService.class).sendMessage(message, true);
            }
        } else {
            // throwable is not read; every non-200 code gets this same toast.
            ToastUtils.show(R.string.ysf_msg_quit_queue_failed);
        }
    }
}
