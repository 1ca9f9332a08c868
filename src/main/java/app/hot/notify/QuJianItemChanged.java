package app.hot.notify;

import com.xn.WestBullStock.activity.hot.QuJianActivity$4;

/**
 * Redraws one row in the QuJian list; position is fixed at construction.
 */
public final class QuJianItemChanged implements Runnable {
    public final QuJianActivity$4 activity;
    public final int position;
    @Override
    public final void run() {
        // If rows shift before this runs, another row is redrawn.
        this.activity.this$0.mAdapter.notifyItemChanged(this.position);
    }
    public QuJianItemChanged(QuJianActivity$4 ref, int position) {
        this.activity = ref;
        this.position = position;
    }
}
