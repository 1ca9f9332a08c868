/*
 * Adds a batch of items to a BatchQueue, then flushes at once or arms its single delayed flush. It
 * reads and updates the queue's lastFlushTime and scheduled flag.
 */
package app.batch;

import java.util.List;

public final class BatchFlushTask implements Runnable {

    public final BatchQueue queue;

    public final List pendingItems;

    public BatchFlushTask(BatchQueue batchQueue, List list) {
        this.queue = batchQueue;
        this.pendingItems = list;
    }

    // Flushes right away once the interval has passed, otherwise schedules a single delayed flush.
    @Override // java.lang.Runnable
    public final void run() {
        this.queue.items.addAll(this.pendingItems);
        // lastFlushTime starts at 0, so the first run flushes; with interval 500, last flush at
        // 1000 and now 1200, it schedules instead.
        if (System.currentTimeMillis() - this.queue.lastFlushTime >= this.queue.intervalMillis) {
            BatchQueue.flush(this.queue);
        } else if (this.queue.scheduled) {
        } else {
            this.queue.getHandler().postDelayed(this.queue.flushTask, this.queue.intervalMillis);
            this.queue.scheduled = true;
        }
    }
}
