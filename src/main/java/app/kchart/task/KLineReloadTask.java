/*
 * A Runnable that reloads the K-line chart on one ViewPager page. When run, it looks up the
 * fragment at the stored position through the activity's KLineViewPagerAdapter. It then calls
 * reloadKLine with the stored chart type, false, and the message's msg payload.
 */
package app.kchart.task;

import com.xn.WestBullStock.activity.kchart.KLineFragment;
import com.xn.WestBullStock.activity.kchart.KLineLandActivity;
import com.xn.WestBullStock.activity.kchart.chart.KLineType;
import com.xn.WestBullStock.adapter.KLineViewPagerAdapter;
import com.xn.WestBullStock.wbsx.bean.StockMsgBean;

public final class KLineReloadTask
implements Runnable {
    public final KLineLandActivity activity;
    public final int position;
    public final KLineType klineType;
    public final StockMsgBean stockMsg;

    @Override
    public final void run() {
        int index = this.position;
        // The adapter must be a KLineViewPagerAdapter and the page at position a KLineFragment, or
        // the casts throw ClassCastException. A null adapter throws NullPointerException.
        KLineFragment fragment = (KLineFragment)((KLineViewPagerAdapter)activity.viewPager.getAdapter()).getItem(index);
        fragment.reloadKLine(klineType, false, stockMsg.msg);
    }

    public KLineReloadTask(KLineLandActivity landActivity, int index, KLineType kLineType, StockMsgBean stockMsgBean) {
        this.activity = landActivity;
        this.position = index;
        this.klineType = kLineType;
        this.stockMsg = stockMsgBean;
    }
}
