/*
 * Runnable that holds one quote message and, when run, hands it to the index detail activity's
 * updateTopUI to redraw the top section.
 */
package app.index.notify;

import com.xn.WestBullStock.activity.index.IndexDetailActivity;
import com.xn.WestBullStock.wbsx.bean.StockMsgBean;

public final class IndexTopUIUpdate implements Runnable {
    public final IndexDetailActivity owner;
    public final StockMsgBean stockMsg;
    @Override
    public final void run() {
        owner.updateTopUI(stockMsg);
    }
    public IndexTopUIUpdate(IndexDetailActivity ref, StockMsgBean stockMsg) {
        this.owner = ref;
        this.stockMsg = stockMsg;
    }
}
