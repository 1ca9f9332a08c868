/*
 * Resolves one host name to a single address and reports it through a ResolveHandler. After
 * stripping the scheme, an IP literal is resolved locally; otherwise HostRecordStore is consulted.
 * Hosts with no usable cached record, plus any hosts cached for the current network that are near
 * expiry, go to HttpDnsManager.resolveHosts in one batch. The first address of the resulting
 * record wins. Failing that, local resolution of the stripped host and then of the original string
 * is tried, and onException receives a NullPointerException when all give nothing.
 */
package app.net.resolve;

import app.log.upload.AppLog;
import app.emoji2.ResolveHandler;
import app.message.ChatUtils;
import app.net.resolve.callback.ResolveCallback;
import app.net.resolve.model.HostRecord;
import app.net.resolve.cache.HostRecordStore;
import app.netinfo.NetworkUtils;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class HostResolveTask implements Runnable {
    public final HttpDnsManager resolver;
    public final String host;
    public final ResolveCallback callback;

    public HostResolveTask(HttpDnsManager resolver, String host, ResolveCallback callback) {
        this.resolver = resolver;
        this.host = host;
        this.callback = callback;
    }

    @Override
    public final void run() {
        HttpDnsManager manager = this.resolver;
        String str = this.host;
        ResolveCallback callback = this.callback;
        // The scheme-free host is what gets looked up; the original string is kept for the final
        // fallback.
        String host = HttpDnsManager.stripScheme(str);
        List<String> addresses = new ArrayList<>();
        ArrayList hosts = new ArrayList();
        hosts.add(host);

        ArrayList resolved = null;
        if (!hosts.isEmpty()) {
            ArrayList batch = new ArrayList();
            ArrayList candidates = new ArrayList();
            int count = hosts.size();

            for (int index = 0; index < count; ++index) {
                String item = (String) hosts.get(index);
                if (item != null && !TextUtils.isEmpty(item.trim())) {
                    HostRecord record1;
                    // IP literals skip the cache and go through ChatUtils.resolveHostAddresses
                    // directly.
                    if (HostRecordStore.isIpAddress(item)) {
                        HostRecord record = new HostRecord();
                        record.host = item;
                        record.ips = ChatUtils.resolveHostAddresses(item);
                        batch.add(record);
                    } else {
                        record1 = HostRecordStore.get(HttpDnsManager.stripScheme(item));
                        if (record1 == null) {
                            candidates.add(item);
                        } else if (!record1.expired) {
                            batch.add(record1);
                        } else {
                            List<String> ips = record1.ips;
                            if (ips != null && !ips.isEmpty()) {
                                batch.add(record1);
                            } else {
                                candidates.add(item);
                            }
                        }
                    }
                }
            }
            // Collects hosts cached for the current network type whose records are due for
            // refresh, so they join the same batch request.
            String networkType = NetworkUtils.networkType;
            Map<String, HostRecord> map = HostRecordStore.cacheByNetwork.get(networkType);
            List<String> references = null;
            if (map != null && map.size() != 0) {
                references = new ArrayList(map.size());
                for (String item : map.keySet()) {
                    HostRecord record = map.get(item);
                    int expired;
                    if (record == null) {
                        expired = 0;
                    } else {
                        long maxTTL = HttpDnsManager.getInstance().getCache().ttl;
                        // A cache ttl of -1 turns refresh off; a positive ttl overrides each
                        // record's ttlSeconds, otherwise the record's own value applies.
                        if (maxTTL != -1L) {
                            long now = System.currentTimeMillis();
                            // Example: effective 60 s and fetchTime 1000 ms give a threshold of
                            // 60000 × 0.75 + 1000 = 46000 ms, and any now at or past that marks
                            // the record.
                            long effective = maxTTL > 0L ? maxTTL : record.ttlSeconds;
                            // 超过 TTL 的 75% 即需要刷新
                            expired = !((double) (effective * 1000L) * 0.75 + record.fetchTime > now) ? 1 : 0;
                        } else {
                            expired = 0;
                        }
                    }
                    if (expired != 0) {
                        references.add(record.host);
                    }
                }
            }
            // Candidates first, then refresh hosts, go out in a single resolveHosts call.
            List<String> lookup = new ArrayList();
            lookup.addAll(candidates);
            if (references != null && references.size() > 0) {
                lookup.addAll(references);
            }
            List<HostRecord> fetched = manager.resolveHosts(lookup);
            count = fetched != null ? fetched.size() : 0;
            // Indexed by host so each candidate can find its record; a later record for the same
            // host overwrites an earlier one, and records with an empty host are dropped.
            Map<String, HostRecord> fetchedMap = new HashMap();
            if (count > 0) {
                for (int index = 0; index < count; ++index) {
                    HostRecord record = fetched.get(index);
                    if (record != null && !TextUtils.isEmpty(record.host)) {
                        fetchedMap.put(record.host, record);
                    }
                }
            }
            // Only candidates enter the batch, while refresh hosts are fetched but not returned; a
            // candidate the server did not answer falls back to local resolution.
            count = candidates.size();
            if (count > 0) {
                for (int index = 0; index < count; ++index) {
                    String item = (String) candidates.get(index);
                    HostRecord record = fetchedMap.get(item);
                    if (record == null) {
                        record = new HostRecord();
                        record.host = item;
                        record.ips = ChatUtils.resolveHostAddresses(item);
                    }
                    batch.add(record);
                }
            }
            resolved = batch;
        }

        // Only the first record's addresses are used; with the single host added above, the batch
        // holds one entry.
        if (resolved != null && resolved.size() > 0) {
            HostRecord first = (HostRecord) resolved.get(0);
            if (first != null) {
                addresses = first.ips;
            }
        }
        // A record with null or empty ips falls back to local resolution of the stripped host.
        if (addresses == null || (addresses != null && addresses.size() == 0)) {
            addresses = ChatUtils.resolveHostAddresses(host);
        }
        if (addresses != null && addresses.size() != 0) {
            String s = addresses.get(0);
            if (callback != null) {
                // The callback must be a ResolveHandler; any other ResolveCallback type throws
                // ClassCastException here.
                ResolveHandler handler = (ResolveHandler) callback;
                String ip = s;
                if (!TextUtils.isEmpty(s)) {
                    // 0 表示使用 https
                    if (AppLog.getProtocol() == 0) {
                        if (!s.startsWith("https://")) {
                            ip = "https://" + s;
                        }
                    } else if (!s.startsWith("http://")) {
                        ip = "http://" + s;
                    }

                    // The callback gets the bare address s; the scheme-prefixed ip appears only in
                    // the log line.
                    handler.callback.onSuccess(s);
                    handler.client.logger.info("getSingleIpByAsync host success ipUrl={}", ip);
                    handler.client.logger.info("getSingleIpByAsync host success host={}", handler.host);
                } else {
                    handler.callback.onException(new NullPointerException("ip is null"));
                }
            }
        } else {
            // The last attempt resolves the original string, scheme included, and reports its
            // first address or a NullPointerException.
            List<String> fallback = ChatUtils.resolveHostAddresses(str);
            String address = null;
            if (fallback != null && fallback.size() > 0) {
                address = fallback.get(0);
            }
            if (callback != null) {
                ResolveHandler handler = (ResolveHandler) callback;
                if (!TextUtils.isEmpty(address)) {
                    handler.callback.onSuccess(address);
                } else {
                    handler.callback.onException(new NullPointerException("ip is null"));
                }
            }
        }

    }


}
