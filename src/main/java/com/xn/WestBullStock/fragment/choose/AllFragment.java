/*
 * Shows the user's watch-list of stocks in a pull-to-refresh list that can be sorted by price,
 * change rate or change amount. When logged in, a paged list is fetched from OPTIONAL_LIST_URL. If
 * the user is not logged in, or that list comes back empty, a single 50-row hot list from
 * HOT_OPTIONAL_LIST_URL is used instead, with locally deleted codes left out. After each load the
 * shown codes are saved through OptionalStockManager and subscribed for push quotes. Each
 * KLINE_SNAPSHOT message then updates the matching row's price and rise/fall state on the UI
 * thread. EventBus is registered in onResume and unregistered in onDestroy, and add-optional and
 * colour-change events trigger a full reload.
 */
package com.xn.WestBullStock.fragment.choose;

import app.data.InfoDatabase;
import app.net.ApiUrls;
import app.net.AuthHttpClient;
import app.notify.all.AllFragmentItemChangedRunnable;
import app.notify.all.AllFragmentItemChangedRunnableAlt;
import app.stock.optional.AppUtils;
import app.stock.optional.NoopOptionalCallback;
import app.stock.optional.OptionalStockManager;
import app.image.loader.NumberUtils;
import app.storage.prefs.SpUtils;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.activity.industry.StockDetailActivity;
import com.xn.WestBullStock.activity.main.SearchActivity;
import com.xn.WestBullStock.adapter.OptionalListAdapter;
import com.xn.WestBullStock.base.BaseApplication;
import com.xn.WestBullStock.base.BaseFragment;
import com.xn.WestBullStock.bean.OptionalListBean;
import com.xn.WestBullStock.eventbus.AddOptionalEvent;
import com.xn.WestBullStock.eventbus.ColorChangeEvent;
import com.xn.WestBullStock.pop.StockSortPop;
import com.xn.WestBullStock.wbsx.IWBSNotifyListener;
import com.xn.WestBullStock.wbsx.bean.MsgType;
import com.xn.WestBullStock.wbsx.bean.StockMsgBean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AllFragment extends BaseFragment {
    @BindView(R.id.stock_list)
    public RecyclerView     stockList;
    @BindView(R.id.mRefreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    /**
     * Tapping this view runs switchChart, which swaps the two line icons and the adapter's
     * minute-view mode.
     */
    @BindView(R.id.v_switch_chart)
    public View v_switch_chart;
    @BindView(R.id.iv_broke_line)
    public ImageView iv_broke_line;
    @BindView(R.id.iv_ver_line)
    public ImageView iv_ver_line;
    @BindView(R.id.btn_add_optional)
    public LinearLayout btnAddOptional;
    @BindView(R.id.btn_zhangdie)
    public LinearLayout btnZhangdie;
    @BindView(R.id.btn_price)
    public LinearLayout btnPrice;
    /**
     * Arrow for the rate/change sort direction; it is set to down_none whenever a price sort
     * replaces it.
     */
    @BindView(R.id.img_zhangdie)
    public ImageView imgZhangdie;
    @BindView(R.id.txt_sort_name)
    public TextView txtSortName;
    @BindView(R.id.img_price)
    public ImageView imgPrice;
    /**
     * Created in initData and anchored to btnZhangdie; it stays null until then, which is why
     * onClick checks it.
     */
    private StockSortPop mStockSortPop;
    /**
     * Sent as request parameters holding "asc", "desc" or "". Every path that sets one of them
     * clears the others, so at most one is non-empty and the server sorts by that one.
     */
    private String priceOrderBy, priceRateOrderBy, priceChangeOrderBy;
    /**
     * Last choice from the sort popup: "1" selects change rate and "2" selects change amount in
     * the listener's switch. Both values are passed back to showPopWindow, and mType is also
     * passed to the adapter with each batch of rows.
     */
    private String mType = "1";
    private String mSort = "desc";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_all;
    }

    @Override
    public void initView(View rootView) {
        initAdapter();
        initRefresh();

    }

    @Override
    public void initData() {
        // Default sort is change rate descending, which matches the initial mType "1" and mSort
        // "desc".
        priceOrderBy = "";
        priceRateOrderBy = "desc";
        priceChangeOrderBy = "";
        // Example: choosing type "2" with sort "asc" sets priceChangeOrderBy to "asc", clears
        // priceRateOrderBy and priceOrderBy, shows the up arrow and reloads. Any other type leaves
        // the rate and change fields as they were.
        mStockSortPop = new StockSortPop(getActivity(), btnZhangdie, new StockSortPop.OnSelectListener() {
            @Override
            public void getListBean(String type, String sort) {
                mType = type;
                mSort = sort;
                switch (type) {
                    case "1": // 按涨跌幅
                        priceRateOrderBy = sort;
                        priceChangeOrderBy = "";
                        txtSortName.setText(getString(R.string.price_change_rate));
                        break;
                    case "2": // 按涨跌额
                        priceChangeOrderBy = sort;
                        priceRateOrderBy = "";
                        txtSortName.setText(getString(R.string.price_change));
                        break;

                }
                // Any sort value other than "desc", including "", shows the up arrow.
                if (TextUtils.equals("desc", sort)) {
                    imgZhangdie.setImageResource(R.drawable.arrow_down);
                } else {
                    imgZhangdie.setImageResource(R.drawable.arrow_up);
                }
                // Resetting isPrice makes the next price-button tap start again at descending
                // rather than toggling.
                isPrice = false;
                priceOrderBy = "";
                imgPrice.setImageResource(R.drawable.down_none);
                getData();
            }
        });
        // First load, using the default change-rate sort set above.
        getData();
    }

    /**
     * Logged-in users get their own paged list, which itself falls back to the hot list when it is
     * empty; other users get the hot list directly.
     */
    private void getData() {
        if (isLogin()) {
            getOptionalList();
        } else {
            getHotOptionalList();
        }

    }


    /**
     * Always requests page 1 with 50 rows and never touches page, so this list has no load-more.
     */
    private void getHotOptionalList() {
        HttpParams params = new HttpParams();
        params.put("current", "1");
        params.put("priceOrderBy", priceOrderBy);
        params.put("priceRateOrderBy", priceRateOrderBy);
        params.put("priceChangeOrderBy", priceChangeOrderBy);
        params.put("size", 50);

        AuthHttpClient.getInstance().post(getActivity(), ApiUrls.HOT_OPTIONAL_LIST_URL, params, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String response) {
                // On a rejected response the method returns before finishRefresh(true), so a
                // pull-to-refresh spinner ends only through the 5000 ms timeout set in
                // initRefresh.
                if (!checkResponseCode(response)) {
                    return;
                }

                mHotOptionalListBean = AppUtils.fromJson(response, OptionalListBean.class);

                mRefreshLayout.finishRefresh(true);

                // A null or empty record list clears the rows and hides the list view.
                if (mHotOptionalListBean.getData().getRecords() != null
                        && mHotOptionalListBean.getData().getRecords().size() > 0) {
                    stockList.setVisibility(View.VISIBLE);
                    // Clears the adapter's own backing list in place so that addData below appends
                    // onto an empty list.
                    mAdapter.getData().clear();

                    List<OptionalListBean.DataBean.RecordsBean> addOptionalList = new ArrayList<>();
                    // Codes the user removed locally are filtered out here so that hot stocks they
                    // deleted do not reappear.
                    Set<String> deletedList = OptionalStockManager.getInstance().getDeletedCodes();


                    // hotOptionalCodes collects every hot code, deleted ones included, while
                    // optionalCodes collects only the rows actually shown.
                    HashSet<String> optionalCodes = new HashSet<>();
                    HashSet<String> hotOptionalCodes = new HashSet<>();
                    for (int i = 0; i < mHotOptionalListBean.getData().getRecords().size(); i++) {
                        hotOptionalCodes.add(mHotOptionalListBean.getData().getRecords().get(i).getCode());

                        String code = mHotOptionalListBean.getData().getRecords().get(i).getCode();

                        if(!deletedList.contains(code)){
                            // Replaces the server-supplied name with the local lookup for the code
                            // plus ".hk".
                            mHotOptionalListBean.getData().getRecords().get(i).setName(InfoDatabase.getInstance().getStockName(mHotOptionalListBean.getData().getRecords().get(i).getCode() + ".hk"));
                            addOptionalList.add(mHotOptionalListBean.getData().getRecords().get(i));

                            optionalCodes.add(mHotOptionalListBean.getData().getRecords().get(i).getCode());
                        }

                    }

                    mAdapter.addData(addOptionalList, mType);

                    // The shown hot codes become the locally stored watch-list.
                    OptionalStockManager.getInstance().saveOptionalCodes(optionalCodes);

                    // 保存热门自选股数据
                    StringBuilder hotStockcodeList = new StringBuilder();
                    // Joins the set with commas, e.g. {"00700","00005"} becomes "00700,00005" or
                    // "00005,00700", since HashSet order is not the server's order.
                    for (String code : hotOptionalCodes) {
                        if(hotStockcodeList.length() > 0){
                            hotStockcodeList.append(",");
                        }
                        hotStockcodeList.append(code);
                    }
                    SpUtils.putString(BaseApplication.getInstance(), "hotOptionalCodes", hotStockcodeList.toString());

                    // 上传未删除的本地自选
                    OptionalStockManager manager = OptionalStockManager.getInstance();
                    // This uses the manager's own login flag rather than isLogin(). When it is
                    // set, every stored code that is not marked deleted is posted to
                    // UPLOAD_OPTIONAL_URL with a null context and a NoopOptionalCallback.
                    if (manager.isLoggedIn()) {
                        List<String> uploadCodes = new ArrayList<>();
                        Set<String> deletedCodes = manager.getDeletedCodes();
                        for (String optionalCode : manager.getOptionalCodes()) {
                            if (!deletedCodes.contains(optionalCode)) {
                                uploadCodes.add(optionalCode);
                            }
                        }
                        // The request is skipped when nothing is left to upload.
                        if (uploadCodes.size() != 0) {
                            HttpParams uploadParams = new HttpParams();
                            uploadParams.put("codes", NumberUtils.listToString(uploadCodes));
                            AuthHttpClient.getInstance().post(null, ApiUrls.UPLOAD_OPTIONAL_URL, uploadParams, new NoopOptionalCallback(manager));
                        }
                    }


                    // Builds a single subscription string: codes A and B give "A:list,B:list". It
                    // is wrapped as a one-element list for startWBSListener.
                    StringBuilder stockcodeList = new StringBuilder();
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        stockcodeList.append(mAdapter.getData().get(i).getCode() + ":list");
                        if (i != mAdapter.getData().size() - 1) {
                            stockcodeList.append(",");
                        }
                    }

                    List<String> list = new ArrayList<>();
                    list.add(stockcodeList.toString());
                    startWBSListener(list);
                } else {
                    mAdapter.getData().clear();
                    stockList.setVisibility(View.GONE);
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


    private void getOptionalList() {
        // A refresh always restarts paging at page 1 with pageSize rows.
        page = 1;
        HttpParams params = new HttpParams();
        params.put("current", page);
        params.put("priceOrderBy", priceOrderBy);
        params.put("priceRateOrderBy", priceRateOrderBy);
        params.put("priceChangeOrderBy", priceChangeOrderBy);
        params.put("size", pageSize);

        AuthHttpClient.getInstance().post(getActivity(), ApiUrls.OPTIONAL_LIST_URL, params, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String response) {
                if (!checkResponseCode(response)) {
                    return;
                }

                mOptionalListBean = AppUtils.fromJson(response, OptionalListBean.class);

                // Ends the pull-to-refresh spinner early on success. Without it, the spinner would
                // wait for the 5000 ms fallback.
                mRefreshLayout.finishRefresh(true);

                if (mOptionalListBean.getData().getRecords() != null
                        && mOptionalListBean.getData().getRecords().size() > 0) {
                    stockList.setVisibility(View.VISIBLE);
                    mAdapter.getData().clear();

                    for (int i = 0; i < mOptionalListBean.getData().getRecords().size(); i++) {
                        mOptionalListBean.getData().getRecords().get(i).setName(InfoDatabase.getInstance().getStockName(mOptionalListBean.getData().getRecords().get(i).getCode() + ".hk"));
                    }

                    mAdapter.addData(mOptionalListBean.getData().getRecords(), mType);

                    // Example: total "40", pageSize 15 and page 1 give 40 > 15, so page becomes 2
                    // and load-more is enabled. A total of "12" disables it instead. An empty
                    // total leaves the no-more-data state unchanged, and a non-numeric total makes
                    // parseInt throw.
                    if (!TextUtils.isEmpty(mOptionalListBean.getData().getTotal())) {
                        int total = Integer.parseInt(mOptionalListBean.getData().getTotal());
                        if (total > pageSize * page) {
                            page++;
                            mRefreshLayout.setNoMoreData(false);
                        } else {
                            mRefreshLayout.setNoMoreData(true);
                        }
                    }

                    // Clears the set returned by the manager and refills it with exactly the rows
                    // now shown before saving, so the stored codes mirror the server list.
                    Set<String> optionalStockCodes = OptionalStockManager.getInstance().getOptionalCodes();
                    optionalStockCodes.clear();
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        optionalStockCodes.add(mAdapter.getData().get(i).getCode());
                    }
                    OptionalStockManager.getInstance().saveOptionalCodes(optionalStockCodes);

                    StringBuilder stockcodeList = new StringBuilder();
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        stockcodeList.append(mAdapter.getData().get(i).getCode() + ":list");
                        if (i != mAdapter.getData().size() - 1) {
                            stockcodeList.append(",");
                        }
                    }
                    List<String> list = new ArrayList<>();
                    list.add(stockcodeList.toString());
                    startWBSListener(list);
                } else {
                    // 显示热门自选
                    getHotOptionalList();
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
     * The adapter is built over mOptionalList, which is initialised at construction even though it
     * is declared lower down, so it is non-null here.
     */
    private void initAdapter() {
        stockList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new OptionalListAdapter(getActivity(), R.layout.adapter_item_optional, mOptionalList);
        stockList.setAdapter(mAdapter);

        // Opens the stock detail screen, passing the clicked row's code under "code".
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // 获取列表项
            // 传递数据
            Bundle bundle = new Bundle();
            bundle.putString("code", mAdapter.getData().get(position).getCode());
            AppUtils.startActivity(getActivity(), StockDetailActivity.class, bundle);
        });
    }

    /**
     * Most recent decoded responses for the personal list and the hot list.
     */
    private OptionalListBean mOptionalListBean;
    private OptionalListBean mHotOptionalListBean;
    private int pageSize = 15;
    /**
     * Next page to request in loadMoreData. getOptionalList resets it to 1, and it advances only
     * while total exceeds pageSize * page.
     */
    private int page;
    /**
     * True while a price sort is active, so that later taps toggle its direction instead of
     * restarting at descending.
     */
    private boolean isPrice = false;

    public OptionalListAdapter    mAdapter;
    public List<OptionalListBean.DataBean.RecordsBean> mOptionalList = new ArrayList<>();

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onResume.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AddOptionalEvent event) {
        // Drops the current push subscription before reloading, because the reload subscribes
        // again with the new code list.
        unregisterWBSListener();
        getData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The check stops the repeated onResume calls from registering twice, which greenrobot
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ColorChangeEvent event) {
        // Same reload path as an added stock: unsubscribe, then fetch and rebind all rows.
        unregisterWBSListener();
        getData();
    }

    @OnClick({R.id.btn_price, R.id.btn_zhangdie, R.id.btn_add_optional, R.id.v_switch_chart})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_add_optional:
                // 添加自选
                if (NumberUtils.isFastClick()) {//防止重复点击
                    return;
                }
                AppUtils.startActivity(getActivity(), SearchActivity.class, null);
                break;
            case R.id.btn_price:
                // 按价格排序
                if (NumberUtils.isFastClick()) {//防止重复点击
                    return;
                }
                // The first tap sorts descending, and later taps alternate, so taps 1, 2 and 3
                // give desc, asc and desc.
                if (isPrice) {
                    if (TextUtils.equals("asc", priceOrderBy)) {
                        priceOrderBy = "desc";
                        imgPrice.setImageResource(R.drawable.arrow_down);
                    } else if (TextUtils.equals("desc", priceOrderBy)) {
                        priceOrderBy = "asc";
                        imgPrice.setImageResource(R.drawable.arrow_up);
                    }
                } else {
                    isPrice = true;
                    priceOrderBy = "desc";
                    imgPrice.setImageResource(R.drawable.arrow_down);
                }
                // Only the price order is sent. mType and mSort are kept, so the popup reopens
                // showing the previous rate/change choice.
                priceRateOrderBy = "";
                priceChangeOrderBy = "";
                imgZhangdie.setImageResource(R.drawable.down_none);
                getData();
                break;
            case R.id.btn_zhangdie:
                if (mStockSortPop != null) {
                    // The popup opens preset to the current type and direction.
                    mStockSortPop.showPopWindow(mType, mSort);
                }
                break;
            case R.id.v_switch_chart:
                switchChart();
                break;
        }
    }

    private void switchChart() {
        // If the vertical-line icon is hidden, it is shown, the broken-line icon is hidden and
        // minute view is turned off. Otherwise the opposite happens, so minute view is on exactly
        // while the broken-line icon is visible.
        boolean isVerShow = iv_ver_line.getVisibility() == View.GONE;
        iv_ver_line.setVisibility(isVerShow ? View.VISIBLE : View.GONE);
        iv_broke_line.setVisibility(isVerShow ? View.GONE : View.VISIBLE);
        mAdapter.setShowMinuteView(!isVerShow);
        // A full rebind is needed because every row's chart mode changes.
        mAdapter.notifyDataSetChanged();
    }


    private void loadMoreData() {
        // Only the personal list is paged, so a user who is not logged in is told there is no more
        // data.
        if (isLogin()) {
            HttpParams params = new HttpParams();
            params.put("current", page);
            params.put("priceOrderBy", priceOrderBy);
            params.put("priceRateOrderBy", priceRateOrderBy);
            params.put("priceChangeOrderBy", priceChangeOrderBy);
            params.put("size", pageSize);
            AuthHttpClient.getInstance().post(getActivity(), ApiUrls.OPTIONAL_LIST_URL, params, new AuthHttpClient.ResultCallback() {
                @Override
                public void onSuccess(String response) {
                    if (!checkResponseCode(response)) {
                        return;
                    }

                    mOptionalListBean = AppUtils.fromJson(response, OptionalListBean.class);

                    mRefreshLayout.finishLoadMore(true);

                    if (mOptionalListBean.getData().getRecords() != null
                            && mOptionalListBean.getData().getRecords().size() > 0) {
                        stockList.setVisibility(View.VISIBLE);
                        // Rows are cleared only when page 1 is requested. Otherwise the new
                        // records are appended to the pages already shown.
                        if (page == 1) {
                            mAdapter.getData().clear();
                        }
                        for (int i = 0; i < mOptionalListBean.getData().getRecords().size(); i++) {
                            mOptionalListBean.getData().getRecords().get(i).setName(InfoDatabase.getInstance().getStockName(mOptionalListBean.getData().getRecords().get(i).getCode() + ".hk"));
                        }
                        mAdapter.addData(mOptionalListBean.getData().getRecords(), mType);

                        // Rebuilds the stored code set from every loaded page, not just the new
                        // one.
                        Set<String> optionalStockCodes = OptionalStockManager.getInstance().getOptionalCodes();
                        optionalStockCodes.clear();
                        for (int i = 0; i < mAdapter.getData().size(); i++) {
                            optionalStockCodes.add(mAdapter.getData().get(i).getCode());
                        }
                        OptionalStockManager.getInstance().saveOptionalCodes(optionalStockCodes);

                        // Resubscribes with the codes of all loaded rows, so quotes keep arriving
                        // for earlier pages too.
                        StringBuilder stockcodeList = new StringBuilder();
                        for (int i = 0; i < mAdapter.getData().size(); i++) {
                            stockcodeList.append(mAdapter.getData().get(i).getCode() + ":list");
                            if (i != mAdapter.getData().size() - 1) {
                                stockcodeList.append(",");
                            }
                        }
                        List<String> list = new ArrayList<>();
                        list.add(stockcodeList.toString());
                        startWBSListener(list);

                        // Example with total 40: after page 2, 40 > 30 moves page to 3. After page
                        // 3, 40 > 45 fails and load-more is switched off.
                        if (!TextUtils.isEmpty(mOptionalListBean.getData().getTotal())) {
                            int total = Integer.parseInt(mOptionalListBean.getData().getTotal());
                            if (total > pageSize * page) {
                                page++;
                                mRefreshLayout.setNoMoreData(false);
                            } else {
                                mRefreshLayout.setNoMoreData(true);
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
        } else {
            mRefreshLayout.setNoMoreData(true);
        }
    }


    private void initRefresh() {
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Schedules the spinner to end after 5000 ms as a fallback. A successful response ends
            // it earlier with finishRefresh(true).
            mRefreshLayout.finishRefresh(5000);
            getData();
        });
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            loadMoreData();
            ((SmartRefreshLayout) refreshLayout).finishLoadMore(5000);
        });
        // Load-more starts disabled and is enabled only by a personal-list response whose total
        // exceeds the loaded rows.
        mRefreshLayout.setNoMoreData(true);
    }

    // 循环监听更新数据
    private void startWBSListener(List<String> list) {
        // Only KLINE_SNAPSHOT messages are handled, and every other message type falls through
        // unused.
        initWBSListener(list, new IWBSNotifyListener(list) {
            @Override
            public void onWbsMessage(String string, MsgType msgType) {
                switch (msgType) {
                    case KLINE_SNAPSHOT: {
                        // The message is parsed on the listener's thread, but the row search and
                        // updates run on the UI thread because they read and change the adapter's
                        // data.
                        StockMsgBean bean = AppUtils.fromJson(string, StockMsgBean.class);

                        getAttachActivity().runOnUiThread(() -> {
                        // Only the first row whose code matches is updated, because the loop
                        // breaks after it.
                        for (int i = 0; i < mAdapter.getData().size(); i++) {
                            if (!bean.getCode().equals(mAdapter.getData().get(i).getCode())) {
                                continue;
                            }

                            String beforePrice = mAdapter.getData().get(i).getEndPrice();

                            // Example: lastprice "10.5" against a stored "10.2" gives 1, so
                            // bgState becomes 1. A lower price gives -1 and bgState 2. Any other
                            // result leaves the row unchanged and posts no refresh.
                            int result = NumberUtils.compareString(bean.msg.lastprice, beforePrice);
                            switch (result) {
                                case 1: // 大于
                                    mAdapter.getData().get(i).setBgState(1);
                                    mAdapter.getData().get(i).setEndPrice(bean.msg.lastprice);
                                    mAdapter.getData().get(i).setTodayPriceChangeRate(bean.msg.getPriceChangeRate());
                                    mAdapter.getData().get(i).setTodayPriceChange(bean.msg.getPriceChange());
                                    // The rising case posts the Alt runnable with the fragment and
                                    // the row index.
                                    getAttachActivity().runOnUiThread(new AllFragmentItemChangedRunnableAlt(AllFragment.this, i)); // 增加runOnUiThread用以处理UI刷新
                                    break;
                                case -1: // 小于
                                    mAdapter.getData().get(i).setBgState(2);
                                    mAdapter.getData().get(i).setEndPrice(bean.msg.lastprice);
                                    mAdapter.getData().get(i).setTodayPriceChangeRate(bean.msg.getPriceChangeRate());
                                    mAdapter.getData().get(i).setTodayPriceChange(bean.msg.getPriceChange());
                                    // The falling case posts the other runnable with the same
                                    // fragment and row index.
                                    getAttachActivity().runOnUiThread(new AllFragmentItemChangedRunnable(AllFragment.this, i)); // 增加runOnUiThread用以处理UI刷新
                                    break;
                            }


                            break;
                        }
                        });
                        return;
                    }
                }
            }
        });
    }

}
