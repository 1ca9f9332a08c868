package app.emoji2;

import app.net.resolve.callback.ResolveCallback;
import app.net.resolve.request.RequestClient;

/**
 * A host lookup for a caller: answers the caller's callback and logs through the client.
 */
public final class ResolveHandler implements ResolveCallback {
    public final RequestClient client;
    public final ResolveCallback callback;
    public final String host;

    public ResolveHandler(RequestClient client, String host, ResolveCallback callback) {
        this.client = client;
        this.host = host;
        this.callback = callback;
    }

    @Override
    public void onSuccess(String ip) {
        callback.onSuccess(ip);
    }

    @Override
    public void onException(Exception e) {
        callback.onException(e);
    }
}
