package app.hot.notify;

import com.xn.WestBullStock.activity.hot.QuJianActivity$4;

/**
 * Redraws one row in the QuJian list; position is captured when built.
 */
public final class QuJianItemRefresh implements Runnable {
    public final QuJianActivity$4 activity;
    public final int position;
    @Override
    public final void run() {
        // Rows inserted or removed before this runs shift the target.
        this.activity.this$0.mAdapter.notifyItemChanged(this.position);
    }
    public QuJianItemRefresh(QuJianActivity$4 ref, int position) {
        this.activity = ref;
        this.position = position;
    }
}
