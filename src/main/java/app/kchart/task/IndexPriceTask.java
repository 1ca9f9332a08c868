/*
 * A Runnable that hands one stock message to the activity's updateIndexPrice when run. Both the
 * activity and the message are fixed at construction, so running it later still delivers that same
 * message.
 */
package app.kchart.task;

import com.xn.WestBullStock.activity.kchart.KLineLandActivity;
import com.xn.WestBullStock.wbsx.bean.StockMsgBean;

public final class IndexPriceTask
implements Runnable {
    public final KLineLandActivity activity;
    public final StockMsgBean stockMsg;

    @Override
    public final void run() {
        this.activity.updateIndexPrice(this.stockMsg);
    }

    public IndexPriceTask(KLineLandActivity listener, StockMsgBean stockMsgBean) {
        this.activity = listener;
        this.stockMsg = stockMsgBean;
    }
}
