package app.kchart.task;

import com.xn.WestBullStock.activity.kchart.KLineFragment;
import com.xn.WestBullStock.activity.kchart.KLineLandActivity;
import com.xn.WestBullStock.activity.kchart.chart.KLineType;
import com.xn.WestBullStock.adapter.KLineViewPagerAdapter;
import com.xn.WestBullStock.wbsx.bean.StockMsgBean;

/**
 * Like KLineReloadTask, but calls reloadMinuteKLine with the captured type and payload.
 */
public final class MinuteReloadTask
implements Runnable {
    public final KLineLandActivity activity;
    public final int position;
    public final KLineType klineType;
    public final StockMsgBean stockMsg;

    @Override
    public final void run() {
        KLineLandActivity landActivity = this.activity;
        int index = this.position;
        KLineType type = this.klineType;
        StockMsgBean msg = this.stockMsg;
        // Throws if the adapter is null, is not a KLineViewPagerAdapter, or the page at position
        // is not a KLineFragment; position is not bounds-checked here.
        KLineFragment fragment = (KLineFragment)((KLineViewPagerAdapter)landActivity.viewPager.getAdapter()).getItem(index);
        fragment.reloadMinuteKLine(type, msg.msg);
    }

    public MinuteReloadTask(KLineLandActivity landActivity, int index, KLineType kLineType, StockMsgBean stockMsgBean) {
        this.activity = landActivity;
        this.position = index;
        this.klineType = kLineType;
        this.stockMsg = stockMsgBean;
    }
}
