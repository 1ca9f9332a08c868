/*
 * Runnable that pushes a TradingFragment's dataList into its contentAdapter, then calls
 * setStockDataInfo on the same fragment.
 */
package app.trade.task;

import com.xn.WestBullStock.fragment.trade.TradingFragment;

/**
 * 刷新任务
 */

public final  class TradeRefreshTask implements Runnable {
    public final TradingFragment listener;

    public TradeRefreshTask(TradingFragment listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.contentAdapter.setDataList(listener.dataList);
        listener.setStockDataInfo();
    }
}
