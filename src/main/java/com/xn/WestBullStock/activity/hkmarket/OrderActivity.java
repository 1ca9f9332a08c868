/*
 * Lists the user's real-time market orders in a paged RecyclerView with pull-to-refresh and
 * load-more. refreshData resets page to 1, and getData posts the current page and page size. A
 * successful reply clears the adapter when on page 1, appends the records, and uses the reported
 * total either to advance page or to mark that no more data remains. page is the shared cursor for
 * both gestures and moves only after a non-empty success, so a failed load-more requests the same
 * page again.
 */
package com.xn.WestBullStock.activity.hkmarket;

import app.net.ApiUrls;
import app.net.AuthHttpClient;
import app.stock.optional.AppUtils;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.adapter.RealTimeMarketAdapter;
import com.xn.WestBullStock.base.BaseActivity;
import com.xn.WestBullStock.bean.RealMarketOrderBean;

import java.util.ArrayList;
import java.util.List;

public class OrderActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    public ImageView btnBack;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    @BindView(R.id.mRefreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    private RealTimeMarketAdapter adapter;
    /**
     * Next page to request, counting from 1. refreshData resets it and getData increments it while
     * more records remain.
     */
    private int page = 1;
    private int pageSize = 15;
    /**
     * Backing list given to the adapter when it is built.
     */
    private List<RealMarketOrderBean.DataBean.RecordsBean> mList = new ArrayList<>();
    @BindView(R.id.lay_no_data)
    public LinearLayout layNoData;

    @Override
    public int getLayoutId() {
        return R.layout.activity_real_time_order;
    }

    @Override
    public void initData(Bundle bundle) {
        refreshData();
    }

    @Override
    public void initView() {
        txtTitle.setText(getString(R.string.tip_order));
        initAdapter();
        initRefresh();
    }


    private void getData() {
        HttpParams params = new HttpParams();
        params.put("current", page);
        params.put("size", pageSize);
        AuthHttpClient.getInstance().post(this, ApiUrls.REAL_TIME_ORDER_LIST, params, new AuthHttpClient.ResultCallback() {
            @Override
            public void onError() {

            }

            @Override
            public void onSuccess(String response) {
                if (checkResponseCode(response)) {
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMore(true);
                    RealMarketOrderBean dataBeans = AppUtils.fromJson(response, RealMarketOrderBean.class);
                    // A missing or empty record list on page 1 switches to the no-data layout; on
                    // later pages it changes nothing.
                    if (dataBeans.getData() != null && dataBeans.getData().getRecords() != null && dataBeans.getData().getRecords().size() > 0) {
                        if (1 == page) {
                            adapter.getData().clear();
                            rvList.setVisibility(View.VISIBLE);
                            layNoData.setVisibility(View.GONE);
                        }
                        adapter.addData(dataBeans.getData().getRecords());
                        // Example with total 40 and page size 15: page 1 adds 15 and 40 > 15 moves
                        // to page 2; page 2 adds 15 and 40 > 30 moves to page 3; page 3 adds 10
                        // and 40 > 45 fails, so load-more is turned off.
                        if (dataBeans.getData().getTotal() > pageSize * page) {
                            page += 1;
                            mRefreshLayout.setNoMoreData(false);
                        } else {
                            mRefreshLayout.setNoMoreData(true);
                        }
                    } else {
                        if (page == 1) {
                            rvList.setVisibility(View.GONE);
                            layNoData.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            @Override
            public void onFinish() {
            }
        });
    }

    private void initAdapter() {
        rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RealTimeMarketAdapter(this, R.layout.item_real_time_order, mList);
        rvList.setAdapter(adapter);
    }

    private void initRefresh() {

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Closes the refresh indicator after 5000 ms as a fallback; a successful getData
                // closes it sooner.
                mRefreshLayout.finishRefresh(5000);
                refreshData();
            }
        });

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Load-more reuses the current page value, which the last successful getData
                // already advanced.
                loadMoreData();
                ((SmartRefreshLayout) refreshlayout).finishLoadMore(5000);
            }
        });

        // Load-more starts turned off and turns on only after a first page reports a total larger
        // than one page.
        mRefreshLayout.setNoMoreData(true);
    }


    @OnClick(R.id.btn_back)
    public void onClick() {
        finish();
    }

    private void loadMoreData() {
        getData();
    }

    /**
     * page must be reset before the request so that the reply replaces the existing rows instead
     * of being appended to them.
     */
    private void refreshData() {
        page = 1;
        getData();
    }
}
