package app.net;

import app.net.model2.HostRecord;
import app.net.model2.ResolveStatus;

import probe.LatencyTester;

import java.util.ArrayList;
import java.util.List;

/**
 * Probes a scored record's addresses; LatencyTester orders them by latency and caches the record.
 */
public final class HostRefreshTask implements Runnable {
    public final HttpDnsManager manager;
    public final HostRecord record;

    public HostRefreshTask(HttpDnsManager manager, HostRecord record) {
        this.manager = manager;
        this.record = record;
    }

    @Override
    public void run() {
        List<String> candidates = new ArrayList<>();
        if (record.ipv4List != null) {
            candidates.addAll(record.ipv4List);
        }
        if (record.ipv6List != null) {
            candidates.addAll(record.ipv6List);
        }
        record.weight = candidates.size();
        if (candidates.isEmpty()) {
            HttpDnsManager.putRecord(record);
            return;
        }
        LatencyTester.getInstance().startProbes(record, candidates, new ArrayList<ResolveStatus>(), 0);
    }
}
