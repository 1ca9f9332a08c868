/*
 * Defers a refresh of the modify-order screen. It stores the activity and one StockMsgBean, so
 * running it later calls activity.updateUI with exactly that message, on the thread that executes
 * it.
 */
package app.trading.tasks;

import com.xn.WestBullStock.activity.trading.ModifyOrderActivity;
import com.xn.WestBullStock.wbsx.bean.StockMsgBean;

public final class ModifyOrderUiUpdateTask implements Runnable {

    public final ModifyOrderActivity activity;

    public final StockMsgBean message;

    public ModifyOrderUiUpdateTask(ModifyOrderActivity activity, StockMsgBean message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public final void run() {
        activity.updateUI(message);
    }

}
