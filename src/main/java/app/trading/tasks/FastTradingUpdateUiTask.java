package app.trading.tasks;

import com.xn.WestBullStock.activity.trading.FastTradingActivity$15;
import com.xn.WestBullStock.wbsx.bean.StockMsgBean;

/**
 * Passes the captured quote message to the outer activity's updateUI when run.
 */
public final class FastTradingUpdateUiTask implements Runnable {

    public final FastTradingActivity$15 activity;

    public final StockMsgBean message;

    public FastTradingUpdateUiTask(FastTradingActivity$15 activity, StockMsgBean message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public final void run() {
        activity.this$0.updateUI(message);
    }

}
