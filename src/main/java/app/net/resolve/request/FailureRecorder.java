package app.net.resolve.request;

/**
 * The last HTTP-DNS failure: its time (-1 none) and whether IPv6 servers are to be skipped.
 */
public final class FailureRecorder {
    private static final FailureRecorder INSTANCE = new FailureRecorder();

    public long lastFailTime = -1;
    public boolean ipv6Blocked;

    public static FailureRecorder getInstance() {
        return INSTANCE;
    }

    public synchronized boolean isIpv6Blocked() {
        return ipv6Blocked;
    }

    /** code 100: the IPv6 servers failed; 101: the request failed. */
    public synchronized void recordFailure(long time, int code) {
        lastFailTime = time;
        if (code == 100) {
            ipv6Blocked = true;
        }
    }

    public synchronized void reset() {
        lastFailTime = -1;
        ipv6Blocked = false;
    }
}
