/*
 * Shows shareholder data as one tab per reporting date. The stock code and the list of dates come
 * from the launching Intent. Each date gets its own ShareHolderMajorFragment in the pager, and the
 * same date strings label the tabs in the same order. The back button only finishes the activity.
 */
package com.xn.WestBullStock.activity.industry;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.activity.industry.fragment.ShareHolderMajorFragment;
import com.xn.WestBullStock.adapter.ChooseViewPagerAdapter;
import com.xn.WestBullStock.base.BaseActivity;
import com.xn.WestBullStock.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:查看股东-单独日期列表
 */
public class StockShareHolderActivity extends BaseActivity {


    @BindView(R.id.btn_back)
    public ImageView btnBack;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.tl_tab)
    public SlidingTabLayout tlTab;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;

    private ChooseViewPagerAdapter mViewPagerAdapter;

    private String[] mTitles;
    private String mCode;
    /**
     * The empty list is replaced in initView by the "dates" extra, which is null when the extra is
     * missing, so both builders check for null as well as empty.
     */
    private List<String> dateList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_stock_share_holder;
    }

    @Override
    public void initView() {
        mCode = getIntent().getStringExtra("code");
        // This is a raw cast of the serialized extra, and a missing extra gives null.
        dateList = (ArrayList) getIntent().getSerializableExtra("dates");
        txtTitle.setText(getString(R.string.str_txt_title_text_9));
        // The pager gets its adapter first, and only afterwards is the tab strip bound to that
        // pager.
        initAdapter();
        initTab();
    }


    private void initAdapter() {
        ArrayList<BaseFragment> fragments = new ArrayList<>();
        if (dateList != null && dateList.size() > 0) {
            // Fragment i is built for dateList.get(i), so page order follows the order of the
            // dates in the Intent.
            for (int i = 0; i < dateList.size(); i++) {
                fragments.add(ShareHolderMajorFragment.newInstance(mCode, dateList.get(i)));
            }
        }

        mViewPagerAdapter = new ChooseViewPagerAdapter(getSupportFragmentManager(), fragments);
        // The offscreen limit equals the page count, so every date page is kept alive (three dates
        // give a limit of 3). With no dates the limit is 0, which ViewPager raises to its minimum
        // of 1.
        viewpager.setOffscreenPageLimit(fragments.size());
        viewpager.setAdapter(mViewPagerAdapter);
    }

    private void initTab() {
        if (dateList != null && dateList.size() > 0) {
            // The titles copy dateList index for index, so tab i names the page for date i. With
            // no dates the tab strip is never bound and the pager stays empty.
            mTitles = new String[dateList.size()];
            for (int i = 0; i < dateList.size(); i++) {
                mTitles[i] = dateList.get(i);
            }
            tlTab.setViewPager(viewpager, mTitles);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @OnClick(R.id.btn_back)
    public void onClick() {
        finish();
    }
}
