/*
 * Runnable that keeps a QuJianActivity and one row position, and when run asks that activity's
 * adapter to rebind only that row.
 */
package app.hot.notify;

import com.xn.WestBullStock.activity.hot.QuJianActivity;

public final class QuJianItemChanged implements Runnable {
    public final QuJianActivity activity;
    public final int position;
    @Override
    public final void run() {
        this.activity.mAdapter.notifyItemChanged(this.position);
    }
    public QuJianItemChanged(QuJianActivity ref, int position) {
        this.activity = ref;
        this.position = position;
    }
}
