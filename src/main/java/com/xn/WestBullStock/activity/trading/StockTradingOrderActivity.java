/*
 * Shows one trading order's details as swipeable tabs. initData reads the order id, order number
 * and type from the launching intent, hides the fourth tab unless the type is "2", wires the radio
 * group to the pager, and then requests the order detail by id. When the response is accepted,
 * initFragment splits the data into per-tab JSON arguments. It builds three fragments, plus a
 * financing list when the type is "2", and attaches them to the pager. A page listener added there
 * checks the matching radio button, so tab taps and swipes stay in step.
 */
package com.xn.WestBullStock.activity.trading;

import shared.util.core.AppUtil;
import app.net.AuthHttpClient;
import app.net.ApiUrls;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.xn.WestBullStock.base.BaseFragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.xn.WestBullStock.R;
import com.xn.WestBullStock.activity.trading.fragment.FinancingListFragment;
import com.xn.WestBullStock.activity.trading.fragment.OrderDetailBaseInfoFragment;
import com.xn.WestBullStock.activity.trading.fragment.OrderDetailChangeInfoFragment;
import com.xn.WestBullStock.activity.trading.fragment.OrderDetailDealInfoFragment;
import com.xn.WestBullStock.adapter.ChooseViewPagerAdapter;
import com.xn.WestBullStock.base.BaseActivity;
import com.xn.WestBullStock.bean.OrderDetailInfoBean;

import java.util.ArrayList;

public class StockTradingOrderActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    public ImageView btnBack;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.btn_refresh)
    public ImageView btnRefresh;
    @BindView(R.id.radio1)
    public RadioButton radio1;
    @BindView(R.id.radio2)
    public RadioButton radio2;
    @BindView(R.id.radio3)
    public RadioButton radio3;
    @BindView(R.id.radioGroup)
    public RadioGroup radioGroup;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    @BindView(R.id.radio4)
    public RadioButton radio4;
    /**
     * Filled from intent extras in initData. mOrderId selects the detail request and mOrderNo goes
     * only to the financing tab. mType decides whether that tab exists and is also passed to the
     * base-info tab.
     */
    private String mOrderId;
    private String mOrderNo;
    private String mType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_stock_trading_order;
    }

    @Override
    public void initView() {
        txtTitle.setText(getString(R.string.text_order_inquire));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mOrderId = getIntent().getStringExtra("order_id");
        mOrderNo = getIntent().getStringExtra("order_no");
        mType = getIntent().getStringExtra("type");
        // Only "2" shows the fourth tab; a missing extra (null) or any other value hides it.
        if (!TextUtils.equals("2", mType)) {
            radio4.setVisibility(View.GONE);
        } else {
            radio4.setVisibility(View.VISIBLE);
        }
        getOrderInfo();
        // Tab taps move the pager to a fixed index. radio4 maps to index 3, which exists only when
        // initFragment added the fourth fragment; otherwise radio4 is hidden. The listener is set
        // before the request returns, so taps before then happen while the pager has no adapter.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.radio1:
                        viewPager.setCurrentItem(0);
                        break;
                    case R.id.radio2:
                        viewPager.setCurrentItem(1);
                        break;
                    case R.id.radio3:
                        viewPager.setCurrentItem(2);
                        break;
                    case R.id.radio4:
                        viewPager.setCurrentItem(3);
                        break;
                }
            }
        });
    }

    /**
     * Fetches the order detail by appending the order id to the detail endpoint. The pages are
     * built only when checkResponseCode accepts the body, so a rejected response or an error
     * leaves the pager empty.
     */
    private void getOrderInfo() {
        AuthHttpClient.getInstance().get(this, ApiUrls.ORDER_DETAIL+mOrderId, null, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String bean) {
                if (checkResponseCode(bean)){
                    OrderDetailInfoBean detailInfoBean = AppUtil.fromJson(bean, OrderDetailInfoBean.class);
                    initFragment(detailInfoBean.getData());
                }
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Each tab gets its slice of the response, re-serialised to JSON, in its own bundle: base info
     * together with the order type under "order_bs", then deal records, then modify records, and
     * for the financing tab only the order number. The order of the list fixes the page index that
     * each tab uses in both listeners.
     */
    private void initFragment(OrderDetailInfoBean.DataBean data) {
        OrderDetailBaseInfoFragment baseInfoFragment = new OrderDetailBaseInfoFragment();
        OrderDetailDealInfoFragment dealInfoFragment = new OrderDetailDealInfoFragment();
        OrderDetailChangeInfoFragment changeInfoFragment = new OrderDetailChangeInfoFragment();
        FinancingListFragment financingListFragment = new FinancingListFragment();
        Bundle baseInfoBundle = new Bundle();
        baseInfoBundle.putString("order_base_info", AppUtil.toJson(data.getBaseInfo()));
        baseInfoBundle.putString("order_bs", mType);
        Bundle dealBundle = new Bundle();
        dealBundle.putString("order_deal_info", AppUtil.toJson(data.getDealRecords()));
        Bundle changeBundle = new Bundle();
        changeBundle.putString("order_modify_info", AppUtil.toJson(data.getModifyRecords()));
        Bundle financingBundle = new Bundle();
        financingBundle.putString("order_no", mOrderNo);
        baseInfoFragment.setArguments(baseInfoBundle);
        dealInfoFragment.setArguments(dealBundle);
        changeInfoFragment.setArguments(changeBundle);
        financingListFragment.setArguments(financingBundle);
        ArrayList<BaseFragment> list = new ArrayList<>();
        list.add(baseInfoFragment);
        list.add(dealInfoFragment);
        list.add(changeInfoFragment);
        if (TextUtils.equals("2", mType)){
            list.add(financingListFragment);
        }
        ChooseViewPagerAdapter adapter = new ChooseViewPagerAdapter(getSupportFragmentManager(), list);
        // Using the page count as the offscreen limit keeps every tab's page retained while
        // swiping, for example all four when the type is "2".
        viewPager.setOffscreenPageLimit(list.size());
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                switch (position){
                    case 0:
                        radio1.setChecked(true);
                        break;
                    case 1:
                        radio2.setChecked(true);
                        break;
                    case 2:
                        radio3.setChecked(true);
                        break;
                    case 3:
                        radio4.setChecked(true);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * The back button closes the screen; the generated binding routes its click here.
     */
    @OnClick(R.id.btn_back)
    public void onClick() {
        finish();
    }
}
