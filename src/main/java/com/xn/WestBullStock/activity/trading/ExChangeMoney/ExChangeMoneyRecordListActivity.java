/*
 * Shows a paged list of exchange-money records fetched from the server, with pull-to-refresh,
 * load-more and an empty-state panel. getExChangeRecord loads page 1 and loadMoreData loads the
 * current page number. Both post to the same endpoint with this activity as the callback, so
 * onSuccess handles both replies and tells them apart by the shared page counter. After each
 * non-empty reply, page moves forward by one, so the next load-more asks for the following page.
 * Tapping a row opens its detail screen by id, and the adapter's ask button opens a screen showing
 * the record's admin remark.
 */
package com.xn.WestBullStock.activity.trading.ExChangeMoney;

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
import com.xn.WestBullStock.activity.trading.bank.AudioBankFailActivity;
import com.xn.WestBullStock.adapter.ExChangeMoneyRecordAdapter;
import com.xn.WestBullStock.base.BaseActivity;
import com.xn.WestBullStock.bean.ExChangeMoneyRecordBean;

import java.util.ArrayList;
import java.util.List;

public class ExChangeMoneyRecordListActivity extends BaseActivity implements AuthHttpClient.ResultCallback {
    @BindView(R.id.btnBack)
    public ImageView btnBack;
    @BindView(R.id.txtTitle)
    public TextView txtTitle;
    @BindView(R.id.btnRefresh)
    public ImageView btnRefresh;
    @BindView(R.id.recordList)
    public RecyclerView recordList;
    @BindView(R.id.mRefreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.btnClose)
    public ImageView btnClose;
    @BindView(R.id.layHaveData)
    public LinearLayout layHaveData;
    @BindView(R.id.layNoData)
    public LinearLayout layNoData;


    private ExChangeMoneyRecordAdapter mAdapter;
    /**
     * Next page to request, counting from 1; getExChangeRecord resets it and onSuccess advances it
     * only after a reply that has records.
     */
    private int page = 1;
    /**
     * Sent as the "size" parameter, so each request asks for 20 records.
     */
    private String pageSize = "20";
    private List<ExChangeMoneyRecordBean.DataBean.RecordsBean> mList = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.activity_exchange_money_record_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        txtTitle.setText(getString(R.string.exchagnge_money_record));
    }

    @Override
    public void initView() {
        // The adapter must exist before initRefresh, which attaches the item click listener to it,
        // and before the first fetch, so onSuccess has an adapter to fill.
        initAdapter();
        initRefresh();
        getExChangeRecord();
    }


    private void initRefresh() {

        // pull-to-refresh listener is assigned directly to the layout's field
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Schedules the refresh spinner to close after 5000 ms. onSuccess closes it
                // sooner, and since onError does nothing, this delay is what ends it when a
                // request fails.
                mRefreshLayout.finishRefresh(5000);
                getExChangeRecord();
            }
        });

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Does not touch page, so it requests whatever onSuccess left there. If the last
                // reply had no records, page was not advanced and the same page is asked for
                // again.
                loadMoreData();
                ((SmartRefreshLayout) refreshlayout).finishLoadMore(5000);
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Bundle bundle = new Bundle();
                // Passes the tapped record's id under the key "id" to the detail screen.
                bundle.putString("id", mAdapter.getData().get(position).getId());
                AppUtils.startActivity(ExChangeMoneyRecordListActivity.this, ExChangeMonetDetailActivity.class, bundle);
            }
        });


    }

    private void loadMoreData() {
        showDialog();
        HttpParams httpParams = new HttpParams();
        httpParams.put("current", page);
        httpParams.put("size", pageSize);
        AuthHttpClient.getInstance().post(this, ApiUrls.EXCHANGE_MONEY_RECORD_LIST, httpParams, this);
    }


    private void initAdapter() {
        recordList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ExChangeMoneyRecordAdapter(this, R.layout.item_exchange_record, mList, new ExChangeMoneyRecordAdapter.IAskClick() {
            @Override
            public void onAskClick(int position) {
                Bundle bundle = new Bundle();
                // Hands the record's admin remark to the failure screen under the key "reason".
                bundle.putString("reason", mAdapter.getData().get(position).getAdminRemark());
                AppUtils.startActivity(ExChangeMoneyRecordListActivity.this, AudioBankFailActivity.class, bundle);

            }
        });
        recordList.setAdapter(mAdapter);
    }

    @OnClick({R.id.btnBack})
    public void onClick() {
        finish();
    }

    private void getExChangeRecord() {
        showDialog();
        // Resetting to 1 makes onSuccess treat the reply as a refresh: it finishes the refresh
        // spinner and clears the old rows before adding the new ones.
        page = 1;
        HttpParams httpParams = new HttpParams();
        httpParams.put("current", page);
        httpParams.put("size", pageSize);
        AuthHttpClient.getInstance().post(this, ApiUrls.EXCHANGE_MONEY_RECORD_LIST, httpParams, this);
    }


    @Override
    public void onSuccess(String response) {
        // Replies that fail checkResponseCode are dropped here, leaving the spinners to the 5000
        // ms delays set by the listeners.
        if (checkResponseCode(response)) {
            ExChangeMoneyRecordBean bean = AppUtils.fromJson(response, ExChangeMoneyRecordBean.class);
            // page has not yet been advanced for this reply, so page 1 means it answers
            // getExChangeRecord and anything higher means it answers a load-more.
            if (page > 1) {
                mRefreshLayout.finishLoadMore(true);
            } else {
                mRefreshLayout.finishRefresh(true);
            }

            if (bean.getData().getRecords() != null && bean.getData().getRecords().size() > 0) {
                layHaveData.setVisibility(View.VISIBLE);
                layNoData.setVisibility(View.GONE);

                // Example: a refresh sets page to 1 and the reply has 20 rows, so the old rows are
                // cleared, the 20 are added and page becomes 2. A load-more then posts current=2
                // and its rows are appended.
                if (page == 1) {
                    mAdapter.getData().clear();
                }

                mAdapter.addData(bean.getData().getRecords());

                page++;

            }else{
                // An empty later page keeps the existing rows visible; only an empty first page
                // switches to the no-data panel.
                if (page == 1) {
                    layHaveData.setVisibility(View.GONE);
                    layNoData.setVisibility(View.VISIBLE);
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
}
