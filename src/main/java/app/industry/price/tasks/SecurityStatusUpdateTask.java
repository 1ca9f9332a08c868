package app.industry.price.tasks;

import com.xn.WestBullStock.activity.industry.fragment.PriceFragment$14;

/**
 * Passes the status string, captured at construction, to the fragment's status callback unchanged.
 */
public final class SecurityStatusUpdateTask implements Runnable {
    public final PriceFragment$14 listener;
    public final String status;

    @Override
    public final void run() {
        this.listener.this$0.statusCallBack.updateSecurityStatus(this.status);
    }

    public SecurityStatusUpdateTask(PriceFragment$14 listener, String status) {
        this.listener = listener;
        this.status = status;
    }
}
