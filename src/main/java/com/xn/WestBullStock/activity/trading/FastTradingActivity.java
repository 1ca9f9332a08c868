/*
 * Runs a quick-order screen for Hong Kong stocks: the user picks a stock by searching a local
 * basicInfo table, then the screen loads its quote and account balance from the server, derives
 * tick size, lot size and affordable quantity, and validates and submits buy or sell orders.
 * Choosing a result starts getGearDetail and getHKAccountInfo; the account call chains to
 * getChargeRatioInfo, which recomputes the buyable counts through setCanBuyStock once fees are
 * known. A push listener keeps the quote line and trade status current. Two pager fragments show
 * holdings and today's orders, and the holdings fragment reports back through dataList so the
 * sellable count follows the chosen code. Trading-password setup and checks, plus a login prompt
 * on resume, sit around the order controls.
 */
package com.xn.WestBullStock.activity.trading;

import app.util.StringUtils;
import app.data.InfoDatabase;
import app.net.ApiUrls;
import app.net.AuthHttpClient;
import app.image.loader.NumberUtils;
import app.stock.optional.AppUtils;
import app.stock.optional.OptionalStockManager;
import app.util.common.ObjectUtils;
import app.storage.prefs.SpUtils;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.wcdb.Cursor;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.activity.main.HomeActivity;
import com.xn.WestBullStock.activity.personal.TradeMoneySettingActivity;
import com.xn.WestBullStock.activity.token.StartTokenActivity;
import com.xn.WestBullStock.activity.trading.fragment.ActHoldStockFragment;
import com.xn.WestBullStock.activity.trading.fragment.ISetViewForFragment;
import com.xn.WestBullStock.activity.trading.fragment.TodayOrderFragment;
import com.xn.WestBullStock.adapter.ChooseViewPagerAdapter;
import com.xn.WestBullStock.adapter.SearchDordeTecResultAdapter;
import com.xn.WestBullStock.base.BaseActivity;
import com.xn.WestBullStock.base.BaseFragment;
import com.xn.WestBullStock.bean.ActBalanceBean;
import com.xn.WestBullStock.bean.ActHoldStockListBean;
import com.xn.WestBullStock.bean.BaseBean;
import com.xn.WestBullStock.bean.ChargeRadioListBean;
import com.xn.WestBullStock.bean.DBBasicInfo;
import com.xn.WestBullStock.bean.GearDetailBean;
import com.xn.WestBullStock.bean.IsTradingStatusBean;
import com.xn.WestBullStock.bean.SecurityStatusBean;
import com.xn.WestBullStock.dialog.CommonDialogUtil;
import com.xn.WestBullStock.dialog.SubmitTradingOrderDialog;
import com.xn.WestBullStock.dialog.TradingPwdDialog;
import com.xn.WestBullStock.dialog.TradingPwdInputDialog;
import com.xn.WestBullStock.dialog.TradingWarnDialog;
import com.xn.WestBullStock.eventbus.AddOptionalEvent;
import com.xn.WestBullStock.pop.ChoosePricePop;
import com.xn.WestBullStock.view.CustomViewpager;
import com.xn.WestBullStock.wbsx.IWBSNotifyListener;
import com.xn.WestBullStock.wbsx.bean.MsgType;
import com.xn.WestBullStock.wbsx.bean.StockMsgBean;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * 快速交易
 */

public class FastTradingActivity extends BaseActivity implements ActHoldStockFragment.ListListener {

    @BindView(R.id.line)
    public View line;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.btn_close)
    public ImageView btnClose;

    @BindView(R.id.btn_refresh)
    public ImageView btnRefresh;
    @BindView(R.id.edit_select)
    public EditText editSelect;
    @BindView(R.id.lay_choose)
    public LinearLayout layChoose;
    @BindView(R.id.result_list)
    public RecyclerView resultList;
    @BindView(R.id.txt_result_name)
    public TextView txtResultName;
    @BindView(R.id.txt_result_price)
    public TextView txtResultPrice;
    @BindView(R.id.txt_result_change)
    public TextView txtResultChange;
    @BindView(R.id.txt_result_rate)
    public TextView txtResultRate;
    @BindView(R.id.lay_stock_result)
    public LinearLayout layStockResult;
    @BindView(R.id.btn_order_type)
    public TextView btnOrderType;
    @BindView(R.id.btn_price_sub)
    public TextView btnPriceSub;
    @BindView(R.id.btn_price_add)
    public TextView btnPriceAdd;
    @BindView(R.id.btn_num_sub)
    public TextView btnNumSub;
    @BindView(R.id.btn_num_add)
    public TextView btnNumAdd;
    @BindView(R.id.txt_buy_num)
    public TextView txtBuyNum;
    @BindView(R.id.txt_most_buy_num)
    public TextView txtMostBuyNum;
    @BindView(R.id.txt_hold_sell)
    public TextView txtHoldSell;
    @BindView(R.id.edit_price)
    public EditText editPrice;
    @BindView(R.id.edit_num)
    public EditText editNum;
    @BindView(R.id.txt_money)
    public TextView txtMoney;
    @BindView(R.id.btn_buy)
    public TextView btnBuy;
    @BindView(R.id.btn_sell)
    public TextView btnSell;
    @BindView(R.id.lay_hold)
    public LinearLayout layHold;

    @BindView(R.id.btn_back)
    public ImageView btnBack;

    @BindView(R.id.lay_select)
    public LinearLayout laySelect;
    /**
     * btnTrading and layTrading are shown alternately by checkTradingPwdStatus: the button while
     * the trade status is true, the layout while it is false.
     */
    @BindView(R.id.btn_trading) public TextView btnTrading;
    @BindView(R.id.layTrading) public LinearLayout layTrading;

    @BindView(R.id.radio_group) public RadioGroup radioGroup;
    @BindView(R.id.radio_1) public RadioButton radio1;
    @BindView(R.id.radio_2) public RadioButton radio2;
    /**
     * Pager holding the holdings and today's-order fragments; its height is reset per page when
     * the radio selection changes.
     */
    @BindView(R.id.scrollView) public CustomViewpager scrollView;
    private ChooseViewPagerAdapter mViewPagerAdapter;
    private ArrayList<BaseFragment> fragments;

    @BindView(R.id.refreshLayout) public SmartRefreshLayout mRefreshLayout;

    private TradingPwdInputDialog inputTradingPwdDialog;
    private TradingPwdDialog setTradingPwdDialog;

    private CommonDialogUtil mCommonDialogUtil;

    private List<DBBasicInfo> mSelectList = new ArrayList<>();//展示结果集合
    private SearchDordeTecResultAdapter mAdapter;

    private ChoosePricePop mChoosePriceTypePop;
    /**
     * False until getGearDetail or a SECURITY_STATUS push reports the stock as trading;
     * checkInPutInfo refuses every order while it is false.
     */
    private boolean isTrade = false;

    /**
     * Bare code of the chosen stock, without '.hk'; getGearDetail, getHKAccountInfo and
     * checkInPutInfo stop early while it is empty.
     */
    private String mCode;

    /**
     * Shares per lot as text, taken from gear detail; quantity checks, the quantity step buttons
     * and the default quantity all read it.
     */
    private String mLotSize="0";
    /**
     * Tick size that getPriceIncreaseBase gives for the last price; 0 when that price falls
     * outside every band.
     */
    private double mCha = 0;//单位差

    private ChargeRadioListBean mChargeRadioBean;//手续费比例

    /**
     * Last trade status read from the server; while it is false the password input dialog is not
     * offered.
     */
    private boolean isTradingStatus = true;
    /**
     * Order side sent as entrustBs: '1' is set by the buy button, '2' by the sell button.
     */
    private String mEntrustBs="1";
    /**
     * Order type sent with each order, ELO or LO as chosen in the order-type popup.
     */
    private String mOrderType = "ELO";

    private ActHoldStockFragment mActHoldStockFragment;//持仓和卖出数量接口
    /**
     * Copy of the holdings last reported through dataList, kept so getGearDetail can match them
     * against a newly chosen code.
     */
    private List<ActHoldStockListBean.DataBean> mActDataListBean = new ArrayList<>();

    /**
     * Last price from gear detail; entered prices are checked as whole ticks away from it.
     */
    private double mRealPrice;
    /**
     * Previous close; compared with the current price to pick the sign and colour of the change
     * fields.
     */
    private double mClose;
    private List<GearDetailBean.DataBean.PBean.BBean> mBuyList;
    private List<GearDetailBean.DataBean.PBean.SBean> mSellList;
    private ActBalanceBean mActBalanceBean;
    private GearDetailBean mGearDetailBean;

    //港股最小价格档
    private double priceGrade1 = 0.01;
    /**
     * With priceGrade1 these twelve values are band edges read by getPriceIncreaseBase; a price
     * from one edge up to, but not including, the next shares one tick.
     */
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

    private boolean isUseMargin = false;//是否使用杠杆
    /**
     * Extra buying power from margin, set by getHKAccountInfo as the smaller of the unused margin
     * line and the balance times the maximum ratio.
     */
    private String mMarginBalance = "0";//可用杠杆额度
    private boolean isAutoAddChoose = true;
    private boolean isSecSure = true;
    /**
     * True once the stock is in the optional list, either found there in initView or after
     * addChoose succeeds, so addStockTrade adds it at most once.
     */
    private boolean isAddDordeTec = false;

    private TodayOrderFragment mTodayOrderFragment;

    private SubmitTradingOrderDialog mSubmitTradingOrderDialog;

    private TradingWarnDialog mTradingWarnDialog;

    /**
     * The current price watcher, kept so setViewData can remove it before installing a new one.
     */
    private TextWatcher mPriceWatcher;

    /**
     * Adds mCode to the optional list; when the response passes checkResponseCode it marks the
     * stock as added and posts an AddOptionalEvent on the default EventBus.
     */
    private void addChoose() {
        OptionalStockManager.getInstance().addOptional(this, mCode, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String result) {
                if (!checkResponseCode(result)) return;
                isAddDordeTec = true;
                EventBus.getDefault().post(new AddOptionalEvent());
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
     * Submits the shown quantity, price, side and order type for exchange HK. On a passing
     * response it shows the server message, reloads quote, account and both fragment lists, and
     * may add the stock to the optional list.
     */
    private void addStockTrade() {
        showDialog();
        HttpParams params = new HttpParams();
        params.put("amount", editNum.getText().toString(), new boolean[0]);
        params.put("entrustBs", mEntrustBs, new boolean[0]);
        params.put("exchangeType", "HK", new boolean[0]);
        params.put("orderType", mOrderType, new boolean[0]);
        params.put("price", editPrice.getText().toString(), new boolean[0]);
        params.put("stockCode", mCode, new boolean[0]);
        // txtMoney carries thousands separators from setTxtMoney; they are stripped so sum is a
        // plain number, e.g. '12,500.000' is sent as '12500.000'.
        String moneyTxt = txtMoney.getText().toString();
        if (moneyTxt.contains(",")) {
            moneyTxt = moneyTxt.replaceAll(",", "");
        }
        params.put("sum", moneyTxt, new boolean[0]);

        AuthHttpClient.getInstance().post(this, ApiUrls.ORDER_SUBMIT, params, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String result) {
                if (!checkResponseCode(result)) return;

                BaseBean baseBean = AppUtils.fromJson(result, BaseBean.class);
                showMessage(baseBean.getMsg());

                getGearDetail();
                getHKAccountInfo();
                mTodayOrderFragment.setRefreshList();
                mActHoldStockFragment.setRefreshList();

                // The stock is added to the optional list at most once per screen, because
                // addChoose sets isAddDordeTec, and never when it is in the list already.
                if (isAutoAddChoose && !isAddDordeTec && !OptionalStockManager.getInstance().getHotCodes().contains(mCode)) {
                    addChoose();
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
     * Validates in a fixed order and stops at the first failure: trading allowed, stock chosen,
     * price and quantity present, price on the tick grid, quantity in whole lots, enough holdings
     * to sell or buying power to buy, and the stored per-order cap. Only then is the order
     * confirmed or sent.
     */
    private void checkInPutInfo(boolean isBuy) {
        if (!isTrade) {
            showMessage(getString(R.string.error_out_of_time));
            return;
        }
        if (TextUtils.isEmpty(mCode)) {
            showMessage(getString(R.string.error_trading_input_stock));
            return;
        }
        if (StringUtils.isEmpty(editPrice)) {
            showMessage(getString(R.string.error_trading_input_price));
            return;
        }
        if (StringUtils.isEmpty(editNum)) {
            showMessage(getString(R.string.error_trading_input_num));
            return;
        }
        //输入价格要为单位差整数倍
        double price = NumberUtils.toDouble(editPrice.getText().toString());
        // The gap between the entered and the last price must be a whole number of ticks. With
        // last 10.00 and tick 0.01, 9.95 passes while 9.955 shows warning type '1' with the tick
        // size.
        if (price < mRealPrice) {
            if (NumberUtils.remainderDouble(NumberUtils.subtractDouble(mRealPrice, price), mCha) != 0) {
                mTradingWarnDialog.setTxtWarnShow("1", String.valueOf(mCha), editPrice.getText().toString(),isBuy);
                return;
            }
            if (price == 0) {//价格为0时取余可能为0，需单独判断
                mTradingWarnDialog.setTxtWarnShow("1", String.valueOf(mCha), editPrice.getText().toString(), isBuy);
                return;
            }
        } else if (price > mRealPrice) {
            if (NumberUtils.remainderDouble(NumberUtils.subtractDouble(price, mRealPrice), mCha) != 0) {
                mTradingWarnDialog.setTxtWarnShow("1", String.valueOf(mCha), editPrice.getText().toString(), isBuy);
                return;
            }
        }


        //输入数量要为整手
        int lotSize = 0;//每手支持股数
        // lotSize falls back to 0 when mLotSize is empty.
        if (!ObjectUtils.isEmpty(mLotSize)) {
            lotSize =Integer.parseInt(mLotSize);
        }
        int num = Integer.parseInt(editNum.getText().toString());
        // Quantity must be at least one lot and a multiple of it; with a lot of 100, both 50 and
        // 150 show warning type '2'.
        if (num < lotSize) {
            mTradingWarnDialog.setTxtWarnShow("2", mLotSize,  editNum.getText().toString(), isBuy);
            return;
        }
        if (NumberUtils.remainderDouble(num, lotSize) != 0) {
            mTradingWarnDialog.setTxtWarnShow("2", mLotSize, editNum.getText().toString(), isBuy);
            return;
        }
        if (num == 0) {//输入数量为0，不能直接调接口
            mTradingWarnDialog.setTxtWarnShow("2", mLotSize, editNum.getText().toString(), isBuy);
            return;
        }
        // A sell may not exceed the holding shown in txtHoldSell, which setHoldSellStock fills for
        // the chosen code.
        if (!isBuy) {
            if (NumberUtils.toDouble(editNum.getText().toString()) > NumberUtils.toDouble(txtHoldSell.getText().toString())) {
                showMessage(getString(R.string.not_enough_hold_sell));
                return;
            }
        }

        // A buy may not exceed txtMostBuyNum, which includes margin buying power when margin is in
        // use.
        if (isBuy) {
            if (num > Integer.parseInt(txtMostBuyNum.getText().toString())) {
                showMessage(getString(R.string.not_enough_money_plus));
                return;
            }
        }

        String name = txtResultName.getText().toString();
        String type = isBuy ? getString(R.string.buy) : getString(R.string.sell);
        String price_type = btnOrderType.getText().toString();
        String buy_num = editNum.getText().toString();
        String back = editPrice.getText().toString();
        String sum = txtMoney.getText().toString();
        if (sum.contains(",")) {
            sum = sum.replaceAll(",", "");
        }
        // max_money, when stored, caps the order total; a larger total opens a dialog leading to
        // TradeMoneySettingActivity instead of submitting.
        String maxSum = SpUtils.getString(this, "max_money");
        if (!TextUtils.isEmpty(maxSum)) {
            if (NumberUtils.compareString(maxSum, sum) == -1) {
                CommonDialogUtil mCommonDialogUtil = CommonDialogUtil.with(this, getString(R.string.tip), getString(R.string.trade_max_no_enough), new CommonDialogUtil.IClick() {
                    @Override
                    public void onSureClick() {
                        AppUtils.startActivity(FastTradingActivity.this, TradeMoneySettingActivity.class, null);
                    }

                    @Override
                    public void onDismissClick() {

                    }
                });
                mCommonDialogUtil.setBtnSureTxt(getString(R.string.to_setting));
                mCommonDialogUtil.show();
                return;
            }
        }

        // With sec_sure on, the summary goes to the confirmation dialog, whose confirm button
        // calls addStockTrade; otherwise the order is sent at once.
        if (isSecSure) {
            mSubmitTradingOrderDialog.setDataShow(name, type, mCode, price_type, buy_num, back, sum);
        } else {
            addStockTrade();
        }
    }

    /**
     * Sends the entered trading password encrypted with AppUtils.rsaEncrypt and, when the server
     * accepts it, re-reads the trading status, which updates the button and trading layout.
     */
    private void checkTradingPwd(String pwd) {
        HttpParams params = new HttpParams();
        params.put("rawPassword", AppUtils.rsaEncrypt(pwd), new boolean[0]);
        AuthHttpClient.getInstance().put(this, ApiUrls.CHECK_TRADE_PWD, params,
                new AuthHttpClient.ResultCallback() {
                    @Override
                    public void onSuccess(String result) {
                        if (!checkResponseCode(result)) return;
                        checkTradingPwdStatus();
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
     * Reads whether the trade status is set and stores it in isTradingStatus, then toggles
     * btnTrading against layTrading. Called from initView, on refresh and after a verified
     * password.
     */
    private void checkTradingPwdStatus() {
        AuthHttpClient.getInstance().get(this, ApiUrls.TRADE_STATUS, null, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String result) {
                if (!checkResponseCode(result)) return;

                IsTradingStatusBean bean = AppUtils.fromJson(result, IsTradingStatusBean.class);
                isTradingStatus = bean.isData();
                if (bean.isData()) {
                    // The label follows the stored tradePwd marker: missing or 'none' asks to set
                    // a password, anything else to reset it; setTradingPwd stores 'full' after a
                    // successful set.
                    if (TextUtils.equals(SpUtils.getString(FastTradingActivity.this, "tradePwd"), "none") ||
                            TextUtils.isEmpty(SpUtils.getString(FastTradingActivity.this, "tradePwd"))) {
                        btnTrading.setText(getString(R.string.setting_trade_pwd));
                    } else {
                        btnTrading.setText(getString(R.string.reset_trade_pwd));
                    }
                    btnTrading.setVisibility(View.VISIBLE);
                    layTrading.setVisibility(View.GONE);
                } else {
                    btnTrading.setVisibility(View.GONE);
                        layTrading.setVisibility(View.VISIBLE);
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
     * Loads the fee items that setMoneyTotal needs. It runs after getHKAccountInfo succeeds, so
     * mActBalanceBean is loaded when the counts are recomputed here; with an empty price field the
     * counts are left for the price watcher to fill.
     */
    private void getChargeRatioInfo() {
        AuthHttpClient.getInstance().get(this, ApiUrls.CHARGE_RATIO, null, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String result) {
                if (!checkResponseCode(result)) return;

                mChargeRadioBean = AppUtils.fromJson(result, ChargeRadioListBean.class);

                if (!StringUtils.isEmpty(editPrice)) {
                    setCanBuyStock(mActBalanceBean.getData().getHkdBalance(), "", "",false,false);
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
     * Fetches the quote for mCode and derives from it the values the order checks depend on: trade
     * flag, close, last price, lot size and tick.
     */
    private void getGearDetail() {

        if (TextUtils.isEmpty(mCode)) return;

        HttpParams params = new HttpParams();

        AuthHttpClient.getInstance().get(this, ApiUrls.GEAR_DETAIL + mCode, params, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String result) {
                if (!checkResponseCode(result)) return;
                mGearDetailBean = AppUtils.fromJson(result, GearDetailBean.class);
                if (mGearDetailBean.getData().getI() == null) {
                    return;
                }
                // The stock counts as not tradable when either its trade status or its status is
                // 'S'.
                if (TextUtils.equals("S", mGearDetailBean.getData().getI().getTradeStatus())
                        || TextUtils.equals("S", mGearDetailBean.getData().getI().getStatus())) {
                    isTrade = false;
                } else {
                    isTrade = true;
                }

                if (mGearDetailBean.getData().getP() == null || mGearDetailBean.getData().getI() == null) {
                    return;
                }

                // mClose, mRealPrice and mLotSize are set before setViewData because it reads
                // mClose for the sign and mLotSize for the default quantity.
                mClose = NumberUtils.toDouble(mGearDetailBean.getData().getI().getClosingPrice());
                mRealPrice = NumberUtils.toDouble(mGearDetailBean.getData().getI().getEndPrice());
                mLotSize = String.valueOf(mGearDetailBean.getData().getI().getLotsize());

                setViewData(mGearDetailBean.getData().getI());

                double endPrice = NumberUtils.toDouble(mGearDetailBean.getData().getI().getEndPrice());
                // The tick comes from the last price; e.g. 15.30 falls in the 10 to 20 band and
                // gives 0.02.
                mCha = getPriceIncreaseBase(endPrice);

                // Holdings can arrive before a stock is chosen; they are matched to the new code
                // here.
                if (mActDataListBean == null || mActDataListBean.size() == 0) return;

                setHoldSellStock(mActDataListBean);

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
     * Loads cash balance and pay type for mCode, works out margin buying power for MARGIN
     * accounts, then chains to getChargeRatioInfo.
     */
    private void getHKAccountInfo() {

        if (TextUtils.isEmpty(mCode)) return;
        showDialog();
        AuthHttpClient.getInstance().get(this, ApiUrls.HK_ACCOUNT_INFO + mCode, null, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String result) {
                if (!checkResponseCode(result)) return;

                mActBalanceBean = AppUtils.fromJson(result, ActBalanceBean.class);

                // Margin buying power is the smaller of the unused line (total minus used) and
                // balance times maxRatio/100. E.g. total 50,000, used 10,000, balance 20,000,
                // ratio 150: 40,000 against 30,000 gives 30,000.
                if (TextUtils.equals(mActBalanceBean.getData().getPayType(), "MARGIN")) {
                    isUseMargin = true;
                    String marginTotal = mActBalanceBean.getData().getMemberStockMarginInfo().getMarginTotalValue();
                    String marginUsed = mActBalanceBean.getData().getMemberStockMarginInfo().getUseMarginValue();
                    String ratio = mActBalanceBean.getData().getMemberStockMarginInfo().getMaxRatio();
                    String rateStr = NumberUtils.divideString(ratio, "100", 3);

                    String money = mActBalanceBean.getData().getHkdBalance();
                    String marginBalance = NumberUtils.subtractString(marginTotal, marginUsed);
                    String compareMargin = NumberUtils.multiplyToString(money, rateStr, 3);
                    if (NumberUtils.compareString(compareMargin, marginBalance) == 1) {
                        mMarginBalance = marginBalance;
                    } else {
                        mMarginBalance = compareMargin;
                    }

                }
                // Fees are loaded after the balance so that setCanBuyStock, reached from
                // getChargeRatioInfo, finds both.
                getChargeRatioInfo();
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
     * Maps a price to its tick by band; e.g. 0.30 lies in the 0.25 to 0.5 band and gives 0.005.
     * Prices below 0.01, or 9995 and above, match no band and give 0.
     */
    private double getPriceIncreaseBase(double price) {
        double cha = 0;
        if (priceGrade1 <= price && price < priceGrade2) {
            cha = 0.001;
        }
        if (priceGrade2 <= price && price < priceGrade3) {
            cha = 0.005;
        }
        if (priceGrade3 <= price && price < priceGrade4) {
            cha = 0.01;
        }
        if (priceGrade4 <= price && price < priceGrade5) {
            cha = 0.02;
        }
        if (priceGrade5 <= price && price < priceGrade6) {
            cha = 0.05;
        }
        if (priceGrade6 <= price && price < priceGrade7) {
            cha = 0.1;
        }
        if (priceGrade7 <= price && price < priceGrade8) {
            cha = 0.2;
        }
        if (priceGrade8 <= price && price < priceGrade9) {
            cha = 0.5;
        }
        if (priceGrade9 <= price && price < priceGrade10) {
            cha = 1.0;
        }
        if (priceGrade10 <= price && price < priceGrade11) {
            cha = 2.0;
        }
        if (priceGrade11 <= price && price < priceGrade12) {
            cha = 5.0;
        }
        return cha;
    }

    /**
     * Binds the search results list; it must run before initEditListener, which attaches the item
     * click listener to mAdapter.
     */
    private void initAdapter() {
        mAdapter = new SearchDordeTecResultAdapter(this, R.layout.item_list_choose_stock, mSelectList);
        resultList.setLayoutManager(new LinearLayoutManager(this));
        resultList.setAdapter(mAdapter);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initEditListener() {
        // Touching the search field opens the result list; returning false lets the field still
        // handle the touch and take focus.
        editSelect.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                FastTradingActivity.this.layChoose.setVisibility(View.VISIBLE);
                return false;
            }
        });
        editSelect.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                // Queries run only while the result list is shown, so when the item click hides
                // the list before writing the chosen code into editSelect, no new search is
                // started.
                if (FastTradingActivity.this.layChoose.getVisibility() == View.VISIBLE) {
                    if (!TextUtils.isEmpty(text)) {
                        mSelectList.clear();
                        List<DBBasicInfo> infoList = new ArrayList<>();
                        //输入内容作为参数绑定，避免引号等字符破坏SQL
                        String like = "%" + text + "%";
                        // Matches the typed text anywhere in code, name, full pinyin or pinyin
                        // initials. Each row keeps only code and name, and setValue stores the
                        // typed text for the adapter.
                        Cursor cursor = InfoDatabase.getInstance().getDatabase().rawQuery("SELECT  * FROM basicInfo " +
                                        "where code like ? or name like ? or namePinYinAll like ? or namePinYinInitials like ?",
                                new String[]{like, like, like, like});
                        while (cursor.moveToNext()) {
                            DBBasicInfo info = new DBBasicInfo();
                            String name = cursor.getString(cursor.getColumnIndex("name"));
                            info.setCode(cursor.getString(cursor.getColumnIndex("code")));
                            info.setName(name);
                            info.setValue(text);
                            infoList.add(info);
                        }
                        cursor.close();
                        mSelectList.addAll(infoList);
                        mAdapter.setList(mSelectList);
                    } else {
                        // Empty text clears both the local list and the adapter's own data.
                        mSelectList.clear();
                        mAdapter.getData().clear();
                        mAdapter.setList(mSelectList);
                    }
                }
            }
        });

        // Choosing a result shows the stock line, hides the list, loads quote and account for the
        // new code and subscribes to its pushes.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                String code = mAdapter.getData().get(position).getCode();
                layStockResult.setVisibility(View.VISIBLE);
                layChoose.setVisibility(View.GONE);
                txtResultName.setText(mAdapter.getData().get(position).getName());

                editSelect.setText(code);
                // When the chosen code contains '.hk', its last three characters are cut so mCode
                // holds the bare code used in URLs, order parameters and holdings matching.
                if (code.contains(".hk")) {
                    mCode = code.substring(0, code.length() - 3);
                }
                mCode = mCode;
                getGearDetail();
                getHKAccountInfo();
                hideKeyboard(view);
                List<String> mCodeList = new ArrayList<>();
                // The push key is the bare code plus ':list'; incoming messages are then filtered
                // against mCode in startWBSListener.
                mCodeList.add(mCode + ":list");
                startWBSListener(mCodeList);
            }
        });
    }

    /**
     * Pull to refresh reloads quote, account, trading status and both fragment lists.
     */
    private void initRefresh() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // finishRefresh(3000) closes the indicator after a three-second delay rather than
                // waiting for the reloads below, none of which reports back to the layout.
                mRefreshLayout.finishRefresh(3000);
                getGearDetail();
                getHKAccountInfo();
                checkTradingPwdStatus();
                mTodayOrderFragment.setRefreshList();
                mActHoldStockFragment.setRefreshList();
            }
        });
    }

    /**
     * 设置可购数量
     */
    private void setCanBuyStock(String money, String negativeNum, String negativeMostNum, boolean isNeedReduce,boolean isReduceMost) {


        // Computes two counts: txtBuyNum, the shares the cash balance pays for, and txtMostBuyNum,
        // the shares cash plus margin pays for. A first call passes both reduce flags false so the
        // counts start from whole lots of fourMoney divided by price; each recursive call lowers a
        // count by one lot until cost plus fees fits.
        String fourMoney = money;
        if (isUseMargin) {
            fourMoney = NumberUtils.addString(money, mMarginBalance);
        }

        // basePrice falls back to '0' when the price field is empty.
        String basePrice = "0";
        if (!StringUtils.isEmpty(editPrice)) {
            basePrice = editPrice.getText().toString();
        }
        // baseNum is the share count fourMoney buys at basePrice, kept to 8 decimals before it is
        // cut to whole lots.
        String baseNum = NumberUtils.divideString(fourMoney, basePrice, 8);
        int n1 = 0;
        if (isNeedReduce) {
            n1 = Integer.parseInt(negativeNum);
        } else {
            // Whole lots: shares divided by lot size, times lot size; e.g. 1,234.5 shares with a
            // lot of 100 give 1,200 when divideToInt drops the fraction.
            if (!ObjectUtils.isEmpty(mLotSize)) {
                n1 = NumberUtils.multiplyToInt(NumberUtils.divideToInt(NumberUtils.toDouble(baseNum), NumberUtils.toDouble(mLotSize)),
                        Integer.parseInt(mLotSize));
            }
        }

        // Cost of n1 shares to 3 decimals plus fees from mChargeRadioBean, so this step needs
        // getChargeRatioInfo to have finished.
        String sum = NumberUtils.multiplyToString(String.valueOf(n1), basePrice, 3);
        String addSum = setMoneyTotal(mChargeRadioBean.getData().getTradeFees(), sum);
        String compareString = NumberUtils.addString(addSum, sum);
        // E.g. cash 10,000, price 10, lot 100 and no margin: n1 is 1,000 and cost 10,000 plus any
        // positive fee exceeds the cash, so the call repeats with 900 and shows 900 if 9,000 plus
        // fees fits.
        if (NumberUtils.compareString(compareString, money) == 1) {
            //手续费+购买股票总金额大于资产应该再次循环
            String forNum = NumberUtils.subtractString(String.valueOf(n1), mLotSize);
            setCanBuyStock(money, forNum, "",true,false);
            return;
        }
        // Reached only once the cash count fits, including its fees.
        txtBuyNum.setText(String.valueOf(n1));

        // Without margin the most-buyable count equals the cash count.
        if (isUseMargin) {
            //购买金额大于资产，应减小股票数量
            int n2 = 0;
            if (isReduceMost) {
                n2 = Integer.parseInt(negativeMostNum);
            } else {
                if (!ObjectUtils.isEmpty(mLotSize)) {
                    n2 = NumberUtils.multiplyToInt(NumberUtils.divideToInt(NumberUtils.toDouble(baseNum), NumberUtils.toDouble(mLotSize)), Integer.parseInt(mLotSize));
                }
            }
            String sumMust = NumberUtils.multiplyToString(String.valueOf(n2), basePrice, 3);
            String addSumMust = setMoneyTotal(mChargeRadioBean.getData().getTradeFees(), sumMust);
            String compareStringMust = NumberUtils.addString(addSumMust, sumMust);
            // The margin count is checked against fourMoney. When it does not fit, only the margin
            // count drops by one lot on the retry; the cash count already fits.
            if (NumberUtils.compareString(compareStringMust, fourMoney) == 1) {
                //手续费+购买股票总金额大于资产应该再次循环
                String forNum = String.valueOf(n1);
                String forNumMust = NumberUtils.subtractString(String.valueOf(n2), mLotSize);
                setCanBuyStock(money, forNum, forNumMust, true,true);
                return;
            }
            // Reached only once the margin count fits within fourMoney with its fees.
            txtMostBuyNum.setText(String.valueOf(n2));

        } else {
            txtMostBuyNum.setText(String.valueOf(n1));
        }
    }

    /**
     * Shows how many shares of mCode are held, as the limit for a sell.
     */
    private void setHoldSellStock(List<ActHoldStockListBean.DataBean> mList) {
        if (mList == null || mList.size() == 0) {
            txtHoldSell.setText("0");
            return;
        }

        ActHoldStockListBean.DataBean bean = null;

        // Linear search by exact stock code; the first match's holdNum is shown, and no match
        // shows 0.
        for (int mm = 0; mm < mList.size(); mm++) {
            if (TextUtils.equals(mCode, mList.get(mm).getStockCode())) {
                bean = mList.get(mm);
                break;
            }
        }

        if (bean != null) {
            txtHoldSell.setText(bean.getHoldNum());
        } else {
            txtHoldSell.setText("0");
        }

    }

    /**
     * 计算手续费
     *
     * @param mData  比例
     * @param amount 金额
     */
    private String setMoneyTotal(List<ChargeRadioListBean.DataBean.TradeFeesBean> mData, String amount) {
        // Zero or negative amounts cost no fee, so an order of zero shares adds nothing in
        // setCanBuyStock.
        if (NumberUtils.compareString(amount, "0") != 1) {
            return "0";
        }
        String sum = "0";
        for (int i = 0; i < mData.size(); i++) {
            ChargeRadioListBean.DataBean.TradeFeesBean bean = mData.get(i);

            String tempSum = "0";
            String type = bean.getFeeType();
            switch (type) {
                // FIXED adds a flat amount whatever the order size.
                case "FIXED":
                    tempSum = bean.getFixedAmt();
                    break;
                // RATIO multiplies the amount by feeRatio at the item's own precision and rounding
                // mode, then clamps it; e.g. 9,000 at 0.0003 gives 2.7, raised to 3 by a minFee of
                // 3.
                case "RATIO":
                    RoundingMode mode = NumberUtils.parseRoundingMode(bean.getRoundMode());
                    int precision = bean.getNumPrecision();
                    tempSum = NumberUtils.multiplyWithMode(amount, bean.getFeeRatio(), precision, mode);

                    // '-1' marks an item with no cap; the same marker on minFee below means no
                    // floor.
                    if (!TextUtils.equals(bean.getMaxFee(), "-1")) {
                        tempSum = NumberUtils.minOf(bean.getMaxFee(), tempSum);
                    }

                    if (!TextUtils.equals(bean.getMinFee(), "-1")) {
                        tempSum = NumberUtils.maxOf(bean.getMinFee(), tempSum);
                    }
                    break;
            }
            // Every item's fee is added to the total; a feeType other than FIXED or RATIO adds 0.
            sum = NumberUtils.addString(tempSum, sum);
        }

        return sum;
    }

    /**
     * Sends a new trading password encrypted with AppUtils.rsaEncrypt; on success it stores the
     * 'full' marker under tradePwd, which btn_trading and checkTradingPwdStatus read to choose
     * between setting and verifying.
     */
    private void setTradingPwd(String pwd) {
        HttpParams params = new HttpParams();
        params.put("traderPwd", AppUtils.rsaEncrypt(pwd), new boolean[0]);
        AuthHttpClient.getInstance().post(this, ApiUrls.SET_TRADE_PWD, params, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String result) {
                if (!checkResponseCode(result)) return;

                showMessage(getString(R.string.set_trade_pwd_success));
                SpUtils.putString(FastTradingActivity.this, "tradePwd", "full");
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
     * Shows price times quantity to 3 decimals with thousands separators; empty fields count as 0,
     * so price 12.5 and quantity 400 give 5000 before commas are added.
     */
    private void setTxtMoney(String price, String num) {
        if (TextUtils.isEmpty(price)) {
            price = "0";
        }
        if (TextUtils.isEmpty(num)) {
            num = "0";
        }
        BigDecimal mode = NumberUtils.multiplyToDecimal(price, num, 3);
        txtMoney.setText(NumberUtils.formatWithCommas(String.valueOf(mode)));
    }

    /**
     * 展示固定数据
     */
    private void setViewData(GearDetailBean.DataBean.IBean mIBean) {
        //显示现价
        String price = mIBean.getEndPrice();
        // Fills the quote line from gear detail and presets the order price to the last price and
        // the quantity to one lot.
        txtResultPrice.setText(NumberUtils.formatThreeDecimals(price));
        editPrice.setText(NumberUtils.formatThreeDecimals(price));

        // compare is 1 only when the last price is above the previous close; only then is '+'
        // prefixed, and the same result picks the colour of all three fields.
        int compare = NumberUtils.compareString(price, mClose + "");
        txtResultChange.setText((compare == 1 ? "+" : "")
                + NumberUtils.formatThreeDecimals(mIBean.getTodayPriceChange()));
        txtResultRate.setText((compare == 1 ? "+" : "")
                + NumberUtils.formatTwoDecimals(mIBean.getTodayPriceChangeRate()) + "%");
        txtResultChange.setTextColor(AppUtils.getStatusBarColor(compare));
        txtResultRate.setTextColor(AppUtils.getStatusBarColor(compare));
        txtResultPrice.setTextColor(AppUtils.getStatusBarColor(compare));
        editNum.setText(mLotSize);
        //价格变化同步总额
        editPrice.removeTextChangedListener(mPriceWatcher);
        // The old watcher is removed first so repeated selections leave a single price watcher;
        // editPrice was set above before the removal, so that change still passes through the
        // previous watcher.
        mPriceWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Cuts input to 3 decimals: '1.23456' becomes '1.234' with the cursor at the end.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 3) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 4);
                        editPrice.setText(s);
                        editPrice.setSelection(s.length());
                    }
                }
                // A leading '.' gets a '0' in front, so '.5' becomes '0.5' with the cursor after
                // '0.'.
                if (s.toString().trim().startsWith(".")) {
                    s = "0" + s;
                    editPrice.setText(s);
                    editPrice.setSelection(2);
                }

                // A leading '0' may only be followed by '.'; otherwise the field is reset to '0',
                // so typing '05' leaves '0'.
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        editPrice.setText(s.subSequence(0, 1));
                        editPrice.setSelection(1);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The total updates on every price change; the buyable counts wait until both the
                // account balance and fee items have loaded, since setCanBuyStock reads both.
                setTxtMoney(editPrice.getText().toString(), editNum.getText().toString());
                if (ObjectUtils.isEmpty(mActBalanceBean) || ObjectUtils.isEmpty(mChargeRadioBean)) {
                    return;
                }
                setCanBuyStock(mActBalanceBean.getData().getHkdBalance(), "", "",false,false);
            }
        };
        editPrice.addTextChangedListener(mPriceWatcher);
    }

    /**
     * Subscribes to pushes for the given keys; messages for codes other than mCode are ignored, so
     * pushes for another stock leave this screen unchanged.
     */
    private void startWBSListener(List<String> mCodeList) {
        initWBSListener(mCodeList, new IWBSNotifyListener(mCodeList) {
            @Override
            public void onWbsMessage(String msg, MsgType msgType) {
                switch (msgType) {
                    case SECURITY_STATUS: {//接收股票交易状态
                        SecurityStatusBean mMsg = AppUtils.fromJson(msg, SecurityStatusBean.class);
                        if (mCode.equals(mMsg.getCode())) {//收到的股票代码与选择代码相同
                            // Status 0 marks the stock as not trading and blocks checkInPutInfo;
                            // any other status allows orders again.
                            if (mMsg.getStatus() == 0) {//0非交易状态
                                isTrade = false;
                            } else {
                                isTrade = true;
                            }
                        }
                    }
                    break;
                    case KLINE_SNAPSHOT:
                        StockMsgBean mStockMsgBean = AppUtils.fromJson(msg, StockMsgBean.class);
                        if (mStockMsgBean.getCode().equals(mCode)) {
                            // The view update is posted with runOnUiThread so it runs on the main
                            // thread whichever thread delivered the message.
                            runOnUiThread(() -> updateUI(mStockMsgBean));
                        }
                        break;
                }
            }
        });
    }

    /**
     * Refreshes only the quote line from a snapshot; unlike setViewData it leaves the price field,
     * mRealPrice and mCha as they were, so tick checks use the price from the last getGearDetail.
     */
    public final void updateUI(StockMsgBean mStockMsgBean) {
        txtResultPrice.setText(NumberUtils.formatThreeDecimals(mStockMsgBean.msg.lastprice));

        //现价与昨收比较决定正负号和颜色
        int compare = NumberUtils.compareString(mStockMsgBean.msg.lastprice, mClose + "");
        txtResultChange.setText((compare == 1 ? "+" : "")
                + NumberUtils.formatThreeDecimals(mStockMsgBean.msg.getPriceChange()));
        txtResultRate.setText((compare == 1 ? "+" : "")
                + NumberUtils.formatTwoDecimals(mStockMsgBean.msg.getPriceChangeRate()) + "%");
        txtResultChange.setTextColor(AppUtils.getStatusBarColor(compare));
        txtResultRate.setTextColor(AppUtils.getStatusBarColor(compare));
        txtResultPrice.setTextColor(AppUtils.getStatusBarColor(compare));

    }

    /**
     * Called by ActHoldStockFragment with its holdings; the list is copied so getGearDetail can
     * match it again when another stock is chosen.
     */
    @Override
    public void dataList(List<ActHoldStockListBean.DataBean> mList) {
        mActDataListBean.clear();
        mActDataListBean.addAll(mList);
        setHoldSellStock(mList);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Radio buttons and pager pages mirror each other: a checked radio resizes and moves the
        // pager, and a swiped page checks the matching radio.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                switch (id) {
                    case R.id.radio_1:
                        scrollView.resetHeight(0);
                        scrollView.setCurrentItem(0);
                        break;
                    case R.id.radio_2:
                        scrollView.resetHeight(1);
                        scrollView.setCurrentItem(1);
                        break;
                }
            }
        });
        mActHoldStockFragment = new ActHoldStockFragment();
        mTodayOrderFragment = new TodayOrderFragment();
        // Each fragment hands its root view to the pager for its position, which resetHeight above
        // then refers to by index.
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
        mActHoldStockFragment.setListListener(FastTradingActivity.this);
        fragments = new ArrayList<>();
        fragments.add(mActHoldStockFragment);
        fragments.add(mTodayOrderFragment);

        mViewPagerAdapter = new ChooseViewPagerAdapter(getSupportFragmentManager(), fragments, "");
        // A limit of 2 keeps both fragments in memory, so the refresh calls on them work whichever
        // page is shown.
        scrollView.setOffscreenPageLimit(2);
        scrollView.setAdapter(mViewPagerAdapter);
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

        ArrayList<String> list = new ArrayList<>();
        list.add("限价单(增强)");
        list.add("限价单");
        mChoosePriceTypePop = new ChoosePricePop(this, btnOrderType, "0", btnOrderType.getText().toString(), list,
                new ChoosePricePop.OnSelectListener() {
                    @Override
                    public void getListBean(String Name, String Key) {
                        btnOrderType.setText(Name);
                        // A name containing '增强' selects ELO and any other name LO; mOrderType
                        // starts as ELO to match the first entry.
                        if (Name.contains("增强")) {
                            mOrderType = "ELO";
                        } else {
                            mOrderType = "LO";
                        }
                    }
                });

        // Quantity edits refresh only the total; the buyable counts depend on price and balance,
        // not on quantity.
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

        mTradingWarnDialog = new TradingWarnDialog(this);

        // An entered password goes to checkTradingPwd, which re-reads the trading status when it
        // is accepted.
        inputTradingPwdDialog = new TradingPwdInputDialog(this, new TradingPwdInputDialog.onClick() {
            @Override
            public void onSureClick(String Pwd, int type) {
                checkTradingPwd(Pwd);
            }
        });

        // Filled by checkInPutInfo when sec_sure is on; confirming submits the order through
        // addStockTrade.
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
    }

    @Override
    public void initView() {
        btnRefresh.setVisibility(View.VISIBLE);
        btnClose.setVisibility(View.VISIBLE);
        txtTitle.setText(getString(R.string.app_trading_text));

        // Login prompt shown from onResume while no trading login is stored; confirming opens
        // StartTokenActivity and cancelling closes this screen.
        mCommonDialogUtil = CommonDialogUtil.with(this, getString(R.string.login_input_tip), getString(R.string.login_input_false), new CommonDialogUtil.IClick() {
            @Override
            public void onSureClick() {
                AppUtils.startActivity(FastTradingActivity.this, StartTokenActivity.class, null);
            }

            @Override
            public void onDismissClick() {//取消
                finish();
            }
        });

        mCommonDialogUtil.setIsDismiss(false);
        mCommonDialogUtil.setIsReturn(true);
        mCommonDialogUtil.setBtnDismissTxt(getString(R.string.cancel));
        mCommonDialogUtil.setBtnSureTxt(getString(R.string.to_input));

        // Both switches are read once per screen: auto_add_choose lets addStockTrade add the
        // traded stock to the optional list, and sec_sure routes orders through the confirmation
        // dialog.
        isAutoAddChoose = SpUtils.getBoolean(this, "auto_add_choose");
        isSecSure = SpUtils.getBoolean(this, "sec_sure");

        // If the current code is already in the optional list, isAddDordeTec starts true so it is
        // not added again.
        Set<String> setStock = OptionalStockManager.getInstance().getHotCodes();
        if (setStock.contains(mCode)) {
            isAddDordeTec = true;
        }

        // initAdapter runs before initEditListener because the latter sets the item click listener
        // on mAdapter.
        initAdapter();
        initRefresh();
        initEditListener();
        checkTradingPwdStatus();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fast_trading;
    }

    /**
     * Buy and sell set mEntrustBs before validation, so addStockTrade sends the side of the button
     * last pressed.
     */
    @OnClick({R.id.btn_order_type, R.id.btn_price_sub, R.id.btn_price_add, R.id.btn_num_sub,
            R.id.btn_num_add, R.id.btn_refresh, R.id.btn_back, R.id.btn_close, R.id.btn_buy,
            R.id.btn_sell, R.id.lay_choose, R.id.btn_trading})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_refresh:
                mRefreshLayout.autoRefresh();
                break;
            case R.id.btn_close:
                AppUtils.startActivity(this, HomeActivity.class, null);
                break;
            case R.id.btn_trading://交易密码
                // A stored tradePwd other than 'none' means a password exists, and the input
                // dialog opens only while isTradingStatus is true; without one, the set-password
                // dialog opens.
                if (!TextUtils.equals(SpUtils.getString(FastTradingActivity.this, "tradePwd"), "none") &&
                        !TextUtils.isEmpty(SpUtils.getString(FastTradingActivity.this, "tradePwd"))) {
                    if (isTradingStatus) {
                        inputTradingPwdDialog.showDialog();
                    }
                } else {
                        setTradingPwdDialog.showDialog();
                }
                break;
            case R.id.btn_order_type:
                mChoosePriceTypePop.showPopWindow();
                break;
            case R.id.btn_price_sub:
                // Price steps move by mCha; a step that would reach 0 or below is ignored, so 0.01
                // with a tick of 0.01 stays 0.01.
                double price = !StringUtils.isEmpty(editPrice) ? NumberUtils.toDouble(editPrice.getText().toString()) : 0;
                price = NumberUtils.subtractDouble(price, mCha);
                if (price < 0 || price == 0) {
                    return;
                } else {
                    editPrice.setText(String.valueOf(price));
                }
                break;
            case R.id.btn_price_add:
                double priceAdd = !StringUtils.isEmpty(editPrice) ? NumberUtils.toDouble(editPrice.getText().toString()) : 0;
                priceAdd = NumberUtils.addDouble(priceAdd, mCha);
                editPrice.setText(String.valueOf(priceAdd));
                break;
            case R.id.btn_num_sub:
                // Quantity steps move by one lot and never go down to 0; 100 with a lot of 100
                // stays 100.
                int num = (int) NumberUtils.subtractDouble(NumberUtils.toDouble(editNum.getText().toString()), NumberUtils.toDouble(mLotSize));
                if (num < 0 || num == 0) {
                    return;
                }
                editNum.setText(String.valueOf(num));
                break;
            case R.id.btn_num_add:
                double numAdd = NumberUtils.toDouble(editNum.getText().toString());
                numAdd = NumberUtils.addDouble(numAdd, NumberUtils.toDouble(mLotSize));
                // The sum is cast to int so the field shows no decimal part.
                editNum.setText(String.valueOf((int) numAdd));
                break;
            case R.id.lay_choose:
                if (layChoose.getVisibility() == View.VISIBLE) {
                    layChoose.setVisibility(View.GONE);
                    hideKeyboard(layChoose);
                }
                break;
            case R.id.btn_buy:
                mEntrustBs = "1";
                checkInPutInfo(true);
                break;
            case R.id.btn_sell:
                mEntrustBs = "2";
                checkInPutInfo(false);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the login prompt created in initView; onResume checks it for null before use.
        mCommonDialogUtil = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This is checked on every resume, so returning from a stored trading login hides
        // the prompt.
        String hs_login_pwd = SpUtils.getString(this, "hs_login_pwd");
        if (mCommonDialogUtil != null) {
            if (TextUtils.isEmpty(hs_login_pwd)) {
                mCommonDialogUtil.show();
            } else {
                if (mCommonDialogUtil.isShowing()) {
                    mCommonDialogUtil.dismiss();
                }
            }
        }
    }
}
