/*
 * Holds a fragment and a position; run() asks the fragment's adapter to redraw only that item, the
 * same as ChiCangItemChangedRunnable does.
 */
package app.notify.all;

import com.xn.WestBullStock.fragment.choose.ChiCangFragment;

public final class ChiCangItemChangedRunnableAlt implements Runnable {
    public final ChiCangFragment fragment;
    public final int position;

    public ChiCangItemChangedRunnableAlt(ChiCangFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void run() {
        fragment.mAdapter.notifyItemChanged(this.position);
    }
}
