/*
 * Shows a paged list of research reports for one security code in a pull-to-refresh list. initView
 * reads the code from the fragment arguments and then sets up the adapter and the refresh
 * listeners, and initData issues the first request. getData restarts at page 1 and replaces the
 * rows, while loadMoreData appends the page held in the shared page field. Both advance that field
 * and toggle the no-more-data state by comparing the server total with pageSize times page.
 * Tapping a row opens the detail screen with the code and that row's record.
 */
package com.xn.WestBullStock.activity.industry.fragment;

import app.stock.optional.AppUtils;
import app.net.AuthHttpClient;
import app.net.ApiUrls;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.activity.industry.StockResearchReportDetailActivity;
import com.xn.WestBullStock.adapter.StockResearchReportAdapter;
import com.xn.WestBullStock.base.BaseFragment;
import com.xn.WestBullStock.bean.StockResearchReportBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StockResearchReportFragment extends BaseFragment {
    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    @BindView(R.id.mRefreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    private StockResearchReportAdapter mAdapter;

    /**
     * Of these market values, only HK is sent as the request type, by both getData and
     * loadMoreData.
     */
    private final String US = "us";
    private final String HK = "hk";
    private final String AG = "a";

    private String mCode;
    private int pageSize = 15;
    /**
     * Next page number to request: getData sets it to 1, and each successful response reporting
     * more records increments it, so loadMoreData sends it unchanged.
     */
    private int page;

    public List<StockResearchReportBean.DataBean.RecordsBean> dataList = new ArrayList<>();

    @BindView(R.id.lay_haveData)
    public LinearLayout layHaveData;
    @BindView(R.id.lay_noData)
    public LinearLayout layNoData;

    @Override
    public int getLayoutId() {
        return R.layout.recycler_refresh;
    }

    @Override
    public void initView(View view) {
        // The arguments must carry a "code" string; it is sent as secucode and forwarded to the
        // detail screen.
        mCode = getArguments().getString("code");

        initAdapter();
        initRefresh();
    }

    @Override
    public void initData() {
        getData();
    }

    private void getData() {
        // Resetting to 1 makes a pull-to-refresh start from the first page however far load-more
        // had gone.
        page = 1;
        HttpParams params = new HttpParams();
        params.put("current", page);
        params.put("size", pageSize);
        params.put("secucode", mCode);
        params.put("type", HK);
        AuthHttpClient.getInstance().post(getActivity(), ApiUrls.RESEARCH_REPORT_LIST, params, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String response) {
                // Only an accepted response closes the refresh indicator here; otherwise the 5000
                // ms delay set in onRefresh closes it.
                if (checkResponseCode(response)) {
                    mRefreshLayout.finishRefresh(true);
                    StockResearchReportBean bean = AppUtils.fromJson(response, StockResearchReportBean.class);
                    if (bean.getData() != null && bean.getData().getRecords() != null && bean.getData().getRecords().size() > 0) {
                        layNoData.setVisibility(View.GONE);
                        layHaveData.setVisibility(View.VISIBLE);
                        // Clearing before adding replaces the rows instead of appending, so a
                        // refresh does not duplicate them.
                        mAdapter.getData().clear();
                        mAdapter.addData(bean.getData().getRecords());
                        // more pages remain while the total exceeds what has been loaded
                        if (bean.getData().getTotal() > pageSize * page) {
                            // Example with pageSize 15 and total 40: after page 1, 40 > 15 makes
                            // page 2; load-more fetches page 2 and 40 > 30 makes page 3; page 3
                            // gives 40 > 45 false, so no more data is flagged.
                            page++;
                            mRefreshLayout.setNoMoreData(false);
                        } else {
                            mRefreshLayout.setNoMoreData(true);
                        }
                    } else {
                        // An empty or missing record list shows the empty-state layout; the
                        // adapter's earlier rows stay in it but are hidden.
                        layNoData.setVisibility(View.VISIBLE);
                        layHaveData.setVisibility(View.GONE);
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

    private void initAdapter() {
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // dataList is passed as the adapter's initial data; later changes go through
        // mAdapter.getData() and addData.
        mAdapter = new StockResearchReportAdapter(getActivity(), R.layout.item_national_debt_announcement, dataList);
        rvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("code", mCode);
                // The record is cast to Serializable so it can travel in the Bundle; position
                // indexes the adapter's data, the list that getData and loadMoreData change.
                bundle.putSerializable("bean", (Serializable) mAdapter.getData().get(position));
                AppUtils.startActivity(getActivity(), StockResearchReportDetailActivity.class, bundle);
            }
        });
    }

    private void initRefresh() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // finishRefresh(5000) closes the indicator after 5000 ms as a fallback; a
                // successful response closes it sooner with finishRefresh(true).
                mRefreshLayout.finishRefresh(5000);
                getData();
            }
        });

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull final RefreshLayout refreshLayout) {
                // The request runs asynchronously, so the 5000 ms finishLoadMore is a fallback
                // that an accepted response overrides with finishLoadMore(true).
                loadMoreData();
                ((SmartRefreshLayout) refreshLayout).finishLoadMore(5000);
            }
        });
        // Load-more starts disabled until the first successful response reports a total larger
        // than one page.
        mRefreshLayout.setNoMoreData(true);
    }

    private void loadMoreData() {
        HttpParams params = new HttpParams();
        params.put("current", page);
        params.put("size", pageSize);
        params.put("secucode", mCode);
        params.put("type", HK);
        AuthHttpClient.getInstance().post(getActivity(), ApiUrls.RESEARCH_REPORT_LIST, params, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String response) {
                if (checkResponseCode(response)) {
                    mRefreshLayout.finishLoadMore(true);
                    StockResearchReportBean bean = AppUtils.fromJson(response, StockResearchReportBean.class);
                    if (bean.getData() != null && bean.getData().getRecords() != null && bean.getData().getRecords().size() > 0) {
                        // Appends without clearing; an empty or missing page leaves page and the
                        // no-more-data state unchanged.
                        mAdapter.addData(bean.getData().getRecords());
                        if (bean.getData().getTotal() > pageSize * page) {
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

    }
}
