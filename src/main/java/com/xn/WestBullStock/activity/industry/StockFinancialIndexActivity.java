/*
 * Shows a stock's financial indicators on four tabbed pages, each a FinancialIndexFragment for the
 * stock code from the launching intent. initView reads the code, the name and the starting tab,
 * then builds the tab bar before the pager. The tab bar and the ViewPager forward selection to
 * each other so they stay in step. The index constants serve as tab position, page index and the
 * fragment's type argument at once, so mTitles, the fragment list and the constants must keep one
 * order.
 */
package com.xn.WestBullStock.activity.industry;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.CommonTabLayout;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.activity.industry.stockdetail.FinancialIndexFragment;
import com.xn.WestBullStock.adapter.ChooseViewPagerAdapter;
import com.xn.WestBullStock.base.BaseActivity;
import com.xn.WestBullStock.base.BaseFragment;
import com.xn.WestBullStock.bean.TabEntity;

import java.util.ArrayList;

/**
 * Stock financial indicators
 */
public class StockFinancialIndexActivity extends BaseActivity {
    /**
     * Each value is a tab position, a pager index and a fragment type. Reordering one without the
     * others would put a page under the wrong tab.
     */
    public static final int MAIN_INDEX = 0;
    public static final int YEAR_PERFORMANCE = 1;
    public static final int ASSETS_DEBT = 2;
    public static final int INCOME_STATEMENT = 3;

    @BindView(R.id.tl_tab)
    public CommonTabLayout tlTab;
    @BindView(R.id.btn_back)
    public ImageView btnBack;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.customViewpager)
    public ViewPager customViewpager;

    private String mCode;
    private String mName;
    private ChooseViewPagerAdapter mViewPagerAdapter;
    private FinancialIndexFragment mainIndexFragment;
    private FinancialIndexFragment performanceFragment;
    private FinancialIndexFragment debtFragment;
    private FinancialIndexFragment profitFragment;
    /**
     * Starting page. initView overwrites it from the "indexType" extra, or keeps MAIN_INDEX when
     * the extra is missing.
     */
    private int indexType = MAIN_INDEX;
    private String[] mTitles;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<CustomTabEntity>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_stock_financial_index;
    }

    @Override
    public void initView() {
        mCode = getIntent().getStringExtra("code");
        mName = getIntent().getStringExtra("name");
        indexType = getIntent().getIntExtra("indexType", MAIN_INDEX);
        // String concatenation gives, for example, "ABC 【00001】"; a missing extra shows as the
        // text "null".
        txtTitle.setText(mName + " 【" + mCode + "】");

        // Tabs come first: initTab only moves the tab bar to indexType, and initViewPager then
        // moves the pager to the same index.
        initTab();
        initViewPager();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @OnClick({R.id.btn_back})
    public void onClick(View view) {
        finish();
    }

    /**
     * Builds the four tab entities from string resources in the same order as the index constants.
     */
    private void initTab() {
        String tabTitle_1_string = getResources().getString(R.string.main_index);
        String tabTitle_2_string = getResources().getString(R.string.year_performance);
        String tabTitle_3_string = getResources().getString(R.string.assets_debt);
        String tabTitle_4_string = getResources().getString(R.string.income_statement);
        mTitles = new String[]{
                tabTitle_1_string,
                tabTitle_2_string,
                tabTitle_3_string,
                tabTitle_4_string,
        };

        // mTabEntities is a field that only grows, so initTab must run once per activity or the
        // tabs repeat.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i]));
        }

        tlTab.setTabData(mTabEntities);
        tlTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // A tab tap moves the pager, and the pager's onPageSelected then sets the tab bar
                // to the same position.
                customViewpager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        tlTab.setCurrentTab(indexType);
    }

    /**
     * Creates one fragment per category, all given the same stock code, listed in index-constant
     * order.
     */
    private void initViewPager() {
        mainIndexFragment = FinancialIndexFragment.newInstance(MAIN_INDEX, mCode);
        performanceFragment = FinancialIndexFragment.newInstance(YEAR_PERFORMANCE, mCode);
        debtFragment = FinancialIndexFragment.newInstance(ASSETS_DEBT, mCode);
        profitFragment = FinancialIndexFragment.newInstance(INCOME_STATEMENT, mCode);

        ArrayList<BaseFragment> fragments = new ArrayList<>();
        fragments.add(mainIndexFragment);
        fragments.add(performanceFragment);
        fragments.add(debtFragment);
        fragments.add(profitFragment);

        mViewPagerAdapter = new ChooseViewPagerAdapter(getSupportFragmentManager(), fragments);
        // An offscreen limit equal to the page count keeps all four fragments attached, so
        // switching tabs does not destroy their views.
        customViewpager.setOffscreenPageLimit(fragments.size());
        customViewpager.setAdapter(mViewPagerAdapter);
        customViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab bar in step when the user swipes between pages.
                tlTab.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        customViewpager.setCurrentItem(indexType);
    }
}
