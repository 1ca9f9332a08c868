/*
 * Shows one stock's quote screen: a header of price fields, a buy/sell order book, matching broker
 * queues, a pager of eight price charts and a pager of three info pages. getStockDetail and
 * getGearDetail load a snapshot over HTTP. After the first detail response, a push subscription
 * keyed by mCode keeps the screen current. Push callbacks parse each message and then post the
 * view work to mHandle, which runs on the main looper. The order book adapters, mGearDetailBean,
 * index and the two depth fields are shared between the HTTP path, the push path and the depth
 * popups. initData reads chooseList and the adapters that initView creates, so initView must run
 * first.
 */
package com.xn.WestBullStock.activity.industry.fragment;

import app.util.StringUtils;
import app.utils.common.DateTimeUtil;
import app.util.common.ObjectUtils;
import app.industry.price.tasks.KLineReloadTask;
import app.industry.price.tasks.MinuteChartPointTask;
import app.industry.price.tasks.MinuteKLineReloadTask;
import app.industry.price.tasks.PriceBuyBeanNotifyTask;
import app.industry.price.tasks.PriceChartPage0Setter;
import app.industry.price.tasks.PriceChartPage1Setter;
import app.industry.price.tasks.PriceChartPage2Setter;
import app.industry.price.tasks.PriceCommissionRatioTask;
import app.industry.price.tasks.PriceSellBeanNotifyTask;
import app.industry.price.tasks.SecurityStatusUpdateTask;
import app.industry.price.tasks.StockUpdateTask;
import app.industry.price.tasks.TradeStatusUpdateTask;
import app.industry.price.tasks.ViewPagerHeightTask;
import app.stock.optional.AppUtils;
import app.net.ApiUrls;
import app.net.AuthHttpClient;
import app.image.loader.NumberUtils;
import app.image.loader.StockMarketHelper;
import app.image.loader.StockViewUtil;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.Feature;
import com.github.zaldavex.kchartlib.utils.DateUtil;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.activity.hkmarket.OpenRealTImeMarketActivity;
import com.xn.WestBullStock.activity.industry.stockdetail.AnalysisFragment;
import com.xn.WestBullStock.activity.industry.stockdetail.FinanceFragment;
import com.xn.WestBullStock.activity.industry.stockdetail.FundFragment;
import com.xn.WestBullStock.activity.kchart.FiveDayFragment;
import com.xn.WestBullStock.activity.kchart.KLineFragment;
import com.xn.WestBullStock.activity.kchart.MinuteFragment;
import com.xn.WestBullStock.activity.kchart.chart.KLineType;
import com.xn.WestBullStock.adapter.ChooseViewPagerAdapter;
import com.xn.WestBullStock.adapter.JingJiBuyTenAdapter;
import com.xn.WestBullStock.adapter.JingJiSellTenAdapter;
import com.xn.WestBullStock.adapter.KLineViewPager2Adapter;
import com.xn.WestBullStock.adapter.StockBuyTenAdapter;
import com.xn.WestBullStock.adapter.StockSellTenAdapter;
import com.xn.WestBullStock.base.BaseFragment;
import com.xn.WestBullStock.bean.GearDetailBean;
import com.xn.WestBullStock.bean.MaiMaiBean;
import com.xn.WestBullStock.bean.SecurityStatusBean;
import com.xn.WestBullStock.bean.StockDetailBean;
import com.xn.WestBullStock.eventbus.HKRealTimeMarketEvent;
import com.xn.WestBullStock.pop.ChooseKlineTypePop;
import com.xn.WestBullStock.pop.ChooseNumPop;
import com.xn.WestBullStock.view.CustomViewpager;
import com.xn.WestBullStock.wbsx.IWBSNotifyListener;
import com.xn.WestBullStock.wbsx.bean.MsgBaseBean;
import com.xn.WestBullStock.wbsx.bean.MsgType;
import com.xn.WestBullStock.wbsx.bean.PlateMsgBean;
import com.xn.WestBullStock.wbsx.bean.StockMsgBean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Every request URL and every push filter uses mCode. Nearly all work happens in network or push
 * callbacks that write straight into the bound views.
 */
public class PriceFragment extends BaseFragment {
    @BindView(R.id.realTimePrice)
    public TextView realTimePrice;
    @BindView(R.id.todayPriceChange)
    public TextView todayPriceChange;
    @BindView(R.id.todayPriceChangeRate)
    public TextView todayPriceChangeRate;
    @BindView(R.id.turnoverRate)
    public TextView turnoverRate;
    @BindView(R.id.todayOpen)
    public TextView todayOpen;
    @BindView(R.id.totalCapital)
    public TextView totalCapital;
    @BindView(R.id.dividendTTM)
    public TextView dividendTTM;
    @BindView(R.id.dividendLFY)
    public TextView dividendLFY;
    @BindView(R.id.today_turnover)
    public TextView todayTurnover;
    @BindView(R.id.today_volume)
    public TextView todayVolume;
    @BindView(R.id.pe_lfy)
    public TextView peLFY;
    @BindView(R.id.pe_ttm)
    public TextView peTTM;
    @BindView(R.id.today_high)
    public TextView todayHigh;
    @BindView(R.id.today_low)
    public TextView todayLow;
    @BindView(R.id.swing_value)
    public TextView swing;
    @BindView(R.id.commission_ratio)
    public TextView commissionRatio;
    @BindView(R.id.quantity_relative_ratio)
    public TextView quantityRelativeRatio;
    @BindView(R.id.high_52week)
    public TextView highIn52week;
    @BindView(R.id.low_52week)
    public TextView lowIn52week;
    @BindView(R.id.high_History)
    public TextView highInHistory;
    @BindView(R.id.low_History)
    public TextView lowInHistory;
    @BindView(R.id.book_ratios)
    public TextView bookRatios;
    @BindView(R.id.closing_price)
    public TextView closingPrice;
    @BindView(R.id.average_price)
    public TextView avgPrice;
    @BindView(R.id.lot_size)
    public TextView lotsize;
    @BindView(R.id.market_value)
    public TextView marketValueTotal;
    @BindView(R.id.rl_stock_buy_ten)
    public RecyclerView buyTenList;
    @BindView(R.id.rl_stock_sell_ten)
    public RecyclerView sellTenList;
    @BindView(R.id.rl_jing_ji_buy_ten)
    public RecyclerView jingTenList;
    @BindView(R.id.rl_jing_ji_sell_ten)
    public RecyclerView jiTenList;
    @BindView(R.id.rg_chart_time)
    public RadioGroup radioGroup;
    @BindView(R.id.rg_chart_item)
    public RadioGroup chart_group;
    @BindView(R.id.radio_fen)
    public RadioButton radioFen;
    @BindView(R.id.radio_ri)
    public RadioButton radioRi;
    @BindView(R.id.radio_five_ri)
    public RadioButton radioFiveRi;
    @BindView(R.id.radio_jidu)
    public RadioButton radioJi;
    @BindView(R.id.radio_month)
    public RadioButton radioMonth;
    @BindView(R.id.radio_week)
    public RadioButton radioWeek;
    @BindView(R.id.radio_year)
    public RadioButton radioYear;
    @BindView(R.id.radio_one)
    public RadioButton radioOne;
    @BindView(R.id.radio_analysis)
    public RadioButton radio_analysis;
    @BindView(R.id.radio_fund)
    public RadioButton radio_fund;
    @BindView(R.id.radio_finance)
    public RadioButton radio_finance;
    @BindView(R.id.viewpager_chart)
    public CustomViewpager viewpager_chart;
    @BindView(R.id.tv_buy_progress)
    public TextView tv_buy_progress;
    @BindView(R.id.tv_sell_progress)
    public TextView tv_sell_progress;
    @BindView(R.id.v_buy_progress)
    public View v_buy_progress;
    @BindView(R.id.v_sell_progress)
    public View v_sell_progress;
    @BindView(R.id.vp_price)
    public ViewPager2 viewPager;
    @BindView(R.id.sv_content)
    public NestedScrollView svContent;
    @BindView(R.id.ll_gg_hq)
    public LinearLayout llGgHq;
    @BindView(R.id.iv_fifteen_tag)
    public ImageView iv_fifteen_tag;
    @BindView(R.id.cl_pk_progress)
    public ConstraintLayout cl_pk_progress;
    @BindView(R.id.iv_pk_arrow)
    public ImageView iv_pk_arrow;
    @BindView(R.id.ll_pk_content)
    public LinearLayout ll_pk_content;
    @BindView(R.id.tv_pk_tip)
    public TextView tv_pk_tip;
    @BindView(R.id.btn_show)
    public ImageView btnShow;
    @BindView(R.id.lay_show)
    public LinearLayout layShow;
    @BindView(R.id.btn_choose_jingji)
    public TextView btnChooseMaimai;
    @BindView(R.id.btn_choose_pankou)
    public TextView btnChoosePankou;
    @BindView(R.id.tvCurrency)
    public TextView tvCurrency;
    @BindView(R.id.tv_see)
    public TextView tvSee;
    @BindView(R.id.txt_pk_title_buy)
    public TextView txtPkTitleBuy;
    @BindView(R.id.txt_pk_title_sell)
    public TextView txtPkTitleSell;
    @BindView(R.id.mRefreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.iv_close_tip)
    public ImageView ivCloseTip;


    /**
     * Position of the price chart page last chosen. The radio listener sets 0 to 6, and onClick
     * sets 7 for the one-minute button. reloadData and the interval popup use it to pick the page
     * to act on.
     */
    private int index;

    public StockBuyTenAdapter mBuyBeanAdapter;
    public StockSellTenAdapter mSellBeanAdapter;
    private KLineViewPager2Adapter viewPager2Adapter;
    private String mCode;
    private String mName;
    private int mPage = 1;
    /**
     * Closing price from the last detail response, parsed to a double. It is passed to the host
     * through MyListener.transmit.
     */
    private double mClose = 0;
    /**
     * Broker queue depth cap, starting at 10. Only setSellListSize changes it, and the cap logic
     * in jsonToBuy, jsonToSell, updateBuyBroker and updateSellBroker reads it.
     */
    private int mJingjiSize = 10;
    /**
     * Order book depth last picked in the depth popup. It starts at "10".
     */
    private String mPanKouSize = "10";
    /**
     * Main-looper handler created in initView. Every view change caused by a push message is
     * posted through it.
     */
    private Handler mHandle;

    /**
     * Broker maps from the last order book response or push. Keys are numeric strings, and values
     * are JSON lists of broker codes.
     */
    private LinkedHashMap mBuyMap;
    private LinkedHashMap mSellMap;
    /**
     * The maps' keys parsed to ints and sorted in ascending order. The k-th key here is paired
     * with the k-th price level when broker rows are built.
     */
    private List<Integer> mBuyKeyList;
    private List<Integer> mSellKeyList;

    /**
     * Starting backing lists handed to the order book adapters in initView. Later data reaches the
     * adapters through setBuyData and setSellData.
     */
    private List<GearDetailBean.DataBean.PBean.BBean> bBeanList = new ArrayList<>();
    private List<GearDetailBean.DataBean.PBean.SBean> sBeanList = new ArrayList<>();
    /**
     * Starting backing lists for the broker adapters. jsonToBuy and the other builders make new
     * local lists and pass them through setBuyData and setSellData, so these stay as first given.
     */
    private List<MaiMaiBean> bJingJiList = new ArrayList<>();
    private List<MaiMaiBean> sJingJiList = new ArrayList<>();
    private JingJiBuyTenAdapter mJingJiBuyAdapter;
    private JingJiSellTenAdapter mJingJiSellAdapter;
    private ChooseNumPop chooseJingJiPop;
    private ChooseNumPop choosePanKouPop;
    /**
     * Last parsed order book response. It stays null until the first success. While it is null,
     * setPanKouListSize and setSellListSize return without doing anything.
     */
    private GearDetailBean mGearDetailBean;
    private AnalysisFragment analysisFragment;
    private FundFragment fundFragment;
    private FinanceFragment financeFragment;

    private ChooseKlineTypePop chooseKlineTypePop;
    private List<KLineType> chooseKlineList;

    /**
     * One listener shared by all chart pages. It is attached only to the view of the page
     * currently selected, and it re-measures the pager whenever that page lays out again.
     */
    private ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener;
    /**
     * View of the chart page last selected. It can be null before that page's view exists, and
     * then the layout listener skips its work.
     */
    private View curView;
    /**
     * Depth choices "1", "5" and "10", shared by both depth popups. initView fills it before
     * initData builds the popups.
     */
    private List<String> chooseList;
    private ChooseViewPagerAdapter mViewPagerAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_price_layout;
    }

    /**
     * The host receives, with each detail response, the update time, the optional flag, the
     * closing price, the name and the trade status.
     */
    public interface MyListener {
        void transmit(String updateTime, String optional, double mClose, String name, String tradeStatus);
    }

    /**
     * Set in onAttach from the host context, so it is non-null once the fragment is attached.
     */
    public MyListener listener;

    public NestedScrollView getSvContent(){
        return svContent;
    }

    /**
     * Starts both HTTP loads, then builds the two depth popups and the chart radio listener.
     * chooseList and the adapters used here come from initView.
     */
    @Override
    public void initData() {
        getStockDetail();
        getGearDetail();
        // Order book depth popup. The button's current text is passed in, so the popup starts on
        // the depth shown.
        choosePanKouPop = new ChooseNumPop(getContext(), tv_pk_tip, "0", btnChoosePankou.getText().toString(), chooseList,
                new ChooseNumPop.OnSelectListener() {
                    @Override
                    public void getListBean(String type, String title) {
                        // If the book is collapsed, picking a depth opens it again so the change
                        // can be seen.
                        if (ll_pk_content.getVisibility() == View.GONE) {
                            ll_pk_content.setVisibility(View.VISIBLE);
                            iv_pk_arrow.setImageResource(R.mipmap.icon_arrow_up_1);
                        }
                        // chooseList holds exactly "1", "5" and "10", so every choice from this
                        // popup has a case with matching buy and sell titles.
                        switch (type) {
                            case "10":
                                txtPkTitleBuy.setText(getString(R.string.buy_ten));
                                txtPkTitleSell.setText(getString(R.string.sell_ten));
                                break;
                            case "5":
                                txtPkTitleBuy.setText(getString(R.string.buy_five));
                                txtPkTitleSell.setText(getString(R.string.sell_five));
                                break;
                            case "1":
                                txtPkTitleBuy.setText(getString(R.string.buy_one));
                                txtPkTitleSell.setText(getString(R.string.sell_one));
                                break;
                        }
                        btnChoosePankou.setText(type);
                        // The choice is stored so that getGearDetail can apply it again to each
                        // new order book response.
                        mPanKouSize = type;
                        setPanKouListSize(type);
                    }
                });

        // Broker queue depth popup. It shares chooseList with the order book popup.
        chooseJingJiPop = new ChooseNumPop(getContext(), btnChooseMaimai, "0", btnChooseMaimai.getText().toString(), chooseList,
                new ChooseNumPop.OnSelectListener() {
                    @Override
                    public void getListBean(String type, String title) {
                        // The label is updated whatever happens next. setSellListSize changes
                        // mJingjiSize and the caps only when both book sides have 10 or more
                        // levels.
                        btnChooseMaimai.setText(type);
                        setSellListSize(type);
                    }
                });

        // Maps each chart radio button to a page in the order initFragment builds them: 0 minute,
        // 1 five-day, 2 day, 3 week, 4 month, 5 season, 6 year, 7 one-minute K-line.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radio_fen://分时
                        viewPager.setCurrentItem(0);
                        index = 0;
                        break;
                    case R.id.radio_five_ri:// 5日
                        viewPager.setCurrentItem(1);
                        index = 1;
                        break;
                    case R.id.radio_ri:// 日K
                        viewPager.setCurrentItem(2);
                        index = 2;
                        break;
                    case R.id.radio_week:// 周K
                        viewPager.setCurrentItem(3);
                        index = 3;
                        break;
                    case R.id.radio_month:// 月K
                        viewPager.setCurrentItem(4);
                        index = 4;
                        break;
                    // Only the page changes here. For this button, index is set to 7 in onClick.
                    case R.id.radio_one://1分K
                        viewPager.setCurrentItem(7);
                        break;
                    case R.id.radio_jidu://季K
                        viewPager.setCurrentItem(5);
                        index = 5;
                        break;
                    case R.id.radio_year:// 年K
                        viewPager.setCurrentItem(6);
                        index = 6;
                        break;
                }
            }
        });
    }

    /**
     * Click handling for the depth buttons, the one-minute chart button, the collapsible panels
     * and the real-time market notice.
     */
    @OnClick({R.id.tv_see, R.id.btn_choose_pankou, R.id.btn_choose_maimai, R.id.radio_one, R.id.btn_show, R.id.ll_pk, R.id.iv_close_tip})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_choose_pankou:
                choosePanKouPop.showPopWindow(30, 0);
                break;
            case R.id.btn_choose_maimai:
                chooseJingJiPop.showPopWindow();
                break;
            // The first tap on the one-minute button only records index 7. A tap while index is
            // already 7 opens the interval popup. This ensures the popup always reloads page 7,
            // which is a KLineFragment.
            case R.id.radio_one:
                if (index == 7) {
                    chooseKlineTypePop.showPopWindow();
                } else {
                    index = 7;
                }
                break;
            // Shows or hides the extra quote fields and switches the toggle icon to match.
            case R.id.btn_show:
                if (layShow.getVisibility() == View.GONE) {
                    layShow.setVisibility(View.VISIBLE);
                    btnShow.setImageResource(R.mipmap.btn_shou_qi);
                } else {
                    layShow.setVisibility(View.GONE);
                    btnShow.setImageResource(R.mipmap.btn_fan_kui);
                }
                break;
            // Collapses or expands the order book content, and flips the arrow to match.
            case R.id.ll_pk:
                if (ll_pk_content.getVisibility() == View.VISIBLE) {
                    ll_pk_content.setVisibility(View.GONE);
                    iv_pk_arrow.setImageResource(R.mipmap.icon_arrow_down_1);
                } else {
                    ll_pk_content.setVisibility(View.VISIBLE);
                    iv_pk_arrow.setImageResource(R.mipmap.icon_arrow_up_1);
                }
                break;
            case R.id.tv_see:
                AppUtils.startActivity(getActivity(), OpenRealTImeMarketActivity.class, null);
                break;
            // Hides the notice banner in this view. HKRealTimeMarketEvent handling may show it
            // again.
            case R.id.iv_close_tip:
                llGgHq.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Builds the eight chart pages only once. After the adapter has items, later calls return at
     * once. So refreshes keep the open, close, end, high and low values from the first detail
     * response, and the pages reload their own data instead.
     */
    private void initFragment(double todayOpen, double closingPrice, double endPrice, double todayHigh, double todayLow, String closingTradeTime) {
        if (viewPager.getAdapter() != null && viewPager.getAdapter().getItemCount() > 0) {
            return;
        }
        // The last argument to each newInstance equals the page's position. These positions match
        // the radio cases, the push routing in startWBSListener and updateViewPagerSelect.
        ArrayList<BaseFragment> fragments = new ArrayList<>();
        fragments.add(MinuteFragment.newInstance(mCode, "STOCK", todayOpen, closingPrice, endPrice, todayHigh, todayLow, closingTradeTime, 0));
        fragments.add(FiveDayFragment.newInstance(mCode, "STOCK", todayOpen, closingPrice, endPrice, todayHigh, todayLow, 1));
        fragments.add(KLineFragment.newInstance(KLineType.TYPE_DAY, mCode, "STOCK", 2));
        fragments.add(KLineFragment.newInstance(KLineType.TYPE_WEEK, mCode, "STOCK", 3));
        fragments.add(KLineFragment.newInstance(KLineType.TYPE_MONTH, mCode, "STOCK", 4));
        fragments.add(KLineFragment.newInstance(KLineType.TYPE_SEASON, mCode, "STOCK", 5));
        fragments.add(KLineFragment.newInstance(KLineType.TYPE_YEAR, mCode, "STOCK", 6));
        fragments.add(KLineFragment.newInstance(KLineType.TYPE_MIN_ONE, mCode, "STOCK", 7));

        // With the limit equal to the page count, all eight pages stay alive. The rest of the
        // fragment treats createFragment(i) as a lookup of these same pages when it reads views
        // and calls reload methods.
        viewPager.setOffscreenPageLimit(fragments.size());
        // Swiping is turned off, so only the radio buttons and updateViewPagerSelect change the
        // chart page.
        viewPager.setUserInputEnabled(false);
        viewPager2Adapter = new KLineViewPager2Adapter(getActivity(), fragments);
        // Page 0's view is read before the adapter is set and may still be null. In that case the
        // layout listener does nothing until a page is selected and curView is refreshed.
        curView = viewPager2Adapter.createFragment(0).getView();
        viewPager.setAdapter(viewPager2Adapter);
    }

    /**
     * 分钟、小时K线类型选择
     */
    private void initChoosePop() {
        // Builds the interval popup for the one-minute chart page: eight intervals from one minute
        // up to four hours, starting on one minute.
        chooseKlineList = new ArrayList<>();
        chooseKlineList.add(KLineType.TYPE_MIN_ONE);
        chooseKlineList.add(KLineType.TYPE_MIN_THREE);
        chooseKlineList.add(KLineType.TYPE_MIN_FIVE);
        chooseKlineList.add(KLineType.TYPE_MIN_FIFTEEN);
        chooseKlineList.add(KLineType.TYPE_MIN_THIRTY);
        chooseKlineList.add(KLineType.TYPE_HOUR_ONE);
        chooseKlineList.add(KLineType.TYPE_HOUR_TWO);
        chooseKlineList.add(KLineType.TYPE_HOUR_FOUR);
        // The popup is anchored to radioOne. The chosen interval's name replaces the button text.
        chooseKlineTypePop = new ChooseKlineTypePop(getActivity(), radioOne, KLineType.TYPE_MIN_ONE, chooseKlineList, new ChooseKlineTypePop.OnSelectListener() {
            @Override
            public void onSelected(KLineType type) {
                radioOne.setText(type.getTypeName());
                // Before the charts exist, this only renames the button. Afterwards it reloads the
                // page at index with the new type. The popup opens only when index is 7, so that
                // page is the one-minute KLineFragment.
                if (viewPager.getAdapter() != null && viewPager.getAdapter().getItemCount() > 0) {
                    ((KLineFragment)((KLineViewPager2Adapter)viewPager.getAdapter()).createFragment(index)).reloadKLine(type,true,null);
                }
            }
        });
    }

    /**
     * Sets up views, adapters, popups' option list and both pagers. Views and lists must exist
     * before initData and the network callbacks use them.
     */
    @Override
    public void initView(View view) {
        // Push callbacks post here so that their view updates run on the main thread.
        mHandle = new Handler(Looper.getMainLooper());

        StockMarketHelper.showRealTimeNotice(getContext(), llGgHq, null);
        StockMarketHelper.updateMarketIcon(getContext(), iv_fifteen_tag, null);

        // The fragment needs a "code" argument. It goes into every request URL and every push
        // filter.
        mCode = getArguments().getString("code");

        // None of the four lists scrolls vertically on its own. Their rows move with the
        // surrounding scroll view.
        LinearLayoutManager buyManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        LinearLayoutManager sellManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        LinearLayoutManager jinsBuyManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        LinearLayoutManager jisSellManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mJingJiBuyAdapter = new JingJiBuyTenAdapter(getContext(), R.layout.share_item_jing_ji_layout, bJingJiList);
        mJingJiSellAdapter = new JingJiSellTenAdapter(getContext(), R.layout.share_item_jing_ji_layout, sJingJiList);
        jingTenList.setLayoutManager(jinsBuyManager);
        jiTenList.setLayoutManager(jisSellManager);
        jingTenList.setAdapter(mJingJiBuyAdapter);
        jiTenList.setAdapter(mJingJiSellAdapter);

        buyTenList.setLayoutManager(buyManager);
        sellTenList.setLayoutManager(sellManager);
        mBuyBeanAdapter = new StockBuyTenAdapter(getContext(), R.layout.item_stock_ten_view, bBeanList);
        mSellBeanAdapter = new StockSellTenAdapter(getContext(), R.layout.item_stock_ten_view, sBeanList);
        buyTenList.setAdapter(mBuyBeanAdapter);
        sellTenList.setAdapter(mSellBeanAdapter);

        // Filled before initData, which passes this list to both depth popups.
        chooseList = new ArrayList<>();
        chooseList.add("1");
        chooseList.add("5");
        chooseList.add("10");
        // Must follow the creation of radioOne's binding, which anchors the interval popup.
        initChoosePop();

        // Pull-to-refresh fetches quote and book again and reloads the visible chart and info
        // page.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The indicator closes after 5 seconds at most. A successful detail response
                // closes it earlier through finishRefresh(true). A failed request leaves it for
                // the full delay, because onError does nothing.
                mRefreshLayout.finishRefresh(5000);
                reloadData();
            }
        });

        // Radio buttons for the info pager. Positions 0 fund, 1 analysis and 2 finance follow the
        // order of the list built below.
        chart_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                //重置viewpager的高度
                switch (checkedId) {
                    case R.id.radio_fund:
                        viewpager_chart.resetHeight(0);
                        viewpager_chart.setCurrentItem(0);
                        break;
                    case R.id.radio_analysis:
                        viewpager_chart.resetHeight(1);
                        viewpager_chart.setCurrentItem(1);
                        break;
                    case R.id.radio_finance:
                        viewpager_chart.resetHeight(2);
                        viewpager_chart.setCurrentItem(2);
                        break;
                }
            }
        });

        // The three info pages each get a setter built from this fragment. Their order in the list
        // fixes their pager positions.
        fundFragment = FundFragment.newInstance(mCode);
        fundFragment.SetViewForFragment(new PriceChartPage0Setter(this));
        analysisFragment = AnalysisFragment.newInstance(mCode);
        analysisFragment.SetViewForFragment(new PriceChartPage1Setter(this));

        financeFragment = FinanceFragment.newInstance(mCode);
        financeFragment.SetViewForFragment(new PriceChartPage2Setter(this));
        // The order must stay fund, analysis, finance. Both the chart_group cases and
        // onPageSelected below use those positions.
        ArrayList<BaseFragment> list = new ArrayList<>();
        list.add(fundFragment);
        list.add(analysisFragment);
        list.add(financeFragment);
        mViewPagerAdapter = new ChooseViewPagerAdapter(getChildFragmentManager(), list);

        viewpager_chart.setOffscreenPageLimit(list.size());
        viewpager_chart.setAdapter(mViewPagerAdapter);
        // Keeps the info radio buttons in step when the page changes through the pager itself.
        viewpager_chart.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only positions 0 to 2 exist, because the adapter holds three pages.
                switch (position) {
                    case 0:
                        radio_fund.setChecked(true);
                        break;
                    case 1:
                        radio_analysis.setChecked(true);
                        break;
                    case 2:
                        radio_finance.setChecked(true);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Re-measures the chart pager to the current page whenever that page's layout changes. For
        // example, the pager grows when a chart finishes loading.
        onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The layout listener can fire before initFragment has built the pages or before
                // any page view is known, so both are checked.
                if (viewPager2Adapter == null || curView == null) {
                    return;
                }
                updatePagerHeightForChild(curView);
            }
        };

        // When a chart page is selected, the height listener moves from the old page to the new
        // one, and the pager is measured once right away.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback(){
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Nothing happens before initFragment has set the adapter.
                if (viewPager2Adapter == null || viewPager2Adapter.getItemCount() <=0) {
                    return;
                }
                // Each selection takes the page's current view. It may still be null if the page
                // has not created its view yet.
                curView = viewPager2Adapter.createFragment(position).getView();
                // Detaches the shared listener from every page first, so at most one page at a
                // time drives the pager height.
                removeOnGlobalLayoutListener();
                if (curView != null) {
                    curView.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
                    updatePagerHeightForChild(curView);
                }
            }
        });
    }

    /**
     * Defers the height update to a later main-thread message posted on the child view. It does
     * not run inside the layout callback.
     */
    private void updatePagerHeightForChild(View v) {
        // ViewPagerHeightTask gets both this fragment and the child view to measure.
        v.post(new ViewPagerHeightTask(this,v));
    }

    /**
     * 移除全局监听
     */
    private void removeOnGlobalLayoutListener() {
        // The listener is removed from every page with a view, because the page that last held it
        // is not tracked. Pages whose view is null are skipped.
        if (viewPager2Adapter != null && viewPager2Adapter.getItemCount() > 0) {
            for (int i = 0; i < viewPager2Adapter.getItemCount(); i++) {
                View view = viewPager2Adapter.createFragment(i).getView();
                if (view != null) {
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
                }
            }
        }
    }

    /**
     * The host context must implement MyListener; otherwise the cast throws ClassCastException
     * while the fragment attaches.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        listener = (MyListener) context;
        super.onAttach(context);
    }

    /**
     * Loads the quote for mCode and fills the header. On each success it also calls
     * initWBSListener, subscribing to mCode and mCode + ":list". Failures are ignored, so the
     * views keep their previous text.
     */
    private void getStockDetail() {
        HttpParams httpParams = new HttpParams();
        AuthHttpClient.getInstance().get(getActivity(), ApiUrls.STOCK_DETAIL_URL + mCode, httpParams, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String response) {
                // Only responses that pass checkResponseCode stop the refresh indicator and update
                // the screen.
                if (checkResponseCode(response)) {
                    mRefreshLayout.finishRefresh(true);
                    StockDetailBean stockDetailBean = AppUtils.fromJson(response, StockDetailBean.class);
                    StockDetailBean.DataBean data = stockDetailBean.getData();
                    setViewData(data);
                    ArrayList<String> mCodeList = new ArrayList<>();
                    mCodeList.add(mCode);
                    // Two subscription keys, the bare code and the code with ":list". The handler
                    // below matches messages against the bare code.
                    mCodeList.add(mCode + ":list");
                    startWBSListener(mCodeList);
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
     * Writes one detail response into the header, the status callback, the host listener and, the
     * first time only, the chart pages.
     */
    private void setViewData(StockDetailBean.DataBean data) {
        if (null == data)
            return;

        // An update time of "0" shows the current time. Any other value must parse as a long, or
        // Long.parseLong throws.
        updateOutTime(StockViewUtil.getDisplayTime(!data.getUpdateTime().equals("0")
                ? DateTimeUtil.formatTimestamp(Long.parseLong(data.getUpdateTime()), DateUtil.format11) : DateTimeUtil.formatNow(DateUtil.format11)));

        // Without a status callback, trade and security status are not passed on from here.
        if (statusCallBack != null) {
            statusCallBack.updateTradeStatus();
            statusCallBack.updateSecurityStatus(data.getTradeStatus());
        }
        // For each field below, isTrading chooses between the day's value and a dash or zero. When
        // it is false, high, low, swing, PE, average and volume ratio pass null as the value
        // checked by dashIfZero.
        boolean isTrading =StockViewUtil.isTodayOrClosed(data.getClosingTradeTime(),data.getTradeStatus());
        todayHigh.setText(StockViewUtil.dashIfZero(isTrading ? data.getTodayHigh() : null, NumberUtils.roundStringDefault(data.getTodayHigh(), 3)));
        todayLow.setText(StockViewUtil.dashIfZero(isTrading ? data.getTodayLow() : null, NumberUtils.roundStringDefault(data.getTodayLow(), 3)));

        todayOpen.setText(StockViewUtil.dashIfZero(data.getTodayOpen(), NumberUtils.roundStringDefault(data.getTodayOpen(), 3)));
        closingPrice.setText(NumberUtils.roundStringDefault(data.getClosingPrice(), 3));
        // When not trading, a zero closing price shows the end price instead. This is only for
        // display: closeDouble and mClose below still read the original closing price.
        if (!isTrading){
            if (NumberUtils.compareString(data.getClosingPrice(),"0") == 0){
                closingPrice.setText(NumberUtils.roundStringDefault(data.getEndPrice(), 3));
            }
            // A zero open is shown as the end price and also written back into data. This way
            // openDouble and the minute chart's open get the end price. For example, open "0" and
            // end "8.5" give 8.5 rounded to three places.
            if (NumberUtils.compareString(data.getTodayOpen(),"0") == 0){
                todayOpen.setText(NumberUtils.roundStringDefault(data.getEndPrice(), 3));
                data.setTodayOpen(data.getEndPrice());
            }
        }
        // Outside trading, turnover and volume show "0", and volume still gets the share suffix.
        todayTurnover.setText(isTrading ? NumberUtils.formatAmountCompact(data.getTodayTurnover())  : "0");
        todayVolume.setText((isTrading ? NumberUtils.formatAmountCompact(data.getTodayVolume()) : "0") + getString(R.string.share));
        turnoverRate.setText(NumberUtils.roundStringDefault(data.getTurnoverRate(), 2) + "%");
        swing.setText(StockViewUtil.dashIfZero(isTrading ? data.getSwing() : null, NumberUtils.roundStringDefault(data.getSwing(), 2) + "%"));
        peLFY.setText(StockViewUtil.dashIfZero(isTrading ? data.getPeLFY() : null, NumberUtils.roundStringDefault(data.getPeLFY(), 2)));
        peTTM.setText(StockViewUtil.dashIfZero(isTrading ? data.getPeTTM() : null, NumberUtils.roundStringDefault(data.getPeTTM(), 2)));

        dividendLFY.setText(StockViewUtil.dashIfZero(data.getDividendLFY(), NumberUtils.roundStringDefault(data.getDividendLFY(), 3)));
        dividendTTM.setText(StockViewUtil.dashIfZero(data.getDividendTTM(), NumberUtils.roundStringDefault(data.getDividendTTM(), 3)));
        totalCapital.setText(NumberUtils.formatAmountCompact(data.getTotalCapital()));

        highIn52week.setText(StockViewUtil.dashIfZero(data.getHighIn52week(), NumberUtils.roundStringDefault(data.getHighIn52week(), 3)));
        lowIn52week.setText(StockViewUtil.dashIfZero(data.getLowIn52week(), NumberUtils.roundStringDefault(data.getLowIn52week(), 3)));
        highInHistory.setText(StockViewUtil.dashIfZero(data.getHighInHistory(), NumberUtils.roundStringDefault(data.getHighInHistory(), 3)));
        lowInHistory.setText(StockViewUtil.dashIfZero(data.getLowInHistory(), NumberUtils.roundStringDefault(data.getLowInHistory(), 3)));

        bookRatios.setText(StockViewUtil.dashIfZero(data.getBookRatios(), NumberUtils.roundStringDefault(data.getBookRatios(), 2)));
        avgPrice.setText(StockViewUtil.dashIfZero(isTrading ? data.getAvgPrice() : null, NumberUtils.roundStringDefault(data.getAvgPrice(), 3)));
        lotsize.setText(StockViewUtil.dashIfZero(data.getLotsize(), data.getLotsize() + getString(R.string.share)));
        marketValueTotal.setText(StockViewUtil.dashIfZero(data.getMarketValueTotal(), NumberUtils.formatAmountCompact(data.getMarketValueTotal())));

        realTimePrice.setText(data.getEndPrice());
        // The commission ratio shows "--" outside trading, not a zero.
        commissionRatio.setText(isTrading ? NumberUtils.roundStringDefault(data.getCommissionRatio(), 2) + "%" : "--");
        quantityRelativeRatio.setText(StockViewUtil.dashIfZero(isTrading ? data.getQuantityRelativeRatio() : null, data.getQuantityRelativeRatio()));
        tvCurrency.setText(StockViewUtil.dashIfZero(data.getCurrency(), data.getCurrency()));
        // These doubles go to initFragment. They are parsed after the write-back above, so
        // openDouble may already be the end price.
        double highDouble = NumberUtils.toDouble(data.getTodayHigh());
        double lowDouble = NumberUtils.toDouble(data.getTodayLow());
        double closeDouble = NumberUtils.toDouble(data.getClosingPrice());
        double openDouble = NumberUtils.toDouble(data.getTodayOpen());
        double endPrice = NumberUtils.toDouble(data.getEndPrice());

        // Kept for the host listener. It is the parsed closing price, which may be 0 when the
        // response had none.
        mClose = closeDouble;

        // Each value is compared with the previous close to pick its color. Outside trading, high
        // and low use neutral color 0, but open is always colored.
        int highResult = NumberUtils.compareIfNonZero(data.getTodayHigh(), data.getClosingPrice());
        todayHigh.setTextColor(AppUtils.getStatusBarColor( isTrading ? highResult : 0));
        int openResult = NumberUtils.compareIfNonZero(data.getTodayOpen(), data.getClosingPrice());
        todayOpen.setTextColor(AppUtils.getStatusBarColor(openResult));
        int lowResult = NumberUtils.compareIfNonZero(data.getTodayLow(), data.getClosingPrice());
        todayLow.setTextColor(AppUtils.getStatusBarColor(isTrading ? lowResult : 0));
        // The "+" sign is added only when the change rate compares as greater than "0". A zero or
        // negative rate gets no prefix from here.
        int resultChange = NumberUtils.compareString(data.getTodayPriceChangeRate(), "0");
        String pricePrefix = "";
        if (resultChange == 1) {
            pricePrefix = "+";
        }
        realTimePrice.setTextColor(AppUtils.getStatusBarColor(isTrading ? resultChange : 0));
        todayPriceChange.setTextColor(AppUtils.getStatusBarColor(isTrading ? resultChange : 0));
        todayPriceChangeRate.setTextColor(AppUtils.getStatusBarColor(isTrading ? resultChange : 0));
        // Outside trading, change and rate show fixed "0.000" and "0.00%" instead of the response
        // values.
        todayPriceChange.setText(isTrading ? StringUtils.newBuilder(pricePrefix).append(data.getTodayPriceChange()).toString():"0.000");
        StringUtils.appendToTextView(new StringBuilder(),isTrading ? StringUtils.newBuilder(pricePrefix).append(data.getTodayPriceChangeRate()).toString() : "0.00", "%", todayPriceChangeRate);
        // financeFragment gets the stock name only when a host listener exists. financeFragment is
        // set in initView, so this relies on initView having run.
        if (listener != null) {
            financeFragment.setName(data.getName());
            listener.transmit(data.getUpdateTime(), data.getOptional(), mClose, data.getName(), data.getTradeStatus());
        }

        // Runs last, so the charts are built from the values after the substitutions above. Only
        // the first call builds anything.
        initFragment(openDouble, closeDouble, endPrice, highDouble, lowDouble, data.getClosingTradeTime());
    }

    /**
     * Loads the order book for mCode. It fills both level adapters, applies the chosen depth,
     * updates the buy/sell progress bar and then builds both broker queues from the same response.
     */
    private void getGearDetail() {
        HttpParams httpParams = new HttpParams();
        AuthHttpClient.getInstance().get(getActivity(), ApiUrls.GEAR_DETAIL_URL + mCode, httpParams, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String response) {
                if (checkResponseCode(response)) {
                    mGearDetailBean = AppUtils.fromJson(response, GearDetailBean.class);

                    // When P or either side is missing, the level adapters and progress bar keep
                    // their old data.
                    if (mGearDetailBean.getData().getP() != null) {
                        if (mGearDetailBean.getData().getP().getB() != null && mGearDetailBean.getData().getP().getS() != null) {
                            mBuyBeanAdapter.setBuyData(mGearDetailBean.getData().getP().getB());
                            mSellBeanAdapter.setSellData(mGearDetailBean.getData().getP().getS());
                            // Applies again the depth last picked in the popup, because setBuyData
                            // and setSellData take the full list.
                            setPanKouListSize(mPanKouSize);
                            //更新买卖进度
                            PlateMsgBean.DataBean data = new PlateMsgBean.DataBean();
                            ArrayList<PlateMsgBean.DataBean.BuySellBean> buyList = new ArrayList<>();
                            ArrayList<PlateMsgBean.DataBean.BuySellBean> sellList = new ArrayList<>();

                            for (GearDetailBean.DataBean.PBean.BBean bBean : mGearDetailBean.getData().getP().getB()) {
                                PlateMsgBean.DataBean.BuySellBean buySellBean = new PlateMsgBean.DataBean.BuySellBean();
                                buySellBean.num = bBean.getN();
                                buySellBean.price = bBean.getP();
                                buySellBean.qty = bBean.getQ();
                                buyList.add(buySellBean);
                            }

                            for (GearDetailBean.DataBean.PBean.SBean sBean : mGearDetailBean.getData().getP().getS()) {
                                PlateMsgBean.DataBean.BuySellBean buySellBean = new PlateMsgBean.DataBean.BuySellBean();
                                buySellBean.num = sBean.getN();
                                buySellBean.price = sBean.getP();
                                buySellBean.qty = sBean.getQ();
                                sellList.add(buySellBean);
                            }
                            data.buyList = buyList;
                            data.sellList = sellList;
                            updatePKProgress(data);
                        }

                    }
                    // The broker maps are read from the raw JSON, not from mGearDetailBean. Any
                    // exception, including a missing "data", "b_b" or P, is swallowed and leaves
                    // the broker lists as they were.
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        JSONObject data = jsonObject.optJSONObject("data");
                        jsonToBuy(data);
                        jsonToSell(data);
                    } catch (Exception e) {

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
     * Builds the buy broker list: one row per buy level, each followed by one row per broker code
     * from the matching map entry.
     */
    private void jsonToBuy(JSONObject data) {

        JSONObject bs = data.optJSONObject("b_b");
        String mapStr = bs.optString("map");
        mBuyKeyList = new ArrayList<>();
        // Feature.OrderedField keeps the keys in response order. They are sorted numerically next
        // anyway.
        mBuyMap = JSON.parseObject(mapStr, LinkedHashMap.class, Feature.OrderedField);
        for (Object entry : mBuyMap.entrySet()) {
            // Keys must be numeric strings, or parseInt throws and the caller's catch drops the
            // whole broker update.
            int key = Integer.parseInt((String) ((Map.Entry) entry).getKey());
            mBuyKeyList.add(key);
        }
        // The sort is numeric, not by string. For example, keys "10", "2" and "1" become 1, 2, 10,
        // so level 0 pairs with "1", level 1 with "2" and level 2 with "10".
        Collections.sort(mBuyKeyList);
        List<MaiMaiBean> bJingJiList = new ArrayList<>();
        // Level rows are marked with tag "1", a 1-based tagNum and smallCode "-1". Broker rows
        // have an empty tag and tagNum and carry the broker code in smallCode. Both repeat the
        // level's qty, price and count.
        for (int k = 0; k < mGearDetailBean.getData().getP().getB().size(); k++) {
            MaiMaiBean bean = new MaiMaiBean();
            bean.setBigCode("" + mGearDetailBean.getData().getP().getB().get(k).getQ());
            bean.setBigNum(mGearDetailBean.getData().getP().getB().get(k).getP());
            bean.setBigNo("" + mGearDetailBean.getData().getP().getB().get(k).getN());
            bean.setTag("1");
            bean.setTagNum(String.valueOf(k + 1));
            bean.setSmallCode("-1");
            bJingJiList.add(bean);
            // Levels past the number of map keys get no broker rows.
            if (k < mBuyKeyList.size()) {
                String value = mBuyMap.get(String.valueOf(mBuyKeyList.get(k))).toString();
                if (TextUtils.isEmpty(value)) {
                    continue;
                }
                Type type = new TypeToken<List<String>>() {
                }.getType();
                // The map value is parsed as a JSON array of strings. An empty array adds no
                // broker rows for that level.
                List<String> str = (List<String>) AppUtils.fromJsonType(value, type);
                if (str.size() != 0) {
                    for (String s : str) {
                        MaiMaiBean brokerBean = new MaiMaiBean();
                        brokerBean.setBigCode("" + mGearDetailBean.getData().getP().getB().get(k).getQ());
                        brokerBean.setBigNum(mGearDetailBean.getData().getP().getB().get(k).getP());
                        brokerBean.setBigNo("" + mGearDetailBean.getData().getP().getB().get(k).getN());
                        brokerBean.setTag("");
                        brokerBean.setTagNum("");
                        brokerBean.setSmallCode(s);
                        bJingJiList.add(brokerBean);
                    }
                }
            }

        }
        mJingJiBuyAdapter.setBuyData(bJingJiList);
        // The cap, the picked broker depth (10 at first), applies only when there are 10 or more
        // rows in total, level rows included.
        if (bJingJiList.size() > 9) {
            mJingJiBuyAdapter.setBuySize(mJingjiSize);
        }
    }

    /**
     * Sell side counterpart of jsonToBuy. It reads "b_s" and pairs sorted keys with sell levels
     * the same way.
     */
    private void jsonToSell(JSONObject data) {
        JSONObject bs = data.optJSONObject("b_s");
        String mapStr = bs.optString("map");
        mSellKeyList = new ArrayList<>();
        mSellMap = JSON.parseObject(mapStr, LinkedHashMap.class, Feature.OrderedField);
        for (Object entry : mSellMap.entrySet()) {
            int key = Integer.parseInt((String) ((Map.Entry) entry).getKey());
            mSellKeyList.add(key);
        }
        Collections.sort(mSellKeyList);
        List<MaiMaiBean> sJingJiList = new ArrayList<>();
        for (int k = 0; k < mGearDetailBean.getData().getP().getS().size(); k++) {
            MaiMaiBean bean = new MaiMaiBean();
            bean.setBigCode("" + mGearDetailBean.getData().getP().getS().get(k).getQ());
            bean.setBigNum(mGearDetailBean.getData().getP().getS().get(k).getP());
            bean.setBigNo("" + mGearDetailBean.getData().getP().getS().get(k).getN());
            bean.setTag("1");
            bean.setTagNum(String.valueOf(k + 1));
            bean.setSmallCode("-1");
            sJingJiList.add(bean);
            // With no keys, each sell level still gets its level row, but no broker rows.
            if (ObjectUtils.isEmpty(mSellKeyList)) {
                continue;
            }
            if (k < mSellKeyList.size()) {
                String value = mSellMap.get(String.valueOf(mSellKeyList.get(k))).toString();
                if (TextUtils.isEmpty(value)) {
                    continue;
                }
                Type type = new TypeToken<List<String>>() {
                }.getType();
                List<String> str = (List<String>) AppUtils.fromJsonType(value, type);
                if (str.size() != 0) {
                    for (String s : str) {
                        MaiMaiBean brokerBean = new MaiMaiBean();
                        brokerBean.setBigCode("" + mGearDetailBean.getData().getP().getS().get(k).getQ());
                        brokerBean.setBigNum(mGearDetailBean.getData().getP().getS().get(k).getP());
                        brokerBean.setBigNo("" + mGearDetailBean.getData().getP().getS().get(k).getN());
                        brokerBean.setTag("");
                        brokerBean.setTagNum("");
                        brokerBean.setSmallCode(s);
                        sJingJiList.add(brokerBean);
                    }
                }
            }
        }
        mJingJiSellAdapter.setSellData(sJingJiList);
        // Uses the same threshold as the buy side. The cap is set only when there are 10 or more
        // rows in total.
        if (sJingJiList.size() > 9) {
            mJingJiSellAdapter.setSellSize(mJingjiSize);
        }
    }

    /**
     * 盘口
     */
    private void setPanKouListSize(String title) {
        // Applies the depth only when both sides have 10 or more levels. For example, with 5
        // levels per side, picking "1" leaves both lists unchanged.
        if (mGearDetailBean == null || mGearDetailBean.getData() == null
                || mGearDetailBean.getData().getP().getB() == null
                || mGearDetailBean.getData().getP().getS() == null
                || mGearDetailBean.getData().getP().getB().size() <= 9
                || mGearDetailBean.getData().getP().getS().size() <= 9) {
            return;
        }
        // title is one of the chooseList values, so parseInt gives 1, 5 or 10.
        int size = Integer.parseInt(title);
        mBuyBeanAdapter.setBuySize(size);
        mSellBeanAdapter.setSellSize(size);
    }

    /**
     * Sets the broker queue cap. It uses the same guard on order book levels as setPanKouListSize,
     * so mJingjiSize changes only when both sides have 10 or more levels.
     */
    private void setSellListSize(String title) {
        if (mGearDetailBean == null || mGearDetailBean.getData() == null
                || mGearDetailBean.getData().getP().getB() == null
                || mGearDetailBean.getData().getP().getS() == null
                || mGearDetailBean.getData().getP().getB().size() <= 9
                || mGearDetailBean.getData().getP().getS().size() <= 9) {
            return;
        }
        // Stored so that later broker pushes and responses cap to the same depth.
        mJingjiSize = Integer.parseInt(title);
        mJingJiBuyAdapter.setBuySize(mJingjiSize);
        mJingJiSellAdapter.setSellSize(mJingjiSize);
    }

    /**
     * Refetches quote and book, then reloads only the chart page at index and the info page
     * showing. Other pages keep their old data until they reload on their own.
     */
    private void reloadData() {
        getStockDetail();
        getGearDetail();
        // Before the charts exist, only the two HTTP loads run.
        if (viewPager.getAdapter() != null && viewPager.getAdapter().getItemCount() > 0) {
            KLineViewPager2Adapter adapter = (KLineViewPager2Adapter) viewPager.getAdapter();
            // The type check picks the reload method. For example, index 0 is a MinuteFragment,
            // index 1 a FiveDayFragment, and 2 to 7 are KLineFragments.
            if (adapter.createFragment(index) instanceof KLineFragment) {
                ((KLineFragment)adapter.createFragment(index)).reloadData();
            } else if (adapter.createFragment(index) instanceof MinuteFragment) {
                ((MinuteFragment)adapter.createFragment(index)).reloadData();
            } else if (adapter.createFragment(index) instanceof FiveDayFragment) {
                ((FiveDayFragment)adapter.createFragment(index)).reloadData();
            }
        }
        // The info pager always has its three pages from initView, so this reloads the one at
        // getCurrentItem.
        if (viewpager_chart.getAdapter() != null && viewpager_chart.getAdapter().getCount() > 0) {
            ChooseViewPagerAdapter vpAdapter = (ChooseViewPagerAdapter) viewpager_chart.getAdapter();
            int childPosition = viewpager_chart.getCurrentItem();
            if (vpAdapter.getItem(childPosition) instanceof FundFragment) {
                ((FundFragment) vpAdapter.getItem(childPosition)).reloadData();
            } else if (vpAdapter.getItem(childPosition) instanceof AnalysisFragment) {
                ((AnalysisFragment) vpAdapter.getItem(childPosition)).reloadData();
            } else if (vpAdapter.getItem(childPosition) instanceof FinanceFragment) {
                ((FinanceFragment) vpAdapter.getItem(childPosition)).reloadData();
            }
        }
    }

    /**
     * Passes a display time to the status callback when one is set; otherwise it does nothing.
     */
    private void updateOutTime(String time) {
        if (statusCallBack != null) {
            statusCallBack.updateTime(time);
        }
    }

    /**
     * Routes each push message by type. Each handler that checks the code compares it with mCode.
     * Trade status and the three-minute to yearly K-line types skip that check here, and the
     * K-line types leave it to updateKline and updateMinuteKline.
     */
    private void startWBSListener(List<String> mCodeList) {
        initWBSListener(mCodeList, new IWBSNotifyListener(mCodeList) {
            @Override
            public void onWbsMessage(String message, MsgType msgType) {
                switch (msgType) {
                    // Snapshots update the header through StockUpdateTask on the main thread.
                    case KLINE_SNAPSHOT://行情快照
                        final StockMsgBean snapshotBean = AppUtils.fromJson(message, StockMsgBean.class);
                        if (snapshotBean.msg != null) {
                            if (mCode.equals(snapshotBean.getCode())) {
                                mHandle.post(new StockUpdateTask(PriceFragment.this, snapshotBean));
                            }
                        }
                        break;
                    // Broker messages are parsed once here only to check the code. updateBuyBroker
                    // parses the full message again on the main thread.
                    case BROKER_BUY:
                        MsgBaseBean msgBaseBean = AppUtils.fromJson(message, MsgBaseBean.class);
                        if (mCode.equals(msgBaseBean.getCode())) {
                            // Posting ensures updateBuyBroker reads the book adapter on the main
                            // thread, where PLATE updates also change it.
                            mHandle.post(() -> updateBuyBroker(message));
                        }
                        break;
                    case BROKER_SELL:
                        MsgBaseBean baseBean = AppUtils.fromJson(message, MsgBaseBean.class);
                        if (mCode.equals(baseBean.getCode())) {
                            mHandle.post(() -> updateSellBroker(message));
                        }
                        break;
                    // Trade status messages are not checked against mCode. They only post a task
                    // when a status callback exists.
                    case TRADE_STATUS:
                        if (statusCallBack != null)
                            mHandle.post(new TradeStatusUpdateTask(PriceFragment.this));
                        break;
                    // A one-minute bar updates the minute chart and also goes to page 7 with
                    // TYPE_MIN_ONE.
                    case KLINE_ONE_MINUTE:
                        final StockMsgBean objMin = AppUtils.fromJson(message, StockMsgBean.class);
                        if (objMin.msg != null) {
                            if (mCode.equals(objMin.getCode())) {
                                mHandle.post(new MinuteChartPointTask(PriceFragment.this, objMin));
                                // This is called from inside the code check, and updateMinuteKline
                                // parses and checks the message again itself.
                                updateMinuteKline(7, KLineType.TYPE_MIN_ONE, message);
                            }
                        }
                        break;
                    // Every minute and hour interval targets page 7 with its own type.
                    // MinuteKLineReloadTask receives the type along with the message.
                    case KLINE_THREE_MINUTE:
                        updateMinuteKline(7, KLineType.TYPE_MIN_THREE, message);
                        break;
                    case KLINE_FIVE_MINUTE:
                        updateMinuteKline(7, KLineType.TYPE_MIN_FIVE, message);
                        break;
                    case KLINE_FIFTEEN_MINUTE:
                        updateMinuteKline(7, KLineType.TYPE_MIN_FIFTEEN, message);
                        break;
                    case KLINE_THIRTY_MINUTE:
                        updateMinuteKline(7, KLineType.TYPE_MIN_THIRTY, message);
                        break;
                    case KLINE_ONE_HOUR:
                        updateMinuteKline(7, KLineType.TYPE_HOUR_ONE, message);
                        break;
                    case KLINE_TWO_HOUR:
                        updateMinuteKline(7, KLineType.TYPE_HOUR_TWO, message);
                        break;
                    case KLINE_FOUR_HOUR:
                        updateMinuteKline(7, KLineType.TYPE_HOUR_FOUR, message);
                        break;
                    // Day, week, month, season and year bars go to pages 2 to 6, the positions
                    // initFragment gives them.
                    case KLINE_ONE_DAY:
                        updateKline(2, KLineType.TYPE_DAY, message);
                        break;
                    case KLINE_ONE_WEEK:
                        updateKline(3, KLineType.TYPE_WEEK, message);
                        break;
                    case KLINE_ONE_MONTH:
                        updateKline(4, KLineType.TYPE_MONTH, message);
                        break;
                    case KLINE_ONE_SEASON:
                        updateKline(5, KLineType.TYPE_SEASON, message);
                        break;
                    case KLINE_ONE_YEAR:
                        updateKline(6, KLineType.TYPE_YEAR, message);
                        break;
                    // Checked against mCode before any status is derived.
                    case SECURITY_STATUS:
                        SecurityStatusBean securityStatusBean = AppUtils.fromJson(message, SecurityStatusBean.class);
                        if (mCode.equals(securityStatusBean.getCode())) {
                            // A status of 0 becomes "S", and any other value becomes "N".
                            String status = securityStatusBean.getStatus() == 0 ? "S" : "N";
                            if (statusCallBack != null)
                                mHandle.post(new SecurityStatusUpdateTask(PriceFragment.this, status));
                        }
                        break;
                    // Order book pushes update the commission ratio and change the level adapters'
                    // items in place.
                    case PLATE:
                        PlateMsgBean objPan = AppUtils.fromJson(message, PlateMsgBean.class);
                        if (objPan.msg != null) {
                            if (mCode.equals(objPan.msg.code)) {
                                mHandle.post(new PriceCommissionRatioTask(PriceFragment.this, objPan));
                                //更新买卖进度
                                mHandle.post(() -> {
                                // This runs on the main thread, so it reads and changes the same
                                // adapter items that updateBuyBroker reads.
                                List<PlateMsgBean.DataBean.BuySellBean> buyList = objPan.msg.buyList;
                                if (buyList != null && buyList.size() > 0) {
                                    // Walks only the levels the adapter already holds. Pushed
                                    // levels past that count are ignored, and adapter levels past
                                    // the pushed list keep their values.
                                    for (int i = 0; i < mBuyBeanAdapter.getDefItemCount(); i++) {
                                        if (objPan.msg.buyList.size() > i) {
                                            GearDetailBean.DataBean.PBean.BBean bItem = mBuyBeanAdapter.getItem(i);
                                            // A level is updated only if its count, quantity or
                                            // price differs from the pushed one.
                                            if (bItem.getN() != objPan.msg.buyList.get(i).num
                                                    || bItem.getQ() != objPan.msg.buyList.get(i).qty
                                                    || !bItem.getP().equals(objPan.msg.buyList.get(i).price)) {

                                                int last = bItem.getN();
                                                int current = objPan.msg.buyList.get(i).num;

                                                int num = current - last;
                                                // The change in order count picks the highlight: +1
                                                // gives 1, -1 gives 2 and 0 gives 0. A bigger jump,
                                                // such as 5 to 8, matches no case and keeps the
                                                // previous bgState.
                                                switch (num) {
                                                    case -1:
                                                        bItem.setBgState(2);
                                                        break;
                                                    case 0:
                                                        bItem.setBgState(0);
                                                        break;
                                                    case 1:
                                                        bItem.setBgState(1);
                                                        break;
                                                }


                                                // Values are copied into the adapter's own item, so
                                                // no new list is built. The next updateBuyBroker
                                                // picks up the new values and bgState.
                                                bItem.setN(objPan.msg.buyList.get(i).num);
                                                bItem.setP(objPan.msg.buyList.get(i).price);
                                                bItem.setQ(objPan.msg.buyList.get(i).qty);
                                                // Each changed row is refreshed through a task for
                                                // that row alone, posted after this pass ends.
                                                mHandle.post(new PriceBuyBeanNotifyTask(PriceFragment.this, i));

                                            }
                                        }
                                    }
                                }
                                List<PlateMsgBean.DataBean.BuySellBean> sellList = objPan.msg.sellList;
                                if (sellList != null && sellList.size() > 0) {
                                    // The sell side runs the same pass as the buy side, against
                                    // mSellBeanAdapter.
                                    for (int i = 0; i < mSellBeanAdapter.getDefItemCount(); i++) {
                                        if (objPan.msg.sellList.size() > i) {
                                            GearDetailBean.DataBean.PBean.SBean sItem = mSellBeanAdapter.getItem(i);
                                            if (sItem.getN() != objPan.msg.sellList.get(i).num
                                                    || sItem.getQ() != objPan.msg.sellList.get(i).qty
                                                    || !sItem.getP().equals(objPan.msg.sellList.get(i).price)) {

                                                int last = sItem.getN();
                                                int current = objPan.msg.sellList.get(i).num;

                                                int num = current - last;
                                                // Same mapping as the buy side: +1 gives 1, -1 gives
                                                // 2, 0 gives 0, and other jumps leave the state as
                                                // it was.
                                                switch (num) {
                                                    case -1:
                                                        sItem.setBgState(2);
                                                        break;
                                                    case 0:
                                                        sItem.setBgState(0);
                                                        break;
                                                    case 1:
                                                        sItem.setBgState(1);
                                                        break;
                                                }

                                                sItem.setN(objPan.msg.sellList.get(i).num);
                                                sItem.setP(objPan.msg.sellList.get(i).price);
                                                sItem.setQ(objPan.msg.sellList.get(i).qty);
                                                mHandle.post(new PriceSellBeanNotifyTask(PriceFragment.this, i));
                                            }
                                        }
                                    }
                                }
                                });
                            }
                        }
                        break;
                }
            }
        });
    }

    /**
     * Rebuilds the buy broker list from a push message. It runs on the main thread through
     * mHandle.
     */
    private void updateBuyBroker(String message) {
        try {
            JSONObject jsonObject = new JSONObject(message);
            // Here "msg" holds the map string directly, not nested under "b_b" and "map" as in the
            // HTTP response.
            String msgStr = jsonObject.optString("msg");
            mBuyKeyList = new ArrayList<>();
            // The key rules match jsonToBuy: numeric keys, sorted numerically, with the k-th key
            // paired with the k-th shown level.
            mBuyMap = JSON.parseObject(msgStr, LinkedHashMap.class, Feature.OrderedField);
            for (Object entry : mBuyMap.entrySet()) {
                int key = Integer.parseInt((String) ((Map.Entry) entry).getKey());
                mBuyKeyList.add(key);
            }
            Collections.sort(mBuyKeyList);
            List<MaiMaiBean> bJingJiList = new ArrayList<>();
            // Rows are built from the levels the order book adapter currently shows, not from
            // mGearDetailBean. This carries each level's bgState into the broker list. It runs on
            // the main thread, so the rows and the book they are built from are those shown.
            for (int k = 0; k < mBuyBeanAdapter.getDefItemCount(); k++) {
                GearDetailBean.DataBean.PBean.BBean item = mBuyBeanAdapter.getItem(k);
                MaiMaiBean bean = new MaiMaiBean();
                bean.setBigCode("" + item.getQ());
                bean.setBigNum(item.getP());
                bean.setBigNo("" + item.getN());
                bean.setTag("1");
                bean.setTagNum(String.valueOf(k + 1));
                bean.setSmallCode("-1");
                bean.setBgState(item.getBgState());

                bJingJiList.add(bean);
                if (k < mBuyKeyList.size()) {
                    String value = mBuyMap.get(String.valueOf(mBuyKeyList.get(k))).toString();
                    if (TextUtils.isEmpty(value)) {
                        continue;
                    }
                    Type type = new TypeToken<List<String>>() {
                    }.getType();
                    List<String> str = (List<String>) AppUtils.fromJsonType(value, type);
                    if (str.size() != 0) {
                        for (String s : str) {
                            MaiMaiBean brokerBean = new MaiMaiBean();
                            brokerBean.setBigCode("" + item.getQ());
                            brokerBean.setBigNum(item.getP());
                            brokerBean.setBigNo("" + item.getN());
                            brokerBean.setTag("");
                            brokerBean.setTagNum("");
                            brokerBean.setSmallCode(s);
                            bJingJiList.add(brokerBean);
                        }
                    }
                }
            }
            // The cap uses mJingjiSize, the depth last picked in the broker popup, with 10 as the
            // starting value.
            mJingJiBuyAdapter.setBuyData(bJingJiList);
            if (bJingJiList.size() > mJingjiSize) {
                mJingJiBuyAdapter.setBuySize(mJingjiSize);
            }


        } catch (Exception e) {
            // On any parse failure the message is dropped. setBuyData is not reached, so the
            // previous broker list stays.
            e.printStackTrace();
        }
    }

    /**
     * Sell side counterpart of updateBuyBroker. It uses the sell book adapter and mSellKeyList.
     */
    private void updateSellBroker(String message) {
        try {
            JSONObject jsonObject = new JSONObject(message);
            // As on the buy side, "msg" is the map string itself.
            String msgStr = jsonObject.optString("msg");
            mSellKeyList = new ArrayList<>();
            mSellMap = JSON.parseObject(msgStr, LinkedHashMap.class, Feature.OrderedField);
            for (Object entry : mSellMap.entrySet()) {
                int key = Integer.parseInt((String) ((Map.Entry) entry).getKey());
                mSellKeyList.add(key);
            }
            Collections.sort(mSellKeyList);
            List<MaiMaiBean> sJingJiList = new ArrayList<>();
            // Rows come from the levels the sell adapter shows, carrying each level's bgState,
            // just as on the buy side.
            for (int k = 0; k < mSellBeanAdapter.getDefItemCount(); k++) {
                GearDetailBean.DataBean.PBean.SBean item = mSellBeanAdapter.getItem(k);
                MaiMaiBean bean = new MaiMaiBean();
                bean.setBigCode("" + item.getQ());
                bean.setBigNum(item.getP());
                bean.setBigNo("" + item.getN());
                bean.setTag("1");
                bean.setTagNum(String.valueOf(k + 1));
                bean.setSmallCode("-1");
                bean.setBgState(item.getBgState());

                sJingJiList.add(bean);
                if (k < mSellKeyList.size()) {
                    String value = mSellMap.get(String.valueOf(mSellKeyList.get(k))).toString();
                    if (TextUtils.isEmpty(value)) {
                        continue;
                    }
                    Type type = new TypeToken<List<String>>() {
                    }.getType();
                    List<String> str = (List<String>) AppUtils.fromJsonType(value, type);
                    if (str.size() != 0) {
                        for (String s : str) {
                            MaiMaiBean brokerBean = new MaiMaiBean();
                            brokerBean.setBigCode("" + item.getQ());
                            brokerBean.setBigNum(item.getP());
                            brokerBean.setBigNo("" + item.getN());
                            brokerBean.setTag("");
                            brokerBean.setTagNum("");
                            brokerBean.setSmallCode(s);
                            sJingJiList.add(brokerBean);
                        }
                    }
                }
            }
            mJingJiSellAdapter.setSellData(sJingJiList);
            // Uses the same cap rule as the buy side: the list is cut to mJingjiSize only when it
            // holds more rows than that.
            if (sJingJiList.size() > mJingjiSize) {
                mJingJiSellAdapter.setSellSize(mJingjiSize);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 行情快照刷新报价
     */
    public final void updateUI(StockMsgBean stockMsgBean) {
        // Fills the header from a snapshot push. It changes views, so it must run on the main
        // thread. Unlike setViewData, it has no trading check: every field shows the pushed value.
        updateOutTime(DateTimeUtil.formatNow(DateUtil.format11));
        String pricePrefix = "";
        quantityRelativeRatio.setText(StockViewUtil.dashIfZero("" + stockMsgBean.msg.quantityRelativeRatio,
                NumberUtils.roundStringDefault("" + stockMsgBean.msg.quantityRelativeRatio, 2)));
        todayHigh.setText(StockViewUtil.dashIfZero(stockMsgBean.msg.high, NumberUtils.roundStringDefault(stockMsgBean.msg.high, 3)));
        todayLow.setText(StockViewUtil.dashIfZero(stockMsgBean.msg.low, NumberUtils.roundStringDefault(stockMsgBean.msg.low, 3)));
        todayOpen.setText(StockViewUtil.dashIfZero(stockMsgBean.msg.open, NumberUtils.roundStringDefault(stockMsgBean.msg.open, 3)));
        closingPrice.setText(NumberUtils.roundStringDefault(stockMsgBean.msg.preclose, 3));
        swing.setText(StockViewUtil.dashIfZero(stockMsgBean.msg.getSwing(), stockMsgBean.msg.getSwing() + "%"));
        todayTurnover.setText(NumberUtils.formatAmountCompact(stockMsgBean.msg.turnover));
        todayVolume.setText(NumberUtils.formatAmountCompact(stockMsgBean.msg.volume) + getString(R.string.share));
        // The average is turnover divided by volume to three places. For example, turnover "1000"
        // and volume "400" give 2.5, and dashIfZero checks that same value.
        String average = NumberUtils.divideString(stockMsgBean.msg.turnover, stockMsgBean.msg.volume, 3);
        avgPrice.setText(StockViewUtil.dashIfZero(average, average));
        realTimePrice.setText(NumberUtils.roundStringDefault(stockMsgBean.msg.lastprice, 3));
        // High and low are colored against the pushed previous close. The open's color is not
        // changed here.
        int highResult = NumberUtils.compareIfNonZero(stockMsgBean.msg.high, stockMsgBean.msg.preclose);
        todayHigh.setTextColor(AppUtils.getStatusBarColor(highResult));
        int lowResult = NumberUtils.compareIfNonZero(stockMsgBean.msg.low, stockMsgBean.msg.preclose);
        todayLow.setTextColor(AppUtils.getStatusBarColor(lowResult));
        // As in setViewData, only a rate above zero gets the "+" prefix.
        int resultChange = NumberUtils.compareString(stockMsgBean.msg.getPriceChangeRate(), "0");
        if (resultChange == 1) {
            pricePrefix = "+";
        }
        realTimePrice.setTextColor(AppUtils.getStatusBarColor(resultChange));
        todayPriceChange.setTextColor(AppUtils.getStatusBarColor(resultChange));
        todayPriceChangeRate.setTextColor(AppUtils.getStatusBarColor(resultChange));
        todayPriceChange.setText(StringUtils.newBuilder(pricePrefix).append(stockMsgBean.msg.getPriceChange()).toString());
        todayPriceChangeRate.setText(StringUtils.newBuilder(pricePrefix).append(stockMsgBean.msg.getPriceChangeRate()).append("%").toString());
    }

    /**
     * 更新日k等
     */
    private void updateKline(final int fragmentIndex, final KLineType type, String message) {
        // Pushes that arrive before initFragment has built the pages are dropped, not queued.
        if (viewPager.getAdapter() == null || viewPager.getAdapter().getItemCount() <= 0) {
            return;
        }
        StockMsgBean stockMsgBean = AppUtils.fromJson(message, StockMsgBean.class);
        if (stockMsgBean.msg != null) {
            if (mCode.equals(stockMsgBean.getCode())) {
                mHandle.post(new KLineReloadTask(this, fragmentIndex, type, stockMsgBean));
            }
        }
    }

    /**
     * Has the same guard and code check as updateKline, but posts MinuteKLineReloadTask. Every
     * caller passes page 7.
     */
    private void updateMinuteKline(final int fragmentIndex, final KLineType type, String message) {
        if (viewPager.getAdapter() == null || viewPager.getAdapter().getItemCount() <= 0) {
            return;
        }
        StockMsgBean stockMsgBean = AppUtils.fromJson(message, StockMsgBean.class);
        if (stockMsgBean.msg != null) {
            if (mCode.equals(stockMsgBean.getCode())) {
                mHandle.post(new MinuteKLineReloadTask(this,fragmentIndex,type,stockMsgBean));
            }
        }
    }

    /**
     * Optional. Each use is null-checked, so status and time updates are skipped until
     * setKlineCallBack is called.
     */
    public StatusCallBack statusCallBack;

    /**
     * Can be called at any time. Later detail responses and pushes use the new callback.
     */
    public void setKlineCallBack(StatusCallBack statusCallBack) {
        this.statusCallBack = statusCallBack;
    }

    /**
     * Receives the display time, trade status refreshes and the security status string.
     */
    public interface StatusCallBack {
        void updateTime(String time);

        void updateTradeStatus();

        void updateSecurityStatus(String status);
    }

    /**
     * onResume can run many times. The check avoids registering twice with EventBus.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * The fragment is unregistered only here, so it keeps receiving events while paused or
     * stopped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Must run once per destroy. The onResume check ensures only one registration exists to
        // remove.
        EventBus.getDefault().unregister(this);
        StockMarketHelper.forgetActivity(getContext());
    }

    //港股实时行情
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HKRealTimeMarketEvent event) {
        // Runs on the main thread, so it can change the notice banner and market icon directly.
        StockMarketHelper.showRealTimeNotice(getContext(), llGgHq, event);
        StockMarketHelper.updateMarketIcon(getContext(), iv_fifteen_tag, event);
    }

    /**
     * Moves the chart to a page from outside. The radio group's child at position index must be
     * the button for that page.
     */
    public void updateViewPagerSelect(int index) {
        // index is set before the button is checked, so the check listener and later reloads see
        // the new page.
        this.index = index;
        ((RadioButton) radioGroup.getChildAt(index)).setChecked(true);
    }


    /**
     * 更新买卖进度
     */
    public final void updatePKProgress(PlateMsgBean.DataBean dataBean) {
        // Sizes the buy and sell bars by each side's share of the total order quantity.
        if (null == dataBean)
            return;
        // buyTotal holds the sum over both sides, not just the buy side.
        long buyTotal = 0;
        long buyQty = 0;
        // Quantities are added as longs, so large totals don't overflow int.
        if (dataBean.buyList != null && dataBean.buyList.size() > 0) {
            for (PlateMsgBean.DataBean.BuySellBean dataBuy : dataBean.buyList) {
                buyTotal += dataBuy.qty;
                buyQty += dataBuy.qty;
            }
        }
        long sellQty = 0;

        if (dataBean.sellList != null && dataBean.sellList.size() > 0) {
            for (PlateMsgBean.DataBean.BuySellBean dataSell : dataBean.sellList) {
                buyTotal += dataSell.qty;
                sellQty += dataSell.qty;
            }
        }
        // With an empty book, the total becomes 1, so both shares are 0 and both bars show 0%.
        if (buyTotal == 0)
            buyTotal = 1;

        // Shares are rounded to four places. For example, buy 300 and sell 100 give a total of
        // 400, so buyP is 0.75 and sellP is 0.25. The text shows about 75% and 25%.
        float buyP = Float.parseFloat(NumberUtils.divideString(buyQty + "", buyTotal + "", 4));

        float sellP = Float.parseFloat(NumberUtils.divideString(sellQty + "", buyTotal + "", 4));

        // The constraints are copied from the layout, both percent widths changed, and the result
        // applied back. The text is set in between.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(cl_pk_progress);
        constraintSet.constrainPercentWidth(R.id.v_buy_progress, buyP);
        constraintSet.constrainPercentWidth(R.id.v_sell_progress, sellP);
        tv_buy_progress.setText(NumberUtils.roundString("" + buyP * 100, 2, 5) + "%");
        tv_sell_progress.setText(NumberUtils.roundString("" + sellP * 100, 2, 5) + "%");
        constraintSet.applyTo(cl_pk_progress);
    }
}
