package app.permission.callback;

import app.permission.request.ExplainRequester;

import java.util.List;

/**
 * Called with the permissions that need an explanation, plus the requester that shows it.
 */
public interface ExplainReasonCallback {
    void onExplainReason(ExplainRequester explainRequester, List<String> list);
}
