package app.industry.price.tasks;

import com.xn.WestBullStock.activity.industry.fragment.PriceFragment$14;

/**
 * Asks the fragment's status callback to refresh the trade status. The task carries no data of its
 * own.
 */
public final class TradeStatusUpdateTask implements Runnable {
    public final PriceFragment$14 listener;

    @Override
    public final void run() {
        this.listener.this$0.statusCallBack.updateTradeStatus();
    }

    public TradeStatusUpdateTask(PriceFragment$14 listener) {
        this.listener = listener;
    }
}
