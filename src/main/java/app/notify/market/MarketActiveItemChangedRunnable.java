package app.notify.market;

import com.xn.WestBullStock.fragment.recommend.MarketActiveFragment$2;

/**
 * Refreshes just the adapter row at position, which is fixed when this runnable is created.
 */
public final class MarketActiveItemChangedRunnable implements Runnable {
    public final MarketActiveFragment$2 fragment;
    public final int position;

    public MarketActiveItemChangedRunnable(MarketActiveFragment$2 fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void run() {
        fragment.this$0.mAdapter.notifyItemChanged(this.position);
    }
}
