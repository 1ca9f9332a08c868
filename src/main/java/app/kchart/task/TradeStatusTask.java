package app.kchart.task;

import com.xn.WestBullStock.activity.kchart.KLineLandActivity$4;

/**
 * Carries no data; each run only calls updateTradeStatus on the listener's this$0.
 */
public final class TradeStatusTask
implements Runnable {
    public final KLineLandActivity$4 activity;

    @Override
    public final void run() {
        this.activity.this$0.updateTradeStatus();
    }

    public TradeStatusTask(KLineLandActivity$4 listener) {
        this.activity = listener;
    }
}
