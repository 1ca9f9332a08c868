/*
 * Holds a fragment and an adapter position so that a later run() makes the fragment's adapter
 * redraw only the item at that position.
 */
package app.notify.market;

import com.xn.WestBullStock.fragment.recommend.MarketActiveFragment;

public final class MarketActiveItemChangedRunnable implements Runnable {
    public final MarketActiveFragment fragment;
    public final int position;

    public MarketActiveItemChangedRunnable(MarketActiveFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void run() {
        fragment.mAdapter.notifyItemChanged(this.position);
    }
}
