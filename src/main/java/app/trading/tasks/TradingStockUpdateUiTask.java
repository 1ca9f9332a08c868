package app.trading.tasks;

import com.xn.WestBullStock.activity.trading.TradingStockActivity$18;
import com.xn.WestBullStock.wbsx.bean.StockMsgBean;

/**
 * Passes the captured quote message to the outer activity's updateUI when run.
 */
public final class TradingStockUpdateUiTask implements Runnable {

    public final TradingStockActivity$18 activity;

    public final StockMsgBean message;

    public TradingStockUpdateUiTask(TradingStockActivity$18 activity, StockMsgBean message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public final void run() {
        activity.this$0.updateUI(message);
    }

}
