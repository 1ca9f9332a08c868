/*
 * Appends one live message, stockMsg.msg, to two charts. Page 0 is cast to MinuteFragment and page
 * 1 to FiveDayFragment, and each gets addPoint with the same payload.
 */
package app.kchart.task;

import com.xn.WestBullStock.activity.kchart.FiveDayFragment;
import com.xn.WestBullStock.activity.kchart.KLineLandActivity;
import com.xn.WestBullStock.activity.kchart.MinuteFragment;
import com.xn.WestBullStock.adapter.KLineViewPagerAdapter;
import com.xn.WestBullStock.wbsx.bean.StockMsgBean;

public final class MinutePointTask
implements Runnable {
    public final KLineLandActivity activity;
    public final StockMsgBean stockMsg;

    @Override
    public final void run() {
        // Returns quietly when the pager has no adapter or no pages yet, so a message that arrives
        // early is dropped instead of throwing.
        if (activity.viewPager.getAdapter() != null) {
            if (activity.viewPager.getAdapter().getCount() > 0) {
                // The count check only requires one page, but getItem(1) also reads a second page,
                // so both pages must be present once any is.
                KLineViewPagerAdapter adapter = (KLineViewPagerAdapter)activity.viewPager.getAdapter();
                ((MinuteFragment)adapter.getItem(0)).addPoint(stockMsg.msg);
                ((FiveDayFragment)adapter.getItem(1)).addPoint(stockMsg.msg);
            }
        }
    }

    public MinutePointTask(KLineLandActivity listener, StockMsgBean stockMsgBean) {
        this.activity = listener;
        this.stockMsg = stockMsgBean;
    }
}
