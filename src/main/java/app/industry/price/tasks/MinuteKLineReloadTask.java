/*
 * Runnable that reloads one K-line page with minute data. It gets the page at the stored position
 * from the fragment's pager adapter, casts it to KLineFragment, and passes the stored type and
 * message payload to reloadMinuteKLine.
 */
package app.industry.price.tasks;

import com.xn.WestBullStock.activity.industry.fragment.PriceFragment;
import com.xn.WestBullStock.activity.kchart.KLineFragment;
import com.xn.WestBullStock.activity.kchart.chart.KLineType;
import com.xn.WestBullStock.adapter.KLineViewPager2Adapter;
import com.xn.WestBullStock.wbsx.bean.StockMsgBean;

public final class MinuteKLineReloadTask implements Runnable {
    public final PriceFragment fragment;
    public final int position;
    public final KLineType kLineType;
    public final StockMsgBean stockMsgBean;

    @Override
    public final void run() {
        ((KLineFragment) ((KLineViewPager2Adapter) this.fragment.viewPager.getAdapter()).createFragment(this.position)).reloadMinuteKLine(this.kLineType, this.stockMsgBean.msg);
    }

    public MinuteKLineReloadTask(PriceFragment fragment, int position, KLineType kLineType, StockMsgBean stockMsgBean) {
        this.fragment = fragment;
        this.position = position;
        this.kLineType = kLineType;
        this.stockMsgBean = stockMsgBean;
    }
}
