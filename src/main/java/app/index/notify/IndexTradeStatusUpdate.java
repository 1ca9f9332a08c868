package app.index.notify;

import com.xn.WestBullStock.activity.index.IndexDetailActivity$3;

/**
 * Refreshes the trade status on the detail activity; touches views, so run it on the main thread.
 */
public final class IndexTradeStatusUpdate implements Runnable {
    public final IndexDetailActivity$3 owner;
    @Override
    public final void run() {
        IndexDetailActivity$3 owner = this.owner;
        owner.this$0.updateTradeStatus();
    }
    public IndexTradeStatusUpdate(IndexDetailActivity$3 ref) {
        this.owner = ref;
    }
}
