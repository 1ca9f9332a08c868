/*
 * Runnable that tells the fragment's buy-side list adapter the row at the stored position changed,
 * so only that row rebinds.
 */
package app.industry.price.tasks;

import com.xn.WestBullStock.activity.industry.fragment.PriceFragment;

public final class PriceBuyBeanNotifyTask implements Runnable {
    public final PriceFragment listener;
    public final int position;

    @Override
    public final void run() {
        this.listener.mBuyBeanAdapter.notifyItemChanged(this.position);
    }

    public PriceBuyBeanNotifyTask(PriceFragment listener, int position) {
        this.listener = listener;
        this.position = position;
    }
}
