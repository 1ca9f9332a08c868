/*
 * Runnable holding a QuJianActivity and a row index; running it calls notifyItemChanged on the
 * activity's adapter for just that row.
 */
package app.hot.notify;

import com.xn.WestBullStock.activity.hot.QuJianActivity;

public final class QuJianItemRefresh implements Runnable {
    public final QuJianActivity activity;
    public final int position;
    @Override
    public final void run() {
        this.activity.mAdapter.notifyItemChanged(this.position);
    }
    public QuJianItemRefresh(QuJianActivity ref, int position) {
        this.activity = ref;
        this.position = position;
    }
}
