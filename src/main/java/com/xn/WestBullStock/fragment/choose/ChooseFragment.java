/*
 * Shows a watchlist screen with two child pages (AllFragment and ChiCangFragment) in a ViewPager,
 * switched by a two-button radio group that stays in sync with swipes. A notice bar about Hong
 * Kong real-time quotes is filled by StockMarketHelper when the view is built. The bar is filled
 * again on every HKRealTimeMarketEvent, which the fragment receives while registered with EventBus
 * between onResume and onDestroy. The search button opens SearchActivity. The notice bar's link
 * opens the real-time market activity, and its close icon hides the bar.
 */
package com.xn.WestBullStock.fragment.choose;

import app.stock.optional.AppUtils;
import app.image.loader.StockMarketHelper;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.xn.WestBullStock.R;
import com.xn.WestBullStock.activity.hkmarket.OpenRealTImeMarketActivity;
import com.xn.WestBullStock.activity.main.SearchActivity;
import com.xn.WestBullStock.adapter.ChooseViewPagerAdapter;
import com.xn.WestBullStock.base.BaseFragment;
import com.xn.WestBullStock.eventbus.HKRealTimeMarketEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
 *
 *自選股列表
 */
public class ChooseFragment extends BaseFragment {

    @BindView(R.id.btn_search)
    public RelativeLayout btnSearch;
    @BindView(R.id.radio_1)
    public RadioButton radio1;
    @BindView(R.id.radio_2)
    public RadioButton radio2;
    @BindView(R.id.radioGroup)
    public RadioGroup radioGroup;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    @BindView(R.id.tv_see)
    public TextView tvSee;
    @BindView(R.id.iv_close_tip)
    public ImageView ivCloseTip;
    @BindView(R.id.ll_gg_hq)
    public LinearLayout llGgHq;

    @BindView(R.id.test_view)
    public View testView;



    private ArrayList<BaseFragment> fragments;
    private ChooseViewPagerAdapter pagerAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_choose;
    }

    @Override
    public void initData() {
        initClick();
    }

    @Override
    public void initView(View view) {

        //港股实时数据公告条
        StockMarketHelper.showRealTimeNotice(getContext(),llGgHq,null);


        // Page order fixes the mapping used by both listeners in initClick: index 0 pairs with
        // radio_1 and index 1 with radio_2.
        fragments = new ArrayList<>();
        fragments.add(new AllFragment());
        fragments.add(new ChiCangFragment());

        pagerAdapter = new ChooseViewPagerAdapter(getChildFragmentManager(), fragments);
        // With two pages the limit is 2, which keeps both child fragments alive, so switching tabs
        // does not rebuild their lists.
        viewpager.setOffscreenPageLimit(fragments.size());
        viewpager.setAdapter(pagerAdapter);

        //默认选中
        radio1.setTextSize(18);
        // Initial styling matches radio_1 being selected: the selected button is 18sp bold and the
        // other is 16sp normal, the same pair the checked-change listener swaps.
        radio2.setTextSize(16);
        radio1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        radio2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    private void initClick() {
        // Tabs and pages drive each other. Swiping to page 1 makes onPageSelected call
        // radio2.setChecked(true), which fires this listener with radio_2. That calls
        // setCurrentItem(1) on the page already shown and restyles the buttons. The cycle stops
        // there because checking an already-checked button fires no further change.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radio_1:
                        viewpager.setCurrentItem(0);
                        radio1.setTextSize(18);
                        radio2.setTextSize(16);
                        radio1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        radio2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        break;
                    case R.id.radio_2:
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
                // Only positions 0 and 1 are handled, so a third page would need its own case and
                // radio button.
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

        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.startActivity(getActivity(), SearchActivity.class, null);

            }
        });


        testView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    @OnClick({R.id.tv_see, R.id.iv_close_tip})
    public void onClick(View view) {
        // Reached through the annotated bindings for tv_see and iv_close_tip. Hiding the bar with
        // GONE also frees its layout space.
        switch (view.getId()) {
            case R.id.tv_see:
                AppUtils.startActivity(getActivity(), OpenRealTImeMarketActivity.class, null);
                break;
            case R.id.iv_close_tip:
                llGgHq.setVisibility(View.GONE);
                break;
        }
    }

    //事件操作
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HKRealTimeMarketEvent event) {
        // ThreadMode.MAIN delivers the event on the main thread, so the notice bar can be changed
        // directly here.
        StockMarketHelper.showRealTimeNotice(getContext(),llGgHq,event);

    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        //注销事件
        EventBus.getDefault().unregister(this);

        StockMarketHelper.forgetActivity(getContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        //注册事件
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }
}
