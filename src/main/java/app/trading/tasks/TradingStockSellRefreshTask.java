package app.trading.tasks;

import com.xn.WestBullStock.activity.trading.TradingStockActivity$18;

/**
 * Marks only the sell-side row at position as changed. Position must be a current row index.
 */
public final class TradingStockSellRefreshTask implements Runnable {

    public final TradingStockActivity$18 activity;

    public final int position;

    public TradingStockSellRefreshTask(TradingStockActivity$18 activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void run() {
        activity.this$0.mSellAdapter.notifyItemChanged(position);
    }

}
