/*
 * When run, refreshes one row of the trading screen's sell list by telling mSellAdapter that the
 * item at the captured position changed. The index is fixed at construction.
 */
package app.trading.tasks;

import com.xn.WestBullStock.activity.trading.TradingStockActivity;

public final class TradingStockSellRefreshTask implements Runnable {

    public final TradingStockActivity activity;

    public final int position;

    public TradingStockSellRefreshTask(TradingStockActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void run() {
        activity.mSellAdapter.notifyItemChanged(position);
    }

}
