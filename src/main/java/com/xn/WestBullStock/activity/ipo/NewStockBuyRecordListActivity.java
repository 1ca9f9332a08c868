/*
 * Lists the user's subscription records in pages of 20. Pull-to-refresh and every onResume reload
 * from page 1, and load-more requests the next page. The activity itself is the callback for both
 * kinds of request, so onSuccess tells them apart only by the shared page counter: page 1 replaces
 * the adapter rows, and later pages append. Tapping a row opens NewStockBuyDetailActivity with
 * that record's identifiers.
 */
package com.xn.WestBullStock.activity.ipo;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import app.stock.optional.AppUtils;
import app.net.AuthHttpClient;
import app.net.ApiUrls;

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
import com.lzy.okgo.model.HttpParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.adapter.NewStockRecordAdapter;
import com.xn.WestBullStock.base.BaseActivity;
import com.xn.WestBullStock.bean.NewStockBuyRecordListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 新股申购记录.
 */
public class NewStockBuyRecordListActivity extends BaseActivity implements AuthHttpClient.ResultCallback {

    @BindView(R.id.btn_back)
    public ImageView btnBack;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.btn_refresh)
    public ImageView btnRefresh;
    @BindView(R.id.record_list)
    public RecyclerView recordList;
    @BindView(R.id.mRefreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.lay_have_data)
    public LinearLayout layHaveData;
    @BindView(R.id.lay_no_data)
    public LinearLayout layNoData;
    /**
     * The next page to request. getRecordList resets it to 1, and onSuccess advances it after each
     * non-empty page; after the first load it is 2, so load-more asks for page 2.
     */
    private int page = 1;
    /**
     * Sent as the size request parameter.
     */
    private String pageSize = "20";
    private NewStockRecordAdapter mAdapter;
    /**
     * The initial data handed to the adapter. Later changes go through mAdapter.getData() and
     * addData.
     */
    private List<NewStockBuyRecordListBean.DataBean.RecordsBean> mList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_stock_buy_record;
    }

    @Override
    public void initView() {
        txtTitle.setText(getString(R.string.txt_stock_buy_history));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initAdapter();
        initRefresh();
    }

    @OnClick({R.id.btn_back})
    public void onClick() {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        getRecordList();
    }

    private void initAdapter() {
        recordList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new NewStockRecordAdapter(this, R.layout.item_buy_new_stock_record, mList);
        recordList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Bundle bundle = new Bundle();
                // Values are read from the adapter's current data at the tapped position. The keys
                // match those NewStockBuyDetailActivity reads.
                bundle.putString("stock_code", mAdapter.getData().get(position).getStockCode());
                bundle.putString("order_id", mAdapter.getData().get(position).getId());
                bundle.putString("stock_id", mAdapter.getData().get(position).getStockId());
                bundle.putString("stock_logo", mAdapter.getData().get(position).getStockId());
                AppUtils.startActivity(NewStockBuyRecordListActivity.this, NewStockBuyDetailActivity.class, bundle);
            }
        });
    }

    private void initRefresh() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // finishRefresh with a 5000 ms delay ends the spinner even if no success arrives.
                // onSuccess finishes it earlier on a successful response.
                mRefreshLayout.finishRefresh(5 * 1000);
                getRecordList();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMoreData();
                ((SmartRefreshLayout) refreshLayout).finishLoadMore(5 * 1000);
            }
        });
    }

    private void loadMoreData() {
        HttpParams params = new HttpParams();
        // Uses the current page without resetting it, so this requests the page after the last one
        // loaded.
        params.put("current", page, new boolean[0]);
        params.put("size", pageSize, new boolean[0]);
        AuthHttpClient.getInstance().post(this, ApiUrls.NEW_STOCK_BUY_RECORD_URL, params, this);
    }

    public void getRecordList() {
        // While pull-to-refresh is active, its own indicator shows progress, so the dialog appears
        // only for loads that are not refreshes.
        if (!mRefreshLayout.isRefreshing()) {
            showDialog();
        }
        // Reset before the request so that onSuccess treats the response as a first page.
        page = 1;
        HttpParams params = new HttpParams();
        params.put("current", page, new boolean[0]);
        params.put("size", pageSize, new boolean[0]);
        AuthHttpClient.getInstance().post(this, ApiUrls.NEW_STOCK_BUY_RECORD_URL, params, this);
    }

    @Override
    public void onSuccess(String response) {
        if (checkResponseCode(response)) {
            NewStockBuyRecordListBean bean = AppUtils.fromJson(response, NewStockBuyRecordListBean.class);
            // page still holds the requested number here because it is incremented only further
            // down, so page > 1 identifies a load-more response.
            if (page > 1) {
                mRefreshLayout.finishLoadMore(true);
            } else {
                mRefreshLayout.finishRefresh(true);
            }
            if (bean.getData().getRecords() != null && bean.getData().getRecords().size() > 0) {
                layHaveData.setVisibility(View.VISIBLE);
                layNoData.setVisibility(View.GONE);
                // On a first page the old rows are cleared before adding, so a reload does not
                // duplicate records.
                if (page == 1) {
                    mAdapter.getData().clear();
                }
                mAdapter.addData(bean.getData().getRecords());
                // Incremented only when records arrived, so an empty load-more response leaves the
                // next request at the same page.
                page++;
            } else {
                // An empty first page switches to the no-data layout. An empty later page keeps
                // the existing rows.
                if (page == 1) {
                    mAdapter.getData().clear();
                    layHaveData.setVisibility(View.GONE);
                    layNoData.setVisibility(View.VISIBLE);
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
    }
}
