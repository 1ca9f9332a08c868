/*
 * Runnable that keeps the index detail activity and one row position, and when run rebinds only
 * that row of its index list adapter.
 */
package app.index.notify;

import com.xn.WestBullStock.activity.index.IndexDetailActivity;

public final class IndexListItemChanged implements Runnable {
    public final IndexDetailActivity owner;
    public final int position;
    @Override
    public final void run() {
        owner.mIndexAdapter.notifyItemChanged(this.position);
    }
    public IndexListItemChanged(IndexDetailActivity ref, int position) {
        this.owner = ref;
        this.position = position;
    }
}
