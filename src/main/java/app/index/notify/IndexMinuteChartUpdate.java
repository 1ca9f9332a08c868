/*
 * Runnable that feeds one live quote message to the index detail activity's intraday charts. When
 * run, it takes the first two pages from the activity's pager adapter and passes the message
 * payload to addPoint on the minute fragment and then on the five-day fragment.
 */
package app.index.notify;

import com.xn.WestBullStock.activity.index.IndexDetailActivity;
import com.xn.WestBullStock.activity.kchart.FiveDayFragment;
import com.xn.WestBullStock.activity.kchart.MinuteFragment;
import com.xn.WestBullStock.adapter.KLineViewPager2Adapter;
import com.xn.WestBullStock.wbsx.bean.StockMsgBean;

public final class IndexMinuteChartUpdate implements Runnable {
    public final IndexDetailActivity owner;
    public final StockMsgBean stockMsg;
    @Override
    public final void run() {
        // The guard only requires a non-null adapter with at least one page, yet the body asks for
        // both page 0 and page 1.
        if (owner.viewPager.getAdapter() != null && owner.viewPager.getAdapter().getItemCount() > 0) {
            KLineViewPager2Adapter adapter = (KLineViewPager2Adapter) owner.viewPager.getAdapter();
            // page 0 is the minute chart, page 1 the five-day chart
            MinuteFragment fragment = (MinuteFragment) adapter.createFragment(0);
            fragment.addPoint(stockMsg.msg);
            FiveDayFragment fiveDayFragment = (FiveDayFragment) adapter.createFragment(1);
            fiveDayFragment.addPoint(stockMsg.msg);
        }
    }
    public IndexMinuteChartUpdate(IndexDetailActivity ref, StockMsgBean stockMsg) {
        this.owner = ref;
        this.stockMsg = stockMsg;
    }
}
