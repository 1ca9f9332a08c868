/*
 * Runnable that keeps a ranking-list activity and one row position, and when run asks that
 * activity's adapter to rebind only that row.
 */
package app.hot.notify;

import com.xn.WestBullStock.activity.hot.HotRankingListActivity;

public final class HotRankingItemChanged implements Runnable {
    public final HotRankingListActivity activity;
    public final int position;
    @Override
    public final void run() {
        this.activity.mAdapter.notifyItemChanged(this.position);
    }
    public HotRankingItemChanged(HotRankingListActivity ref, int position) {
        this.activity = ref;
        this.position = position;
    }
}
