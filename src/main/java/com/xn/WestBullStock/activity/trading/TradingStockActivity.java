/*
 * Runs the trading screen for one stock, whose code arrives as the intent extra "code". Loading is
 * a chain of callbacks: getGearDetail fills the quote header, the ten-level book, the chart pages
 * and the price step, then calls getHKAccountInfo, which calls getChargeRatioInfo. With balance
 * and fees both loaded, setCanBuyStock works out how many shares can be bought. A websocket
 * listener then pushes quotes, K-lines, suspension status and book changes, which reach the views
 * through runOnUiThread tasks. An order goes trade button, password dialog,
 * checkTradingPwdStatus(true), checkInPutInfo, then an optional confirmation dialog and
 * addStockTrade.
 */
package com.xn.WestBullStock.activity.trading;

import app.util.common.ObjectUtils;
import app.storage.prefs.SpUtils;
import app.util.StringUtils;
import app.trading.tasks.GearPriceDescComparator;
import app.trading.tasks.TradingKLineTask;
import app.trading.tasks.TradingMinuteKLineTask;
import app.trading.tasks.TradingStockBuyRefreshTask;
import app.trading.tasks.TradingStockPointsTask;
import app.trading.tasks.TradingStockSellRefreshTask;
import app.trading.tasks.TradingStockUpdateUiTask;
import app.stock.optional.AppUtils;
import app.stock.optional.OptionalStockManager;
import app.net.ApiUrls;
import app.net.AuthHttpClient;
import app.image.loader.NumberUtils;
import app.image.loader.StockMarketHelper;
import app.image.loader.StockViewUtil;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.activity.hkmarket.OpenRealTImeMarketActivity;
import com.xn.WestBullStock.activity.kchart.FiveDayFragment;
import com.xn.WestBullStock.activity.kchart.KLineFragment;
import com.xn.WestBullStock.activity.kchart.MinuteFragment;
import com.xn.WestBullStock.activity.kchart.chart.KLineType;
import com.xn.WestBullStock.activity.main.HomeActivity;
import com.xn.WestBullStock.activity.personal.TradeMoneySettingActivity;
import com.xn.WestBullStock.activity.token.StartTokenActivity;
import com.xn.WestBullStock.activity.trading.fragment.ActHoldStockFragment;
import com.xn.WestBullStock.activity.trading.fragment.ISetViewForFragment;
import com.xn.WestBullStock.activity.trading.fragment.TodayOrderFragment;
import com.xn.WestBullStock.adapter.ChooseViewPagerAdapter;
import com.xn.WestBullStock.adapter.KLineViewPagerAdapter;
import com.xn.WestBullStock.adapter.TradingStockBuyAdapter;
import com.xn.WestBullStock.adapter.TradingStockSellAdapter;
import com.xn.WestBullStock.base.BaseActivity;
import com.xn.WestBullStock.base.BaseFragment;
import com.xn.WestBullStock.bean.ActBalanceBean;
import com.xn.WestBullStock.bean.ActHoldStockListBean;
import com.xn.WestBullStock.bean.BaseBean;
import com.xn.WestBullStock.bean.ChargeRadioListBean;
import com.xn.WestBullStock.bean.GearDetailBean;
import com.xn.WestBullStock.bean.IsTradingStatusBean;
import com.xn.WestBullStock.bean.SecurityStatusBean;
import com.xn.WestBullStock.dialog.CommonDialogUtil;
import com.xn.WestBullStock.dialog.SubmitTradingOrderDialog;
import com.xn.WestBullStock.dialog.TradingPwdDialog;
import com.xn.WestBullStock.dialog.TradingPwdInputDialog;
import com.xn.WestBullStock.dialog.TradingWarnDialog;
import com.xn.WestBullStock.eventbus.AddOptionalEvent;
import com.xn.WestBullStock.eventbus.HKRealTimeMarketEvent;
import com.xn.WestBullStock.pop.ChooseKlineTypePop;
import com.xn.WestBullStock.pop.ChoosePricePop;
import com.xn.WestBullStock.view.CustomViewpager;
import com.xn.WestBullStock.view.NoScrollViewPager2;
import com.xn.WestBullStock.wbsx.IWBSNotifyListener;
import com.xn.WestBullStock.wbsx.bean.MsgType;
import com.xn.WestBullStock.wbsx.bean.PlateMsgBean;
import com.xn.WestBullStock.wbsx.bean.StockMsgBean;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements ActHoldStockFragment.ListListener so the holdings fragment can pass its list to
 * dataList, which fills the sellable-quantity label used by the sell check in checkInPutInfo.
 */
public class TradingStockActivity extends BaseActivity implements ActHoldStockFragment.ListListener {
    /**
     * Pull-to-refresh container. initRefresh attaches the reload logic, and the refresh button
     * starts the same path through autoRefresh.
     */
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout mRefreshLayout;
    //返回按钮
    @BindView(R.id.btn_back)
    public ImageView btnBack;
    //刷新按钮
    @BindView(R.id.btn_refresh)
    public ImageView btnRefresh;
    //关闭按钮
    @BindView(R.id.btn_close)
    public ImageView btnClose;
    /**
     * 股票名称
     */
    @BindView(R.id.txt_stock_name)
    public TextView txtStockName;
    /**
     * 股票代码
     */
    @BindView(R.id.txt_hk_code)
    public TextView txtHkCode;
    /**
     * 当前价
     */
    @BindView(R.id.txt_price)
    public TextView txtPrice;
    /**
     * 涨跌幅金额
     */
    @BindView(R.id.txt_up_num)
    public TextView txtUpNum;
    /**
     * 涨跌幅百分比
     */
    @BindView(R.id.txt_up_rate)
    public TextView txtUpRate;
    /**
     * 股票详情
     */
    @BindView(R.id.ll_stock_info)
    public LinearLayout llStockInfo;
    /**
     * K线图
     */
    @BindView(R.id.view_pager)
    public NoScrollViewPager2 viewPager;
    /**
     * Chart panel shown or hidden by taps on the stock info row or on this panel. llKlineInner
     * gets the drop-in animation each time the panel is shown.
     */
    @BindView(R.id.ll_kline)
    public LinearLayout llKline;
    @BindView(R.id.ll_kline_inner)
    public LinearLayout llKlineInner;
    @BindView(R.id.ll_pankou)
    public LinearLayout llPankou;
    //箭头
    @BindView(R.id.img_arrow)
    public ImageView imgArrow;
    //限价单
    @BindView(R.id.btn_order_type)
    public TextView btnOrderType;
    //限价
    @BindView(R.id.edit_price)
    public EditText editPrice;
    //减号
    @BindView(R.id.btn_price_sub)
    public TextView btnPriceSub;
    //加号
    @BindView(R.id.btn_price_add)
    public TextView btnPriceAdd;
    //持仓可卖数量
    @BindView(R.id.txt_hold_sell)
    public TextView txtHoldSell;
    //减号
    @BindView(R.id.btn_num_sub)
    public TextView btnNumSub;
    //加号
    @BindView(R.id.btn_num_add)
    public TextView btnNumAdd;
    //数量
    @BindView(R.id.edit_num)
    public EditText editNum;
    //可用资金
    @BindView(R.id.txt_use_money)
    public TextView txtUseMoney;
    //可买数量
    @BindView(R.id.txt_buy_num)
    public TextView txtBuyNum;
    /**
     * Largest buy quantity. On a margin account it counts the margin balance, and otherwise it
     * equals the cash count. checkInPutInfo reads it with Integer.parseInt, so it must always hold
     * whole-number text.
     */
    @BindView(R.id.txt_most_buy_num)
    public TextView txtMostBuyNum;
    //交易额
    @BindView(R.id.txt_money)
    public TextView txtMoney;
    @BindView(R.id.btn_price_info)
    public ImageView btnPriceInfo;
    @BindView(R.id.btn_time_info)
    public ImageView btnTimeInfo;
    /**
     * 交易按钮文字
     */
    @BindView(R.id.btn_trading)
    public TextView btnTrading;
    //买入单选框
    @BindView(R.id.btn_buy)
    public RadioButton btnBuy;
    //卖出单选框
    @BindView(R.id.btn_sell)
    public RadioButton btnSell;
    /**
     * Real-time notice banner. StockMarketHelper.showRealTimeNotice fills it on start and on each
     * HKRealTimeMarketEvent, and iv_close_tip hides it.
     */
    @BindView(R.id.ll_gg_hq)
    public LinearLayout llGgHq;
    //买十
    @BindView(R.id.buy_ten_list)
    public RecyclerView buyTenList;
    //卖十
    @BindView(R.id.sell_ten_list)
    public RecyclerView sellTenList;
    /**
     * Pager at the bottom of the screen holding the holdings page (0) and the today's-orders page
     * (1). Each fragment hands it its root view so resetHeight can size the pager to the page
     * being shown.
     */
    @BindView(R.id.scrollView)
    public CustomViewpager scrollView;
    /**
     * Bottom tabs kept in step with scrollView in both directions: a tab check changes the page,
     * and a page change checks the tab.
     */
    @BindView(R.id.radio_group)
    public RadioGroup radioGroup;//底部radioGroup
    @BindView(R.id.radio1)
    public RadioButton radio1;
    @BindView(R.id.radio2)
    public RadioButton radio2;
    @BindView(R.id.iv_close_tip)
    public ImageView ivCloseTip;
    @BindView(R.id.tv_see)
    public TextView tvSee;
    //买卖
    @BindView(R.id.radio_group_trading)
    public RadioGroup radioGroupTrading;
    //k线
    @BindView(R.id.radio_group_kline)
    public RadioGroup radioGroupKline;
    /**
     * The K-line buttons match the chart pages in the order setViewData builds them: minute 0,
     * five-day 1, day 2, week 3, month 4, season 5, year 6, minute-K 7.
     */
    @BindView(R.id.radio_fen)
    public RadioButton radioFen;
    @BindView(R.id.radio_five_ri)
    public RadioButton radioFiveRi;
    @BindView(R.id.radio_ri)
    public RadioButton radioRi;
    @BindView(R.id.radio_week)
    public RadioButton radioWeek;
    @BindView(R.id.radio_month)
    public RadioButton radioMonth;
    @BindView(R.id.radio_year)
    public RadioButton radioYear;
    @BindView(R.id.radio_one)
    public RadioButton radioOne;
    @BindView(R.id.radio_ji)
    public RadioButton radioJi;
    /**
     * The adapters wrap mBuyList and mSellList. getGearDetail clears and refills them, and the
     * PLATE push edits their rows in place.
     */
    public TradingStockBuyAdapter mBuyAdapter;
    public TradingStockSellAdapter mSellAdapter;
    /**
     * Backing lists handed to the adapters. Later code reaches the rows through getData() rather
     * than through these fields.
     */
    private List<GearDetailBean.DataBean.PBean.BBean> mBuyList = new ArrayList<>();
    private List<GearDetailBean.DataBean.PBean.SBean> mSellList = new ArrayList<>();
    /**
     * Previous closing price from the snapshot. It sets the colours in setViewData, is passed to
     * both book adapters, and is passed to the minute and five-day chart fragments.
     */
    private double mClose;
    private ArrayList<BaseFragment> fragments;
    private ActHoldStockFragment mActHoldStockFragment;
    private TodayOrderFragment mTodayOrderFragment;
    private ChooseViewPagerAdapter mViewPagerAdapter;
    /**
     * Lot size as text, "0" until the first snapshot arrives. It sets the quantity step, rounds
     * the buyable count down to whole lots, and drives the lot checks. Several places parse it
     * with Integer.parseInt.
     */
    private String mLotSize = "0";
    private ChoosePricePop mChoosePriceTypePop;
    /**
     * Price step from getPriceIncreaseBase, 0 until the first snapshot. The price +/- buttons and
     * the tick check in checkInPutInfo both use it.
     */
    private double mCha = 0;
    private SubmitTradingOrderDialog mSubmitTradingOrderDialog;
    private TradingWarnDialog mTradingWarnDialog;

    /**
     * The current price watcher is kept here so setViewData can detach it before attaching a new
     * one. Without this, each refresh would add one more watcher to editPrice.
     */
    private TextWatcher mPriceWatcher;
    private TradingPwdInputDialog inputTradingPwdDialog;
    private TradingPwdDialog setTradingPwdDialog;
    /**
     * Stock code from the intent. It is appended to request URLs and is the filter that decides
     * which websocket messages belong to this screen.
     */
    private String mCode;
    private ActBalanceBean mActBalanceBean;//获取港股账户信息
    /**
     * Fee table, null until getChargeRatioInfo succeeds. setCanBuyStock dereferences it, so the
     * price watcher checks it is loaded before calling.
     */
    private ChargeRadioListBean mChargeRadioBean;
    /**
     * Server flag from TRADING_STATUS_URL. While it is true, the trade button asks for the trading
     * password before validating the order; while false, it validates directly.
     */
    private boolean isTradingStatus = true;
    /**
     * Side sent with the order: "1" buy, "2" sell. radioGroupTrading sets it.
     */
    private String mEntrustBs = "1";
    /**
     * Order type sent with the order. The first popup entry contains "增强" and maps to "ELO", so
     * this starting value matches it; any entry without that text maps to "LO".
     */
    private String mOrderType = "ELO";
    private GearDetailBean mGearDetailBean;
    //价格区间（用于计算最小价位）
    private double priceGrade1 = 0.01;
    private double priceGrade2 = 0.25;
    private double priceGrade3 = 0.5;
    private double priceGrade4 = 10;
    private double priceGrade5 = 20;
    private double priceGrade6 = 100;
    private double priceGrade7 = 200;
    private double priceGrade8 = 500;
    private double priceGrade9 = 1000;
    private double priceGrade10 = 2000;
    private double priceGrade11 = 5000;
    private double priceGrade12 = 9995;
    /**
     * Set to true only when the account payType is "MARGIN". Both setCanBuyStock and the buy cap
     * depend on it.
     */
    private boolean isUseMargin = false;
    /**
     * Extra buying power on a margin account: the smaller of the unused margin and the balance
     * times the maximum ratio. See getHKAccountInfo.
     */
    private String mMarginBalance = "0";
    private CommonDialogUtil mCommonDialogUtil;
    /**
     * Minute and hour K-line types offered by the popup that opens from the minute-K button.
     */
    private List<KLineType> chooseKlineList;
    private ChooseKlineTypePop chooseKlineTypePop;//选择分钟K弹窗
    /**
     * Set from the snapshot status and from SECURITY_STATUS pushes. checkInPutInfo refuses any
     * order while it is false.
     */
    private boolean isTrade = false;//false为停牌
    /**
     * Last price from the snapshot, set only in setViewData. Tick validation measures the distance
     * from the entered price to this value.
     */
    private double mRealPrice;
    /**
     * Preference "auto_add_choose". When true, a successful order also adds the code to the
     * optional list, unless isAddDordeTec is already set.
     */
    private boolean isAutoAddChoose = true;
    /**
     * Preference "sec_sure". When true, checkInPutInfo shows a confirmation dialog instead of
     * submitting straight away.
     */
    private boolean isSecSure = true;
    /**
     * Selected chart page. For the minute-K button, a value of 7 tells a repeat tap, which opens
     * the type popup, from a first tap. The popup reloads the fragment at this index.
     */
    private int index;
    /**
     * Set when the code is already in the hot codes, or after addChoose succeeds, so a code is
     * added to the optional list at most once per screen.
     */
    private boolean isAddDordeTec = false;


    @Override
    public int getLayoutId() {
        return R.layout.activity_hk_market;
    }

    /**
     * Wires the tabs, pagers, popups, text watchers and dialogs, then starts loading.
     * getGearDetail appends mCode to its URL, so initView must have set mCode before this runs.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // resetHeight runs before setCurrentItem so the pager already has the new page's height
        // when that page is shown.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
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
        // Each fragment reports its root view to scrollView under its page position, which
        // resetHeight uses to size the pager.
        mActHoldStockFragment = new ActHoldStockFragment();
        mTodayOrderFragment = new TodayOrderFragment();
        mActHoldStockFragment.SetViewForFragment(new ISetViewForFragment() {
            @Override
            public void getViewListener(View view) {
                scrollView.setObjectForPosition(view, 0);
            }
        });

        mTodayOrderFragment.SetViewForFragment(new ISetViewForFragment() {
            @Override
            public void getViewListener(View view) {
                scrollView.setObjectForPosition(view, 1);
            }
        });
        // Lets the holdings fragment deliver its list to dataList.
        mActHoldStockFragment.setListListener(this);

        fragments = new ArrayList<>();
        fragments.add(mActHoldStockFragment);
        fragments.add(mTodayOrderFragment);
        mViewPagerAdapter = new ChooseViewPagerAdapter(getSupportFragmentManager(), fragments);
        // With the limit equal to the page count, both bottom pages stay alive while the other one
        // is shown.
        scrollView.setOffscreenPageLimit(fragments.size());
        scrollView.setAdapter(mViewPagerAdapter);
        // Checking a tab here fires the radioGroup listener, which selects the same page again, so
        // the two listeners settle rather than loop.
        scrollView.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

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
        // The popup label decides the order type: a name containing "增强" gives "ELO", any other
        // name gives "LO".
        ArrayList<String> listType = new ArrayList<>();
        listType.add("限价单(增强)");
        listType.add("限价单");

        mChoosePriceTypePop = new ChoosePricePop(this, btnOrderType, "0", btnOrderType.getText().toString(), listType, new ChoosePricePop.OnSelectListener() {
            @Override
            public void getListBean(String name, String type) {
                btnOrderType.setText(name);
                if (name.contains("增强")) {
                    mOrderType = "ELO";
                } else {
                    mOrderType = "LO";

                }
            }
        });
        // A quantity change only recomputes the displayed trade amount; the buyable counts depend
        // on price and balance, not on the quantity entered.
        editNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setTxtMoney(editPrice.getText().toString(), editNum.getText().toString());

            }
        });

        // Switching side relabels the trade button and sets mEntrustBs. If the server requires a
        // password, the label depends on whether a password is stored under "tradePwd" ("none" or
        // empty means not set); otherwise the plain trade label is used. The selected state is
        // false for buy and true for sell.
        radioGroupTrading.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.btn_buy:
                        getString(R.string.buy);
                        if (isTradingStatus) {
                            if (TextUtils.equals(SpUtils.getString(TradingStockActivity.this, "tradePwd"), "none") ||
                                    TextUtils.isEmpty(SpUtils.getString(TradingStockActivity.this, "tradePwd"))) {
                                btnTrading.setText(getString(R.string.set_pwd));
                            } else {
                                btnTrading.setText(getString(R.string.input_pwd));
                            }


                        } else {
                            btnTrading.setText(getString(R.string.trade));

                        }
                        btnTrading.setSelected(false);
                        mEntrustBs = "1";
                        break;

                    case R.id.btn_sell:
                        btnTrading.setSelected(true);
                        if (isTradingStatus) {
                            if (TextUtils.equals(SpUtils.getString(TradingStockActivity.this, "tradePwd"), "none") ||
                                    TextUtils.isEmpty(SpUtils.getString(TradingStockActivity.this, "tradePwd"))) {
                                btnTrading.setText(getString(R.string.set_pwd));
                            } else {
                                btnTrading.setText(getString(R.string.input_pwd));
                            }


                        } else {
                            btnTrading.setText(getString(R.string.trade));

                        }
                        mEntrustBs = "2";
                        break;
                }
            }
        });

        // Dialog callbacks complete the order steps: the input dialog verifies the password, the
        // set dialog creates one, and the submit dialog places the order.
        mTradingWarnDialog = new TradingWarnDialog(this);
        inputTradingPwdDialog = new TradingPwdInputDialog(this, new TradingPwdInputDialog.onClick() {
            @Override
            public void onSureClick(String pwd, int type) {
                checkTradingPwd(pwd);
            }
        });
        mSubmitTradingOrderDialog = new SubmitTradingOrderDialog(this, new SubmitTradingOrderDialog.onClick() {
            @Override
            public void onSureClick() {
                addStockTrade();
            }
        });
        setTradingPwdDialog = new TradingPwdDialog(this, new TradingPwdDialog.onClick() {
            @Override
            public void onSureClick(String pwd) {
                setTradingPwd(pwd);
            }
        });
        // Each K-line button selects its chart page and stores the index. The radio_one case
        // leaves index alone so the click handler can compare against the previous value.
        radioGroupKline.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radio_fen:
                        viewPager.setCurrentItem(0);
                        index = 0;
                        break;
                    case R.id.radio_five_ri:
                        viewPager.setCurrentItem(1);
                        index = 1;
                        break;
                    case R.id.radio_ri:
                        viewPager.setCurrentItem(2);
                        index = 2;
                        break;
                    case R.id.radio_week:
                        viewPager.setCurrentItem(3);
                        index = 3;
                        break;
                    case R.id.radio_month:
                        viewPager.setCurrentItem(4);
                        index = 4;
                        break;
                    case R.id.radio_ji:
                        viewPager.setCurrentItem(5);
                        index = 5;
                        break;
                    case R.id.radio_year:
                        viewPager.setCurrentItem(6);
                        index = 6;
                        break;
                    case R.id.radio_one:
                        viewPager.setCurrentItem(7);
                        break;

                }
            }
        });

        // Starts the snapshot, account and fee chain. Passing false means the status check only
        // updates the button label and does not continue into order validation.
        getGearDetail();
        checkTradingPwdStatus(false);
    }

    /**
     * Reads the code, shows the notice banner and builds the login dialog that onResume shows
     * while no "hs_login_pwd" is stored. Choosing cancel in that dialog closes the screen.
     */
    @Override
    public void initView() {
        mCode = getIntent().getStringExtra("code");
        StockMarketHelper.showRealTimeNotice(this, llGgHq, null);
        mCommonDialogUtil = CommonDialogUtil.with(this, getString(R.string.please_login_real_market), getString(R.string.go_login), new CommonDialogUtil.IClick() {
            @Override
            public void onDismissClick() {
                finish();
            }

            @Override
            public void onSureClick() {
                AppUtils.startActivity(TradingStockActivity.this, StartTokenActivity.class, null);
            }
        });
        mCommonDialogUtil.setIsReturn(true);
        mCommonDialogUtil.setIsDismiss(false);
        mCommonDialogUtil.setBtnDismissTxt(getString(R.string.cancel));
        mCommonDialogUtil.setBtnSureTxt(getString(R.string.to_open_account));
        isAutoAddChoose = SpUtils.getBoolean(TradingStockActivity.this, "auto_add_choose");
        isSecSure = SpUtils.getBoolean(TradingStockActivity.this, "sec_sure");
        // A code already among the hot codes counts as added, so a successful order will not add
        // it to the optional list again.
        if (OptionalStockManager.getInstance().getHotCodes().contains(mCode)) {
            isAddDordeTec = true;
        }
        // The adapters must exist before the getGearDetail callback clears and fills them.
        initAdapter();
        initChoosePop();
        initRefresh();
    }

    /**
     * Searches the holdings for this code and shows its hold number. An empty or null list, a
     * missing code, or a null hold number all show "0", so the sell check always has a number to
     * compare against.
     */
    @Override
    public void dataList(List<ActHoldStockListBean.DataBean> list) {
        if (list != null && list.size() != 0) {
            ActHoldStockListBean.DataBean dataBean = null;
            for (int i = 0; i < list.size(); i++) {
                if (TextUtils.equals(mCode, list.get(i).getStockCode())) {
                    dataBean = list.get(i);
                    break;
                }
            }
            if (dataBean != null && dataBean.getHoldNum() != null) {
                txtHoldSell.setText(dataBean.getHoldNum());
            } else {
                txtHoldSell.setText("0");

            }
        } else {
            txtHoldSell.setText("0");

        }

    }

    /**
     * Fills the header from the snapshot, resets the price to the last price and the quantity to
     * one lot, builds the eight chart pages and reinstalls the price watcher. Example: last 10.5
     * against a previous close of 10 compares as 1, so the change and rate get a "+" prefix and
     * the colour for a rise.
     */
    private void setViewData(GearDetailBean.DataBean.IBean data) {//设置股票详情数据
        double endPrice = NumberUtils.toDouble(data.getEndPrice());
        StringUtils.appendToTextView(new StringBuilder(), mCode, ".HK", txtHkCode);
        txtStockName.setText(data.getName());
        txtPrice.setText(NumberUtils.roundString(data.getEndPrice(), 3, 5));
        // mClose is turned into text so compareString can compare it with the last price string.
        // The result (1 means higher) picks the colour and the sign.
        int compare = NumberUtils.compareString(data.getEndPrice(), mClose + "");
        int color = AppUtils.getStatusBarColor(compare);
        txtUpNum.setTextColor(color);
        txtUpRate.setTextColor(color);
        txtPrice.setTextColor(color);
        txtUpNum.setText((compare == 1 ? "+" : "") + NumberUtils.roundStringDefault(data.getTodayPriceChange(), 3));
        txtUpRate.setText((compare == 1 ? "+" : "") + NumberUtils.roundStringDefault(data.getTodayPriceChangeRate(), 2) + "%");
        mRealPrice = NumberUtils.toDouble(data.getEndPrice());
        editPrice.setText(NumberUtils.formatThreeDecimals(data.getEndPrice()));
        mLotSize = String.valueOf(data.getLotsize());
        editNum.setText(mLotSize);

        double todayOpen = NumberUtils.toDouble(data.getTodayOpen());
        double todayHigh = NumberUtils.toDouble(data.getTodayHigh());
        double todayLow = NumberUtils.toDouble(data.getTodayLow());
        double close = mClose;
        String closingTradeTime = data.getClosingTradeTime();
        //获取交易时间
        ArrayList<BaseFragment> list = new ArrayList<>();
        list.add(MinuteFragment.newInstance(mCode, "STOCK", todayOpen, close, endPrice, todayHigh, todayLow, closingTradeTime, 0));
        list.add(FiveDayFragment.newInstance(mCode, "STOCK", todayOpen, close, endPrice, todayHigh, todayLow, 1));
        list.add(KLineFragment.newInstance(KLineType.TYPE_DAY, mCode, "STOCK", 2));//日K
        list.add(KLineFragment.newInstance(KLineType.TYPE_WEEK, mCode, "STOCK", 3));//周K
        list.add(KLineFragment.newInstance(KLineType.TYPE_MONTH, mCode, "STOCK", 4));//月K
        list.add(KLineFragment.newInstance(KLineType.TYPE_SEASON, mCode, "STOCK", 5));//季K
        list.add(KLineFragment.newInstance(KLineType.TYPE_YEAR, mCode, "STOCK", 6));//年K
        list.add(KLineFragment.newInstance(KLineType.TYPE_MIN_ONE, mCode, "STOCK", 7));//分钟K
        // Keeping all eight pages offscreen lets pushes reach any chart fragment, not only the
        // visible one.
        viewPager.setOffscreenPageLimit(list.size());
        viewPager.setAdapter(new KLineViewPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, list));
        // Drops the watcher from an earlier snapshot before creating a new one, so repeated
        // refreshes leave exactly one price watcher attached.
        editPrice.removeTextChangedListener(mPriceWatcher);
        mPriceWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps at most three decimals. Example: "12.34567" has its dot at 2, and 8 - 1 -
                // 2 = 5 > 3, so the text becomes "12.345" and the cursor moves to the end.
                if (s.toString().contains(".")) {//判断输入金额时候几位小数点
                    if ((s.length() - 1 - s.toString().indexOf(".")) > 3) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 4);
                        editPrice.setText(s);
                        editPrice.setSelection(s.length());
                    }
                }
                // A leading dot gets a zero in front: ".5" becomes "0.5", with the cursor placed
                // after the dot.
                if (s.toString().trim().startsWith(".")) {
                    s = "0" + s;
                    editPrice.setText(s);
                    editPrice.setSelection(2);
                }

                // A leading zero not followed by a dot is cut back to "0": "05" becomes "0". The
                // watcher returns straight away after resetting the text.
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        editPrice.setText(s.subSequence(0, 1));
                        editPrice.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each price change recomputes the trade amount. Once both balance and fees are
                // loaded, it also recomputes the buyable counts for the new price.
                setTxtMoney(editPrice.getText().toString(), editNum.getText().toString());
                if (!ObjectUtils.isEmpty(mActBalanceBean) && !ObjectUtils.isEmpty(mChargeRadioBean)) {
                    setCanBuyStock(mActBalanceBean.getData().getHkdBalance(), "", "", false, false);

                }
            }
        };
        editPrice.addTextChangedListener(mPriceWatcher);
    }

    /**
     * Finds the largest whole-lot quantity whose amount plus BUY fees fits the cash balance,
     * stepping down one lot per recursive call. Example: balance 10000, price 10, lot 100, no
     * margin: 10000 / 10 = 1000, which is 10 lots or 1000 shares. If 10000 plus fees exceeds
     * 10000, the next call tries 900, where 9000 plus fees fits, so both labels show 900. buyNum
     * and saleNum carry the reduced counts when isNum and isSaleNum are true.
     */
    private void setCanBuyStock(String money, String buyNum, String saleNum, boolean isNum, boolean isSaleNum) {//设置可买数量
        String totalMoney;
        if (isUseMargin) {
            totalMoney = NumberUtils.addString(money, mMarginBalance);

        } else {
            totalMoney = money;

        }
        String mValue;
        // An empty price is treated as "0" for the division.
        if (!StringUtils.isEmpty(editPrice)) {
            mValue = editPrice.getText().toString();
        } else {
            mValue = "0";
        }
        String str;
        // On margin, the share count comes from cash plus mMarginBalance. The affordability check
        // below still compares against cash (money) in both cases.
        if (isUseMargin) {
            str = NumberUtils.divideString(totalMoney, mValue, 8);
        } else {
            str = NumberUtils.divideString(money, mValue, 8);
        }
        int num = 0;
        if (isNum) {
            num = Integer.parseInt(buyNum);
        } else {
            if (ObjectUtils.isEmpty(mLotSize)) {
                num = 0;

            } else {
                // The buying power divided by the price is turned into whole lots through
                // divideToInt, then multiplied back by the lot size to give shares.
                num = NumberUtils.multiplyToInt(NumberUtils.divideToInt(NumberUtils.toDouble(str), NumberUtils.toDouble(mLotSize)), Integer.parseInt(mLotSize));
            }
        }
        // r5 is quantity times price to three decimals. Adding the BUY fees from setMoneyTotal
        // gives r5_a, the full cost.
        String r5 = NumberUtils.multiplyToString(String.valueOf(num), mValue, 3);//交易额
        String r5_1 = setMoneyTotal(mChargeRadioBean.getData().getTradeFees(), r5);//费用
        String r5_a = NumberUtils.addString(r5_1, r5);
        // If the cost exceeds cash, the call repeats with one lot fewer. At quantity 0 the amount
        // is 0 and setMoneyTotal returns "0", so the check passes for any non-negative balance.
        if (NumberUtils.compareString(r5_a, money) == 1) {
            setCanBuyStock(money, NumberUtils.subtractString(String.valueOf(num), mLotSize), "", true, false);
        } else {
            txtBuyNum.setText(String.valueOf(num));
            // On a margin account, txtBuyNum keeps the cash count and txtMostBuyNum gets a
            // separately checked count based on cash plus margin.
            if (isUseMargin) {//融资账户
                int total2 = 0;
                if (isSaleNum) {
                    total2 = Integer.parseInt(saleNum);
                } else {
                    if (!ObjectUtils.isEmpty(mLotSize)) {
                        total2 = NumberUtils.multiplyToInt(NumberUtils.divideToInt(NumberUtils.toDouble(str), NumberUtils.toDouble(mLotSize)), Integer.parseInt(mLotSize));

                    }
                }
                String r6 = NumberUtils.multiplyToString(String.valueOf(total2), mValue, 3);
                String r6_1 = setMoneyTotal(mChargeRadioBean.getData().getTradeFees(), r6);//费用
                String r6_a = NumberUtils.addString(r6_1, r6);//最大可买金额
                // The margin count is checked against totalMoney rather than cash. Once it
                // overruns, only the margin count is lowered by one lot on the next call.
                if (NumberUtils.compareString(r6_a, totalMoney) == 1) {
                    // The cash count is passed back with isNum true, so the cash check passes
                    // again unchanged and only the margin count shrinks.
                    setCanBuyStock(money, String.valueOf(num), NumberUtils.subtractString(String.valueOf(total2), mLotSize), true, true);
                } else {
                    txtMostBuyNum.setText(String.valueOf(total2));

                }
            } else {//现金账户
                // Without margin, the largest buyable count is the cash count.
                txtMostBuyNum.setText(String.valueOf(num));


            }
        }


    }

    /**
     * Adds up the BUY fees for a trade amount; entries of any other business type are skipped. A
     * RATIO fee is amount times ratio at the entry's precision and rounding mode, capped by maxFee
     * and raised to minFee unless either is "-1". A FIXED fee adds fixedAmt, and any other fee
     * type adds 0. Example: 9000 at ratio 0.0003 gives 2.7, which a minFee of 3 raises to 3.
     */
    private String setMoneyTotal(List<ChargeRadioListBean.DataBean.TradeFeesBean> fees, String value) {//费用计算
        // An amount of zero or less has no fees, so minimum fees never make a zero quantity look
        // unaffordable.
        if (NumberUtils.compareString(value, "0") != 1) {
            return "0";
        }
        String total = "0";
        for (int i = 0; i < fees.size(); i++) {
            ChargeRadioListBean.DataBean.TradeFeesBean fee = fees.get(i);
            if (TextUtils.equals(fee.getBusinessType(), "BUY")) {
                String feeValue = "0";
                switch (fee.getFeeType()) {
                    case "RATIO":
                        RoundingMode roundingMode;
                        roundingMode = NumberUtils.parseRoundingMode(fee.getRoundMode());

                        int numPrecision = fee.getNumPrecision();
                        feeValue = NumberUtils.multiplyWithMode(value, fee.getFeeRatio(), numPrecision, roundingMode);


                        if (!TextUtils.equals(fee.getMaxFee(), "-1")) {
                            feeValue = NumberUtils.minOf(fee.getMaxFee(), feeValue);
                        }
                        if (!TextUtils.equals(fee.getMinFee(), "-1")) {
                            feeValue = NumberUtils.maxOf(fee.getMinFee(), feeValue);
                        }
                        break;
                    case "FIXED":
                        feeValue = fee.getFixedAmt();
                        break;
                }
                total = NumberUtils.addString(feeValue, total);
            }
        }
        return total;

    }

    /**
     * Empty price or quantity counts as "0". The product is kept to three decimals and shown with
     * commas, which addStockTrade and checkInPutInfo strip again before using the value.
     */
    private void setTxtMoney(String price, String num) {
        if (TextUtils.isEmpty(price)) {
            price = "0";
        }
        if (TextUtils.isEmpty(num)) {
            num = "0";
        }
        BigDecimal tradeAmount = NumberUtils.multiplyToDecimal(price, num, 3);
        txtMoney.setText(NumberUtils.formatWithCommas(String.valueOf(tradeAmount)));

    }

    /**
     * Loads the order-book snapshot for mCode. A "S" in either trade status or status marks the
     * stock as suspended. The book, header, charts, price step and websocket subscription are
     * refreshed only when both the buy and sell lists are present, but the account request follows
     * whenever the response code check passes.
     */
    private void getGearDetail() {//获取买卖十档
        HttpParams httpParams = new HttpParams();
        AuthHttpClient.getInstance().get(this, ApiUrls.GEAR_DETAIL_URL + mCode, httpParams, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String json) {
                if (checkResponseCode(json)) {
                    mGearDetailBean = AppUtils.fromJson(json, GearDetailBean.class);
                    if (TextUtils.equals("S", mGearDetailBean.getData().getI().getTradeStatus()) || TextUtils.equals("S", mGearDetailBean.getData().getI().getStatus())) {
                        isTrade = false;//停牌
                    } else {
                        isTrade = true;
                    }
                    if (mGearDetailBean.getData().getP() != null) {

                        if (mGearDetailBean.getData().getP().getB() != null && mGearDetailBean.getData().getP().getS() != null) {
                            mClose = NumberUtils.toDouble(mGearDetailBean.getData().getI().getClosingPrice());
                            // Clearing before adding keeps repeated refreshes from appending rows
                            // to the ones already shown.
                            mBuyAdapter.getData().clear();
                            mSellAdapter.getData().clear();
                            // The close is handed to the adapters before the rows are added, so
                            // the rows are drawn against the current close.
                            mSellAdapter.setClose(mClose);
                            mBuyAdapter.setClose(mClose);
                            mBuyAdapter.addData(mGearDetailBean.getData().getP().getB());
                            // The sell levels are sorted in place with GearPriceDescComparator
                            // before they reach the sell adapter.
                            Collections.sort(mGearDetailBean.getData().getP().getS(), GearPriceDescComparator.INSTANCE);
                            mSellAdapter.addData(mGearDetailBean.getData().getP().getS());
                            setViewData(mGearDetailBean.getData().getI());
                            double p = NumberUtils.toDouble(mGearDetailBean.getData().getI().getEndPrice());
                            // The step depends on the last price. Example: 15.3 falls in the 10 to
                            // 20 band, so mCha is 0.02.
                            mCha = getPriceIncreaseBase(p);

                            List<String> codes = new ArrayList<>();
                            codes.add(mCode);
                            // Subscribes to two keys, the bare code and the code with ":list",
                            // through the same listener.
                            codes.add(mCode + ":list");
                            startWBSListener(codes);
                        }
                    }
                    // Next link in the loading chain; the fee request follows from its callback.
                    getHKAccountInfo();//获取港股账户信息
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
     * Returns the price step for the band containing the price. The bands do not overlap, so at
     * most one branch assigns a value. Examples: 0.3 gives 0.005, exactly 10 gives 0.02, 0.005
     * gives 0, and 9995 gives 0.
     */
    private double getPriceIncreaseBase(double price) {//按价格区间取最小价位
        double step = 0;
        if (priceGrade1 <= price && price < priceGrade2) {
            step = 0.001;
        }
        if (priceGrade2 <= price && price < priceGrade3) {
            step = 0.005;
        }
        if (priceGrade3 <= price && price < priceGrade4) {
            step = 0.01;
        }
        if (priceGrade4 <= price && price < priceGrade5) {
            step = 0.02;
        }
        if (priceGrade5 <= price && price < priceGrade6) {
            step = 0.05;
        }
        if (priceGrade6 <= price && price < priceGrade7) {
            step = 0.1;
        }
        if (priceGrade7 <= price && price < priceGrade8) {
            step = 0.2;
        }
        if (priceGrade8 <= price && price < priceGrade9) {
            step = 0.5;
        }
        if (priceGrade9 <= price && price < priceGrade10) {
            step = 1;
        }
        if (priceGrade10 <= price && price < priceGrade11) {
            step = 2;
        }
        if (priceGrade11 <= price && price < priceGrade12) {
            step = 5;
        }
        return step;
    }

    /**
     * Loads the account for this code. It sets margin mode and the margin balance, shows the HKD
     * balance, then requests the fee table.
     */
    private void getHKAccountInfo() {//获取港股账户信息
        showDialog();
        AuthHttpClient.getInstance().get(this, ApiUrls.HK_ACCOUNT_INFO_URL + mCode, null, new AuthHttpClient.ResultCallback() {

            @Override
            public void onSuccess(String json) {
                if (checkResponseCode(json)) {
                    mActBalanceBean = AppUtils.fromJson(json, ActBalanceBean.class);
                    // Example: total margin 50000 with 20000 used leaves 30000. A max ratio of
                    // "50" becomes 0.500, and a 40000 balance times 0.500 is 20000. Since 20000 is
                    // not greater than 30000, mMarginBalance becomes 20000, the smaller of the two
                    // values.
                    if (TextUtils.equals(mActBalanceBean.getData().getPayType(), "MARGIN")) {
                        isUseMargin = true;
                        String marginTotalValue = mActBalanceBean.getData().getMemberStockMarginInfo().getMarginTotalValue();
                        String useMarginValue = mActBalanceBean.getData().getMemberStockMarginInfo().getUseMarginValue();
                        String ratio = mActBalanceBean.getData().getMemberStockMarginInfo().getMaxRatio();
                        String maxRatio = NumberUtils.divideString(ratio, "100", 3);
                        String balance = mActBalanceBean.getData().getHkdBalance();
                        String availableMargin = NumberUtils.subtractString(marginTotalValue, useMarginValue);//可用保证金
                        String maxMarginByRatio = NumberUtils.multiplyToString(balance, maxRatio, 3);
                        if (NumberUtils.compareString(maxMarginByRatio, availableMargin) == 1) {
                            mMarginBalance = availableMargin;
                        } else {
                            mMarginBalance = maxMarginByRatio;
                        }
                    }

                    txtUseMoney.setText(NumberUtils.formatWithCommas(mActBalanceBean.getData().getHkdBalance()));
                    // Requested only after mActBalanceBean is set, because the fee callback reads
                    // the balance from it.
                    getChargeRatioInfo();//获取费用比率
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
     * Sends the entered password, passed through AppUtils.rsaEncrypt, as "rawPassword" in a PUT.
     * On success it re-checks the server status with flag true. That continues to checkInPutInfo
     * only if the status now comes back false.
     */
    private void checkTradingPwd(String pwd) {//验证交易密码
        HttpParams httpParams = new HttpParams();
        httpParams.put("rawPassword", AppUtils.rsaEncrypt(pwd));
        AuthHttpClient.getInstance().put(this, ApiUrls.VERIFY_TRADING_PWD_URL, httpParams, new AuthHttpClient.ResultCallback() {

            @Override
            public void onSuccess(String json) {
                if (checkResponseCode(json)) {
                    checkTradingPwdStatus(true);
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
     * Loads the fee table, then computes the buyable counts if a price is present. The balance is
     * already loaded because this request only starts from the account callback.
     */
    private void getChargeRatioInfo() {//获取费用比率
        AuthHttpClient.getInstance().get(this, ApiUrls.CHARGE_RATIO_URL, null, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String json) {
                if (checkResponseCode(json)) {
                    mChargeRadioBean = AppUtils.fromJson(json, ChargeRadioListBean.class);
                    if (!StringUtils.isEmpty(editPrice)) {
                        setCanBuyStock(mActBalanceBean.getData().getHkdBalance(), "", "", false, false);
                    }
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
     * Submits the order from the current inputs. On success it reloads the snapshot, which resets
     * the price and quantity fields through setViewData. It also reloads the password status and
     * both bottom lists, and adds the code to the optional list when enabled and not yet done.
     */
    private void addStockTrade() {//下单
        showDialog();
        HttpParams httpParams = new HttpParams();
        httpParams.put("amount", editNum.getText().toString());
        httpParams.put("entrustBs", mEntrustBs);
        httpParams.put("exchangeType", "HK");
        httpParams.put("orderType", mOrderType);
        httpParams.put("price", editPrice.getText().toString());
        httpParams.put("stockCode", mCode);
        String totalString = txtMoney.getText().toString();
        // The displayed amount carries commas, so "12,345.000" is sent as "12345.000".
        httpParams.put("sum", totalString.contains(",") ? totalString.replaceAll(",", "") : totalString);
        AuthHttpClient.getInstance().post(this, ApiUrls.PLACE_ORDER_URL, httpParams, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String json) {
                if (checkResponseCode(json)) {
                    BaseBean baseBean = AppUtils.fromJson(json, BaseBean.class);
                    showMessage(baseBean.getMsg());
                    getGearDetail();
                    checkTradingPwdStatus(false);
                    mTodayOrderFragment.setRefreshList();
                    mActHoldStockFragment.setRefreshList();
                    if (isAutoAddChoose && !isAddDordeTec) {
                        addChoose();
                    }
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
     * Adds the code to the optional list. On success it sets isAddDordeTec so later orders skip
     * the add, and posts AddOptionalEvent for subscribers elsewhere.
     */
    private void addChoose() {
        OptionalStockManager.getInstance().addOptional(this, mCode, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String json) {
                if (checkResponseCode(json)) {
                    isAddDordeTec = true;
                    EventBus.getDefault().post(new AddOptionalEvent());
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
     * Sends the new password, passed through AppUtils.rsaEncrypt, as "traderPwd". On success it
     * stores "full" under "tradePwd", so the next trade tap opens the password input dialog
     * instead of the set dialog.
     */
    private void setTradingPwd(String pwd) {//设置交易密码
        HttpParams httpParams = new HttpParams();
        httpParams.put("traderPwd", AppUtils.rsaEncrypt(pwd));
        AuthHttpClient.getInstance().post(this, ApiUrls.SET_TRADING_PWD_URL, httpParams, new AuthHttpClient.ResultCallback() {

            @Override
            public void onSuccess(String json) {
                if (checkResponseCode(json)) {
                    showMessage(getString(R.string.set_success));
                    btnTrading.setText(getString(R.string.input_pwd));
                    SpUtils.putString(TradingStockActivity.this, "tradePwd", "full");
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
     * Stores the server flag in isTradingStatus and relabels the trade button. When the flag is
     * false and flag is true, which only the password-verification path passes, it goes on to
     * validate the order.
     */
    private void checkTradingPwdStatus(boolean flag) {//检查交易密码状态
        AuthHttpClient.getInstance().get(this, ApiUrls.TRADING_STATUS_URL, null, new AuthHttpClient.ResultCallback() {

            @Override
            public void onSuccess(String json) {
                if (checkResponseCode(json)) {
                    IsTradingStatusBean bean = AppUtils.fromJson(json, IsTradingStatusBean.class);
                    isTradingStatus = bean.isData();
                    if (bean.isData()) {
                        if (TextUtils.equals(SpUtils.getString(TradingStockActivity.this, "tradePwd"), "none") ||
                                TextUtils.isEmpty(SpUtils.getString(TradingStockActivity.this, "tradePwd"))) {
                            btnTrading.setText(getString(R.string.set_pwd));
                        } else {
                            btnTrading.setText(getString(R.string.input_pwd));

                        }
                    } else {
                        if (btnBuy.isChecked()) {
                            btnTrading.setText(getString(R.string.trade));

                        } else if (btnSell.isChecked()) {
                            btnTrading.setText(getString(R.string.trade));

                        }
                        if (flag) {
                            checkInPutInfo();
                        }
                    }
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
     * Runs the order checks in a fixed order and stops at the first failure: suspension, price
     * tick, lot size, holdings for a sell, buying power for a buy, then the user's amount limit.
     * If all pass, it either shows the confirmation dialog or submits directly.
     */
    private void checkInPutInfo() {//基础信息校验
        if (!isTrade) {
            showMessage(getString(R.string.please_stop_trade));
            return;
        }
        boolean isBuy = false;
        double price = NumberUtils.toDouble(editPrice.getText().toString());
        isBuy = btnBuy.isChecked();

        // Example with last price 10.00 and step 0.02: a price of 9.95 is 0.05 below, leaving a
        // remainder of 0.01, so a warning is shown. A price of 9.96 is 0.04 below, which is a
        // whole number of steps, so it passes.
        if (price < mRealPrice) {
            //价差不能被最小价位整除
            double diff = NumberUtils.subtractDouble(mRealPrice, price);
            if (NumberUtils.remainderDouble(diff, mCha) != 0) {
                mTradingWarnDialog.setTxtWarnShow("1", String.valueOf(mCha), editPrice.getText().toString(), isBuy);
                return;
            } else if (price == 0) {
                mTradingWarnDialog.setTxtWarnShow("1", String.valueOf(mCha), editPrice.getText().toString(), isBuy);
                return;

            }
        } else if (price > mRealPrice) {
            double diff = NumberUtils.subtractDouble(price, mRealPrice);
            if (NumberUtils.remainderDouble(diff, mCha) != 0) {
                mTradingWarnDialog.setTxtWarnShow("1", String.valueOf(mCha), editPrice.getText().toString(), isBuy);
                return;
            }
        }

        // With no lot size loaded the lot is 0, so the smaller-than-one-lot check cannot fail.
        int lotSize = 0;
        if (!ObjectUtils.isEmpty(mLotSize)) {
            lotSize = Integer.parseInt(mLotSize);
        }
        int num = TextUtils.isEmpty(editNum.getText()) ? 0 : Integer.parseInt(editNum.getText().toString());
        // Example with lot 500: 300 is below one lot and 750 leaves 250 over, so both get
        // warnings. 1000 passes.
        if (num < lotSize) {
            mTradingWarnDialog.setTxtWarnShow("2", mLotSize, editNum.getText().toString(), isBuy);
            return;
        }
        //不能被最小交易倍数整除
        if (NumberUtils.remainderDouble(num, lotSize) != 0) {
            mTradingWarnDialog.setTxtWarnShow("2", mLotSize, editNum.getText().toString(), isBuy);
            return;
        } else if (num == 0) {
            mTradingWarnDialog.setTxtWarnShow("2", mLotSize, editNum.getText().toString(), isBuy);
            return;

        }
        //卖出数量不能超过持仓数量
        if (btnSell.isChecked()) {
            if (NumberUtils.toDouble(editNum.getText().toString()) > NumberUtils.toDouble(txtHoldSell.getText().toString())) {
                showMessage(getString(R.string.sell_stock_more));
                return;
            }
        }
        // The buy quantity is compared with txtMostBuyNum, which includes margin on a margin
        // account.
        if (btnBuy.isChecked()) {
            if (num > Integer.parseInt(txtMostBuyNum.getText().toString())) {
                showMessage(getString(R.string.money_is_not_enough));
                return;

            }
        }

        String mStockName = txtStockName.getText().toString();
        String mBtnWord = btnBuy.isChecked() ? getString(R.string.buy) : getString(R.string.sell);
        String mOrderWord = btnOrderType.getText().toString();
        String mNum = editNum.getText().toString();
        String totalString = txtMoney.getText().toString();
        String mTotalMoneyWord = totalString.contains(",") ? totalString.replaceAll(",", "") : totalString;
        String mCost = editPrice.getText().toString();
        // "max_money" is a limit the user can set. If it is present and below the order amount
        // (compare returns -1), a notice offers the limit settings screen and the order stops.
        String maxMoney = SpUtils.getString(TradingStockActivity.this, "max_money");
        if (!TextUtils.isEmpty(maxMoney)) {
            if (NumberUtils.compareString(maxMoney, mTotalMoneyWord) == -1) {
                CommonDialogUtil profitDialogUtil = CommonDialogUtil.with(this, getString(R.string.money_notice), getString(R.string.money_notice_content), new CommonDialogUtil.IClick() {
                    @Override
                    public void onDismissClick() {

                    }

                    @Override
                    public void onSureClick() {
                        AppUtils.startActivity(TradingStockActivity.this, TradeMoneySettingActivity.class, null);
                    }
                });
                profitDialogUtil.setBtnSureTxt(getString(R.string.go_setting));
                profitDialogUtil.show();
                return;
            }
        }

        // The confirmation dialog's sure button leads to addStockTrade, just like the direct path.
        if (isSecSure) {
            mSubmitTradingOrderDialog.setDataShow(mStockName, mBtnWord, mCode, mOrderWord, mNum, mCost, mTotalMoneyWord);
        } else {
            addStockTrade();
        }
    }

    /**
     * Builds the popup listing eight minute and hour K-line types. A choice relabels the minute-K
     * button and reloads the fragment at index. The popup only opens when index is 7, which is the
     * minute-K page.
     */
    private void initChoosePop() {//弹出选择八个K线类型弹窗数据初始化
        chooseKlineList = new ArrayList<>();
        KLineType typeNow = KLineType.TYPE_MIN_ONE;
        chooseKlineList.add(typeNow);
        chooseKlineList.add(KLineType.TYPE_MIN_THREE);
        chooseKlineList.add(KLineType.TYPE_MIN_FIVE);
        chooseKlineList.add(KLineType.TYPE_MIN_FIFTEEN);
        chooseKlineList.add(KLineType.TYPE_MIN_THIRTY);
        chooseKlineList.add(KLineType.TYPE_HOUR_ONE);
        chooseKlineList.add(KLineType.TYPE_HOUR_TWO);
        chooseKlineList.add(KLineType.TYPE_HOUR_FOUR);
        chooseKlineTypePop = new ChooseKlineTypePop(TradingStockActivity.this, radioOne, typeNow, chooseKlineList, new ChooseKlineTypePop.OnSelectListener() {
            @Override
            public void onSelected(KLineType type) {
                radioOne.setText(type.getTypeName());

                // Before the first snapshot there is no chart adapter, so a selection only
                // relabels the button.
                if (viewPager.getAdapter() == null || viewPager.getAdapter().getCount() <= 0) {
                    return;
                }
                KLineFragment minuteKLineFragment = (KLineFragment) ((KLineViewPagerAdapter) viewPager.getAdapter()).getItem(index);
                minuteKLineFragment.reloadKLine(type, true, null);
            }
        });
    }

    /**
     * Attaches the buy and sell book lists, which share one item layout, to their adapters and
     * scroll-locked layout managers.
     */
    private void initAdapter() {
        buyTenList.setLayoutManager(mBuyLayoutManager);
        mBuyAdapter = new TradingStockBuyAdapter(TradingStockActivity.this, R.layout.recycler_view_buy_ten_item, mBuyList);
        buyTenList.setAdapter(mBuyAdapter);
        sellTenList.setLayoutManager(mSellLayoutManager);
        mSellAdapter = new TradingStockSellAdapter(TradingStockActivity.this, R.layout.recycler_view_buy_ten_item, mSellList);
        sellTenList.setAdapter(mSellAdapter);

    }

    /**
     * Created as field initializers, so both managers exist before initAdapter runs. Each turns
     * off vertical scrolling for its book list.
     */
    public LinearLayoutManager mBuyLayoutManager = new LinearLayoutManager(TradingStockActivity.this) {
        @Override
        public boolean canScrollVertically() {
            return false;
        }
    };
    public LinearLayoutManager mSellLayoutManager = new LinearLayoutManager(TradingStockActivity.this) {
        @Override
        public boolean canScrollVertically() {
            return false;
        }
    };

    /**
     * A refresh ends its indicator after a fixed delay rather than when the requests finish. It
     * reloads the snapshot chain, the password status and both bottom lists.
     */
    private void initRefresh() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mRefreshLayout.finishRefresh(3000);
                getGearDetail();
                checkTradingPwdStatus(false);
                mTodayOrderFragment.setRefreshList();
                mActHoldStockFragment.setRefreshList();
            }

        });
    }

    /**
     * Handles every bound click. The trade button follows the password rules, and the price and
     * quantity buttons step by mCha and by one lot.
     */
    @OnClick({R.id.btn_back, R.id.btn_refresh, R.id.btn_close, R.id.ll_stock_info, R.id.ll_kline, R.id.btn_order_type, R.id.btn_price_sub, R.id.btn_price_add, R.id.btn_num_sub, R.id.btn_num_add, R.id.btn_time_info, R.id.btn_price_info, R.id.btn_trading, R.id.radio_one, R.id.tv_see, R.id.iv_close_tip})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_refresh:
                mRefreshLayout.autoRefresh();
                break;
            case R.id.btn_close:
                AppUtils.startActivity(this, HomeActivity.class, null);
                break;
            case R.id.ll_stock_info:
            case R.id.ll_kline:
                // Toggles the chart panel, animating it in and flipping the arrow image to match.
                if (llKline.getVisibility() == View.VISIBLE) {
                    llKline.setVisibility(View.GONE);
                    imgArrow.setImageResource(R.mipmap.down);
                } else {
                    llKlineInner.startAnimation(StockViewUtil.createDropInAnimation());
                    llKline.setVisibility(View.VISIBLE);
                    imgArrow.setImageResource(R.mipmap.up);


                }
                break;
            case R.id.btn_order_type:

                mChoosePriceTypePop.showPopWindow();
                break;
            case R.id.btn_price_sub:
                // Lowers the price by one step and does nothing if the result would be 0 or less.
                // Example: 0.30 with step 0.005 gives 0.295. Any extra decimals from the double
                // are cut to three by the price watcher.
                double c = NumberUtils.subtractDouble(StringUtils.isEmpty(editPrice) ? 0 : NumberUtils.toDouble(editPrice.getText().toString()), mCha);
                if (c < 0 || c == 0) {
                    return;
                }
                editPrice.setText(String.valueOf(c));

                break;

            case R.id.btn_price_add:
                // Raises the price by one step, with no upper limit.
                double d = NumberUtils.addDouble(StringUtils.isEmpty(editPrice) ? 0 : NumberUtils.toDouble(editPrice.getText().toString()), mCha);

                editPrice.setText(String.valueOf(d));
                break;
            case R.id.btn_num_sub:
                // Lowers the quantity by one lot but never to 0 or below. Example: lot 100 turns
                // 300 into 200, while 100 stays at 100.
                double e = NumberUtils.subtractDouble(NumberUtils.toDouble(editNum.getText().toString()), NumberUtils.toDouble(mLotSize));
                if (e < 0 || e == 0) {
                    return;
                }
                editNum.setText(String.valueOf((int) e));
                break;

            case R.id.btn_num_add:
                double f = NumberUtils.addDouble(NumberUtils.toDouble(editNum.getText().toString()), NumberUtils.toDouble(mLotSize));

                editNum.setText(String.valueOf((int) f));
                break;
            case R.id.btn_trading:
                // With no stored password the set-password dialog opens. Otherwise a server flag
                // of true asks for the password first, and false goes straight to validation.
                if (TextUtils.isEmpty(SpUtils.getString(TradingStockActivity.this, "tradePwd")) ||
                        TextUtils.equals("none", SpUtils.getString(TradingStockActivity.this, "tradePwd"))) {
                    setTradingPwdDialog.showDialog();


                } else {
                    if (isTradingStatus) {
                        inputTradingPwdDialog.showDialog();

                    } else {
                        checkInPutInfo();

                    }

                }

                break;
            case R.id.radio_one:
                // The first tap only records page 7; a tap while page 7 is already recorded opens
                // the minute and hour type popup.
                if (index == 7) {
                    chooseKlineTypePop.showPopWindow();

                } else {
                    index = 7;
                }
                break;
            case R.id.tv_see:
                AppUtils.startActivity(this, OpenRealTImeMarketActivity.class, null);
                break;
            case R.id.iv_close_tip:
                llGgHq.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Reads an "index" extra from the returned intent and checks the K-line button at that child
     * position, whose listener then switches the chart page.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10002) {
            if (resultCode == Activity.RESULT_OK) {
                index = data.getIntExtra("index", 0);
                ((RadioButton) radioGroupKline.getChildAt(index)).setChecked(true);
            }

        }
    }

    /**
     * Unregisters from EventBus, removes this screen's simple class name from
     * StockMarketHelper.visitedActivities, and drops the login dialog so onResume logic no longer
     * uses it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        StockMarketHelper.visitedActivities.remove(getClass().getSimpleName());
        mCommonDialogUtil = null;
    }

    /**
     * Runs on the main thread and refreshes the notice banner with the event data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HKRealTimeMarketEvent event) {
        StockMarketHelper.showRealTimeNotice(this, llGgHq, event);
    }

    /**
     * The isRegistered guard keeps EventBus from being registered twice across resumes. The login
     * dialog shows while no "hs_login_pwd" is stored and closes once one is present.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        String token = SpUtils.getString(this, "hs_login_pwd");
        if (mCommonDialogUtil != null) {
            if (TextUtils.isEmpty(token)) {
                mCommonDialogUtil.show();
            } else if (mCommonDialogUtil.isShowing()) {
                mCommonDialogUtil.dismiss();
            }
        }
    }

    /**
     * Handles the subscribed websocket messages. Every message type is filtered to this code, and
     * views are changed through tasks posted with runOnUiThread.
     */
    private void startWBSListener(final List<String> codes) {
        initWBSListener(codes, new IWBSNotifyListener(codes) {
            @Override
            public void onWbsMessage(String json, MsgType type) {//接受websocket消息

                switch (type) {
                    // A snapshot message refreshes the header through TradingStockUpdateUiTask.
                    case KLINE_SNAPSHOT://详情数据
                        StockMsgBean msgBean = AppUtils.fromJson(json, StockMsgBean.class);
                        if (msgBean.msg != null) {
                            if (mCode.equals(msgBean.getCode())) {//判断是否是当前的股票
                                runOnUiThread(new TradingStockUpdateUiTask(TradingStockActivity.this, msgBean));
                            }

                        }

                        break;
                    // A one-minute message feeds two consumers: the points task, and the minute-K
                    // page (7) with the one-minute type.
                    case KLINE_ONE_MINUTE:
                        msgBean = AppUtils.fromJson(json, StockMsgBean.class);
                        if (msgBean.msg != null) {
                            if (mCode.equals(msgBean.getCode())) {//判断是否是当前的股票
                                runOnUiThread(new TradingStockPointsTask(TradingStockActivity.this, msgBean));
                                updateMinuteKline(7, KLineType.TYPE_MIN_ONE, json);
                            }

                        }
                        break;
                    // Every minute and hour type targets page 7 and passes its own type along with
                    // the message.
                    case KLINE_THREE_MINUTE:
                        updateMinuteKline(7, KLineType.TYPE_MIN_THREE, json);
                        break;
                    case KLINE_FIVE_MINUTE:
                        updateMinuteKline(7, KLineType.TYPE_MIN_FIVE, json);
                        break;
                    case KLINE_FIFTEEN_MINUTE:
                        updateMinuteKline(7, KLineType.TYPE_MIN_FIFTEEN, json);
                        break;
                    case KLINE_THIRTY_MINUTE:
                        updateMinuteKline(7, KLineType.TYPE_MIN_THIRTY, json);
                        break;
                    case KLINE_ONE_HOUR:
                        updateMinuteKline(7, KLineType.TYPE_HOUR_ONE, json);
                        break;
                    case KLINE_TWO_HOUR:
                        updateMinuteKline(7, KLineType.TYPE_HOUR_TWO, json);
                        break;
                    case KLINE_FOUR_HOUR:
                        updateMinuteKline(7, KLineType.TYPE_HOUR_FOUR, json);
                        break;
                    // Day, week, month, season and year go to pages 2 to 6, the same order
                    // setViewData builds.
                    case KLINE_ONE_DAY:
                        updateKline(2, KLineType.TYPE_DAY, json);
                        break;
                    case KLINE_ONE_WEEK:
                        updateKline(3, KLineType.TYPE_WEEK, json);
                        break;
                    case KLINE_ONE_MONTH:
                        updateKline(4, KLineType.TYPE_MONTH, json);
                        break;
                    case KLINE_ONE_SEASON:
                        updateKline(5, KLineType.TYPE_SEASON, json);
                        break;
                    case KLINE_ONE_YEAR:
                        updateKline(6, KLineType.TYPE_YEAR, json);
                        break;
                    // A status of 0 marks this code as suspended, and any other value marks it as
                    // trading. checkInPutInfo reads the result.
                    case SECURITY_STATUS://判断停牌状态
                        SecurityStatusBean securityStatusBean = AppUtils.fromJson(json, SecurityStatusBean.class);
                        if (mCode.equals(securityStatusBean.getCode())) {
                            if (securityStatusBean.getStatus() == 0) {
                                isTrade = false;//停牌状态
                            } else {
                                isTrade = true;
                            }
                        }
                        break;
                    // Updates book rows in place. Only indices present in both the adapter and the
                    // push are touched. A changed row gets a background state from the change in
                    // N: +1 gives 1, 0 gives 0, -1 gives 2, and any other change keeps the old
                    // state. Example: N going from 5 to 6 gives state 1.
                    case PLATE://买 卖十档数据

                        PlateMsgBean plateMsgBean = AppUtils.fromJson(json, PlateMsgBean.class);
                        if (plateMsgBean.msg != null) {
                            if (mCode.equals(plateMsgBean.msg.code)) {
                                if (plateMsgBean.msg.buyList != null) {
                                    if (plateMsgBean.msg.buyList.size() > 0) {
                                        for (int i = 0; i < mBuyAdapter.getData().size(); i++) {
                                            if (plateMsgBean.msg.buyList.size() > i) {
                                                GearDetailBean.DataBean.PBean.BBean detail = mBuyAdapter.getData().get(i);
                                                // N and Q are compared with != and P with equals. A
                                                // row with no change in any of the three is skipped
                                                // and not redrawn.
                                                if (detail.getN() != plateMsgBean.msg.buyList.get(i).num ||
                                                        detail.getQ() != plateMsgBean.msg.buyList.get(i).qty ||
                                                        !detail.getP().equals(plateMsgBean.msg.buyList.get(i).price)) {
                                                    int r = plateMsgBean.msg.buyList.get(i).num - (detail.getN());
                                                    switch (r) {
                                                        case 1:
                                                            detail.setBgState(1);
                                                            break;
                                                        case 0:
                                                            detail.setBgState(0);
                                                            break;
                                                        case -1:
                                                            detail.setBgState(2);
                                                            break;

                                                    }
                                                    detail.setN(plateMsgBean.msg.buyList.get(i).num);
                                                    detail.setP(plateMsgBean.msg.buyList.get(i).price);
                                                    detail.setQ(plateMsgBean.msg.buyList.get(i).qty);
                                                    runOnUiThread(new TradingStockBuyRefreshTask(TradingStockActivity.this, i));
                                                }
                                            }

                                        }
                                    }

                                }
                                // The sell side follows the same in-place update as the buy side,
                                // using the sell adapter and TradingStockSellRefreshTask.
                                if (plateMsgBean.msg.sellList != null) {


                                    if (plateMsgBean.msg.sellList.size() > 0) {
                                        for (int i = 0; i < mSellAdapter.getData().size(); i++) {
                                            if (plateMsgBean.msg.sellList.size() > i) {
                                                GearDetailBean.DataBean.PBean.SBean detail = mSellAdapter.getData().get(i);
                                                if (detail.getN() != plateMsgBean.msg.sellList.get(i).num ||
                                                        detail.getQ() != plateMsgBean.msg.sellList.get(i).qty ||
                                                        !detail.getP().equals(plateMsgBean.msg.sellList.get(i).price)) {
                                                    int r = plateMsgBean.msg.sellList.get(i).num - (detail.getN());
                                                    switch (r) {
                                                        case 1:
                                                            detail.setBgState(1);
                                                            break;
                                                        case 0:
                                                            detail.setBgState(0);
                                                            break;
                                                        case -1:
                                                            detail.setBgState(2);
                                                            break;

                                                    }
                                                    detail.setN(plateMsgBean.msg.sellList.get(i).num);
                                                    detail.setP(plateMsgBean.msg.sellList.get(i).price);
                                                    detail.setQ(plateMsgBean.msg.sellList.get(i).qty);
                                                    runOnUiThread(new TradingStockSellRefreshTask(TradingStockActivity.this, i));
                                                }
                                            }

                                        }
                                    }
                                }

                            }
                        }

                        break;
                }
            }
        });
    }

    /**
     * 更新日K、周K、月K、季K、年K
     *
     * @param index 当前选中下标
     * @param type  当前选中KLineType
     * @param json  k线的json
     */
    private void updateKline(final int index, final KLineType type, String json) {
        if (viewPager.getAdapter() == null || viewPager.getAdapter().getCount() <= 0) {
            return;
        }
        StockMsgBean msgBean = AppUtils.fromJson(json, StockMsgBean.class);
        if (msgBean.msg == null) {
            return;
        }
        if (mCode.equals(msgBean.getCode())) {//判断是否是当前的股票
            runOnUiThread(new TradingKLineTask(this, index, type, msgBean));

        }

    }

    /**
     * 更新分钟K线
     *
     * @param viewPagerIndex Tab 1分钟index 为7
     * @param type           当前分钟K线类型
     * @param json           返回 json
     */
    private void updateMinuteKline(final int viewPagerIndex, final KLineType type, String json) {
        // Same guards as updateKline, posting to the minute-K page with the given type.
        if (viewPager.getAdapter() == null || viewPager.getAdapter().getCount() <= 0) {
            return;
        }
        StockMsgBean msgBean = AppUtils.fromJson(json, StockMsgBean.class);
        if (msgBean.msg == null) {
            return;
        }
        if (mCode.equals(msgBean.getCode())) {//判断是否是当前的股票
            runOnUiThread(new TradingMinuteKLineTask(this, viewPagerIndex, type, msgBean));

        }
    }

    /**
     * 根据推送数据刷新当前价及涨跌
     */
    public final void updateUI(StockMsgBean msgBean) {
        txtPrice.setText(NumberUtils.roundString(msgBean.msg.getLastPrice(), 3, 5));
        int compare = NumberUtils.compareString(msgBean.msg.getLastPrice(), msgBean.msg.preclose);
        int color = AppUtils.getStatusBarColor(compare);
        txtUpNum.setTextColor(color);
        txtUpRate.setTextColor(color);
        txtPrice.setTextColor(color);
        txtUpNum.setText((compare == 1 ? "+" : "") + msgBean.msg.getPriceChange());
        txtUpRate.setText((compare != 1 ? "" : "+") + msgBean.msg.getPriceChangeRate() + "%");
    }
}
