package app.sdk.core.net.http.dns.state;

/**
 * Whether the last HTTP-DNS server-list request failed, and when.
 */
public final class RequestState {
    private static final RequestState INSTANCE = new RequestState();

    public long lastFailureTime = -1L;
    public boolean failed;

    public static RequestState getInstance() {
        return INSTANCE;
    }
}
