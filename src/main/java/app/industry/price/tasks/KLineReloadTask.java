/*
 * Runnable that pushes one stock message into a single K-line chart page. On run it reads the
 * fragment's pager adapter, gets the page at the stored position through createFragment, and asks
 * that page to reload its K-line with the stored type and the message payload.
 */
package app.industry.price.tasks;

import com.xn.WestBullStock.activity.industry.fragment.PriceFragment;
import com.xn.WestBullStock.activity.kchart.KLineFragment;
import com.xn.WestBullStock.activity.kchart.chart.KLineType;
import com.xn.WestBullStock.adapter.KLineViewPager2Adapter;
import com.xn.WestBullStock.wbsx.bean.StockMsgBean;

public final class KLineReloadTask implements Runnable {
    public final PriceFragment fragment;
    public final int position;
    public final KLineType kLineType;
    public final StockMsgBean stockMsgBean;

    /**
     * Both casts assume the adapter is a KLineViewPager2Adapter and the page at position is a
     * KLineFragment. The false flag goes to reloadKLine unchanged.
     */
    @Override
    public final void run() {
        ((KLineFragment) ((KLineViewPager2Adapter) this.fragment.viewPager.getAdapter()).createFragment(this.position)).reloadKLine(this.kLineType, false, this.stockMsgBean.msg);
    }

    public KLineReloadTask(PriceFragment fragment, int position, KLineType kLineType, StockMsgBean stockMsgBean) {
        this.fragment = fragment;
        this.position = position;
        this.kLineType = kLineType;
        this.stockMsgBean = stockMsgBean;
    }
}
