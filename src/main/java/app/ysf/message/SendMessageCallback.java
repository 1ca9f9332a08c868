/*
 * On success, builds a tip message for the sent message's session carrying sessionId, marks it as
 * success and sends it through CustomerService. The response text itself is not read.
 */
package app.ysf.message;

import app.net.util.JsonUtils;
import app.request.callback.ResultCallback;
import app.service.customerservice.CustomerService;

import com.qiyukf.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.qiyukf.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;

public final class SendMessageCallback implements ResultCallback<String> {

    private final IMMessage message;
    private final String sessionId;

    public SendMessageCallback(RobotEvaluatorRepository defaultImpl, IMMessage message, String sessionId) {
        this.message = message;
        this.sessionId = sessionId;
    }

    @Override
    public final void onSuccess(String content) {
        IMMessage tip = JsonUtils.createTipMessage(
                message.getSessionId(), SessionTypeEnum.Ysf, sessionId);
        // The status is set before sendMessage, so the tip goes out already marked as success.
        tip.setStatus(MsgStatusEnum.success);
        JsonUtils.service(CustomerService.class).sendMessage(tip, true);
    }

    @Override
    public final void onError(int code) {

    }

    @Override
    public final void onException(Throwable exception) {

    }
}
