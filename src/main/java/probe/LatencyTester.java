/*
 * Measures TCP connect latency to each candidate address of a host record on a ten-thread pool and
 * keeps the record's availableIps sorted fastest first. Each probe is registered in pendingQueue
 * before it is submitted. A task runs and writes only while its status is still queued, and it
 * removes itself when done. All result writes share the static lock, and each finished probe
 * counts down the record's weight and re-caches the record in DnsServerPool.
 */
package probe;

import app.net.HttpDnsManager.DnsServerPool;
import app.net.model2.HostRecord;
import app.net.model2.ResolveStatus;
import probe.PingProber;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;

public class LatencyTester {
    public PingProber prober;
    public volatile Queue<ResolveStatus> pendingQueue;
    public ExecutorService executor;
    public static volatile LatencyTester instance;
    /**
     * A single static lock for every instance, guarding the shared results list and the record
     * updates.
     */
    public static  final byte[] lock = new byte[1];

    public static LatencyTester getInstance() {
        if (instance == null) {
            synchronized (LatencyTester.class) {
                if (instance == null) {
                    instance = new LatencyTester();
                }
            }
        }
        return instance;
    }

    public LatencyTester() {
        this.prober = new PingProber();
        this.pendingQueue = new LinkedBlockingQueue<>();
        this.executor = Executors.newFixedThreadPool(10);
    }

    /**
     * offset is added to each measured time before filtering. results is shared by all probes of
     * one call and is touched only under the lock.
     */
    public final void startProbes(HostRecord record, List<String> candidateResults, List<ResolveStatus> results, int offset) {
        if (candidateResults == null || candidateResults.isEmpty()) {
            return;
        }
        for (final String host : candidateResults) {
            final ResolveStatus status = new ResolveStatus(host);
            // 加入待探测队列，只有仍在队列中的任务才会写入结果
            try {
                this.pendingQueue.add(status);
            } catch (Exception e) {
                e.printStackTrace();
            }

            this.executor.execute(
                    new Runnable() {
                        public void run() {
                            if (TextUtils.isEmpty(host)) {
                                return;
                            }
                            // The status is checked here and again under the lock, so a status
                            // taken out of the queue in the meantime writes nothing.
                            if (!pendingQueue.contains(status)) {
                                return;
                            }
                            int result = prober.ping(host) + offset;
                            synchronized (lock) {
                                if(!pendingQueue.contains(status)){
                                    return;
                                }
                               // A result of exactly -1, or one above 2000, is not stored. Example
                               // with offset 0: pings of 120 and 45 ms sort results to 45 then
                               // 120, so availableIps lists the faster entry's domain first.
                               if (result != -1) {
                                    // 只保留2秒内的结果，并按延迟升序排列
                                    if (result <= 2 * 1000) {
                                        status.state = result;
                                        results.add(status);
                                        Collections.sort(results, new LatencyComparator(LatencyTester.this));
                                        List<String> sortedResults = null;
                                        if (results != null && !results.isEmpty()) {
                                            sortedResults = new ArrayList<>();
                                            for (int i = 0; i < results.size(); i++) {
                                                ResolveStatus temp = results.get(i);
                                                if (temp != null) {
                                                    sortedResults.add(temp.domain);
                                                }
                                            }
                                        }
                                        record.availableIps = sortedResults;
                                    }
                                }
                                // Runs for every probe that reaches the lock, whether or not it
                                // stored a time. For example, a weight of 2 marks the record
                                // cached once two probes finish.
                                if (--record.weight <= 0) {
                                    record.cached = true;
                                }
                                DnsServerPool.cacheRecord(record.domain, record);
                                pendingQueue.remove(status);
                            }

                        }
                    }
            );
        }
    }
}
