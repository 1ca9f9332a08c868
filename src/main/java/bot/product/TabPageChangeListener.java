/*
 * Keeps a ProductListDialog's tab indicator and label colors in step with its ViewPager. While a
 * page scrolls, the indicator's left margin is interpolated between the current tab and a
 * neighbouring tab. When a page is selected, all labels are reset, the selected one takes the
 * theme color, and the dialog's currentTab is updated. onPageScrolled reads currentTab, so each
 * margin is computed relative to the last selected page.
 */
package bot.product;

import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

public class TabPageChangeListener implements ViewPager.OnPageChangeListener {
    public final ProductListDialog owner;

    public TabPageChangeListener(ProductListDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        owner.logger.info("position:" + position + "currentIndex:" + owner.currentTab + "offset" + positionOffset);
        LinearLayout.LayoutParams leftLayoutParams = (LinearLayout.LayoutParams) owner.indicatorView.getLayoutParams();
        // With w = tabWidth / tabCount, the margin is w * offset + w * currentTab when position
        // equals the current tab, and w * -(1 - offset) + w * currentTab when position is the tab
        // to its left. The first term is computed in double, the second with integer division, and
        // the sum is truncated to int. Example: 1080 px, three tabs, currentTab 1, position 0,
        // offset 0.25 gives 360 * -0.75 + 360 = 90. Other pairs leave the margin unchanged.
        if (owner.currentTab == 0 && position == 0) {
            leftLayoutParams.leftMargin = (int) ((double) owner.tabWidth / owner.tabCount * positionOffset + owner.tabWidth / owner.tabCount * owner.currentTab);
        } else if (owner.currentTab == 1 && position == 0) {
            leftLayoutParams.leftMargin = (int) ((double) owner.tabWidth / owner.tabCount * -(1 - positionOffset) + owner.tabWidth / owner.tabCount * owner.currentTab);
        } else if (owner.currentTab == 1 && position == 1) {
            leftLayoutParams.leftMargin = (int) ((double) owner.tabWidth / owner.tabCount * (positionOffset) + owner.tabWidth / owner.tabCount * owner.currentTab);
        } else if (owner.currentTab == 2 && position == 1) {
            leftLayoutParams.leftMargin = (int) ((double) owner.tabWidth / owner.tabCount * -(1 - positionOffset) + owner.tabWidth / owner.tabCount * owner.currentTab);
        } else if (owner.currentTab == 2 && position == 2) {
            leftLayoutParams.leftMargin = (int) ((double) owner.tabWidth / owner.tabCount * (positionOffset) + owner.tabWidth / owner.tabCount * owner.currentTab);
        } else if (owner.currentTab == 3 && position == 2) {
            leftLayoutParams.leftMargin = (int) ((double) owner.tabWidth / owner.tabCount * -(1 - positionOffset) + owner.tabWidth / owner.tabCount * owner.currentTab);
        }
        owner.indicatorView.setLayoutParams(leftLayoutParams);
    }

    @Override
    public void onPageSelected(int position) {
        owner.resetTabColors();
        // Only positions 0 to 3 have a label to highlight; higher positions leave all labels
        // reset.
        switch (position) {
            case 0:
                owner.firstTabView.setTextColor(owner.getThemeColor());
                break;
            case 1:
                owner.secondTabView.setTextColor(owner.getThemeColor());
                break;
            case 2:
                owner.thirdTabView.setTextColor(owner.getThemeColor());
                break;
            case 3:
                owner.fourthTabView.setTextColor(owner.getThemeColor());
                break;
        }
        // Updated last, so onPageScrolled uses the newly selected tab as its base.
        owner.currentTab = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
