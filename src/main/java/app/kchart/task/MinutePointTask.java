package app.kchart.task;

import com.xn.WestBullStock.activity.kchart.FiveDayFragment;
import com.xn.WestBullStock.activity.kchart.KLineLandActivity;
import com.xn.WestBullStock.activity.kchart.MinuteFragment;
import com.xn.WestBullStock.adapter.KLineViewPagerAdapter;
import com.xn.WestBullStock.wbsx.bean.StockMsgBean;

/**
 * Feeds one message's payload to the minute and five-day charts.
 */
public final class MinutePointTask
implements Runnable {
    public final KLineLandActivity activity;
    public final StockMsgBean stockMsg;

    @Override
    public final void run() {
        KLineLandActivity listener = this.activity;
        StockMsgBean msg = this.stockMsg;
        // Skips when the pager has no adapter or no pages; page 0 must be a MinuteFragment and
        // page 1 a FiveDayFragment, or the casts fail.
        if (listener.viewPager.getAdapter() != null) {
            if (listener.viewPager.getAdapter().getCount() > 0) {
                KLineViewPagerAdapter adapter = (KLineViewPagerAdapter)listener.viewPager.getAdapter();
                ((MinuteFragment)adapter.getItem(0)).addPoint(msg.msg);
                ((FiveDayFragment)adapter.getItem(1)).addPoint(msg.msg);
            }
        }
    }

    public MinutePointTask(KLineLandActivity listener, StockMsgBean stockMsgBean) {
        this.activity = listener;
        this.stockMsg = stockMsgBean;
    }
}
