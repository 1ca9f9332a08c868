/*
 * Runnable that sets the index detail activity's pager height to the measured height of the given
 * page view, so the pager wraps its current content.
 */
package app.index.notify;

import android.view.View;

import com.xn.WestBullStock.activity.index.IndexDetailActivity;

public final class IndexPagerHeightFit implements Runnable {
    public final IndexDetailActivity activity;
    public final View view;
    @Override
    public final void run() {
        // measure the page at its current width, then fit the pager's height to it
        view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Nothing happens when the pager is null or already has the measured height, so
        // setLayoutParams and the new layout it requests run only on a real change. For example,
        // 600 against 600 is skipped, while 600 against 840 sets the height to 840.
        if (!(activity.viewPager == null || activity.viewPager.getLayoutParams().height == view.getMeasuredHeight())) {
            activity.viewPager.getLayoutParams().height = view.getMeasuredHeight();
            activity.viewPager.setLayoutParams(activity.viewPager.getLayoutParams());
        }
    }
    public IndexPagerHeightFit(IndexDetailActivity ref, View view) {
        this.activity = ref;
        this.view = view;
    }
}
