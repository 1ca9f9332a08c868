/*
 * Runs Runnables on a thread pool that can be recreated and whose queue orders waiting tasks by
 * priority, then by submission. execute wraps each task as a priority-0 PriorityTask and passes it
 * to submit, which forwards it only while a pool exists and is not shut down. start creates the
 * pool and shutdown detaches it, so start must run, here or through the constructor flag, before
 * tasks are accepted.
 */
package app.thread;

import java.util.Comparator;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import app.util.StringUtils;

public final class PriorityExecutor implements Executor {

    /**
     * Three core threads up to five, with idle core threads allowed to time out; the single-thread
     * config keeps its one thread.
     */
    public static PoolConfig defaultConfig = new PoolConfig(3, 5, true);

    public static PoolConfig singleThreadConfig = new PoolConfig(1, 1, false);

    public ExecutorService executorService;

    public final String name;

    public final PoolConfig config;

    // Higher priority first; equal priorities run in submission order.
    public Comparator<Runnable> taskComparator = new Comparator() {
        @Override // java.util.Comparator
        public final int compare(Object first, Object second) {
            PriorityTask task = (PriorityTask) first;
            PriorityTask other = (PriorityTask) second;
            int priority = task.priority;
            int otherPriority = other.priority;
            // Priorities 5 and 2 give 2 - 5 = -3, so the priority-5 task sorts first; both
            // arguments must be PriorityTask or the casts fail.
            return priority != otherPriority ? otherPriority - priority : task.sequence - other.sequence;
        }
    };

    public static final class NamedThreadFactory implements ThreadFactory {

        public final ThreadGroup group;

        public final AtomicInteger threadNumber = new AtomicInteger(1);

        public final String namePrefix;

        public NamedThreadFactory(String str) {
            SecurityManager securityManager = System.getSecurityManager();
            this.group = securityManager != null ? securityManager.getThreadGroup() : Thread.currentThread().getThreadGroup();
            this.namePrefix = StringUtils.concat(str, "#");
        }

        @Override // java.util.concurrent.ThreadFactory
        public final Thread newThread(Runnable runnable) {
            // Thread names are the prefix plus a counter starting at 1, and a stack size of 0
            // leaves the size to the platform.
            Thread thread = new Thread(this.group, runnable, this.namePrefix + this.threadNumber.getAndIncrement(), 0L);
            // Threads are forced to be non-daemon at normal priority, whatever the creating
            // thread's settings are.
            if (thread.isDaemon()) {
                thread.setDaemon(false);
            }
            if (thread.getPriority() != Thread.NORM_PRIORITY) {
                thread.setPriority(Thread.NORM_PRIORITY);
            }
            return thread;
        }
    }

    public static final class PoolConfig {

        public int corePoolSize;

        public int maxPoolSize;

        public boolean allowCoreTimeout;

        public PoolConfig(int corePoolSize, int maxPoolSize, boolean allowCoreTimeout) {
            this.corePoolSize = corePoolSize;
            this.maxPoolSize = maxPoolSize;
            this.allowCoreTimeout = allowCoreTimeout;
        }
    }

    public static final class PriorityTask implements Runnable {

        /**
         * Shared by every PriorityTask in the process, across all executors; nextSequence is
         * synchronized so concurrent constructions get distinct numbers.
         */
        public static int sequenceCounter;

        public Runnable task;

        public int sequence = nextSequence();

        private static synchronized int nextSequence() {
            return sequenceCounter++;
        }

        public int priority;

        public PriorityTask(Runnable runnable, int priority) {
            this.task = runnable;
            this.priority = priority;
        }

        @Override // java.lang.Runnable
        public final void run() {
            Runnable runnable = this.task;
            // A null task makes the wrapper do nothing.
            if (runnable != null) {
                runnable.run();
            }
        }
    }

    public final ExecutorService createExecutor(PoolConfig poolConfig) {
        // The priority queue is unbounded, so ThreadPoolExecutor queues work rather than adding
        // threads beyond corePoolSize; DiscardPolicy drops rejected tasks without an exception,
        // and idle threads that may time out end after 30 seconds.
        ExecutorService threadPoolExecutor = new ThreadPoolExecutor(poolConfig.corePoolSize, poolConfig.maxPoolSize, 30000L, TimeUnit.MILLISECONDS, new PriorityBlockingQueue(11, this.taskComparator), new NamedThreadFactory(this.name), new ThreadPoolExecutor.DiscardPolicy());
        ((ThreadPoolExecutor) threadPoolExecutor).allowCoreThreadTimeOut(poolConfig.allowCoreTimeout);
        return threadPoolExecutor;
    }

    public final void start() {
        synchronized (this) {
            ExecutorService executorService = this.executorService;
            // A missing or shut-down pool is replaced, so start can revive the executor after
            // shutdown.
            if (executorService == null || executorService.isShutdown()) {
                this.executorService = createExecutor(this.config);
            }
        }
    }

    public final void submit(Runnable runnable) {
        synchronized (this) {
            ExecutorService executorService = this.executorService;
            // Without a live pool the task is dropped without error.
            if (executorService != null && !executorService.isShutdown()) {
                this.executorService.execute(runnable);
            }
        }
    }

    public final void shutdown() {
        ExecutorService executorService;
        synchronized (this) {
            // Nulling the field under the lock stops further submits at once; the old pool is shut
            // down outside the lock and still runs tasks already queued.
            executorService = this.executorService;
            this.executorService = null;
        }
        if (executorService != null && !executorService.isShutdown()) {
            executorService.shutdown();
        }
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        submit(new PriorityTask(runnable, 0));
    }

    public PriorityExecutor(String name, PoolConfig poolConfig, boolean startImmediately) {
        this.name = name;
        this.config = poolConfig;
        if (startImmediately) {
            start();
        }
    }
}
