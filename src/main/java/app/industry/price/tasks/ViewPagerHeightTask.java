/*
 * Runnable that resizes the fragment's pager to fit a page view. It measures the view at its
 * current width and sets the pager's layout height to the measured height.
 */
package app.industry.price.tasks;

import android.view.View;
import android.view.ViewGroup;

import com.xn.WestBullStock.activity.industry.fragment.PriceFragment;

public final class ViewPagerHeightTask implements Runnable {
    public final PriceFragment fragment;
    public final View view;

    @Override
    public final void run() {
        // Measures at the view's current width exactly with an unspecified height, which yields
        // the content's natural height.
        view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        ViewGroup viewGroup = fragment.viewPager;
        // The pager's params are written only when the height differs, so an unchanged page
        // triggers no new layout. For example, with current height 480 and measured 640, the
        // height becomes 640.
        if (viewGroup != null && viewGroup.getLayoutParams().height != view.getMeasuredHeight()) {
            fragment.viewPager.getLayoutParams().height = view.getMeasuredHeight();
            ViewGroup viewPager = fragment.viewPager;
            // Passing the same params object back through setLayoutParams makes the pager lay out
            // again at the new height.
            viewPager.setLayoutParams(viewPager.getLayoutParams());
        }
    }

    public ViewPagerHeightTask(PriceFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }
}
