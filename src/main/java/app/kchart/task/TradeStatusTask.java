package app.kchart.task;

import com.xn.WestBullStock.activity.kchart.KLineLandActivity;

/**
 * Carries no data; each run only calls updateTradeStatus on activity.
 */
public final class TradeStatusTask
implements Runnable {
    public final KLineLandActivity activity;

    @Override
    public final void run() {
        this.activity.updateTradeStatus();
    }

    public TradeStatusTask(KLineLandActivity listener) {
        this.activity = listener;
    }
}
