package app.industry.price.tasks;

import com.xn.WestBullStock.activity.industry.fragment.PriceFragment$14;
import com.xn.WestBullStock.wbsx.bean.StockMsgBean;

/**
 * Applies one stock message to the fragment's UI. The bean is held as given until the task runs.
 */
public final class StockUpdateTask implements Runnable {
    public final PriceFragment$14 listener;
    public final StockMsgBean stockMsgBean;

    @Override
    public final void run() {
        this.listener.this$0.updateUI(this.stockMsgBean);
    }

    public StockUpdateTask(PriceFragment$14 listener, StockMsgBean stockMsgBean) {
        this.listener = listener;
        this.stockMsgBean = stockMsgBean;
    }
}
