/*
 * Keeps the page indicator in step with a ViewPager. Each selected page is passed to
 * ChatUtils.updatePageIndicator together with the container and page index fixed at construction,
 * and scroll callbacks do nothing.
 */
package app.chat.input.bar;

import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import app.message.ChatUtils;

public final class BarPageChangeListener implements ViewPager.OnPageChangeListener {
    /**
     * Passed through unchanged on every selection, along with the new position.
     */
    public final int pageIndex;
    public final ViewGroup container;

    public BarPageChangeListener(ViewGroup container, int i) {
        this.container = container;
        pageIndex = i;
    }

    @Override
    public final void onPageSelected(int position) {
        ChatUtils.updatePageIndicator(this.container, this.pageIndex, position);
    }

    @Override
    public final void onPageScrollStateChanged(int arg0) {

    }

    @Override
    public final void onPageScrolled(int arg0, float arg1, int arg2) {

    }
}
