package app.hot.notify;

import com.xn.WestBullStock.activity.hot.HotRankingListActivity$2;

/**
 * Redraws one hot-ranking row; the position is captured at construction.
 */
public final class HotRankingItemRefresh implements Runnable {
    public final HotRankingListActivity$2 activity;
    public final int position;
    @Override
    public final void run() {
        // Inserting or removing rows before this runs shifts which row is redrawn.
        this.activity.this$0.mAdapter.notifyItemChanged(this.position);
    }
    public HotRankingItemRefresh(HotRankingListActivity$2 ref, int position) {
        this.activity = ref;
        this.position = position;
    }
}
