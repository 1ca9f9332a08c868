/*
 * Tracks the state of fetching host server groups and stores the groups by address family.
 * startSync reports loading (102) and builds groups from ChatUtils server info according to which
 * networks are connected. It then reports resolved (101) with those groups, or failed (103).
 * handleSyncResult drops reports whose id differs from HttpDnsManager's deviceId. On 101 it stores
 * the groups and resets FailureRecorder, and, while HttpDnsManager.debugEnabled is false, it
 * schedules either a resolve of recorded hosts or a refresh of cached hosts.
 */
package app.sync;

import app.message.ChatUtils;
import app.net.resolve.ExpiredHostRefreshTask;
import app.net.resolve.HttpDnsManager;
import app.net.resolve.HostListResolveTask;
import app.net.resolve.model.HostRecord;
import app.net.resolve.model.HostServerGroup;
import app.net.resolve.cache.DnsExecutors;
import app.net.resolve.cache.HostRecordStore;
import app.net.resolve.request.FailureRecorder;
import app.net.resolve.task.SyncCallback;
import network.IpValidator;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SyncManager  {

    public static volatile SyncManager instance;
    /**
     * Both connection flags feed getNetworkType, and this class never sets them itself.
     */
    public boolean cellularConnected = false;
    public boolean wifiConnected = false;
    // 100 idle, 101 resolved, 102 loading, 103 failed
    public int status = 100;
    /**
     * Server id of the first group from the most recent successful startSync.
     */
    public String currentId = "";

    public static SyncManager getInstance() {
        if (instance == null) {
            synchronized (SyncManager.class) {
                if (instance == null) {
                    instance = new SyncManager();
                }
            }
        }
        return instance;
    }

    public SyncManager() {
        HttpDnsManager manager = HttpDnsManager.getInstance();
        manager.getCache();
    }

    public final void handleSyncResult(List<HostServerGroup> groups, int code, String id) {
        // TextUtils.equals is null-safe, so a null id matches only a null deviceId.
        if (!TextUtils.equals(id, HttpDnsManager.getInstance().deviceId)) return;
        // Status is recorded for every code, including 102 and 103, before any storing.
        status = code;
        if (code == 101) {
            // Cellular only stores everything as IPv4 and Wi-Fi only stores it as IPv6. With no
            // network nothing is stored, though the failure reset below still runs.
            switch (getNetworkType()) {
                case 1:
                    HostRecordStore.storeIpv4(groups);
                    break;
                case 2:
                    HostRecordStore.storeIpv6(groups);
                    break;
                case 3:
                    List<HostServerGroup> ipv4 = new ArrayList<>();
                    List<HostServerGroup> ipv6 = new ArrayList<>();
                    // A group whose IP passes both checks lands in both lists, and one that passes
                    // neither is dropped.
                    for (HostServerGroup group : groups) {
                        if (IpValidator.isIpv4(group.getIp())) {
                            ipv4.add(group);
                        }

                        if (IpValidator.isIpv6(group.getIp())) {
                            ipv6.add(group);
                        }
                    }
                    HostRecordStore.storeIpv4(ipv4);
                    HostRecordStore.storeIpv6(ipv6);
                    break;
                default:
                    break;
            }
            FailureRecorder.getInstance().reset();
            HttpDnsManager manager = HttpDnsManager.getInstance();
            if (!HttpDnsManager.debugEnabled) {
                // Set before the task is scheduled, so later successes skip this block for as long
                // as the flag stays true.
                HttpDnsManager.debugEnabled = true;

                String sdkVersion = manager.sdkVersion;
                List<String> hosts = null;
                // Host names are copied under the store's class lock, so the task gets a snapshot
                // and not the live map. Records are keyed by SDK version, then by host.
                synchronized (HostRecordStore.class) {
                    Map<String, Map<String, HostRecord>> records = HostRecordStore.getRecords();
                    if (records.size() > 0) {
                        Map<String, HostRecord> hostRecords = records.get(sdkVersion);
                        if (hostRecords != null) {
                            hosts = new ArrayList<>(hostRecords.keySet());
                            hosts.toString();
                        }
                    }
                }
                if (hosts != null && !hosts.isEmpty()) {
                    HostListResolveTask task = new HostListResolveTask(manager, hosts);
                    DnsExecutors.execute(task);
                } else {
                    // Cached hosts are used only when no hosts were recorded for this SDK version.
                    List<String> cacheHosts = manager.getCache().getHosts();
                    if (cacheHosts != null) {
                        cacheHosts.toString();
                        int total = cacheHosts.size();
                        // An empty cached host list schedules nothing.
                        if (total > 0) {
                            ExpiredHostRefreshTask task = new ExpiredHostRefreshTask(manager, total, cacheHosts);
                            DnsExecutors.execute(task);
                        }
                    }
                }
            }
        }
    }

    // 3: wifi and cellular, 2: wifi only, 1: cellular only, 0: none
    public final int getNetworkType() {
        if (wifiConnected && cellularConnected) {
            return 3;
        } else if (wifiConnected) {
            return 2;
        } else if (cellularConnected) {
            return 1;
        } else {
            return 0;
        }
    }

    public final void startSync(SyncCallback callback, String id) {
        // Marks loading first. Like every report here, it is ignored if the id does not match the
        // device id.
        handleSyncResult(null, 102, id);
        List<HostServerGroup> groups = new ArrayList<>();
        // The Wi-Fi cases ask ChatUtils with true and cellular only asks with false. With no
        // network the list stays empty, which reports 103.
        switch (getNetworkType()) {
            case 1:
                groups = HostServerGroup.buildGroups(ChatUtils.fetchServerInfo(false), 2);
                break;
            case 2:
                groups = HostServerGroup.buildGroups(ChatUtils.fetchServerInfo(true), 1);
                break;
            case 3:
                groups = HostServerGroup.buildGroups(ChatUtils.fetchServerInfo(true), 3);
                break;
            default:
                break;
        }
        // A null or empty result from buildGroups is treated as failure.
        if (groups != null && !groups.isEmpty()) {
            HostServerGroup group = groups.get(0);
            currentId = group.getServerId();
            handleSyncResult(groups, 101, id);
        } else {
            handleSyncResult(null, 103, id);
        }
    }

}
