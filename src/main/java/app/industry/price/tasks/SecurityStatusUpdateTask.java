/*
 * Runnable that forwards the captured status string to the fragment's status callback as a
 * security status update.
 */
package app.industry.price.tasks;

import com.xn.WestBullStock.activity.industry.fragment.PriceFragment;

public final class SecurityStatusUpdateTask implements Runnable {
    public final PriceFragment listener;
    public final String status;

    @Override
    public final void run() {
        this.listener.statusCallBack.updateSecurityStatus(this.status);
    }

    public SecurityStatusUpdateTask(PriceFragment listener, String status) {
        this.listener = listener;
        this.status = status;
    }
}
