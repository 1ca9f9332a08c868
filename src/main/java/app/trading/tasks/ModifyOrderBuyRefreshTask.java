/*
 * When run, refreshes one row of the modify-order screen's buy list by telling mBuyAdapter that
 * the item at the captured position changed. The index is fixed at construction.
 */
package app.trading.tasks;

import com.xn.WestBullStock.activity.trading.ModifyOrderActivity;

public final class ModifyOrderBuyRefreshTask implements Runnable {

    public final ModifyOrderActivity activity;

    public final int position;

    public ModifyOrderBuyRefreshTask(ModifyOrderActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void run() {
        activity.mBuyAdapter.notifyItemChanged(position);
    }

}
