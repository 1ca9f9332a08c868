/*
 * Collects items of type T and delivers them in batches to the subclass's onFlush, either through
 * flush or through flushTask on the handler thread named by threadName. The items list,
 * lastFlushTime and scheduled flag are shared with BatchFlushTask, which decides when to flush.
 */
package app.batch;

import android.os.Handler;

import app.thread.HandlerManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class BatchQueue<T> {

    public Handler handler;

    public final String threadName;

    public final int intervalMillis;

    public List<T> items = new CopyOnWriteArrayList();

    public long lastFlushTime = 0;
    public boolean scheduled = false;

    public BatchQueue(int intervalMillis, String threadName) {
        this.intervalMillis = intervalMillis;
        this.threadName = threadName;
    }

    // Hands all queued items to onFlush and remembers when that happened.
    public static void flush(BatchQueue batchQueue) {
        ArrayList arrayList = new ArrayList();
        // Copying before clearing gives onFlush its own list while new items keep arriving in the
        // copy-on-write list.
        arrayList.addAll(batchQueue.items);
        batchQueue.items.clear();
        if (arrayList.isEmpty()) {
            return;
        }
        batchQueue.onFlush(arrayList);
        // Only a non-empty flush moves lastFlushTime, so an empty flush does not hold back the
        // next one.
        batchQueue.lastFlushTime = System.currentTimeMillis();
    }

    public final Handler getHandler() {
        if (this.handler == null) {
            this.handler = HandlerManager.getInstance().getHandler(this.threadName);
        }
        return this.handler;
    }

    public abstract void onFlush(List<T> list);

    public Runnable flushTask = new Runnable() {
        @Override // java.lang.Runnable
        public final void run() {
            BatchQueue.this.getHandler().removeCallbacks(BatchQueue.this.flushTask);
            BatchQueue.flush(BatchQueue.this);
            // Clearing the flag lets the next BatchFlushTask arm a new delayed flush.
            BatchQueue.this.scheduled = false;
        }
    };
}
