/*
 * Holds a fragment and a list position so that a later run() makes the fragment's adapter redraw
 * only that one item.
 */
package app.notify.all;

import com.xn.WestBullStock.fragment.choose.AllFragment;

public final class AllFragmentItemChangedRunnable implements Runnable {
    public final AllFragment fragment;
    public final int position;

    public AllFragmentItemChangedRunnable(AllFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void run() {
        fragment.mAdapter.notifyItemChanged(this.position);
    }
}
