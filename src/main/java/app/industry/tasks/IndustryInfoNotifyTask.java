package app.industry.tasks;

import com.xn.WestBullStock.activity.industry.IndustryInfoActivity$5;

/**
 * Refreshes one row of the activity's adapter. The position is fixed when the task is built, not
 * when it runs.
 */
public final class IndustryInfoNotifyTask implements Runnable {
    public final IndustryInfoActivity$5 listener;
    public final int position;

    @Override
    public final void run() {
        IndustryInfoActivity$5 listener = this.listener;
        listener.this$0.mAdapter.notifyItemChanged(this.position);
    }

    public IndustryInfoNotifyTask(IndustryInfoActivity$5 listener, int position) {
        this.listener = listener;
        this.position = position;
    }
}
