package app.index.notify;

import com.xn.WestBullStock.activity.index.IndexDetailActivity$3;

/**
 * Redraws one row of the industry list; position is fixed at construction.
 */
public final class IndustryListItemChanged implements Runnable {
    public final IndexDetailActivity$3 owner;
    public final int position;
    @Override
    public final void run() {
        IndexDetailActivity$3 owner = this.owner;
        // If rows shift before this runs, another row is redrawn.
        owner.this$0.mIndustryAdapter.notifyItemChanged(this.position);
    }
    public IndustryListItemChanged(IndexDetailActivity$3 ref, int position) {
        this.owner = ref;
        this.position = position;
    }
}
