/*
 * Resolves hostnames through an HTTP DNS endpoint and caches the resulting address records.
 * resolveHosts first checks sync status, network availability and a 20-second back-off after
 * failure. It then picks a server from the IPv4 or IPv6 pool, sends one GET with all names joined
 * by commas, and parses the JSON data object into HostRecord entries. Records flagged for scoring
 * are cached and pinged on the shared executor; the others get their current addresses chosen by
 * network type and are cached at once. scheduleDeviceIdRefresh derives a hashed device id and
 * starts a SyncManager sync with it, either immediately or after a timer delay.
 */
package app.net.resolve;

import app.message.ChatUtils;
import app.net.resolve.cache.DnsExecutors;
import app.net.resolve.cache.HostCache;
import app.net.resolve.cache.HostRecordStore;
import app.net.resolve.model.DnsResponse;
import app.net.resolve.model.HostRecord;
import app.net.resolve.model.HostServerGroup;
import app.net.resolve.model.IpRecord;
import app.net.resolve.request.FailureRecorder;
import app.net.resolve.request.RequestClient;
import network.IpValidator;
import app.netinfo.NetworkUtils;
import app.ping.PingManager;
import app.sync.SyncManager;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import app.net.monitor.NetworkMonitor;

import java.lang.reflect.Field;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HttpDnsManager {
    /**
     * Set lazily by getInstance with double-checked locking; volatile, so a thread that reads a
     * non-null value also sees the fully constructed object.
     */
    public static volatile HttpDnsManager instance;
    public static boolean enabled = true;

    public Context context;
    public HostCache hostCache;
    public NetworkMonitor networkMonitor;

    public static boolean debugEnabled;
    public String sdkVersion = "";
    public String userAgent = "";
    public String deviceId = "";

    /**
     * The outer null check skips locking once the instance exists; the inner check under the class
     * lock stops two racing threads from each building one.
     */
    public static HttpDnsManager getInstance() {
        if (instance == null) {
            synchronized (HttpDnsManager.class) {
                if (instance == null) {
                    instance = new HttpDnsManager();
                }
            }
        }
        return instance;
    }

    public static String stripScheme(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        if (url.contains("http://")) {
            url = url.replace("http://", "");
        }
        if (url.contains("https://")) {
            url = url.replace("https://", "");
        }
        return url;
    }

    /**
     * Stores a new HostRecord built from the given one, keyed by its hostname; null records and
     * records with an empty hostname are skipped.
     */
    public static void cacheRecord(HostRecord record) {
        if (record != null && !TextUtils.isEmpty(record.hostname)) {
            HostRecord copy = new HostRecord(record);
            HostRecordStore.put(copy.hostname, copy);
        }
    }

    /**
     * Builds a seed string of "35" followed by one digit for each of thirteen Build fields, turns
     * it into a UUID, appends the current time, and stores the MD5 hex of the result as deviceId.
     * Because the time is mixed in, each call yields a different id.
     */
    public final void scheduleDeviceIdRefresh(final long delayMillis) {
        StringBuilder userAgentBuilder = new StringBuilder();
        StringBuilder deviceIdBuilder = new StringBuilder();
        deviceIdBuilder.append("35");
        // Each length % 10 adds exactly one digit: a 5-character BOARD adds 5, and a 12-character
        // BRAND adds 2.
        deviceIdBuilder
                .append(Build.BOARD.length() % 10)
                .append(Build.BRAND.length() % 10)
                .append(Build.CPU_ABI.length() % 10)
                .append(Build.DEVICE.length() % 10)
                .append(Build.DISPLAY.length() % 10)
                .append(Build.HOST.length() % 10);

        deviceIdBuilder
                .append(Build.ID.length() % 10)
                .append(Build.MANUFACTURER.length() % 10)
                .append(Build.MODEL.length() % 10)
                .append(Build.PRODUCT.length() % 10)
                .append(Build.TAGS.length() % 10)
                .append(Build.TYPE.length() % 10)
                .append(Build.USER.length() % 10);

        String deviceIdStr = deviceIdBuilder.toString();

        // Build.SERIAL is read by reflection, so a missing or inaccessible field lands in the
        // catch instead of failing. The UUID's high half is the seed's hashCode and its low half
        // is the serial's hashCode.
        try {
            Class<?> localClass = Build.class;
            Field field = localClass.getField("SERIAL");
            String serial = field.get(null).toString();
            UUID deviceUuid = new UUID(deviceIdStr.hashCode(), serial.hashCode());
            deviceIdStr = deviceUuid.toString();
        } catch (Exception e) {
            // Without a serial, the low half falls back to a fixed constant, so the id still
            // varies with the seed.
            UUID deviceUuid = new UUID(deviceIdStr.hashCode(), -905839116);
            deviceIdStr = deviceUuid.toString();
        }

        userAgentBuilder.append(deviceIdStr).append(System.currentTimeMillis());
        String userAgent = userAgentBuilder.toString();

        // md5 stays null if MD5 is unavailable, and deviceId is then set to null.
        String md5 = null;
        try {
            MessageDigest digester = MessageDigest.getInstance("MD5");
            byte[] digest = digester.digest(userAgent.getBytes());
            StringBuilder stringBuilder = new StringBuilder();
            for (byte digestByte : digest) {
                // Masking to 0..255 stops negative bytes from printing as sign-extended ints. A
                // one-digit value such as a gets a leading 0, so each byte gives two characters
                // and the whole digest gives 32.
                int unsignedByte = digestByte & 255;
                String hexString = Integer.toHexString(unsignedByte);
                if (hexString.length() == 1) {
                    stringBuilder.append(0);
                }
                stringBuilder.append(hexString);
            }
            md5 = stringBuilder.toString();
        } catch (Exception e) {
        }
        deviceId = md5;

        Runnable runnable = new Runnable() {
            @Override
            public final void run() {
                // A zero delay starts the sync directly on the executor thread. Any other delay
                // schedules it once through a Timer that cancels itself after firing, which ends
                // the timer's thread.
                if (delayMillis == 0) {
                    SyncManager syncManager = SyncManager.getInstance();
                    // Both flags are cleared and then cellularConnected is set, so the sync always
                    // starts marked as cellular and not Wi-Fi.
                    syncManager.cellularConnected = false;
                    syncManager.wifiConnected = false;
                    syncManager.cellularConnected = true;

                    syncManager.startSync(null, deviceId);
                    return;
                }
                final Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public final void run() {
                        SyncManager syncManager = SyncManager.getInstance();

                        syncManager.cellularConnected = false;
                        syncManager.wifiConnected = false;
                        syncManager.cellularConnected = true;

                        syncManager.startSync(null, deviceId);
                        timer.cancel();
                    }
                }, delayMillis);
            }
        };
        DnsExecutors.executor.execute(runnable);
    }

    /**
     * Creates the cache on first use with default builder settings; code that reads hostCache
     * directly before this call sees null.
     */
    public final HostCache getCache() {
        if (hostCache == null) {
            HostCache.HostCacheBuilder builder = new HostCache.HostCacheBuilder();
            hostCache = new HostCache(builder);
        }
        return hostCache;
    }

    /**
     * Returns null when the list is empty, sync status is not 101, or the network type is legacy
     * mobile or empty. It also returns null when a failure happened under 20 seconds ago, when no
     * server or response is obtained, or when the response holds no usable record. A null response
     * records a failure time, which starts the next back-off window.
     */
    public final List<HostRecord> resolveHosts(List<String> hosts) {
        if (hosts == null || hosts.isEmpty()) {
            return null;
        }
        SyncManager syncManager = SyncManager.getInstance();
        if (syncManager.status != 101) {
            return null;
        }
        boolean offlineNetwork = NetworkUtils.isLegacyMobile || TextUtils.equals(NetworkUtils.networkType, "");
        if (offlineNetwork) {
            return null;
        }
        // The last failure time is read under the recorder's lock, and -1 means no failure is
        // recorded. Example: a failure at 10000 ms blocks calls until 30000 ms.
        FailureRecorder failureRecorder = FailureRecorder.getInstance();
        synchronized (failureRecorder) {
            long currentTimeMillis = System.currentTimeMillis();
            long lastFailTime = failureRecorder.lastFailTime;
            // no new request within 20 seconds after a failure
            if (lastFailTime != -1 && currentTimeMillis - lastFailTime < 20000) {
                return null;

            }
        }

        DnsResponse response = null;
        int networkType = syncManager.getNetworkType();
        // 1: IPv4, 2: IPv6, 3: dual stack
        boolean dualStackBlocked = false;
        // dualStackBlocked selects the IPv6 server pool. IPv6-only networks give up unless
        // currentId is ipv6. Dual-stack networks use IPv6 servers only when currentId is ipv6 and
        // the recorder has not blocked IPv6. Case 3 falls into default, which adds nothing.
        switch (networkType) {
            case 1:
                break;
            case 2:
                if (!TextUtils.equals(syncManager.currentId, "ipv6")) {
                    return null;
                }
                dualStackBlocked = true;
                break;
            case 3:
                if (TextUtils.equals(syncManager.currentId, "ipv6")) {
                    FailureRecorder failureRecorder2 = FailureRecorder.getInstance();
                    synchronized (failureRecorder2) {
                        dualStackBlocked = !failureRecorder2.ipv6Blocked;
                    }
                }
            default:
                break;
        }
        // Each host is stripped of its scheme and followed by a comma, giving "a,b," before the
        // last comma is cut below.
        if (!hosts.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < hosts.size(); i++) {
                String stripScheme = stripScheme(hosts.get(i));
                sb.append(stripScheme).append(",");
            }
            String tempHosts = sb.toString();
            if (!TextUtils.isEmpty(tempHosts)) {
                // drop the trailing comma
                String encodedHosts = tempHosts.substring(0, tempHosts.length() - 1);
                // Creates the shared cache if it is still null.
                getInstance().getCache();

                StringBuilder urlBuilder = new StringBuilder();
                String server;
                // The pool, its size and the index from nextIndex are read under the
                // HostRecordStore class lock. An empty pool or a null group leaves server null,
                // and then no request is sent.
                synchronized (HostRecordStore.class) {
                    List<HostServerGroup> serverGroups =
                            dualStackBlocked ? HostRecordStore.ipv6Servers : HostRecordStore.ipv4Servers;
                    int serverNum = serverGroups.size();
                    if (serverNum == 0) {
                        server = null;
                    } else {
                        HostServerGroup serverGroup = serverGroups.get(HostRecordStore.nextIndex(serverNum));
                        if (serverGroup == null) {
                            server = null;
                        } else {
                            server = serverGroup.pickServer(dualStackBlocked);
                        }

                    }
                }
                String url;
                if (TextUtils.isEmpty(server)) {
                    url = null;
                } else {
                    url = urlBuilder.append("https://").append(server)
                            .append("/httpdns/v2/d?domain=").append(encodedHosts).toString();
                }
                if (!TextUtils.isEmpty(url)) {
                    if (RequestClient.instance == null) {
                        synchronized (RequestClient.class) {
                            if (RequestClient.instance == null) {
                                RequestClient.instance = new RequestClient();
                            }
                        }
                    }
                    Map<String, String> commonHeaders = ChatUtils.getCommonHeaders();
                    response = ChatUtils.httpGet(url, commonHeaders);
                }
            }
        }
        // A missing response is recorded as code 100 when the dual-stack IPv6 path was in use and
        // IPv6 was not blocked, and as 101 otherwise. Either way the timestamp feeds the 20-second
        // back-off.
        if (response == null) {
            long currentTimeMillis = System.currentTimeMillis();
            if (networkType == 3 && TextUtils.equals(syncManager.currentId, "ipv6")
                    && !FailureRecorder.getInstance().isIpv6Blocked()) {
                FailureRecorder.getInstance().recordFailure(currentTimeMillis, 100);
            } else {
                FailureRecorder.getInstance().recordFailure(currentTimeMillis, 101);
            }

            return null;
        }

        String content = response.body;
        List<HostRecord> records = null;
        // An empty body leaves records null. A body that is not JSON, or that has no data object,
        // yields an empty list; both cases return null below.
        if (!TextUtils.isEmpty(content)) {
            records = new ArrayList<>();
            JSONObject data;
            if (TextUtils.isEmpty(content)) {
                data = null;
            } else {
                try {
                    data = new JSONObject(content).optJSONObject("data");
                } catch (JSONException e) {
                    data = null;
                }
            }

            if (data != null) {
                // Each key of data is a hostname whose value is an object describing its
                // addresses; keys whose value is not an object are skipped.
                Iterator<String> it = data.keys();
                while (it.hasNext()) {
                    String host = it.next();

                    JSONObject host_obj;
                    if ((host_obj = data.optJSONObject(host)) == null) {
                        continue;
                    }

                    // A missing ttl becomes -1, and a missing or zero refreshTime becomes the
                    // current time. Other missing fields take the optX defaults: empty string,
                    // false or 0.
                    long ttl = host_obj.optLong("ttl", -1);
                    long refreshTime = host_obj.optLong("refreshTime");
                    String prefer = host_obj.optString("prefer");
                    boolean score = host_obj.optBoolean("score");
                    int ipv4Delay = host_obj.optInt("ipv4ScoreDelay");
                    JSONArray ipsV4 = host_obj.optJSONArray("ip");
                    JSONArray ipsV6 = host_obj.optJSONArray("ipv6");

                    String type = NetworkUtils.networkType;

                    HostRecord record = new HostRecord();
                    if (refreshTime == 0L) {
                        refreshTime = System.currentTimeMillis();
                    }
                    record.refreshTime = refreshTime;
                    record.hostname = host;
                    record.prefer = prefer;
                    record.scoreEnabled = score;
                    record.ipv4ScoreDelay = ipv4Delay;
                    // Stores the network type current at parse time alongside the record.
                    record.networkType = type;

                    List<String> ipsV4Arr = new ArrayList<String>();
                    List<String> ipsV6Arr = new ArrayList<String>();

                    record.ttl = ttl;

                    // Only non-empty strings that pass the IPv6 or IPv4 validator are kept. Each
                    // list is assigned only when its JSON array is non-empty, so otherwise the
                    // record keeps its default field.
                    if (ipsV6 != null && ipsV6.length() > 0) {
                        int totalNum = ipsV6.length();
                        for (int j = 0; j < totalNum; j++) {
                            String ip_v6 = ipsV6.optString(j);
                            if (!TextUtils.isEmpty(ip_v6) && IpValidator.isValidIpv6(ip_v6)) {
                                ipsV6Arr.add(ip_v6);
                            }
                        }
                        record.ipv6Ips = ipsV6Arr;
                    }
                    if (ipsV4 != null && ipsV4.length() > 0) {
                        int totalNum = ipsV4.length();
                        for (int k = 0; k < totalNum; k++) {
                            String ip_v4 = ipsV4.optString(k);
                            if (!TextUtils.isEmpty(ip_v4) && IpValidator.isValidIpv4(ip_v4)) {
                                ipsV4Arr.add(ip_v4);
                            }
                        }
                        record.ipv4Ips = ipsV4Arr;
                    }

                    // A host with no valid address in either family is dropped from the result.
                    if (ipsV4Arr.isEmpty() && ipsV6Arr.isEmpty()) {
                        record = null;
                    }


                    if (record != null) {
                        records.add(record);
                    }
                }
            }
        }

        HashMap<String, List<String>> resultMap = new HashMap<String, List<String>>(8);
        if (records == null || records.isEmpty()) {
            return null;
        }
        for (final HostRecord record : records) {
            if (record == null) {
                continue;
            }

            // Scored records are cached first and then pinged on the executor, with pingCount set
            // to the number of addresses to be pinged. IPv4 networks ping v4 addresses and IPv6
            // networks ping v6 ones. Dual-stack networks ping v6 first, then v4, using
            // ipv4ScoreDelay when prefer is ipv6 and no delay otherwise. Unknown network types are
            // cached but not pinged.
            if (record.scoreEnabled) {
                Runnable runnable = new Runnable() {
                    @Override
                    public final void run() {
                        HttpDnsManager.cacheRecord(record);

                        PingManager pingManager = PingManager.getInstance();

                        if (record == null) {
                            return;
                        }

                        List<String> ipsV4 = record.ipv4Ips;
                        List<String> ipsV6 = record.ipv6Ips;

                        int ipsV4Size = ipsV4 == null ? 0 : ipsV4.size();
                        int ipsV6Size = ipsV6 == null ? 0 : ipsV6.size();

                        List<IpRecord> results = new ArrayList<IpRecord>();

                        String str = "";
                        int ipv4Delay = 0;

                        int type = SyncManager.getInstance().getNetworkType();
                        switch (type) {
                            case 1:
                                record.pingCount = ipsV4Size;
                                break;
                            case 2:
                                record.pingCount = ipsV6Size;
                                pingManager.pingHosts(record, ipsV6, results, 0);
                                return;
                            case 3:
                                str = record.prefer;
                                ipv4Delay = record.ipv4ScoreDelay;
                                record.pingCount = ipsV4Size + ipsV6Size;
                                pingManager.pingHosts(record, ipsV6, results, 0);
                                if (TextUtils.equals(str, "ipv6")) {
                                    pingManager.pingHosts(record, ipsV4, results, ipv4Delay);
                                    return;
                                }
                                break;
                            default:
                                return;
                        }


                        pingManager.pingHosts(record, ipsV4, results, 0);
                    }
                };
                DnsExecutors.executor.execute(runnable);
            } else if (!TextUtils.isEmpty(record.hostname)) {
                int type = SyncManager.getInstance().getNetworkType();
                switch (type) {
                    case 1:
                        record.currentIps = record.ipv4Ips;
                        break;
                    case 2:
                        record.currentIps = record.ipv6Ips;
                        break;
                    case 3:
                        if (TextUtils.equals(record.prefer, "ipv6")) {
                            record.resolveIpv6();
                            record.resolveIpv4();
                        } else {
                            record.resolveIpv4();
                            record.resolveIpv6();
                        }
                        break;
                }

                record.cached = true;
                cacheRecord(record);
            }

            resultMap.put(record.hostname, record.currentIps);
        }
        // Returns every parsed record; for scored ones, the ping work may still be running on the
        // executor.
        return records;
    }


}
