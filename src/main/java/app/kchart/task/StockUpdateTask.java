package app.kchart.task;

import com.xn.WestBullStock.activity.kchart.KLineLandActivity$4;
import com.xn.WestBullStock.wbsx.bean.StockMsgBean;

/**
 * Captures one StockMsgBean at construction and hands that same message to updateUI each time
 * run() is called.
 */
public final class StockUpdateTask
implements Runnable {
    public final KLineLandActivity$4 activity;
    public final StockMsgBean stockMsg;

    @Override
    public final void run() {
        KLineLandActivity$4 listener = this.activity;
        StockMsgBean msg = this.stockMsg;
        listener.this$0.updateUI(msg);
    }

    public StockUpdateTask(KLineLandActivity$4 listener, StockMsgBean stockMsgBean) {
        this.activity = listener;
        this.stockMsg = stockMsgBean;
    }
}
