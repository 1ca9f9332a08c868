package app.ui.listener;

import com.qiyukf.unicorn.ui.activity.UserWorkSheetListActivity;
import com.qiyukf.unicorn.widget.pulltorefresh.PullToRefreshLayout;

/**
 * onRefresh() reloads by calling requestWorkSheets(). onLoadMore() is empty, so its event has no effect.
 */
public class WorkSheetRefreshListener implements PullToRefreshLayout.OnRefreshListener{

    public final UserWorkSheetListActivity activity;

    public WorkSheetRefreshListener(UserWorkSheetListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        activity.requestWorkSheets();
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) { }
}
