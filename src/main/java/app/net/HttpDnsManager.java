package app.net;

import android.content.Context;

import app.net.listener.ResultListener;
import app.net.model2.HostRecord;
import app.net.model2.ServerAddress;

import network.NetworkTypeDetector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * State of the HTTP-DNS resolver: its session, listener, configuration, the server pool and the
 * records cached per network type.
 */
public final class HttpDnsManager {
    private static final HttpDnsManager INSTANCE = new HttpDnsManager();

    public static volatile boolean prefetchStarted;

    public Context context;
    public String sessionId = UUID.randomUUID().toString();
    public ResultListener listener;
    public String currentNetwork = "";
    public String networkKey = "";
    private final Config config = new Config();

    public static HttpDnsManager getInstance() {
        return INSTANCE;
    }

    public Config getConfig() {
        return config;
    }

    /** Caches a resolved record under its network type. */
    public static void putRecord(HostRecord record) {
        DnsServerPool.cacheRecord(record.domain, record);
    }

    public static final class Config {
        // overrides every record's ttl when positive (seconds)
        public long ttlOverride;
        public List<String> preResolveHosts = new ArrayList<>();
        public List<String> blockedHosts = new ArrayList<>();
    }

    /** The resolver's background threads. */
    public static final class ExecutorHolder {
        public static final Executor executor = Executors.newFixedThreadPool(2);

        private ExecutorHolder() {
        }
    }

    /** HTTP-DNS servers (primary IPv4, secondary IPv6) and resolved records per network type. */
    public static final class DnsServerPool {
        public static final List<ServerAddress> ipv4Servers = new ArrayList<>();
        public static final List<ServerAddress> ipv6Servers = new ArrayList<>();
        public static final Map<String, Map<String, HostRecord>> hostCache = new HashMap<>();
        public static final Map<String, Map<String, HostRecord>> hostRecords = hostCache;
        private static final Random random = new Random();

        private DnsServerPool() {
        }

        public static synchronized int randomIndex(int size) {
            return size <= 1 ? 0 : random.nextInt(size);
        }

        public static synchronized void applyPrimary(List<ServerAddress> servers) {
            ipv4Servers.clear();
            if (servers != null) {
                ipv4Servers.addAll(servers);
            }
        }

        public static synchronized void applySecondary(List<ServerAddress> servers) {
            ipv6Servers.clear();
            if (servers != null) {
                ipv6Servers.addAll(servers);
            }
        }

        public static synchronized void cacheRecord(String domain, HostRecord record) {
            if (domain == null || record == null) {
                return;
            }
            String type = record.source != null ? record.source : NetworkTypeDetector.networkType;
            Map<String, HostRecord> records = hostCache.get(type);
            if (records == null) {
                records = new HashMap<>();
                hostCache.put(type, records);
            }
            records.put(domain, record);
        }
    }
}
