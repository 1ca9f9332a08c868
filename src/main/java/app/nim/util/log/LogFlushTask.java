/*
 * Runnable that calls flush on the logger given at construction, so a flush can be posted to an
 * executor.
 */
package app.nim.util.log;

public final class LogFlushTask implements Runnable {
    public final BaseLogger logger;

    public LogFlushTask(BaseLogger logger) {
        this.logger = logger;
    }

    @Override
    public final void run() {
        this.logger.flush();
    }
}
