/*
 * Runnable that, when run, calls updateTradeStatus on the index detail activity it was built with.
 */
package app.index.notify;

import com.xn.WestBullStock.activity.index.IndexDetailActivity;

public final class IndexTradeStatusUpdate implements Runnable {
    public final IndexDetailActivity owner;
    @Override
    public final void run() {
        owner.updateTradeStatus();
    }
    public IndexTradeStatusUpdate(IndexDetailActivity ref) {
        this.owner = ref;
    }
}
