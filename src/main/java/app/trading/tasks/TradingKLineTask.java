/*
 * Reloads the KLine chart on one page of the trading screen's chart pager, using a given chart
 * type and the payload of a StockMsgBean. It mirrors ModifyOrderKLineReloadTask, but targets
 * TradingStockActivity.
 */
package app.trading.tasks;

import com.xn.WestBullStock.activity.kchart.KLineFragment;
import com.xn.WestBullStock.activity.kchart.chart.KLineType;
import com.xn.WestBullStock.activity.trading.TradingStockActivity;
import com.xn.WestBullStock.adapter.KLineViewPagerAdapter;
import com.xn.WestBullStock.wbsx.bean.StockMsgBean;

public final class TradingKLineTask implements Runnable {

    public final TradingStockActivity activity;

    public final int position;

    public final KLineType type;

    public final StockMsgBean message;

    public TradingKLineTask(TradingStockActivity activity, int position, KLineType type, StockMsgBean message) {
        this.activity = activity;
        this.position = position;
        this.type = type;
        this.message = message;
    }

    /**
     * The pager must already have a KLineViewPagerAdapter whose page at position is a
     * KLineFragment, or the call throws. Only message.msg is passed on, with false as the middle
     * argument.
     */
    @Override
    public final void run() {
        ((KLineFragment) ((KLineViewPagerAdapter) activity.viewPager.getAdapter()).getItem(position)).reloadKLine(type, false, message.msg);
    }

}
