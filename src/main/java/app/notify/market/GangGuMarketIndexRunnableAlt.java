package app.notify.market;

import com.xn.WestBullStock.fragment.recommend.GangGuFragment$4;

/**
 * Carries no data of its own and only triggers updateMarketIndex.
 */
public final class GangGuMarketIndexRunnableAlt implements Runnable {
    public final GangGuFragment$4 fragment;

    public GangGuMarketIndexRunnableAlt(GangGuFragment$4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.this$0.updateMarketIndex();
    }
}
