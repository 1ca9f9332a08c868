/*
 * Records the IPv4 probe outcome in slot 0 of a shared results array and logs it. It then signals
 * waiters through the latch and returns a semaphore permit.
 */
package app.net.ipcheck;

import app.log.upload.AppLog;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Semaphore;

/**
 * 处理探测结果-IPv4
 */
public final class Ipv4ProbeCallback implements IpProbe.ProbeCallback {
    public final Boolean[] results;
    public final CountDownLatch latch;
    public final Semaphore semaphore;

    public Ipv4ProbeCallback(Boolean[] results, CountDownLatch latch, Semaphore semaphore) {
        this.results = results;
        this.latch = latch;
        this.semaphore = semaphore;
    }

    @Override
    public final void onResult(Boolean result) {
        // A null or false result is stored as false, so slot 0 is never left null by this
        // callback.
        results[0] = Boolean.TRUE.equals(result);
        AppLog.debug("IPVHelper", !Boolean.TRUE.equals(results[0]) ? "IPv4不通" : "IPv4连通");
        latch.countDown();
        semaphore.release();
    }
}
