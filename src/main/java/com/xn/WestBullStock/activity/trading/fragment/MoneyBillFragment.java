/*
 * Shows a paged list of fund flow records from the bill-list endpoint, with pull-to-refresh and
 * load-more. initData sets up the adapter and refresh listeners, then requests page 1. getAllBills
 * resets page to 1 while loadMoreData reuses the current page, and both post to the same URL with
 * this fragment as the callback. onSuccess uses page to choose between finishing a refresh or a
 * load-more, clears the list only for page 1, then appends the records and advances page, so page
 * holds the next page to fetch. Tapping a row sends that record as JSON to the detail screen.
 */
package com.xn.WestBullStock.activity.trading.fragment;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import app.net.ApiUrls;
import app.net.AuthHttpClient;
import app.stock.optional.AppUtils;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.activity.trading.MoneyBillDetailActivity;
import com.xn.WestBullStock.adapter.MoneyBillAdapter;
import com.xn.WestBullStock.base.BaseFragment;
import com.xn.WestBullStock.bean.AllBillListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 资金流水
 */
public class MoneyBillFragment extends BaseFragment implements AuthHttpClient.ResultCallback{

    @BindView(R.id.all_money_bill_list)
    public RecyclerView moneyBillList;
    @BindView(R.id.mRefreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    /**
     * Number of the next page to request; onSuccess advances it after a non-empty reply, e.g.
     * after page 1 loads it holds 2, and getAllBills puts it back to 1.
     */
    private int page = 1;
    private String pageSize = "20";
    private List<AllBillListBean.DataBean.RecordsBean> mList = new ArrayList<>();
    private MoneyBillAdapter mAdapter;
    @BindView(R.id.lay_have_data)
    public LinearLayout layHaveData;
    @BindView(R.id.lay_no_data)
    public LinearLayout layNoData;

    private void getAllBills() {
        showDialog();
        // Resetting page before the request makes onSuccess treat the reply as a refresh: it
        // finishes the refresh and replaces the list instead of appending to it.
        page = 1;
        HttpParams params = new HttpParams();
        params.put("current",page);
        params.put("size",pageSize);
        AuthHttpClient.getInstance().post(getActivity(), ApiUrls.BILL_LIST_URL, params, this);
    }

    private void initAdapter() {
        moneyBillList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new MoneyBillAdapter(getActivity(), R.layout.item_money_bill, mList);
        moneyBillList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Bundle bundle = new Bundle();
                // The tapped record is read from the adapter's current data and passed as JSON
                // under the key detail_json.
                bundle.putString("detail_json", AppUtils.toJson(mAdapter.getData().get(position)));
                AppUtils.startActivity(getActivity(), MoneyBillDetailActivity.class, bundle);
            }
        });
    }

    private void initRefresh() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // finishRefresh(5000) ends the spinner after five seconds at the latest; onSuccess
                // ends it sooner on a good reply, and onError does nothing, so a failed request
                // still stops the animation this way.
                mRefreshLayout.finishRefresh(5000);
                getAllBills();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more also gets a five-second finish, for the same reason as the refresh
                // listener above.
                loadMoreData();
                ((SmartRefreshLayout) refreshlayout).finishLoadMore(5000);
            }
        });
    }

    /**
     * page is not reset here, so the request uses the value left by the last non-empty reply, e.g.
     * 3 after pages 1 and 2 have loaded.
     */
    private void loadMoreData() {
        showDialog();
        HttpParams params = new HttpParams();
        params.put("current",page);
        params.put("size",pageSize);
        AuthHttpClient.getInstance().post(getActivity(), ApiUrls.BILL_LIST_URL, params, this);

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_moneybillpage;
    }

    @Override
    public void initView(View view) {
    }

    @Override
    public void initData() {
        initAdapter();
        initRefresh();
        getAllBills();
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onError() {
    }

    @Override
    public void onSuccess(String body) {
        // Nothing runs unless checkResponseCode accepts the body, so a rejected reply leaves page,
        // the list and the spinners as they were.
        if(checkResponseCode(body)){
            AllBillListBean bean = AppUtils.fromJson(body,AllBillListBean.class);
            // page still equals the number just requested, so 1 means this reply answers a refresh
            // and anything higher answers a load-more.
            if (page > 1) {
                mRefreshLayout.finishLoadMore(true);
            } else {
                mRefreshLayout.finishRefresh(true);
            }
            if(bean.getData().getRecords() != null && bean.getData().getRecords().size() > 0){
                layNoData.setVisibility(View.GONE);
                layHaveData.setVisibility(View.VISIBLE);
                // Only page 1 clears old rows, so a refresh replaces the list while later pages
                // append to it.
                if(page == 1){
                    mAdapter.getData().clear();
                }
                mAdapter.addData(bean.getData().getRecords());
                page = page+1;
            }else {
                // An empty later page leaves the rows and page unchanged, so the next load-more
                // asks for the same page again; only an empty first page switches to the no-data
                // view.
                if(page == 1){
                    layNoData.setVisibility(View.VISIBLE);
                    layHaveData.setVisibility(View.GONE);
                }
            }
        }
    }
}
