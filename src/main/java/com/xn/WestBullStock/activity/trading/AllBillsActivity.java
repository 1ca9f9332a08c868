/*
 * Presents two bill lists as pages of a ViewPager that is driven by a radio group. initData builds
 * the two fragments, hands them to a ChooseViewPagerAdapter and keeps the radio buttons and the
 * pager in step in both directions. initView sets the title, and btn_back closes the screen.
 */
package com.xn.WestBullStock.activity.trading;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.xn.WestBullStock.R;
import com.xn.WestBullStock.activity.trading.fragment.MoneyBillFragment;
import com.xn.WestBullStock.activity.trading.fragment.StockBillFragment;
import com.xn.WestBullStock.adapter.ChooseViewPagerAdapter;
import com.xn.WestBullStock.base.BaseActivity;
import com.xn.WestBullStock.base.BaseFragment;

import java.util.ArrayList;

/**
 * 资金与股份流水
 */
public class AllBillsActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_all_bills;
    }

    @BindView(R.id.btn_back)
    public ImageView btnBack;
    @BindView(R.id.btn_close)
    public ImageView btnClose;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.btn_refresh)
    public ImageView btnRefresh;
    @BindView(R.id.radio1)
    public RadioButton radio1;
    @BindView(R.id.radio2)
    public RadioButton radio2;
    @BindView(R.id.radioGroup)
    public RadioGroup radioGroup;

    @BindView(R.id.viewpager)
    public ViewPager viewpager;

    /**
     * The page order is fixed: index 0 is MoneyBillFragment and index 1 is StockBillFragment,
     * matching radio1 and radio2 in the listeners below.
     */
    private ArrayList<BaseFragment> fragements;
    private ChooseViewPagerAdapter pagerAdapter;

    @Override
    public void initData(Bundle savedInstanceState) {
        fragements = new ArrayList<>();
        fragements.add(new MoneyBillFragment());
        fragements.add(new StockBillFragment());

        pagerAdapter = new ChooseViewPagerAdapter(getSupportFragmentManager(), fragements);
        // The offscreen limit equals the page count (2), so both fragments stay alive once created
        // and switching tabs does not rebuild them.
        viewpager.setOffscreenPageLimit(fragements.size());

        viewpager.setAdapter(pagerAdapter);

        // Tapping a radio button moves the pager to the matching index. Ids other than radio1 and
        // radio2 are ignored.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radio1:
                        viewpager.setCurrentItem(0);
                        break;
                    case R.id.radio2:
                        viewpager.setCurrentItem(1);
                        break;
                }
            }
        });

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // A swipe checks the matching radio button. That fires onCheckedChanged, which calls
            // setCurrentItem with the page already shown, so nothing changes and the two listeners
            // do not loop.
            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        radio1.setChecked(true);
                        break;
                    case 1:
                        radio2.setChecked(true);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public void initView() {
        txtTitle.setText(getString(R.string.quanbu_liushui));
    }

    @OnClick(R.id.btn_back)
    public void onClick() {
        finish();
    }
}
