/*
 * Runnable that tells the industry list screen's adapter that the row at the stored position
 * changed, so that row rebinds.
 */
package app.industry.tasks;

import com.xn.WestBullStock.activity.industry.IndustryListActivity;

public final class IndustryListNotifyTask implements Runnable {
    public final IndustryListActivity listener;
    public final int position;

    @Override
    public final void run() {
        listener.mAdapter.notifyItemChanged(this.position);
    }

    public IndustryListNotifyTask(IndustryListActivity listener, int position) {
        this.listener = listener;
        this.position = position;
    }
}
