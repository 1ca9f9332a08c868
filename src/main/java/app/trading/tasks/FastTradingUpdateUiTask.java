/*
 * Defers a quote refresh on the fast trading screen. It captures the activity and one
 * StockMsgBean, so running it later calls activity.updateUI with exactly that message, on
 * whichever thread executes it.
 */
package app.trading.tasks;

import com.xn.WestBullStock.activity.trading.FastTradingActivity;
import com.xn.WestBullStock.wbsx.bean.StockMsgBean;

public final class FastTradingUpdateUiTask implements Runnable {

    public final FastTradingActivity activity;

    public final StockMsgBean message;

    public FastTradingUpdateUiTask(FastTradingActivity activity, StockMsgBean message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public final void run() {
        activity.updateUI(message);
    }

}
