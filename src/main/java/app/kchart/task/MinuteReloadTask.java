/*
 * A Runnable that reloads a minute-based K-line chart on one pager page. When run, it fetches the
 * fragment at the stored position and calls reloadMinuteKLine with the stored type and the message
 * payload.
 */
package app.kchart.task;

import com.xn.WestBullStock.activity.kchart.KLineFragment;
import com.xn.WestBullStock.activity.kchart.KLineLandActivity;
import com.xn.WestBullStock.activity.kchart.chart.KLineType;
import com.xn.WestBullStock.adapter.KLineViewPagerAdapter;
import com.xn.WestBullStock.wbsx.bean.StockMsgBean;

public final class MinuteReloadTask
implements Runnable {
    public final KLineLandActivity activity;
    public final int position;
    public final KLineType klineType;
    public final StockMsgBean stockMsg;

    @Override
    public final void run() {
        int index = this.position;
        // No adapter or page-count check is made here, so the pager must already hold a
        // KLineFragment at position, or the lookup or cast throws.
        KLineFragment fragment = (KLineFragment)((KLineViewPagerAdapter)activity.viewPager.getAdapter()).getItem(index);
        fragment.reloadMinuteKLine(klineType, stockMsg.msg);
    }

    public MinuteReloadTask(KLineLandActivity landActivity, int index, KLineType kLineType, StockMsgBean stockMsgBean) {
        this.activity = landActivity;
        this.position = index;
        this.klineType = kLineType;
        this.stockMsg = stockMsgBean;
    }
}
