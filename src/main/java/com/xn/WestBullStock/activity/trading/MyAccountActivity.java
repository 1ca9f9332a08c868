/*
 * Shows the HK account summary and hosts a holdings page and a today's-orders page in a swipeable
 * pager, kept in step with two radio buttons. Balances come from the HK_ACCOUNT_INFO request into
 * mActBalanceBean. Market value and holding cost come from the holdings fragment through transmit.
 * setViewData draws the balance block, and setMoneyData draws profit and total assets from both
 * sources. The selected state of btnHideZichan is the hide flag: while it is set, amounts show
 * "****" and both fragments are told to hide too. Pull-to-refresh reloads the account and both
 * lists, and EventBus events update the market notice bar.
 */
package com.xn.WestBullStock.activity.trading;

import app.util.StringUtils;
import app.stock.optional.AppUtils;
import app.net.AuthHttpClient;
import app.net.ApiUrls;
import app.image.loader.NumberUtils;
import app.image.loader.StockMarketHelper;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.activity.hkmarket.OpenRealTImeMarketActivity;
import com.xn.WestBullStock.activity.ipo.IPOActivity;
import com.xn.WestBullStock.activity.ipo.NewStockDateActivity;
import com.xn.WestBullStock.activity.personal.WebViewActivity;
import com.xn.WestBullStock.activity.trading.ExChangeMoney.ExChangeMoneyActivity;
import com.xn.WestBullStock.activity.trading.depositMoney.DepositMoneyTypeActivity;
import com.xn.WestBullStock.activity.trading.fragment.ActHoldStockFragment;
import com.xn.WestBullStock.activity.trading.fragment.ISetViewForFragment;
import com.xn.WestBullStock.activity.trading.fragment.TodayOrderFragment;
import com.xn.WestBullStock.activity.trading.withdrawalMoney.WithdrawalActivity;
import com.xn.WestBullStock.adapter.ChooseViewPagerAdapter;
import com.xn.WestBullStock.base.BaseActivity;
import com.xn.WestBullStock.base.BaseFragment;
import com.xn.WestBullStock.bean.ActBalanceBean;
import com.xn.WestBullStock.eventbus.HKRealTimeMarketEvent;
import com.xn.WestBullStock.view.CustomViewpager;

import java.text.DecimalFormat;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyAccountActivity extends BaseActivity implements ActHoldStockFragment.MyListener {
    @BindView(R.id.btn_back)
    public ImageView btnBack;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.btn_refresh)
    public ImageView btnRefresh;
    @BindView(R.id.txt_market_value)
    public TextView txtMarketValue;
    @BindView(R.id.txt_money_change)
    public TextView txtMoneyChange;
    @BindView(R.id.txt_money_rate_change)
    public TextView txtMoneyRateChange;
    @BindView(R.id.txt_money_num)
    public TextView txtMoneyNum;
    @BindView(R.id.btn_hide_zichan)
    public ImageView btnHideZichan;
    @BindView(R.id.txt_cash)
    public TextView txtCash;
    @BindView(R.id.txt_money_out)
    public TextView txtMoneyOut;
    @BindView(R.id.txt_add_cash)
    public TextView txtAddCash;
    @BindView(R.id.txt_freeze_money)
    public TextView txtFreezeMoney;
    @BindView(R.id.txt_risk_type)
    public TextView txtRiskType;
    @BindView(R.id.btn_fast_trading)
    public TextView btnFastTrading;
    @BindView(R.id.btn_in_money)
    public TextView btnInMoney;
    @BindView(R.id.btn_new_buy)
    public TextView btnNewBuy;
    @BindView(R.id.btn_new_date)
    public TextView btnNewDate;
    @BindView(R.id.btn_all_order)
    public TextView btnAllOrder;
    @BindView(R.id.btn_order_record)
    public TextView btnOrderRecord;
    @BindView(R.id.btn_in_money_guide)
    public TextView btnInMoneyGuide;
    @BindView(R.id.btn_money_withdrawal)
    public TextView btnMoneyWithdrawal;
    @BindView(R.id.btn_fake_trading)
    public TextView btnFakeTrading;
    @BindView(R.id.radio1)
    public RadioButton radio1;
    @BindView(R.id.radio2)
    public RadioButton radio2;
    @BindView(R.id.radio_group)
    public RadioGroup radioGroup;
    @BindView(R.id.scroll_view)
    public CustomViewpager scrollView;
    @BindView(R.id.iv_close_tip)
    public ImageView ivCloseTip;
    @BindView(R.id.tv_see)
    public TextView tvSee;
    @BindView(R.id.ll_gg_hq)
    public LinearLayout llGgHq;
    @BindView(R.id.mRefreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.btn_money_change)
    public TextView btnMoneyChange;


    /**
     * Stays null until the first successful account response; setMoneyData and setViewData both
     * stop early while it is null.
     */
    private ActBalanceBean mActBalanceBean;
    /**
     * Last values received through transmit, cached so that un-hiding can redraw the amounts
     * without waiting for the fragment to report again.
     */
    private double mMarketMoney, mHoldMarketValue, mCloseMarketValue;

    private ActHoldStockFragment mActHoldStockFragment;
    private TodayOrderFragment mTodayOrderFragment;

    private ArrayList<BaseFragment> fragments;
    private ChooseViewPagerAdapter mViewPagerAdapter;

    @Override
    public int getLayoutId() {

        return R.layout.activity_my_account;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Passing true makes the first successful response attach the pager adapter, so the pages
        // appear only once account data has loaded.
        getHKAccountInfo(true);

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Radio checks and page selection drive each other. The loop ends because checking
                // an already checked button and setting the page already shown fire no further
                // change.
                switch (i) {
                    case R.id.radio1:
                        scrollView.resetHeight(0);
                        scrollView.setCurrentItem(0);
                        break;
                    case R.id.radio2:
                        scrollView.resetHeight(1);
                        scrollView.setCurrentItem(1);
                        break;
                }
            }
        });

        // Each fragment later hands its view back through SetViewForFragment. The pager stores it
        // under index 0 for holdings and 1 for orders, the same order used in fragments and in
        // both switch statements.
        mActHoldStockFragment = new ActHoldStockFragment();
        mTodayOrderFragment = new TodayOrderFragment();

        //获取view
        mActHoldStockFragment.SetViewForFragment(new ISetViewForFragment() {
            @Override
            public void getViewListener(View view) {
                scrollView.setObjectForPosition(view, 0);

            }
        });

        //获取view
        mTodayOrderFragment.SetViewForFragment(new ISetViewForFragment() {
            @Override
            public void getViewListener(View view) {
                scrollView.setObjectForPosition(view, 1);
            }
        });

        // Lets the holdings fragment push market value, closing value and holding cost into
        // transmit.
        mActHoldStockFragment.setListener(this);

        fragments = new ArrayList<BaseFragment>();

        fragments.add(mActHoldStockFragment);
        fragments.add(mTodayOrderFragment);

        // Created here but not attached yet. setViewData, or the hidden branch of the account
        // callback, attaches it once data arrives.
        mViewPagerAdapter = new ChooseViewPagerAdapter(getSupportFragmentManager(), fragments);
        // A limit of 2 keeps both pages created while the user moves between them.
        scrollView.setOffscreenPageLimit(2);
        scrollView.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                switch (i) {
                    case 0:
                        radio1.setChecked(true);
                        break;
                    case 1:
                        radio2.setChecked(true);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }


    @Override
    public void initView() {
        // A null event draws the notice's initial state; onMessageEvent later calls the same
        // helper with each received event.
        StockMarketHelper.showRealTimeNotice(this, llGgHq, null);
        txtTitle.setText(getString(R.string.my_account_text));

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                // finishRefresh(5000) closes the spinner after five seconds at the latest, for
                // when the account request never succeeds. A successful response closes it earlier
                // with finishRefresh(true).
                mRefreshLayout.finishRefresh(5000);
                reloadData();
            }
        });

    }


    @OnClick({R.id.btn_back, R.id.btn_hide_zichan, R.id.btn_fast_trading, R.id.btn_in_money, R.id.btn_new_buy,
            R.id.btn_new_date, R.id.btn_money_change, R.id.btn_all_order, R.id.btn_order_record,
            R.id.btn_in_money_guide, R.id.btn_money_withdrawal, R.id.btn_fake_trading, R.id.tv_see, R.id.iv_close_tip})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();

                break;
            case R.id.btn_hide_zichan:
                // Selected means amounts are currently hidden. Un-hiding redraws from the cached
                // transmit values and the last balance, passing false so an adapter that is
                // already attached is not set again. Hiding masks both summary blocks.
                if (btnHideZichan.isSelected()) {

                    btnHideZichan.setSelected(false);
                    mTodayOrderFragment.setHide(false);
                    mActHoldStockFragment.setHide(false);
                    setMoneyData(mMarketMoney, mCloseMarketValue, mHoldMarketValue);
                    setViewData(false);
                } else {

                    btnHideZichan.setSelected(true);
                    mTodayOrderFragment.setHide(true);
                    mActHoldStockFragment.setHide(true);
                    setHideMoneyData();
                    setHideViewData();
                }

                break;
            case R.id.btn_fast_trading:

                AppUtils.startActivity(this, FastTradingActivity.class, null);

                break;
            case R.id.btn_in_money:

                AppUtils.startActivity(this, DepositMoneyTypeActivity.class, null);

                break;
            case R.id.btn_new_buy:

                AppUtils.startActivity(this, IPOActivity.class, null);

                break;
            case R.id.btn_new_date:

                AppUtils.startActivity(this, NewStockDateActivity.class, null);

                break;
            case R.id.btn_money_change:
                AppUtils.startActivity(this, ExChangeMoneyActivity.class, null);
                break;
            case R.id.btn_all_order:
                AppUtils.startActivity(this, AllBillsActivity.class, null);
                break;
            case R.id.btn_order_record:
                AppUtils.startActivity(this, TradingRecordListActivity.class, null);
                break;
            case R.id.btn_in_money_guide:
                // Both web entries open the same WebViewActivity and differ only in the web_type
                // string they pass.
                Bundle bundleTW = new Bundle();
                bundleTW.putString("web_type", "depositGuide");
                AppUtils.startActivity(this, WebViewActivity.class, bundleTW);


                break;
            case R.id.btn_money_withdrawal:

                AppUtils.startActivity(this, WithdrawalActivity.class, null);

                break;

            case R.id.btn_fake_trading:
                Bundle bundle = new Bundle();
                bundle.putString("web_type", "simTrade");
                AppUtils.startActivity(this, WebViewActivity.class, bundle);
                break;

            case R.id.iv_close_tip:
                //关闭tip
                llGgHq.setVisibility(View.GONE);
                break;

            case R.id.tv_see:
                //查看美港行情
                AppUtils.startActivity(this,OpenRealTImeMarketActivity.class,null);
                break;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded register in onResume, so the activity stops receiving market
        // events once destroyed.
        EventBus.getDefault().unregister(this);
        StockMarketHelper.visitedActivities.remove(this.getClass().getSimpleName());
    }

    /**
     * Delivered on the main thread because the handler changes llGgHq.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HKRealTimeMarketEvent realTimeMarketEvent) {
        StockMarketHelper.showRealTimeNotice(this, llGgHq, realTimeMarketEvent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume can run many times in one activity's life, and EventBus throws when a
        // subscriber that is already registered registers again, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    /**
     * Called by the holdings fragment. The values are cached first, so a later un-hide can redraw
     * them, then shown or masked according to the hide flag.
     */
    @Override
    public void transmit(double marketMoney, double closeMarketValue, double holdMarketValue) {

        mMarketMoney = marketMoney;
        mCloseMarketValue = closeMarketValue;
        mHoldMarketValue = holdMarketValue;

        if (btnHideZichan.isSelected()) {

            setHideMoneyData();

        } else {

            setMoneyData(marketMoney, closeMarketValue, holdMarketValue);

        }
    }

    /**
     * Refreshes balances without forcing the adapter again, then asks both fragments to reload
     * their lists.
     */
    private void reloadData() {
        //刷新账户资金
        getHKAccountInfo(false);
        //刷新持仓列表
        mActHoldStockFragment.setRefreshList();
        //刷新订单列表
        mTodayOrderFragment.setRefreshList();

    }

    /**
     * Besides masking, resets the profit labels to the neutral color so a masked value shows no
     * rise or fall color.
     */
    private void setHideMoneyData() {
        //港币钱
        txtMarketValue.setText("****");
        txtMoneyChange.setText("****");
        txtMoneyChange.setTextColor(getColor(R.color.detail_normal_color));
        txtMoneyRateChange.setTextColor(getColor(R.color.detail_normal_color));

        txtMoneyRateChange.setText("****");
        txtMoneyNum.setText("****");

    }

    private void setHideViewData() {
        txtCash.setText("****");
        txtMoneyOut.setText("****");
        txtAddCash.setText("****");
        txtFreezeMoney.setText("****");
        txtRiskType.setText("****");

    }

    private void setMoneyData(double marketMoney, double closeMarketValue, double holdMarketValue) {
        //港币钱
        txtMarketValue.setText(NumberUtils.formatThousandsTwo(String.valueOf(marketMoney)));
        String moneyChange = String.valueOf(NumberUtils.subtractDouble(marketMoney, holdMarketValue));
        // Worked example: market 1100 and holding cost 1000 give a change of 100 and a rate of 100
        // / 1000 = 0.1 at six decimals, shown as 10.00%. comResult is then 1, which adds "+" to
        // both labels. A loss already carries a minus sign from the subtraction, so no prefix is
        // added.
        String moneyRateChange = new DecimalFormat("0.00%").format(NumberUtils.divideDouble(marketMoney - holdMarketValue, holdMarketValue, 6));
        int comResult = NumberUtils.compareDouble(marketMoney, holdMarketValue);

        StringUtils.appendAndSet(new StringBuilder(), (comResult == 1 ? "+" : ""), moneyChange, txtMoneyChange);
        StringUtils.appendAndSet(new StringBuilder(), (comResult == 1 ? "+" : ""), moneyRateChange, txtMoneyRateChange);

        // The same comparison result picks the color for both labels, so the amount and the rate
        // always match.
        txtMoneyChange.setTextColor(AppUtils.getStatusBarColor(comResult));
        txtMoneyRateChange.setTextColor(AppUtils.getStatusBarColor(comResult));

        // Before the first account response, only the profit labels are drawn; the total needs the
        // balance fields.
        if (mActBalanceBean == null) {
            return;
        }
        //总资产 = 市值 + 港币余额 + 冻结资金 - 已用融资
        double useSumMoney = NumberUtils.addDouble(marketMoney, NumberUtils.toDouble(mActBalanceBean.getData().getHkdBalance()));
        double useMoney = NumberUtils.toDouble(mActBalanceBean.getData().getUseMarginValue());
        double sumUseMoney = NumberUtils.addDouble(useSumMoney, NumberUtils.toDouble(mActBalanceBean.getData().getFrozenHkdBalance()));
        txtMoneyNum.setText(NumberUtils.formatThousandsTwo(String.valueOf(NumberUtils.subtractDouble(sumUseMoney, useMoney))));


    }


    /**
     * Draws the balance block from mActBalanceBean. Cash and withdrawable both show the HKD
     * balance, margin in use is shown with a minus sign, and the risk label is a fixed text.
     */
    private void setViewData(boolean isSetAdapter) {
        if (mActBalanceBean == null) {
            return;
        }
        //港币钱
        txtCash.setText(NumberUtils.formatThousandsTwo(mActBalanceBean.getData().getHkdBalance()));
        txtMoneyOut.setText(NumberUtils.formatThousandsTwo(mActBalanceBean.getData().getHkdBalance()));

        txtAddCash.setText("0.00");
        // Only the exact string "0" shows 0.00. Any other value, for example "150", is shown
        // unformatted with a leading minus, as "-150".
        if (TextUtils.equals("0", mActBalanceBean.getData().getUseMarginValue())) {
            txtAddCash.setText("0.00");
        } else {
            txtAddCash.setText(StringUtils.newBuilder("-").append(mActBalanceBean.getData().getUseMarginValue()).toString());
        }
        txtFreezeMoney.setText(NumberUtils.formatThousandsTwo(mActBalanceBean.getData().getFrozenHkdBalance()));
        txtRiskType.setText("中");
        // Attached on the first successful load, even if earlier requests failed.
        if (isSetAdapter || scrollView.getAdapter() == null) {

            scrollView.setAdapter(mViewPagerAdapter);
        }
    }


    /**
     * Fetches the account balance. A response rejected by checkResponseCode changes nothing on
     * screen, and the pull-to-refresh spinner then ends by its five-second limit.
     */
    private void getHKAccountInfo(boolean isSetAdapter) {

        AuthHttpClient.getInstance().get(this, ApiUrls.HK_ACCOUNT_INFO, null, new AuthHttpClient.ResultCallback() {
            @Override
            public void onError() {

            }

            @Override
            public void onSuccess(String response) {
                if (checkResponseCode(response)) {

                    mRefreshLayout.finishRefresh(true);

                    mActBalanceBean = AppUtils.fromJson(response, ActBalanceBean.class);
                    // When hidden, the new balance is stored but only masks are drawn, and the
                    // adapter is still attached if missing so the pages appear. The total-asset
                    // line is not redrawn here; it changes on the next transmit or un-hide.
                    if (btnHideZichan.isSelected()) {
                        setHideViewData();
                        if (scrollView.getAdapter() == null) {
                            scrollView.setAdapter(mViewPagerAdapter);
                        }
                    } else {
                        setViewData(isSetAdapter);
                    }


                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

}
