/*
 * Runnable that keeps the index detail activity and one row position, and when run rebinds only
 * that row of its industry list adapter.
 */
package app.index.notify;

import com.xn.WestBullStock.activity.index.IndexDetailActivity;

public final class IndustryListItemChanged implements Runnable {
    public final IndexDetailActivity owner;
    public final int position;
    @Override
    public final void run() {
        owner.mIndustryAdapter.notifyItemChanged(this.position);
    }
    public IndustryListItemChanged(IndexDetailActivity ref, int position) {
        this.owner = ref;
        this.position = position;
    }
}
