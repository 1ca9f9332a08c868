/*
 * When run, refreshes one row of the trading screen's buy list by telling mBuyAdapter that the
 * item at the captured position changed. The index is fixed when the task is built.
 */
package app.trading.tasks;

import com.xn.WestBullStock.activity.trading.TradingStockActivity;

public final class TradingStockBuyRefreshTask implements Runnable {

    public final TradingStockActivity activity;

    public final int position;

    public TradingStockBuyRefreshTask(TradingStockActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void run() {
        activity.mBuyAdapter.notifyItemChanged(position);
    }

}
