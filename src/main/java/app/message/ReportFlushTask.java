/*
 * Singleton Runnable that holds MessageReporter's lock and reports pending receipts only when the
 * list is non-empty.
 */
package app.message;

import app.net.util.JsonUtils;

public final class ReportFlushTask implements Runnable {
    public static final ReportFlushTask INSTANCE = new ReportFlushTask();

    @Override
    public final void run() {
        synchronized (MessageReporter.lock) {
            if (!JsonUtils.isEmpty(MessageReporter.pendingReceipts)) {
                MessageReporter.reportReceivedMessages();
            }
        }
    }
}
