package app.nim.util.log;

/**
 * Wraps flush() as a Runnable so it can be queued on an executor.
 */
public final class LogFlushTask implements Runnable {
    public final Logger2 logger;

    public LogFlushTask(Logger2 logger2) {
        this.logger = logger2;
    }

    @Override
    public final void run() {
        this.logger.flush();
    }
}
