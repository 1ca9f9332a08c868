/*
 * Holds a fragment and an adapter position so that a later run() makes the fragment's adapter
 * redraw only the item at that position.
 */
package app.notify.market;

import com.xn.WestBullStock.fragment.recommend.MarketStockRateFragment;

public final class MarketStockRateItemChangedRunnable implements Runnable {
    public final MarketStockRateFragment fragment;
    public final int position;

    public MarketStockRateItemChangedRunnable(MarketStockRateFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void run() {
        fragment.mAdapter.notifyItemChanged(this.position);
    }
}
