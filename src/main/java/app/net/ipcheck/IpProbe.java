package app.net.ipcheck;

/**
 * Checks whether the IPv4 and IPv6 stacks reach the network (probe URLs are settings).
 */
public final class IpProbe {
    private IpProbe() {
    }

    /** Outcome of one probe; null or false means unreachable. */
    public interface ProbeCallback {
        void onResult(Boolean result);
    }
}
