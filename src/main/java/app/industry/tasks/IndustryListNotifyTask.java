package app.industry.tasks;

import com.xn.WestBullStock.activity.industry.IndustryListActivity$4;

/**
 * Refreshes one row of the list activity's adapter. The position is captured at construction and
 * not rechecked on run.
 */
public final class IndustryListNotifyTask implements Runnable {
    public final IndustryListActivity$4 listener;
    public final int position;

    @Override
    public final void run() {
        IndustryListActivity$4 listener = this.listener;
        listener.this$0.mAdapter.notifyItemChanged(this.position);
    }

    public IndustryListNotifyTask(IndustryListActivity$4 listener, int position) {
        this.listener = listener;
        this.position = position;
    }
}
