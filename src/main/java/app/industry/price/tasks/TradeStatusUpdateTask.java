/*
 * Runnable that asks the fragment's status callback to refresh the trade status; it carries no
 * data.
 */
package app.industry.price.tasks;

import com.xn.WestBullStock.activity.industry.fragment.PriceFragment;

public final class TradeStatusUpdateTask implements Runnable {
    public final PriceFragment listener;

    @Override
    public final void run() {
        this.listener.statusCallBack.updateTradeStatus();
    }

    public TradeStatusUpdateTask(PriceFragment listener) {
        this.listener = listener;
    }
}
