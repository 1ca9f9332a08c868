/*
 * Keeps the picture viewer's currentIndex in step with the pager and refreshes the
 * "（position/total）" title on each page change. Scroll callbacks are left empty.
 */
package app.ui.listener;

import androidx.viewpager.widget.ViewPager;

import com.qiyukf.unicorn.ui.activity.WatchPictureActivity;

public class PicturePageListener implements ViewPager.OnPageChangeListener {
    public final WatchPictureActivity activity;

    public PicturePageListener(WatchPictureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int i) {
        activity.currentIndex = i;
        // Position is 1-based, so selecting page 0 of 4 shows "（1/4）".
        activity.setTitle("（" + (activity.currentIndex + 1) + "/" + activity.pickedItems.size() + "）");
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
