/*
 * Runnable that adds the same stock message as a new point to two chart pages held by the
 * fragment's pager. It feeds page 0 as a minute chart and page 1 as a five-day chart.
 */
package app.industry.price.tasks;

import com.xn.WestBullStock.activity.industry.fragment.PriceFragment;
import com.xn.WestBullStock.activity.kchart.FiveDayFragment;
import com.xn.WestBullStock.activity.kchart.MinuteFragment;
import com.xn.WestBullStock.adapter.KLineViewPager2Adapter;
import com.xn.WestBullStock.wbsx.bean.StockMsgBean;

public final class MinuteChartPointTask implements Runnable {
    public final PriceFragment listener;
    public final StockMsgBean stockMsgBean;

    @Override
    public final void run() {
        // This skips when the pager has no adapter or no pages yet, so the casts below run only
        // once pages exist. Both pages are obtained through the adapter's createFragment.
        if (listener.viewPager.getAdapter() != null && listener.viewPager.getAdapter().getItemCount() > 0) {
            KLineViewPager2Adapter kLineViewPager2Adapter = (KLineViewPager2Adapter) listener.viewPager.getAdapter();
            ((MinuteFragment) kLineViewPager2Adapter.createFragment(0)).addPoint(stockMsgBean.msg);
            ((FiveDayFragment) kLineViewPager2Adapter.createFragment(1)).addPoint(stockMsgBean.msg);
        }
    }

    public MinuteChartPointTask(PriceFragment listener, StockMsgBean stockMsgBean) {
        this.listener = listener;
        this.stockMsgBean = stockMsgBean;
    }
}
