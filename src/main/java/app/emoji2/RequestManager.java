package app.emoji2;

import app.request.callback.SimpleCallback;
import app.ysf.message.EvaluationUtils;

import com.qiyukf.unicorn.config.EvaluationForm;
import com.qiyukf.unicorn.protocol.attachment.request.EvaluationRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Sends the user's forms to the customer service.
 */
public final class RequestManager {

    public static final Logger LOGGER = LoggerFactory.getLogger("RequestManager");

    /** Sends a staff rating form; the callback gets the service's answer text. */
    public void submit(EvaluationForm form, final SimpleCallback callback) {
        EvaluationRequest request = new EvaluationRequest(0, form.score, form.rank, form.tags, form.remark, 0);
        EvaluationUtils.createNotification(request, EvaluationUtils.getSessionId()).execute(new SimpleCallback<Void>() {
            @Override
            @SuppressWarnings("unchecked")
            public void handleResult(int code, Void result, Throwable exception) {
                if (callback != null) {
                    callback.handleResult(code, null, exception);
                }
            }
        });
    }
}
