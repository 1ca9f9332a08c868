/*
 * Unwraps the server's unread-message JSON for the delegate. A body that does not parse to an
 * object becomes error 500. Code 200 passes the "result" array on, and any other code is passed on
 * unchanged as the error.
 */
package app.emoji2;

import app.request.callback.ResultCallback;

import app.net.util.JsonUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 未读消息回调
 */
public final class UnreadMessageCallback implements ResultCallback<String> {

    private final ResultCallback delegate;

    public UnreadMessageCallback(ResultCallback c) {
        delegate = c;
    }

    @Override
    public final void onSuccess(String content) {
        RequestManager.LOGGER.info("服务端返回未读消息的 json={}", content);
        JSONObject root = JsonUtils.parseObject(content);
        if (root == null) {
            // 500 is chosen locally for an unparseable body; the server did not send it.
            delegate.onError(500);
            return;
        }
        if (JsonUtils.getInt(root, "code") == 200) {
            JSONArray resultData = JsonUtils.getJSONArray(root, "result");
            delegate.onSuccess(resultData);
        } else {
            delegate.onError(JsonUtils.getInt(root, "code"));
        }
    }

    @Override
    public final void onError(int code) {
        delegate.onError(code);
    }

    @Override
    public final void onException(Throwable exception) {
        delegate.onException(exception);
    }
}
