/*
 * Runnable holding a ranking-list activity and a row index; running it calls notifyItemChanged on
 * the activity's adapter for just that one row.
 */
package app.hot.notify;

import com.xn.WestBullStock.activity.hot.HotRankingListActivity;

public final class HotRankingItemRefresh implements Runnable {
    public final HotRankingListActivity activity;
    public final int position;
    @Override
    public final void run() {
        this.activity.mAdapter.notifyItemChanged(this.position);
    }
    public HotRankingItemRefresh(HotRankingListActivity ref, int position) {
        this.activity = ref;
        this.position = position;
    }
}
