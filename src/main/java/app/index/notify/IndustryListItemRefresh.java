package app.index.notify;

import com.xn.WestBullStock.activity.index.IndexDetailActivity$3;

/**
 * Redraws one row of the industry list; position is captured when built.
 */
public final class IndustryListItemRefresh implements Runnable {
    public final IndexDetailActivity$3 owner;
    public final int position;
    @Override
    public final void run() {
        IndexDetailActivity$3 owner = this.owner;
        // Inserting or removing rows first changes which row is redrawn.
        owner.this$0.mIndustryAdapter.notifyItemChanged(this.position);
    }
    public IndustryListItemRefresh(IndexDetailActivity$3 ref, int position) {
        this.owner = ref;
        this.position = position;
    }
}
