/*
 * Shows the stock bills as a paged list with pull-to-refresh and load-more, and opens a detail
 * screen for a tapped bill. initData wires the adapter and refresh listeners, then fetches page
 * one. Refresh and load-more both send the same GET using the shared page counter, and this
 * fragment is the callback for every request. onSuccess uses that counter to decide whether the
 * reply ends a refresh or a load-more and whether to replace or append rows. It advances the
 * counter only when rows arrived.
 */
package com.xn.WestBullStock.activity.trading.fragment;

import com.lzy.okgo.model.HttpParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.activity.trading.StockBillDetailActivity;
import com.xn.WestBullStock.adapter.StockBillAdapter;
import com.xn.WestBullStock.base.BaseFragment;
import com.xn.WestBullStock.bean.StockBillListBean;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.common.base.utils.CommonUtils;
import app.net.AuthHttpClient;
import app.net.ApiUrls;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

public class StockBillFragment extends BaseFragment implements AuthHttpClient.ResultCallback {
    @BindView(R.id.lay_have_data)
    public LinearLayout layHaveData;
    @BindView(R.id.stock_bill_list)
    public RecyclerView stockBillList;
    @BindView(R.id.lay_no_data)
    public LinearLayout layNoData;
    @BindView(R.id.refresh)
    public SmartRefreshLayout mRefreshLayout;
    private StockBillAdapter mAdapter;
    /**
     * Next page number to request. It starts at 1, is reset to 1 by each refresh and is raised by
     * one after each reply that contains rows.
     */
    private int page = 1;
    private String pageSize = "20";
    /**
     * List the adapter is built on; rows are later read back through mAdapter.getData().
     */
    private List<StockBillListBean.DataBean.RecordsBean> mList = new ArrayList<>();

    private void getStockBills() {
        showDialog();
        // Resetting page before the request makes onSuccess treat the reply as a refresh, so it
        // clears the old rows and closes the refresh spinner.
        page = 1;
        HttpParams httpParams = new HttpParams();
        httpParams.put("current", page);
        httpParams.put("size", pageSize);
        AuthHttpClient.getInstance().get(getActivity(), ApiUrls.STOCK_BILL_LIST, httpParams, this);
    }

    private void initAdapter() {
        stockBillList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new StockBillAdapter(getActivity(), R.layout.item_stock_bill, mList);
        stockBillList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // The tapped record is handed to the detail screen as JSON under the key
            // "detail_json".
            bundle.putString("detail_json", CommonUtils.toJson(mAdapter.getData().get(position)));
            CommonUtils.startActivity(getActivity(), StockBillDetailActivity.class, bundle);
        });
    }

    private void initRefresh() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Schedules the refresh spinner to close after 5000 ms; onSuccess closes it sooner
                // if a valid reply arrives.
                mRefreshLayout.finishRefresh(5000);
                getStockBills();
            }
        });

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMoreData();
                ((SmartRefreshLayout) refreshLayout).finishLoadMore(5000);
            }
        });
    }

    /**
     * Leaves page unchanged, so it asks for the page after the last one that returned rows. If
     * that page comes back empty, the next load-more asks for the same page again.
     */
    private void loadMoreData() {
        showDialog();
        HttpParams httpParams = new HttpParams();
        httpParams.put("current", page);
        httpParams.put("size", pageSize);
        AuthHttpClient.getInstance().get(getActivity(), ApiUrls.STOCK_BILL_LIST, httpParams, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_stock_bills;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void initData() {
        initAdapter();
        initRefresh();
        getStockBills();
    }


    @Override
    public void onFinish() {

    }


    @Override
    public void onError() {

    }

    @Override
    public void onSuccess(String response) {
        // Replies that fail checkResponseCode are ignored, which leaves the spinners to their 5000
        // ms timeouts.
        if (checkResponseCode(response)) {
            StockBillListBean stockBillBean = CommonUtils.fromJson(response, StockBillListBean.class);
            // page still holds the number that was requested. For example, after page one loads,
            // page is 2, so the reply to a load-more for page 2 ends load-more, while a refresh
            // (reset to 1) ends refresh.
            if (page > 1) {
                mRefreshLayout.finishLoadMore(true);
            } else {
                mRefreshLayout.finishRefresh(true);
            }
            // With rows, page 1 replaces the list and later pages append to it. With no rows, only
            // an empty first page switches to the no-data layout; an empty later page leaves the
            // existing rows shown.
            if (stockBillBean.getData().getRecords() != null && stockBillBean.getData().getRecords().size() > 0) {
                layNoData.setVisibility(View.GONE);
                layHaveData.setVisibility(View.VISIBLE);
                if (page == 1) {
                    mAdapter.getData().clear();
                }
                mAdapter.addData(stockBillBean.getData().getRecords());
                page++;
            } else {
                if (page == 1) {
                    layNoData.setVisibility(View.VISIBLE);
                    layHaveData.setVisibility(View.GONE);
                }
            }
        }
    }
}
