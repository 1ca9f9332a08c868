/*
 * Runnable holding the index detail activity and a row index; running it calls notifyItemChanged
 * on the industry adapter for that row only.
 */
package app.index.notify;

import com.xn.WestBullStock.activity.index.IndexDetailActivity;

public final class IndustryListItemRefresh implements Runnable {
    public final IndexDetailActivity owner;
    public final int position;
    @Override
    public final void run() {
        owner.mIndustryAdapter.notifyItemChanged(this.position);
    }
    public IndustryListItemRefresh(IndexDetailActivity ref, int position) {
        this.owner = ref;
        this.position = position;
    }
}
