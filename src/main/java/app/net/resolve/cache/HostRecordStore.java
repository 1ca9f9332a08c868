package app.net.resolve.cache;

import app.net.resolve.model.HostRecord;
import app.net.resolve.model.HostServerGroup;
import app.netinfo.NetworkUtils;

import network.IpValidator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * HTTP-DNS servers and the records resolved through them, kept per network type.
 */
public final class HostRecordStore {
    public static final List<HostServerGroup> ipv4Servers = new ArrayList<>();
    public static final List<HostServerGroup> ipv6Servers = new ArrayList<>();
    public static final Map<String, Map<String, HostRecord>> cacheByNetwork = new HashMap<>();
    private static final Set<String> pending = new HashSet<>();
    private static final Random random = new Random();

    private HostRecordStore() {
    }

    public static synchronized void storeIpv4(List<HostServerGroup> groups) {
        ipv4Servers.clear();
        if (groups != null) {
            ipv4Servers.addAll(groups);
        }
    }

    public static synchronized void storeIpv6(List<HostServerGroup> groups) {
        ipv6Servers.clear();
        if (groups != null) {
            ipv6Servers.addAll(groups);
        }
    }

    public static synchronized int nextIndex(int size) {
        return size <= 1 ? 0 : random.nextInt(size);
    }

    public static synchronized Map<String, Map<String, HostRecord>> getRecords() {
        return cacheByNetwork;
    }

    private static Map<String, HostRecord> current() {
        String key = NetworkUtils.networkType;
        Map<String, HostRecord> map = cacheByNetwork.get(key);
        if (map == null) {
            map = new HashMap<>();
            cacheByNetwork.put(key, map);
        }
        return map;
    }

    public static synchronized HostRecord get(String host) {
        return current().get(host);
    }

    public static synchronized void put(String host, HostRecord record) {
        current().put(host, record);
        pending.remove(host);
    }

    public static synchronized void updateRecord(String host, HostRecord record) {
        put(host, record);
    }

    public static synchronized boolean isPending(String host) {
        return pending.contains(host);
    }

    public static synchronized void setPending(String host) {
        pending.add(host);
    }

    public static boolean isIpAddress(String host) {
        return IpValidator.isValidIpv4(host) || IpValidator.isValidIpv6(host);
    }
}
