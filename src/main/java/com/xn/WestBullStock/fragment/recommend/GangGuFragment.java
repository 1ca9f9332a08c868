/*
 * Builds a market home tab from two REST calls and a push feed. On first load and on
 * pull-to-refresh it fetches an index/board/industry snapshot and an IPO summary, then fills the
 * index labels, the board list, the industry grid, a nine-bucket bar strip and three minute-line
 * charts. After the snapshot loads it subscribes to pushes for the returned stock and index codes.
 * Push callbacks change the shared indexBeans list and the board adapter items, and post runnables
 * holding this fragment onto the UI thread. The account buttons act on a cached status string from
 * preferences and may re-query the server before navigating.
 */
package com.xn.WestBullStock.fragment.recommend;

import app.util.StringUtils;
import app.config.globals.AppState;
import app.stock.optional.AppUtils;
import app.notify.market.GangGuBarDataRunnable;
import app.notify.market.GangGuBoardInfoRunnable;
import app.notify.market.GangGuBoardInfoRunnableAlt;
import app.notify.market.GangGuMarketIndexRunnable;
import app.notify.market.GangGuMarketIndexRunnableAlt;
import app.net.ApiUrls;
import app.net.AuthHttpClient;
import app.image.loader.NumberUtils;
import app.image.loader.StockViewUtil;
import app.utils.common.DateTimeUtil;
import app.util.common.ObjectUtils;
import app.storage.prefs.SpUtils;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.zaldavex.kchartlib.chart.entity.IMarketMinuteLine;
import com.github.zaldavex.kchartlib.utils.DateUtil;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.activity.dordeTec.StockChooseListActivity;
import com.xn.WestBullStock.activity.createAccount.CreateAccountFailActivity;
import com.xn.WestBullStock.activity.hot.QuJianActivity;
import com.xn.WestBullStock.activity.index.IndexDetailActivity;
import com.xn.WestBullStock.activity.industry.IndustryInfoActivity;
import com.xn.WestBullStock.activity.industry.IndustryListActivity;
import com.xn.WestBullStock.activity.industry.StockDetailActivity;
import com.xn.WestBullStock.activity.ipo.IPOActivity;
import com.xn.WestBullStock.activity.ipo.NewStockDateActivity;
import com.xn.WestBullStock.activity.kchart.chart.MarketMinuteLineEntity;
import com.xn.WestBullStock.activity.login.BindPhoneActivity;
import com.xn.WestBullStock.activity.moneyflow.MoneyFlowActivity;
import com.xn.WestBullStock.activity.trading.depositMoney.DepositMoneyTypeActivity;
import com.xn.WestBullStock.adapter.GangGuIpoSubscribeAdapter;
import com.xn.WestBullStock.adapter.HKBoardAdapter;
import com.xn.WestBullStock.adapter.HKIndustryPlateAdapter;
import com.xn.WestBullStock.base.BaseApplication;
import com.xn.WestBullStock.base.BaseFragment;
import com.xn.WestBullStock.bean.CheckActStatusBean;
import com.xn.WestBullStock.bean.GangGuIpoStockSumBean;
import com.xn.WestBullStock.bean.HomeHKIndexDetailBean;
import com.xn.WestBullStock.eventbus.ColorChangeEvent;
import com.xn.WestBullStock.eventbus.IPOChangeEvent;
import com.xn.WestBullStock.view.BarColumnView;
import com.xn.WestBullStock.view.MyGridView;
import com.xn.WestBullStock.view.MyListView;
import com.xn.WestBullStock.view.linechart.MarketIndexChart;
import com.xn.WestBullStock.wbsx.IWBSNotifyListener;
import com.xn.WestBullStock.wbsx.bean.MarketBean;
import com.xn.WestBullStock.wbsx.bean.MsgType;
import com.xn.WestBullStock.wbsx.bean.StockMsgBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * EventBus registration starts in onResume and ends in onDestroy. IPOChangeEvent reloads the IPO
 * summary and ColorChangeEvent reloads the market snapshot, so views whose colours come from
 * AppUtils are redrawn.
 */
public class GangGuFragment extends BaseFragment {

    @BindView(R.id.txt_per_1)
    public TextView txtBottom1;

    @BindView(R.id.txt_per_2)
    public TextView txtBottom2;

    @BindView(R.id.txt_per_3)
    public TextView txtBottom3;

    @BindView(R.id.txt_per_4)
    public TextView txtBottom4;

    @BindView(R.id.txt_per_5)
    public TextView txtBottom5;

    @BindView(R.id.txt_per_6)
    public TextView txtBottom6;

    @BindView(R.id.txt_per_7)
    public TextView txtBottom7;

    @BindView(R.id.txt_per_8)
    public TextView txtBottom8;

    @BindView(R.id.txt_per_9)
    public TextView txtBottom9;

    @BindView(R.id.txt_per2_1)
    public TextView txtTop1;
    @BindView(R.id.txt_per2_2)
    public TextView txtTop2;
    @BindView(R.id.txt_per2_3)
    public TextView txtTop3;
    @BindView(R.id.txt_per2_4)
    public TextView txtTop4;
    @BindView(R.id.txt_per2_5)
    public TextView txtTop5;
    @BindView(R.id.txt_per2_6)
    public TextView txtTop6;
    @BindView(R.id.txt_per2_7)
    public TextView txtTop7;
    @BindView(R.id.txt_per2_8)
    public TextView txtTop8;
    @BindView(R.id.txt_per2_9)
    public TextView txtTop9;

    /**
     * Nine bars filled by setBarData in order: viewBg1 shows the V1 count from the breadth data
     * and viewBg9 shows V9. Each bar is scaled against the largest of the nine counts.
     */
    @BindView(R.id.view_bg_1)
    public BarColumnView viewBg1;

    @BindView(R.id.view_bg_2)
    public BarColumnView viewBg2;

    @BindView(R.id.view_bg_3)
    public BarColumnView viewBg3;

    @BindView(R.id.view_bg_4)
    public BarColumnView viewBg4;

    @BindView(R.id.view_bg_5)
    public BarColumnView viewBg5;

    @BindView(R.id.view_bg_6)
    public BarColumnView viewBg6;

    @BindView(R.id.view_bg_7)
    public BarColumnView viewBg7;

    @BindView(R.id.view_bg_8)
    public BarColumnView viewBg8;

    @BindView(R.id.view_bg_9)
    public BarColumnView viewBg9;

    /**
     * Receives the sum of the first four bucket counts from setBarData. txtUp below receives the
     * sum of the last four. The middle bucket is counted in neither.
     */
    @BindView(R.id.txt_down)
    public TextView txtDown;

    @BindView(R.id.txt_up)
    public TextView txtUp;

    /**
     * Parts of the proportional strip inside lay_info. setBarData sets the widths of viewDown and
     * viewZhong from the bucket shares and gives viewDown and viewUp opposite drawables.
     */
    @BindView(R.id.view_down)
    public View viewDown;

    @BindView(R.id.view_up)
    public View viewUp;

    @BindView(R.id.view_zhong)
    public View viewZhong;

    /**
     * Industry grid. Its adapter and its click handler both index the same
     * mMarketDataBean.getIndustry() list, so a grid position maps straight to a list entry.
     */
    @BindView(R.id.gridView)
    public MyGridView gridView;

    /**
     * Board list. Its adapter's items are also read and changed by the KLINE_SNAPSHOT push handler
     * to set per-item background states.
     */
    @BindView(R.id.hk_board_list)
    public MyListView hkBoardList;

    /**
     * Created in initData. setViewData and the push handler assume it exists by the time a
     * response or push arrives.
     */
    public HKBoardAdapter mHkBoardAdapter;

    /**
     * A pull starts both reloads. The spinner is closed by a successful snapshot response, or
     * after the 5000 ms delay passed to finishRefresh.
     */
    @BindView(R.id.swf_frag_gang_home)
    public SmartRefreshLayout mRefreshLayout;

    /**
     * IPO list, backed by GangGuIpoSubscribeAdapter over ipoItems. setIPOData later replaces its
     * contents.
     */
    @BindView(R.id.rv_fg_gang_hk_rg)
    public RecyclerView rv_rg_list;

    /**
     * Its measured width is the full length of the strip that setBarData divides between viewDown
     * and viewZhong.
     */
    @BindView(R.id.lay_info)
    public LinearLayout lay_info;

    /**
     * These four labels show the summary strings from the IPO response (sf, us, tbl, listed), set
     * in setIPOData.
     */
    @BindView(R.id.tv_ydb)
    public TextView tv_ydb;
    @BindView(R.id.tv_krg)
    public TextView tv_krg;
    @BindView(R.id.tv_gbzq)
    public TextView tv_gbzq;
    @BindView(R.id.tv_yss)
    public TextView tv_yss;
    @BindView(R.id.btn_ipo_more)
    public View btnIpoMore;
    @BindView(R.id.btn_choose_gu)
    public TextView btn_choose_gu;
    @BindView(R.id.btn_date)
    public TextView btn_date;
    @BindView(R.id.btn_zhangfu)
    public TextView btn_zhangfu;
    @BindView(R.id.txt_hk_name_1)
    public TextView txtHkName1;
    @BindView(R.id.txt_hk_name_2)
    public TextView txtHkName2;
    @BindView(R.id.txt_hk_name_3)
    public TextView txtHkName3;
    @BindView(R.id.txt_hs_num)
    public TextView txtHsNum;
    @BindView(R.id.txt_gq_num)
    public TextView txtGqNum;
    @BindView(R.id.txt_hc_num)
    public TextView txtHcNum;
    @BindView(R.id.txt_hs_up_num)
    public TextView txtHsUpNum;
    @BindView(R.id.txt_gq_Up_num)
    public TextView txtGqUpNum;
    @BindView(R.id.txt_hc_up_num)
    public TextView txtHcUpNum;
    @BindView(R.id.txt_hs_up_percent)
    public TextView txtHsUpPercent;
    @BindView(R.id.txt_gq_up_percent)
    public TextView txtGqUpPercent;
    @BindView(R.id.txt_hc_up_percent)
    public TextView txtHcUpPercent;

    @BindView(R.id.lay_hk)
    public LinearLayout layBar;

    @BindView(R.id.lay_hk_hs)
    public LinearLayout layHs;
    @BindView(R.id.lay_hk_gq)
    public LinearLayout layGq;
    @BindView(R.id.lay_hk_hc)
    public LinearLayout layHc;
    /**
     * Set in setLineData to the highest and lowest percentage move against previous close across
     * all three indices, coloured by sign.
     */
    @BindView(R.id.tv_hs_up_percent)
    public TextView tvMaxRate;
    @BindView(R.id.tv_hs_down_percent)
    public TextView tvMinRate;
    /**
     * The three charts share one minute list and are told apart by the index argument 0, 1 or 2
     * given to updateView. Only hsIndexView has a selection listener, and that listener fills the
     * shared info panel for all three.
     */
    @BindView(R.id.hs_index_view)
    public MarketIndexChart hsIndexView;
    @BindView(R.id.gq_index_view)
    public MarketIndexChart gqIndexView;
    @BindView(R.id.hc_index_view)
    public MarketIndexChart hcIndexView;

    @BindView(R.id.tv_start_time)
    public TextView tvStartTime;
    @BindView(R.id.tv_mid_time)
    public TextView tvMidTime;

    @BindView(R.id.tv_end_time)
    public TextView tvEndTime;
    @BindView(R.id.iv_hangye_more)
    public ImageView btnHangyeMore;
    /**
     * Shows the breadth data's own time when that time is positive. txtMarketIndexUpdateTime below
     * shows the time of the last minute line of the first index.
     */
    @BindView(R.id.txt_update_time)
    public TextView txtUpdateTime;

    @BindView(R.id.txt_market_index_update_time)
    public TextView txtMarketIndexUpdateTime;


    /**
     * Hidden until a point is selected on hsIndexView, and hidden again when the selection is
     * cancelled.
     */
    @BindView(R.id.cl_market_index_info)
    public ConstraintLayout cl_market_index_info;
    @BindView(R.id.tv_market_index_time)
    public TextView tv_market_index_time;
    @BindView(R.id.tv_hs_open_value)
    public TextView tv_hs_open_value;
    @BindView(R.id.tv_hs_last_value)
    public TextView tv_hs_last_value;
    @BindView(R.id.tv_gq_open_value)
    public TextView tv_gq_open_value;
    @BindView(R.id.tv_gq_last_value)
    public TextView tv_gq_last_value;
    @BindView(R.id.tv_hc_open_value)
    public TextView tv_hc_open_value;
    @BindView(R.id.tv_hc_last_value)
    public TextView tv_hc_last_value;

    /**
     * Exactly one of these two account buttons is visible. onResume and selectActStatus choose
     * which one from the status string, where "3" shows the deposit button.
     */
    @BindView(R.id.btn_create_acc)
    public TextView btn_create_acc;
    @BindView(R.id.btn_deposit_money)
    public TextView btn_deposit_money;
    @BindView(R.id.btn_money_flow)
    public TextView btn_money_flow;
    /**
     * Created in initView with ipoItems as its initial backing list.
     */
    private GangGuIpoSubscribeAdapter gangGuIpoSubscribeAdapter;
    private List<GangGuIpoStockSumBean.DataBean.ItemsBean> ipoItems = new ArrayList<>();

    private HKIndustryPlateAdapter mIndustryPlateAdapter;
    /**
     * Cached copy of the "accountStatus" preference, read again on every onResume. selectActStatus
     * writes the preference but does not change this field.
     */
    private String mActStatus;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ganggu;
    }

    /**
     * Both requests are asynchronous, so the adapters created below exist before either response
     * is handled on the usual callback path. Clicks on the board list open a stock detail page
     * keyed by code, and "more" opens an industry page.
     */
    @Override
    public void initData() {
        getHKDetail();
        getIpoStockSum();

        mHkBoardAdapter = new HKBoardAdapter(getActivity(), new HKBoardAdapter.ICallBack() {
            @Override
            public void itemClick(String code) {
                Bundle bs = StringUtils.createBundle("code", code);
                AppUtils.startActivity(getActivity(), StockDetailActivity.class,bs);
            }

            @Override
            public void onMoreClick(String tag, String name) {
                // The tag "ALL" is sent to the industry page as an empty type. Any other tag is
                // passed through unchanged.
                if (TextUtils.equals("ALL",tag)) {
                    tag = "";
                }
                Bundle mBundle = new Bundle();
                mBundle.putString("type", tag);
                mBundle.putString("name", name);
                AppUtils.startActivity(getActivity(), IndustryInfoActivity.class, mBundle);
            }

        });
        mIndustryPlateAdapter = new HKIndustryPlateAdapter(getActivity());
        gridView.setAdapter(mIndustryPlateAdapter);
        hkBoardList.setAdapter(mHkBoardAdapter);
        initClick();
    }

    private void initClick() {
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String marketCode = "";
                String boardCode = "";
                // Before the first successful snapshot mMarketDataBean is null, so taps do
                // nothing. Afterwards the tapped position selects the industry's board code and
                // stock code, sent with type "industry".
                if (mMarketDataBean!=null) {
                    marketCode = mMarketDataBean.getIndustry().get(position).getStockCode();
                    boardCode = mMarketDataBean.getIndustry().get(position).getCode();
                    Bundle mBundle = new Bundle();
                    mBundle.putString("code", boardCode);
                    mBundle.putString("stockCode", marketCode);
                    mBundle.putString("type", "industry");
                    AppUtils.startActivity(getActivity(), IndexDetailActivity.class, mBundle);
                }
            }
        });
    }

    @Override
    public void initView(View view) {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // finishRefresh with a delay closes the spinner after 5 s even if no response
                // arrives. A successful snapshot closes it earlier through finishRefresh(true).
                mRefreshLayout.finishRefresh(5000);
                getHKDetail();
                getIpoStockSum();
            }
        });
        rv_rg_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter gets the fragment itself as its last argument, in addition to the context,
        // layout and list.
        gangGuIpoSubscribeAdapter = new GangGuIpoSubscribeAdapter(getActivity(), R.layout.item_hk_ipo_info, ipoItems, this);
        rv_rg_list.setAdapter(gangGuIpoSubscribeAdapter);

        hsIndexView.setiSelectListener(new MarketIndexChart.ISelectListener() {
            @Override
            public void onCancel() {
                cl_market_index_info.setVisibility(View.GONE);
            }

            // The selected minute entity carries prices for all three indices. Open and current
            // values are rounded to 2 places, and each current value is coloured by comparing it
            // with that index's previous close; for example, 20150 against 20100 gives status 1.
            @Override
            public void onSelected( IMarketMinuteLine chart) {
                cl_market_index_info.setVisibility(View.VISIBLE);
                tv_market_index_time.setText(DateUtil.shortTimeFormat.format(chart.getDate()));

                tv_hs_open_value.setText(NumberUtils.roundStringDefault(chart.getHSIndexOpenPrice() + "",2));
                tv_hs_last_value.setText(NumberUtils.roundStringDefault(chart.getHSIndexPrice() + "",2));

                tv_gq_open_value.setText(NumberUtils.roundStringDefault(chart.getGQIndexOpenPrice() + "",2));
                tv_gq_last_value.setText(NumberUtils.roundStringDefault(chart.getGQIndexPrice() + "",2));

                tv_hc_open_value.setText(NumberUtils.roundStringDefault(chart.getHCIndexOpenPrice() + "",2));
                tv_hc_last_value.setText(NumberUtils.roundStringDefault(chart.getHCIndexPrice() + "",2));

                setTextColor(tv_hs_last_value,NumberUtils.compareString(chart.getHSIndexPrice() + "", chart.getHsPreClose()));
                setTextColor(tv_gq_last_value,NumberUtils.compareString(chart.getGQIndexPrice() + "", chart.getGqPreClose()));
                setTextColor(tv_hc_last_value,NumberUtils.compareString(chart.getHCIndexPrice() + "", chart.getHcPreClose()));

            }
        });

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the conditional register in onResume. Because unregistering waits until
        // onDestroy, events still reach this fragment while it is paused.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(IPOChangeEvent event) {
        getIpoStockSum();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The isRegistered check stops EventBus from throwing on a second register when onResume
        // runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Status "3" shows the deposit button and hides create-account. Any other value, including
        // a missing one, does the reverse.
        mActStatus = SpUtils.getString(getActivity(), "accountStatus");
        if (TextUtils.equals(mActStatus, "3")) {
            btn_create_acc.setVisibility(View.GONE);
            btn_deposit_money.setVisibility(View.VISIBLE);
        } else {
            btn_create_acc.setVisibility(View.VISIBLE);
            btn_deposit_money.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ColorChangeEvent event) {
        getHKDetail();
    }

    /**
     * A response with null data changes nothing. The four counts are set as strings. The list is
     * replaced only when items are non-empty, so an empty item list leaves the previous rows
     * showing.
     */
    private void setIPOData(GangGuIpoStockSumBean ipoBean) {
        if (ipoBean.getData() == null) {
            return;
        }
        tv_ydb.setText(ipoBean.getData().getSf());
        tv_krg.setText(ipoBean.getData().getUs());
        tv_gbzq.setText(ipoBean.getData().getTbl());
        tv_yss.setText(ipoBean.getData().getListed());
        if (ipoBean.getData().getItems() != null && ipoBean.getData().getItems().size() > 0) {
            gangGuIpoSubscribeAdapter.setList(ipoBean.getData().getItems());
        }
    }

    /**
     * Fires a GET with no parameters. Responses that fail checkResponseCode, and network errors,
     * leave the IPO section as it was.
     */
    private void getIpoStockSum() { //获取ipo统计
        HttpParams params = new HttpParams();
        AuthHttpClient.getInstance().get(getActivity(), ApiUrls.IPO_STOCK_SUM_URL, params, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String response) {
                // checkResponseCode runs before parsing, so setIPOData only sees bodies that pass
                // it.
                if (checkResponseCode(response)) {
                    GangGuIpoStockSumBean ipoBean = AppUtils.fromJson(response, GangGuIpoStockSumBean.class);
                    setIPOData(ipoBean);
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
     * Both fields are set only by a successful snapshot response. indexBeans is then read and
     * changed by push callbacks and by updateMarketIndex, so a new snapshot replaces the list
     * those pushes update.
     */
    private HomeHKIndexDetailBean.DataBean.MarketDataBean mMarketDataBean;
    private List<HomeHKIndexDetailBean.DataBean.IndexBean> indexBeans = new ArrayList<>();

    /**
     * On success it stores the snapshot, draws the views and charts, and then subscribes to pushes
     * for every board stock code and the three index codes. Failures leave the previous state and
     * any earlier subscription untouched.
     */
    private void getHKDetail() {
        HttpParams params = new HttpParams();
        AuthHttpClient.getInstance().post(getActivity(), ApiUrls.HK_DETAIL_URL, params, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String response) {
                if (checkResponseCode(response)) {
                    // The spinner is closed only on a valid response. Otherwise the 5 s delay from
                    // onRefresh closes it.
                    mRefreshLayout.finishRefresh(true);
                    HomeHKIndexDetailBean homeBean = AppUtils.fromJson(response, HomeHKIndexDetailBean.class);
                    mMarketDataBean = homeBean.getData().getMarketData();
                    indexBeans = homeBean.getData().getIndex();
                    setViewData(homeBean.getData());
                    setLineData(homeBean.getData().getIndex());

                    // Joins every board item's code with a ":list" suffix, comma-separated across
                    // all groups. For example, groups [A, B] and [C] give "A:list,B:list,C:list".
                    // The comma before a group is added only once the builder is non-empty.
                    StringBuilder currencyCodeBuilder = new StringBuilder();

                    for (HomeHKIndexDetailBean.DataBean.StockDataBean bean : homeBean.getData().getStockData()) {
                        if (currencyCodeBuilder.length() > 0) {
                            currencyCodeBuilder.append(",");
                        }
                        for (int i = 0; i < bean.getItems().size(); i++) {
                            currencyCodeBuilder.append(bean.getItems().get(i).getCode() + ":list");
                            if (i != (bean.getItems().size() - 1)) {
                                currencyCodeBuilder.append(",");
                            }
                        }
                    }


                    // Index codes are subscribed only when exactly three indices came back, joined
                    // as "X,Y,Z". With any other count this string stays empty and is left out of
                    // codes.
                    StringBuilder indexCodeBuilder = new StringBuilder();
                    if (homeBean.getData().getIndex()!=null&&homeBean.getData().getIndex().size()==3) {
                        for (int i = 0; i < 3; i++) {
                            if (indexCodeBuilder.length() > 0) {
                                indexCodeBuilder.append(",");
                            }
                            indexCodeBuilder.append(homeBean.getData().getIndex().get(i).getindexOMDCCode());
                        }
                    }

                    // The board code string is always the first element, even when it is empty.
                    // The index string is added second only when it has content.
                    List<String> codes = new ArrayList<>();
                    codes.add(currencyCodeBuilder.toString());
                    if (!TextUtils.isEmpty(indexCodeBuilder.toString())) {
                        codes.add(indexCodeBuilder.toString());
                    }
                    startWBSListener(codes);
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
     * Labels and click targets are set only when exactly three indices are present, with positions
     * 0, 1 and 2 feeding the Hs, Gq and Hc labels. The bar strip, board list and industry grid are
     * filled whatever the index count.
     */
    private void setViewData(final HomeHKIndexDetailBean.DataBean data) {
        if (data.getIndex().size() == 3) {
            txtHkName1.setText(data.getIndex().get(0).getName());
            txtHkName2.setText(data.getIndex().get(1).getName());
            txtHkName3.setText(data.getIndex().get(2).getName());
            txtHsNum.setText(data.getIndex().get(0).getLast());
            txtGqNum.setText(data.getIndex().get(1).getLast());
            txtHcNum.setText(data.getIndex().get(2).getLast());
            // The sign status comes from comparing the change rate with "0". Status 1 adds a
            // leading "+"; for example, a rate of "1.23" shows as "+1.23%" and change "250" as
            // "+250.00". The same status chooses the colour of all three labels for that index.
            int hs_status = NumberUtils.compareString(data.getIndex().get(0).getPriceChangeRate(), "0");
            int gq_status = NumberUtils.compareString(data.getIndex().get(1).getPriceChangeRate(), "0");
            int hc_status = NumberUtils.compareString(data.getIndex().get(2).getPriceChangeRate(), "0");

            txtHsUpNum.setText((hs_status == 1 ? "+" : "") + NumberUtils.formatTwoDecimals(data.getIndex().get(0).getPriceChange()));
            txtGqUpNum.setText((gq_status == 1 ? "+" : "") + NumberUtils.formatTwoDecimals(data.getIndex().get(1).getPriceChange()));
            txtHcUpNum.setText((hc_status == 1 ? "+" : "") + NumberUtils.formatTwoDecimals(data.getIndex().get(2).getPriceChange()));

            txtHsUpPercent.setText((hs_status == 1 ? "+" : "") + NumberUtils.formatTwoDecimals(data.getIndex().get(0).getPriceChangeRate()) + "%");
            txtGqUpPercent.setText((gq_status == 1 ? "+" : "") + NumberUtils.formatTwoDecimals(data.getIndex().get(1).getPriceChangeRate()) + "%");
            txtHcUpPercent.setText((hc_status == 1 ? "+" : "") + NumberUtils.formatTwoDecimals(data.getIndex().get(2).getPriceChangeRate()) + "%");

            int hs_color = AppUtils.getStatusBarColor(hs_status);
            int gq_color = AppUtils.getStatusBarColor(gq_status);
            int hc_color = AppUtils.getStatusBarColor(hc_status);

            txtHsUpPercent.setTextColor(hs_color);
            txtHsUpNum.setTextColor(hs_color);
            txtHsNum.setTextColor(hs_color);
            txtGqUpPercent.setTextColor(gq_color);
            txtGqUpNum.setTextColor(gq_color);
            txtGqNum.setTextColor(gq_color);
            txtHcUpPercent.setTextColor(hc_color);
            txtHcUpNum.setTextColor(hc_color);
            txtHcNum.setTextColor(hc_color);

            // Each listener captures this response's data, so a tap opens the index detail for the
            // code in this snapshot, even after pushes have updated indexBeans.
            layHs.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle mBundle = new Bundle();
                    mBundle.putString("code", data.getIndex().get(0).getindexOMDCCode());
                    mBundle.putString("type", "index");
                    AppUtils.startActivity(getActivity(), IndexDetailActivity.class, mBundle);
                }
            });
            layGq.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle mBundle = new Bundle();
                    mBundle.putString("code", data.getIndex().get(1).getindexOMDCCode());
                    mBundle.putString("type", "index");
                    AppUtils.startActivity(getActivity(), IndexDetailActivity.class, mBundle);
                }
            });
            layHc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle mBundle = new Bundle();
                    mBundle.putString("code", data.getIndex().get(2).getindexOMDCCode());
                    mBundle.putString("type", "index");
                    AppUtils.startActivity(getActivity(), IndexDetailActivity.class, mBundle);
                }
            });
        }
        setBarView(data.getUd());
        mHkBoardAdapter.setData(data.getStockData());
        mIndustryPlateAdapter.setData(data.getMarketData().getIndustry());
    }

    /**
     * Each of the nine string counts V1 to V9 becomes 0 when empty and is otherwise parsed with
     * ObjectUtils.toInt. They are passed in order to setBarData.
     */
    private void setBarView(HomeHKIndexDetailBean.DataBean.UdBean data) {
        int minus_4_to_5 = 0;
        if (!TextUtils.isEmpty(data.getV1())) {
            minus_4_to_5 = ObjectUtils.toInt(data.getV1());
        }

        int minus_3_to_4 = 0;
        if (!TextUtils.isEmpty(data.getV2())) {
            minus_3_to_4 = ObjectUtils.toInt(data.getV2());
        }

        int minus_2_to_3 = 0;
        if (!TextUtils.isEmpty(data.getV3())) {
            minus_2_to_3 = ObjectUtils.toInt(data.getV3());
        }

        int minus_1_to_2 = 0;
        if (!TextUtils.isEmpty(data.getV4())) {
            minus_1_to_2 = ObjectUtils.toInt(data.getV4());
        }

        int minus_0_to_1 = 0;
        if (!TextUtils.isEmpty(data.getV5())) {
            minus_0_to_1 = ObjectUtils.toInt(data.getV5());
        }

        int add_0_to_1 = 0;
        if (!TextUtils.isEmpty(data.getV6())) {
            add_0_to_1 = ObjectUtils.toInt(data.getV6());
        }

        int add_1_to_2 = 0;
        if (!TextUtils.isEmpty(data.getV7())) {
            add_1_to_2 = ObjectUtils.toInt(data.getV7());
        }

        int add_2_to_3 = 0;
        if (!TextUtils.isEmpty(data.getV8())) {
            add_2_to_3 = ObjectUtils.toInt(data.getV8());
        }

        int add_3_to_4 = 0;
        if (!TextUtils.isEmpty(data.getV9())) {
            add_3_to_4 = ObjectUtils.toInt(data.getV9());
        }
        // A time of zero or below leaves the previous update-time text in place.
        if (data.getTime()>0) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm");
            String value = DateTimeUtil.formatTime(data.getTime(), sdf);
            txtUpdateTime.setText(String.format(getResources().getString(R.string.update_time), value));
        }
        setBarData(minus_4_to_5, minus_3_to_4, minus_2_to_3, minus_1_to_2, minus_0_to_1, add_0_to_1, add_1_to_2, add_2_to_3, add_3_to_4);
    }


    /**
     * Builds one list of per-minute points shared by all three charts. It covers the trading
     * session of the first index's last line date, or today when there are no lines, and computes
     * the common up and down percentage range. Without exactly three indices nothing is drawn. Any
     * exception inside the main block is swallowed and leaves the charts as they were.
     */
    private void setLineData(List<HomeHKIndexDetailBean.DataBean.IndexBean> indexBean) {
        if (indexBean == null || indexBean.size() != 3) {
            return;
        }
        // startTime stays 0 unless the first index has lines. In that case it becomes 9:30 on the
        // date of its last line, and that date also becomes lineTradeDateStr.
        Long startTime = 0l;
        String lineTradeDateStr = "";
        if (indexBean.get(0).getLines() != null) {
            try {
                int linesCount = indexBean.get(0).getLines().size();
                if (linesCount > 0) {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm");
                    String value = DateTimeUtil.formatTime(indexBean.get(0).getLines().get(linesCount - 1).getTime(), sdf);
                    txtMarketIndexUpdateTime.setText(String.format(getResources().getString(R.string.update_time), value));
                    // The last line's time is formatted twice: with minutes for the update label,
                    // and as a date only to find which trading day the lines belong to.
                    lineTradeDateStr = DateTimeUtil.formatTime(indexBean.get(0).getLines().get(linesCount - 1).getTime(), new SimpleDateFormat("yyyy/MM/dd"));
                    Date startDate = DateUtil.DateFormat.parse(lineTradeDateStr);
                    startTime = DateUtil.getDataDayHourMinuteTime(startDate, 9, 30);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        ArrayList<MarketMinuteLineEntity> list = new ArrayList<>();

        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // By default the span runs from 9:30 today up to now. It is measured in whole minutes
            // through divideDouble with scale 0.
            long currentTime = DateUtil.getCurrentTime();
            long time930 = DateUtil.getCurrentDay930Time();
            String currentTimeStr = sdf.format(currentTime);
            String time930Str = sdf.format(time930);
            String tradeDateStr = DateUtil.DateFormat.format(currentTime);

            // With no usable lines the session is assumed to be today. A parse failure above also
            // leaves startTime at 0 and leads here.
            if (startTime == 0) {
                startTime = time930;
                lineTradeDateStr = tradeDateStr;
            }

            Date currentDate = sdf.parse(currentTimeStr);
            Date time930Date = sdf.parse(time930Str);
            // At 10:00 today spaceMS is 30 min, so space_MM is 30 and the loop makes minutes 0 to
            // 30. Before 9:30 the value is negative, the loop does not run, and the single-point
            // fallback below is used.
            long spaceMS = currentDate.getTime() - time930Date.getTime();
            //1个小时=3600*1000 Millisecond 毫秒
            //1分钟=60*1000 Millisecond 毫秒
            int space_MM = (int) NumberUtils.divideDouble(spaceMS, (60 * 1000), 0);
            // When the lines belong to an earlier day, the whole 9:30 to 16:00 session is drawn.
            // That is 390 minutes, so i runs from 0 to 390.
            if (!tradeDateStr.equals(lineTradeDateStr)) { //非当前交易日
                Date tradeDate = DateUtil.DateFormat.parse(lineTradeDateStr);

                Date tradeTime930 = new Date(DateUtil.getDataDayHourMinuteTime(tradeDate, 9, 30));
                Date time16 = new Date(DateUtil.getDataDayHourMinuteTime(tradeDate, 16, 0));

                spaceMS = time16.getTime() - tradeTime930.getTime();
                //1个小时=3600*1000 Millisecond 毫秒
                //1分钟=60*1000 Millisecond 毫秒
                space_MM = (int) NumberUtils.divideDouble(spaceMS, (60 * 1000), 0);
            }

            // i counts minutes from startTime. Minutes 151 to 210 are skipped, so the points go
            // from 12:00 straight to 13:01. A full day gives 391 minus 60 = 331 points, the same
            // as the cap below. At 14:00 today, 271 minus 60 = 211 points.
            for (int i = 0; i <= space_MM; i++) {
                if (i < 211 && i > 150) { //中午不显示
                    continue;
                }
                MarketMinuteLineEntity marketMinuteLineEntity = new MarketMinuteLineEntity();
                // A line only matches a minute when its time equals startTime plus i whole minutes
                // exactly, to the millisecond.
                long timestamp = startTime + i * (60 * 1000);
                marketMinuteLineEntity.time = new Date(timestamp);
                // j picks the index: 0 fills the hs fields, 1 the gq fields and 2 the hc fields.
                // Each index's open and previous close are copied into every point, together with
                // that minute's price.
                for (int j = 0; j < indexBean.size(); j++) {
                    boolean isAdd = false;
                    HomeHKIndexDetailBean.DataBean.IndexLineBean indexLineBean = null;
                    // The scan stops at the first line whose time equals the minute, or failing
                    // that the first line later than it. That line's close becomes the price, so a
                    // gap is filled with the next recorded close.
                    for (int k = 0; k < indexBean.get(j).getLines().size(); k++) {
                        long lineTimeStr = indexBean.get(j).getLines().get(k).getTime();

                        if (lineTimeStr == timestamp) {
                            isAdd = true;
                            indexLineBean = indexBean.get(j).getLines().get(k);
                            if (j == 0) {
                                marketMinuteLineEntity.hsPrice = Float.valueOf(indexLineBean.getClose());
                                marketMinuteLineEntity.hsOpenPrice = Float.valueOf(indexBean.get(j).getOpen());

                                marketMinuteLineEntity.hsPreClose = indexBean.get(j).getPreclose();

                            } else if (j == 1) {
                                marketMinuteLineEntity.gqPrice = Float.valueOf(indexLineBean.getClose());
                                marketMinuteLineEntity.gqOpenPrice = Float.valueOf(indexBean.get(j).getOpen());

                                marketMinuteLineEntity.gqPreClose = indexBean.get(j).getPreclose();
                            } else if (j == 2) {
                                marketMinuteLineEntity.hcPrice = Float.valueOf(indexLineBean.getClose());
                                marketMinuteLineEntity.hcOpenPrice = Float.valueOf(indexBean.get(j).getOpen());

                                marketMinuteLineEntity.hcPreClose = indexBean.get(j).getPreclose();
                            }
                            break;
                        } else if (lineTimeStr > timestamp) {
                            //当前时间的价格不存在，取后面的缓存
                            indexLineBean = indexBean.get(j).getLines().get(k);
                            // This branch uses the first line after the minute, so a minute
                            // without its own line borrows the next close instead of staying
                            // empty.
                            if (j == 0) {
                                marketMinuteLineEntity.hsPrice = Float.valueOf(indexLineBean.getClose());
                                marketMinuteLineEntity.hsOpenPrice = Float.valueOf(indexBean.get(j).getOpen());

                                marketMinuteLineEntity.hsPreClose = indexBean.get(j).getPreclose();

                            } else if (j == 1) {
                                marketMinuteLineEntity.gqPrice = Float.valueOf(indexLineBean.getClose());
                                marketMinuteLineEntity.gqOpenPrice = Float.valueOf(indexBean.get(j).getOpen());

                                marketMinuteLineEntity.gqPreClose = indexBean.get(j).getPreclose();
                            } else if (j == 2) {
                                marketMinuteLineEntity.hcPrice = Float.valueOf(indexLineBean.getClose());
                                marketMinuteLineEntity.hcOpenPrice = Float.valueOf(indexBean.get(j).getOpen());

                                marketMinuteLineEntity.hcPreClose = indexBean.get(j).getPreclose();
                            }
                            isAdd = true;
                            break;
                        }
                    }
                    // When no line is at or after this minute, as for minutes after the last line,
                    // the index's last value is used as the price.
                    if (!isAdd) {
                        if (indexLineBean != null) { //没有当前时间价格池取最新的
                            if (j == 0) {
                                marketMinuteLineEntity.hsPrice = Float.valueOf(indexLineBean.getClose());
                                marketMinuteLineEntity.hsOpenPrice = Float.valueOf(indexBean.get(j).getOpen());

                                marketMinuteLineEntity.hsPreClose = indexBean.get(j).getPreclose();

                            } else if (j == 1) {
                                marketMinuteLineEntity.gqPrice = Float.valueOf(indexLineBean.getClose());
                                marketMinuteLineEntity.gqOpenPrice = Float.valueOf(indexBean.get(j).getOpen());

                                marketMinuteLineEntity.gqPreClose = indexBean.get(j).getPreclose();
                            } else if (j == 2) {
                                marketMinuteLineEntity.hcPrice = Float.valueOf(indexLineBean.getClose());
                                marketMinuteLineEntity.hcOpenPrice = Float.valueOf(indexBean.get(j).getOpen());

                                marketMinuteLineEntity.hcPreClose = indexBean.get(j).getPreclose();
                            }
                        } else { //没有指数缓存价格用last
                            if (j == 0) {
                                marketMinuteLineEntity.hsPrice = Float.valueOf(indexBean.get(j).getLast());
                                marketMinuteLineEntity.hsOpenPrice = Float.valueOf(indexBean.get(j).getOpen());

                                marketMinuteLineEntity.hsPreClose = indexBean.get(j).getPreclose();

                            } else if (j == 1) {
                                marketMinuteLineEntity.gqPrice = Float.valueOf(indexBean.get(j).getLast());
                                marketMinuteLineEntity.gqOpenPrice = Float.valueOf(indexBean.get(j).getOpen());

                                marketMinuteLineEntity.gqPreClose = indexBean.get(j).getPreclose();
                            } else if (j == 2) {
                                marketMinuteLineEntity.hcPrice = Float.valueOf(indexBean.get(j).getLast());
                                marketMinuteLineEntity.hcOpenPrice = Float.valueOf(indexBean.get(j).getOpen());

                                marketMinuteLineEntity.hcPreClose = indexBean.get(j).getPreclose();
                            }
                        }
                    }
                }

                // Caps the list at 331 points, one full session without the lunch gap, even if the
                // computed span runs longer.
                if (list.size() >= 331) {
                    break;
                }
                list.add(marketMinuteLineEntity);
            }

            // The 9:30, 12:00, 13:00 and 16:00 dates for the trading day are computed here, but
            // the code that follows does not read them.
            Date tradeDate = DateUtil.DateFormat.parse(lineTradeDateStr);

            Date tradeTime930 = new Date(DateUtil.getDataDayHourMinuteTime(tradeDate, 9, 30));
            Date time12 = new Date(DateUtil.getDataDayHourMinuteTime(tradeDate, 12, 0));
            Date time13 = new Date(DateUtil.getDataDayHourMinuteTime(tradeDate, 13, 0));
            Date time16 = new Date(DateUtil.getDataDayHourMinuteTime(tradeDate, 16, 0));

            // An empty list gets one point at startTime, with each index's price equal to its
            // open, so the charts always have at least one entry.
            if (list.size() == 0) {
                MarketMinuteLineEntity marketMinuteLineEntity = new MarketMinuteLineEntity();
                marketMinuteLineEntity.time = new Date(startTime);
                marketMinuteLineEntity.hsPrice = marketMinuteLineEntity.hsOpenPrice = Float.valueOf(indexBean.get(0).getOpen());
                marketMinuteLineEntity.gqPrice = marketMinuteLineEntity.gqOpenPrice = Float.valueOf(indexBean.get(1).getOpen());
                marketMinuteLineEntity.hcPrice = marketMinuteLineEntity.hcOpenPrice = Float.valueOf(indexBean.get(2).getOpen());

                list.add(marketMinuteLineEntity);
            }

            // Each index's percent range is measured against its own previous close, parsed from
            // the string returned by getPreclose.
            float preClose1 = Float.valueOf(indexBean.get(0).getPreclose());
            float preClose2 = Float.valueOf(indexBean.get(1).getPreclose());
            float preClose3 = Float.valueOf(indexBean.get(2).getPreclose());

            // Running maximum and minimum price per index, taken over every point in the list.
            double maxPrice[] = new double[]{Double.MIN_VALUE, Double.MIN_VALUE, Double.MIN_VALUE};

            double minPrice[] = new double[]{Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE};

            for (int i = 0; i < list.size(); i++) {
                IMarketMinuteLine marketMinuteLine = list.get(i);

                maxPrice[0] = Math.max(maxPrice[0], marketMinuteLine.getHSIndexPrice());
                maxPrice[1] = Math.max(maxPrice[1], marketMinuteLine.getGQIndexPrice());
                maxPrice[2] = Math.max(maxPrice[2], marketMinuteLine.getHCIndexPrice());

                minPrice[0] = Math.min(minPrice[0], marketMinuteLine.getHSIndexPrice());
                minPrice[1] = Math.min(minPrice[1], marketMinuteLine.getGQIndexPrice());
                minPrice[2] = Math.min(minPrice[2], marketMinuteLine.getHCIndexPrice());
            }

            // Percent moves are (extreme − previous close) / previous close × 100, with the
            // division at 6 decimals. For example, a max of 20200 on a previous close of 20000
            // gives 0.01 × 100 = 1.0%.
            double upPercent1 = NumberUtils.divideDouble(maxPrice[0] - preClose1, preClose1, 6) * 100;
            double upPercent2 = NumberUtils.divideDouble(maxPrice[1] - preClose2, preClose2, 6) * 100;
            double upPercent3 = NumberUtils.divideDouble(maxPrice[2] - preClose3, preClose3, 6) * 100;

            // The largest up move of the three indices is kept, so all charts share one upper
            // percentage bound.
            if (NumberUtils.compareDouble(upPercent2, upPercent1) == 1) {
                upPercent1 = upPercent2;
            }

            if (NumberUtils.compareDouble(upPercent3, upPercent1) == 1) {
                upPercent1 = upPercent3;
            }

            double downPercent1 = NumberUtils.divideDouble(minPrice[0] - preClose1, preClose1, 6) * 100;
            double downPercent2 = NumberUtils.divideDouble(minPrice[1] - preClose2, preClose2, 6) * 100;
            double downPercent3 = NumberUtils.divideDouble(minPrice[2] - preClose3, preClose3, 6) * 100;

            // The most negative down move of the three is kept as the shared lower bound.
            if (NumberUtils.compareDouble(downPercent2, downPercent1) == -1) {
                downPercent1 = downPercent2;
            }

            if (NumberUtils.compareDouble(downPercent3, downPercent1) == -1) {
                downPercent1 = downPercent3;
            }

            // Both bounds are rounded to 2 decimals using rounding mode 5 of
            // NumberUtils.roundString, and coloured by sign through the double overload of
            // setTextColor.
            tvMaxRate.setText(NumberUtils.roundString(upPercent1 + "", 2, 5) + "%");
            tvMinRate.setText(NumberUtils.roundString(downPercent1 + "", 2, 5) + "%");

            setTextColor(tvMaxRate, upPercent1);
            setTextColor(tvMinRate, downPercent1);

            // Each chart reads its own index's fields from the same list, chosen by the second
            // argument.
            hsIndexView.updateView(list, 0);
            gqIndexView.updateView(list, 1);
            hcIndexView.updateView(list, 2);

        } catch (Exception e) {
        }
    }

    /**
     * Takes a status that has already been compared (such as −1, 0 or 1) and maps it straight to
     * the app's rise/fall colour.
     */
    private void setTextColor(TextView textView, int status) {
        textView.setTextColor(AppUtils.getStatusBarColor(status));
    }

    /**
     * Compares a raw value with 0 first. For example, 0.85 gives status 1 and −0.4 gives −1, and
     * that status picks the colour.
     */
    private void setTextColor(TextView textView, double val) {
        int color = AppUtils.getStatusBarColor(NumberUtils.compareDouble(val, 0.0));
        textView.setTextColor(color);
    }

    /**
     * The listener is built with the same codes it subscribes to. Each message type changes shared
     * state and then posts a runnable holding this fragment onto the UI thread with runOnUiThread.
     */
    private void startWBSListener(final List<String> codes) {

        initWBSListener(codes, new IWBSNotifyListener(codes) {
            @Override
            public void onWbsMessage(String response, MsgType msgType) {
                switch (msgType) {
                    // Copies the pushed change, rate and last value into the matching entry of
                    // indexBeans. One runnable is posted for each matching index.
                    case INDEX: {
                        StockMsgBean bean = AppUtils.fromJson(response, StockMsgBean.class);
                        for (int i = 0; i < indexBeans.size(); i++) {
                            if (indexBeans.get(i).getindexOMDCCode().equals(bean.getCode())) {
                                indexBeans.get(i).setPriceChange(bean.msg.priceChange);
                                indexBeans.get(i).setPriceChangeRate(bean.msg.priceChangeRate);
                                indexBeans.get(i).setLast(bean.msg.last);
                                getAttachActivity().runOnUiThread(new GangGuMarketIndexRunnableAlt(GangGuFragment.this));
                            }
                        }
                        break;
                    }
                    // The breadth data is parsed here and passed as a MarketBean to the runnable,
                    // which runs on the UI thread.
                    case MARKET_CHANGE: {
                        MarketBean bean = AppUtils.fromJson(response, MarketBean.class);
                        getAttachActivity().runOnUiThread(new GangGuBarDataRunnable(GangGuFragment.this, bean));
                        break;
                    }
                    // Updates the same index fields as INDEX does but posts the other runnable
                    // class. It then checks the code against every board item, so one push can
                    // update an index and a stock.
                    case KLINE_SNAPSHOT: {
                        StockMsgBean bean = AppUtils.fromJson(response, StockMsgBean.class);
                        for (int k = 0; k < indexBeans.size(); k++) {
                            if (indexBeans.get(k).getindexOMDCCode().equals(bean.getCode())) {
                                indexBeans.get(k).setPriceChange(bean.msg.priceChange);
                                indexBeans.get(k).setPriceChangeRate(bean.msg.priceChangeRate);
                                indexBeans.get(k).setLast(bean.msg.last);
                                getAttachActivity().runOnUiThread(new GangGuMarketIndexRunnable(GangGuFragment.this));
                            }
                        }

                        // board items: 0 = unchanged, 1 = price up, 2 = price down
                        for (int i = 0; i < mHkBoardAdapter.getCount(); i++) {
                            // Every item's state is reset to 0 before the match test. After this
                            // push, only the matching item can have a non-zero state.
                            for (int j = 0; j < mHkBoardAdapter.getItem(i).getItems().size(); j++) {
                                mHkBoardAdapter.getItem(i).getItems().get(j).setBgState(0);
                                if (bean.getCode().equals(mHkBoardAdapter.getItem(i).getItems().get(j).getCode())) {
                                    String realTimePrice = mHkBoardAdapter.getItem(i).getItems().get(j).getRealTimePrice();

                                    // The new lastprice is compared with the realTimePrice already
                                    // on the item. If the prices are equal the state stays 0 and
                                    // no runnable is posted.
                                    double newPrice = NumberUtils.toDouble(bean.msg.lastprice);
                                    double oldPrice = NumberUtils.toDouble(realTimePrice);

                                    // The group index i and item index j are passed to the
                                    // runnable, so it can find the changed item in the adapter.
                                    int compareResult = NumberUtils.compareDouble(newPrice,oldPrice);
                                    if (compareResult == -1) { // 跌
                                        mHkBoardAdapter.getItem(i).getItems().get(j).setBgState(2);
                                        getAttachActivity().runOnUiThread(new GangGuBoardInfoRunnableAlt(GangGuFragment.this, i, j, bean));
                                    } else if (compareResult == 1) { // 涨
                                        mHkBoardAdapter.getItem(i).getItems().get(j).setBgState(1);
                                        getAttachActivity().runOnUiThread(new GangGuBoardInfoRunnable(GangGuFragment.this, i, j, bean));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Redraws the three index labels from indexBeans, using the same sign and colour rules as
     * setViewData. It does nothing unless exactly three entries are present, and it leaves the
     * click targets as they were.
     */
    public final void updateMarketIndex() {
        if (indexBeans.size() == 3) {
            txtHsNum.setText(indexBeans.get(0).getLast());
            txtGqNum.setText(indexBeans.get(1).getLast());
            txtHcNum.setText(indexBeans.get(2).getLast());
            int hs_status = NumberUtils.compareString(indexBeans.get(0).getPriceChangeRate(), "0");
            int gq_status = NumberUtils.compareString(indexBeans.get(1).getPriceChangeRate(), "0");
            int hc_status = NumberUtils.compareString(indexBeans.get(2).getPriceChangeRate(), "0");

            txtHsUpNum.setText((hs_status == 1 ? "+" : "") + NumberUtils.formatTwoDecimals(indexBeans.get(0).getPriceChange()));
            txtGqUpNum.setText((gq_status == 1 ? "+" : "") + NumberUtils.formatTwoDecimals(indexBeans.get(1).getPriceChange()));
            txtHcUpNum.setText((hc_status == 1 ? "+" : "") + NumberUtils.formatTwoDecimals(indexBeans.get(2).getPriceChange()));

            txtHsUpPercent.setText((hs_status == 1 ? "+" : "") + NumberUtils.formatTwoDecimals(indexBeans.get(0).getPriceChangeRate()) + "%");
            txtGqUpPercent.setText((gq_status == 1 ? "+" : "") + NumberUtils.formatTwoDecimals(indexBeans.get(1).getPriceChangeRate()) + "%");
            txtHcUpPercent.setText((hc_status == 1 ? "+" : "") + NumberUtils.formatTwoDecimals(indexBeans.get(2).getPriceChangeRate()) + "%");

            int hs_color = AppUtils.getStatusBarColor(hs_status);
            int gq_color = AppUtils.getStatusBarColor(gq_status);
            int hc_color = AppUtils.getStatusBarColor(hc_status);

            txtHsUpPercent.setTextColor(hs_color);
            txtHsUpNum.setTextColor(hs_color);
            txtHsNum.setTextColor(hs_color);
            txtGqUpPercent.setTextColor(gq_color);
            txtGqUpNum.setTextColor(gq_color);
            txtGqNum.setTextColor(gq_color);
            txtHcUpPercent.setTextColor(hc_color);
            txtHcUpNum.setTextColor(hc_color);
            txtHcNum.setTextColor(hc_color);
        }
    }

    /**
     * The industry-list icon works without login. Every other button except IPO "more" shows the
     * login dialog when logged out and stops there.
     */
    @OnClick({R.id.iv_hangye_more, R.id.btn_ipo_more,R.id.btn_choose_gu, R.id.btn_date, R.id.btn_zhangfu,R.id.btn_money_flow, R.id.btn_create_acc,R.id.btn_deposit_money})
    public void onClick(View view) {
        if (view.getId()==R.id.iv_hangye_more) {
            AppUtils.startActivity(getActivity(), IndustryListActivity.class,null);
            return;
        }
        if (!isLogin()&&view.getId()!=R.id.btn_ipo_more) {
            StockViewUtil.showLoginDialog(getActivity());
            return;
        }
        switch (view.getId()) {
            // Statuses "1" and "2" re-check the status with the server, passing "3". Statuses "0"
            // and "−1" go to phone binding, or to the account-failure page when is_third_bind is
            // set to anything other than "0". Any other status does nothing here.
            case R.id.btn_create_acc:
                if (TextUtils.equals(mActStatus, "1") || TextUtils.equals(mActStatus, "2")) {
                    selectActStatus("3");

                } else if (TextUtils.equals(mActStatus, "0") || TextUtils.equals(mActStatus, "-1")) {
                    // An empty or "0" is_third_bind value sends the user to phone binding. Any
                    // other value opens the account-failure page.
                    String isThird = SpUtils.getString(getActivity(), "is_third_bind");
                    if (TextUtils.isEmpty(isThird) || TextUtils.equals(isThird, "0")) {
                        AppUtils.startActivity(getActivity(), BindPhoneActivity.class, null);
                    } else {
                        AppUtils.startActivity(getActivity(), CreateAccountFailActivity.class, null);
                    }
                }
                break;
            // The routing matches the create-account button, with two differences: the server
            // check passes "1", and any status outside 1, 2, 0 and −1 (such as "3") opens the
            // deposit page directly.
            case R.id.btn_deposit_money:
                if (TextUtils.equals(mActStatus, "1") || TextUtils.equals(mActStatus, "2")) {
                    selectActStatus("1");
                } else if (TextUtils.equals(mActStatus, "0") || TextUtils.equals(mActStatus, "-1")) {
                    String isThird = SpUtils.getString(getActivity(), "is_third_bind");
                    if (TextUtils.isEmpty(isThird) || TextUtils.equals(isThird, "0")) {
                        AppUtils.startActivity(getActivity(), BindPhoneActivity.class, null);
                    } else {
                        AppUtils.startActivity(getActivity(), CreateAccountFailActivity.class, null);
                    }
                } else {
                    // Reached for status "3" and for any other value not handled above, including
                    // a missing status.
                    AppUtils.startActivity(getActivity(), DepositMoneyTypeActivity.class, null);
                }
                break;
            case R.id.btn_money_flow:
                AppUtils.startActivity(getActivity(), MoneyFlowActivity.class,null);
                break;
            case R.id.btn_choose_gu:
                AppUtils.startActivity(getActivity(), StockChooseListActivity.class,null);
                break;
            case R.id.btn_date:
                AppUtils.startActivity(getActivity(), NewStockDateActivity.class,null);
                break;
            case R.id.btn_zhangfu:
                AppUtils.startActivity(getActivity(), QuJianActivity.class,null);
                break;
            case R.id.btn_ipo_more:
                AppUtils.startActivity(getActivity(), IPOActivity.class,null);
                break;
        }
    }

    /**
     * Fetches the current account status, saves it and the account name to preferences, switches
     * the visible button, and then navigates. The choice depends on both the fresh status and the
     * type argument. Failures do nothing.
     */
    private void selectActStatus(final String type) {
        AuthHttpClient.getInstance().get(getActivity(), ApiUrls.ACT_STATUS_URL, null, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String result) {
                if (checkResponseCode(result)) {
                    CheckActStatusBean actStatusBean = AppUtils.fromJson(result, CheckActStatusBean.class);
                    // The saved status is what onResume reads next. This callback sets the button
                    // visibility itself because mActStatus is not updated here.
                    SpUtils.putString(getActivity(), "accountStatus", actStatusBean.getData().getStatus());
                    SpUtils.putString(getActivity(), "login_account", actStatusBean.getData().getAccount());

                    // With status "3", type "1" opens the deposit page, type "2" does nothing, and
                    // any other type, such as "3" from the create-account button, shows the
                    // coming-soon message.
                    if (TextUtils.equals(actStatusBean.getData().getStatus(), "3")) {
                        btn_create_acc.setVisibility(View.GONE);
                        btn_deposit_money.setVisibility(View.VISIBLE);
                        if (TextUtils.equals(type, "1")) { // 入金
                            AppUtils.startActivity(getActivity(), DepositMoneyTypeActivity.class, null);
                        } else if (!TextUtils.equals(type, "2")) {
                            showMessage(getString(R.string.coming_soon));
                        }
                    } else {
                        btn_create_acc.setVisibility(View.VISIBLE);
                        btn_deposit_money.setVisibility(View.GONE);
                        String isThird = SpUtils.getString(getActivity(), "is_third_bind");
                        if (TextUtils.isEmpty(isThird) || TextUtils.equals(isThird, "0")) {
                            AppUtils.startActivity(getActivity(), BindPhoneActivity.class, null);
                        } else {
                            AppUtils.startActivity(getActivity(), CreateAccountFailActivity.class, null);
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
     * The nine counts run from bucket V1 to V9, with the fifth as the middle bucket. Each bar's
     * height is scaled against the largest count, and two strip segments are sized by their share
     * of the total.
     */
    public final void setBarData(int minus_4_to_5, int minus_3_to_4, int minus_2_to_3, int minus_1_to_2, int minus_0_to_1, int add_0_to_1, int add_1_to_2, int add_2_to_3, int add_3_to_4) {
        int max = 0;
        // max starts at 0, so when every count is 0 or below each bar gets max 0.
        int[] values = new int[]{minus_4_to_5, minus_3_to_4, minus_2_to_3, minus_1_to_2, minus_0_to_1, add_0_to_1, add_1_to_2, add_2_to_3, add_3_to_4};

        // downValue adds the first four buckets and upValue the last four. The middle bucket goes
        // only into totalValue. For example, 100, 50, 30, 20, 40, 60, 80, 90, 30 gives 200 down,
        // 260 up and a total of 500.
        int downValue = StringUtils.sumFour(minus_4_to_5, minus_3_to_4, minus_2_to_3, minus_1_to_2);
        int upValue = StringUtils.sumFour(add_0_to_1, add_1_to_2, add_2_to_3, add_3_to_4);
        int totalValue = downValue + minus_0_to_1 + upValue;
        for (int i = 0; i < values.length; i++) {
            if (values[i] > max) {
                max = values[i];
            }
        }
        // The four lower buckets use the dark icon colour, the middle one uses chartContentColor,
        // and the four upper ones use the light icon colour from AppUtils.
        viewBg1.setData(minus_4_to_5, max, AppUtils.getDarkIconResId());
        viewBg2.setData(minus_3_to_4, max, AppUtils.getDarkIconResId());
        viewBg3.setData(minus_2_to_3, max, AppUtils.getDarkIconResId());
        viewBg4.setData(minus_1_to_2, max, AppUtils.getDarkIconResId());
        viewBg5.setData(minus_0_to_1, max, R.color.chartContentColor);
        viewBg6.setData(add_0_to_1, max, AppUtils.getLightIconResId());
        viewBg7.setData(add_1_to_2, max, AppUtils.getLightIconResId());
        viewBg8.setData(add_2_to_3, max, AppUtils.getLightIconResId());
        viewBg9.setData(add_3_to_4, max, AppUtils.getLightIconResId());

        // Shows the summed counts as plain integers.
        txtDown.setText(downValue + "");
        txtUp.setText(upValue + "");

        // The down segment gets its share of lay_info's width, with the ratio kept to 4 decimals.
        // With 200 of 500 on a 1000 px strip it is 400 px. Before lay_info is laid out getWidth
        // returns 0, so the segment collapses to 0.
        double downLayWidth = NumberUtils.divideDouble(downValue, totalValue, 4) * lay_info.getWidth();
        LinearLayout.LayoutParams layoutParamsDown = (LinearLayout.LayoutParams) viewDown.getLayoutParams();
        layoutParamsDown.width = (int) downLayWidth;
        viewDown.setLayoutParams(layoutParamsDown);
        viewDown.requestLayout();
        // AppState.enableAutoRefresh picks between the green and red drawables for viewDown, and
        // viewUp always gets the other one.
        viewDown.setBackground(ContextCompat.getDrawable(BaseApplication.getInstance(), AppState.enableAutoRefresh ? R.mipmap.ic_green : R.mipmap.ic_red));
        viewUp.setBackground(ContextCompat.getDrawable(BaseApplication.getInstance(), !AppState.enableAutoRefresh ? R.mipmap.ic_green : R.mipmap.ic_red));

        // The middle segment is sized from the middle bucket's share. With 40 of 500 on 1000 px it
        // is 80 px. viewUp's width is never set here.
        double upLayWidth = NumberUtils.divideDouble(minus_0_to_1, totalValue, 4) * lay_info.getWidth();
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewZhong.getLayoutParams();
        layoutParams.width = (int) upLayWidth;
        viewZhong.setLayoutParams(layoutParams);
        viewZhong.requestLayout();

    }
}
