package app.ysf.message;

import app.base.request.RequestCallback;
import app.net.util.JsonUtils;
import app.request.callback.SimpleCallback;
import app.service.customerservice.CustomerService;

import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.unicorn.h.a.d.EvaluationCardAttachment;
import com.qiyukf.unicorn.protocol.attach.evaluation.CustomerEvaluation;
import com.qiyukf.unicorn.protocol.attachment.request.EvaluationRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Rating of sessions: the rating settings each session got from the server, and the sending of
 * the user's rating.
 */
public final class RobotEvaluatorRepository {

    private static final Map<String, CustomerEvaluation> evaluations = new HashMap<>();

    /** Rating settings of the session; null when the server sent none. */
    public static synchronized CustomerEvaluation getEvaluation(String sessionId) {
        return evaluations.get(sessionId);
    }

    public static synchronized void putEvaluation(String sessionId, CustomerEvaluation evaluation) {
        evaluations.put(sessionId, evaluation);
    }

    /**
     * Sends the rating given on an evaluation card; once the server accepts it the card is
     * marked as rated and stored again.
     */
    public void submitEvaluation(final IMMessage message, int score, String remark, List<String> tags, String rank,
                                 int resolved, final RequestCallback callback) {
        final EvaluationCardAttachment card = (EvaluationCardAttachment) message.getAttachment();
        EvaluationRequest request = new EvaluationRequest(card.getSessionId(), score, rank, tags, remark, resolved);
        EvaluationUtils.createNotification(request, message.getSessionId()).execute(new SimpleCallback<Void>() {
            @Override
            public void handleResult(int code, Void result, Throwable exception) {
                if (code == 200) {
                    card.markEvaluated();
                    JsonUtils.getService(CustomerService.class).replyMessage(message, true);
                }
                if (callback != null) {
                    if (code == 200) {
                        callback.onSuccess(null);
                    } else if (exception != null) {
                        callback.onException(exception);
                    } else {
                        callback.onError(code);
                    }
                }
            }
        });
    }
}
