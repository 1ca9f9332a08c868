/*
 * Finishes a robot evaluation once the server has answered. On code 200 it stores the returned
 * thanks text on both attachments and marks the evaluation done. It also updates the original
 * message, sends a new message carrying the user attachment, and caches that message's id. For any
 * code, it may refresh the visible session and then forwards the code, text and exception to
 * nextCallback.
 */
package app.ysf.message;

import app.message.ChatUtils;
import app.net.util.JsonUtils;
import app.request.callback.SimpleCallback;
import app.service.customerservice.CustomerService;
import app.core.UnicornSdk;

import com.qiyukf.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.unicorn.attach.SessionEvaluationAttachment;

import app.core.cache.CacheStore;

import org.json.JSONException;
import org.json.JSONObject;

public final class RobotEvaluationCallback extends SimpleCallback {

    private final SessionEvaluationAttachment attachment;
    private final SessionEvaluationAttachment userAttachment;
    private final IMMessage message;
    private final String sessionId;
    private final IMMessage evaluationMessage;
    private final SimpleCallback nextCallback;

    public RobotEvaluationCallback(RobotEvaluatorRepository defaultImpl, SessionEvaluationAttachment attachment, SessionEvaluationAttachment userAttachment, IMMessage message, String sessionId, IMMessage evaluationMessage, SimpleCallback nextCallback) {
        super();
        this.attachment = attachment;
        this.userAttachment = userAttachment;
        this.message = message;
        this.sessionId = sessionId;
        this.evaluationMessage = evaluationMessage;
        this.nextCallback = nextCallback;
    }

    @Override
    public final void onError(int code) {
        // Errors run through handleResult with no text, so only the refresh check and the
        // forwarding take place.
        handleResult(code, null, null);
    }

    @Override
    public final void handleResult(int code, Object result, Throwable exception) {
        String content = (String) result;
        if (code == 200) {
            // When the evaluation JSON exists, the thanks text is also written into it under
            // "messageThanks". A JSONException from put is ignored so the remaining steps still
            // run.
            if (userAttachment.getDetail().getEvaluation() != null) {
                JSONObject messageThanks = userAttachment.getDetail().getEvaluation();
                try {
                    messageThanks.put("messageThanks", content);
                } catch (JSONException ignore) {}
            }
            attachment.markEvaluated();
            attachment.getDetail().setThanks(content);
            userAttachment.getDetail().setThanks(content);
            JsonUtils.service(CustomerService.class).replyMessage(message, true);
            IMMessage tip = ChatUtils.createMessage(sessionId, SessionTypeEnum.Ysf, userAttachment);
            JsonUtils.service(CustomerService.class).sendMessage(tip, true);
            CacheStore.putString(
                    "KEY_YSF_LAST_ROBOT_EVALUATOR_MSG_ID/" + sessionId,
                    tip.getUuid());
            // The evaluator state changes only when this attachment's session id equals the
            // timestamp stored for the session.
            if (userAttachment.getSessionId() == CacheStore.getEvaluatorTimestamp(sessionId)) {
                CacheStore.putEvaluatorState(sessionId, 2);
            }
        }
        long lastTimestamp = CacheStore.getLastTimestamp(sessionId);
        // The attachment of message must be a SessionEvaluationAttachment, or this cast throws.
        // The refresh runs when that attachment's session id equals the stored last timestamp, or
        // when message is the same as evaluationMessage.
        if (lastTimestamp == ((SessionEvaluationAttachment) message.getAttachment()).getSessionId() || message.isTheSame(evaluationMessage)) {
            UnicornSdk.SessionListener listener = UnicornSdk.getInstance().sessionListener;
            if (listener != null) {
                // refreshes the message list when this session is the one on screen
                listener.refreshSession(sessionId);
            }
        }
        if (nextCallback != null) {
            nextCallback.handleResult(code, content, exception);
        }
    }
}
