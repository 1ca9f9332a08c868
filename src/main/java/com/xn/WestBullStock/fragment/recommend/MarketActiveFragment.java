/*
 * Shows a paged list of stocks from the market active endpoint, sorted by turnover rate, and keeps
 * each row's price live from pushed snapshots. onRefreshList and onLoadMoreList post the page
 * number, sort order and size, with this fragment as the callback, so every response lands in
 * onSuccess. onSuccess tells the refresh callback the load finished, clears the rows on page 1,
 * fills names from InfoDatabase, appends, advances page, then resubscribes to snapshots for every
 * code shown. onSuccess reads mAdapter without a check, so it relies on initView having built it.
 */
package com.xn.WestBullStock.fragment.recommend;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.InfoDatabase;
import app.net.ApiUrls;
import app.net.AuthHttpClient;
import app.notify.market.MarketActiveItemChangedRunnable;
import app.notify.market.MarketActiveItemChangedRunnableAlt;
import app.image.loader.NumberUtils;
import app.stock.optional.AppUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lzy.okgo.model.HttpParams;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.activity.industry.StockDetailActivity;
import com.xn.WestBullStock.activity.ipo.RefreshCallBack;
import com.xn.WestBullStock.activity.trading.fragment.ISetViewForFragment;
import com.xn.WestBullStock.adapter.MarketActiveAdapter;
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

public class MarketActiveFragment extends BaseFragment implements AuthHttpClient.ResultCallback {

    @BindView(R.id.active_stock_list)
    public RecyclerView activeStockList;
    @BindView(R.id.img_zhangdie)
    public ImageView imgZhangdie;
    @BindView(R.id.btn_zhangdie)
    public RelativeLayout btnZhangdie;

    /**
     * Built over mList in initView; onSuccess and the snapshot handler read and mutate rows
     * through its getData().
     */
    public MarketActiveAdapter mAdapter;
    private ISetViewForFragment iSetViewForFragment;
    /**
     * Next page to request: onRefreshList resets it to 1, and onSuccess advances it only when a
     * response carries records. For example, a refresh that returns 10 rows leaves it at 2, and an
     * empty load-more leaves it unchanged, so the next load-more asks for the same page.
     */
    private int page = 1;
    private String pageSize = "10";
    /**
     * Either "asc" or "desc": initData sets "desc", the sort button toggles it, and every request
     * sends it.
     */
    private String turnoverRateOrderBy;
    public List<IndustryInfoBean.DataBean.RecordsBean> mList = new ArrayList<>();






    /**
     * Registers one listener for the given subscription list; only KLINE_SNAPSHOT messages are
     * acted on, and any other type falls out of the switch.
     */
    private void startWBSListener(List<String> codeList){
            initWBSListener(codeList, new IWBSNotifyListener(codeList) {
                @Override
                public void onWbsMessage(String json, MsgType type) {
                    switch (type){
                        case KLINE_SNAPSHOT:
                            StockMsgBean stockMsgBean = AppUtils.fromJson(json,StockMsgBean.class);
                            // The row search and field updates run on the UI thread, so adapter
                            // data is only mutated there.
                            getAttachActivity().runOnUiThread(() -> {
                            // Linear scan by code, so every row whose code matches the snapshot is
                            // updated.
                            for (int i = 0; i < mAdapter.getData().size(); i++) {
                                if (stockMsgBean.getCode().equals(mAdapter.getData().get(i).getCode())){
                                    String oldPrice = mAdapter.getData().get(i).getEndPrice();
                                    // The sign of the comparison picks the case: a last price of
                                    // 10.20 against a stored 10.00 gives 1, which marks the row as
                                    // rising, and the stored price becomes 10.20, so the next
                                    // snapshot is compared against it.
                                    int priceflag = NumberUtils.compareDouble(NumberUtils.toDouble(stockMsgBean.msg.lastprice),NumberUtils.toDouble(oldPrice));
                                    switch (priceflag){
                                        case 1://当前价格大于以前价格
                                            mAdapter.getData().get(i).setBgState(1);//设置背景颜色变色
                                            mAdapter.getData().get(i).setEndPrice(stockMsgBean.msg.lastprice);
                                            mAdapter.getData().get(i).setTodayPriceChangeRate(stockMsgBean.msg.getPriceChangeRate());
                                            // Only row i is redrawn.
                                            getAttachActivity().runOnUiThread(new MarketActiveItemChangedRunnableAlt(MarketActiveFragment.this,i));
                                            break;
                                        case -1://当前价格小于以前价格
                                            // State 2 marks a fall; as in the rise case, the
                                            // stored price and change rate are replaced and only
                                            // row i is refreshed.
                                            mAdapter.getData().get(i).setBgState(2);
                                            mAdapter.getData().get(i).setEndPrice(stockMsgBean.msg.lastprice);
                                            mAdapter.getData().get(i).setTodayPriceChangeRate(stockMsgBean.msg.getPriceChangeRate());
                                            getAttachActivity().runOnUiThread(new MarketActiveItemChangedRunnable(MarketActiveFragment.this,i));
                                            break;
                                        // An equal price leaves the row untouched, including its
                                        // change rate.
                                        case 0://当前价格等于以前价格 不更新
                                            break;
                                    }
                                }
                            }
                            });
                            break;

                    }
                }
            });
    }

    /**
     * initView reads this only once, so it must be set before the view is created to take effect.
     */
    public void SetViewForFragment(ISetViewForFragment setViewForFragment) {
        this.iSetViewForFragment = setViewForFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_market_active;
    }

    @Override
    public void initData() {
        // The default order is descending, then page 1 is loaded.
        turnoverRateOrderBy = "desc";
        onRefreshList();
    }

    @Override
    public void initView(View view) {
        if (iSetViewForFragment != null)
            iSetViewForFragment.getViewListener(view);
        activeStockList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new MarketActiveAdapter(getActivity(), R.layout.item_market_stock, mList);
        activeStockList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Opens the detail screen with the tapped row's code under the key "code".
                Bundle bundle = new Bundle();
                bundle.putString("code", mAdapter.getData().get(position).getCode());
                AppUtils.startActivity(getActivity(), StockDetailActivity.class, bundle);
            }
        });
    }

    @Override
    public void onSuccess(String jsonObject) {
        // A rejected response returns before the refresh callback is notified and before the
        // subscription is rebuilt.
        if (!checkResponseCode(jsonObject))
            return;
        IndustryInfoBean mIndustryStockBean = AppUtils.fromJson(jsonObject, IndustryInfoBean.class);
        // page is checked before it is advanced, so any value above 1 means this response answers
        // a load-more.
        if (page > 1) {
            if (mOnRefreshCallBack != null) {
                mOnRefreshCallBack.onFinishLoadMore();
            }
        } else {
            if (mOnRefreshCallBack != null) {
                mOnRefreshCallBack.onFinishRefresh();
            }
        }
        // A null or empty records list leaves the rows and page as they were, but the subscription
        // below is still rebuilt from the current rows.
        if (mIndustryStockBean.getData().getRecords() != null && mIndustryStockBean.getData().getRecords().size() > 0) {
            if (page == 1) {
                // Page 1 replaces the old rows instead of appending to them.
                mAdapter.getData().clear();
            }
            for (int i = 0; i < mIndustryStockBean.getData().getRecords().size(); i++) {
                // The name from the response is overwritten by the local lookup keyed by code plus
                // ".hk", for example "00700" looked up as "00700.hk".
                mIndustryStockBean.getData().getRecords().get(i).setName(
                        InfoDatabase.getInstance().getStockName(mIndustryStockBean.getData().getRecords().get(i).getCode() + ".hk")
                );
            }
            mAdapter.addData(mIndustryStockBean.getData().getRecords());
            page++;
        }


        // Joins every row into one comma-separated string, for example rows A and B give
        // "A:list,B:list"; the last index skips the comma, so there is none at the end.
        StringBuilder codeListStr = new StringBuilder();
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            codeListStr.append(mAdapter.getData().get(i).getCode()+":list");
            if (i==mAdapter.getData().size()-1)
                continue;
            codeListStr.append(",");
        }
        ArrayList<String> list = new ArrayList<>();
        // The whole joined string is a single element of the list handed to startWBSListener.
        list.add(codeListStr.toString());
        // Runs after every accepted response, including load-more, so the subscription covers all
        // rows now shown.
        startWBSListener(list);
    }

    @Override
    public void onError() {

    }

    @Override
    public void onFinish() {

    }

    /**
     * Optional; when null, the finish notifications in onSuccess are skipped.
     */
    private RefreshCallBack mOnRefreshCallBack;

    public void setOnRefreshCallBack(RefreshCallBack mOnRefreshCallBack) {
        this.mOnRefreshCallBack = mOnRefreshCallBack;
    }

    /**
     * Sends the current page without resetting it, so results are appended after the existing
     * rows.
     */
    public void onLoadMoreList() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("current", page);
        httpParams.put("turnoverRateOrderBy", turnoverRateOrderBy);
        httpParams.put("size", pageSize);
        AuthHttpClient.getInstance().post(getActivity(), ApiUrls.MARKET_ACTIVE_LIST, httpParams, MarketActiveFragment.this);
    }

    public void onRefreshList() {
        // Resetting to 1 makes onSuccess clear the rows and report onFinishRefresh.
        page = 1;
        HttpParams httpParams = new HttpParams();
        httpParams.put("current", page);
        httpParams.put("turnoverRateOrderBy", turnoverRateOrderBy);
        httpParams.put("size", pageSize);
        AuthHttpClient.getInstance().post(getActivity(), ApiUrls.MARKET_ACTIVE_LIST, httpParams, MarketActiveFragment.this);
    }

    @OnClick({R.id.btn_zhangdie})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_zhangdie:
                // "asc" switches to "desc" with a down arrow, and any other value switches to
                // "asc" with an up arrow; either way the list reloads from page 1.
                if (TextUtils.equals("asc", turnoverRateOrderBy)) {
                    turnoverRateOrderBy = "desc";
                    imgZhangdie.setImageResource(R.mipmap.arrow_down);
                } else {
                    turnoverRateOrderBy = "asc";
                    imgZhangdie.setImageResource(R.mipmap.arrow_up);
                }
                onRefreshList();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs many times, so the guard prevents a double registration; unregistering
        // happens only in onDestroy, so events still arrive while the fragment is paused.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UpdateDBEvent event) {
        onRefreshList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ColorChangeEvent event) {
        onRefreshList();
    }

}
