/*
 * Runnable that tells the industry info screen's list adapter that the row at the stored position
 * changed, so that row rebinds.
 */
package app.industry.tasks;

import com.xn.WestBullStock.activity.industry.IndustryInfoActivity;

public final class IndustryInfoNotifyTask implements Runnable {
    public final IndustryInfoActivity listener;
    public final int position;

    @Override
    public final void run() {
        listener.mAdapter.notifyItemChanged(this.position);
    }

    public IndustryInfoNotifyTask(IndustryInfoActivity listener, int position) {
        this.listener = listener;
        this.position = position;
    }
}
