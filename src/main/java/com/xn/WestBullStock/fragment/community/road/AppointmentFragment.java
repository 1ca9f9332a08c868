/*
 * Shows a paged list of road show records from ApiUrls.ROAD_SHOW_LIST, requested with status "0",
 * with pull-to-refresh and load-more. getProvideList restarts at page 1, and loadMoreData asks for
 * whatever page currently holds. Both post with this fragment as the callback, so every reply
 * reaches onSuccess, which replaces or appends adapter rows and moves page forward. onSuccess
 * relies on mAdapter and mRefreshLayout, which initView sets up. Tapping a row opens
 * RoadShowDetailActivity with that record's active id.
 */
package com.xn.WestBullStock.fragment.community.road;

import app.net.ApiUrls;
import app.net.AuthHttpClient;
import app.stock.optional.AppUtils;

import android.os.Bundle;
import android.view.View;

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
import com.xn.WestBullStock.activity.community.RoadShowDetailActivity;
import com.xn.WestBullStock.adapter.RoadShowAdapter;
import com.xn.WestBullStock.base.BaseFragment;
import com.xn.WestBullStock.bean.RoadShowListBean;

import java.util.ArrayList;
import java.util.List;

public class AppointmentFragment extends BaseFragment implements AuthHttpClient.ResultCallback {
    @BindView(R.id.recycler_view)
    public RecyclerView roadList;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    /**
     * Backing list handed to the adapter when it is built; rows are later read and changed through
     * mAdapter.getData().
     */
    private List<RoadShowListBean.DataBean.RecordsBean> mList = new ArrayList<>();
    private RoadShowAdapter mAdapter;

    /**
     * Next page number to request, counted from 1. It goes up by one only after a reply brings
     * records, so a reply with no records leaves it as it was and the next load-more asks for the
     * same page again.
     */
    private int page = 1;
    private int pageSize = 20;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_appointment;
    }

    @Override
    public void initData() {
        getProvideList();
    }

    @Override
    public void initView(View view) {
        initAdapter();
        initRefresh();
    }

    /**
     * 获取路演列表
     */
    private void getProvideList() {
        // Resetting before the request makes onSuccess treat the reply as a first page, so it
        // clears the old rows and ends the refresh indicator instead of the load-more one.
        page = 1;
        HttpParams params = new HttpParams();
        params.put("status", "0");
        params.put("current", page);
        params.put("size", pageSize);
        AuthHttpClient.getInstance().post(getActivity(), ApiUrls.ROAD_SHOW_LIST, params, this);
    }


    /**
     * 初始化适配器
     */
    private void initAdapter() {
        roadList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new RoadShowAdapter(getActivity(), R.layout.item_road_show, mList);
        roadList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Bundle bundle = new Bundle();
                // position indexes the adapter's current data, so the id comes from the row as it
                // is shown after any clear or append.
                bundle.putString("id", mAdapter.getData().get(position).getActiveId());
                AppUtils.startActivity(getActivity(), RoadShowDetailActivity.class, bundle);
            }
        });
    }

    /**
     * 刷新控件
     */
    private void initRefresh() {
        // A pull goes back to page 1 through getProvideList. onSuccess also ends the refresh with
        // finishRefresh(true) when a valid reply comes back.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //延迟隐藏刷新控件
                mRefreshLayout.finishRefresh(5000);

                //刷新数据
                getProvideList();
            }
        });

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Sends the stored page without resetting it; e.g. after the first page succeeded,
                // page is 2, so this asks for current=2.
                loadMoreData();
                //延迟隐藏刷新控件
                refreshLayout.finishLoadMore(5000);
            }
        });
    }

    private void loadMoreData() {
        HttpParams params = new HttpParams();
        params.put("status", "0");
        params.put("current", page);
        params.put("size", pageSize);
        AuthHttpClient.getInstance().post(getActivity(), ApiUrls.ROAD_SHOW_LIST, params, this);
    }

    @Override
    public void onSuccess(String response) {
        // A reply that fails checkResponseCode is ignored, so the list and page stay unchanged.
        if (checkResponseCode(response)) {
            RoadShowListBean bean = AppUtils.fromJson(response, RoadShowListBean.class);

            //更新
            if (page > 1) {
                // page is above 1 only after an earlier reply added records, and getProvideList
                // resets it to 1, so here the reply answers loadMoreData and ends the load-more
                // indicator.
                mRefreshLayout.finishLoadMore(true);
            } else {
                mRefreshLayout.finishRefresh(true);
            }

            if (bean.getData() != null && bean.getData().getRecords() != null && bean.getData().getRecords().size() > 0) {
                // On page 1 the old rows are removed first, so a refresh replaces the list; on
                // later pages the new records are appended.
                if (page == 1) {
                    mAdapter.getData().clear();
                }
                mAdapter.addData(bean.getData().getRecords());
                // e.g. a first page of 20 records arrives while page is 1, so page becomes 2 and
                // the next load-more requests current=2.
                page = page + 1;
            } else {
                // An empty first page still clears the list, so a refresh with no results shows no
                // rows; an empty later page leaves the rows as they are.
                if (page == 1) {
                    mAdapter.getData().clear();
                }
                mAdapter.notifyDataSetChanged();
            }
        }
    }


    @Override
    public void onError() {

    }

    @Override
    public void onFinish() {
        // Closes the base fragment's loading dialog once the client reports that the request has
        // finished.
        dismissDialog();
    }
}
