package app.trading.tasks;

import com.xn.WestBullStock.activity.trading.TradingStockActivity$18;

/**
 * Marks only the buy-side row at position as changed. Position must be a current row index.
 */
public final class TradingStockBuyRefreshTask implements Runnable {

    public final TradingStockActivity$18 activity;

    public final int position;

    public TradingStockBuyRefreshTask(TradingStockActivity$18 activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void run() {
        activity.this$0.mBuyAdapter.notifyItemChanged(position);
    }

}
