/*
 * On pull-to-refresh, schedules the header to close after 5000 ms, resets pageSize to 20 and
 * reloads the money-flow history through the activity.
 */
package app.moneyflow.listener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.xn.WestBullStock.activity.moneyflow.MoneyFlowHistoryActivity;

public final class MoneyFlowRefreshListener
implements OnRefreshListener {
    public final MoneyFlowHistoryActivity activity;

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        // The close is scheduled before the reload starts, and it goes through the activity's
        // mRefreshLayout rather than the refreshLayout argument.
        activity.mRefreshLayout.finishRefresh(5000);
        activity.pageSize = 20;
        activity.getStockMoneyFlowHis();
    }

    public MoneyFlowRefreshListener(MoneyFlowHistoryActivity moneyFlowHistoryActivity) {
        this.activity = moneyFlowHistoryActivity;
    }
}
