/*
 * Handles the reply to a close-session request: on success it posts the session tip attachment as
 * a message in the current session, otherwise it shows a failure toast.
 */
package support.chat.staff;

import app.net.util.JsonUtils;
import app.request.callback.SimpleCallback;
import app.service.customerservice.CustomerService;
import app.message.ChatUtils;
import app.ysf.message.EvaluationUtils;
import app.chat.util.ToastUtils;

import com.qiyukf.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.attach.SessionTipAttachment;

/**
 * 结束会话回调
 *
 */
public final class StaffCloseCallback extends SimpleCallback {

    public final SessionTipAttachment session;

    public StaffCloseCallback(SessionTipAttachment session) {
        this.session = session;
    }

    @Override
    public final void handleResult(int code, Object result, Throwable exception) {
        Void v = (Void) result;
        // Only code 200 counts as success; result and exception are not used to decide.
        if (code == 200) {
            String id = EvaluationUtils.getSessionId();
            SessionTypeEnum type = SessionTypeEnum.Ysf;
            // The message targets the session id from EvaluationUtils and is sent through the
            // CustomerService obtained from JsonUtils.
            com.qiyukf.nimlib.session.IMMessageImpl message = ChatUtils.createMessage(id, type, session);
            CustomerService service = JsonUtils.getService(CustomerService.class);
            service.sendMessage(message, true);
        } else {
            ToastUtils.showToast(R.string.ysf_close_session_fail);
        }
    }

}
