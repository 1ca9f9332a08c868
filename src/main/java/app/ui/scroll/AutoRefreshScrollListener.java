package app.ui.scroll;

import android.widget.AbsListView;

import com.qiyukf.uikit.common.ui.listview.AutoRefreshListView;

public class AutoRefreshScrollListener implements AbsListView.OnScrollListener {
    public final AutoRefreshListView listView;

    public AutoRefreshScrollListener(AutoRefreshListView listView) {
        this.listView = listView;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // 空实现
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Acts only when scrolling has stopped and listView.state is RESET.
        if ((scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) && (listView.state == AutoRefreshListView.State.RESET)) {
            // A header must be visible and at least one non-header row must exist. A list holding
            // only headers does nothing.
            boolean scrollToTop = listView.getFirstVisiblePosition() < listView.getHeaderViewsCount() && listView.getCount() > listView.getHeaderViewsCount();
            if (scrollToTop) {
                AutoRefreshListView.refreshAtEdge(listView, true);
            } else {
                // Bottom is tested only when the top test fails, so at most one call to refreshAtEdge is made.
                boolean scrollToBottom = listView.getLastVisiblePosition() >= (listView.getCount() - 1);
                if (scrollToBottom) {
                    AutoRefreshListView.refreshAtEdge(listView, false);
                }
            }
        }
    }
}
