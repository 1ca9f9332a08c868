package app.kchart.task;

import com.xn.WestBullStock.activity.kchart.KLineLandActivity$4;
import com.xn.WestBullStock.wbsx.bean.StockMsgBean;

/**
 * Holds one StockMsgBean fixed at construction and passes that same message to updateIndexPrice on
 * every run.
 */
public final class IndexPriceTask
implements Runnable {
    public final KLineLandActivity$4 activity;
    public final StockMsgBean stockMsg;

    @Override
    public final void run() {
        KLineLandActivity$4 listener = this.activity;
        StockMsgBean msg = this.stockMsg;
        listener.this$0.updateIndexPrice(msg);
    }

    public IndexPriceTask(KLineLandActivity$4 listener, StockMsgBean stockMsgBean) {
        this.activity = listener;
        this.stockMsg = stockMsgBean;
    }
}
