/*
 * Shows product groups in a full-screen bottom sheet with a title, a close button, up to four text
 * tabs over a ViewPager, and an indicator line under the selected tab. The constructor binds the
 * views and sizes the indicator to one tab's share of the screen width. It then either shows the
 * empty message or fills the tab labels and installs a ProductListPagerAdapter. Tab taps and
 * TabPageChangeListener both update the shared currentTab, the indicator's left margin and the
 * label colors, so these must stay in step. Closing goes through cancel, which posts the pager
 * adapter's key with false before dismissing.
 */
package bot.product;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.model.attachment.template.ProductFilter;
import com.qiyukf.unicorn.model.attachment.template.ProductGroup;
import com.qiyukf.unicorn.ui.botproductlist.ProductListPagerAdapter;
import com.qiyukf.unicorn.widget.ViewPagerFixed;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.List;

import app.net.util.JsonUtils;
import app.request.callback.message.AttachmentEvent;
import app.message.ChatUtils;
import app.uiconfig.UiConfigManager;

public class ProductListDialog extends Dialog implements View.OnClickListener {
    public Context context;
    /**
     * One group per pager page; only the first four get a tab label.
     */
    public List<ProductGroup> products;
    public String title;
    public String emptyMessage;

    /**
     * Number of groups, used as the divisor for the indicator's width and margins.
     */
    public int tabCount = 0;
    /**
     * Full screen width in pixels; each tab's share is tabWidth / tabCount.
     */
    public int tabWidth;
    /**
     * Index of the selected tab, written by onClick and onPageSelected and read by onPageScrolled
     * to place the indicator during a swipe.
     */
    public int currentTab = 0;

    public View rootView;
    public LinearLayout contentLayout;
    public TextView titleView;
    public ImageView closeButton;
    public TextView firstTabView;
    public TextView secondTabView;
    public TextView thirdTabView;
    public TextView fourthTabView;
    public ImageView indicatorView;
    public ViewPagerFixed pager;
    public TextView emptyView;
    public LinearLayout tabContainer;

    public ProductListPagerAdapter pagerAdapter;

    public final Logger logger = LoggerFactory.getLogger(ProductListDialog.class);

    public ProductListDialog(@NonNull Context context, List<ProductGroup> products, String title, String emptyMessage) {
        super(context, R.style.ysf_popup_dialog_style);
        this.products = products;
        this.tabCount = products.size();
        this.title = title;
        this.emptyMessage = emptyMessage;
        this.context = context;

        new ProductFilter();

        rootView = LayoutInflater.from(getContext()).inflate(R.layout.ysf_dialog_product_and_order_list, null);
        setContentView(rootView);
        setCancelable(false);

        contentLayout = (LinearLayout) rootView.findViewById(R.id.ysf_ll_dialog_product_list_content);
        titleView = (TextView) rootView.findViewById(R.id.ysf_tv_dialog_product_list_title);
        closeButton = (ImageView) rootView.findViewById(R.id.ysf_iv_dialog_product_list_close);
        firstTabView = (TextView) rootView.findViewById(R.id.ysf_tv_dialog_product_list_tab1);
        secondTabView = (TextView) rootView.findViewById(R.id.ysf_tv_dialog_product_list_tab2);
        thirdTabView = (TextView) rootView.findViewById(R.id.ysf_tv_dialog_product_list_tab3);
        fourthTabView = (TextView) rootView.findViewById(R.id.ysf_tv_dialog_product_list_tab4);
        indicatorView = (ImageView) rootView.findViewById(R.id.ysf_im_dialog_product_list_line);
        // The tabs are taken to span the whole screen width.
        tabWidth = ChatUtils.getScreenWidth();
        LinearLayout.LayoutParams tabIndicatorParams = (LinearLayout.LayoutParams) indicatorView.getLayoutParams();
        // Example: a 1080 px wide screen with three groups gives an indicator 360 px wide; with no
        // groups the width stays as the layout set it.
        if (this.tabCount != 0) {
            tabIndicatorParams.width = tabWidth / this.tabCount;
        }
        indicatorView.setLayoutParams(tabIndicatorParams);
        pager = (ViewPagerFixed) rootView.findViewById(R.id.ysf_vp_dialog_product_list);
        emptyView = (TextView) rootView.findViewById(R.id.ysf_tv_dialog_product_list_empty);
        tabContainer = (LinearLayout) rootView.findViewById(R.id.ysf_ll_dialog_product_list_tab_parent);


        closeButton.setOnClickListener(this);
        firstTabView.setOnClickListener(this);
        secondTabView.setOnClickListener(this);
        thirdTabView.setOnClickListener(this);
        fourthTabView.setOnClickListener(this);

        // 设置Tab导航栏的监听事件
        pager.addOnPageChangeListener(new TabPageChangeListener(this));

        titleView.setText(this.title);

        // With no groups the empty message replaces the content and the indicator; the tab strip
        // keeps its visibility from the layout.
        if (this.products == null || this.products.size() == 0) {
            // 如果没有商品 那么展示空状态
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setText(this.emptyMessage);
            indicatorView.setVisibility(View.GONE);
            contentLayout.setVisibility(View.GONE);
        } else {
            // The tab strip is shown only when the first group has a tab name, so a single unnamed
            // group appears without tabs.
            if (this.products.size() > 0 && !TextUtils.isEmpty(this.products.get(0).getTabName())) {
                tabContainer.setVisibility(View.VISIBLE);
            } else {
                tabContainer.setVisibility(View.GONE);
            }

            // 选择需要使用的 tab
            if (this.products.size() > 0) {
                firstTabView.setVisibility(View.VISIBLE);
                firstTabView.setText(this.products.get(0).getTabName());
            } else {
                firstTabView.setVisibility(View.GONE);
            }
            
            // Tabs 2 to 4 are made visible only when a matching group exists; otherwise they keep
            // their visibility from the layout.
            if (this.products.size() >= 2) {
                secondTabView.setVisibility(View.VISIBLE);
                secondTabView.setText(this.products.get(1).getTabName());
            }

            if (this.products.size() >= 3) {
                thirdTabView.setVisibility(View.VISIBLE);
                thirdTabView.setText(this.products.get(2).getTabName());
            }

            if (this.products.size() >= 4) {
                fourthTabView.setVisibility(View.VISIBLE);
                fourthTabView.setText(this.products.get(3).getTabName());
            }

            // A single tab needs no indicator; with more tabs, it is tinted with the theme color.
            if (tabCount <= 1) {
                indicatorView.setVisibility(View.GONE);
            } else {
                indicatorView.setVisibility(View.VISIBLE);
                indicatorView.setBackgroundColor(getThemeColor());
            }

            pagerAdapter = new ProductListPagerAdapter(this.context, this.products, this.emptyMessage);
            pager.setAdapter(pagerAdapter);

            // 设置选中第一个Tab
            resetTabColors();
            firstTabView.setTextColor(getThemeColor());
            pager.setCurrentItem(0);
        }
    }

    /**
     * Uses the UI configuration's color string when that configuration is enabled, parsed by
     * Color.parseColor, which throws IllegalArgumentException for a string it cannot parse;
     * otherwise it uses the built-in blue resource.
     */
    public final int getThemeColor() {
        if (UiConfigManager.getInstance().isEnabled()) {
            return Color.parseColor(UiConfigManager.getInstance().getThemeColor());
        } else {
            return context.getResources().getColor(R.color.ysf_blue_337EFF);
        }
    }

    /**
     * Sets all four tab labels to the default dark text color, before the constructor or
     * onPageSelected highlights one.
     */
    public final void resetTabColors() {
        firstTabView.setTextColor(context.getResources().getColor(R.color.ysf_black_333333));
        secondTabView.setTextColor(context.getResources().getColor(R.color.ysf_black_333333));
        thirdTabView.setTextColor(context.getResources().getColor(R.color.ysf_black_333333));
        fourthTabView.setTextColor(context.getResources().getColor(R.color.ysf_black_333333));
    }

    /**
     * Used by the close button. When a pager adapter exists, which happens only when there are
     * groups, it posts that adapter's key with false through the AttachmentEvent service, then
     * dismisses.
     */
    @Override
    public void cancel() {
        if (pagerAdapter != null) {
            JsonUtils.getService(AttachmentEvent.class).post(pagerAdapter.key, false);
        }
        dismiss();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ysf_iv_dialog_product_list_close) {
            cancel();
        } else if (v.getId() == R.id.ysf_tv_dialog_product_list_tab1) { // 第一个选项卡
            pager.setCurrentItem(0);
            // The indicator moves at once through its left margin; the label colors change when
            // the pager reports the new page to TabPageChangeListener.
            LinearLayout.LayoutParams leftLayoutParams = (LinearLayout.LayoutParams) indicatorView.getLayoutParams();
            leftLayoutParams.leftMargin = 0;
            indicatorView.setLayoutParams(leftLayoutParams);

            currentTab = 0;
        } else if (v.getId() == R.id.ysf_tv_dialog_product_list_tab2) { // 第2个选项卡
            pager.setCurrentItem(1);

            LinearLayout.LayoutParams leftLayoutParams = (LinearLayout.LayoutParams) indicatorView.getLayoutParams();
            leftLayoutParams.leftMargin = tabWidth / tabCount;
            indicatorView.setLayoutParams(leftLayoutParams);

            currentTab = 1;
        } else if (v.getId() == R.id.ysf_tv_dialog_product_list_tab3) { // 第三个选项卡
            pager.setCurrentItem(2);

            LinearLayout.LayoutParams leftLayoutParams = (LinearLayout.LayoutParams) indicatorView.getLayoutParams();
            // The shift applies after the division, giving twice one tab's width: with 1080 px and
            // three tabs, 360 << 1 = 720.
            leftLayoutParams.leftMargin = tabWidth / tabCount << 1;
            indicatorView.setLayoutParams(leftLayoutParams);

            currentTab = 2;
        } else if (v.getId() == R.id.ysf_tv_dialog_product_list_tab4) { // 第4个选项卡
            pager.setCurrentItem(3);

            LinearLayout.LayoutParams leftLayoutParams = (LinearLayout.LayoutParams) indicatorView.getLayoutParams();
            // Three tab widths: with 1080 px and four tabs, 270 * 3 = 810.
            leftLayoutParams.leftMargin = tabWidth / tabCount * 3;
            indicatorView.setLayoutParams(leftLayoutParams);

            currentTab = 3;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window fills the screen, is anchored at the bottom, and uses the product dialog's
        // window animation style.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(attributes);
        getWindow().setWindowAnimations(R.style.ysf_product_dialogWindowAnim);
    }
}
