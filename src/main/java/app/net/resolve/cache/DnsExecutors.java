package app.net.resolve.cache;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The background threads of HTTP-DNS work.
 */
public final class DnsExecutors {
    public static final Executor executor = Executors.newFixedThreadPool(2);

    private DnsExecutors() {
    }

    public static void execute(Runnable task) {
        executor.execute(task);
    }
}
