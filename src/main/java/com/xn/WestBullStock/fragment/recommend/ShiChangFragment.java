/*
 * Hosts two pages, MarketRecommendFragment and GangGuFragment, in a ViewPager tied to two radio
 * buttons, plus a search button. Checking a button moves the pager and enlarges and bolds that
 * label; swiping the pager checks the matching button, which then runs the same styling through
 * the group listener. initView builds the pages and the starting style, and initData wires both
 * listeners.
 */
package com.xn.WestBullStock.fragment.recommend;

import app.stock.optional.AppUtils;

import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.xn.WestBullStock.R;
import com.xn.WestBullStock.activity.main.SearchActivity;
import com.xn.WestBullStock.adapter.ChooseViewPagerAdapter;
import com.xn.WestBullStock.base.BaseFragment;

import java.util.ArrayList;

/**
 * 推荐-市场
 */
public class ShiChangFragment extends BaseFragment {

    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    @BindView(R.id.radio1)
    public RadioButton radio1;
    @BindView(R.id.radio2)
    public RadioButton radio2;
    @BindView(R.id.radioGroup)
    public RadioGroup radioGroup;
    @BindView(R.id.btn_search)
    public LinearLayout btnSearch;

    /**
     * List order sets the index mapping used by both listeners: page 0 for radio1, page 1 for
     * radio2.
     */
    private ArrayList<BaseFragment> fragements;

    private ChooseViewPagerAdapter pagerAdapter;

    private void initClick() {
        // The checked label gets size 18 and bold, the other size 16 and normal.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radio1:
                        // The pager and group listeners trigger each other, but the exchange stops
                        // because checking an already checked button fires no further change.
                        viewpager.setCurrentItem(0);
                        radio1.setTextSize(18);
                        radio2.setTextSize(16);
                        radio1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        radio2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        break;
                    case R.id.radio2:
                        viewpager.setCurrentItem(1);
                        radio1.setTextSize(16);
                        radio2.setTextSize(18);
                        radio1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        radio2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        break;
                }
            }
        });
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Other positions are ignored, since only two pages exist.
                switch (position) {
                    case 0:
                        radio1.setChecked(true);
                        break;
                    case 1:
                        radio2.setChecked(true);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public void initData() {
        initClick();
    }

    @Override
    public void initView(View view) {

        fragements = new ArrayList<>();
        fragements.add(new MarketRecommendFragment());
        fragements.add(new GangGuFragment());
        pagerAdapter = new ChooseViewPagerAdapter(getChildFragmentManager(), fragements);
        // With a limit of 2 and two pages, both pages stay alive when switching.
        viewpager.setOffscreenPageLimit(2);
        viewpager.setAdapter(pagerAdapter);


        // The starting style assumes page 0 and radio1, because the group listener that would
        // otherwise apply it is attached only later, in initData.
        radio1.setTextSize(18);
        radio2.setTextSize(16);
        radio1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        radio2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.startActivity(getActivity(), SearchActivity.class, null);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shi_chang;
    }
}
