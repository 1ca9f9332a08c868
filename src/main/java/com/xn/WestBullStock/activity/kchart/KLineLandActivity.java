/*
 * Landscape chart screen for one security, driven by the code, type and starting page passed in
 * the launching intent. initData fetches a one-time detail for a stock, index or industry and
 * reshapes it into IndexDetailBean.DataBean. setViewData then fills the quote header, builds
 * fifteen chart fragments in the pager, checks the starting radio button, builds the indicator tab
 * bar and subscribes to push messages. Pushes are parsed in the listener and posted with
 * runOnUiThread as task objects, which call back into the public update methods or reload one page
 * by position. Indicator choices are kept per page position in two SparseArrays, and on exit the
 * chosen period index is returned as the activity result.
 */
package com.xn.WestBullStock.activity.kchart;

import app.utils.common.DateTimeUtil;
import app.util.common.toast.ToastUtil;
import app.kchart.task.IndexPriceTask;
import app.kchart.task.KLineReloadTask;
import app.kchart.task.MinutePointTask;
import app.kchart.task.MinuteReloadTask;
import app.kchart.task.SecurityStatusTask;
import app.kchart.task.StockUpdateTask;
import app.kchart.task.TradeStatusTask;
import app.stock.optional.AppUtils;
import app.data.InfoDatabase;
import app.net.ApiUrls;
import app.net.AuthHttpClient;
import app.image.loader.NumberUtils;
import app.image.loader.StockViewUtil;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.zaldavex.kchartlib.chart.KChartLandTabView;
import com.github.zaldavex.kchartlib.utils.DateUtil;
import com.lzy.okgo.model.HttpParams;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.activity.kchart.chart.KLineType;
import com.xn.WestBullStock.adapter.KLineViewPagerAdapter;
import com.xn.WestBullStock.base.BaseActivity;
import com.xn.WestBullStock.base.BaseFragment;
import com.xn.WestBullStock.bean.IndexDetailBean;
import com.xn.WestBullStock.bean.IndustryDetailBean;
import com.xn.WestBullStock.bean.SecurityStatusBean;
import com.xn.WestBullStock.bean.StockDetailBean;
import com.xn.WestBullStock.view.NoScrollViewPager2;
import com.xn.WestBullStock.wbsx.IWBSNotifyListener;
import com.xn.WestBullStock.wbsx.bean.MsgType;
import com.xn.WestBullStock.wbsx.bean.StockMsgBean;

import java.util.ArrayList;
import java.util.List;

public class KLineLandActivity extends BaseActivity {

    @BindView(R.id.txt_code)
    public TextView txtCode;
    @BindView(R.id.txt_name)
    public TextView txtName;
    @BindView(R.id.trade_status)
    public TextView tradeStatus;
    @BindView(R.id.tv_trade_time)
    public TextView tv_trade_time;
    @BindView(R.id.txt_price_change)
    public TextView txtPriceChange;
    @BindView(R.id.txt_price_change_rate)
    public TextView txtPriceChangeRate;
    @BindView(R.id.txt_last)
    public TextView txtLast;
    @BindView(R.id.txt_turn_over)
    public TextView txtTurnOver;
    @BindView(R.id.txt_volume)
    public TextView txtVolume;
    @BindView(R.id.txt_high)
    public TextView txtHigh;
    @BindView(R.id.txt_low)
    public TextView txtLow;
    @BindView(R.id.txt_open)
    public TextView txtOpen;
    @BindView(R.id.txt_close)
    public TextView txtClose;
    @BindView(R.id.radio_group)
    public RadioGroup radioGroup;
    @BindView(R.id.view_pager)
    public NoScrollViewPager2 viewPager;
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
    @BindView(R.id.radio_ji)
    public RadioButton radioJi;
    @BindView(R.id.radio_year)
    public RadioButton radioYear;
    @BindView(R.id.radio_one_minute)
    public RadioButton radioOneMinute;
    @BindView(R.id.radio_three_minute)
    public RadioButton radioThreeMinute;
    @BindView(R.id.radio_five_minute)
    public RadioButton radioFiveMinute;
    @BindView(R.id.radio_fifteen_minute)
    public RadioButton radioFifteenMinute;
    @BindView(R.id.radio_thirty_minute)
    public RadioButton radioThirtyMinute;
    @BindView(R.id.radio_one_hour)
    public RadioButton radioOneHour;
    @BindView(R.id.radio_two_hour)
    public RadioButton radioTwoHour;
    @BindView(R.id.radio_four_hour)
    public RadioButton radioFourHour;
    @BindView(R.id.tab_view)
    public KChartLandTabView tabView;
    @BindView(R.id.ll_edit)
    public LinearLayout llEdit;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.ll_setting)
    public LinearLayout llSetting;

    /**
     * Security code from the "code" extra. It is appended to each detail URL, used for the name
     * lookup, used as the push subscription key, and compared against every push message so that
     * messages for other codes are dropped.
     */
    private String mCode = "";
    /**
     * Either "STOCK", "INDEX" or "INDUSTRY". It picks the request in initData, the decimal scale
     * in setViewData and whether VOL is offered on K-line pages. initData needs it non-null,
     * because a switch on a null String throws NullPointerException.
     */
    private String mType;

    /**
     * Previous close, stored by setViewData and used by updateUI as the reference for colouring
     * high, low and open. It stays 0 until the detail response arrives, so earlier pushes are
     * coloured against zero.
     */
    private double mClose = 0f;
    /**
     * Selected period position, read from the "index" extra (default 0), updated by the radio
     * listener and returned by finishSelf. setViewData also uses it to pick which radio child to
     * check, so it must be a valid child position.
     */
    private int index = 0;

    //记录主图显示情况
    private SparseArray<Boolean[]> mainTabSelect = new SparseArray<>();
    //记录子图显示情况
    private SparseArray<Boolean[]> childTabSelect = new SparseArray<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_kline_land;
    }

    /**
     * Only reads the extras and attaches listeners here. The pager has no adapter until
     * setViewData runs, so a page callback arriving before then is absorbed by the null-adapter
     * check in updateTabView.
     */
    @Override
    public void initView() {
        mCode = getIntent().getStringExtra("code");
        mType = getIntent().getStringExtra("type");
        index = getIntent().getIntExtra("index", 0);
        // Every page change rebuilds the indicator tab bar, because each page keeps its own tab
        // list and selection state.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updateTabView();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Maps each checked radio id to a pager position. index follows the position for pages 0
        // to 7, but for the minute and hour pages 8 to 14 it is set to 7. For example, checking
        // thirty-minute shows page 11 while index stays 7, which is also the highest value
        // finishSelf returns.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.radioFen:
                    viewPager.setCurrentItem(0);
                    index=0;
                    break;
                case R.id.radioFiveRi:
                    viewPager.setCurrentItem(1);
                    index=1;
                    break;
                case R.id.radioRi:
                    viewPager.setCurrentItem(2);
                    index=2;
                    break;
                case R.id.radioWeek:
                    viewPager.setCurrentItem(3);
                    index=3;
                    break;
                case R.id.radioMonth:
                    viewPager.setCurrentItem(4);
                    index=4;
                    break;
                case R.id.radioJi:
                    viewPager.setCurrentItem(5);
                    index=5;
                    break;
                case R.id.radioYear:
                    viewPager.setCurrentItem(6);
                    index=6;
                    break;
                case R.id.radioOneMinute:
                    viewPager.setCurrentItem(7);
                    index=7;
                    break;
                case R.id.radioThreeMinute:
                    viewPager.setCurrentItem(8);
                    index=7;
                    break;
                case R.id.radioFiveMinute:
                    viewPager.setCurrentItem(9);
                    index=7;
                    break;
                case R.id.radioFifteenMinute:
                    viewPager.setCurrentItem(10);
                    index=7;
                    break;
                case R.id.radioThirtyMinute:
                    viewPager.setCurrentItem(11);
                    index=7;
                    break;
                case R.id.radioOneHour:
                    viewPager.setCurrentItem(12);
                    index=7;
                    break;
                case R.id.radioTwoHour:
                    viewPager.setCurrentItem(13);
                    index=7;
                    break;
                case R.id.radioFourHour:
                    viewPager.setCurrentItem(14);
                    index=7;
                    break;
            }
        });
    }

    /**
     * Shows the market trade status before any request is made, then issues exactly one detail
     * request chosen by mType. Any other type sends no request, so the header and pager stay
     * empty.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        updateTradeStatus();
        switch (mType) {
            case "STOCK":
                getStockDetail();
                break;
            case "INDEX":
                getIndexDetail();
                break;
            case "INDUSTRY":
                getIndustryInfoDetail();
                break;
        }
    }

    /**
     * Requests the stock detail by code and copies its fields into an IndexDetailBean.DataBean, so
     * that stocks, indices and industries all share the same setViewData path. The display name
     * comes from the local database keyed by the code plus ".hk", not from the response.
     */
    private void getStockDetail() {
        HttpParams params = new HttpParams();
        AuthHttpClient.getInstance().get(this, ApiUrls.STOCK_DETAIL_URL + mCode, params, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String response) {
                if (checkResponseCode(response)) {
                    StockDetailBean stockDetailBean = AppUtils.fromJson(response, StockDetailBean.class);
                    IndexDetailBean.DataBean dataBean = new IndexDetailBean.DataBean();
                    dataBean.setName(InfoDatabase.getInstance().getStockName(mCode + ".hk"));
                    dataBean.setHigh(stockDetailBean.getData().getTodayHigh());
                    dataBean.setLow(stockDetailBean.getData().getTodayLow());
                    dataBean.setOpen(stockDetailBean.getData().getTodayOpen());
                    dataBean.setPreclose(stockDetailBean.getData().getClosingPrice());
                    dataBean.setVolume(stockDetailBean.getData().getTodayVolume());
                    dataBean.setTurnover(stockDetailBean.getData().getTodayTurnover());
                    dataBean.setCommonCode(stockDetailBean.getData().getCode());
                    dataBean.setLast(stockDetailBean.getData().getEndPrice());
                    dataBean.setPriceChange(stockDetailBean.getData().getTodayPriceChange());
                    dataBean.setPriceChangeRate(stockDetailBean.getData().getTodayPriceChangeRate());
                    dataBean.setTime(stockDetailBean.getData().getUpdateTime());

                    // todayOrClosed is derived from the last closing trade time and the trade
                    // status. When it is false and today's open compares equal to "0", the open is
                    // replaced by the end price so the open cell shows a price instead of zero.
                    boolean todayOrClosed = StockViewUtil.isTodayOrClosed(stockDetailBean.getData().getClosingTradeTime(), stockDetailBean.getData().getTradeStatus());
                    if (!todayOrClosed && NumberUtils.compareString(stockDetailBean.getData().getTodayOpen(), "0") == 0) {
                        dataBean.setOpen(stockDetailBean.getData().getEndPrice());
                    }
                    // Only the stock path passes a closing trade time; setViewData forwards it to
                    // MinuteFragment.
                    setViewData(dataBean, todayOrClosed, stockDetailBean.getData().getClosingTradeTime());
                    // Writes the suspension text from the detail's trade status. It runs after
                    // setViewData, so it overrides the trade-time text that setViewData has just
                    // written.
                    updateSecurityStu(stockDetailBean.getData().getTradeStatus());
                }

            }

            // A failed request leaves the header blank and the pager without an adapter. Nothing
            // retries, and later K-line pushes are skipped by the adapter checks.
            @Override
            public void onError() {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * The index response already has the DataBean shape, so it is passed straight through. It is
     * always treated as today-or-closed and has no closing time.
     */
    private void getIndexDetail() {
        AuthHttpClient.getInstance().get(this, ApiUrls.INDEX_DETAIL_URL + mCode, new HttpParams(),
                new AuthHttpClient.ResultCallback() {
                    @Override
                    public void onSuccess(String response) {
                        if (checkResponseCode(response)) {
                            IndexDetailBean indexDetailBean = AppUtils.fromJson(response, IndexDetailBean.class);
                            setViewData(indexDetailBean.getData(), true, null);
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
     * Reshapes the industry detail the same way the stock path does. Here the name is looked up by
     * the bare code, and the response's close becomes the previous close.
     */
    private void getIndustryInfoDetail() {
        AuthHttpClient.getInstance().get(this, ApiUrls.INDUSTRY_DETAIL_URL + mCode, new HttpParams(),
                new AuthHttpClient.ResultCallback() {
                    @Override
                    public void onSuccess(String response) {
                        if (checkResponseCode(response)) {
                            IndustryDetailBean industryDetailBean = AppUtils.fromJson(response, IndustryDetailBean.class);
                            //重新处理数据转成 IndexDetailBean
                            IndexDetailBean.DataBean bean = new IndexDetailBean.DataBean();
                            bean.setName(InfoDatabase.getInstance().getIndustryName(mCode));
                            bean.setHigh(industryDetailBean.getData().getHigh());
                            bean.setLow(industryDetailBean.getData().getLow());
                            bean.setOpen(industryDetailBean.getData().getOpen());
                            bean.setPreclose(industryDetailBean.getData().getClose());
                            bean.setVolume(industryDetailBean.getData().getVolume());
                            bean.setTurnover(industryDetailBean.getData().getTurnover());
                            bean.setCommonCode(industryDetailBean.getData().getCode());
                            bean.setLast(industryDetailBean.getData().getLast());
                            bean.setPriceChange(industryDetailBean.getData().getPriceChange());
                            bean.setPriceChangeRate(industryDetailBean.getData().getPriceChangeRate());
                            bean.setTime(industryDetailBean.getData().getTime());
                            setViewData(bean, true, null);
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
     * Applies a stock snapshot push, which StockUpdateTask delivers from the KLINE_SNAPSHOT case.
     * The time label shows the current clock in format11, not a time taken from the message. High,
     * open and low are coloured against mClose. Last price and both change fields are coloured by
     * comparing the change rate with "0", and only a result of 1 gets a "+" prefix, so negative
     * values keep their own sign.
     */
    public final void updateUI(StockMsgBean stockMsgBean) {
        tv_trade_time.setText(DateTimeUtil.formatNow(DateUtil.format11));
        txtHigh.setText(NumberUtils.roundString(stockMsgBean.msg.high, 3, 5));
        txtLow.setText(NumberUtils.roundString(stockMsgBean.msg.low, 3, 5));
        txtOpen.setText(NumberUtils.roundString(stockMsgBean.msg.open, 3, 5));
        txtTurnOver.setText(NumberUtils.formatAmountShort(stockMsgBean.msg.turnover));
        txtVolume.setText(NumberUtils.formatAmountShort(stockMsgBean.msg.volume) + getString(R.string.share));
        txtLast.setText(NumberUtils.roundString(stockMsgBean.msg.getLastPrice(), 3, 5));

        double high = NumberUtils.toDouble(stockMsgBean.msg.high);
        double low = NumberUtils.toDouble(stockMsgBean.msg.low);
        double open = NumberUtils.toDouble(stockMsgBean.msg.open);
        int colorState = NumberUtils.compareDouble(high, mClose);
        txtHigh.setTextColor(AppUtils.getStatusBarColor(colorState));
        colorState = NumberUtils.compareDouble(open, mClose);
        txtOpen.setTextColor(AppUtils.getStatusBarColor(colorState));
        colorState = NumberUtils.compareDouble(low, mClose);
        txtLow.setTextColor(AppUtils.getStatusBarColor(colorState));

        colorState = NumberUtils.compareString(stockMsgBean.msg.getPriceChangeRate(), "0");
        txtPriceChange.setText((colorState == 1 ? "+" : "") + stockMsgBean.msg.getPriceChange());
        txtPriceChangeRate.setText((colorState == 1 ? "+" : "") + stockMsgBean.msg.getPriceChangeRate() + "%");
        txtLast.setTextColor(AppUtils.getStatusBarColor(colorState));
        txtPriceChange.setTextColor(AppUtils.getStatusBarColor(colorState));
        txtPriceChangeRate.setTextColor(AppUtils.getStatusBarColor(colorState));
    }

    /**
     * Index pushes update only the last price and the two change fields. High, low, open, volume
     * and turnover keep the values that setViewData set from the detail.
     */
    public final void updateIndexPrice(StockMsgBean stockMsgBean) {
        tv_trade_time.setText(DateTimeUtil.formatNow(DateUtil.format11));
        int colorState = NumberUtils.compareString(stockMsgBean.msg.priceChangeRate, "0");
        txtLast.setText(NumberUtils.roundString(stockMsgBean.msg.last, 3, 5));
        txtPriceChange.setText((colorState == 1 ? "+" : "") + stockMsgBean.msg.priceChange);
        txtPriceChangeRate.setText((colorState == 1 ? "+" : "") + stockMsgBean.msg.priceChangeRate + "%");
        txtLast.setTextColor(AppUtils.getStatusBarColor(colorState));
        txtPriceChange.setTextColor(AppUtils.getStatusBarColor(colorState));
        txtPriceChangeRate.setTextColor(AppUtils.getStatusBarColor(colorState));
    }

    public final void updateTradeStatus() {
        StockViewUtil.setTradeStatusText(tradeStatus);
    }

    /**
     * The body is either the detail's trade status string or the "S"/"N" flag built from a
     * SECURITY_STATUS push. Both trade status and trade time views are handed over.
     */
    public final void updateSecurityStu(String body) {
        StockViewUtil.setSuspendText(body, tradeStatus, tv_trade_time);
    }

    /**
     * Fills the header and then builds the pager, so it must run once the detail has arrived.
     * Stocks use 3 decimals and the other types use 2. When isTodayOrClose is false, high, low and
     * last pass null as the dash test, volume and turnover show "0", and the change fields show
     * fixed zero text in colour state 0. Open is always tested on its own value.
     */
    private void setViewData(IndexDetailBean.DataBean data, boolean isTodayOrClose, String closeTime) {
        int scale = "STOCK".equals(mType) ? 3 : 2;
        txtHigh.setText(StockViewUtil.dashIfZero(isTodayOrClose ? data.getHigh() : null, NumberUtils.roundStringDefault(data.getHigh(), scale)));
        txtLow.setText(StockViewUtil.dashIfZero(isTodayOrClose ? data.getLow() : null, NumberUtils.roundStringDefault(data.getLow(), scale)));
        txtOpen.setText(StockViewUtil.dashIfZero(data.getOpen(), NumberUtils.roundStringDefault(data.getOpen(), scale)));
        txtClose.setText(NumberUtils.roundStringDefault(data.getPreclose(), scale));
        txtLast.setText(StockViewUtil.dashIfZero(isTodayOrClose ? data.getLast() : null, NumberUtils.roundStringDefault(data.getLast(), scale)));
        // The share unit is appended to the volume text in both cases.
        txtVolume.setText((isTodayOrClose ? NumberUtils.formatAmountShort(data.getVolume()) : "0")
                + getString(R.string.share));
        txtTurnOver.setText(isTodayOrClose ? NumberUtils.formatAmountShort(data.getTurnover()) : "0");
        txtName.setText(data.getName());
        txtCode.setText(data.getCommonCode());
        // A time of "0" means no timestamp, and the current time is shown instead. Any other value
        // must parse as epoch milliseconds, since Long.parseLong throws on non-numeric text and
        // getTime must not be null.
        String tradeTime = (!data.getTime().equals("0") ? DateTimeUtil.formatTime(Long.parseLong(data.getTime()), DateUtil.format11)
                : DateTimeUtil.formatNow(DateUtil.format11));
        tv_trade_time.setText(StockViewUtil.getDisplayTime(tradeTime));

        double high = NumberUtils.toDouble(data.getHigh());
        double low = NumberUtils.toDouble(data.getLow());
        double close = NumberUtils.toDouble(data.getPreclose());
        double open = NumberUtils.toDouble(data.getOpen());
        double last = NumberUtils.toDouble(data.getLast());

        // Saved so that later snapshot pushes in updateUI can colour against the same previous
        // close.
        mClose = close;
        // The sign of the change rate drives both the "+" prefix and the colour. For example, a
        // rate of "1.25" compares as 1 and shows "+1.25%", while "-0.40" shows "-0.40%" without a
        // prefix.
        int colorState = NumberUtils.compareString(data.getPriceChangeRate(), "0");
        String prefix = colorState == 1 ? "+" : "";
        txtPriceChange.setText(isTodayOrClose ?
                prefix + NumberUtils.roundStringDefault(data.getPriceChange(), scale) : "0.000");
        String value = isTodayOrClose ?
                prefix + NumberUtils.roundStringDefault(data.getPriceChangeRate(), 2) : "0.00";
        txtPriceChangeRate.setText(value + "%");
        txtLast.setTextColor(AppUtils.getStatusBarColor(isTodayOrClose ? colorState : 0));
        txtPriceChange.setTextColor(AppUtils.getStatusBarColor(isTodayOrClose ? colorState : 0));
        txtPriceChangeRate.setTextColor(AppUtils.getStatusBarColor(isTodayOrClose ? colorState : 0));
        // High, open and low are compared with the previous close through compareIfNonZero. The
        // open colour is the only one applied regardless of isTodayOrClose.
        colorState = NumberUtils.compareIfNonZero(data.getHigh(), data.getPreclose());
        txtHigh.setTextColor(AppUtils.getStatusBarColor(isTodayOrClose ? colorState : 0));
        colorState = NumberUtils.compareIfNonZero(data.getOpen(), data.getPreclose());
        txtOpen.setTextColor(AppUtils.getStatusBarColor(colorState));
        colorState = NumberUtils.compareIfNonZero(data.getLow(), data.getPreclose());
        txtLow.setTextColor(AppUtils
                .getStatusBarColor(isTodayOrClose ? colorState : 0));

        // List order fixes the page positions: minute 0, five-day 1, day to year 2 to 6, and one
        // minute to four hours 7 to 14. Each fragment also receives its own position as the last
        // argument. The radio switch and the page numbers in the push handler depend on this same
        // order.
        ArrayList<BaseFragment> fragments = new ArrayList<>();
        fragments.add(MinuteFragment.newInstance(mCode, mType, open, close, last, high, low, closeTime, 0));
        fragments.add(FiveDayFragment.newInstance(mCode, mType, open, close, last, high, low, 1));
        fragments.add(KLineFragment.newInstance(KLineType.TYPE_DAY, mCode, mType, 2));
        fragments.add(KLineFragment.newInstance(KLineType.TYPE_WEEK, mCode, mType, 3));
        fragments.add(KLineFragment.newInstance(KLineType.TYPE_MONTH, mCode, mType, 4));
        fragments.add(KLineFragment.newInstance(KLineType.TYPE_SEASON, mCode, mType, 5));
        fragments.add(KLineFragment.newInstance(KLineType.TYPE_YEAR, mCode, mType, 6));

        fragments.add(KLineFragment.newInstance(KLineType.TYPE_MIN_ONE, mCode, mType, 7));
        fragments.add(KLineFragment.newInstance(KLineType.TYPE_MIN_THREE, mCode, mType, 8));
        fragments.add(KLineFragment.newInstance(KLineType.TYPE_MIN_FIVE, mCode, mType, 9));
        fragments.add(KLineFragment.newInstance(KLineType.TYPE_MIN_FIFTEEN, mCode, mType, 10));
        fragments.add(KLineFragment.newInstance(KLineType.TYPE_MIN_THIRTY, mCode, mType, 11));
        fragments.add(KLineFragment.newInstance(KLineType.TYPE_HOUR_ONE, mCode, mType, 12));
        fragments.add(KLineFragment.newInstance(KLineType.TYPE_HOUR_TWO, mCode, mType, 13));
        fragments.add(KLineFragment.newInstance(KLineType.TYPE_HOUR_FOUR, mCode, mType, 14));
        // Setting the offscreen limit to the page count keeps all fifteen fragments alive. That
        // lets pushes reload a chart page the user is not currently viewing.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(new KLineViewPagerAdapter(getSupportFragmentManager(), 1, fragments));
        // Checking the child at index triggers the radio listener, which moves the pager to the
        // matching page. This relies on the group's children being in page order.
        RadioButton radioButton = (RadioButton) radioGroup.getChildAt(index);
        radioButton.setChecked(true);
        // This must come after the adapter is set, otherwise updateTabView returns early and no
        // tabs are built.
        initTabView();
        ArrayList<String> codes = new ArrayList<>();
        codes.add(mCode);
        // Subscribes to both the bare code and its ":list" key through one listener.
        codes.add(mCode + ":list");
        startWBSListener(codes);
    }

    /**
     * Routes each push by message type. Every view change is posted with runOnUiThread, and most
     * cases drop messages whose code differs from mCode. Types that are not listed return without
     * doing anything.
     */
    private void startWBSListener(List<String> itemCodes) {
        initWBSListener(itemCodes,new IWBSNotifyListener(itemCodes) {
            @Override
            public void onWbsMessage(String message, MsgType msgType) {
                switch (msgType) {
                    case SECURITY_STATUS:
                        SecurityStatusBean securityStatusBean = AppUtils.fromJson(message, SecurityStatusBean.class);
                        if (mCode.equals(securityStatusBean.getCode())) {
                            // A status of 0 becomes "S" and any other value becomes "N" before it
                            // is handed to the status task.
                            String status = securityStatusBean.getStatus() == 0 ? "S" : "N";
                            runOnUiThread(new SecurityStatusTask(KLineLandActivity.this, status));
                        }
                        // falls through: the trade status is refreshed as well
                    case TRADE_STATUS:
                        runOnUiThread(new TradeStatusTask(KLineLandActivity.this));
                        break;
                    case INDEX://指数价格
                        StockMsgBean bean = AppUtils.fromJson(message, StockMsgBean.class);
                        if (mCode.equals(bean.getCode())) {
                            runOnUiThread(new IndexPriceTask(KLineLandActivity.this, bean));
                        }
                        break;
                    // Messages with no msg payload are dropped along with those for other codes,
                    // so that updateUI never reads a null msg.
                    case KLINE_SNAPSHOT:
                        StockMsgBean jh = AppUtils.fromJson(message, StockMsgBean.class);
                        if (jh.msg != null && mCode.equals(jh.getCode())) {
                            runOnUiThread(new StockUpdateTask(KLineLandActivity.this, jh));
                        }
                        break;
                    // A one-minute bar feeds two things: the intraday chart through
                    // MinutePointTask and page 7 through a reload. The message is parsed a second
                    // time inside updateMinuteKline.
                    case KLINE_ONE_MINUTE:
                        StockMsgBean ds = AppUtils.fromJson(message, StockMsgBean.class);
                        if (ds.msg != null && mCode.equals(ds.getCode())) {
                            runOnUiThread(new MinutePointTask(KLineLandActivity.this, ds));
                            updateMinuteKline(7, KLineType.TYPE_MIN_ONE, message);
                        }
                        break;
                    case KLINE_ONE_DAY:
                        //更新本日K线
                        updateKline(2, KLineType.TYPE_DAY, message);
                        break;
                    case KLINE_ONE_WEEK:
                        //更新本周K线
                        updateKline(3, KLineType.TYPE_WEEK, message);
                        break;
                    case KLINE_ONE_MONTH:
                        //更新本月K线
                        updateKline(4, KLineType.TYPE_MONTH, message);
                        break;
                    case KLINE_ONE_SEASON:
                        //更新本季K线
                        updateKline(5, KLineType.TYPE_SEASON, message);
                        break;
                    case KLINE_ONE_YEAR:
                        //更新本年K线
                        updateKline(6, KLineType.TYPE_YEAR, message);
                        break;
                    case KLINE_THREE_MINUTE://3MIN
                        updateMinuteKline(8, KLineType.TYPE_MIN_THREE, message);
                        break;
                    case KLINE_FIVE_MINUTE://5MIN
                        updateMinuteKline(9, KLineType.TYPE_MIN_FIVE, message);
                        break;
                    case KLINE_FIFTEEN_MINUTE://15MIN
                        updateMinuteKline(10, KLineType.TYPE_MIN_FIFTEEN, message);
                        break;
                    case KLINE_THIRTY_MINUTE://30MIN
                        updateMinuteKline(11, KLineType.TYPE_MIN_THIRTY, message);
                        break;
                    case KLINE_ONE_HOUR://1hour
                        updateMinuteKline(12, KLineType.TYPE_HOUR_ONE, message);
                        break;
                    case KLINE_TWO_HOUR://2hour
                        updateMinuteKline(13, KLineType.TYPE_HOUR_TWO, message);
                        break;
                    case KLINE_FOUR_HOUR://4hour
                        updateMinuteKline(14, KLineType.TYPE_HOUR_FOUR, message);
                        break;
                    default:
                        return;
                }
            }
        });
    }

    /**
     * Ignores pushes until setViewData has installed the adapter, then parses, filters by code and
     * posts a KLineReloadTask for the page at the given position. This path is used for day, week,
     * month, season and year.
     */
    private void updateKline(int index, KLineType kLineType, String msgBody) {
        if (viewPager.getAdapter() != null && viewPager.getAdapter().getCount() > 0) {
            StockMsgBean bean = AppUtils.fromJson(msgBody, StockMsgBean.class);
            if (bean.msg != null && mCode.equals(bean.getCode())) {
                runOnUiThread(new KLineReloadTask(this, index, kLineType, bean));
            }
        }
    }

    /**
     * Same guards as updateKline, but it posts a MinuteReloadTask. It serves pages 7 to 14, the
     * minute and hour periods.
     */
    private void updateMinuteKline(int index, KLineType klineType, String msgBody) {
        if (viewPager.getAdapter() != null && viewPager.getAdapter().getCount() > 0) {
            StockMsgBean bean = AppUtils.fromJson(msgBody, StockMsgBean.class);
            if (bean.msg != null && mCode.equals(bean.getCode())) {
                runOnUiThread(new MinuteReloadTask(this, index, klineType, bean));
            }

        }
    }

    /**
     * Builds the tabs for the current page and then wires the two listeners. Child tabs toggle
     * independently, while main tabs act as a single choice. Both listeners record the choice in
     * the current page's state array before telling the fragment, so the choice survives a
     * rebuild.
     */
    private void initTabView() {
        updateTabView();
        tabView.setOnTabSelectListener(new KChartLandTabView.TabSelectListener() {
            @Override
            public void onTabSelected(int index, boolean select) {
                int currentItem = viewPager.getCurrentItem();
                Boolean[] booleans = childTabSelect.get(currentItem);
                // The length check is needed because the child list length differs by page. For
                // example, a stock day page has 8 entries (with VOL and WR), while a minute page
                // has 7.
                if (booleans != null && booleans.length > index) {
                    booleans[index] = select;
                }
                KLineViewPagerAdapter adapter = (KLineViewPagerAdapter) viewPager.getAdapter();
                if (adapter.getItem(currentItem) instanceof MinuteFragment) {
                    ((MinuteFragment) adapter.getItem(currentItem)).setChildDraw(index, select);
                } else if (adapter.getItem(currentItem) instanceof FiveDayFragment) {
                    ((FiveDayFragment) adapter.getItem(currentItem)).setChildDraw(index, select);
                } else if (adapter.getItem(currentItem) instanceof KLineFragment) {
                    ((KLineFragment) adapter.getItem(currentItem)).setChildDraw(index, select);
                }
            }
        });
        tabView.setOnMainTabClickListener(new KChartLandTabView.MainTabClickListener() {
            @Override
            public void onTabClick(int index) {
                int currentItem = viewPager.getCurrentItem();
                // Makes the clicked main tab the only selected one. Clicking tab 2 of 5 leaves the
                // array as false, false, true, false, false. Only KLineFragment pages receive the
                // main choice.
                Boolean[] booleans = mainTabSelect.get(currentItem);
                if (booleans != null && booleans.length > index) {
                    for (int i = 0; i < booleans.length; i++) {
                        if (i == index) {
                            booleans[i] = true;
                        } else {
                            booleans[i] = false;
                        }
                    }
                }
                KLineViewPagerAdapter adapter = (KLineViewPagerAdapter) viewPager.getAdapter();
                if (adapter.getItem(currentItem) instanceof KLineFragment) {
                    ((KLineFragment) adapter.getItem(currentItem)).setMainDraw(index);
                }
            }
        });
    }

    /**
     * Rebuilds the tab bar for the current page. The fragment's own tab view is hidden, and both
     * lists are rebuilt from scratch. VOL is offered unless the type is "INDEX", but minute and
     * five-day pages always show it. WR and the main-tab row appear only on K-line pages.
     */
    private void updateTabView() {
        int options = 1;
        int mainOptions = 0;
        boolean showVol = !"INDEX".equals(mType);
        int currentItem = viewPager.getCurrentItem();
        KLineViewPagerAdapter adapter = (KLineViewPagerAdapter) viewPager.getAdapter();
        if (adapter == null) {
            return;
        }
        if (adapter.getItem(currentItem) instanceof MinuteFragment) {
            ((MinuteFragment) adapter.getItem(currentItem)).hiddenTabView();
            showVol = true;
        } else if (adapter.getItem(currentItem) instanceof FiveDayFragment) {
            ((FiveDayFragment) adapter.getItem(currentItem)).hiddenTabView();
            showVol = true;
        } else if (adapter.getItem(currentItem) instanceof KLineFragment) {
            ((KLineFragment) adapter.getItem(currentItem)).hiddenTabView();
            mainOptions = 1;
        }
        tabView.clearMainView();
        tabView.clearChildView();
        ArrayList<String> mainKLineKeys = new ArrayList<>();
        mainKLineKeys.add("MA");
        mainKLineKeys.add("BOLL");
        mainKLineKeys.add("EMA");
        mainKLineKeys.add("分时乾坤");
        mainKLineKeys.add("多空线");

        // Main state is created lazily, once per page, with only MA selected. The same array is
        // reused afterwards, so later clicks persist.
        Boolean[] mainStates = mainTabSelect.get(currentItem);
        if (mainStates == null) {
            mainStates = new Boolean[mainKLineKeys.size()];
            mainStates[0] = true;
            for (int index = 1; index < mainKLineKeys.size(); index++) {
                mainStates[index] = false;
            }
            mainTabSelect.put(currentItem, mainStates);
        }
        for (int i = 0; i < mainKLineKeys.size(); i++) {
            tabView.addMainTab(mainKLineKeys.get(i), mainStates[i]);
        }

        ArrayList<String> tabViewKeys = new ArrayList<>();
        if (showVol) {
            tabViewKeys.add("VOL");
        }
        tabViewKeys.add("MACD");
        tabViewKeys.add("KDJ");
        tabViewKeys.add("RSI");
        if (mainOptions > 0) {
            tabViewKeys.add("WR");
        }
        tabViewKeys.add("波段掏金");
        tabViewKeys.add("红宝利监控");
        tabViewKeys.add("反向穿透");

        // Child state is also created once per page with only the first entry selected. The loop
        // starts at options, which is 1. On a stock day page VOL starts on, while on an index day
        // page MACD starts on because VOL is absent.
        Boolean[] states = childTabSelect.get(currentItem);
        if (states == null) {
            states = new Boolean[tabViewKeys.size()];
            states[0] = true;
            for (int index = options; index < tabViewKeys.size(); index++) {
                states[index] = false;
            }
            childTabSelect.put(currentItem, states);
        }

        for (int i = 0; i < tabViewKeys.size(); i++) {
            tabView.addTab(tabViewKeys.get(i), states[i]);
        }
        if (mainOptions > 0) {
            tabView.showMainTabLayout();
        } else {
            tabView.hiddenMainTabLayout();
        }
    }

    /**
     * The edit and settings buttons only show a toast. Back goes through finishSelf so the result
     * is set.
     */
    @OnClick({R.id.llEdit, R.id.llSetting, R.id.ivBack})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llEdit:
                ToastUtil.show("打开画线");
                break;
            case R.id.llSetting:
                ToastUtil.show("打开设置");
                break;
            case R.id.ivBack:
                finishSelf();
                break;
        }
    }

    /**
     * The hardware back key is intercepted so that it also returns the period index instead of
     * finishing without a result.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishSelf();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Returns RESULT_OK with "index" capped at 7. Every minute or hour period is therefore
     * reported as 7.
     */
    private void finishSelf() {
        Intent intent = new Intent();
        intent.putExtra("index", index>7?7:index);
        setResult(RESULT_OK, intent);
        finish();
    }
}
