/*
 * Defers a refresh of the trading screen. It keeps the activity and one StockMsgBean, so running
 * it later calls activity.updateUI with exactly that message, on whichever thread executes it.
 */
package app.trading.tasks;

import com.xn.WestBullStock.activity.trading.TradingStockActivity;
import com.xn.WestBullStock.wbsx.bean.StockMsgBean;

public final class TradingStockUpdateUiTask implements Runnable {

    public final TradingStockActivity activity;

    public final StockMsgBean message;

    public TradingStockUpdateUiTask(TradingStockActivity activity, StockMsgBean message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public final void run() {
        activity.updateUI(message);
    }

}
