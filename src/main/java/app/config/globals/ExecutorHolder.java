/*
 * Shares one cached thread pool app-wide, which starts threads on demand and reuses idle ones.
 */
package app.config.globals;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 *
 * 全局线程池
 */
public class ExecutorHolder {
    public static ExecutorService threadPool = Executors.newCachedThreadPool();
}
