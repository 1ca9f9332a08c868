package app.hot.notify;

import com.xn.WestBullStock.activity.hot.HotRankingListActivity$2;

/**
 * Redraws one hot-ranking row; position is fixed when this is built.
 */
public final class HotRankingItemChanged implements Runnable {
    public final HotRankingListActivity$2 activity;
    public final int position;
    @Override
    public final void run() {
        // If rows are added or removed before this runs, a different row is redrawn.
        this.activity.this$0.mAdapter.notifyItemChanged(this.position);
    }
    public HotRankingItemChanged(HotRankingListActivity$2 ref, int position) {
        this.activity = ref;
        this.position = position;
    }
}
