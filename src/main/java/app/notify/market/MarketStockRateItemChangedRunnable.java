package app.notify.market;

import com.xn.WestBullStock.fragment.recommend.MarketStockRateFragment$2;

/**
 * Refreshes just the adapter row at position, which is fixed when this runnable is created.
 */
public final class MarketStockRateItemChangedRunnable implements Runnable {
    public final MarketStockRateFragment$2 fragment;
    public final int position;

    public MarketStockRateItemChangedRunnable(MarketStockRateFragment$2 fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void run() {
        fragment.this$0.mAdapter.notifyItemChanged(this.position);
    }
}
