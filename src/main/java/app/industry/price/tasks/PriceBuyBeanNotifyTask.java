package app.industry.price.tasks;

import com.xn.WestBullStock.activity.industry.fragment.PriceFragment$14;

/**
 * Refreshes one row of the buy adapter, at the position captured when the task was built.
 */
public final class PriceBuyBeanNotifyTask implements Runnable {
    public final PriceFragment$14 listener;
    public final int position;

    @Override
    public final void run() {
        this.listener.this$0.mBuyBeanAdapter.notifyItemChanged(this.position);
    }

    public PriceBuyBeanNotifyTask(PriceFragment$14 listener, int position) {
        this.listener = listener;
        this.position = position;
    }
}
