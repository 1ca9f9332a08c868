/*
 * Shows the user's withdrawal records as a paged list with pull-to-refresh and load-more,
 * requested 20 at a time from the withdrawal record list endpoint. Refresh and load-more both post
 * to the same endpoint with this activity as the callback. onSuccess uses the shared page counter
 * to tell which request it answers, replaces or appends the adapter rows, and moves page forward
 * after each non-empty page. An empty first page hides the list and shows the no-data layout;
 * tapping a row opens the detail screen for that record.
 */
package com.xn.WestBullStock.activity.trading.withdrawalMoney;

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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.activity.trading.depositMoney.DepositOrWithdrawalRecordDetailActivity;
import com.xn.WestBullStock.adapter.WithdrawalRecordAdapter;
import com.xn.WestBullStock.base.BaseActivity;
import com.xn.WestBullStock.bean.WithdrawalMoneyListBean;

import java.util.ArrayList;
import java.util.List;

public class WithdrawalRecordListActivity extends BaseActivity implements AuthHttpClient.ResultCallback {

    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.btn_back)
    public ImageView btnBack;
    @BindView(R.id.recordList)
    public RecyclerView recordList;
    @BindView(R.id.mRefreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.btn_refresh)
    public ImageView btnRefresh;
    @BindView(R.id.lay_no_data)
    public LinearLayout layNoData;

    private WithdrawalRecordAdapter mAdapter;

    /**
     * Next page number to request: reset to 1 by getWithdrawalRecord and raised only after a page
     * with records arrives, e.g. once page 1 loads it is 2, so load-more sends current=2.
     */
    private int page = 1;
    private String pageSize = "20";
    /**
     * Backing list handed to the adapter; rows are later changed through mAdapter.getData().
     */
    private List<WithdrawalMoneyListBean.DataBean.RecordsBean> mList = new ArrayList<>();
    @Override
    public int getLayoutId() {
        return R.layout.activity_withdrawal_record_list;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Must run before initRefresh, which attaches the item click listener to mAdapter.
        initAdapter();
        initRefresh();

        txtTitle.setText(getString(R.string.txt_withdrawal_record));
        getWithdrawalRecord();
    }

    @OnClick(R.id.btn_back)
    public void onClick() {
        finish();
    }

    @Override
    public void onSuccess(String data) {
        // Stops here when checkResponseCode rejects the body, so nothing below parses it.
        if (!checkResponseCode(data)) {
            return;
        }
        WithdrawalMoneyListBean withdrawalMoneyListBean = AppUtils.fromJson(data, WithdrawalMoneyListBean.class);
        // page is above 1 only when a load-more is answered, because getWithdrawalRecord resets it
        // first; e.g. with two pages loaded, page is 3 and the load-more indicator is closed.
        if (page > 1) {
            mRefreshLayout.finishLoadMore(true);
        } else {
            mRefreshLayout.finishRefresh(true);
        }
        if (withdrawalMoneyListBean.getData().getRecords() != null && withdrawalMoneyListBean.getData().getRecords().size() > 0) {
            layNoData.setVisibility(View.GONE);
            mRefreshLayout.setVisibility(View.VISIBLE);
            // On page 1 the old rows are cleared first, so a refresh replaces the list instead of
            // appending to it.
            if (page == 1) {
                mAdapter.getData().clear();
            }
            mAdapter.addData(withdrawalMoneyListBean.getData().getRecords());
            page++;
        } else {
            // An empty later page keeps the current rows and leaves page unchanged, so the next
            // load-more asks for the same page again.
            if (page == 1) {
                mAdapter.getData().clear();
                mRefreshLayout.setVisibility(View.GONE);
                layNoData.setVisibility(View.VISIBLE);
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onError() {
    }

    @Override
    public void onFinish() {
    }

    private void getWithdrawalRecord() {
        showDialog();
        // A fresh load always starts from page 1, which onSuccess relies on to choose
        // finishRefresh and to clear old rows.
        page = 1;
        HttpParams params = new HttpParams();
        params.put("current", page);
        params.put("size", pageSize);
        AuthHttpClient.getInstance().post(WithdrawalRecordListActivity.this, ApiUrls.WITHDRAWAL_RECORD_LIST, params, this);
    }

    private void initAdapter() {
        recordList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new WithdrawalRecordAdapter(this, R.layout.item_withdrawal_records_layout, mList);
        recordList.setAdapter(mAdapter);
    }

    private void initRefresh() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // 获取取现单列表
                mRefreshLayout.finishRefresh(5000);
                // The refresh indicator is also set to close after 5000 ms, so it does not spin
                // forever if no response arrives; onSuccess may close it sooner.
                getWithdrawalRecord();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Uses page as it stands, without resetting it; the load-more indicator is
                // likewise set to close after 5000 ms.
                loadMoreData();
                ((SmartRefreshLayout) refreshLayout).finishLoadMore(5000);
            }
        });
        // 列表点击
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Bundle bundle = new Bundle();
                // position indexes the adapter's current data; the detail screen gets the record
                // id plus the type "withdrawal".
                bundle.putString("record_id", mAdapter.getData().get(position).getId());
                bundle.putString("record_type", "withdrawal");
                AppUtils.startActivity(WithdrawalRecordListActivity.this, DepositOrWithdrawalRecordDetailActivity.class, bundle);
            }
        });
    }

    /**
     * Requests the page after the last one loaded, using the counter onSuccess advanced; the
     * result is appended to the list.
     */
    private void loadMoreData() {
        showDialog();
        HttpParams params = new HttpParams();
        params.put("current", page);
        params.put("size", pageSize);
        AuthHttpClient.getInstance().post(WithdrawalRecordListActivity.this, ApiUrls.WITHDRAWAL_RECORD_LIST, params, this);
    }
}
