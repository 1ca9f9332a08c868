package com.qiyukf.unicorn.widget.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

/**
 * Wraps a PullableListView: when the list reaches its end and loading more is enabled, asks the
 * listener for the next page and shows a spinner until finishLoadMore (0 = done, 1 = failed,
 * 2 = nothing more).
 */
public class PullToRefreshLayout extends LinearLayout {

    /** Refresh and load-more requests. */
    public interface OnRefreshListener {
        void onRefresh(PullToRefreshLayout layout);

        void onLoadMore(PullToRefreshLayout layout);
    }

    public static final int SUCCEED = 0;
    public static final int FAIL = 1;
    public static final int NO_MORE = 2;

    private OnRefreshListener listener;
    private boolean enableLoadMore = true;
    private boolean loading;
    private ProgressBar footer;

    public PullToRefreshLayout(Context context) {
        this(context, null);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void setIsEnableLoadMore(boolean enable) {
        enableLoadMore = enable;
    }

    /** Asks for a full reload. */
    public void refresh() {
        if (listener != null) {
            listener.onRefresh(this);
        }
    }

    /** Called by the list when its last row shows. */
    public void loadMore() {
        if (!enableLoadMore || loading) {
            return;
        }
        loading = true;
        showFooter(true);
        if (listener != null) {
            listener.onLoadMore(this);
        }
    }

    public void finishLoadMore(int result) {
        loading = false;
        showFooter(false);
        if (result == NO_MORE) {
            enableLoadMore = false;
        }
    }

    private void showFooter(boolean show) {
        if (footer == null) {
            footer = new ProgressBar(getContext());
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER_HORIZONTAL;
            addView(footer, params);
        }
        footer.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
