package com.qiyukf.unicorn.widget.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * List of a PullToRefreshLayout: once its last row shows while loading more is enabled and no
 * load runs, asks the layout for the next page.
 */
public class PullableListView extends ListView implements AbsListView.OnScrollListener {

    public boolean loading;
    public boolean loadMoreEnable = true;

    public PullableListView(Context context) {
        this(context, null);
    }

    public PullableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnScrollListener(this);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (!loadMoreEnable || loading || totalItemCount == 0 || firstVisibleItem + visibleItemCount < totalItemCount) {
            return;
        }
        if (getParent() instanceof PullToRefreshLayout) {
            loading = true;
            ((PullToRefreshLayout) getParent()).loadMore();
        }
    }
}
