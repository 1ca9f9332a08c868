package app.trade.task;

import com.xn.WestBullStock.fragment.trade.TradingFragment$8;

/**
 * 刷新任务
 */

public final  class TradeRefreshTask implements Runnable {
    public final TradingFragment$8 listener;

    public TradeRefreshTask(TradingFragment$8 listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.this$0.contentAdapter.setDataList(listener.this$0.dataList);
        listener.this$0.setStockDataInfo();
    }
}
