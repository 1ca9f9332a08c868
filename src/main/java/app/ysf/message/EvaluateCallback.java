package app.ysf.message;

import app.core.cache.CacheStore;
import app.core.UnicornSdk;
import app.message.ChatUtils;
import app.net.util.JsonUtils;
import app.request.callback.SimpleCallback;
import app.service.customerservice.CustomerService;

import com.qiyukf.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.unicorn.attach.SessionEvaluationAttachment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 处理满意度评价
 */

public final class EvaluateCallback extends SimpleCallback {
    public final String sessionId;
    public final SessionEvaluationAttachment robotSession;
    public final SimpleCallback callback;

    public EvaluateCallback(RobotEvaluatorRepository repository, SessionEvaluationAttachment robotSession, String sessionId, SimpleCallback callback) {
        this.robotSession = robotSession;
        this.sessionId = sessionId;
        this.callback = callback;
    }

    /**
     * Failures go through handleResult with no message, so the listener and the wrapped callback
     * still hear of them.
     */
    @Override
    public void onError(int code) {
        handleResult(code, null, null);
    }

    @Override
    public void handleResult(int code, Object message, Throwable exception) {
        // The message must be a String or null, because this cast runs for every code, not just
        // 200.
        String mes = (String) message;
        //本地反馈消息
        if (code == 200) {

            // Only code 200 touches local state. The thanks text is put into the JSON before the
            // message is built and sent. If the put throws JSONException, the JSON is left as it
            // was.
            if (robotSession.getDetail().getEvaluation() != null) {
                JSONObject object = robotSession.getDetail().getEvaluation();
                try {
                    object.put("messageThanks", mes);
                } catch (JSONException ignored) {
                }
            }
            robotSession.getDetail().setThanks(mes);
            IMMessage evaluatorMessage = ChatUtils.buildMessage(sessionId, SessionTypeEnum.Ysf, robotSession);
            JsonUtils.getService(CustomerService.class).sendMessage(evaluatorMessage, true);
            // The sent message's uuid is stored per session. A null sessionId gives the key suffix
            // "null".
            CacheStore.putString("KEY_YSF_LAST_ROBOT_EVALUATOR_MSG_ID/".concat(String.valueOf(sessionId)), evaluatorMessage.getUuid());
            // The state moves to 2 only while the cached state still equals robotSession.getSessionId().
            if (robotSession.getSessionId() == CacheStore.getEvaluatorState(sessionId)) {
                CacheStore.setEvaluatorState(sessionId, 2);
            }
        }

        // The listener and the callback are notified for every code, after any local update.
        UnicornSdk.SessionListener listener = UnicornSdk.getInstance().listener;
        if (listener != null) {
            listener.onEvaluationRefresh(sessionId);
        }
        if (callback != null) {
            callback.handleResult(code, message, exception);
        }
    }
}
