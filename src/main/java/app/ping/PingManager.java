/*
 * Measures TCP connect latency to a list of hosts in parallel and keeps a host record's IP list
 * sorted by that latency. Each host is queued in pendingQueue and handed to a ten-thread pool, and
 * a task runs only while its entry is still queued. Under the shared static lock, a reachable host
 * (weighted latency at most 2000 ms) is added to ips, which is re-sorted ascending and copied into
 * the record. Each probe that reaches the lock decrements the record's pending count, marking the
 * record finished at zero.
 */
package app.ping;

import app.net.resolve.model.HostRecord;
import app.net.resolve.model.IpRecord;
import app.net.resolve.cache.HostRecordStore;
import app.ping.tcp.TcpPingProbe;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;

public class PingManager  {

    public static volatile PingManager instance;
    public static final byte[] lock = new byte[1];
    public TcpPingProbe pinger = new TcpPingProbe();
    public volatile Queue<IpRecord> pendingQueue;
    public ExecutorService executor = Executors.newFixedThreadPool(10);

    public static PingManager getInstance() {
        if (instance == null) {
            synchronized (PingManager.class) {
                if (instance == null) {
                    instance = new PingManager();
                }
            }
        }
        return instance;
    }

    public PingManager() {
        pendingQueue = new LinkedBlockingQueue<>();
    }

    /**
     * The record finishes once as many probes have completed as its starting pending count. ips is
     * shared by every task of this call and is only changed under the lock.
     */
    public final void pingHosts(HostRecord record, List<String> hosts, List<IpRecord> ips, int weight) {
        if (hosts == null || hosts.isEmpty()) return;
        for (String host : hosts) {
            IpRecord ipRecord = new IpRecord(host);
            try {
                // Queued before the task is submitted so that the task's membership check finds
                // it.
                pendingQueue.add(ipRecord);
            } catch (Exception e) {
                e.printStackTrace();
            }
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    // An empty host returns here without touching the pending count.
                    if (TextUtils.isEmpty(host) || !pendingQueue.contains(ipRecord)) {
                        return;
                    }
                    int latency = pinger.ping(host);
                    // Weight is added only to successful pings: 120 ms with weight 30 becomes 150,
                    // while -1 stays -1.
                    if (latency != -1) latency += weight;
                    synchronized (lock) {
                        if (!pendingQueue.contains(ipRecord)) return;
                        // The cutoff applies after weighting, so a 1990 ms connect with weight 30
                        // (2020) is dropped.
                        if (latency != -1 && latency <= 2000) {
                            ipRecord.setLatency(latency);
                            ips.add(ipRecord);
                            Collections.sort(ips, new LatencyComparator(PingManager.this));
                            List<String> finalIps = null;
                            if (ips != null && !ips.isEmpty()) {
                                finalIps = new ArrayList<>();
                                for (int i = 0; i < ips.size(); i++) {
                                    IpRecord item = ips.get(i);
                                    if (item == null) continue;
                                    finalIps.add(item.getIp());
                                }
                            }
                            record.setIps(finalIps);
                        }
                        // Runs for failed and over-limit probes too, so each probe that gets this
                        // far counts toward completion.
                        record.setPending(record.getPending() - 1);
                        if (record.getPending() <= 0) {
                            record.setFinished(true);
                        }
                        HostRecordStore store = null;
                        store.updateRecord(record.getHost(), record);
                        pendingQueue.remove(ipRecord);
                    }
                }
            });
        }
    }

}
