/*
 * Hands a stored HttpResult to a NetworkClient.Callback listener when run, logging the status code
 * and body first; nothing happens when the callback has no listener.
 */
package app.net.callback2;

import android.util.Log;

/**
 * 把请求结果交给 {@link NetworkClient.Callback} 的监听器
 */
public final class ResponseNotifier implements Runnable {

    public final HttpResult response;

    public final NetworkClient.Callback callback;

    public ResponseNotifier(NetworkClient.Callback callback, HttpResult response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public final void run() {
        if (callback.listener != null) {
            Log.i("@KMT/表单请求的回复" + response.code, response.data == null ? "null" : ((String) response.data));
            // The body is cast to String, so any result posted here must carry a String or null as
            // data.
            callback.listener.onResult((String) response.data, response.code, response.error);
        }
    }
}
