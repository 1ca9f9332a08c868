/*
 * Appends one live data point to the two intraday chart pages of the modify-order screen's pager
 * when run. The same message.msg goes first to the MinuteFragment at page 0, then to the
 * FiveDayFragment at page 1.
 */
package app.trading.tasks;

import com.xn.WestBullStock.activity.kchart.FiveDayFragment;
import com.xn.WestBullStock.activity.kchart.MinuteFragment;
import com.xn.WestBullStock.activity.trading.ModifyOrderActivity;
import com.xn.WestBullStock.adapter.KLineViewPagerAdapter;
import com.xn.WestBullStock.wbsx.bean.StockMsgBean;

public final class ModifyOrderMinuteTask implements Runnable {

    public final ModifyOrderActivity activity;

    public final StockMsgBean message;

    public ModifyOrderMinuteTask(ModifyOrderActivity activity, StockMsgBean message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public final void run() {
        // 添加分时数据之前先判断 ViewPagerAdapter 数据并不为 null 并大于 0 个页面
        if (activity.viewPager.getAdapter() != null && activity.viewPager.getAdapter().getCount() > 0) {
            // With no adapter or zero pages, the point is dropped instead of throwing. Otherwise
            // page 0 must be a MinuteFragment and page 1 a FiveDayFragment, or the casts fail.
            KLineViewPagerAdapter pagerAdapter =
                    (KLineViewPagerAdapter) activity.viewPager.getAdapter();
            ((MinuteFragment) pagerAdapter.getItem(0)).addPoint(message.msg);
            ((FiveDayFragment) pagerAdapter.getItem(1)).addPoint(message.msg);
        }
    }

}
