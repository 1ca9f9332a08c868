/*
 * Resolves batches of domains by sending one HTTPS query to a randomly chosen DNS server and
 * turning the JSON answer into HostRecord objects. fetchDomains first reserves the domains in the
 * static pendingDomains set so overlapping calls skip them. It then picks an IPv6 or IPv4 server
 * list from IpStackDetector and RequestWindow state and sends the request. Each record is then
 * evicted, stored through HttpDnsManager.putRecord, or handed to a HostRefreshTask, and finally
 * the reservations are released with removePending. RefreshTask, run by a Timer, feeds cached
 * domains that are past 75 percent of their TTL back into fetchDomains on the shared executor.
 */
package app.net.resolver;

import app.cache.util.NetworkUtil.ResultCollector;
import app.http.client.HttpRequester;
import app.log.upload.AppLog;
import app.net.HostRefreshTask;
import app.net.HttpDnsManager;
import app.net.HttpDnsManager.DnsServerPool;
import app.net.HttpDnsManager.ExecutorHolder;
import app.net.listener.ResultListener;
import app.net.model2.HostRecord;
import app.net.model2.HttpResponse;
import app.net.model2.ServerAddress;
import app.net.ssl.RequestWindow;
import network.IpValidator;
import network.NetworkTypeDetector;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HttpDnsResolver {

    public Timer refreshTimer;
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * object.
     */
    public static volatile HttpDnsResolver instance;
    /**
     * Domains with a request in flight, guarded by the HttpDnsResolver.class lock, which
     * fetchDomains and removePending both take.
     */
    public static final Set<String> pendingDomains = new HashSet<>();
    public boolean refreshing = false;

    public static HttpDnsResolver getInstance() {

        if (instance == null) {
            synchronized (HttpDnsResolver.class) {
                if (instance == null) {
                    instance = new HttpDnsResolver();
                }
            }
        }
        return instance;
    }

    /**
     * 批量解析域名
     *
     * @param hosts 主机列表
     */

    public static void fetchDomains(List<String> hosts) {
        // Null or empty input returns before anything is reserved.
        if (hosts == null || hosts.isEmpty()) {
            return;
        }
        ArrayList<String> toFetchHosts = new ArrayList<>();
        // Filtering and reserving happen under one lock, so two concurrent calls cannot both
        // request the same domain. Duplicates within hosts are not filtered here: [a, a] yields a
        // request for a,a while the set holds a once.
        synchronized (HttpDnsResolver.class) {
            for (String item : hosts) {
                if (!pendingDomains.contains(item)) {
                    toFetchHosts.add(item);
                }
            }
            pendingDomains.addAll(toFetchHosts);
        }
        final HttpDnsManager dns = HttpDnsManager.getInstance();
        // Captured before the request and compared afterwards; if the manager's session changes in
        // the meantime, the response is discarded.
        String sessionID = HttpDnsManager.getInstance().sessionId;
        // When every domain is already pending, nothing was reserved, so returning needs no
        // cleanup.
        if (toFetchHosts.isEmpty()) {
            return;
        }
        IpStackDetector detector = IpStackDetector.getInstance();
        ResultListener listener = dns.listener;
        int status = detector.status;
        boolean useIpv6 = true;
        HttpResponse response;
        // Every path that cannot send a request leaves response null, either by falling through or
        // by breaking out, so the result handling below has a single entry.
        request:
        {
            // Requests go out only when the detector status equals 101 and the network is not
            // reported unavailable.
            if (status == 101 && !NetworkTypeDetector.isNetworkUnavailable()) {
                RequestWindow window = RequestWindow.getInstance();
                boolean recentlyRecovered;
                synchronized (window) {
                    long currentTimeMillis = System.currentTimeMillis();
                    // A value of -1 means it was never set. Example: blockedUntil 10000 and now
                    // 25000 give a gap of 15000, under 20000, so no request is sent.
                    long lastRecovered = window.blockedUntil;
                    // 恢复后20秒内不发起请求
                    recentlyRecovered = lastRecovered != -1L && currentTimeMillis - lastRecovered < 20000L;
                }
                if (!recentlyRecovered) {
                    // Stack type 1 uses IPv4 servers. Type 2 proceeds only if the detector prefers
                    // ipv6, and then uses IPv6 servers. Type 3 with an ipv6 preference uses IPv6
                    // unless RequestWindow is blocked. Any other combination uses IPv4.
                    int stackType = detector.getIpStackType();
                    if (stackType != 1) {
                        if (stackType == 2) {
                            if (!TextUtils.equals(detector.prefer, "ipv6")) {
                                response = null;
                                break request;
                            }
                        } else if (stackType == 3 && TextUtils.equals(detector.prefer, "ipv6")) {
                            RequestWindow current = RequestWindow.getInstance();
                            synchronized (current) {
                                useIpv6 = !current.blocked;
                            }
                        } else {
                            useIpv6 = false;
                        }
                    } else {
                        useIpv6 = false;
                    }
                    if (!toFetchHosts.isEmpty()) {
                        // Builds a.com,b.com, from [a.com, b.com]; the trailing comma is stripped
                        // below.
                        StringBuilder builder = new StringBuilder();
                        for (int i = 0; i < toFetchHosts.size(); i++) {
                            builder.append(toFetchHosts.get(i));
                            builder.append(",");
                        }
                        String joined = builder.toString();
                        if (!TextUtils.isEmpty(joined)) {
                            // 去掉末尾的逗号
                            String domains = joined.substring(0, joined.length() - 1);
                            StringBuilder urlBuilder = new StringBuilder();
                            String serverAddress;
                            pickServer:
                            {
                                // The shared server lists are read under the DnsServerPool.class
                                // lock. An empty list or a null entry leaves serverAddress null,
                                // and no request is made.
                                synchronized (DnsServerPool.class) {
                                    List<ServerAddress> servers;
                                    if (useIpv6) {
                                        servers = DnsServerPool.ipv6Servers;
                                    } else {
                                        servers = DnsServerPool.ipv4Servers;
                                    }
                                    int size = servers.size();
                                    if (size != 0) {
                                        ServerAddress server = servers.get(DnsServerPool.randomIndex(size));
                                        if (server != null) {
                                            serverAddress = server.toAddress(useIpv6);
                                            break pickServer;
                                        }
                                    }
                                }
                                serverAddress = null;
                            }
                            String url;
                            if (TextUtils.isEmpty(serverAddress)) {
                                url = null;
                            } else {
                                url = urlBuilder.append("https://").append(serverAddress)
                                        .append("/httpdns/v2/d?domain=").append(domains).toString();
                            }
                            if (!TextUtils.isEmpty(url)) {
                                // The cast relies on defaultHeaders returning a HashMap. A missing
                                // session id is sent as the literal getSessionError.
                                Map<String, String> headers = HttpRequester.defaultHeaders();
                                String currentSession = HttpDnsManager.getInstance().sessionId;
                                String sessionHeader = TextUtils.isEmpty(currentSession) ? "getSessionError" : currentSession;
                                HashMap<String, String> headerMap = (HashMap<String, String>) headers;
                                headerMap.put("X-OS-TYPE", "android");
                                headerMap.put("X-SESSION-ID", sessionHeader);
                                response = HttpRequester.request(url, headers, listener);
                            } else {
                                response = null;
                            }
                        } else {
                            response = null;
                        }
                    } else {
                        response = null;
                    }
                } else {
                    response = null;
                }
            } else {
                response = null;
            }
        }
        // A session change or a failed request only releases the reserved domains; nothing is
        // parsed or cached.
        if (!TextUtils.equals(dns.sessionId, sessionID)) {
            getInstance();
            removePending(toFetchHosts);
        } else if (response == null) {
            getInstance();
            removePending(toFetchHosts);
        } else {
            String body = response.body;
            "HttpDns /d response:  ".concat(String.valueOf(body));
            ArrayList<HostRecord> records;
            // The body is expected to hold a data object keyed by domain. An empty body, invalid
            // JSON or a missing data object makes records null, which only releases the
            // reservations.
            if (!TextUtils.isEmpty(body)) {
                records = new ArrayList<>();
                JSONObject data;
                if (!TextUtils.isEmpty(body)) {
                    try {
                        data = new JSONObject(body).optJSONObject("data");
                    } catch (JSONException e) {
                        data = null;
                    }
                } else {
                    data = null;
                }
                if (data != null) {
                    Iterator<String> iterator = data.keys();
                    while (iterator.hasNext()) {
                        String domain = iterator.next();
                        JSONObject item = data.optJSONObject(domain);
                        if (item != null) {
                            // A missing ttl defaults to 300 seconds, and a missing or zero refreshTime
                            // becomes the current time.
                            long ttl = item.optLong("ttl", 300L);
                            long refreshTime = item.optLong("refreshTime");
                            String prefer = item.optString("prefer");
                            boolean score = item.optBoolean("score");
                            int ipv4ScoreDelay = item.optInt("ipv4ScoreDelay");
                            JSONArray ipArray = item.optJSONArray("ip");
                            JSONArray ipv6Array = item.optJSONArray("ipv6");
                            // The record is tagged with the current network type, the key under
                            // which DnsServerPool.hostRecords groups cached records.
                            String networkType = NetworkTypeDetector.networkType;
                            HostRecord record = new HostRecord();
                            if (refreshTime == 0L) {
                                refreshTime = System.currentTimeMillis();
                            }
                            record.refreshTime = refreshTime;
                            record.domain = domain;
                            record.prefer = prefer;
                            record.score = score;
                            record.ipv4ScoreDelay = ipv4ScoreDelay;
                            record.source = networkType;
                            ArrayList<String> ipv4List = new ArrayList<>();
                            ArrayList<String> ipv6List = new ArrayList<>();
                            record.ttl = ttl;
                            // Entries must be non-empty and pass IpValidator.isIpv6. A missing or
                            // empty array leaves ipv6List null, but an array whose entries all
                            // fail validation sets an empty list.
                            if (ipv6Array != null && ipv6Array.length() > 0) {
                                int length = ipv6Array.length();
                                for (int i = 0; i < length; i++) {
                                    String ip = ipv6Array.optString(i);
                                    if (!TextUtils.isEmpty(ip) && IpValidator.isIpv6(ip)) {
                                        ipv6List.add(ip);
                                    }
                                }
                                record.ipv6List = ipv6List;
                            }
                            // Same filtering for IPv4, through IpValidator.isIpv4.
                            if (ipArray != null && ipArray.length() > 0) {
                                int length = ipArray.length();
                                for (int i = 0; i < length; i++) {
                                    String ip = ipArray.optString(i);
                                    if (!TextUtils.isEmpty(ip) && IpValidator.isIpv4(ip)) {
                                        ipv4List.add(ip);
                                    }
                                }
                                record.ipv4List = ipv4List;
                            }
                            records.add(record);
                        }
                    }
                } else {
                    records = null;
                }
            } else {
                records = null;
            }
            HashMap<String, List<String>> resolved = new HashMap<>(8);
            if (records != null && !records.isEmpty()) {
                for (HostRecord record : records) {
                    if (record != null) {
                        // The usable count depends on the stack type: 1 counts IPv4, 2 counts
                        // IPv6, 3 counts both, and any other type counts zero. Example: type 2
                        // with three IPv4 and no IPv6 addresses gives 0.
                        int stackType = IpStackDetector.getInstance().getIpStackType();
                        List<String> ipv4List = record.ipv4List;
                        int count;
                        if (ipv4List == null) {
                            count = 0;
                        } else {
                            count = ipv4List.size();
                        }
                        List<String> ipv6List = record.ipv6List;
                        int ipv6Count;
                        if (ipv6List == null) {
                            ipv6Count = 0;
                        } else {
                            ipv6Count = ipv6List.size();
                        }
                        if (stackType != 1) {
                            if (stackType != 2) {
                                if (stackType != 3) {
                                    count = 0;
                                } else {
                                    count += ipv6Count;
                                }
                            } else {
                                count = ipv6Count;
                            }
                        }
                        if (count == 0) {
                            // 没有可用地址时移除本地缓存
                            String domain = record.domain;
                            synchronized (DnsServerPool.class) {
                                if (TextUtils.isEmpty(domain)) {
                                    continue;
                                }
                                String networkType = NetworkTypeDetector.networkType;
                                Map<String, HostRecord> localHosts = DnsServerPool.hostRecords.get(networkType);
                                if (localHosts == null) {
                                    continue;
                                }
                                localHosts.remove(domain);
                                continue;
                            }
                        }
                        // Scored records are handed to a HostRefreshTask on the shared executor
                        // instead of being stored here, and this method does not fill their
                        // availableIps.
                        if (record.score) {
                            HostRefreshTask task = new HostRefreshTask(dns, record);
                            ExecutorHolder.executor.execute(task);
                        } else if (!TextUtils.isEmpty(record.domain)) {
                            int type = IpStackDetector.getInstance().getIpStackType();
                            if (type != 1) {
                                if (type != 2) {
                                    if (type == 3) {
                                        if (TextUtils.equals(record.prefer, "ipv6")) {
                                            record.addIpv6Candidates();
                                            record.addIpv4Candidates();
                                        } else {
                                            record.addIpv4Candidates();
                                            record.addIpv6Candidates();
                                        }
                                    }
                                } else {
                                    record.availableIps = record.ipv6List;
                                }
                            } else {
                                record.availableIps = record.ipv4List;
                            }
                            record.cached = true;
                            HttpDnsManager.putRecord(record);
                        }
                        resolved.put(record.domain, record.availableIps);
                    }
                }
                getInstance();
                removePending(toFetchHosts);
                // Reached only when at least one record was parsed, and the cast requires the
                // listener to be a ResultCollector. The first requested domain is read back by
                // parsing the list's toString text as a JSON array. That domain's raw ip entries,
                // without the IpValidator filtering above, are appended to collector.ips. Any
                // exception is only printed.
                ResultListener resultListener = dns.listener;
                if (resultListener != null) {
                    String url = response.url;
                    String domains = toFetchHosts.toString();
                    int responseCode = response.responseCode;
                    ResultCollector collector = (ResultCollector) resultListener;
                    AppLog.d("NetworkUtil",
                            String.format("requestSuccess, url=%s, domain=%s, responseCode=%s, response=%s", url,
                                    domains, Integer.valueOf(responseCode), body));
                    if (!TextUtils.isEmpty(domains) && !TextUtils.isEmpty(body)) {
                        try {
                            JSONObject object = new JSONObject(body);
                            String firstDomain = new JSONArray(domains).getString(0);
                            JSONArray jsonArray = object.getJSONObject("data").getJSONObject(firstDomain)
                                    .getJSONArray("ip");
                            if (jsonArray != null && jsonArray.length() > 0) {
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    String ip = jsonArray.getString(i);
                                    collector.ips.add(ip);
                                }
                            }
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else {
                getInstance();
                removePending(toFetchHosts);
            }
        }
    }

    /**
     * Takes the same class lock as the reservation in fetchDomains; an empty list is a no-op.
     */
    public static void removePending(List<String> domains) {
        synchronized (HttpDnsResolver.class) {
            if (domains.isEmpty()) {
                return;
            }
            pendingDomains.removeAll(domains);
        }
    }

    /**
     * 定时刷新即将过期的域名
     */
    public final class RefreshTask extends TimerTask {
        public RefreshTask(byte marker) {
        }

        /**
         * The timer thread only posts the work; the scan and the synchronous network request in
         * fetchDomains run on the shared executor.
         */
        @Override
        public final void run() {
            Runnable runnable = new Runnable() {

                @Override
                public final void run() {
                    // Only records cached for the current network type are checked.
                    Map<String, HostRecord> localHosts = DnsServerPool.hostRecords.get(NetworkTypeDetector.networkType);
                    ArrayList<String> needRefresh;
                    if (localHosts != null && localHosts.size() != 0) {
                        needRefresh = new ArrayList<String>(localHosts.size());
                        for (String domain : localHosts.keySet()) {
                            HostRecord record = localHosts.get(domain);
                            if (record != null) {
                                // A positive ttlOverride from the manager's config replaces each
                                // record's own ttl.
                                long ttl = HttpDnsManager.getInstance().getConfig().ttlOverride;
                                long currentTimeMillis = System.currentTimeMillis();
                                if (ttl <= 0L) {
                                    ttl = record.ttl;
                                }
                                // 已超过TTL的75%时需要刷新
                                if (!(ttl * 1000L * 0.75d + record.refreshTime > currentTimeMillis)) {
                                    // Example: ttl 300 s and refreshTime 1000000 give a threshold
                                    // of 1000000 + 225000 = 1225000 ms; from that time on the
                                    // domain is queued.
                                    needRefresh.add(record.domain);
                                }
                            }
                        }
                    } else {
                        needRefresh = null;
                    }
                    // A null list returns at once, and domains already in flight are filtered out
                    // by the pending set.
                    HttpDnsResolver.fetchDomains(needRefresh);
                }
            };
            ExecutorHolder.executor.execute(runnable);
        }
    }

}
