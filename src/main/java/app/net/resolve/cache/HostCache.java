package app.net.resolve.cache;

/**
 * The HTTP-DNS cache's settings (built with HostCacheBuilder).
 */
public final class HostCache {
    // overrides every record's ttl when positive (seconds)
    public final long ttl;
    private final java.util.List<String> hosts;

    public HostCache(HostCacheBuilder builder) {
        this.ttl = builder.ttl;
        this.hosts = new java.util.ArrayList<>(builder.hosts);
    }

    /** Hosts resolved ahead of use. */
    public java.util.List<String> getHosts() {
        return hosts;
    }

    public static final class HostCacheBuilder {
        public long ttl;
        public final java.util.List<String> hosts = new java.util.ArrayList<>();
    }
}
