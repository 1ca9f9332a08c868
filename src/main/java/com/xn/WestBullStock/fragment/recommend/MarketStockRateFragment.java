/*
 * Shows a paged list of stock records sorted by price change rate, fetched by POST to
 * STOCK_RATE_LIST_URL, and keeps each row's price current from live push messages. initData, the
 * sort button and both EventBus events all go through onRefreshList, which resets page to 1.
 * onSuccess then replaces or appends adapter rows, fills each record's name from InfoDatabase,
 * advances page, and subscribes to push updates for every code now in the adapter. KLINE_SNAPSHOT
 * push messages update the matching row's end price, change rate and background state, then redraw
 * that row. The sort order lives in priceRateOrderBy, which every request sends.
 */
package com.xn.WestBullStock.fragment.recommend;

import app.stock.optional.AppUtils;
import app.data.InfoDatabase;
import app.notify.market.MarketStockRateItemChangedRunnable;
import app.notify.market.MarketStockRateItemChangedRunnableAlt;
import app.net.ApiUrls;
import app.net.AuthHttpClient;
import app.image.loader.NumberUtils;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lzy.okgo.model.HttpParams;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.activity.industry.StockDetailActivity;
import com.xn.WestBullStock.activity.ipo.RefreshCallBack;
import com.xn.WestBullStock.activity.trading.fragment.ISetViewForFragment;
import com.xn.WestBullStock.adapter.MarketRateAdapter;
import com.xn.WestBullStock.base.BaseFragment;
import com.xn.WestBullStock.bean.IndustryInfoBean;
import com.xn.WestBullStock.eventbus.ColorChangeEvent;
import com.xn.WestBullStock.eventbus.UpdateDBEvent;
import com.xn.WestBullStock.wbsx.IWBSNotifyListener;
import com.xn.WestBullStock.wbsx.bean.MsgType;
import com.xn.WestBullStock.wbsx.bean.StockMsgBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment is its own AuthHttpClient result callback, so every request passes this, and
 * onSuccess handles refresh and load-more responses alike.
 */
public class MarketStockRateFragment extends BaseFragment implements AuthHttpClient.ResultCallback {


    @BindView(R.id.stockRateList)
    public RecyclerView stockRateList;

    public MarketRateAdapter mAdapter;
    /**
     * Next page number to request; onRefreshList sets it to 1, and onSuccess increments it only
     * after a response with at least one record, so an empty page leaves it unchanged.
     */
    private int page = 1;
    private String pageSize = "10";
    /**
     * Backing list handed to MarketRateAdapter in initView; rows are then read and changed through
     * mAdapter.getData().
     */
    public List<IndustryInfoBean.DataBean.RecordsBean> mList = new ArrayList<>();
    /**
     * Optional; told when a refresh or load-more response succeeds, and called only when
     * checkResponseCode passes.
     */
    private RefreshCallBack mOnRefreshCallBack;

    /**
     * Set to "desc" in initData and flipped between "asc" and "desc" by onClick; sent as
     * priceRateOrderBy with every list request.
     */
    private String priceRateOrderBy;

    @BindView(R.id.img_zhangdie)
    public ImageView imgZhangdie;
    @BindView(R.id.btn_zhangdie)
    public RelativeLayout btnZhangdie;

    /**
     * 初始化wbs
     */
    private void startWBSListener(List<String> mSubs) {
        // mSubs holds a single comma-joined subscription string built in onSuccess; it is passed
        // both to initWBSListener and to the listener's constructor.
        initWBSListener(mSubs, new IWBSNotifyListener(mSubs) {
            @Override
            public void onWbsMessage(String data, MsgType msgType) {

                // Only KLINE_SNAPSHOT is handled; every other message type is ignored.
                switch (msgType) {

                    case KLINE_SNAPSHOT: {
                        // Parsed on the receiving thread; adapter rows are only read and written
                        // inside the runOnUiThread block below.
                        StockMsgBean stockBean = AppUtils.fromJson(data, StockMsgBean.class);
                        getAttachActivity().runOnUiThread(() -> {
                        // Scans every row instead of stopping at the first match, so all rows with
                        // the same code get updated.
                        for (int i = 0; i < mAdapter.getData().size(); i++) {

                            if (stockBean.getCode().equals(mAdapter.getData().get(i).getCode())) {

                                // The row's stored end price is the previous quote that the new
                                // last price is compared with.
                                String little = mAdapter.getData().get(i).getEndPrice();
                                double currentPrice = NumberUtils.toDouble(stockBean.msg.lastprice);
                                double endPrice = NumberUtils.toDouble(little);
                                // Example: a stored end price of 10.5 and a lastprice of 10.2 give
                                // -1, so the row gets bgState 2 and 10.2 as its new end price. An
                                // equal price changes nothing, not even the change rate, and any
                                // other result is ignored.
                                int result = NumberUtils.compareDouble(currentPrice, endPrice);
                                switch (result) {
                                    case -1://当前报价低于上一个报价，跌
                                        mAdapter.getData().get(i).setBgState(2);
                                        mAdapter.getData().get(i).setEndPrice(stockBean.msg.lastprice);
                                        mAdapter.getData().get(i).setTodayPriceChangeRate(stockBean.msg.getPriceChangeRate());
                                        // Only row i is redrawn.
                                        getAttachActivity().runOnUiThread(new MarketStockRateItemChangedRunnableAlt(MarketStockRateFragment.this, i));
                                        break;
                                    case 0://报价不变
                                        break;
                                    case 1://当前报价高于上一个报价，涨
                                        // A rising price sets bgState 1 and copies the same two
                                        // fields as the falling case, then posts
                                        // MarketStockRateItemChangedRunnable for row i, where the
                                        // falling case posts the Alt variant.
                                        mAdapter.getData().get(i).setBgState(1);
                                        mAdapter.getData().get(i).setEndPrice(stockBean.msg.lastprice);
                                        mAdapter.getData().get(i).setTodayPriceChangeRate(stockBean.msg.getPriceChangeRate());
                                        getAttachActivity().runOnUiThread(new MarketStockRateItemChangedRunnable(MarketStockRateFragment.this, i));
                                        break;
                                }
                            }
                        }
                        });
                    }
                    break;


                }
            }
        });

    }


    @Override
    public void initData() {
        // The default order must be set before the first request, because onRefreshList sends
        // priceRateOrderBy as it is.
        priceRateOrderBy = "desc";
        onRefreshList();
    }

    /**
     * Optional hook that receives the root view at the start of initView; it is skipped unless
     * SetViewForFragment was called before initView.
     */
    private ISetViewForFragment iSetViewForFragment;

    public void SetViewForFragment(ISetViewForFragment iSetViewForFragment) {
        this.iSetViewForFragment = iSetViewForFragment;
    }

    @Override
    public void initView(View view) {
        if (iSetViewForFragment != null)
            iSetViewForFragment.getViewListener(view);
        // mAdapter, which onSuccess and the push handler both use, is created only here.
        stockRateList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new MarketRateAdapter(getActivity(), R.layout.item_market_rate_stock, mList);
        stockRateList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Bundle bundle = new Bundle();
                // Opens the detail screen for the tapped row, passing its code under the "code"
                // extra.
                bundle.putString("code", mAdapter.getData().get(position).getCode());
                AppUtils.startActivity(getActivity(), StockDetailActivity.class, bundle);
            }
        });

    }

    @OnClick({R.id.btn_zhangdie})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_zhangdie:
                // "asc" becomes "desc" with the down icon; any other value, null included, becomes
                // "asc" with the up icon. The list then reloads from page 1.
                if (TextUtils.equals("asc", priceRateOrderBy)) {
                    priceRateOrderBy = "desc";
                    imgZhangdie.setImageResource(R.mipmap.icon_ipo_sort_down);
                } else {
                    priceRateOrderBy = "asc";
                    imgZhangdie.setImageResource(R.mipmap.icon_ipo_sort_up);
                }
                onRefreshList();
                break;
        }
    }

    /**
     * Requests the page stored in page, which onSuccess has already advanced past the last filled
     * page; in onSuccess, page > 1 marks the response as load-more and its rows are appended.
     */
    public void onLoadMoreList() {

        HttpParams params = new HttpParams();
        params.put("current", page);
        params.put("priceRateOrderBy", priceRateOrderBy);
        params.put("size", pageSize);
        AuthHttpClient.getInstance().post(getActivity(), ApiUrls.STOCK_RATE_LIST_URL, params, this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the guarded register in onResume, so events keep arriving while the fragment
        // is paused, until it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Both the database-update and the color-change event reload the list from page 1 on the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UpdateDBEvent event) {
        onRefreshList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ColorChangeEvent event) {
        onRefreshList();
    }

    public void onRefreshList() {
        // With page at 1, onSuccess clears existing rows before adding the response, but only if
        // the first page has records; otherwise the old rows stay.
        page = 1;
        HttpParams params = new HttpParams();
        params.put("current", page);
        params.put("priceRateOrderBy", priceRateOrderBy);
        params.put("size", pageSize);
        AuthHttpClient.getInstance().post(getActivity(), ApiUrls.STOCK_RATE_LIST_URL, params, this);

    }

    @Override
    public void onResume() {
        super.onResume();
        // The isRegistered check keeps repeated resumes from registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onFinish() {

    }


    public void setOnRefreshCallBack(RefreshCallBack mOnRefreshCallBack) {
        this.mOnRefreshCallBack = mOnRefreshCallBack;
    }

    @Override
    public void onSuccess(String result) {
        // When checkResponseCode rejects the result, nothing happens, not even the refresh
        // callback.
        if (checkResponseCode(result)) {

            IndustryInfoBean mInfo = AppUtils.fromJson(result, IndustryInfoBean.class);
            // page is checked before it is advanced, so 1 means a refresh finished and anything
            // higher means a load-more finished.
            if (page > 1) {
                if (null != mOnRefreshCallBack) mOnRefreshCallBack.onFinishLoadMore();
            } else {
                if (null != mOnRefreshCallBack) mOnRefreshCallBack.onFinishRefresh();
            }
            // An empty or null record list leaves rows and page untouched, yet the push
            // subscription below is still rebuilt for the current rows.
            if (mInfo.getData().getRecords() != null && mInfo.getData().getRecords().size() > 0) {
                if (page == 1) {
                    mAdapter.getData().clear();
                }
                for (int i = 0; i < mInfo.getData().getRecords().size(); i++) {
                    // Names come from the local InfoDatabase, looked up by code with ".hk"
                    // appended, so code X is looked up as "X.hk".
                    mInfo.getData().getRecords().get(i).setName(InfoDatabase.getInstance().getStockName(mInfo.getData().getRecords().get(i).getCode() + ".hk"));
                }
                mAdapter.addData(mInfo.getData().getRecords());
                page++;
            }
            //增加wbs
            StringBuilder keyCodeBuilder = new StringBuilder();
            // One string covers every row, e.g. rows A and B give "A:list,B:list"; with no rows it
            // is empty.
            int size = mAdapter.getData().size();
            for (int i = 0; i < size; i++) {
                keyCodeBuilder.append(mAdapter.getData().get(i).getCode() + ":list");
                if (i != size - 1) {
                    keyCodeBuilder.append(",");
                }
            }

            List<String> mSubs = new ArrayList<>();
            mSubs.add(keyCodeBuilder.toString());
            // Runs after every accepted response, each time with the full current row set.
            startWBSListener(mSubs);
        }
    }

    @Override
    public void onError() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_market_stock_rate;
    }
}
