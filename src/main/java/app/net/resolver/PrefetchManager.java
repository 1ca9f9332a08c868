/*
 * Applies a freshly fetched list of DNS server addresses to the server pools and, on the first
 * success, starts prefetching hosts. refresh marks the sync as failed, fetches and parses servers
 * according to which of wifi and mobile are available, and may retry once the wifi-only way. It
 * then hands the list to applyResult. applyResult ignores results whose network key no longer
 * matches HttpDnsManager's and records the sync state. For a running result it fills the primary
 * and secondary pools and clears RequestState's failure flags. While
 * HttpDnsManager.prefetchStarted is unset, it also starts HttpDnsResolver's domain fetch and its
 * one-second refresh timer.
 */
package app.net.resolver;

import app.net.HttpDnsManager.DnsServerPool;
import app.net.HttpDnsManager;
import app.net.listener.ResultListener;
import app.net.model2.HostRecord;
import app.net.model2.ServerAddress;
import network.IpValidator;
import network.NetworkTypeDetector;
import app.sdk.core.net.http.dns.state.RequestState;
import app.net.util.JsonUtils;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;

public class PrefetchManager {
    public static final int SYNC_STATE_RUNNING = 101;
    public static final int SYNC_STATE_NONE = 100;
    public static final int SYNC_STATE_FAILED = 102;
    public static final int SYNC_STATE_NO_IP = 103;
    /**
     * Lazily created by getInstance; being volatile lets the double-checked lock publish a fully
     * built object.
     */
    public static volatile PrefetchManager instance;

    public String currentHost = "";
    public boolean wifiAvailable = false;
    public boolean mobileAvailable = false;
    /**
     * Holds one of the SYNC_STATE_* codes and is written by applyResult whenever the network key
     * matches.
     */
    public int syncState = SYNC_STATE_NONE;

    public PrefetchManager() {
        HttpDnsManager.getInstance().getConfig();
    }


    /**
     * 获取单例的PrefetchManager对象
     *
     * @return PrefetchManager对象
     */
    public static PrefetchManager getInstance() {
        if (instance == null) {
            synchronized (PrefetchManager.class) {
                if (instance == null) {
                    instance = new PrefetchManager();
                }
            }
        }
        return instance;
    }

    /**
     * A result tagged with a network key other than HttpDnsManager's current one is dropped
     * entirely, so a fetch begun on an earlier network cannot overwrite state. refresh passes a
     * non-empty list with SYNC_STATE_RUNNING and null with the other states.
     */
    public final void applyResult(List<ServerAddress> serverAddresses, int state, String netowrkKey) {
        if (TextUtils.equals(netowrkKey, HttpDnsManager.getInstance().networkKey)) {
            syncState = state;
            if (state == SYNC_STATE_RUNNING) {
                // 更新缓存的服务列表
                List<ServerAddress> ipv4 = new ArrayList<>();
                List<ServerAddress> ipv6 = new ArrayList<>();
                // Type 1 (wifi only) fills the primary pool and type 2 (mobile only) the secondary
                // one. Type 3 (both) splits the addresses by family. Type 0 leaves both pools as
                // they are.
                switch (getNetworkType()) {
                    case 1:
                        DnsServerPool.applyPrimary(serverAddresses);
                        break;
                    case 2:
                        DnsServerPool.applySecondary(serverAddresses);
                        break;
                    case 3:
                        // An address that is neither IPv4 nor IPv6 goes to neither list.
                        for (ServerAddress address : serverAddresses) {
                            if (IpValidator.isIpv4(address.host)) ipv4.add(address);
                            if (IpValidator.isIpv6(address.host)) ipv6.add(address);
                        }
                        DnsServerPool.applyPrimary(ipv4);
                        DnsServerPool.applySecondary(ipv6);
                        break;
                }
                RequestState requestState = RequestState.getInstance();
                // Success resets the failure time to -1 and the failed flag, under RequestState's
                // own monitor.
                synchronized (requestState) {
                    requestState.lastFailureTime = -1L;
                    requestState.failed = false;
                }
                HttpDnsManager manager = HttpDnsManager.getInstance();
                // 首次成功时收集需要预解析的域名并启动定时刷新
                boolean startPrefetch;
                // Test-and-set under the class lock, so only the first caller that finds
                // prefetchStarted false goes on to collect hosts and start the timer.
                synchronized (PrefetchManager.class) {
                    startPrefetch = !HttpDnsManager.prefetchStarted;
                    HttpDnsManager.prefetchStarted = true;
                }
                if (startPrefetch) {
                    String currentNetwork = manager.currentNetwork;
                    ArrayList<String> hosts;
                    // Merges the configured pre-resolve hosts with the cache keys stored under the
                    // current network and under NetworkTypeDetector's network type. The HashSet
                    // keeps one copy of a host that is both configured and cached.
                    synchronized (DnsServerPool.class) {
                        HashSet<String> hostSet = new HashSet<>();
                        Map<String, Map<String, HostRecord>> cache = DnsServerPool.hostCache;
                        List<String> preResolveHosts = HttpDnsManager.getInstance().getConfig().preResolveHosts;
                        if (preResolveHosts != null && !preResolveHosts.isEmpty()) {
                            hostSet.addAll(preResolveHosts);
                        }
                        if (cache != null && !cache.isEmpty()) {
                            Map<String, HostRecord> records = cache.get(currentNetwork);
                            Map<String, HostRecord> typeRecords = cache.get(NetworkTypeDetector.networkType);
                            if (records != null && !records.isEmpty()) {
                                hostSet.addAll(records.keySet());
                            }
                            if (typeRecords != null && !typeRecords.isEmpty()) {
                                hostSet.addAll(typeRecords.keySet());
                            }
                        }
                        // 去掉配置中屏蔽的域名
                        Iterator<String> iterator = hostSet.iterator();
                        // Blocked hosts are removed after merging, so they are skipped even when
                        // configured or already cached.
                        while (iterator.hasNext()) {
                            String host = iterator.next();
                            List<String> blockedHosts = HttpDnsManager.getInstance().getConfig().blockedHosts;
                            if (blockedHosts != null && blockedHosts.contains(host)) {
                                iterator.remove();
                            }
                        }
                        hosts = new ArrayList<>(hostSet);
                    }
                    HttpDnsResolver.getInstance();
                    HttpDnsResolver.fetchDomains(hosts);
                    HttpDnsResolver requestWindow = HttpDnsResolver.getInstance();
                    // The unlocked check is repeated inside the HttpDnsResolver class lock. A
                    // Timer is created only when none exists. RefreshTask runs at once and then
                    // every 1000 ms, and refreshing is set so later callers skip scheduling.
                    if (requestWindow.refreshTimer == null && !requestWindow.refreshing) {
                        synchronized (HttpDnsResolver.class) {
                            Timer timer = requestWindow.refreshTimer;
                            if (timer == null || !requestWindow.refreshing) {
                                if (timer == null) {
                                    requestWindow.refreshTimer = new Timer();
                                }
                                requestWindow.refreshTimer.schedule(requestWindow.new RefreshTask((byte) 0), 0L, 1000L);
                                requestWindow.refreshing = true;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Both flags give 3, mobile only gives 2, wifi only gives 1, and neither gives 0; applyResult
     * and refresh branch on these codes.
     */
    public final int getNetworkType() {
        if (mobileAvailable && wifiAvailable) {
            return 3;
        }
        if (mobileAvailable) {
            return 2;
        }
        if (wifiAvailable) {
            return 1;
        }
        return 0;
    }

    /**
     * Marking FAILED first makes syncState read 102 during the whole fetch, and it stays 102 if
     * the fallback below also comes back empty.
     */
    public final void refresh(ResultListener listener, String netowrkKey) {
        applyResult(null, SYNC_STATE_FAILED, netowrkKey);
        List<ServerAddress> serverAddresses = new ArrayList<>();
        // Ends true only for types 2 and 3, and it gates the fallback fetch below.
        boolean shouldInit = true;

        int networkType = getNetworkType();

        switch (networkType) {
            case 1:
                serverAddresses = ServerAddress.parseServers(JsonUtils.fetchServers(false, listener), 2);
                shouldInit = false;
                break;
            case 2:
                serverAddresses = ServerAddress.parseServers(JsonUtils.fetchServers(true, listener), 1);
                break;
            case 3:
                serverAddresses = ServerAddress.parseServers(JsonUtils.fetchServers(true, listener), 3);
                break;
            default:
                shouldInit = false;
                break;
        }
        if (serverAddresses == null || serverAddresses.isEmpty()) {
            // The type is read again because the flags may have changed during the fetch. Example:
            // both networks are up, the first fetch returns nothing, the type is still 3 and
            // shouldInit is true, so one more fetch is made the wifi-only way. An empty
            // mobile-only fetch also falls back if wifi came up meanwhile.
            int networkCurrentType = getNetworkType();
            if (!(networkCurrentType == 3 && shouldInit)) {
                applyResult(null, SYNC_STATE_NO_IP, netowrkKey);
                return;
            }
            // 类型3首次获取为空时，按类型1的方式再获取一次
            serverAddresses = ServerAddress.parseServers(JsonUtils.fetchServers(false, listener), 2);
            if (serverAddresses == null || serverAddresses.isEmpty()) {
                return;
            }
        }
        // The first parsed address's prefer value becomes currentHost before the list is applied.
        currentHost = serverAddresses.get(0).prefer;
        applyResult(serverAddresses, SYNC_STATE_RUNNING, netowrkKey);
    }
}
