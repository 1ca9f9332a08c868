/*
 * A Runnable that refreshes the landscape K-line screen by calling updateUI with the stock message
 * captured at construction. Each instance delivers only that one message, however many times it
 * runs.
 */
package app.kchart.task;

import com.xn.WestBullStock.activity.kchart.KLineLandActivity;
import com.xn.WestBullStock.wbsx.bean.StockMsgBean;

public final class StockUpdateTask
implements Runnable {
    public final KLineLandActivity activity;
    public final StockMsgBean stockMsg;

    @Override
    public final void run() {
        this.activity.updateUI(this.stockMsg);
    }

    public StockUpdateTask(KLineLandActivity listener, StockMsgBean stockMsgBean) {
        this.activity = listener;
        this.stockMsg = stockMsgBean;
    }
}
