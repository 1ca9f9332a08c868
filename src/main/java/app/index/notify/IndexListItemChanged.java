package app.index.notify;

import com.xn.WestBullStock.activity.index.IndexDetailActivity$3;

/**
 * Redraws one row of the index list; position is fixed at construction.
 */
public final class IndexListItemChanged implements Runnable {
    public final IndexDetailActivity$3 owner;
    public final int position;
    @Override
    public final void run() {
        IndexDetailActivity$3 owner = this.owner;
        // If rows shift before this runs, a different row is redrawn.
        owner.this$0.mIndexAdapter.notifyItemChanged(this.position);
    }
    public IndexListItemChanged(IndexDetailActivity$3 ref, int position) {
        this.owner = ref;
        this.position = position;
    }
}
