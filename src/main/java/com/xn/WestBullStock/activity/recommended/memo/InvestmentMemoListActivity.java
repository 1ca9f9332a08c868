/*
 * Tabbed screen of six InvestmentMemoFragment pages in a ViewPager. Each page is created with its
 * own data key, and a SlidingTabLayout draws titles from string resources. initData builds the
 * pager first and then attaches the tabs, and initView sets the screen title. The back button is
 * the only click handler and closes the screen.
 */
package com.xn.WestBullStock.activity.recommended.memo;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.activity.recommended.fragment.InvestmentMemoFragment;
import com.xn.WestBullStock.adapter.ChooseViewPagerAdapter;
import com.xn.WestBullStock.base.BaseActivity;
import com.xn.WestBullStock.base.BaseFragment;

import java.util.ArrayList;

public class InvestmentMemoListActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    public ImageView btnBack;

    @BindView(R.id.txt_title)
    public TextView txtTitle;

    @BindView(R.id.btn_refresh)
    public ImageView btnRefresh;

    @BindView(R.id.tl_tab)
    public SlidingTabLayout tlTab;

    @BindView(R.id.custom_viewpager)
    public ViewPager customViewpager;


    /**
     * Index i labels the fragment at index i in initViewPager. Both hold six entries, and their
     * order must stay aligned.
     */
    private String[] mTitles;

    private ChooseViewPagerAdapter mViewPagerAdapter;




    @Override
    public int getLayoutId() {
        return R.layout.activity_investment_memo_list;
    }

    private void initTab() {
        mTitles = new String[]{getResources().getString(R.string.shareholders), getResources().getString(R.string.dihao),
                getResources().getString(R.string.diangandang), getResources().getString(R.string.gabh),
                getResources().getString(R.string.fchb), getResources().getString(R.string.fh)};
        // Attaches the tab strip to the pager with one title per page. It relies on initViewPager
        // having already set the pager's adapter.
        tlTab.setViewPager(customViewpager, mTitles);
    }

    private void initViewPager() {

        ArrayList<BaseFragment> mFragments = new ArrayList<>();
        // Each key selects which data set that fragment shows. Tab order follows the order of
        // these adds.
        mFragments.add(InvestmentMemoFragment.newInstance("data_yjgb"));
        mFragments.add(InvestmentMemoFragment.newInstance("data_gddh"));
        mFragments.add(InvestmentMemoFragment.newInstance("data_tfp"));
        mFragments.add(InvestmentMemoFragment.newInstance("data_gbhd"));
        mFragments.add(InvestmentMemoFragment.newInstance("data_fchb"));
        mFragments.add(InvestmentMemoFragment.newInstance("data_fhpx"));

        mViewPagerAdapter = new ChooseViewPagerAdapter(getSupportFragmentManager(), mFragments);
        // A limit equal to the page count keeps all six fragments alive, so swiping between tabs
        // does not recreate them.
        customViewpager.setOffscreenPageLimit(mFragments.size());
        customViewpager.setAdapter(mViewPagerAdapter);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // The pager is set up before the tabs, so the tab strip finds an adapter with six pages.
        initViewPager();
        initTab();
    }

    @Override
    public void initView() {
        txtTitle.setText(getString(R.string.investment_memorandum));
    }

    @OnClick({R.id.btn_back})
    public void onClick() {
        finish();
    }
}
