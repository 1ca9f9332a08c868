/*
 * Shows a paged money flow list from the fund flow endpoint. onRefreshList and onLoadMoreList post
 * the page and size with this fragment as the callback. onSuccess notifies the refresh callback,
 * then clears the rows on page 1, appends the new ones and advances page. Tapping a row opens the
 * money flow history screen, and a color change event reloads the list from page 1. Unlike the
 * active list, requests carry no sort order and rows get no live price updates.
 */
package com.xn.WestBullStock.fragment.recommend;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.net.ApiUrls;
import app.net.AuthHttpClient;
import app.stock.optional.AppUtils;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lzy.okgo.model.HttpParams;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.activity.ipo.RefreshCallBack;
import com.xn.WestBullStock.activity.moneyflow.MoneyFlowHistoryActivity;
import com.xn.WestBullStock.activity.trading.fragment.ISetViewForFragment;
import com.xn.WestBullStock.adapter.MarketFundFlowAdapter;
import com.xn.WestBullStock.base.BaseFragment;
import com.xn.WestBullStock.bean.MarketFundFlowBean;
import com.xn.WestBullStock.eventbus.ColorChangeEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MarketFundFragment extends BaseFragment implements AuthHttpClient.ResultCallback {

    @BindView(R.id.fund_flow_list)
    public RecyclerView fundFlowList;

    private ISetViewForFragment iSetViewForFragment;
    private MarketFundFlowAdapter mAdapter;
    /**
     * Reset to 1 by onRefreshList and advanced only when a response has rows, so an empty
     * load-more leaves it unchanged.
     */
    private int page = 1;
    private String pageSize = "10";
    private List<MarketFundFlowBean.DataBean.ListBean> mList = new ArrayList<>();

    /**
     * initView reads this only once, so it has to be set first.
     */
    public void SetViewForFragment(ISetViewForFragment setViewForFragment) {
        this.iSetViewForFragment = setViewForFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_market_fund;
    }

    @Override
    public void initData() {
        onRefreshList();
    }

    @Override
    public void initView(View view) {
        if (iSetViewForFragment != null)
            iSetViewForFragment.getViewListener(view);
        fundFlowList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new MarketFundFlowAdapter(getContext(), R.layout.item_market_fund_flow, mList);
        fundFlowList.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Bundle bundle = new Bundle();
                // The history screen receives the row's security code and abbreviation as "code"
                // and "name".
                String code = mAdapter.getData().get(position).getSecuCode();
                String name = mAdapter.getData().get(position).getSecuAbbr();
                bundle.putString("code", code);
                bundle.putString("name", name);
                AppUtils.startActivity(getActivity(), MoneyFlowHistoryActivity.class, bundle);
            }
        });
    }

    @Override
    public void onSuccess(String jsonObject) {
        if (!checkResponseCode(jsonObject))
            return;
        MarketFundFlowBean mIndustryStockBean = AppUtils.fromJson(jsonObject, MarketFundFlowBean.class);
        // page is checked before it is advanced, so a value above 1 means this response answers a
        // load-more.
        if (page > 1) {
            if (mOnRefreshCallBack != null) {
                mOnRefreshCallBack.onFinishLoadMore();
            }
        } else {
            if (mOnRefreshCallBack != null) {
                mOnRefreshCallBack.onFinishRefresh();
            }
        }
        // A response that arrives before initView has built the adapter still notifies the refresh
        // callback, but is then dropped without advancing page.
        if (mAdapter == null) {
            return;
        }
        if (mIndustryStockBean.getData().getList() != null && mIndustryStockBean.getData().getList().size() > 0) {
            // Page 1 replaces the existing rows rather than appending to them.
            if (page == 1) {
                mAdapter.getData().clear();
            }
            mAdapter.addData(mIndustryStockBean.getData().getList());
            page++;
        }
    }

    @Override
    public void onError() {

    }

    @Override
    public void onFinish() {

    }

    private RefreshCallBack mOnRefreshCallBack;

    public void setOnRefreshCallBack(RefreshCallBack mOnRefreshCallBack) {
        this.mOnRefreshCallBack = mOnRefreshCallBack;
    }

    /**
     * Requests the current page without resetting it, so the results are appended.
     */
    public void onLoadMoreList() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("current", page);
        httpParams.put("size", pageSize);
        AuthHttpClient.getInstance().post(getActivity(), ApiUrls.MARKET_FUND_FLOW_LIST, httpParams, this);
    }

    public void onRefreshList() {
        page = 1;
        HttpParams httpParams = new HttpParams();
        httpParams.put("current", page);
        httpParams.put("size", pageSize);
        AuthHttpClient.getInstance().post(getActivity(), ApiUrls.MARKET_FUND_FLOW_LIST, httpParams, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The guard stops repeated onResume calls from registering twice; the fragment is
        // unregistered only in onDestroy.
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
    public void onMessageEvent(ColorChangeEvent event) {
        onRefreshList();
    }

}
