/*
 * Handles the refresh layout's load-more gesture for the money-flow history screen. It resets the
 * page size and asks the activity for the next batch.
 */
package app.moneyflow.listener;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.xn.WestBullStock.activity.moneyflow.MoneyFlowHistoryActivity;

public final class MoneyFlowLoadMoreListener
implements OnLoadMoreListener {
    public final MoneyFlowHistoryActivity activity;

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // pageSize is set to 20 before loadMoreData runs, so the request uses that size.
        // finishLoadMore(5000) then closes the footer after a 5000 ms delay.
        activity.pageSize = 20;
        activity.loadMoreData();
        ((SmartRefreshLayout)refreshLayout).finishLoadMore(5000);
    }

    public MoneyFlowLoadMoreListener(MoneyFlowHistoryActivity moneyFlowHistoryActivity) {
        this.activity = moneyFlowHistoryActivity;
    }
}
