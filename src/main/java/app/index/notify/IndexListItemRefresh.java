package app.index.notify;

import com.xn.WestBullStock.activity.index.IndexDetailActivity$3;

/**
 * Redraws one row of the index list; the position is captured when built.
 */
public final class IndexListItemRefresh implements Runnable {
    public final IndexDetailActivity$3 owner;
    public final int position;
    @Override
    public final void run() {
        IndexDetailActivity$3 owner = this.owner;
        // Rows inserted or removed first would change which row is redrawn.
        owner.this$0.mIndexAdapter.notifyItemChanged(this.position);
    }
    public IndexListItemRefresh(IndexDetailActivity$3 ref, int position) {
        this.owner = ref;
        this.position = position;
    }
}
