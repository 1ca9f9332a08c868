package app.index.notify;

import com.xn.WestBullStock.activity.index.IndexDetailActivity$3;
import com.xn.WestBullStock.wbsx.bean.StockMsgBean;

/**
 * Applies one stock message to the detail activity's top section.
 */
public final class IndexTopUIUpdate implements Runnable {
    public final IndexDetailActivity$3 owner;
    public final StockMsgBean stockMsg;
    @Override
    public final void run() {
        IndexDetailActivity$3 owner = this.owner;
        StockMsgBean msg = this.stockMsg;
        // Updates views, so this must run on the main thread.
        owner.this$0.updateTopUI(msg);
    }
    public IndexTopUIUpdate(IndexDetailActivity$3 ref, StockMsgBean stockMsg) {
        this.owner = ref;
        this.stockMsg = stockMsg;
    }
}
