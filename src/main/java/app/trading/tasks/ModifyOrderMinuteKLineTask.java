/*
 * Reloads the minute-based KLine view of one chart page on the modify-order screen. It forwards
 * the captured chart type and the payload of a StockMsgBean, so the work can be queued and run
 * later.
 */
package app.trading.tasks;

import com.xn.WestBullStock.activity.kchart.KLineFragment;
import com.xn.WestBullStock.activity.kchart.chart.KLineType;
import com.xn.WestBullStock.activity.trading.ModifyOrderActivity;
import com.xn.WestBullStock.adapter.KLineViewPagerAdapter;
import com.xn.WestBullStock.wbsx.bean.StockMsgBean;

public final class ModifyOrderMinuteKLineTask implements Runnable {

    public final ModifyOrderActivity activity;

    public final int position;

    public final KLineType type;

    public final StockMsgBean message;

    public ModifyOrderMinuteKLineTask(ModifyOrderActivity activity, int position, KLineType type, StockMsgBean message) {
        this.activity = activity;
        this.position = position;
        this.type = type;
        this.message = message;
    }

    /**
     * There is no adapter check here. The pager must already hold a KLineViewPagerAdapter, and the
     * page at position must be a KLineFragment, or the call throws. Only message.msg is handed to
     * reloadMinuteKLine.
     */
    @Override
    public final void run() {
        ((KLineFragment) ((KLineViewPagerAdapter) activity.viewPager.getAdapter()).getItem(position)).reloadMinuteKLine(type, message.msg);
    }

}
