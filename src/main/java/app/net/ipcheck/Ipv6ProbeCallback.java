/*
 * Records the IPv6 probe outcome in slot 1 of a shared results array and logs it. It then counts
 * down the latch and returns a semaphore permit.
 */
package app.net.ipcheck;

import app.log.upload.AppLog;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Semaphore;

/**
 * 处理探测结果-IPv6
 */
public final class Ipv6ProbeCallback implements IpProbe.ProbeCallback {
    public final Boolean[] results;
    public final CountDownLatch latch;
    public final Semaphore semaphore;

    public Ipv6ProbeCallback(Boolean[] results, CountDownLatch latch, Semaphore semaphore) {
        this.results = results;
        this.latch = latch;
        this.semaphore = semaphore;
    }

    @Override
    public final void onResult(Boolean result) {
        // A null or false result is stored as false, so slot 1 is never left null by this
        // callback.
        results[1] = Boolean.TRUE.equals(result);
        AppLog.debug("IPVHelper", !Boolean.TRUE.equals(results[1]) ? "IPv6不通" : "IPv6连通");
        latch.countDown();
        semaphore.release();
    }
}
