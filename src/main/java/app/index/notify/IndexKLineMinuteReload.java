/*
 * Runnable that carries a page position, a K-line type and a quote message, and when run makes
 * that pager page reload its minute K-line. It gets the adapter from the index detail activity's
 * pager, takes the fragment for the stored position, and passes it the type and the message
 * payload.
 */
package app.index.notify;

import com.xn.WestBullStock.activity.index.IndexDetailActivity;
import com.xn.WestBullStock.activity.kchart.KLineFragment;
import com.xn.WestBullStock.activity.kchart.chart.KLineType;
import com.xn.WestBullStock.adapter.KLineViewPager2Adapter;
import com.xn.WestBullStock.wbsx.bean.StockMsgBean;

public final class IndexKLineMinuteReload implements Runnable {
    public final IndexDetailActivity activity;
    public final int position;
    public final KLineType klineType;
    public final StockMsgBean stockMsg;
    @Override
    public final void run() {
        int position = this.position;
        KLineViewPager2Adapter adapter = (KLineViewPager2Adapter) activity.viewPager.getAdapter();
        // The pager must already hold a KLineViewPager2Adapter, and the page at this position must
        // be a KLineFragment; otherwise the call or cast throws.
        KLineFragment fragment = (KLineFragment) adapter.createFragment(position);
        fragment.reloadMinuteKLine(klineType, stockMsg.msg);
    }
    public IndexKLineMinuteReload(IndexDetailActivity ref, int position, KLineType klineType, StockMsgBean stockMsg) {
        this.activity = ref;
        this.position = position;
        this.klineType = klineType;
        this.stockMsg = stockMsg;
    }
}
