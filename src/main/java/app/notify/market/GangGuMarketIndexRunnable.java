package app.notify.market;

import com.xn.WestBullStock.fragment.recommend.GangGuFragment$4;

/**
 * Carries no data of its own and only triggers updateMarketIndex.
 */
public final class GangGuMarketIndexRunnable implements Runnable {
    public final GangGuFragment$4 fragment;

    public GangGuMarketIndexRunnable(GangGuFragment$4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.this$0.updateMarketIndex();
    }
}
