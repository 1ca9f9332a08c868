package app.net.resolve.callback;

/**
 * Result of resolving one host.
 */
public interface ResolveCallback {
    void onSuccess(String ip);

    void onException(Exception e);
}
