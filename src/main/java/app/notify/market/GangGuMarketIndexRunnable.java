/*
 * Wraps the fragment so that its updateMarketIndex call happens only when run() is invoked.
 */
package app.notify.market;

import com.xn.WestBullStock.fragment.recommend.GangGuFragment;

public final class GangGuMarketIndexRunnable implements Runnable {
    public final GangGuFragment fragment;

    public GangGuMarketIndexRunnable(GangGuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.updateMarketIndex();
    }
}
