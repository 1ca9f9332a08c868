package app.net.resolve.cache;

/**
 * The HTTP-DNS cache's settings (built with HostCacheBuilder).
 */
public final class HostCache {
    public final long maxTtlSeconds;

    public HostCache(HostCacheBuilder builder) {
        this.maxTtlSeconds = builder.maxTtlSeconds;
    }

    public static final class HostCacheBuilder {
        public long maxTtlSeconds;
    }
}
