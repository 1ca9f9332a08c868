/*
 * Shows a detail screen for either an index or an industry, chosen by the "type" intent extra. The
 * screen has a quote header, a ViewPager2 of eight chart pages and a paged, sortable list of
 * member stocks. initView reads the code and sets up pager-height tracking. The requests started
 * in initData depend on that mCode already being set. initData picks the index or industry branch,
 * starts the detail request and the first list page, and builds the sort popup. The detail
 * response builds the chart pages once; each list response rebuilds a subscription string and
 * starts the websocket listener. That listener then updates the header, the chart pages and
 * matching list rows, always through runOnUiThread.
 */
package com.xn.WestBullStock.activity.index;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import app.utils.common.DateTimeUtil;
import app.data.InfoDatabase;
import app.image.loader.NumberUtils;
import app.image.loader.StockViewUtil;
import app.net.ApiUrls;
import app.net.AuthHttpClient;
import app.stock.optional.AppUtils;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.zaldavex.kchartlib.utils.DateUtil;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.activity.industry.StockDetailActivity;
import com.xn.WestBullStock.activity.kchart.FiveDayFragment;
import com.xn.WestBullStock.activity.kchart.KLineFragment;
import com.xn.WestBullStock.activity.kchart.MinuteFragment;
import com.xn.WestBullStock.activity.kchart.chart.KLineType;
import com.xn.WestBullStock.adapter.HKIndexInfoAdapter;
import com.xn.WestBullStock.adapter.HKIndustryInfoAdapter;
import com.xn.WestBullStock.adapter.KLineViewPager2Adapter;
import com.xn.WestBullStock.base.BaseActivity;
import com.xn.WestBullStock.base.BaseFragment;
import com.xn.WestBullStock.bean.IndexDetailBean;
import com.xn.WestBullStock.bean.IndexStockBean;
import com.xn.WestBullStock.bean.IndustryDetailBean;
import com.xn.WestBullStock.bean.IndustryInfoBean;
import com.xn.WestBullStock.dialog.ShareDialogUtil;
import com.xn.WestBullStock.pop.ChooseKlineTypePop;
import com.xn.WestBullStock.pop.StockSortPop;
import com.xn.WestBullStock.wbsx.IWBSNotifyListener;
import com.xn.WestBullStock.wbsx.bean.MsgType;
import com.xn.WestBullStock.wbsx.bean.StockMsgBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 指数详情
 */
public class IndexDetailActivity extends BaseActivity implements AuthHttpClient.ResultCallback, OnLoadMoreListener {
    /**
     * Code of the index or industry being shown. It is appended to both detail URLs, sent as
     * "number" or "industryCode" in list requests, passed to every chart page, and compared with
     * the code of each websocket message. It stays empty until initView reads the "code" extra.
     */
    private String mCode = "";
    /**
     * Next list page to ask for. getIndexList and getIndustryList reset it to 1, and onSuccess
     * increments it only when a response holds records. For example, a first page with 15 rows
     * leaves it at 2, so the next load-more asks for page 2.
     */
    private int page;
    /**
     * Sent as the "size" parameter of every list request, first pages and load-more alike.
     */
    private String pageSize = "15";
    @BindView(R.id.txtTitle)
    public TextView txtTitle;
    @BindView(R.id.btnBack)
    public ImageView btnBack;
    @BindView(R.id.btnShare)
    public ImageView btnShare;
    @BindView(R.id.txtHigh)
    public TextView txtHigh;
    @BindView(R.id.txtOpen)
    public TextView txtOpen;
    @BindView(R.id.txtLow)
    public TextView txtLow;
    @BindView(R.id.txtZhenfu)
    public TextView txtZhenfu;
    @BindView(R.id.txtLast)
    public TextView txtLast;
    @BindView(R.id.txtPriceChange)
    public TextView txtPriceChange;
    @BindView(R.id.txtPriceChangeRate)
    public TextView txtPriceChangeRate;
    @BindView(R.id.radioGroup)
    public RadioGroup radioGroup;
    @BindView(R.id.radioFen)
    public RadioButton radioFen;
    @BindView(R.id.radioFiveRi)
    public RadioButton radioFiveRi;
    @BindView(R.id.radioRi)
    public RadioButton radioRi;
    @BindView(R.id.radioWeek)
    public RadioButton radioWeek;
    @BindView(R.id.radioMonth)
    public RadioButton radioMonth;
    @BindView(R.id.radioYear)
    public RadioButton radioYear;
    @BindView(R.id.radioJi)
    public RadioButton radioJi;
    @BindView(R.id.radioOne)
    public RadioButton radioOne;
    @BindView(R.id.viewPager)
    public ViewPager2 viewPager;
    @BindView(R.id.mRefreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.btnPriceIndustry)
    public RelativeLayout btnPriceIndustry;
    @BindView(R.id.imgPriceIndustry)
    public ImageView imgPriceIndustry;
    @BindView(R.id.btnZhangdieIndustry)
    public RelativeLayout btnZhangdieIndustry;
    @BindView(R.id.txtSortName1)
    public TextView txtSortName1;
    @BindView(R.id.txtSortName2)
    public TextView txtSortName2;
    @BindView(R.id.imgZhangdieIndustry)
    public ImageView imgZhangdieIndustry;
    @BindView(R.id.hangyeList)
    public RecyclerView hangyeList;
    /**
     * Raw "type" extra. Only the exact value "industry" selects the industry branch in isIndustry;
     * any other value, including null, gives the index branch.
     */
    private String mViewType;
    @BindView(R.id.btnPriceIndex)
    public RelativeLayout btnPriceIndex;
    @BindView(R.id.imgPriceIndex)
    public ImageView imgPriceIndex;
    @BindView(R.id.btnZhangdieIndex)
    public RelativeLayout btnZhangdieIndex;
    @BindView(R.id.imgZhangdieIndex)
    public ImageView imgZhangdieIndex;
    @BindView(R.id.indexList)
    public RecyclerView indexList;
    @BindView(R.id.txtClose)
    public TextView txtClose;
    @BindView(R.id.txtTurnOver)
    public TextView txtTurnOver;
    @BindView(R.id.txtAvg)
    public TextView txtAvg;
    @BindView(R.id.txtShoupanTime)
    public TextView txtShoupanTime;
    @BindView(R.id.layIndexList)
    public LinearLayout layIndexList;
    @BindView(R.id.layIndustryList)
    public LinearLayout layIndustryList;
    /**
     * Industry list sort keys, each "asc", "desc" or empty, sent as three separate request
     * parameters. Every path that sets one of them clears the other two, so at most one is
     * non-empty at a time.
     */
    private String priceOrderBy;
    private String priceRateOrderBy;
    private String priceChangeOrderBy;
    /**
     * True once the price header has been chosen for the industry list. The first click then sorts
     * descending and later clicks toggle. A popup choice clears it again.
     */
    private boolean isPriceIndustry = false;
    public List<IndustryInfoBean.DataBean.RecordsBean> mIndustryList = new ArrayList<>();
    public HKIndustryInfoAdapter mIndustryAdapter;
    private IndustryInfoBean mIndustryInfoBean;
    private StockSortPop mStockSortPop;
    /**
     * Index list sort field sent to the server. The popup's options "1" and "2" set "200" and
     * "300"; the price header sets "100".
     */
    private String sortField = "200";
    /**
     * True once the price header has been chosen for the index list, so later clicks toggle isDesc
     * instead of resetting it; a popup choice clears it.
     */
    private boolean isPriceIndex = false;
    /**
     * Sent as the index list request's "asc" parameter. It is set true by the popup's "desc"
     * choice and by the first price-header click.
     */
    private boolean isDesc;
    public List<IndexStockBean.DataBean.RecordsBean> mIndexList = new ArrayList<>();
    public HKIndexInfoAdapter mIndexAdapter;
    private IndexStockBean mIndexStockBean;
    /**
     * Last popup choice ("asc"/"desc"). Together with mType it is passed back into showPopWindow,
     * so the popup reopens on the current selection.
     */
    private String mSort = "desc";
    /**
     * "INDUSTRY" or "INDEX", set by the branch in initData. It is passed to every chart page
     * factory in initFragment, so it must be set before the detail response arrives.
     */
    private String type;
    /**
     * Last popup sort type, "1" or "2". Both adapters also receive it in addData.
     */
    private String mType = "1";
    @BindView(R.id.llOutWrap)
    public LinearLayout llOutWrap;
    @BindView(R.id.llTop)
    public LinearLayout llTop;
    @BindView(R.id.svContent)
    public NestedScrollView svContent;
    /**
     * Created once in initFragment. It stays null until the first detail response, which the
     * layout and page callbacks check before using it.
     */
    private KLineViewPager2Adapter viewPager2Adapter;
    @BindView(R.id.chooseView)
    public View chooseView;
    /**
     * The eight intraday periods the last chart page can switch between, in the order the popup
     * lists them.
     */
    private List<KLineType> chooseList;
    private ChooseKlineTypePop chooseKlineTypePop;
    /**
     * Position of the chart page used for reloads and the period popup. The radio listener sets it
     * to 0–6, onActivityResult sets it, and the first radio_one click sets it to 7.
     */
    private int index;
    /**
     * View of the chart page currently shown. The global layout listener is attached to this view,
     * and its height drives the pager's height.
     */
    private View curView;
    /**
     * Global layout listener that re-measures curView whenever its layout changes. It is attached
     * to at most one page view at a time, because onPageSelected removes it from every page before
     * re-adding it.
     */
    private ViewTreeObserver.OnGlobalLayoutListener listener;
    @BindView(R.id.txt_status)
    public TextView txt_status;

    @Override
    public int getLayoutId() {
        return R.layout.activity_index_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Read first so that isIndustry answers correctly for everything below.
        mViewType = getIntent().getStringExtra("type");
        // Sets the trade-status label once; later status changes arrive through TRADE_STATUS
        // websocket messages.
        getTradeStatus();
        if (isIndustry()) {
            layIndexList.setVisibility(View.GONE);
            indexList.setVisibility(View.GONE);
            hangyeList.setVisibility(View.VISIBLE);
            layIndustryList.setVisibility(View.VISIBLE);
            // The industry title comes from the local InfoDatabase by code. The index branch
            // instead takes its title from the detail response's name in setIndexViewData.
            String name = InfoDatabase.getInstance().getIndustryName(mCode);
            txtTitle.setText(name);
            // Default industry sort is by change rate, descending. This matches the initial mType
            // "1" and mSort "desc", so the popup opens on the active choice.
            priceOrderBy = "";
            priceRateOrderBy = "desc";
            priceChangeOrderBy = "";
            type = "INDUSTRY";
            // Both requests are asynchronous. The detail response fills the header and builds the
            // chart pages, and the list response goes to this activity's onSuccess.
            getIndustryInfoDetail();
            getIndustryList();
            //显示行业列表
            initIndustryAdapter();
            // Popup callback for the industry list. Type "1" sorts by rate and type "2" by change,
            // each clearing the other key; any other type leaves both keys unchanged. Either way
            // the price sort is cleared and page 1 is reloaded.
            mStockSortPop = new StockSortPop(this, chooseView, new StockSortPop.OnSelectListener() {
                @Override
                public void getListBean(String mType0, String mQuanzhong0) {
                    mType = mType0;
                    mSort = mQuanzhong0;
                    switch (mType0) {
                        case "1":
                            priceRateOrderBy = mSort;
                            priceChangeOrderBy = "";
                            txtSortName1.setText(getString(R.string.zhangdiefu));
                            break;
                        case "2":
                            priceChangeOrderBy = mSort;
                            priceRateOrderBy = "";
                            txtSortName1.setText(getString(R.string.zhangdiee));
                            break;
                    }
                    // Only the exact string "desc" shows the down arrow; any other value shows the
                    // up arrow.
                    if (TextUtils.equals("desc", mQuanzhong0)) {
                        imgZhangdieIndustry.setImageResource(R.mipmap.icon_down);
                    } else {
                        imgZhangdieIndustry.setImageResource(R.mipmap.icon_up);
                    }
                    // Clears the price-header sort so that only the popup's key is sent and the
                    // price icon returns to its neutral state.
                    isPriceIndustry = false;
                    priceOrderBy = "";
                    imgPriceIndustry.setImageResource(R.mipmap.icon_sort);
                    getIndustryList();
                }
            });
        } else {
            layIndexList.setVisibility(View.VISIBLE);
            indexList.setVisibility(View.VISIBLE);
            hangyeList.setVisibility(View.GONE);
            layIndustryList.setVisibility(View.GONE);
            // Default index sort is field "200" with isDesc true, the same pair the popup's type
            // "1" with "desc" produces.
            isDesc = true;
            sortField = "200";
            type = "INDEX";
            getIndexDetail();
            getIndexList();
            //显示指数列表
            initIndexAdapter();
            // Popup callback for the index list. It maps type "1" to field "200" and type "2" to
            // field "300", sets isDesc from the direction, resets the price header and reloads
            // page 1.
            mStockSortPop = new StockSortPop(this, chooseView, new StockSortPop.OnSelectListener() {
                @Override
                public void getListBean(String mType0, String mQuanzhong0) {
                    mType = mType0;
                    mSort = mQuanzhong0;
                    switch (mType0) {
                        case "1":
                            sortField = "200";
                            txtSortName2.setText(getString(R.string.zhangdiefu));
                            break;
                        case "2":
                            sortField = "300";
                            txtSortName2.setText(getString(R.string.zhangdiee));
                            break;
                    }
                    if (TextUtils.equals("desc", mQuanzhong0)) {
                        imgZhangdieIndex.setImageResource(R.mipmap.icon_down);
                        isDesc = true;
                    } else {
                        imgZhangdieIndex.setImageResource(R.mipmap.icon_up);
                        isDesc = false;
                    }
                    isPriceIndex = false;
                    imgPriceIndex.setImageResource(R.mipmap.icon_sort);
                    getIndexList();
                }
            });
        }
        // Load-more is wired for both branches; onLoadMore picks the request by isIndustry.
        mRefreshLayout.setOnLoadMoreListener(this);
        // Maps the checked radio to a chart page. initFragment disables swiping, so page changes
        // happen only through this listener, including when onActivityResult checks a radio.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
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
                    // Page 7 is shown here, but index is set to 7 in onClick. CompoundButton
                    // toggles the check before running its click listener, so a first tap shows
                    // page 7 and sets index, and a second tap on the already-checked button opens
                    // the period popup.
                    case R.id.radio_one:
                        viewPager.setCurrentItem(7);
                        break;
                }
            }
        });
    }

    @Override
    public void initView() {
        // Every request and message filter later compares against this code.
        mCode = getIntent().getStringExtra("code");
        // Resizes the pager to the visible page whenever that page relays out, for example after a
        // chart loads data. The null checks cover the time before initFragment runs.
        listener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (viewPager2Adapter != null && curView != null) {
                    updatePagerHeightForChild(curView);
                }
            }
        };
        // On each page change, the code reaches the page's fragment through
        // createFragment(position), moves the layout listener to that page's view and resizes the
        // pager right away.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (viewPager2Adapter != null && viewPager2Adapter.getItemCount() > 0) {
                    curView = viewPager2Adapter.createFragment(position).getView();
                    // Detaches the listener from every page first, so that only the new page's
                    // layout changes resize the pager.
                    removeOnGlobalLayoutListener();
                    curView.getViewTreeObserver().addOnGlobalLayoutListener(listener);
                    updatePagerHeightForChild(curView);
                }
            }
        });

        initChoosePop();
    }

    /**
     * Builds the period popup anchored on radioOne, starting at one minute. A selection relabels
     * the radio and reloads the page at index as a KLineFragment with the new period. The popup
     * only opens when index is 7, and page 7 is a KLineFragment in initFragment, so the cast holds
     * on that path.
     */
    private void initChoosePop() {
        chooseList = new ArrayList<>();
        chooseList.add(KLineType.TYPE_MIN_ONE);
        chooseList.add(KLineType.TYPE_MIN_THREE);
        chooseList.add(KLineType.TYPE_MIN_FIVE);
        chooseList.add(KLineType.TYPE_MIN_FIFTEEN);
        chooseList.add(KLineType.TYPE_MIN_THIRTY);
        chooseList.add(KLineType.TYPE_HOUR_ONE);
        chooseList.add(KLineType.TYPE_HOUR_TWO);
        chooseList.add(KLineType.TYPE_HOUR_FOUR);
        chooseKlineTypePop = new ChooseKlineTypePop(this, radioOne, KLineType.TYPE_MIN_ONE, chooseList, new ChooseKlineTypePop.OnSelectListener() {
            @Override
            public void onSelected(KLineType type) {
                radioOne.setText(type.getTypeName());
                if (viewPager.getAdapter() != null && viewPager.getAdapter().getItemCount() > 0) {
                    KLineViewPager2Adapter pagerAdapter = (KLineViewPager2Adapter) viewPager.getAdapter();
                    KLineFragment fragment = (KLineFragment) pagerAdapter.createFragment(index);
                    fragment.reloadKLine(type, true, null);
                }
            }
        });
    }

    /**
     * Walks all pages and removes the shared listener from each page view that exists. Pages whose
     * view is still null are skipped.
     */
    private void removeOnGlobalLayoutListener() {
        if (viewPager2Adapter != null && viewPager2Adapter.getItemCount() > 0) {
            for (int i = 0; i < viewPager2Adapter.getItemCount(); i++) {
                View view = viewPager2Adapter.createFragment(i).getView();
                if (view != null) {
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
                }
            }
        }
    }

    //请求刷新数据
    private void reFreshData() {
        // Reloads only the chart page at index. The instanceof chain is needed because page 0 is a
        // MinuteFragment, page 1 a FiveDayFragment and pages 2–7 are KLineFragments.
        if (viewPager.getAdapter() != null) {
            KLineViewPager2Adapter adapter = (KLineViewPager2Adapter) viewPager.getAdapter();
            if (adapter.createFragment(index) instanceof KLineFragment) {
                KLineFragment fragment = (KLineFragment) adapter.createFragment(index);
                fragment.reloadData();
            } else if (adapter.createFragment(index) instanceof MinuteFragment) {
                MinuteFragment fragment = (MinuteFragment) adapter.createFragment(index);
                fragment.reloadData();
            } else if (adapter.createFragment(index) instanceof FiveDayFragment) {
                FiveDayFragment fragment = (FiveDayFragment) adapter.createFragment(index);
                fragment.reloadData();
            }
        }
        // After the chart, it refreshes the trade status, the header detail and page 1 of the list
        // for the active branch.
        getTradeStatus();
        if (isIndustry()) {
            getIndustryInfoDetail();
            getIndustryList();
        } else {
            getIndexDetail();
            getIndexList();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On request 10002 with RESULT_OK, the returned "index" extra (default 0) picks a radio by
        // child position. Checking it fires the group listener, which moves the pager, so the
        // group's children must be RadioButtons in page order.
        if (requestCode == 10002 && resultCode == RESULT_OK) {
            index = data.getIntExtra("index", 0);
            ((RadioButton) radioGroup.getChildAt(index)).setChecked(true);
        }
    }

    /**
     * Handles header buttons, sort headers, the last chart radio and sharing, switching on view
     * ids as listed in the cases.
     */
    @OnClick({R.id.btnBack, R.id.btnPriceIndustry, R.id.btnZhangdieIndustry, R.id.btnPriceIndex,
            R.id.btnZhangdieIndex, R.id.radioOne, R.id.btnShare})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_price_industry:
                // Price-header cycle for the industry list: the first click gives "desc", then
                // clicks alternate "asc" and "desc". For example, clicks one, two and three give
                // desc, asc, desc. The other two keys are cleared and page 1 is reloaded.
                if (isPriceIndustry) {
                    if (TextUtils.equals("asc", priceOrderBy)) {
                        priceOrderBy = "desc";
                        imgPriceIndustry.setImageResource(R.mipmap.icon_down);
                    } else if (TextUtils.equals("desc", priceOrderBy)) {
                        priceOrderBy = "asc";
                        imgPriceIndustry.setImageResource(R.mipmap.icon_up);
                    }
                } else {
                    isPriceIndustry = true;
                    priceOrderBy = "desc";
                    imgPriceIndustry.setImageResource(R.mipmap.icon_down);
                }
                priceChangeOrderBy = "";
                priceRateOrderBy = "";
                imgZhangdieIndustry.setImageResource(R.mipmap.icon_sort);
                getIndustryList();
                break;
            case R.id.btn_zhangdie_industry:
                // Opens the sort popup on the current mType and mSort. Its callback, not this
                // click, reloads the list.
                if (mStockSortPop != null) {
                    mStockSortPop.showPopWindow(mType, mSort);
                }
                break;
            case R.id.btn_price_index:
                // Price-header cycle for the index list: the first click sets isDesc true, and
                // later clicks flip it. Each click forces sortField "100" and resets the popup
                // column's icon.
                if (isPriceIndex) {
                    if (isDesc) {
                        isDesc = false;
                        imgPriceIndex.setImageResource(R.mipmap.icon_up);
                    } else {
                        isDesc = true;
                        imgPriceIndex.setImageResource(R.mipmap.icon_down);
                    }
                } else {
                    isPriceIndex = true;
                    isDesc = true;
                    imgPriceIndex.setImageResource(R.mipmap.icon_down);
                }
                sortField = "100";
                imgZhangdieIndex.setImageResource(R.mipmap.icon_sort);
                getIndexList();
                break;
            case R.id.btn_zhangdie_index:
                if (mStockSortPop != null) {
                    mStockSortPop.showPopWindow(mType, mSort);
                }
                break;
            case R.id.radio_one:
                if (index == 7) {
                    chooseKlineTypePop.showPopWindow();
                } else {
                    index = 7;
                }
                break;
            case R.id.btn_share:
                // isFastClick guards against repeated taps stacking share dialogs.
                if (NumberUtils.isFastClick()) {
                    return;
                }
                // Captures three bitmaps: the top bar, the outer wrapper and the full scrollable
                // content through captureGroupBitmap. The share dialog combines them.
                Bitmap topBitmap = StockViewUtil.createViewBitmap(llTop);
                Bitmap containerBitmap = StockViewUtil.createViewBitmap(llOutWrap);
                Bitmap scrollContentBitmap = StockViewUtil.captureGroupBitmap(svContent);
                new ShareDialogUtil(this, containerBitmap, scrollContentBitmap, topBitmap).show();
                break;
        }
    }

    /**
     * True only for the exact "industry" type extra.
     */
    private boolean isIndustry() {
        return TextUtils.equals("industry", mViewType);
    }

    /**
     * Requests the index detail by appending mCode to the URL. On a valid response it fills the
     * header and builds the chart pages from open, previous close, last, high and low. Errors and
     * finish are ignored here, and no loading dialog is involved.
     */
    private void getIndexDetail() {
        HttpParams params = new HttpParams();
        AuthHttpClient.getInstance().get(this, ApiUrls.INDEX_DETAIL_URL + mCode, params, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String bean) {
                if (checkResponseCode(bean)) {
                    IndexDetailBean detailBean = AppUtils.fromJson(bean, IndexDetailBean.class);
                    setIndexViewData(detailBean.getData());
                    double dHigh = NumberUtils.toDouble(detailBean.getData().getHigh());
                    double dLow = NumberUtils.toDouble(detailBean.getData().getLow());
                    double dClose = NumberUtils.toDouble(detailBean.getData().getPreclose());
                    double dOpen = NumberUtils.toDouble(detailBean.getData().getOpen());
                    double dLast = NumberUtils.toDouble(detailBean.getData().getLast());
                    initFragment(dOpen, dClose, dLast, dHigh, dLow);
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

    private void updatePagerHeightForChild(View view) {
        // Posted so the measurement runs after the current layout pass. With both specs
        // UNSPECIFIED the page reports its natural height, and the pager takes that height so the
        // outer scroll view scrolls the whole chart.
        view.post(new Runnable() {
            @Override
            public void run() {
                int w = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                int h = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                view.measure(w, h);
                int height = view.getMeasuredHeight();//采用测量的方法
                ViewGroup.LayoutParams layoutParams = viewPager.getLayoutParams();
                if (layoutParams.height != height) {
                    layoutParams.height = height;
                    viewPager.setLayoutParams(layoutParams);
                    // only on a change: asked on every pass, it re-ran this listener forever
                    viewPager.requestLayout();
                }
            }
        });
    }

    private void getIndexList() {
        // The dialog shown here is dismissed in this activity's onFinish. Resetting page to 1
        // makes onSuccess clear the adapter before adding rows.
        showDialog();
        page = 1;
        HttpParams params = new HttpParams();
        params.put("current", page);
        // The server's "asc" parameter carries isDesc as it stands.
        params.put("asc", isDesc);
        params.put("number", mCode);
        params.put("sortField", sortField);
        params.put("size", pageSize);
        // Uses this activity as callback, so the response lands in the shared onSuccess below.
        AuthHttpClient.getInstance().post(this, ApiUrls.INDEX_STOCK_LIST_URL, params, this);
    }

    /**
     * Requests the industry detail by appending mCode to the URL. Unlike the index path, the chart
     * pages are built inside setIndustryViewData.
     */
    private void getIndustryInfoDetail() {
        HttpParams params = new HttpParams();
        AuthHttpClient.getInstance().get(this, ApiUrls.INDUSTRY_DETAIL_URL + mCode, params, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String bean) {
                if (checkResponseCode(bean)) {
                    IndustryDetailBean detailBean = AppUtils.fromJson(bean, IndustryDetailBean.class);
                    setIndustryViewData(detailBean.getData());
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

    //获取交易状态
    private void getTradeStatus() {
        updateTradeStatus();
    }

    //更新交易状态
    public final void updateTradeStatus() {
        StockViewUtil.setTradeStatusText(txt_status);
    }

    private void getIndustryList() {
        // Sends all three sort keys every time, including empty ones, with "plate" always empty;
        // page is reset to 1 so onSuccess replaces the list.
        showDialog();
        page = 1;
        HttpParams params = new HttpParams();
        params.put("current", page);
        params.put("industryCode", mCode);
        params.put("plate", "");
        params.put("priceOrderBy", priceOrderBy);
        params.put("priceRateOrderBy", priceRateOrderBy);
        params.put("priceChangeOrderBy", priceChangeOrderBy);
        params.put("size", pageSize);
        AuthHttpClient.getInstance().post(this, ApiUrls.INDUSTRY_STOCK_LIST_URL, params, this);
    }

    //显示指数列表
    private void initIndexAdapter() {
        indexList.setLayoutManager(new LinearLayoutManager(this));
        mIndexAdapter = new HKIndexInfoAdapter(this, R.layout.item_index_info_list, mIndexList);
        indexList.setAdapter(mIndexAdapter);
        mIndexAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                IndexStockBean.DataBean.RecordsBean data = mIndexAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("code", data.getCode());
                AppUtils.startActivity(IndexDetailActivity.this, StockDetailActivity.class, bundle);
            }
        });
    }

    //显示行业列表
    private void initIndustryAdapter() {
        hangyeList.setLayoutManager(new LinearLayoutManager(this));
        mIndustryAdapter = new HKIndustryInfoAdapter(this, R.layout.item_index_info_list, mIndustryList);
        hangyeList.setAdapter(mIndustryAdapter);
        mIndustryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                IndustryInfoBean.DataBean.RecordsBean data = mIndustryAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("code", data.getCode());
                AppUtils.startActivity(IndexDetailActivity.this, StockDetailActivity.class, bundle);
            }
        });

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Schedules the refresh header to end after 5000 ms, so it stops even when a
                // request fails. A successful first page ends it sooner through
                // finishRefresh(true) in onSuccess.
                mRefreshLayout.finishRefresh(5000);
                reFreshData();
            }
        });
    }

    private void initFragment(double dOpen, double dClose, double dLast, double dHigh, double dLow) {
        // Builds the pages only once; later detail responses and live snapshots pass through here
        // without rebuilding.
        if (viewPager.getAdapter() != null && viewPager.getAdapter().getItemCount() > 0) {

        } else {
            // Page order must match the radio positions 0–7 and the fixed positions used by
            // websocket routing, which sends day through year to pages 2–6 and all intraday
            // periods to page 7.
            ArrayList<BaseFragment> fragments = new ArrayList<>();
            fragments.add(MinuteFragment.newInstance(mCode, type, dOpen, dClose, dLast, dHigh, dLow, null, 0));
            fragments.add(FiveDayFragment.newInstance(mCode, type, dOpen, dClose, dLast, dHigh, dLow, 1));
            fragments.add(KLineFragment.newInstance(KLineType.TYPE_DAY, mCode, type, 2));
            fragments.add(KLineFragment.newInstance(KLineType.TYPE_WEEK, mCode, type, 3));
            fragments.add(KLineFragment.newInstance(KLineType.TYPE_MONTH, mCode, type, 4));
            fragments.add(KLineFragment.newInstance(KLineType.TYPE_SEASON, mCode, type, 5));
            fragments.add(KLineFragment.newInstance(KLineType.TYPE_YEAR, mCode, type, 6));
            fragments.add(KLineFragment.newInstance(KLineType.TYPE_MIN_ONE, mCode, type, 7));
            // An offscreen limit equal to the page count keeps all eight pages alive, so later
            // createFragment(i).getView() lookups find created views.
            viewPager.setOffscreenPageLimit(fragments.size());
            viewPager.setUserInputEnabled(false);
            viewPager2Adapter = new KLineViewPager2Adapter(this, fragments);
            // The first page's view can still be null here. The layout listener checks for null,
            // and onPageSelected sets curView again.
            curView = viewPager2Adapter.createFragment(0).getView();
            viewPager.setAdapter(viewPager2Adapter);
        }
    }

    /**
     * Fills the index header. Each field passes the raw value and its formatted text to
     * StockViewUtil.dashIfZero. Prices are rounded to 2 places and turnover uses
     * formatAmountCompact.
     */
    private void setIndexViewData(IndexDetailBean.DataBean dataBean) {
        txtHigh.setText(StockViewUtil.dashIfZero(dataBean.getHigh(), NumberUtils.roundStringDefault(dataBean.getHigh(), 2)));
        txtLow.setText(StockViewUtil.dashIfZero(dataBean.getLow(), NumberUtils.roundStringDefault(dataBean.getLow(), 2)));
        txtOpen.setText(StockViewUtil.dashIfZero(dataBean.getOpen(), NumberUtils.roundStringDefault(dataBean.getOpen(), 2)));
        txtClose.setText(StockViewUtil.dashIfZero(dataBean.getPreclose(), NumberUtils.roundStringDefault(dataBean.getPreclose(), 2)));
        txtTurnOver.setText(StockViewUtil.dashIfZero(dataBean.getTurnover(), NumberUtils.formatAmountCompact(dataBean.getTurnover())));
        txtLast.setText(StockViewUtil.dashIfZero(dataBean.getLast(), NumberUtils.roundStringDefault(dataBean.getLast(), 2)));
        // getTime must hold a decimal long, because Long.parseLong throws NumberFormatException on
        // anything else, including null.
        String time = DateTimeUtil.formatTime(Long.parseLong(dataBean.getTime()), DateUtil.format11);
        txtShoupanTime.setText(StockViewUtil.getDisplayTime(time));
        // The title changes only when a name is present. Live snapshots built in updateTopUI carry
        // no name, so the title set by the detail response stays.
        if (!TextUtils.isEmpty(dataBean.getName())) {
            txtTitle.setText(StockViewUtil.dashIfZero(dataBean.getName(), dataBean.getName()));
        }

        // Average price is turnover divided by volume at 2 places. For example, turnover 1000000
        // and volume 20000 give "50.00".
        String avgVal = NumberUtils.divideString(dataBean.getTurnover(), dataBean.getVolume(), 2);
        txtAvg.setText(StockViewUtil.dashIfZero(avgVal, avgVal));

        //振幅计算
        //{（当日最高-当日最低）/昨日收盘}*100%
        double dHigh = NumberUtils.toDouble(dataBean.getHigh());
        double dLow = NumberUtils.toDouble(dataBean.getLow());
        double dClose = NumberUtils.toDouble(dataBean.getPreclose());
        double dOpen = NumberUtils.toDouble(dataBean.getOpen());
        double dLast = NumberUtils.toDouble(dataBean.getLast());
        // Amplitude uses previous close as the divisor. For example, high 105, low 95 and preclose
        // 100 give 10 / 100 = 0.1, times 100 is 10.0, formatted as "10.00" and shown as "10.00%".
        double dResult = NumberUtils.divideDouble(dHigh - dLow, dClose, 6) * 100.0;
        String strShake = String.format("%.2f", dResult);
        txtZhenfu.setText(StockViewUtil.dashIfZero(strShake, strShake + "%"));

        // Only a comparison result of 1 adds the "+" prefix. The same result picks the colour for
        // the last price and both change fields.
        int cmp = NumberUtils.compareString(dataBean.getPriceChangeRate(), "0");
        String tag = "";
        if (cmp == 1) {
            tag = "+";
        }

        txtLast.setTextColor(AppUtils.getStatusBarColor(cmp));
        txtPriceChange.setTextColor(AppUtils.getStatusBarColor(cmp));
        txtPriceChangeRate.setTextColor(AppUtils.getStatusBarColor(cmp));
        txtPriceChange.setText(StockViewUtil.dashIfZero(dataBean.getPriceChange(), tag + NumberUtils.roundStringDefault(dataBean.getPriceChange(), 2)));
        txtPriceChangeRate.setText(StockViewUtil.dashIfZero(dataBean.getPriceChangeRate(), tag + NumberUtils.roundStringDefault(dataBean.getPriceChangeRate(), 2) + "%"));

        // High, open and low are each coloured by comparing them with the previous close, not with
        // the change rate.
        int cmpHigh = NumberUtils.compareDouble(dHigh, dClose);
        txtHigh.setTextColor(AppUtils.getStatusBarColor(cmpHigh));

        int cmpOpen = NumberUtils.compareDouble(dOpen, dClose);
        txtOpen.setTextColor(AppUtils.getStatusBarColor(cmpOpen));

        int cmpLow = NumberUtils.compareDouble(dLow, dClose);
        txtLow.setTextColor(AppUtils.getStatusBarColor(cmpLow));
    }

    /**
     * Fills the industry header the same way as the index header, with these differences: the
     * reference price is getClose, turnover uses formatAmountShort, amplitude uses string
     * arithmetic, the title is left alone and the chart pages are built at the end.
     */
    private void setIndustryViewData(IndustryDetailBean.DataBean dataBean) {
        txtHigh.setText(StockViewUtil.dashIfZero(dataBean.getHigh(), NumberUtils.roundStringDefault(dataBean.getHigh(), 2)));
        txtLow.setText(StockViewUtil.dashIfZero(dataBean.getLow(), NumberUtils.roundStringDefault(dataBean.getLow(), 2)));
        txtOpen.setText(StockViewUtil.dashIfZero(dataBean.getOpen(), NumberUtils.roundStringDefault(dataBean.getOpen(), 2)));
        txtClose.setText(StockViewUtil.dashIfZero(dataBean.getClose(), NumberUtils.roundStringDefault(dataBean.getClose(), 2)));
        txtTurnOver.setText(StockViewUtil.dashIfZero(dataBean.getTurnover(), NumberUtils.formatAmountShort(dataBean.getTurnover())));
        txtLast.setText(StockViewUtil.dashIfZero(dataBean.getLast(), NumberUtils.roundStringDefault(dataBean.getLast(), 2)));
        String time = DateTimeUtil.formatTime(Long.parseLong(dataBean.getTime()), DateUtil.format11);
        txtShoupanTime.setText(StockViewUtil.getDisplayTime(time));

        String avgVal = NumberUtils.divideString(dataBean.getTurnover(), dataBean.getVolume(), 2);
        txtAvg.setText(StockViewUtil.dashIfZero(avgVal, avgVal));

        //振幅计算
        //{（当日最高-当日最低）/昨日收盘}*100%
        double dHigh = NumberUtils.toDouble(dataBean.getHigh());
        double dLow = NumberUtils.toDouble(dataBean.getLow());
        double dClose = NumberUtils.toDouble(dataBean.getClose());
        double dOpen = NumberUtils.toDouble(dataBean.getOpen());
        double dLast = NumberUtils.toDouble(dataBean.getLast());
        // String arithmetic for amplitude: for example, high "105", low "95" and close "100" give
        // "10", then "0.100000" at 6 places, then "10.00" after multiplying by 100 at 2 places.
        String amp = NumberUtils.subtractString(dataBean.getHigh(), dataBean.getLow());
        amp = NumberUtils.divideString(amp, dataBean.getClose(), 6);
        amp = NumberUtils.multiplyToString(amp, "100", 2);
        txtZhenfu.setText(StockViewUtil.dashIfZero(amp, amp + "%"));

        int cmp = NumberUtils.compareString(dataBean.getPriceChangeRate(), "0");
        String tag = "";
        if (cmp == 1) {
            tag = "+";
        }

        txtLast.setTextColor(AppUtils.getStatusBarColor(cmp));
        txtPriceChange.setTextColor(AppUtils.getStatusBarColor(cmp));
        txtPriceChangeRate.setTextColor(AppUtils.getStatusBarColor(cmp));
        txtPriceChange.setText(StockViewUtil.dashIfZero(dataBean.getPriceChange(), tag + NumberUtils.roundStringDefault(dataBean.getPriceChange(), 2)));
        txtPriceChangeRate.setText(StockViewUtil.dashIfZero(dataBean.getPriceChangeRate(), tag + NumberUtils.roundStringDefault(dataBean.getPriceChangeRate(), 2) + "%"));

        int cmpHigh = NumberUtils.compareDouble(dHigh, dClose);
        txtHigh.setTextColor(AppUtils.getStatusBarColor(cmpHigh));

        int cmpOpen = NumberUtils.compareDouble(dOpen, dClose);
        txtOpen.setTextColor(AppUtils.getStatusBarColor(cmpOpen));

        int cmpLow = NumberUtils.compareDouble(dLow, dClose);
        txtLow.setTextColor(AppUtils.getStatusBarColor(cmpLow));

        // Builds the chart pages on the first industry detail response; later calls, including
        // those from live snapshots, do nothing because the adapter already has pages.
        initFragment(dOpen, dClose, dLast, dHigh, dLow);
    }

    @Override
    public void onSuccess(String result) {
        if (isIndustry()) {
            if (checkResponseCode(result)) {
                mIndustryInfoBean = AppUtils.fromJson(result, IndustryInfoBean.class);
                // page was already incremented by an earlier non-empty response, so any value
                // above 1 means this is a load-more response.
                if (page > 1) {
                    mRefreshLayout.finishLoadMore(true);
                } else {
                    mRefreshLayout.finishRefresh(true);
                }
                // An empty or null record list leaves both the rows and page unchanged, so a later
                // load-more asks for the same page again.
                if (mIndustryInfoBean.getData().getRecords() != null && mIndustryInfoBean.getData().getRecords().size() > 0) {
                    if (page == 1) {
                        mIndustryAdapter.getData().clear();
                    }
                    for (int i = 0; i < mIndustryInfoBean.getData().getRecords().size(); i++) {
                        // Overwrites each row's name with the local InfoDatabase name for its code
                        // plus ".hk".
                        mIndustryInfoBean.getData().getRecords().get(i).setName(InfoDatabase.getInstance().getStockName(mIndustryInfoBean.getData().getRecords().get(i).getCode() + ".hk"));
                    }
                    mIndustryAdapter.addData(mIndustryInfoBean.getData().getRecords(), mType);
                    page++;
                }
                // Joins every held row's code with ":list" and commas, then appends mCode the same
                // way. For example, rows A and B with mCode X give "A:list,B:list,X:list". With no
                // rows the string stays empty.
                StringBuilder codes = new StringBuilder();
                for (int i = 0, size = mIndustryAdapter.getData().size(); i < size; i++) {
                    codes.append(mIndustryAdapter.getData().get(i).getCode() + ":list");
                    if (i != size - 1) {
                        codes.append(",");
                    }
                }
                codes.append(codes.toString().isEmpty() ? "" : "," + mCode + ":list");
                List<String> codeList = new ArrayList<String>();
                // The listener receives a two-element list: the joined subscription string first,
                // then the bare mCode.
                codeList.add(codes.toString());
                codeList.add(mCode);
                startWBSListener(codeList);
            }
        } else {
            // Same flow as the industry branch, using the index bean and adapter.
            if (checkResponseCode(result)) {
                mIndexStockBean = AppUtils.fromJson(result, IndexStockBean.class);
                if (page > 1) {
                    mRefreshLayout.finishLoadMore(true);
                } else {
                    mRefreshLayout.finishRefresh(true);
                }
                if (mIndexStockBean.getData().getRecords() != null && mIndexStockBean.getData().getRecords().size() > 0) {
                    if (page == 1) {
                        mIndexAdapter.getData().clear();
                    }
                    for (int i = 0; i < mIndexStockBean.getData().getRecords().size(); i++) {
                        mIndexStockBean.getData().getRecords().get(i).setName(InfoDatabase.getInstance().getStockName(mIndexStockBean.getData().getRecords().get(i).getCode() + ".hk"));
                    }
                    mIndexAdapter.addData(mIndexStockBean.getData().getRecords(), mType);
                    page++;
                }

                // Builds the subscription string the same way as the industry branch, from all
                // held index rows plus mCode.
                StringBuilder codes = new StringBuilder();
                for (int i = 0, size = mIndexAdapter.getData().size(); i < size; i++) {
                    codes.append(mIndexAdapter.getData().get(i).getCode() + ":list");
                    if (i != size - 1) {
                        codes.append(",");
                    }
                }
                codes.append(codes.toString().isEmpty() ? "" : "," + mCode + ":list");
                List<String> codeList = new ArrayList<String>();
                codeList.add(codes.toString());
                codeList.add(mCode);
                startWBSListener(codeList);
            }
        }
    }

    /**
     * List request failures are ignored; the refresh and load-more animations end through their
     * 5000 ms timeouts.
     */
    @Override
    public void onError() {

    }

    @Override
    public void onFinish() {
        // Dismisses the dialog shown by the list requests; it runs after each list response,
        // whichever request sent it.
        dismissDialog();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Asks for the current page without resetting it, so onSuccess appends rows instead of
        // replacing them.
        if (isIndustry()) {
            loadMoreIndustryData();
        } else {
            loadMoreIndexData();
        }
        ((SmartRefreshLayout) refreshLayout).finishLoadMore(5000);
    }

    /**
     * Repeats the first-page industry parameters with the current page, so later pages keep the
     * same sort order.
     */
    private void loadMoreIndustryData() {
        showDialog();
        HttpParams params = new HttpParams();
        params.put("current", page);
        params.put("industryCode", mCode);
        params.put("plate", "");
        params.put("priceOrderBy", priceOrderBy);
        params.put("priceRateOrderBy", priceRateOrderBy);
        params.put("priceChangeOrderBy", priceChangeOrderBy);
        params.put("size", pageSize);
        AuthHttpClient.getInstance().post(this, ApiUrls.INDUSTRY_STOCK_LIST_URL, params, this);
    }

    /**
     * Repeats the first-page index parameters with the current page. Unlike the first-page
     * request, it shows no loading dialog.
     */
    private void loadMoreIndexData() {
        HttpParams params = new HttpParams();
        params.put("current", page);
        params.put("asc", isDesc);
        params.put("number", mCode);
        params.put("sortField", sortField);
        params.put("size", pageSize);
        AuthHttpClient.getInstance().post(this, ApiUrls.INDEX_STOCK_LIST_URL, params, this);
    }

    /**
     * webSocket 实时监听
     */
    private void startWBSListener(List<String> codeList) {
        // Passes the code list, and a listener built from it, to initWBSListener. Each view change
        // inside the callback goes through runOnUiThread.
        initWBSListener(codeList, new IWBSNotifyListener(codeList) {
            @Override
            public void onWbsMessage(String msg, MsgType msgType) {
                switch (msgType) {
                    case TRADE_STATUS://状态
                        runOnUiThread(() -> updateTradeStatus());
                        break;
                    // Day, week, month, season and year bars go to the fixed pages 2 to 6 that
                    // initFragment created for those periods.
                    case KLINE_ONE_DAY://日K线
                        updateKline(2, KLineType.TYPE_DAY, msg);
                        break;
                    case KLINE_ONE_WEEK://周K线
                        updateKline(3, KLineType.TYPE_WEEK, msg);
                        break;
                    case KLINE_ONE_MONTH://月K线
                        updateKline(4, KLineType.TYPE_MONTH, msg);
                        break;
                    case KLINE_ONE_SEASON://季K线
                        updateKline(5, KLineType.TYPE_SEASON, msg);
                        break;
                    case KLINE_ONE_YEAR://年K线
                        updateKline(6, KLineType.TYPE_YEAR, msg);
                        break;
                    case KLINE_ONE_MINUTE://分钟K线
                        // A one-minute bar for mCode updates two pages: it adds a point to page 0,
                        // which initFragment makes a MinuteFragment, and updates page 7's intraday
                        // chart.
                        StockMsgBean stockMq = AppUtils.fromJson(msg, StockMsgBean.class);
                        if (stockMq.msg != null && mCode.equals(stockMq.getCode())) {
                            runOnUiThread(() -> {
                                if (viewPager2Adapter != null && viewPager2Adapter.getItemCount() > 0) {
                                    ((MinuteFragment) viewPager2Adapter.createFragment(0)).addPoint(stockMq.msg);
                                }
                            });
                            updateMinuteKline(7, KLineType.TYPE_MIN_ONE, msg);
                        }
                        break;
                    // All intraday periods from three minutes to four hours route to page 7 with
                    // their own type; reloadMinuteKLine receives that type.
                    case KLINE_THREE_MINUTE://3分钟K线
                        updateMinuteKline(7, KLineType.TYPE_MIN_THREE, msg);
                        break;
                    case KLINE_FIVE_MINUTE://5分钟K线
                        updateMinuteKline(7, KLineType.TYPE_MIN_FIVE, msg);
                        break;
                    case KLINE_FIFTEEN_MINUTE://15分钟K线
                        updateMinuteKline(7, KLineType.TYPE_MIN_FIFTEEN, msg);
                        break;
                    case KLINE_THIRTY_MINUTE://30分钟K线
                        updateMinuteKline(7, KLineType.TYPE_MIN_THIRTY, msg);
                        break;
                    case KLINE_ONE_HOUR://1小时K线
                        updateMinuteKline(7, KLineType.TYPE_HOUR_ONE, msg);
                        break;
                    case KLINE_TWO_HOUR://2小时K线
                        updateMinuteKline(7, KLineType.TYPE_HOUR_TWO, msg);
                        break;
                    case KLINE_FOUR_HOUR://4小时K线
                        updateMinuteKline(7, KLineType.TYPE_HOUR_FOUR, msg);
                        break;
                    case KLINE_SNAPSHOT:
                        // A snapshot for mCode rebuilds the header through updateTopUI. Snapshots
                        // for other codes only update matching list rows.
                        StockMsgBean stockMsg = AppUtils.fromJson(msg, StockMsgBean.class);
                        if (stockMsg.msg != null) {
                            if (mCode.equals(stockMsg.getCode())) {
                                runOnUiThread(() -> updateTopUI(stockMsg));
                            }
                        }
                        // Snapshots without a payload stop here, before any row lookup.
                        if (stockMsg.msg == null) {
                            break;
                        }

                        // Finds rows by code and compares the new last price with the row's stored
                        // price. For example, old 10.00 and new 10.20 give 1, so the row gets
                        // bgState 1 and the new price, rate and change. An equal price gives 0 and
                        // leaves the row untouched.
                        runOnUiThread(() -> {
                        if (isIndustry()) {
                            for (int i = 0; i < mIndustryAdapter.getData().size(); i++) {
                                if (stockMsg.getCode().equals(mIndustryAdapter.getData().get(i).getCode())) {
                                    int position = i;
                                    String endPriceOld = mIndustryAdapter.getData().get(i).getEndPrice();
                                    double lastPrice = NumberUtils.toDouble(stockMsg.msg.lastprice);
                                    double oldPrice = NumberUtils.toDouble(endPriceOld);
                                    int cmp = NumberUtils.compareDouble(lastPrice, oldPrice);
                                    switch (cmp) {
                                        case 1://大于
                                            mIndustryAdapter.getData().get(i).setBgState(1);
                                            mIndustryAdapter.getData().get(i).setEndPrice(stockMsg.msg.lastprice);
                                            mIndustryAdapter.getData().get(i).setTodayPriceChangeRate(stockMsg.msg.getPriceChangeRate());
                                            mIndustryAdapter.getData().get(i).setTodayPriceChange(stockMsg.msg.getPriceChange());
                                            runOnUiThread(() -> mIndustryAdapter.notifyItemChanged(position));
                                            break;
                                        case -1://小于
                                            mIndustryAdapter.getData().get(i).setBgState(2);
                                            mIndustryAdapter.getData().get(i).setEndPrice(stockMsg.msg.lastprice);
                                            mIndustryAdapter.getData().get(i).setTodayPriceChangeRate(stockMsg.msg.getPriceChangeRate());
                                            mIndustryAdapter.getData().get(i).setTodayPriceChange(stockMsg.msg.getPriceChange());
                                            runOnUiThread(() -> mIndustryAdapter.notifyItemChanged(position));
                                            break;
                                    }
                                }
                            }
                        } else {
                            // Same row update for the index list, which stores its price in
                            // realTimePrice instead of endPrice.
                            for (int i = 0; i < mIndexAdapter.getData().size(); i++) {
                                if (stockMsg.getCode().equals(mIndexAdapter.getData().get(i).getCode())) {
                                    int position = i;
                                    String realTimePriceOld = mIndexAdapter.getData().get(i).getRealTimePrice();
                                    double lastPrice = NumberUtils.toDouble(stockMsg.msg.lastprice);
                                    double oldPrice = NumberUtils.toDouble(realTimePriceOld);
                                    int cmp = NumberUtils.compareDouble(lastPrice, oldPrice);
                                    switch (cmp) {
                                        case 1://大于
                                            mIndexAdapter.getData().get(i).setBgState(1);
                                            mIndexAdapter.getData().get(i).setRealTimePrice(stockMsg.msg.lastprice);
                                            mIndexAdapter.getData().get(i).setTodayPriceChangeRate(stockMsg.msg.getPriceChangeRate());
                                            mIndexAdapter.getData().get(i).setTodayPriceChange(stockMsg.msg.getPriceChange());
                                            runOnUiThread(() -> mIndexAdapter.notifyItemChanged(position));
                                            break;
                                        case -1://小于
                                            mIndexAdapter.getData().get(i).setBgState(2);
                                            mIndexAdapter.getData().get(i).setRealTimePrice(stockMsg.msg.lastprice);
                                            mIndexAdapter.getData().get(i).setTodayPriceChangeRate(stockMsg.msg.getPriceChangeRate());
                                            mIndexAdapter.getData().get(i).setTodayPriceChange(stockMsg.msg.getPriceChange());
                                            runOnUiThread(() -> mIndexAdapter.notifyItemChanged(position));
                                            break;
                                    }
                                }
                            }
                        }
                        });
                        break;
                    case INDEX:
                        // An index message for mCode updates only the last price, change and rate
                        // through updateIndexPrice; high, low and open stay as they were.
                        StockMsgBean indexMsg = AppUtils.fromJson(msg, StockMsgBean.class);
                        if (mCode.equals(indexMsg.getCode())) {
                            IndexDetailBean.DataBean priceBean = new IndexDetailBean.DataBean();
                            priceBean.setLast(indexMsg.msg.last);
                            priceBean.setPriceChange(indexMsg.msg.priceChange);
                            priceBean.setPriceChangeRate(indexMsg.msg.priceChangeRate);
                            runOnUiThread(() -> updateIndexPrice(priceBean));
                         }
                        break;
                }
            }
        });
    }

    /**
     * Parses a bar message and, if it carries data for mCode, reloads page i with that bar and the
     * false flag. Page i must be a KLineFragment; callers pass 2 to 6. Messages that arrive before
     * the pages exist are dropped.
     */
    private void updateKline(int i, KLineType type, String msg) {
        if (viewPager.getAdapter() != null && viewPager.getAdapter().getItemCount() > 0) {
            StockMsgBean kc = AppUtils.fromJson(msg, StockMsgBean.class);
            if (kc.msg != null && mCode.equals(kc.getCode())) {
                runOnUiThread(() -> ((KLineFragment) ((KLineViewPager2Adapter) viewPager.getAdapter())
                        .createFragment(i)).reloadKLine(type, false, kc.msg));
            }
        }
    }

    /**
     * Like updateKline, but calls reloadMinuteKLine on page i with the message's period. Callers
     * always pass page 7, which initFragment makes a KLineFragment.
     */
    private void updateMinuteKline(int i, KLineType type, String msg) {
        if (viewPager.getAdapter() != null && viewPager.getAdapter().getItemCount() > 0) {
            StockMsgBean kc = AppUtils.fromJson(msg, StockMsgBean.class);
            if (kc.msg != null && mCode.equals(kc.getCode())) {
                runOnUiThread(() -> ((KLineFragment) ((KLineViewPager2Adapter) viewPager.getAdapter())
                        .createFragment(i)).reloadMinuteKLine(type, kc.msg));
            }
        }
    }

    /**
     * Copies a snapshot into a detail bean of the active branch and reuses that branch's setter to
     * redraw the header. For industries, the snapshot's preclose fills the close field the setter
     * uses as its reference. The time string from DateUtil.getCurrentTime must parse as a long in
     * the setter.
     */
    public final void updateTopUI(StockMsgBean stockMsg) {
        if (isIndustry()) {
            IndustryDetailBean.DataBean bean = new IndustryDetailBean.DataBean();
            bean.setOpen(stockMsg.msg.open);
            bean.setClose(stockMsg.msg.preclose);
            bean.setHigh(stockMsg.msg.high);
            bean.setLow(stockMsg.msg.low);
            bean.setTurnover(stockMsg.msg.turnover);
            bean.setVolume(stockMsg.msg.volume);
            bean.setLast(stockMsg.msg.getLastPrice());
            bean.setPriceChangeRate(stockMsg.msg.getPriceChangeRate());
            bean.setPriceChange(stockMsg.msg.getPriceChange());
            bean.setTime(DateUtil.getCurrentTime().toString());
            setIndustryViewData(bean);
        } else {
            IndexDetailBean.DataBean bean = new IndexDetailBean.DataBean();
            bean.setOpen(stockMsg.msg.open);
            bean.setPreclose(stockMsg.msg.preclose);
            bean.setHigh(stockMsg.msg.high);
            bean.setLow(stockMsg.msg.low);
            bean.setTurnover(stockMsg.msg.turnover);
            bean.setVolume(stockMsg.msg.volume);
            bean.setLast(stockMsg.msg.getLastPrice());
            bean.setPriceChangeRate(stockMsg.msg.getPriceChangeRate());
            bean.setPriceChange(stockMsg.msg.getPriceChange());
            bean.setTime(DateUtil.getCurrentTime().toString());
            setIndexViewData(bean);
        }
    }

    /**
     * Partial header update for INDEX messages. The time label shows the current time in format11,
     * and the last price, change and rate are set with the same "+" prefix and colour rule as the
     * full setters.
     */
    public final void updateIndexPrice(IndexDetailBean.DataBean dataBean) {
        txtShoupanTime.setText(DateTimeUtil.formatCurrent(DateUtil.format11));
        int cmp = NumberUtils.compareString(dataBean.getPriceChangeRate(), "0");
        String tag = "";
        if (cmp == 1) {
            tag = "+";
        }
        txtLast.setText(StockViewUtil.dashIfZero(dataBean.getLast(), NumberUtils.roundStringDefault(dataBean.getLast(), 2)));
        txtPriceChange.setText(StockViewUtil.dashIfZero(dataBean.getPriceChange(), tag + NumberUtils.roundStringDefault(dataBean.getPriceChange(), 2)));
        txtPriceChangeRate.setText(StockViewUtil.dashIfZero(dataBean.getPriceChangeRate(), tag + NumberUtils.roundStringDefault(dataBean.getPriceChangeRate(), 2) + "%"));
        txtLast.setTextColor(AppUtils.getStatusBarColor(cmp));
        txtPriceChange.setTextColor(AppUtils.getStatusBarColor(cmp));
        txtPriceChangeRate.setTextColor(AppUtils.getStatusBarColor(cmp));

    }
}
