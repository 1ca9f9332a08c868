/*
 * Runnable that hands one captured stock message to the fragment's updateUI. It holds the fragment
 * and message until run.
 */
package app.industry.price.tasks;

import com.xn.WestBullStock.activity.industry.fragment.PriceFragment;
import com.xn.WestBullStock.wbsx.bean.StockMsgBean;

public final class StockUpdateTask implements Runnable {
    public final PriceFragment listener;
    public final StockMsgBean stockMsgBean;

    @Override
    public final void run() {
        this.listener.updateUI(this.stockMsgBean);
    }

    public StockUpdateTask(PriceFragment listener, StockMsgBean stockMsgBean) {
        this.listener = listener;
        this.stockMsgBean = stockMsgBean;
    }
}
