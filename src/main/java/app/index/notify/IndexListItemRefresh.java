/*
 * Runnable holding the index detail activity and a row index; running it calls notifyItemChanged
 * on the index list adapter for that row only.
 */
package app.index.notify;

import com.xn.WestBullStock.activity.index.IndexDetailActivity;

public final class IndexListItemRefresh implements Runnable {
    public final IndexDetailActivity owner;
    public final int position;
    @Override
    public final void run() {
        owner.mIndexAdapter.notifyItemChanged(this.position);
    }
    public IndexListItemRefresh(IndexDetailActivity ref, int position) {
        this.owner = ref;
        this.position = position;
    }
}
