/*
 * Drives the trading tab: it shows either an account-opening status page or the holdings and asset
 * panel for an account whose stored status is "3". The entry points are onResume and
 * setUserVisibleHint, which read the cached status or query the server. For status "3", a chain of
 * requests loads the balance and then the held stocks. The holdings are summed into cached totals
 * that fill the Hong Kong or US dollar panels. A live quote subscription then updates last prices
 * in the shared dataList. The currency label text and the selected state of the hide button act as
 * shared view state that every redraw path reads.
 */
package com.xn.WestBullStock.fragment.trade;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import app.storage.prefs.SpUtils;
import app.stock.optional.AppUtils;
import app.config.globals.AppState;
import app.data.InfoDatabase;
import app.net.ApiUrls;
import app.net.AuthHttpClient;
import app.trade.task.TradeRefreshTask;
import app.image.loader.NumberUtils;
import app.image.loader.StockViewUtil;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.zaldavex.kchartlib.utils.DateUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.activity.createAccount.CreateAccountActivity1;
import com.xn.WestBullStock.activity.createAccount.CreateAccountActivity2;
import com.xn.WestBullStock.activity.createAccount.hk.AccountInfoActivity;
import com.xn.WestBullStock.activity.createAccount.hk.AddCheckProofActivity;
import com.xn.WestBullStock.activity.hot.NoviceReadActivity;
import com.xn.WestBullStock.activity.industry.StockDetailActivity;
import com.xn.WestBullStock.activity.ipo.IPOActivity;
import com.xn.WestBullStock.activity.ipo.NewStockDateActivity;
import com.xn.WestBullStock.activity.login.BindPhoneActivity;
import com.xn.WestBullStock.activity.login.LoginActivity;
import com.xn.WestBullStock.activity.main.SearchActivity;
import com.xn.WestBullStock.activity.personal.WebViewActivity;
import com.xn.WestBullStock.activity.trading.AllBillsActivity;
import com.xn.WestBullStock.activity.trading.AllSubTitleActivity;
import com.xn.WestBullStock.activity.trading.ExChangeMoney.ExChangeMoneyActivity;
import com.xn.WestBullStock.activity.trading.FastTradingActivity;
import com.xn.WestBullStock.activity.trading.MyAccountActivity;
import com.xn.WestBullStock.activity.trading.TradingRecordListActivity;
import com.xn.WestBullStock.activity.trading.TradingStockActivity;
import com.xn.WestBullStock.activity.trading.depositMoney.DepositMoneyTypeActivity;
import com.xn.WestBullStock.adapter.CommonAdapter;
import com.xn.WestBullStock.adapter.CommonViewHolder;
import com.xn.WestBullStock.base.BaseFragment;
import com.xn.WestBullStock.bean.ActBalanceBean;
import com.xn.WestBullStock.bean.ActHoldStockListBean;
import com.xn.WestBullStock.bean.BannerBean;
import com.xn.WestBullStock.bean.CheckActStatusBean;
import com.xn.WestBullStock.bean.DayTradeStatus;
import com.xn.WestBullStock.pop.ChooseNumPop;
import com.xn.WestBullStock.view.CusHorizontalScrollView;
import com.xn.WestBullStock.view.MyListView;
import com.xn.WestBullStock.wbsx.IWBSNotifyListener;
import com.xn.WestBullStock.wbsx.bean.MsgType;
import com.xn.WestBullStock.wbsx.bean.StockMsgBean;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

//交易
public class TradingFragment extends BaseFragment {
    @BindView(R.id.mBanner)
    public Banner mBanner;
    @BindView(R.id.btnBankNum)
    public TextView btnBankNum;
    @BindView(R.id.btnBottom)
    public TextView btnBottom;
    @BindView(R.id.btnExchange)
    public TextView btnExchange;
    @BindView(R.id.btnSimulation)
    public TextView btnSimulation;
    @BindView(R.id.btnTrading2)
    public TextView btnTrading2;
    @BindView(R.id.btnUpMoney)
    public TextView btnUpMoney;
    @BindView(R.id.btnTrading)
    public TextView btnTrading;
    @BindView(R.id.btnUpdateImg)
    public TextView btnUpdateImg;
    @BindView(R.id.btnOrderRecord)
    public TextView btnOrderRecord;
    @BindView(R.id.btnDate)
    public TextView btnDate;
    @BindView(R.id.btnBill)
    public TextView btnBill;
    @BindView(R.id.btnBill2)
    public TextView btnBill2;
    @BindView(R.id.btnNewStock)
    public TextView btnNewStock;
    @BindView(R.id.btnGuide)
    public TextView btnGuide;
    @BindView(R.id.btnMoney)
    public TextView btnMoney;
    @BindView(R.id.btnMoney2)
    public TextView btnMoney2;
    @BindView(R.id.btnMsg)
    public RelativeLayout btnMsg;
    @BindView(R.id.btnSearch)
    public RelativeLayout btnSearch;
    @BindView(R.id.btnAccount)
    public TextView btnAccount;
    @BindView(R.id.btnHideZichan)
    public ImageView btnHideZichan;
    @BindView(R.id.btnChangeZichan)
    public TextView btnChangeZichan;
    @BindView(R.id.btnAll)
    public TextView btnAll;

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.createScrollView)
    public ScrollView createScrollView;
    @BindView(R.id.layNoData)
    public LinearLayout layNoData;
    @BindView(R.id.layHaveData)
    public LinearLayout layHaveData;
    @BindView(R.id.layCreateHk)
    public LinearLayout layCreateHk;

    @BindView(R.id.txtMoneyNum)
    public TextView txtMoneyNum;
    @BindView(R.id.imgMsg)
    public ImageView imgMsg;

    @BindView(R.id.txtMsgNum)
    public TextView txtMsgNum;
    @BindView(R.id.imgStatus)
    public ImageView imgStatus;

    @BindView(R.id.layErrorReason)
    public LinearLayout layErrorReason;
    @BindView(R.id.txtFailReason)
    public TextView txtFailReason;

    @BindView(R.id.txtSubTitle)
    public TextView txtSubTitle;

    @BindView(R.id.nameList)
    public MyListView nameList;
    @BindView(R.id.chooseList)
    public MyListView chooseList;
    @BindView(R.id.hslContent)
    public CusHorizontalScrollView hslContent;
    @BindView(R.id.hslHeader)
    public CusHorizontalScrollView hslHeader;

    @BindView(R.id.llItemList)
    public LinearLayout llItemList;

    @BindView(R.id.txtUseMoney)
    public TextView txtUseMoney;
    @BindView(R.id.txtUpMoney)
    public TextView txtUpMoney;
    @BindView(R.id.txtFreezeMoney)
    public TextView txtFreezeMoney;

    @BindView(R.id.txtTotalMoney)
    public TextView txtTotalMoney;
    @BindView(R.id.txtShizhi)
    public TextView txtShizhi;
    @BindView(R.id.txtMoney)
    public TextView txtMoney;
    @BindView(R.id.txtProfitLoss)
    public TextView txtProfitLoss;
    @BindView(R.id.txtProfitLossRate)
    public TextView txtProfitLossRate;

    @BindView(R.id.txtNowPrice)
    public TextView txtNowPrice;
    @BindView(R.id.txtRiseFallForehead)
    public TextView txtRiseFallForehead;
    @BindView(R.id.txtRiseFallRate)
    public TextView txtRiseFallRate;

    @BindView(R.id.tvProductName)
    public TextView tvProductName;
    @BindView(R.id.txtChicangProfit)
    public TextView txtChicangProfit;
    @BindView(R.id.txtTodayProfit)
    public TextView txtTodayProfit;

    /**
     * Last known account status string, refreshed from SharedPreferences or the status request;
     * the bottom button and the lifecycle hooks branch on it ("3", "0", "-1", "1", "2").
     */
    private String mActStatus;
    /**
     * Balance response cached by getHKAccountInfo; the money and view-data setters draw nothing
     * while it or its data is null.
     */
    private ActBalanceBean mActBalanceBean;
    /**
     * Filled by selectActStatus (the file fields only when the cheque review status is "1") and
     * forwarded in the bundle for AddCheckProofActivity.
     */
    private String mChequeReviewStatus,mFileCheque,mFileCheckDeposit,mMoney;

    /**
     * Totals cached by setStockDataInfo: sum of holdNum×last, sum of holdNum×(avg price for
     * positions opened today, else close), and sum of holdNum×avg price. They are reused when the
     * currency is switched or amounts are unhidden, without reloading.
     */
    private double mMarketMoney,mCloseMarketValue,mHoldMarketValue;
    /**
     * Single holdings list shared by both adapters, the row click handlers and the quote listener;
     * it is cleared and refilled in place so the adapters keep pointing at the same object.
     */
    public List<ActHoldStockListBean.DataBean> dataList = new ArrayList<>();

    /**
     * Currency picker created in initData; it is shown from the btnChangeZichan click.
     */
    private ChooseNumPop chooseTypePop;
    /**
     * Set to false by getActHoldStockList when the day status is the non-trading value; it is
     * copied onto the first holding so row rendering can read it.
     */
    public boolean isTradingDay =true;//是否交易日 true:是交易日

    /**
     * Loads held stocks, fills dataList, recomputes totals and subscribes to quotes; it is only
     * reached through getHKAccountInfo, so the balance is already cached when the totals are
     * drawn.
     */
    private void getActHoldStockList() {
        AuthHttpClient.getInstance().get(getActivity(), ApiUrls.HOLD_STOCK_LIST, null, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String data) {
                // checkResponseCode is inherited and gates everything; on a failed code, onFinish
                // and onError do nothing and the screen keeps its old data.
                if (checkResponseCode(data)) {
                    ActHoldStockListBean bean = AppUtils.fromJson(data, ActHoldStockListBean.class);

                    // The day status is looked up from the global AppState.sortOrder value rather
                    // than from this response.
                    DayTradeStatus dayTradeStatus = DayTradeStatus.getDayTradeStatusByValue(AppState.sortOrder);
                    if(DayTradeStatus.NON_TRADING_DAY == dayTradeStatus){//非交易日
                        isTradingDay = false;
                    }
                    // Both branches clear and refill dataList and recompute totals, so an empty
                    // result draws zero totals. Only the non-empty branch swaps to the data layout
                    // and subscribes to quotes.
                    if(bean.getData().size() != 0){
                        layHaveData.setVisibility(View.VISIBLE);
                        layNoData.setVisibility(View.GONE);
                        // Only index 0 carries the trading-day flag; the content adapter reads
                        // dataList.get(0).isTradingDay() for every row.
                        bean.getData().get(0).setTradingDay(isTradingDay);
                        dataList.clear();
                        dataList.addAll(bean.getData());
                        // The adapters are created in initView via setListView; if they are not
                        // there yet, the list is filled but neither the rows nor the totals are
                        // drawn.
                        if (nameAdapter == null || contentAdapter == null){
                            return;
                        }
                        nameAdapter.setDataList(dataList);
                        contentAdapter.setDataList(dataList);
                        setStockDataInfo();
                        // Builds one subscription string "code:list" per holding, comma separated
                        // without a trailing comma; for example, codes 0001 and 0002 give
                        // "0001:list,0002:list". It is passed as a single list element.
                        StringBuilder sb = new StringBuilder();
                        int length = dataList.size();
                        for (int i=0;i<length;i++){
                            sb.append(dataList.get(i).getStockCode()+":" + "list");
                            if (i != length-1){
                                sb.append(",");
                            }
                        }
                        List<String> params = new ArrayList<>();
                        params.add(sb.toString());
                        // Starts a new quote listener on every successful load with the current
                        // code set.
                        startWBSListener(params);

                    }else {
                        // Empty holdings: the no-data layout is shown and dataList becomes empty,
                        // so setStockDataInfo computes all three totals as 0.0.
                        layHaveData.setVisibility(View.GONE);
                        layNoData.setVisibility(View.VISIBLE);
                        dataList.clear();
                        dataList.addAll(bean.getData());
                        if (nameAdapter == null || contentAdapter == null){
                            return;
                        }
                        nameAdapter.setDataList(dataList);
                        contentAdapter.setDataList(dataList);
                        setStockDataInfo();
                    }
                }
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onError() {
            }
        });
    }

    /**
     * First request of the refresh chain. On success it stops the pull-to-refresh spinner, caches
     * the balance and then requests holdings, so holdings are never loaded without a balance.
     */
    private void getHKAccountInfo() {
        AuthHttpClient.getInstance().get(getActivity(), ApiUrls.ACCOUNT_BALANCE, null, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String data) {
                if (checkResponseCode(data)) {
                    // Only a successful response ends the refresh here; on failure the spinner
                    // stops only through the 5000 ms delayed finish set in initView.
                    mRefreshLayout.finishRefresh(true);
                    mActBalanceBean = AppUtils.fromJson(data, ActBalanceBean.class);
                    getActHoldStockList();
                }
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onError() {
            }
        });
    }

    /**
     * Creates the empty adapters, links the two lists and makes a row tap in either list open the
     * stock detail for the holding at that position.
     */
    private void initActData() {
        setListView();
        initList();
        // Both lists are backed by the same dataList, so a position means the same holding in the
        // name column and the content column.
        chooseList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                bundle.putString("code", dataList.get(position).getStockCode());
                AppUtils.startActivity(getActivity(), StockDetailActivity.class, bundle);
            }
        });
        nameList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                bundle.putString("code", dataList.get(position).getStockCode());
                AppUtils.startActivity(getActivity(), StockDetailActivity.class, bundle);
            }
        });
    }

    /**
     * Pairs the fixed name column with the horizontally scrollable content column.
     */
    private void initList() {
        // Each list holds the other as its tag, cross-linking the pair in both directions.
        nameList.setTag(chooseList);
        chooseList.setTag(nameList);

        // Horizontal sync is set both ways, so scrolling either the header or the content moves
        // the other.
        hslHeader.setSynHorizontalScrollView(hslContent);
        hslContent.setSynHorizontalScrollView(hslHeader);

        // Vertical scrolling of the two lists is tied together by this helper.
        StockViewUtil.syncListViewScroll(nameList, chooseList);
    }

    /**
     * Re-reads the cached status; only status "3" shows the data layout and, when amounts are
     * visible, starts the balance → holdings chain.
     */
    private void reloadData() {
        mActStatus = SpUtils.getString(getActivity(), "accountStatus");
        // Any status other than "3" just stops the spinner immediately.
        if (TextUtils.equals(mActStatus, "3")) {
            setPassStatus();
            // When amounts are hidden, nothing is fetched and the spinner is not stopped here; the
            // delayed finish from the refresh listener ends it.
            if(!btnHideZichan.isSelected()){//金额未隐藏
                setHKAccountInfo();
            }
        } else {
            // Ends a pull that was started while no tradable account exists.
            mRefreshLayout.finishRefresh(true);
        }
    }

    /**
     * Asks the server for the account status and stores it before choosing which layout to show;
     * it is used by the lifecycle hooks when the cached status is neither "3" nor "0".
     */
    private void selectActStatus() {
        AuthHttpClient.getInstance().get(getActivity(), ApiUrls.ACCOUNT_STATUS, null, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String data) {
                if (checkResponseCode(data)) {
                    CheckActStatusBean bean = AppUtils.fromJson(data, CheckActStatusBean.class);
                    // The status is saved to SharedPreferences before reloadData runs, because
                    // reloadData reads the status back from there.
                    SpUtils.putString(getActivity(), "accountStatus", bean.getData().getStatus());
                    SpUtils.putString(getActivity(), "login_account", bean.getData().getAccount());
                    // Hidden by default; only cheque review statuses "0" and "1" show the upload
                    // row again below.
                    layCreateHk.setVisibility(View.GONE);

                    mActStatus = bean.getData().getStatus();
                    String status = bean.getData().getStatus();
                    // Status "3" shows the data layout and starts loading; "0" shows the
                    // not-opened page; "1" or "2" show the in-review page; any other value shows
                    // the rejection page with its remark.
                    if (TextUtils.equals(status, "3")) {//状态为 - 可以交易了
                        setPassStatus();
                        //设置数据
                        reloadData();
                    } else if (TextUtils.equals(status, "0")) {
                        setNoCreateStatus();
                    } else if (TextUtils.equals(status, "1") || TextUtils.equals(status, "2")) {//开户审核中
                        setCreatingStatus();

                        // Cheque review "0" shows the upload label, "1" shows the under-review
                        // label and keeps the stored file fields and amount for the upload screen,
                        // and "2" hides the row. Other values leave it hidden.
                        mChequeReviewStatus = bean.getData().getChequeReviewStatus();
                        if(TextUtils.equals(mChequeReviewStatus,"0")){
                            layCreateHk.setVisibility(View.VISIBLE);
                            btnUpdateImg.setText(getString(R.string.upLoadImg));
                        }else if(TextUtils.equals(mChequeReviewStatus,"1")){
                            layCreateHk.setVisibility(View.VISIBLE);
                            btnUpdateImg.setText(getString(R.string.upLoadImgReview));
                            // These values are only set in the "1" case; otherwise the upload
                            // bundle carries whatever earlier values the fields held, or null.
                            mFileCheque = bean.getData().getFileCheque();
                            mFileCheckDeposit = bean.getData().getFileCheckDeposit();
                            mMoney = bean.getData().getMoney();
                        }else if(TextUtils.equals(mChequeReviewStatus,"2")){
                            layCreateHk.setVisibility(View.GONE);
                        }
                    } else {//审核错误
                        // The review remark is shown as HTML by setNoPassStatus; an empty remark
                        // clears the reason text.
                        setNoPassStatus(bean.getData().getReviewRemark());
                    }
                }
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * Builds the currency picker with two options; the chosen option is written into
     * btnChangeZichan's label, and every redraw path later checks that label text to pick the
     * currency.
     */
    @Override
    public void initData() {
        ArrayList<String> chooseList = new ArrayList<>();
        chooseList.add("港元");
        chooseList.add("美元");
        // The picker is anchored to btnChangeZichan and opened with the label's current text.
        chooseTypePop = new ChooseNumPop(getActivity(), btnChangeZichan, "0", btnChangeZichan.getText().toString(), chooseList, new ChooseNumPop.OnSelectListener() {
            @Override
            public void getListBean(String value, String id) {
                //是否隐藏资产
                if(btnHideZichan.isSelected()){
                    // While amounts are hidden, only the label changes; the panels are redrawn for
                    // that currency when the hide button is pressed again.
                    if(value.contains("美元")){
                        btnChangeZichan.setText("美元总资产");
                    }else {
                        btnChangeZichan.setText("港元总资产");
                    }
                }else {
                    // With amounts visible, the panels are redrawn at once from the cached totals
                    // and balance, with no new request.
                    if(value.contains("美元")){
                        btnChangeZichan.setText("美元总资产");
                        setUSAViewData();
                        setUSAMoneyView(mMarketMoney,mCloseMarketValue,mHoldMarketValue);
                    }else {
                        btnChangeZichan.setText("港元总资产");
                        setHkViewData();
                        setHKMoneyView(mMarketMoney,mCloseMarketValue,mHoldMarketValue);
                    }
                }
            }
        });
    }

    /**
     * Sets up the banner, pull-to-refresh and the two holdings lists; the data itself is loaded
     * later from onResume or setUserVisibleHint.
     */
    @Override
    public void initView(View view) {
        // The lifecycle observer is registered here and again on the adapter chain in setBanner.
        mBanner.addBannerLifecycleObserver(this);
        setBanner();
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Schedules a finish 5000 ms later, so the spinner stops even if a request in the
                // chain fails or is never made; a successful balance response finishes it earlier.
                mRefreshLayout.finishRefresh(5000);
                reloadData();
            }
        });
        // The subtitle size is set in code (18 sp), overriding the layout value.
        txtSubTitle.setTextSize(18);
        initActData();
    }

    /**
     * Fills the banner with two local drawables; the click position decides where it leads, so the
     * order of mDatas must match the click branches.
     */
    private void setBanner() {
        BannerBean bannerBean1 = new BannerBean();
        bannerBean1.setImg(R.drawable.bg_empty_money_view);
        BannerBean bannerBean2 = new BannerBean();
        bannerBean2.setImg(R.drawable.bg_deposit_banner);
        List<BannerBean> mDatas = new ArrayList<>();
        mDatas.add(bannerBean1);
        mDatas.add(bannerBean2);
        if (mBanner == null) {
            return;
        }
        // Each page is loaded with Glide: center-cropped, corners rounded with radius 25 px, the
        // memory cache skipped and results kept on disk.
        mBanner.setAdapter(new BannerImageAdapter<BannerBean>(mDatas) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerBean data, int position, int size) {
                BaseRequestOptions<RequestOptions> requestOptions = new RequestOptions();
                requestOptions.transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(25)));
                requestOptions.skipMemoryCache(true);
                requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
                Glide.with(holder.itemView).load(data.getImg()).apply(requestOptions).into(holder.imageView);
            }
        }).addBannerLifecycleObserver(this).setIndicator(new CircleIndicator(getActivity()));
        // Position 0 opens the novice reading screen with type "0", and position 1 opens the
        // deposit type screen; other positions do nothing.
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                if (position == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "0");
                    AppUtils.startActivity(getActivity(), NoviceReadActivity.class, bundle);
                } else if (position == 1) {
                    AppUtils.startActivity(getActivity(), DepositMoneyTypeActivity.class, null);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_trading;
    }

    /**
     * Single click dispatcher for all listed buttons; most cases only start an activity, some with
     * a bundle that selects web content by "web_type".
     */
    @OnClick({R.id.btnMsg, R.id.btnSearch, R.id.btnAccount, R.id.btnMoney, R.id.btnExchange, R.id.btnNewStock, R.id.btnGuide, R.id.btnBill, R.id.btnTrading, R.id.btnSimulation, R.id.btnDate, R.id.btnAll, R.id.btnChangeZichan, R.id.btnHideZichan, R.id.btnTrading2, R.id.btnMoney2, R.id.btnBill2, R.id.btnUpMoney, R.id.btnOrderRecord, R.id.btn_bottom,R.id.btnBankNum,R.id.btnUpdateImg})
    public void onClick(View view) {
        Bundle bundle;
        switch (view.getId()) {
            // The switch cases compare against these R.id constants, so a click only takes a
            // branch when the view id equals one of these case values.
            case R.id.btn_bank_num:
                AppUtils.startActivity(getActivity(), AccountInfoActivity.class, null);
                break;
            // Passes the cheque review data cached by selectActStatus to the proof upload screen.
            case R.id.btn_update_img:
                bundle = new Bundle();
                bundle.putString("money", mMoney);
                bundle.putString("fileCheque", mFileCheque);
                bundle.putString("fileCheckDeposit", mFileCheckDeposit);
                bundle.putString("ChequeReviewStatus", mChequeReviewStatus);
                AppUtils.startActivity(getActivity(), AddCheckProofActivity.class,bundle);
                break;
            case R.id.btn_all:
                AppUtils.startActivity(getActivity(), AllSubTitleActivity.class, null);
                break;
            case R.id.btn_trading:
            case R.id.btn_trading2:
                AppUtils.startActivity(getActivity(), FastTradingActivity.class, null);
                break;
            case R.id.btn_order_record:
                AppUtils.startActivity(getActivity(), TradingRecordListActivity.class, null);
                break;
            case R.id.btn_new_stock:
                AppUtils.startActivity(getActivity(), IPOActivity.class, null);
                break;
            case R.id.btn_exchange:
                AppUtils.startActivity(getActivity(), ExChangeMoneyActivity.class, null);
                break;
            case R.id.btn_money:
            case R.id.btn_money2:
                AppUtils.startActivity(getActivity(), DepositMoneyTypeActivity.class, null);
                break;
            case R.id.btn_guide:
                bundle = new Bundle();
                bundle.putString("web_type", "depositGuide");
                AppUtils.startActivity(getActivity(), WebViewActivity.class, bundle);
                break;
            case R.id.btn_bill:
            case R.id.btn_bill2:
                AppUtils.startActivity(getActivity(), AllBillsActivity.class, null);
                break;
            case R.id.btn_up_money:
                bundle = new Bundle();
                bundle.putString("web_type", "raiseMoney");
                AppUtils.startActivity(getActivity(), WebViewActivity.class, bundle);
                break;
            // The bottom button on the status page: not logged in leads to login; status "3" just
            // shows the data layout; "0" or "-1" start account opening; "1" or "2" do nothing.
            case R.id.btn_bottom:
                if (!isLogin()) {
                    AppUtils.startActivity(getActivity(), LoginActivity.class, null);
                    return;
                }
                if (TextUtils.equals("3", mActStatus)) {
                    setPassStatus();
                } else if (TextUtils.equals("0", mActStatus) || TextUtils.equals("-1", mActStatus)) {
                    // A non-empty third-party bind flag other than "0" leads to account creation.
                    // The first creation screen is chosen when the stored password is the literal
                    // "none", and the second otherwise. A missing or "0" flag leads to phone
                    // binding first.
                    String is_third_bind = SpUtils.getString(getActivity(), "is_third_bind");
                    if (!TextUtils.isEmpty(is_third_bind) && !TextUtils.equals(is_third_bind, "0")) {
                        if (TextUtils.equals(SpUtils.getString(getActivity(), "password"), "none")) {
                            AppUtils.startActivity(getActivity(), CreateAccountActivity1.class, null);
                        } else {
                            AppUtils.startActivity(getActivity(), CreateAccountActivity2.class, null);
                        }
                    } else {
                        AppUtils.startActivity(getActivity(), BindPhoneActivity.class, null);
                    }
                } else if (TextUtils.equals("1", mActStatus) || TextUtils.equals("2", mActStatus)) {
                    // Opening is under review, so the click has no effect.
                    return;
                }
                break;
            case R.id.btn_simulation:
                bundle = new Bundle();
                bundle.putString("web_type", "simTrade");
                AppUtils.startActivity(getActivity(), WebViewActivity.class, bundle);
                break;
            case R.id.btn_date:
                AppUtils.startActivity(getActivity(), NewStockDateActivity.class, null);
                break;
            case R.id.btn_search:
                AppUtils.startActivity(getActivity(), SearchActivity.class, null);
                break;
            // The message button has no action.
            case R.id.btn_msg:
                break;
            case R.id.btn_change_zichan:
                chooseTypePop.showPopWindow();
                break;
            // Toggles amount hiding. Unhiding redraws the panels for the currency in the label
            // from the cached totals; hiding masks the panels. Both states are also pushed to the
            // holdings rows.
            case R.id.btn_hide_zichan:
                // The button's selected state is the hide flag that reloadData, setStockDataInfo
                // and the currency picker all read.
                if(btnHideZichan.isSelected()){
                    btnHideZichan.setSelected(false);
                    if(btnChangeZichan.getText().toString().contains("港元")){
                        setHKMoneyView(mMarketMoney,mCloseMarketValue,mHoldMarketValue);
                        setHkViewData();
                    }else {
                        setUSAMoneyView(mMarketMoney,mCloseMarketValue,mHoldMarketValue);
                        setUSAViewData();
                    }
                    setHide(false);
                }else {
                    btnHideZichan.setSelected(true);
                    setHideMoneyView();
                    setHideViewData();
                    setHide(true);
                }
                break;
            case R.id.btn_account:
                AppUtils.startActivity(getActivity(), MyAccountActivity.class, null);
                break;
        }
    }

    /**
     * Refreshes on every resume: logged-in users with cached status "3" load data and "0" see the
     * not-opened page; any other or empty status is asked from the server; logged-out users see
     * the login prompt page.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isLogin()) {
            mActStatus = SpUtils.getString(getActivity(), "accountStatus");
            if (TextUtils.equals(mActStatus, "3")) {
                setPassStatus();
                reloadData();
            }else if (TextUtils.equals(mActStatus, "0")) {
                setNoCreateStatus();
            } else {
                selectActStatus();
            }
        } else {
            setNoLoginStatus();
        }
    }

    /**
     * Passes the hide flag to the content adapter, whose convert masks or shows the numbers of
     * each row; the name column is unaffected.
     */
    public void setHide(boolean isHide){
        contentAdapter.setHideNum(isHide);
    }

    /**
     * The four status setters each hide the data layout, show the status page and set its image
     * and bottom label; only the rejection one shows a reason.
     */
    private void setNoLoginStatus() {
        mRefreshLayout.setVisibility(View.GONE);
        createScrollView.setVisibility(View.VISIBLE);
        imgStatus.setImageResource(R.drawable.img_act_status_no_create);
        layErrorReason.setVisibility(View.GONE);
        btnBottom.setText(getString(R.string.create_hk_account_title_2));
    }

    private void setNoCreateStatus() {
        mRefreshLayout.setVisibility(View.GONE);
        createScrollView.setVisibility(View.VISIBLE);
        imgStatus.setImageResource(R.drawable.img_act_status_no_create);
        layErrorReason.setVisibility(View.GONE);
        btnBottom.setText(getString(R.string.create_hk_account_title_1));
    }

    private void setCreatingStatus() {
        mRefreshLayout.setVisibility(View.GONE);
        createScrollView.setVisibility(View.VISIBLE);
        imgStatus.setImageResource(R.drawable.img_act_status_creating);
        layErrorReason.setVisibility(View.GONE);
        btnBottom.setText(getString(R.string.create_hk_account_title_3));
    }

    /**
     * A non-empty reason is parsed with Html.fromHtml, so markup in the remark is rendered rather
     * than shown as text.
     */
    private void setNoPassStatus(String reason) {
        mRefreshLayout.setVisibility(View.GONE);
        createScrollView.setVisibility(View.VISIBLE);
        imgStatus.setImageResource(R.drawable.img_act_status_no_pass);
        layErrorReason.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(reason)) {
            txtFailReason.setText("");
        } else {
            Spanned htmlStr = Html.fromHtml(reason);
            txtFailReason.setText(htmlStr);
        }
        btnBottom.setText(getString(R.string.create_hk_account_title_4));
    }

    /**
     * Shows the data layout (refresh container) and hides the status page; the other status
     * setters do the reverse.
     */
    private void setPassStatus() {
        mRefreshLayout.setVisibility(View.VISIBLE);
        createScrollView.setVisibility(View.GONE);
    }

    /**
     * Lazily created in setLvName; getActHoldStockList skips drawing while it is null.
     */
    private CommonAdapter<ActHoldStockListBean.DataBean> nameAdapter;
    /**
     * Creates the adapter on first call and attaches it, loading dataList then only when isRefresh
     * is true; later calls just hand dataList to the existing adapter.
     */
    private void setLvName(boolean isRefresh) {
        if (nameAdapter == null) {
            nameAdapter = new CommonAdapter<ActHoldStockListBean.DataBean>(getActivity(), R.layout.item_hk_stock_name) {
                @Override
                public void convert(CommonViewHolder viewHolder, ActHoldStockListBean.DataBean item, boolean hideNum) {
                    viewHolder.setText(R.id.tvProductName, InfoDatabase.getInstance().getStockName(item.getStockCode() + ".hk"));
                    viewHolder.setText(R.id.tvProductCode, item.getStockCode());
                }
            };
            nameList.setAdapter(nameAdapter);
            if (isRefresh) {
                nameAdapter.setDataList(dataList);
            }
        } else {
            nameAdapter.setDataList(dataList);
        }
    }

    /**
     * Public so code outside this class can reach it; created in setLvContent and used by setHide
     * and getActHoldStockList.
     */
    public CommonAdapter<ActHoldStockListBean.DataBean> contentAdapter;
    /**
     * Same create-once pattern as setLvName, for the scrollable columns; each row also gets a
     * trade button for its stock.
     */
    private void setLvContent(boolean isRefresh) {
        if (contentAdapter == null) {
            contentAdapter = new CommonAdapter<ActHoldStockListBean.DataBean>(getActivity(), R.layout.item_hk_stock_content) {
                @Override
                public void convert(CommonViewHolder viewHolder, ActHoldStockListBean.DataBean item, boolean hideNum) {
                    // The four profit views are fetched directly because their colors change per
                    // row, which setText on the holder alone would not cover.
                    TextView txtTodayProfit = (TextView) viewHolder.getView(R.id.itemTodayProfit);
                    TextView txtProfitLossDishu = (TextView) viewHolder.getView(R.id.txtProfitLossDishu);
                    TextView txtProfitRate = (TextView) viewHolder.getView(R.id.txtProfitRate);
                    TextView txtProfitDishu = (TextView) viewHolder.getView(R.id.txtProfitDishu);
                    // Masked rows show "****" in every number field and gray all profit colors.
                    if(hideNum){
                        viewHolder.setText(R.id.txtHoldNum, "****");
                        viewHolder.setText(R.id.txtCostPrice, "****");
                        viewHolder.setText(R.id.txtTodayShizhi, "****");
                        viewHolder.setText(R.id.itemNowPrice, "****");
                        txtTodayProfit.setText("****");
                        txtProfitLossDishu.setText("****");
                        txtProfitRate.setText("****");
                        txtProfitDishu.setText("****");
                        txtTodayProfit.setTextColor(getActivity().getColor(R.color.gray4));
                        txtProfitLossDishu.setTextColor(getActivity().getColor(R.color.gray4));
                        txtProfitRate.setTextColor(getActivity().getColor(R.color.gray4));
                        txtProfitDishu.setTextColor(getActivity().getColor(R.color.gray4));
                    }else {
                        // txtCostPrice shows the formatted last price and txtTodayShizhi the
                        // holding average price.
                        viewHolder.setText(R.id.txtHoldNum, item.getHoldNum());
                        viewHolder.setText(R.id.txtCostPrice, NumberUtils.formatPrice(item.getLast()));
                        viewHolder.setText(R.id.txtTodayShizhi, NumberUtils.formatPrice(item.getHoldAvgPrice()));
                        double Last = NumberUtils.toDouble(item.getLast());
                        double close = NumberUtils.toDouble(item.getClose());
                        double avgPrice = NumberUtils.toDouble(item.getHoldAvgPrice());
                        double holdNum = NumberUtils.toDouble(item.getHoldNum());
                        String createTime = "";
                        if(!TextUtils.isEmpty(item.getCreateTime())){
                            createTime = DateUtil.longDateToShort(item.getCreateTime());
                        }
                        // Market value of the row: holdNum × last, rounded to 3 places; for
                        // example, 100 × 10.5 gives 1050.
                        viewHolder.setText(R.id.itemNowPrice, NumberUtils.formatAmount(String.valueOf(NumberUtils.multiply(holdNum,Last,3))));
                        // On a non-trading day every row shows a gray 0.00 and 0.00% for today,
                        // taken from the flag on the first holding.
                        if(!dataList.get(0).isTradingDay()){//休市
                            txtTodayProfit.setTextColor(getActivity().getColor(R.color.gray4));
                            txtProfitLossDishu.setTextColor(getActivity().getColor(R.color.gray4));
                            txtTodayProfit.setText("0.00");
                            txtProfitLossDishu.setText("0.00%");
                        }else {
                            // A position counts as opened today only when its shortened create
                            // time equals today's date text in yyyy-MM-dd. Then today's profit is
                            // measured against the average price; for example, last 10, avg 8, 100
                            // shares gives +200 and +25.00%.
                            if (createTime.equals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()))) {
                                double todayMoney = Last - avgPrice;
                                String todayMoney1 = String.valueOf(NumberUtils.multiply(todayMoney,holdNum,3));
                                String tRise1 = new DecimalFormat("0.00%").format(NumberUtils.divide(todayMoney, avgPrice,6));
                                int types1 = NumberUtils.compare(Last, avgPrice);
                                txtTodayProfit.setText((types1 == 1 ? "+" : "") + NumberUtils.formatAmount(todayMoney1));
                                txtProfitLossDishu.setText((types1 == 1 ? "+" : "") + tRise1);
                                txtTodayProfit.setTextColor(AppUtils.getRiseFallColor(types1));
                                txtProfitLossDishu.setTextColor(AppUtils.getRiseFallColor(types1));
                            } else {
                                // Older positions measure today's profit against the previous
                                // close; for example, last 10, close 9, 100 shares gives +100 and
                                // +11.11%. The "+" prefix is added only when compare returns 1.
                                double closeMoney = Last - close;
                                String closeMoney1 = String.valueOf(NumberUtils.multiply(closeMoney,holdNum,3));
                                String tRise1 = new DecimalFormat("0.00%").format(NumberUtils.divide(closeMoney, close,6));
                                int types1 = NumberUtils.compare(Last, close);
                                txtTodayProfit.setText((types1 == 1 ? "+" : "") + NumberUtils.formatAmount(closeMoney1));
                                txtProfitLossDishu.setText((types1 == 1 ? "+" : "") + tRise1);
                                txtTodayProfit.setTextColor(AppUtils.getRiseFallColor(types1));
                                txtProfitLossDishu.setTextColor(AppUtils.getRiseFallColor(types1));
                            }
                        }
                        // Total holding profit is always against the average price: (last − avg) ×
                        // holdNum, with the rate (last − avg)/avg formatted by "0.00%", which
                        // multiplies by 100.
                        double holdAvgPrice = Last - avgPrice;
                        String holdAvgPrice1 = String.valueOf(NumberUtils.multiply(holdAvgPrice,holdNum,3));
                        String tRise2 = new DecimalFormat("0.00%").format(NumberUtils.divide(holdAvgPrice, avgPrice,6));
                        int types2 = NumberUtils.compare(Last, avgPrice);
                        txtProfitRate.setText((types2 == 1 ? "+" : "") + NumberUtils.formatAmount(holdAvgPrice1));
                        txtProfitDishu.setText((types2 == 1 ? "+" : "") + tRise2);
                        txtProfitRate.setTextColor(AppUtils.getRiseFallColor(types2));
                        txtProfitDishu.setTextColor(AppUtils.getRiseFallColor(types2));
                    }
                    // A new listener is set on each bind, so a recycled row always opens trading
                    // for the item it currently shows.
                    ImageView btnJxjy = (ImageView) viewHolder.getView(R.id.btnJxjy);
                    btnJxjy.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            bundle.putString("code", item.getStockCode());
                            AppUtils.startActivity(getActivity(), TradingStockActivity.class, bundle);
                        }
                    });
                }
            };
            chooseList.setAdapter(contentAdapter);
            if (isRefresh) {
                contentAdapter.setDataList(dataList);
            }
        } else {
            contentAdapter.setDataList(dataList);
        }
    }

    /**
     * Creates both adapters empty and scrolls both lists to the top; data arrives later from
     * getActHoldStockList.
     */
    private void setListView() {
        setLvName(false);
        setLvContent(false);
        nameList.setSelection(0);
        chooseList.setSelection(0);
    }

    /**
     * Wrapper that starts the balance → holdings request chain.
     */
    private void setHKAccountInfo() {
        getHKAccountInfo();
    }

    /**
     * Sums the holdings into the three cached totals, then redraws the summary panels as hidden,
     * Hong Kong or US according to the hide button and the currency label.
     */
    public final void setStockDataInfo(){
        // marketMoney is the current value, closeShizhi is the value at the reference price for
        // today's profit, and shizhi is the cost value.
        double marketMoney =0.0,shizhi=0.0,closeShizhi=0.0;
        for(int i=0;i<dataList.size();i++){
            double holdNum = NumberUtils.toDouble(dataList.get(i).getHoldNum());
            double last = NumberUtils.toDouble(dataList.get(i).getLast());
            double close = NumberUtils.toDouble(dataList.get(i).getClose());
            double holdAvgPrice = NumberUtils.toDouble(dataList.get(i).getHoldAvgPrice());
            String createTime = "";
            if(!TextUtils.isEmpty(dataList.get(i).getCreateTime())){
                createTime = DateUtil.longDateToShort(dataList.get(i).getCreateTime());
            }
            // For each holding, the reference price is the average price if it was opened today,
            // else the close. For example, 100 shares bought earlier at avg 8 with close 9 and
            // last 10 add 1000, 900 and 800.
            if (createTime.equals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()))) {
                closeShizhi = closeShizhi + NumberUtils.multiply(holdAvgPrice,holdNum,3);
            } else {
                closeShizhi = closeShizhi + NumberUtils.multiply(close,holdNum,3);
            }
            marketMoney = marketMoney + NumberUtils.multiply(last,holdNum,3);
            shizhi = shizhi + NumberUtils.multiply(holdAvgPrice,holdNum,3);
        }

        // Cached so that currency switching and unhiding can redraw without recomputing or
        // reloading.
        mMarketMoney = marketMoney;
        mCloseMarketValue = closeShizhi;
        mHoldMarketValue = shizhi;

        // Hidden mode masks only the summary here; the account balance rows keep their current
        // text.
        if(btnHideZichan.isSelected()){//隐藏金额
            setHideMoneyView();
        }else {
            // The currency is taken from the label text: one containing "港元" draws the Hong Kong
            // panels, anything else the US panels.
            if(btnChangeZichan.getText().toString().contains("港元")){
                setHKMoneyView(mMarketMoney,mCloseMarketValue,mHoldMarketValue);
                setHkViewData();
            }else {
                setUSAMoneyView(mMarketMoney,mCloseMarketValue,mHoldMarketValue);
                setUSAViewData();
            }
        }
    }

    /**
     * Masks the summary values and grays the profit colors; the account balance rows are masked
     * separately by setHideViewData.
     */
    private void setHideMoneyView() {
        txtShizhi.setText("****");
        txtMoney.setText("****");
        txtProfitLoss.setText("****");//总盈亏
        txtProfitLoss.setTextColor(getActivity().getColor(R.color.gray4));
        txtProfitLossRate.setTextColor(getActivity().getColor(R.color.gray4));
        txtProfitLossRate.setText("****");//总盈亏率
        txtTotalMoney.setText("****");//股票总资产

        txtRiseFallForehead.setText("****");//当日盈亏
        txtRiseFallForehead.setTextColor(getActivity().getColor(R.color.gray4));
        txtRiseFallRate.setTextColor(getActivity().getColor(R.color.gray4));
        txtRiseFallRate.setText("****");//当日盈亏率
    }

    /**
     * Draws the Hong Kong summary; it draws nothing until the balance response is cached.
     */
    private void setHKMoneyView(double marketMoney,double closeMarketValue,double holdMarketValue){
        if(mActBalanceBean != null && mActBalanceBean.getData() != null){
            txtShizhi.setText(NumberUtils.formatAmount(String.valueOf(marketMoney)));
            txtMoney.setText(NumberUtils.formatAmount(String.valueOf(marketMoney)));//当前价值
            String holdAvgPrice1 = String.valueOf(NumberUtils.subtract(marketMoney,holdMarketValue));

            // Total profit is market minus cost; for example, 1000 and 800 give +200 and 200/800 =
            // +25.00%. The sign prefix appears only when compare returns 1.
            String tRise = new DecimalFormat("0.00%").format(NumberUtils.divide((marketMoney - holdMarketValue), holdMarketValue,6));
            int types = NumberUtils.compare(marketMoney, holdMarketValue);

            txtProfitLoss.setText((types == 1 ? "+" : "") + NumberUtils.formatAmount(holdAvgPrice1));// 总盈亏
            txtProfitLossRate.setText((types == 1 ? "+" : "") + tRise);//总盈亏率
            txtProfitLoss.setTextColor(AppUtils.getRiseFallColor(types));
            txtProfitLossRate.setTextColor(AppUtils.getRiseFallColor(types));

            // Balance strings are turned into doubles; the margin value is subtracted from total
            // assets below.
            double bankMoney = NumberUtils.toDouble(mActBalanceBean.getData().getHkdBalance());
            double shangjin = NumberUtils.toDouble(mActBalanceBean.getData().getUseMarginValue());
            double freezeMoney = NumberUtils.toDouble(mActBalanceBean.getData().getFrozenHkdBalance());

            // Total assets = market value + HKD balance + frozen HKD − margin; for example, 1000 +
            // 500 + 50 − 100 = 1450.
            double amt = NumberUtils.add(marketMoney,bankMoney);//净资产 持有市值+银行金额
            txtTotalMoney.setText(NumberUtils.formatAmount(String.valueOf(NumberUtils.subtract(NumberUtils.add(amt,freezeMoney),shangjin))));//股票总资产 净值+冻结金额-上金

            // Today's profit is market minus close-based value; for example, 1000 and 900 give
            // +100 and +11.11%.
            double todayMoney = marketMoney - closeMarketValue;
            String todayMoney1 = String.valueOf(NumberUtils.subtract(marketMoney,closeMarketValue));

            String tRise1 = new DecimalFormat("0.00%").format(NumberUtils.divide(todayMoney, closeMarketValue,6));
            int types1 = NumberUtils.compare(marketMoney, closeMarketValue);

            txtRiseFallRate.setText((types1 == 1 ? "+" : "") + tRise1);//当日盈亏率
            txtRiseFallForehead.setText((types1 == 1 ? "+" : "") + NumberUtils.formatAmount(todayMoney1));// 当日盈亏
            txtRiseFallForehead.setTextColor(AppUtils.getRiseFallColor(types1));
            txtRiseFallRate.setTextColor(AppUtils.getRiseFallColor(types1));

            // On a non-trading day, the day profit just computed is replaced by a gray 0.00 and
            // 0.00%.
            if(!isTradingDay){
                txtRiseFallForehead.setText("0.00");
                txtRiseFallForehead.setTextColor(getActivity().getColor(R.color.gray4));
                txtRiseFallRate.setTextColor(getActivity().getColor(R.color.gray4));
                txtRiseFallRate.setText("0.00%");
            }
        }
    }

    /**
     * Draws the US summary with the same profit formula as the Hong Kong one; market value, total
     * assets and day profit are drawn differently, and it also draws nothing without a cached
     * balance.
     */
    private void setUSAMoneyView(double marketMoney,double closeMarketValue,double holdMarketValue){
        if(mActBalanceBean != null && mActBalanceBean.getData() != null){
            // The market value field is always shown as formatted "0" here, while txtMoney still
            // shows marketMoney.
            txtShizhi.setText(NumberUtils.formatAmount(String.valueOf("0")));
            txtMoney.setText(NumberUtils.formatAmount(String.valueOf(marketMoney)));//当前价值
            String holdAvgPrice1 = String.valueOf(NumberUtils.subtract(marketMoney,holdMarketValue));
            String tRise = new DecimalFormat("0.00%").format(NumberUtils.divide((marketMoney - holdMarketValue), holdMarketValue,6));
            int types = NumberUtils.compare(marketMoney, holdMarketValue);

            txtProfitLoss.setText((types == 1 ? "+" : "") + NumberUtils.formatAmount(holdAvgPrice1));// 总盈亏
            txtProfitLossRate.setText((types == 1 ? "+" : "") + tRise);//总盈亏率
            txtProfitLoss.setTextColor(AppUtils.getRiseFallColor(types));
            txtProfitLossRate.setTextColor(AppUtils.getRiseFallColor(types));

            // US total assets are only the USD balance plus frozen USD; the holding market value
            // is not added.
            double bankMoney = NumberUtils.toDouble(mActBalanceBean.getData().getUsdBalance());
            double freezeMoney = NumberUtils.toDouble(mActBalanceBean.getData().getFrozenUsdBalance());

            double netWorth = NumberUtils.add(bankMoney,freezeMoney);//净资产
            txtTotalMoney.setText(NumberUtils.formatAmount(String.valueOf(netWorth)));//股票总资产

            // Day profit is always shown as a gray 0.00 and 0.00% in this mode, whatever the
            // trading day.
            txtRiseFallForehead.setText("0.00");
            txtRiseFallForehead.setTextColor(getActivity().getColor(R.color.gray4));
            txtRiseFallRate.setTextColor(getActivity().getColor(R.color.gray4));
            txtRiseFallRate.setText("0.00%");
        }
    }

    /**
     * Masks the three balance rows; setHideMoneyView covers the summary.
     */
    private void setHideViewData() {
        txtUseMoney.setText("****");
        txtUpMoney.setText("****");
        txtFreezeMoney.setText("****");
    }

    /**
     * Fills available, margin and frozen amounts from the HKD fields of the cached balance.
     */
    private void setHkViewData() { // ---------------------->>金额显示
        if(mActBalanceBean != null && mActBalanceBean.getData() != null){
            txtUseMoney.setText(NumberUtils.formatAmount(mActBalanceBean.getData().getHkdBalance()));//可用金额
            // The margin value is compared as text, so only exactly "0" shows 0.00; any other
            // value, including "0.00", is shown with a leading minus.
            if(TextUtils.equals("0",mActBalanceBean.getData().getUseMarginValue())){
                txtUpMoney.setText("0.00");
            }else {
                txtUpMoney.setText("-" + NumberUtils.formatAmount(mActBalanceBean.getData().getUseMarginValue()));//上金金额
            }
            txtFreezeMoney.setText(NumberUtils.formatAmount(mActBalanceBean.getData().getFrozenHkdBalance()));//冻结金额
        }
    }

    /**
     * Fills the balance rows from the USD fields; margin is always shown as 0.00 in this mode.
     */
    private void setUSAViewData() {
        if(mActBalanceBean != null && mActBalanceBean.getData() != null){
            txtUseMoney.setText(NumberUtils.formatAmount(mActBalanceBean.getData().getUsdBalance()));//可用金额
            txtUpMoney.setText("0.00");
            txtFreezeMoney.setText(NumberUtils.formatAmount(mActBalanceBean.getData().getFrozenUsdBalance()));//冻结金额
        }
    }

    /**
     * Repeats the onResume logic when the tab becomes visible; the getActivity() check skips calls
     * made before the fragment is attached.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && getActivity() != null) {
            if (isLogin()) {
                mActStatus = SpUtils.getString(getActivity(), "accountStatus");
                if (TextUtils.equals(mActStatus, "3")) {
                    setPassStatus();
                    reloadData();
                }else if (TextUtils.equals(mActStatus, "0")) {
                    setNoCreateStatus();
                } else {
                    selectActStatus();
                }
            } else {
                setNoLoginStatus();
            }
        }
    }

    /**
     * Subscribes to live quotes for the held codes; each quote updates the matching holdings' last
     * price and then runs a TradeRefreshTask for this fragment.
     */
    private void startWBSListener(List<String> params) {
        initWBSListener(params, new IWBSNotifyListener(params) {
            @Override
            public void onWbsMessage(String msg, MsgType msgType) {
                switch (msgType) {
                    // Only KLINE_SNAPSHOT messages are handled; other types are ignored.
                    case KLINE_SNAPSHOT://报价
                        // The quote is parsed on the listener's thread, and dataList is then
                        // changed only inside the UI-thread task.
                        StockMsgBean bean = AppUtils.fromJson(msg, StockMsgBean.class);
                        // Every holding whose code matches the quote gets the new last price, so
                        // duplicate codes are all updated.
                        getAttachActivity().runOnUiThread(() -> {
                        for (int i=0;i<dataList.size();i++) {
                            if (bean.getCode().equals(dataList.get(i).getStockCode())) {
                                dataList.get(i).setLast(bean.msg.lastprice);
                            }
                        }
                        });
                        // Posted after the price update task on the same UI thread, so it runs
                        // after the new price is in dataList.
                        getAttachActivity().runOnUiThread(new TradeRefreshTask(TradingFragment.this));
                        break;
                }
            }
        });
    }
}
