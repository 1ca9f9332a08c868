package app.ui.listener;

import com.qiyukf.unicorn.ui.activity.UserWorkSheetListActivity;
import com.qiyukf.unicorn.widget.pulltorefresh.PullToRefreshLayout;

/**
 * a() reloads by calling t(). b() is empty, so its event has no effect.
 */
public class WorkSheetRefreshListener implements PullToRefreshLayout.e_2{

    public final UserWorkSheetListActivity activity;

    public WorkSheetRefreshListener(UserWorkSheetListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(PullToRefreshLayout pullToRefreshLayout) {
        activity.t();
    }

    @Override
    public void b(PullToRefreshLayout pullToRefreshLayout) { }
}
