/*
 * Edits an existing trading order for one stock: it reads the order's direction, size, price,
 * order type and id from the launching Intent, loads the quote and order book, keeps them live
 * from push messages, and posts the new price and quantity once the inputs pass validation.
 * initData starts three requests. getGearDetail fills both order-book lists, calls setViewData to
 * build the chart pages, sets the price step mCha and subscribes to pushes, then chains
 * getHKAccountInfo, getChargeRatioInfo and setCanBuyStock to estimate buyable quantities. Fields
 * such as mLotSize, mCha, mRealPrice, isTrade, mActBalanceBean and mChargeRadioBean are shared
 * across these callbacks, so the estimate and validation steps only give real results after the
 * loads finish. Submitting goes from btn_trading through the password dialog or checkInPutInfo,
 * then the confirm dialog or modifyOrderInfo, and ends with addChoose or finish.
 */
package com.xn.WestBullStock.activity.trading;

import app.util.StringUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import app.util.common.ObjectUtils;
import app.storage.prefs.SpUtils;
import app.image.loader.NumberUtils;
import app.image.loader.StockViewUtil;
import app.net.ApiUrls;
import app.net.AuthHttpClient;
import app.stock.optional.AppUtils;
import app.stock.optional.OptionalStockManager;
import app.trading.tasks.GearPriceDescComparator;
import app.trading.tasks.ModifyOrderBuyRefreshTask;
import app.trading.tasks.ModifyOrderKLineReloadTask;
import app.trading.tasks.ModifyOrderMinuteKLineTask;
import app.trading.tasks.ModifyOrderMinuteTask;
import app.trading.tasks.ModifyOrderSellRefreshTask;
import app.trading.tasks.ModifyOrderUiUpdateTask;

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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.activity.kchart.FiveDayFragment;
import com.xn.WestBullStock.activity.kchart.KLineFragment;
import com.xn.WestBullStock.activity.kchart.MinuteFragment;
import com.xn.WestBullStock.activity.kchart.chart.KLineType;
import com.xn.WestBullStock.activity.main.HomeActivity;
import com.xn.WestBullStock.activity.personal.TradeMoneySettingActivity;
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
import com.xn.WestBullStock.dialog.TradingPwdInputDialog;
import com.xn.WestBullStock.dialog.TradingWarnDialog;
import com.xn.WestBullStock.eventbus.AddOptionalEvent;
import com.xn.WestBullStock.pop.ChooseKlineTypePop;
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

public class ModifyOrderActivity extends BaseActivity {
    @BindView(R.id.btn_close)
    public ImageView btnClose;
    @BindView(R.id.btn_back)
    public ImageView btnBack;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.btn_refresh)
    public ImageView btnRefresh;
    //行情
    @BindView(R.id.txt_hk_code)
    public TextView txtHkCode;
    @BindView(R.id.txt_stock_name)
    public TextView txtStockName;
    @BindView(R.id.txt_up_num)
    public TextView txtUpNum;
    @BindView(R.id.txt_up_rate)
    public TextView txtUpRate;
    @BindView(R.id.txt_price)
    public TextView txtPrice;
    @BindView(R.id.txt_order_direction)
    public TextView txtOrderDirection;
    /**
     * Its selected state marks the direction: false for a buy order, true for a sell order. Its
     * text is set later by checkTradingPwdStatus.
     */
    @BindView(R.id.btn_trading)
    public TextView btnTrading;
    /**
     * Holds the limit price being edited. The input-shaping watcher mPriceWatcher is attached to
     * it only in setViewData, after the first order-book load.
     */
    @BindView(R.id.expanded_price)
    public EditText editPrice;
    @BindView(R.id.txt_money)
    public TextView txtMoney;
    @BindView(R.id.btn_price_sub)
    public TextView btnPriceSub;
    @BindView(R.id.btn_price_add)
    public TextView btnPriceAdd;
    @BindView(R.id.txt_use_money)
    public TextView txtUseMoney;
    /**
     * Holds the quantity. Its watcher from initData only recomputes txtMoney and does not touch
     * the buyable estimates.
     */
    @BindView(R.id.expanded_num)
    public EditText editNum;
    @BindView(R.id.btn_num_sub)
    public TextView btnNumSub;
    @BindView(R.id.btn_num_add)
    public TextView btnNumAdd;
    /**
     * Filled by getActHoldStockList; checkInPutInfo parses this text back as the upper limit for a
     * sell quantity.
     */
    @BindView(R.id.txt_hold_sell)
    public TextView txtHoldSell;
    /**
     * Written by setCanBuyStock with the quantity that fits the account's own funds after fees.
     */
    @BindView(R.id.txt_buy_num)
    public TextView txtBuyNum;
    /**
     * Written by setCanBuyStock; for buy orders checkInPutInfo parses it with Integer.parseInt as
     * the upper limit for the quantity.
     */
    @BindView(R.id.txt_most_buy_num)
    public TextView txtMostBuyNum;
    @BindView(R.id.btn_price_info)
    public ImageView btnPriceInfo;
    @BindView(R.id.btn_time_info)
    public ImageView btnTimeInfo;
    @BindView(R.id.btn_order_type)
    public TextView btnOrderType;
    @BindView(R.id.lay_can_buy)
    public LinearLayout layCanBuy;
    @BindView(R.id.lay_most_buy)
    public LinearLayout layMostBuy;
    @BindView(R.id.buy_ten_list)
    public RecyclerView buyTenList;
    @BindView(R.id.sell_ten_list)
    public RecyclerView sellTenList;
    //K线
    @BindView(R.id.ll_kline_inner)
    public LinearLayout llKlineInner;
    @BindView(R.id.ll_kline)
    public LinearLayout llKline;
    @BindView(R.id.radio_ri)
    public RadioButton radioRi;
    @BindView(R.id.radio_week)
    public RadioButton radioWeek;
    @BindView(R.id.radio_month)
    public RadioButton radioMonth;
    @BindView(R.id.radio_jikr)
    public RadioButton radioJi;
    @BindView(R.id.radio_year)
    public RadioButton radioYear;
    @BindView(R.id.radio_fen)
    public RadioButton radioFen;
    @BindView(R.id.radio_one)
    public RadioButton radioOne;
    @BindView(R.id.radio_5ri)
    public RadioButton radioFiveRi;
    @BindView(R.id.img_arrow)
    public ImageView imgArrow;
    @BindView(R.id.ll_stock_info)
    public LinearLayout llStockInfo;
    /**
     * Holds eight chart pages in a fixed order: 0 minute, 1 five-day, 2 day, 3 week, 4 month, 5
     * season, 6 year, 7 intraday K. The radio group, the popup and the push handlers all address
     * pages by these indexes.
     */
    @BindView(R.id.view_pager)
    public NoScrollViewPager2 viewPager;
    @BindView(R.id.radio_group_kline)
    public RadioGroup radioGroupKline;
    /**
     * Popup that changes the period of page 7. It is opened only from the second tap on radioOne.
     */
    private ChooseKlineTypePop chooseKlineTypePop;
    private TradingWarnDialog mTradingWarnDialog;

    /**
     * Kept in a field so setViewData can detach the previous watcher before adding a new one.
     * setViewData runs again on every order-book reload, and without this the watchers would pile
     * up.
     */
    private TextWatcher mPriceWatcher;
    public TradingStockSellAdapter mSellAdapter;
    public TradingStockBuyAdapter mBuyAdapter;
    /**
     * Vertical scrolling is turned off so the ten-level list does not scroll on its own inside the
     * refreshable page. The sell list's manager below does the same.
     */
    public LinearLayoutManager mBuyLayoutManager = new LinearLayoutManager(this) {
        @Override
        public boolean canScrollVertically() {
            return false;
        }
    };
    public LinearLayoutManager mSellLayoutManager = new LinearLayoutManager(this) {
        @Override
        public boolean canScrollVertically() {
            return false;
        }
    };
    private List<GearDetailBean.DataBean.PBean.BBean> mBuyList;
    private List<GearDetailBean.DataBean.PBean.SBean> mSellList;
    /**
     * Stock code from the Intent. It is appended to the request URLs, used to filter push
     * messages, and added to the optional list after a change.
     */
    private String mCode;
    /**
     * "1" means a buy order and "2" a sell order. Any value other than "1" is laid out as a sell
     * in initView.
     */
    private String mType;
    /**
     * The order's original quantity. setViewData writes it into editNum on each quote load, so a
     * reload resets an edited quantity.
     */
    private String mStockSize;
    private String mStockPrice;
    /**
     * Either "ELO" or "LO" selects one of the two order-type labels. Any other value shows an
     * empty label.
     */
    private String mOrderType;
    private ActBalanceBean mActBalanceBean;
    private ChargeRadioListBean mChargeRadioBean;
    /**
     * Price step for the current last price, from getPriceIncreaseBase. It is 0.0 until the first
     * order-book load. The +/- price buttons and the tick check in checkInPutInfo depend on it.
     */
    private double mCha = 0.0;
    private GearDetailBean mGearDetailBean;
    /**
     * Mirrors the password-status endpoint. While true, tapping btn_trading opens the password
     * dialog instead of validating the order.
     */
    private boolean isTradingStatus = true;
    /**
     * Lot size as text, taken from the quote. It is null before setViewData runs, and the lot
     * checks fall back to 0 or skip rounding while it is empty.
     */
    private String mLotSize;
    /**
     * Set when the account's payType is "MARGIN". setCanBuyStock then adds mMarginBalance to the
     * spendable money.
     */
    private boolean isUseMargin = false;
    private double mMarginMoneyTotal;
    private double mBalanceMoneyTotal;
    /**
     * Extra spendable amount in margin mode: the smaller of the ratio-based limit and the
     * remaining margin line, worked out in getHKAccountInfo.
     */
    private String mMarginBalance = "0";
    /**
     * Lower bounds of the price bands used by getPriceIncreaseBase. Each band runs from one grade
     * up to, but not including, the next.
     */
    private double priceGrade1 = 0.01;
    private double priceGrade2 = 0.25;
    private double priceGrade3 = 0.5;
    private double priceGrade4 = 10.000;
    private double priceGrade5 = 20.000;
    private double priceGrade6 = 100.000;
    private double priceGrade7 = 200.000;
    private double priceGrade8 = 500.000;
    private double priceGrade9 = 1000.000;
    private double priceGrade10 = 2000.000;
    private double priceGrade11 = 5000.000;
    private double priceGrade12 = 9995.000;
    /**
     * Whether orders can be placed now. It stays false until the order book arrives and is updated
     * again by SECURITY_STATUS pushes. checkInPutInfo refuses to continue while it is false.
     */
    private boolean isTrade = false;
    private TradingPwdInputDialog inputTradingPwdDialog;
    private SubmitTradingOrderDialog mSubmitTradingOrderDialog;
    /**
     * Previous closing price from the order book. It colours the quote in setViewData and is
     * handed to both adapters and the minute and five-day pages.
     */
    private double mClose;
    /**
     * Margin amount already used by the order being modified, from the Intent. It is added back to
     * the free margin in getHKAccountInfo.
     */
    private String mUseMarginValue;
    private String mDeductTotalAmount;
    /**
     * Funds this order already ties up in cash: deductTotalAmount minus useMarginValue, or "0"
     * when nothing was deducted. It is added to the cash balance so the order's own funds count as
     * available when estimating a new size.
     */
    private String mOrderUseMoney;
    /**
     * Read from preferences. Together with isAddDordeTec, it decides whether a successful change
     * also adds the stock to the optional list.
     */
    private boolean isAutoAddChoose = true;
    /**
     * When true, checkInPutInfo shows the confirm dialog before submitting; otherwise it submits
     * directly.
     */
    private boolean isSecSure = true;
    /**
     * True when the code is already in the hot-code list, which skips addChoose after a successful
     * change.
     */
    private boolean isAddDordeTec = false;
    private String mOrderID;
    /**
     * Last price at the time of the quote load. Price ticks are measured from this value in
     * checkInPutInfo.
     */
    private double mRealPrice;
    /**
     * Index of the chart page last chosen through the radio group or the radioOne tap. The popup
     * reloads the page at this index.
     */
    private int index;
    private List<KLineType> chooseKlineList;

    /**
     * Runs before initData: it reads the Intent extras, and any missing extra stays null. It sets
     * up direction-specific UI, the initial price, the adapters, the popup and pull-to-refresh.
     */
    @Override
    public void initView() {
        mCode = getIntent().getStringExtra("code");
        mType = getIntent().getStringExtra("type");
        mStockSize = getIntent().getStringExtra("stock_size");
        mStockPrice = getIntent().getStringExtra("stock_price");
        mOrderType = getIntent().getStringExtra("order_type");
        mOrderID = getIntent().getStringExtra("order_id");
        mUseMarginValue = getIntent().getStringExtra("useMarginValue");
        mDeductTotalAmount = getIntent().getStringExtra("deductTotalAmount");
        // Both flags come from preferences, so a stored preference decides whether a change
        // auto-adds to the optional list and whether a confirm dialog is shown.
        isAutoAddChoose = SpUtils.getBoolean(this, "auto_add_choose");
        isSecSure = SpUtils.getBoolean(this, "sec_sure");
        //是否加入自选
        if (OptionalStockManager.getInstance().getHotCodes().contains(mCode)) {
            isAddDordeTec = true;
        }
        // For example, deductTotalAmount "1000" with useMarginValue "300" gives "700" to add back
        // to cash. A deducted amount of zero gives "0" and skips the subtraction.
        if (NumberUtils.compareDouble(NumberUtils.parseDouble(mDeductTotalAmount), 0.0) == 0) {
            mOrderUseMoney = "0";
        } else {
            mOrderUseMoney = NumberUtils.subtract(mDeductTotalAmount, mUseMarginValue);
        }
        // For buy orders the can-buy and most-buy rows stay visible. For sell orders they are
        // hidden, because setCanBuyStock only estimates buying.
        if (TextUtils.equals("1", mType)) {
            //买入
            btnTrading.setSelected(false);
            txtOrderDirection.setText(getString(R.string.txt_buy_in_1));
            txtOrderDirection.setTextColor(getColor(R.color.colorRed));
        } else {
            //卖出
            btnTrading.setSelected(true);
            txtOrderDirection.setText(getString(R.string.txt_sell_out_1));
            txtOrderDirection.setTextColor(getColor(R.color.colorGreen));
            layCanBuy.setVisibility(View.GONE);
            layMostBuy.setVisibility(View.GONE);
        }
        // Set before mPriceWatcher exists, so this initial price does not trigger the input
        // shaping or the estimate recalculation.
        editPrice.setText(NumberUtils.formatPriceText(mStockPrice));
        // The adapters must exist before getGearDetail's callback, which clears and fills them.
        initAdapter();
        initChoosePop();
        initRefresh();
    }

    /**
     * Offers eight intraday periods for page 7. On selection it relabels radioOne and asks the
     * KLineFragment at index to reload with the new period. The popup opens only when index is
     * already 7, so the cast hits the intraday KLineFragment; the adapter check skips reloading
     * before the pages exist.
     */
    private void initChoosePop() {
        chooseKlineList = new ArrayList<>();
        chooseKlineList.add(KLineType.TYPE_MIN_ONE);
        chooseKlineList.add(KLineType.TYPE_MIN_THREE);
        chooseKlineList.add(KLineType.TYPE_MIN_FIVE);
        chooseKlineList.add(KLineType.TYPE_MIN_FIFTEEN);
        chooseKlineList.add(KLineType.TYPE_MIN_THIRTY);
        chooseKlineList.add(KLineType.TYPE_HOUR_ONE);
        chooseKlineList.add(KLineType.TYPE_HOUR_TWO);
        chooseKlineList.add(KLineType.TYPE_HOUR_FOUR);
        chooseKlineTypePop = new ChooseKlineTypePop(ModifyOrderActivity.this, radioOne, KLineType.TYPE_MIN_ONE, chooseKlineList, new ChooseKlineTypePop.OnSelectListener() {
            @Override
            public void onSelected(KLineType item) {
                radioOne.setText(item.getTypeName());
                if (viewPager.getAdapter() != null && viewPager.getAdapter().getCount() > 0) {
                    KLineFragment kLineFragment = (KLineFragment) ((KLineViewPagerAdapter) viewPager.getAdapter()).getItem(index);
                    kLineFragment.reloadKLine(item, true, null);
                }
            }
        });
    }

    /**
     * 下拉刷新盘口、交易密码状态和持仓
     */
    private void initRefresh() {
        // A pull, or an autoRefresh from the refresh button, reruns the same three requests as
        // initData.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The spinner is closed after a fixed 3000 ms delay, not when the three requests
                // complete.
                mRefreshLayout.finishRefresh(3000);
                getGearDetail();
                checkTradingPwdStatus();
                getActHoldStockList();
            }
        });
    }

    /**
     * Loads the account balance for this code, with the code appended to the URL. In margin mode
     * it derives mMarginBalance. It then shows the cash balance and chains getChargeRatioInfo, so
     * each order-book load ends in a fresh estimate.
     */
    private void getHKAccountInfo() {
        AuthHttpClient.getInstance().get(ModifyOrderActivity.this, ApiUrls.ACCOUNT_BALANCE + mCode, null, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String result) {
                if (checkResponseCode(result)) {
                    mActBalanceBean = AppUtils.fromJson(result, ActBalanceBean.class);
                    // Margin worked example: maxRatio "50", cash 10000 and mOrderUseMoney 700 give
                    // maxMoney 10700 × 0.5 = 5350. A margin total of 20000, 8000 used and
                    // mUseMarginValue 300 give balance 12300. The smaller value, 5350, becomes
                    // mMarginBalance.
                    if (TextUtils.equals(mActBalanceBean.getData().getPayType(), "MARGIN")) {
                        isUseMargin = true;
                        String marginTotalValue = mActBalanceBean.getData().getMemberStockMarginInfo().getMarginTotalValue();
                        String useMarginValue = mActBalanceBean.getData().getMemberStockMarginInfo().getUseMarginValue();
                        String maxRatio = mActBalanceBean.getData().getMemberStockMarginInfo().getMaxRatio();
                        // maxRatio is a percentage, so it is divided by 100, kept to 3 decimals.
                        String ratio = NumberUtils.divide(maxRatio, "100", 3);
                        //按最大比例计算的额度
                        String maxMoney = NumberUtils.multiply(NumberUtils.add(mActBalanceBean.getData().getHkdBalance(), mOrderUseMoney), ratio, 3);
                        //可用额度
                        String canUseMoney = NumberUtils.subtract(marginTotalValue, useMarginValue);
                        // The margin held by the order being modified is added back, because
                        // changing the order frees it.
                        String balance = NumberUtils.add(canUseMoney, mUseMarginValue);
                        // compare returns 1 when the first value is larger, so the smaller of the
                        // two limits is kept.
                        if (NumberUtils.compare(maxMoney, balance) == 1) {
                            mMarginBalance = balance;
                        } else {
                            mMarginBalance = maxMoney;
                        }
                    }
                    // The label shows only the account's cash balance; the amount this order holds
                    // is not added to it here.
                    txtUseMoney.setText(NumberUtils.formatMoney(mActBalanceBean.getData().getHkdBalance()));
                    // Must come after mActBalanceBean is set, because the charge-ratio callback
                    // reads it.
                    getChargeRatioInfo(mActBalanceBean.getData());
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
     * Finds the holding for this code and shows its held quantity, which caps sell quantities in
     * checkInPutInfo.
     */
    private void getActHoldStockList() {
        AuthHttpClient.getInstance().post(ModifyOrderActivity.this, ApiUrls.HOLD_STOCK_LIST, null, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String result) {
                if (checkResponseCode(result)) {
                    ActHoldStockListBean bean = AppUtils.fromJson(result, ActHoldStockListBean.class);
                    List<ActHoldStockListBean.DataBean> data = bean.getData();
                    ActHoldStockListBean.DataBean dataBean = null;
                    // Takes the first entry whose stock code equals mCode. With an empty list or
                    // no match, the label falls back to "0", so any sell quantity then fails
                    // validation.
                    for (int i = 0; i < data.size(); i++) {
                        if (TextUtils.equals(mCode, data.get(i).getStockCode())) {
                            dataBean = data.get(i);
                            break;
                        }
                    }
                    if (dataBean != null) {
                        //有可卖的股票
                        txtHoldSell.setText(dataBean.getHoldNum());
                    } else {
                        //无可卖的股票
                        txtHoldSell.setText("0");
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
     * Loads the fee schedule and then runs the first buyable estimate, with no limit flags.
     */
    private void getChargeRatioInfo(ActBalanceBean.DataBean dataBean) {
        AuthHttpClient.getInstance().get(ModifyOrderActivity.this, ApiUrls.CHARGE_RATIO, null, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String result) {
                if (checkResponseCode(result)) {
                    // setCanBuyStock reads mChargeRadioBean directly, so no estimate runs before
                    // this point. The price watcher checks both beans before calling it.
                    mChargeRadioBean = AppUtils.fromJson(result, ChargeRadioListBean.class);
                    //预估计算
                    setCanBuyStock(NumberUtils.add(mActBalanceBean.getData().getHkdBalance(), mOrderUseMoney), "", "", false, false);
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
     * The adapters are created with the list fields, and their content is replaced later through
     * getData().clear() and addData in getGearDetail.
     */
    private void initAdapter() {
        buyTenList.setLayoutManager(mBuyLayoutManager);
        mBuyAdapter = new TradingStockBuyAdapter(this, R.layout.item_trading_stock, mBuyList);
        buyTenList.setAdapter(mBuyAdapter);
        sellTenList.setLayoutManager(mSellLayoutManager);
        mSellAdapter = new TradingStockSellAdapter(this, R.layout.item_trading_stock, mSellList);
        sellTenList.setAdapter(mSellAdapter);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The three requests run independently; only getGearDetail goes on to the balance, fees
        // and buyable estimate.
        getGearDetail();
        checkTradingPwdStatus();
        getActHoldStockList();
        mTradingWarnDialog = new TradingWarnDialog(this);
        // A confirmed password only triggers checkTradingPwd, which refreshes the password status.
        // The order is not validated until btn_trading is tapped again.
        inputTradingPwdDialog = new TradingPwdInputDialog(this, new TradingPwdInputDialog.onClick() {
            @Override
            public void onSureClick(String pwd, int eye) {
                checkTradingPwd(pwd);
            }
        });
        // The confirm dialog is filled by checkInPutInfo via setDataShow, and confirming submits
        // the change.
        mSubmitTradingOrderDialog = new SubmitTradingOrderDialog(this, new SubmitTradingOrderDialog.onClick() {
            @Override
            public void onSureClick() {
                modifyOrderInfo();
            }
        });
        // Maps each radio button to its pager page and records index. radio_one moves to page 7
        // but leaves index to onClick, which uses it to tell a first tap from a repeat tap.
        radioGroupKline.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radio_fen:
                        viewPager.setCurrentItem(0);
                        index = 0;
                        break;
                    case R.id.radio_5ri:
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
                    case R.id.radio_jikr:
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
                    default:
                        break;
                }
            }
        });
        // Recomputes only the order value when the quantity changes. The buyable estimate depends
        // on price and funds, not on the entered quantity.
        editNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                setTxtMoney(editPrice.getText().toString(), editNum.getText().toString());
            }
        });
    }

    /**
     * 显示股票行情并创建K线页面
     */
    private void setViewData(GearDetailBean.DataBean.IBean iBean) {
        // close is the last price, not the previous close. The colour and sign compare it with
        // mClose, so the sign comes from the price relation rather than from the change value.
        String close = iBean.getEndPrice();
        txtHkCode.setText(mCode + ".HK");
        txtStockName.setText(iBean.getName());
        txtPrice.setText(NumberUtils.formatPrice(iBean.getEndPrice(), 3, 5));
        //比较当前价与收盘价的大小
        int result = NumberUtils.compare(close, mClose + "");
        // For example, with last price 15.30 and mClose 15.00, compare gives 1, so both change
        // labels get a leading "+" and the colour for a rise.
        int color = AppUtils.getCompareColor(result);
        txtUpNum.setTextColor(color);
        txtUpRate.setTextColor(color);
        txtPrice.setTextColor(color);
        txtUpNum.setText((result == 1 ? "+" : "") + NumberUtils.formatScale(iBean.getTodayPriceChange(), 3));
        txtUpRate.setText((result == 1 ? "+" : "") + NumberUtils.formatScale(iBean.getTodayPriceChangeRate(), 2) + "%");
        // Reference price for tick validation and for the five chart arguments below. It is
        // updated only on an order-book load, not by snapshot pushes.
        mRealPrice = NumberUtils.parseDouble(close);
        // Lot size arrives as a number and is kept as text. The quantity buttons, validation and
        // setCanBuyStock all parse it back.
        mLotSize = iBean.getLotsize() + "";
        // Writing the quantity fires editNum's watcher, which recomputes txtMoney with the current
        // price.
        editNum.setText(mStockSize);
        btnOrderType.setText(TextUtils.equals("ELO", mOrderType) ? "限价单(增强)" : TextUtils.equals("LO", mOrderType) ? "限价单" : "");
        // openPrice holds the same last price as close and is passed alongside todayOpen and
        // mClose to the minute and five-day pages.
        double openPrice = NumberUtils.parseDouble(close);
        double heightPrice = NumberUtils.parseDouble(iBean.getTodayHigh());
        double lowestPrice = NumberUtils.parseDouble(iBean.getTodayLow());
        double todayOpen = NumberUtils.parseDouble(iBean.getTodayOpen());
        // Adding order is the page order that the radio group, updateKline indexes (2 to 6) and
        // updateMinuteKline (7) rely on.
        ArrayList<BaseFragment> mBaseFragmentList = new ArrayList<>();
        MinuteFragment minuteFragment = MinuteFragment.newInstance(mCode, "STOCK", todayOpen, mClose, openPrice, heightPrice, lowestPrice, iBean.getClosingTradeTime(), 0);
        FiveDayFragment fiveDayFragment = FiveDayFragment.newInstance(mCode, "STOCK", todayOpen, mClose, openPrice, heightPrice, lowestPrice, 1);
        //日K
        KLineFragment dayKLineFragment = KLineFragment.newInstance(KLineType.TYPE_DAY, mCode, "STOCK", 2);
        //周K
        KLineFragment weekKLineFragment = KLineFragment.newInstance(KLineType.TYPE_WEEK, mCode, "STOCK", 3);
        //月K
        KLineFragment monthKLineFragment = KLineFragment.newInstance(KLineType.TYPE_MONTH, mCode, "STOCK", 4);
        //季K
        KLineFragment seasonKLineFragment = KLineFragment.newInstance(KLineType.TYPE_SEASON, mCode, "STOCK", 5);
        //年K
        KLineFragment yearKLineFragment = KLineFragment.newInstance(KLineType.TYPE_YEAR, mCode, "STOCK", 6);
        //默认分K
        KLineFragment minOneKLineFragment = KLineFragment.newInstance(KLineType.TYPE_MIN_ONE, mCode, "STOCK", 7);
        mBaseFragmentList.add(minuteFragment);
        mBaseFragmentList.add(fiveDayFragment);
        mBaseFragmentList.add(dayKLineFragment);
        mBaseFragmentList.add(weekKLineFragment);
        mBaseFragmentList.add(monthKLineFragment);
        mBaseFragmentList.add(seasonKLineFragment);
        mBaseFragmentList.add(yearKLineFragment);
        mBaseFragmentList.add(minOneKLineFragment);
        // The limit equals the page count, so every page is kept alive. Pushes can then update any
        // page by index, including pages not on screen.
        viewPager.setOffscreenPageLimit(mBaseFragmentList.size());
        KLineViewPagerAdapter makePagerAdapter = new KLineViewPagerAdapter(getSupportFragmentManager(), 1, mBaseFragmentList);
        viewPager.setAdapter(makePagerAdapter);
        // On the first load mPriceWatcher is still null; on later loads this removes the watcher
        // created last time.
        editPrice.removeTextChangedListener(mPriceWatcher);
        // Shapes the typed price in three steps. For example, "12.34567" is cut to "12.345", ".5"
        // becomes "0.5", and "05" collapses to "0". Each setText re-enters this watcher, and the
        // selection is placed after the corrected text.
        mPriceWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps at most three digits after the decimal point. Later checks use the
                // shortened text held in s.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 3) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 4);
                        editPrice.setText(s);
                        editPrice.setSelection(s.length());
                    }
                }
                // A leading dot gets a "0" prefix, and the cursor goes after the "0.".
                if (s.toString().trim().startsWith(".")) {
                    s = 0 + s.toString();
                    editPrice.setText(s);
                    editPrice.setSelection(2);
                }
                // A leading zero is only allowed when followed by a dot. Otherwise the text is cut
                // to the single "0".
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        editPrice.setText(s.subSequence(0, 1));
                        editPrice.setSelection(1);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Recomputes the order value first. The buyable estimate needs both the balance
                // and fee data, so it waits until both have loaded.
                setTxtMoney(editPrice.getText().toString(), editNum.getText().toString());
                if (!ObjectUtils.isEmpty(mActBalanceBean) && !ObjectUtils.isEmpty(mChargeRadioBean)) {
                    setCanBuyStock(NumberUtils.add(mActBalanceBean.getData().getHkdBalance(), mOrderUseMoney), "", "", false, false);
                }
            }
        };
        editPrice.addTextChangedListener(mPriceWatcher);
    }

    /**
     * 获取盘口列表
     */
    private void getGearDetail() {
        // Loads quote, trade status and the two order-book sides. It rebuilds the lists and chart
        // pages, sets the price step, subscribes to pushes and always chains the balance request,
        // even when the book part is missing.
        HttpParams httpParams = new HttpParams();
        AuthHttpClient.getInstance().get(this, ApiUrls.GEAR_DETAIL + mCode, httpParams, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String result) {
                if (checkResponseCode(result)) {
                    mGearDetailBean = AppUtils.fromJson(result, GearDetailBean.class);
                    // isTrade is false when either the trade status or the status field equals
                    // "S", and true otherwise.
                    if (TextUtils.equals("S", mGearDetailBean.getData().getI().getTradeStatus()) || TextUtils.equals("S", mGearDetailBean.getData().getI().getStatus())) {
                        isTrade = false;
                    } else {
                        isTrade = true;
                    }
                    // The lists, quote, price step and push subscription are only set up when the
                    // book and both its sides are present. Otherwise mRealPrice, mCha and mLotSize
                    // keep their previous values.
                    if (mGearDetailBean.getData().getP() != null && mGearDetailBean.getData().getP().getB() != null && mGearDetailBean.getData().getP().getS() != null) {
                        mClose = NumberUtils.parseDouble(mGearDetailBean.getData().getI().getClosingPrice());
                        // The old levels are cleared before the new ones are added, so a reload
                        // replaces rather than appends. Both adapters get the close before the
                        // rows arrive.
                        mBuyAdapter.getData().clear();
                        mSellAdapter.getData().clear();
                        mBuyAdapter.setClose(mClose);
                        mSellAdapter.setClose(mClose);
                        //获取买卖盘列表
                        mBuyAdapter.addData(mGearDetailBean.getData().getP().getB());
                        //对卖盘进行降序
                        Collections.sort(mGearDetailBean.getData().getP().getS(), GearPriceDescComparator.INSTANCE);
                        // The sell list is sorted in place on the bean before the adapter takes
                        // it, so push updates match levels by this sorted order.
                        mSellAdapter.addData(mGearDetailBean.getData().getP().getS());
                        setViewData(mGearDetailBean.getData().getI());
                        double endPrice = NumberUtils.parseDouble(mGearDetailBean.getData().getI().getEndPrice());
                        // For example, a last price of 15.30 falls in the 10 to 20 band, so the
                        // +/- buttons move the price by 0.02.
                        mCha = getPriceIncreaseBase(endPrice);
                        // Subscribes to two channels: the bare code and the code with ":list"
                        // appended.
                        ArrayList<String> list = new ArrayList<>();
                        list.add(mCode);
                        list.add(mCode + ":list");
                        startWBSListener(list);
                    }
                    // Runs after isTrade is set, whether or not the book was present.
                    getHKAccountInfo();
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
     * Handles each push by type. Every stock-bound handler drops messages with a null payload or a
     * different code, and UI changes are posted with runOnUiThread.
     */
    private void startWBSListener(List<String> list) {
        initWBSListener(list, new IWBSNotifyListener(list) {
            @Override
            public void onWbsMessage(String message, MsgType msgType) {
                KLineType dataType;
                switch (msgType) {
                    // A snapshot refreshes the quote header through a task posted to the UI
                    // thread.
                    case KLINE_SNAPSHOT:
                        StockMsgBean snapshotMsgBean = AppUtils.fromJson(message, StockMsgBean.class);
                        if (snapshotMsgBean.msg == null) {
                            return;
                        }
                        if (!mCode.equals(snapshotMsgBean.getCode())) {
                            return;
                        }
                        runOnUiThread(new ModifyOrderUiUpdateTask(ModifyOrderActivity.this, snapshotMsgBean));
                        break;
                    // A one-minute message does two things: it updates the minute page through one
                    // task and page 7 through updateMinuteKline.
                    case KLINE_ONE_MINUTE:
                        //分
                        StockMsgBean mStockMsgBean = AppUtils.fromJson(message, StockMsgBean.class);
                        if (mStockMsgBean.msg == null) {
                            return;
                        }
                        if (!mCode.equals(mStockMsgBean.getCode())) {
                            return;
                        }
                        runOnUiThread(new ModifyOrderMinuteTask(ModifyOrderActivity.this, mStockMsgBean));
                        dataType = KLineType.TYPE_MIN_ONE;
                        updateMinuteKline(7, dataType, message);
                        break;
                    // All intraday periods from three minutes to four hours go to page 7, whatever
                    // period that page currently shows.
                    case KLINE_THREE_MINUTE:
                        dataType = KLineType.TYPE_MIN_THREE;
                        updateMinuteKline(7, dataType, message);
                        break;
                    case KLINE_FIVE_MINUTE:
                        dataType = KLineType.TYPE_MIN_FIVE;
                        updateMinuteKline(7, dataType, message);
                        break;
                    case KLINE_FIFTEEN_MINUTE:
                        dataType = KLineType.TYPE_MIN_FIFTEEN;
                        updateMinuteKline(7, dataType, message);
                        break;
                    case KLINE_THIRTY_MINUTE:
                        dataType = KLineType.TYPE_MIN_THIRTY;
                        updateMinuteKline(7, dataType, message);
                        break;
                    case KLINE_ONE_HOUR:
                        dataType = KLineType.TYPE_HOUR_ONE;
                        updateMinuteKline(7, dataType, message);
                        break;
                    case KLINE_TWO_HOUR:
                        dataType = KLineType.TYPE_HOUR_TWO;
                        updateMinuteKline(7, dataType, message);
                        break;
                    case KLINE_FOUR_HOUR:
                        dataType = KLineType.TYPE_HOUR_FOUR;
                        updateMinuteKline(7, dataType, message);
                        break;
                    // Day through year messages go to pages 2 to 6, matching the order in
                    // setViewData.
                    case KLINE_ONE_DAY:
                        //日
                        dataType = KLineType.TYPE_DAY;
                        updateKline(2, dataType, message);
                        break;
                    case KLINE_ONE_WEEK:
                        //周
                        dataType = KLineType.TYPE_WEEK;
                        updateKline(3, dataType, message);
                        break;
                    case KLINE_ONE_MONTH:
                        //月
                        dataType = KLineType.TYPE_MONTH;
                        updateKline(4, dataType, message);
                        break;
                    case KLINE_ONE_SEASON:
                        //季
                        dataType = KLineType.TYPE_SEASON;
                        updateKline(5, dataType, message);
                        break;
                    case KLINE_ONE_YEAR:
                        //年
                        dataType = KLineType.TYPE_YEAR;
                        updateKline(6, dataType, message);
                        break;
                    // Only a message for this code changes isTrade: status 0 sets it false, and
                    // any other value sets it true.
                    case SECURITY_STATUS:
                        SecurityStatusBean statusBean = AppUtils.fromJson(message, SecurityStatusBean.class);
                        if (mCode.equals(statusBean.getCode())) {
                            if (statusBean.getStatus() == 0) {
                                isTrade = false;
                            } else {
                                isTrade = true;
                            }
                        }
                        break;
                    // Updates order-book levels in place. Only indexes present in both the adapter
                    // and the message are touched, so extra incoming levels are ignored and the
                    // list size never changes.
                    case PLATE:
                        PlateMsgBean mPlateMsgBean = AppUtils.fromJson(message, PlateMsgBean.class);
                        if (mPlateMsgBean.msg != null) {
                            if (mCode.equals(mPlateMsgBean.msg.code)) {
                                List<PlateMsgBean.DataBean.BuySellBean> buyList = mPlateMsgBean.msg.buyList;
                                if (buyList != null && buyList.size() > 0) {
                                    for (int i = 0; i < mBuyAdapter.getData().size(); i++) {
                                        if (mPlateMsgBean.msg.buyList.size() > i) {
                                            //委买数据
                                            GearDetailBean.DataBean.PBean.BBean bBean = mBuyAdapter.getData().get(i);
                                            // A level is only changed when its num or qty differs,
                                            // or its price text is not equal.
                                            if (bBean.getN() != mPlateMsgBean.msg.buyList.get(i).num || bBean.getQ() != mPlateMsgBean.msg.buyList.get(i).qty || !bBean.getP().equals(mPlateMsgBean.msg.buyList.get(i).price)) {
                                                // bgState follows the change in num. For example,
                                                // old 5 and new 6 give 1, so bgState is 1; a drop of
                                                // one gives 2; no change gives 0. A change by more
                                                // than one leaves bgState as it was.
                                                int num = mPlateMsgBean.msg.buyList.get(i).num - bBean.getN();
                                                switch (num) {
                                                    case -1:
                                                        bBean.setBgState(2);
                                                        break;
                                                    case 0:
                                                        bBean.setBgState(0);
                                                        break;
                                                    case 1:
                                                        bBean.setBgState(1);
                                                        break;
                                                    default:
                                                        break;
                                                }
                                                //将新的数据放进去
                                                bBean.setN(mPlateMsgBean.msg.buyList.get(i).num);
                                                bBean.setP(mPlateMsgBean.msg.buyList.get(i).price);
                                                bBean.setQ(mPlateMsgBean.msg.buyList.get(i).qty);
                                                // Only the changed row is redrawn, by its position
                                                // i.
                                                runOnUiThread(new ModifyOrderBuyRefreshTask(ModifyOrderActivity.this, i));
                                            }
                                        }
                                    }
                                }
                                // Same per-level update for the ask side, using the sorted order
                                // from getGearDetail.
                                List<PlateMsgBean.DataBean.BuySellBean> sellList = mPlateMsgBean.msg.sellList;
                                if (sellList != null && sellList.size() > 0) {
                                    for (int i = 0; i < mSellAdapter.getData().size(); i++) {
                                        if (mPlateMsgBean.msg.sellList.size() > i) {
                                            //委卖数据
                                            GearDetailBean.DataBean.PBean.SBean sBean = mSellAdapter.getData().get(i);
                                            if (sBean.getN() != mPlateMsgBean.msg.sellList.get(i).num || sBean.getQ() != mPlateMsgBean.msg.sellList.get(i).qty || !sBean.getP().equals(mPlateMsgBean.msg.sellList.get(i).price)) {
                                                int num = mPlateMsgBean.msg.sellList.get(i).num - sBean.getN();
                                                switch (num) {
                                                    case -1:
                                                        sBean.setBgState(2);
                                                        break;
                                                    case 0:
                                                        sBean.setBgState(0);
                                                        break;
                                                    case 1:
                                                        sBean.setBgState(1);
                                                        break;
                                                    default:
                                                        break;
                                                }
                                                //将新的数据放进去
                                                sBean.setN(mPlateMsgBean.msg.sellList.get(i).num);
                                                sBean.setP(mPlateMsgBean.msg.sellList.get(i).price);
                                                sBean.setQ(mPlateMsgBean.msg.sellList.get(i).qty);
                                                runOnUiThread(new ModifyOrderSellRefreshTask(ModifyOrderActivity.this, i));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * K线
     */
    private void updateKline(int pageIndex, KLineType dataType, String msg) {
        // Skips pushes that arrive before setViewData has installed the pager adapter, so early
        // messages are dropped rather than queued.
        if (viewPager.getAdapter() != null && viewPager.getAdapter().getCount() > 0) {
            StockMsgBean kLineMsgBean = AppUtils.fromJson(msg, StockMsgBean.class);
            if (kLineMsgBean.msg == null) {
                return;
            }
            if (!mCode.equals(kLineMsgBean.getCode())) {
                return;
            }
            // The page, period and parsed message are handed to a task posted to the UI thread.
            runOnUiThread(new ModifyOrderKLineReloadTask(this, pageIndex, dataType, kLineMsgBean));
        }
    }

    /**
     * 分K
     */
    private void updateMinuteKline(int pageIndex, KLineType dataType, String msg) {
        // Same guard as updateKline. Here pageIndex is always 7 and dataType carries the intraday
        // period.
        if (viewPager.getAdapter() != null && viewPager.getAdapter().getCount() > 0) {
            StockMsgBean kMinLineMsgBean = AppUtils.fromJson(msg, StockMsgBean.class);
            if (kMinLineMsgBean.msg == null) {
                return;
            }
            if (!mCode.equals(kMinLineMsgBean.getCode())) {
                return;
            }
            runOnUiThread(new ModifyOrderMinuteKLineTask(this, pageIndex, dataType, kMinLineMsgBean));
        }
    }

    /**
     * Updates the header from a snapshot. Unlike setViewData, it colours by comparing with the
     * message's preclose and shows the change values as received, with no rescaling.
     */
    public final void updateUI(final StockMsgBean snapshotMsgBean) {
        txtPrice.setText(NumberUtils.formatPrice(snapshotMsgBean.msg.getLastPrice(), 3, 5));
        int result = NumberUtils.compare(snapshotMsgBean.msg.getLastPrice(), snapshotMsgBean.msg.preclose);
        int color = AppUtils.getCompareColor(result);
        txtUpNum.setTextColor(color);
        txtUpRate.setTextColor(color);
        txtPrice.setTextColor(color);
        // The "+" is only added when the last price is above preclose.
        txtUpNum.setText((result == 1 ? "+" : "") + snapshotMsgBean.msg.getPriceChange());
        txtUpRate.setText((result == 1 ? "+" : "") + snapshotMsgBean.msg.getPriceChangeRate() + "%");
    }

    /**
     * 按价格和数量显示委托金额
     */
    private void setTxtMoney(String price, String num) {
        // Empty inputs count as "0", so a blank field shows a zero value instead of failing to
        // parse.
        if (TextUtils.isEmpty(price)) {
            price = "0";
        }
        if (TextUtils.isEmpty(num)) {
            num = "0";
        }
        // For example, price "12.5" and quantity "400" give 5000.000 before money formatting.
        BigDecimal bigDecimal = NumberUtils.multiplyDecimal(price, num, 3);
        txtMoney.setText(NumberUtils.formatMoney(bigDecimal + ""));
    }

    /**
     * Handles the header, chart toggle, price and quantity steppers, submit button and radioOne
     * taps.
     */
    @OnClick({R.id.btn_back, R.id.btn_refresh, R.id.btn_close, R.id.ll_stock_info, R.id.ll_kline, R.id.btn_price_sub, R.id.btn_price_add, R.id.btn_num_sub, R.id.btn_num_add, R.id.btn_time_info, R.id.btn_price_info, R.id.btn_trading, R.id.radio_one})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            // Opens the home screen; this activity itself is not finished here.
            case R.id.btn_close:
                AppUtils.startActivity(ModifyOrderActivity.this, HomeActivity.class, null);
                break;
            // Triggers the refresh listener set in initRefresh, which reruns the three loads.
            case R.id.btn_refresh:
                mRefreshLayout.autoRefresh();
                break;
            // Both the stock header and the chart area toggle the chart; only showing it plays the
            // animation.
            case R.id.ll_stock_info:
            case R.id.ll_kline:
                if (llKline.getVisibility() == View.VISIBLE) {
                    llKline.setVisibility(View.GONE);
                    imgArrow.setImageResource(R.drawable.arrow_down_green);
                } else {
                    llKlineInner.startAnimation(StockViewUtil.getShowAnimation());
                    llKline.setVisibility(View.VISIBLE);
                    imgArrow.setImageResource(R.drawable.arrow_up_green);
                }
                break;
            /**
             * 减价步进
             */
            case R.id.btn_price_sub:
                // For example, 15.30 with mCha 0.02 gives 15.28. A result of zero or below is
                // ignored, so the price never drops below one step. With mCha still 0.0, the price
                // does not change.
                double priceSub = 0.0;
                if (!StringUtils.isTextEmpty(editPrice)) {
                    priceSub = NumberUtils.parseDouble(editPrice.getText().toString());
                }
                double lowerPrice = NumberUtils.minus(priceSub, mCha);
                if (lowerPrice < 0 || lowerPrice == 0) {
                    return;
                }
                // Writing the price fires mPriceWatcher, which trims decimals and recomputes the
                // value and estimates.
                editPrice.setText(String.valueOf(lowerPrice));
                break;
            /**
             * 加价步进
             */
            case R.id.btn_price_add:
                double priceAdd = 0.0;
                if (!StringUtils.isTextEmpty(editPrice)) {
                    priceAdd = NumberUtils.parseDouble(editPrice.getText().toString());
                }
                // No upper limit is applied; the new price is only checked when submitting.
                double higherPrice = NumberUtils.plus(priceAdd, mCha);
                editPrice.setText(String.valueOf(higherPrice));
                break;
            /**
             * 减量步进
             */
            case R.id.btn_num_sub:
                // For example, 800 with lot 400 gives 400. Going from 400 to 0 is ignored, so the
                // stepper cannot go below one lot.
                int numSub = (int) NumberUtils.parseDouble(editNum.getText().toString());
                int lowerNum = (int) NumberUtils.minus(numSub, NumberUtils.parseDouble(mLotSize));
                if (lowerNum < 0 || lowerNum == 0) {
                    return;
                }
                editNum.setText(String.valueOf(lowerNum));
                break;
            /**
             * 加量步进
             */
            case R.id.btn_num_add:
                // Adds one lot; a blank field starts from 0, so the first tap gives one lot.
                double numAdd = NumberUtils.parseDouble(editNum.getText().toString());
                double higherNum = NumberUtils.plus(numAdd, NumberUtils.parseDouble(mLotSize));
                editNum.setText(String.valueOf((int) higherNum));
                break;
            case R.id.btn_trading:
                // The password dialog comes first while the status endpoint says one is needed;
                // otherwise the inputs are validated.
                if (isTradingStatus) {
                    inputTradingPwdDialog.showDialog();
                } else {
                    checkInPutInfo();
                }
                break;
            // The first tap only records index 7, while the radio group moves to page 7. A tap
            // while already on page 7 opens the period popup.
            case R.id.radio_one:
                if (index == 7) {
                    chooseKlineTypePop.showPopWindow();
                } else {
                    index = 7;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Runs the checks in order and stops at the first failure with a message or warning dialog:
     * trading open, price on a tick, quantity in whole lots, sell quantity held, buy quantity
     * affordable, value within the saved limit. It then confirms or submits.
     */
    private void checkInPutInfo() {
        if (!isTrade) {
            showMessage(getString(R.string.txt_trans_close_1));
            return;
        }
        //价格步进
        double stockPrice = NumberUtils.parseDouble(editPrice.getText().toString());
        // isBuy only changes the wording of the warning dialog.
        boolean isBuy = TextUtils.equals("1", mType);
        // The price must sit a whole number of steps away from the last price. For example, last
        // 15.30, step 0.02 and entered 15.25 give a gap of 0.05, remainder 0.01, so the price
        // warning is shown. Entered 15.26 passes.
        if (stockPrice < mRealPrice) {
            if (NumberUtils.remainder(NumberUtils.minus(mRealPrice, stockPrice), mCha) != 0) {
                mTradingWarnDialog.setTxtWarnShow("1", String.valueOf(mCha), editPrice.getText().toString(), isBuy);
                return;
            } else {
                // A price of exactly 0 that is a whole number of steps below the last price is
                // still rejected.
                if (stockPrice == 0) {
                    mTradingWarnDialog.setTxtWarnShow("1", String.valueOf(mCha), editPrice.getText().toString(), isBuy);
                    return;
                }
            }
        } else if (stockPrice > mRealPrice) {
            // The same tick rule applies above the last price. An entered price equal to
            // mRealPrice skips both branches.
            if (NumberUtils.remainder(NumberUtils.minus(stockPrice, mRealPrice), mCha) != 0) {
                mTradingWarnDialog.setTxtWarnShow("1", String.valueOf(mCha), editPrice.getText().toString(), isBuy);
                return;
            }
        }
        // The lot size stays 0 when it has not loaded; Integer.parseInt would fail on a
        // non-integer text.
        int mLotSizeValue = 0;
        if (!ObjectUtils.isEmpty(mLotSize)) {
            mLotSizeValue = Integer.parseInt(mLotSize);
        }
        //需买入数量
        int num = (int) NumberUtils.parseDouble(editNum.getText().toString());
        // For example, lot 400 and quantity 600 pass the first check, but 600 % 400 = 200 fails,
        // so the quantity warning is shown. Quantity 800 passes.
        if (num < mLotSizeValue) {
            mTradingWarnDialog.setTxtWarnShow("2", mLotSize, editNum.getText().toString(), isBuy);
            return;
        } else {
            if (NumberUtils.remainder(num, mLotSizeValue) != 0) {
                mTradingWarnDialog.setTxtWarnShow("2", mLotSize, editNum.getText().toString(), isBuy);
                return;
            } else {
                // Catches a quantity of 0, which passes both earlier checks when the lot size is
                // 0.
                if (num == 0) {
                    mTradingWarnDialog.setTxtWarnShow("2", mLotSize, editNum.getText().toString(), isBuy);
                    return;
                }
            }
        }
        // For a sell, the quantity is compared with the held quantity shown in txtHoldSell.
        if (TextUtils.equals("2", mType)) {
            if (NumberUtils.parseDouble(editNum.getText().toString()) > NumberUtils.parseDouble(txtHoldSell.getText().toString())) {
                showMessage(getString(R.string.txt_need_buy_out_1));
                return;
            }
        }
        // For a buy, the limit is the most-buy figure from setCanBuyStock, parsed from its label
        // text.
        if (TextUtils.equals("1", mType)) {
            //最多可买入数量  预估可买数量
            if (num > Integer.parseInt(txtMostBuyNum.getText().toString())) {
                showMessage(getString(R.string.txt_most_buy_num_1));
                return;
            }
        }
        // hkCode takes the stock name and stockName takes the direction label; the confirm dialog
        // receives them in these positions.
        String hkCode = txtStockName.getText().toString();
        String stockName = TextUtils.equals("1", mType) ? getString(R.string.txt_buy_in_1) : TextUtils.equals("2", mType) ? getString(R.string.txt_sell_out_1) : "";
        String type = btnOrderType.getText().toString();
        String stockNum = editNum.getText().toString();
        String price = editPrice.getText().toString();
        String money = txtMoney.getText().toString();
        // The formatted money text may contain grouping commas. They are stripped so
        // NumberUtils.compare gets a plain number.
        if (money.contains(",")) {
            money = money.replaceAll(",", "");
        }
        // A saved "max_money" limit, when present, caps the order value. compare returning -1
        // means the limit is below the value, so a dialog offers the limit settings and the submit
        // stops.
        String maxS = SpUtils.getString(this, "max_money");
        if (!TextUtils.isEmpty(maxS)) {
            if (NumberUtils.compare(maxS, money) == -1) {
                CommonDialogUtil mCommonDialogUtil = CommonDialogUtil.with(this, getString(R.string.txt_money_no_enough_1), getString(R.string.txt_trading_money_hk_1), new CommonDialogUtil.IClick() {
                    @Override
                    public void onSureClick() {
                        AppUtils.startActivity(ModifyOrderActivity.this, TradeMoneySettingActivity.class, null);
                    }

                    @Override
                    public void onDismissClick() {

                    }
                });
                mCommonDialogUtil.setBtnSureTxt(getString(R.string.txt_to_setting_1));
                mCommonDialogUtil.show();
                return;
            }
        }
        // With confirmation on, the dialog's sure button calls modifyOrderInfo.
        if (isSecSure) {
            mSubmitTradingOrderDialog.setDataShow(hkCode, stockName, mCode, type, stockNum, price, money);
        } else {
            modifyOrderInfo();
        }
    }

    /**
     * 交易密码
     */
    private void checkTradingPwd(String pwd) {
        // The password is transformed by AppUtils.encryptPassword and sent as "rawPassword" with a
        // PUT. On success only the status is reloaded, and the next tap on btn_trading follows the
        // new isTradingStatus.
        HttpParams mHttpParams = new HttpParams();
        String md5Pwd = AppUtils.encryptPassword(pwd);
        mHttpParams.put("rawPassword", md5Pwd, new boolean[0]);
        AuthHttpClient.getInstance().put(this, ApiUrls.CHECK_TRADE_PWD, mHttpParams, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String result) {
                if (checkResponseCode(result)) {
                    checkTradingPwdStatus();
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
     * 交易密码状态
     */
    private void checkTradingPwdStatus() {
        // Reloads whether a trading password is required and labels btn_trading to match. Three
        // labels are possible, chosen by the status and the saved "tradePwd" preference.
        AuthHttpClient.getInstance().get(this, ApiUrls.TRADE_PWD_STATUS, null, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String result) {
                if (checkResponseCode(result)) {
                    IsTradingStatusBean statusBean = AppUtils.fromJson(result, IsTradingStatusBean.class);
                    // This flag decides the btn_trading path in onClick.
                    isTradingStatus = statusBean.isData();
                    if (statusBean.isData()) {
                        String savePwd = SpUtils.getString(ModifyOrderActivity.this, "tradePwd");
                        // A saved value of "none" or an empty value selects the first label; any
                        // other saved value selects the second.
                        if (TextUtils.equals(savePwd, "none") || TextUtils.isEmpty(SpUtils.getString(ModifyOrderActivity.this, "tradePwd"))) {
                            btnTrading.setText(getString(R.string.txt_hk_trading_1));
                        } else {
                            btnTrading.setText(getString(R.string.txt_hk_trading_2));
                        }
                    } else {
                        btnTrading.setText(getString(R.string.txt_hk_trading_3));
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
     * 修改订单
     */
    private void modifyOrderInfo() {
        // Posts the edited quantity and price exactly as typed, with the direction and the
        // original order id. It then shows the server message and either adds to the optional list
        // or closes.
        HttpParams httpParams = new HttpParams();
        httpParams.put("amount", editNum.getText().toString(), new boolean[0]);
        // The direction is sent unchanged from the Intent; this screen cannot switch between buy
        // and sell.
        httpParams.put("entrustBs", mType, new boolean[0]);
        httpParams.put("orderId", mOrderID, new boolean[0]);
        httpParams.put("price", editPrice.getText().toString(), new boolean[0]);
        AuthHttpClient.getInstance().post(ModifyOrderActivity.this, ApiUrls.MODIFY_ORDER, httpParams, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String result) {
                if (checkResponseCode(result)) {
                    BaseBean bean = AppUtils.fromJson(result, BaseBean.class);
                    showMessage(bean.getMsg());
                    // The activity only finishes here when no add is needed. Otherwise addChoose
                    // finishes it after the add succeeds.
                    if (isAutoAddChoose && !isAddDordeTec) {
                        addChoose();
                    } else {
                        finish();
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
     * 加入自选
     */
    private void addChoose() {
        // Adds this code to the optional list. On success it posts AddOptionalEvent on the default
        // EventBus and closes; if the add fails, the activity stays open.
        OptionalStockManager.getInstance().addOptional(this, mCode, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String result) {
                if (checkResponseCode(result)) {
                    EventBus.getDefault().post(new AddOptionalEvent());
                    finish();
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
     * 计算可买数量与最多可买数量，含费用的金额超出可用资金时减少一手重新计算
     *
     * @param buyTotalMoney 可用资金
     * @param canCanBuyNum  限定的可买数量
     * @param isCanBuyNum   限定的最多可买数量
     * @param isLimit       是否使用限定的可买数量
     * @param isUseLimit    是否使用限定的最多可买数量
     */
    private void setCanBuyStock(String buyTotalMoney, String canCanBuyNum, String isCanBuyNum, boolean isLimit, boolean isUseLimit) {
        // Funds worked example without margin: cash plus mOrderUseMoney of 10700, price 12.5 and
        // lot 400 give 856 shares, floored to 800 (2 lots). 800 × 12.5 = 10000, plus fees of, say,
        // 30, is 10030, which fits 10700, so both labels show 800. If fees pushed the total over,
        // the call would repeat with 400.
        String money = buyTotalMoney;
        // In margin mode the spendable money includes the margin limit. The first fit check below
        // still uses only buyTotalMoney.
        if (isUseMargin) {
            money = NumberUtils.add(money, mMarginBalance);
        }
        String stockPrice = "0";
        if (!StringUtils.isTextEmpty(editPrice)) {
            stockPrice = editPrice.getText().toString();
        }
        // Both quotients are kept to 8 decimals so the lot flooring is not distorted by early
        // rounding.
        String canBuy = isUseMargin ? NumberUtils.divide(money, stockPrice, 8) : NumberUtils.divide(buyTotalMoney, stockPrice, 8);
        int cCanBuyNum = 0;
        // On a retry the count comes from the previous attempt minus one lot, instead of being
        // recomputed from the funds.
        if (isLimit) {
            cCanBuyNum = Integer.parseInt(canCanBuyNum);
        } else {
            // The share count is rounded down to a whole number of lots. Without a lot size it
            // stays 0.
            if (!ObjectUtils.isEmpty(mLotSize)) {
                cCanBuyNum = NumberUtils.floorMultiply(
                        NumberUtils.divideDouble(NumberUtils.parseDouble(canBuy), NumberUtils.parseDouble(mLotSize)), Integer.parseInt(mLotSize));
            }
        }
        String mCCanBuyNum = String.valueOf(cCanBuyNum);
        String buyMoney = NumberUtils.multiply(mCCanBuyNum, stockPrice, 3);
        // The total includes buy-side fees for the whole amount, so a count that fits before fees
        // can still be rejected.
        String totalWithFees = NumberUtils.add(setMoneyTotal(mChargeRadioBean.getData().getTradeFees(), buyMoney), buyMoney);
        // Each retry drops one lot and recurses until the fee-inclusive cost fits the cash.
        if (NumberUtils.compare(totalWithFees, buyTotalMoney) == 1) {
            //约束
            setCanBuyStock(buyTotalMoney, NumberUtils.subtract(mCCanBuyNum, mLotSize), "", true, false);
        } else {
            // The cash-only count is final at this point and is shown before the margin figure is
            // worked out.
            txtBuyNum.setText(mCCanBuyNum);
            // In margin mode the most-buy count is fitted against cash plus margin, one lot at a
            // time. Retries keep the already fitted cash count by passing mCCanBuyNum with isLimit
            // true.
            if (isUseMargin) {
                int canUseM = 0;
                if (isUseLimit) {
                    canUseM = Integer.parseInt(isCanBuyNum);
                } else {
                    if (!ObjectUtils.isEmpty(mLotSize)) {
                        canUseM = NumberUtils.floorMultiply(
                                NumberUtils.divideDouble(NumberUtils.parseDouble(canBuy), NumberUtils.parseDouble(mLotSize)), Integer.parseInt(mLotSize));
                    }
                }
                String mCCanUseM = String.valueOf(canUseM);
                String useBuyMoney = NumberUtils.multiply(mCCanUseM, stockPrice, 3);
                String useMoney = NumberUtils.add(setMoneyTotal(mChargeRadioBean.getData().getTradeFees(), useBuyMoney), useBuyMoney);
                // If the fee-inclusive cost exceeds cash plus margin, the call repeats with one
                // lot fewer for the most-buy count.
                if (NumberUtils.compare(useMoney, money) == 1) {
                    //约束
                    setCanBuyStock(buyTotalMoney, mCCanBuyNum, NumberUtils.subtract(mCCanUseM, mLotSize), true, true);
                } else {
                    txtMostBuyNum.setText(mCCanUseM);
                }
            } else {
                // Without margin, the most that can be bought equals the cash-only count.
                txtMostBuyNum.setText(mCCanBuyNum);
            }
        }
    }

    /**
     * 计算费用
     */
    private String setMoneyTotal(List<ChargeRadioListBean.DataBean.TradeFeesBean> feesList, String buyTotalMoney) {
        // Sums every fee entry whose business type is "BUY" for the given amount. An amount of
        // zero or less returns "0" before any fee is applied.
        String money = "0";
        int compare = NumberUtils.compare(buyTotalMoney, "0");
        if (compare != 1) {
            return money;
        }
        for (int i = 0; i < feesList.size(); i++) {
            ChargeRadioListBean.DataBean.TradeFeesBean feeBean = feesList.get(i);
            // Only buy-side fees are counted, which matches the buy-only estimates in
            // setCanBuyStock.
            if (TextUtils.equals(feeBean.getBusinessType(), "BUY")) {
                String computeType = feeBean.getFeeType();
                String res;
                switch (computeType) {
                    case "RATIO":
                        // For example, an amount of 10000 with a ratio of 0.0027 gives 27, which a
                        // maximum of 100 leaves unchanged and a minimum of 3 does not raise.
                        // Rounding uses the entry's precision and rounding mode.
                        RoundingMode roundingMode = NumberUtils.toRoundingMode(feeBean.getRoundMode());
                        //扩大点值
                        int expandValue = feeBean.getNumPrecision();
                        //比例费用计算
                        res = NumberUtils.multiplyRound(buyTotalMoney, feeBean.getFeeRatio(), expandValue, roundingMode);
                        // A maxFee of "-1" means no cap is applied.
                        if (!TextUtils.equals(feeBean.getMaxFee(), "-1")) {
                            res = NumberUtils.min(feeBean.getMaxFee(), res);
                        }
                        // The minimum is applied after the cap, so when minFee exceeds maxFee the
                        // minimum decides the result.
                        if (!TextUtils.equals(feeBean.getMinFee(), "-1")) {
                            res = NumberUtils.max(feeBean.getMinFee(), res);
                        }
                        break;
                    // A fixed fee is added as is, regardless of the amount.
                    case "FIXED":
                        //固定费用
                        res = feeBean.getFixedAmt();
                        break;
                    // Unknown fee types add nothing.
                    default:
                        res = "0";
                        break;
                }
                // Fees are accumulated across all matching entries, so several buy-side fees
                // stack.
                money = NumberUtils.add(res, money);
            }
        }
        return money;
    }

    /**
     * 价格步进
     * 1.价格步长：
     * <0.25，0.001
     * <0.5，0.005
     * <10，0.01
     * <20，0.02
     * <100，0.05
     * <200，0.1
     * <500，0.2
     * <1000，0.5
     * <2000，1
     * <5000，2
     * <9995，5
     */
    private double getPriceIncreaseBase(double priceBase) {
        // Each band is a separate test whose lower bound is included and upper bound excluded, so
        // exactly 10 gives 0.02 and 0.3 gives 0.005. Prices below 0.01 or at 9995 and above match
        // no band and return 0.0.
        double priceIncrease = 0.0d;
        // 0.01 0.25
        if (priceGrade1 <= priceBase && priceBase < priceGrade2) {
            priceIncrease = 0.001d;
        }
        // 0.25 0.5
        if (priceGrade2 <= priceBase && priceBase < priceGrade3) {
            priceIncrease = 0.005d;
        }
        // 0.5 10
        if (priceGrade3 <= priceBase && priceBase < priceGrade4) {
            priceIncrease = 0.01d;
        }
        // 10 20
        if (priceGrade4 <= priceBase && priceBase < priceGrade5) {
            priceIncrease = 0.02d;
        }
        // 20 100
        if (priceGrade5 <= priceBase && priceBase < priceGrade6) {
            priceIncrease = 0.05d;
        }
        // 100 200
        if (priceGrade6 <= priceBase && priceBase < priceGrade7) {
            priceIncrease = 0.1d;
        }
        // 200 500
        if (priceGrade7 <= priceBase && priceBase < priceGrade8) {
            priceIncrease = 0.2d;
        }
        // 500 1000
        if (priceGrade8 <= priceBase && priceBase < priceGrade9) {
            priceIncrease = 0.5d;
        }
        // 1000 2000
        if (priceGrade9 <= priceBase && priceBase < priceGrade10) {
            priceIncrease = 1d;
        }
        // 2000 5000
        if (priceGrade10 <= priceBase && priceBase < priceGrade11) {
            priceIncrease = 2d;
        }
        // 5000 9995
        if (priceGrade11 <= priceBase && priceBase < priceGrade12) {
            priceIncrease = 5d;
        }
        // For example, 15.30 falls in the 10 to 20 band, so the step returned is 0.02.
        return priceIncrease;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_submit_trading;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For this request code, the returned "index" extra picks a radio child to check, and 0 is
        // used when the extra is absent.
        if (requestCode == 10002 && resultCode == RESULT_OK) {
            // Checking the button fires the group's OnCheckedChangeListener from initData, which
            // moves the pager and updates index again.
            index = data.getIntExtra("index", 0);
            ((RadioButton) radioGroupKline.getChildAt(index)).setChecked(true);
        }
    }
}
