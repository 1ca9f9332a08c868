/*
 * Defers a bar-chart update until run(). It then passes the nine values v1 through v9 of
 * marketBean.msg, in that order, to the fragment's setBarData. The values are read at run time,
 * not at construction, so msg must be non-null when run() executes.
 */
package app.notify.market;

import com.xn.WestBullStock.fragment.recommend.GangGuFragment;
import com.xn.WestBullStock.wbsx.bean.MarketBean;

public final class GangGuBarDataRunnable implements Runnable {
    public final GangGuFragment fragment;
    public final MarketBean marketBean;

    public GangGuBarDataRunnable(GangGuFragment fragment, MarketBean marketBean) {
        this.fragment = fragment;
        this.marketBean = marketBean;
    }

    @Override
    public final void run() {
        fragment.setBarData(
                marketBean.msg.v1,
                marketBean.msg.v2,
                marketBean.msg.v3,
                marketBean.msg.v4,
                marketBean.msg.v5,
                marketBean.msg.v6,
                marketBean.msg.v7,
                marketBean.msg.v8,
                marketBean.msg.v9
        );
    }
}
