/*
 * Shows the user's deposit records as a paged list with pull-to-refresh and load-more. initData
 * sets up the adapter and the refresh listeners and then fetches page 1. Every request posts to
 * the same endpoint with this activity as the callback. onSuccess reads the shared page counter to
 * decide whether to replace or append rows. Only getRecordList resets page to 1, and page advances
 * only after a non-empty response, so after each non-empty result it holds the next page to
 * request.
 */
package com.xn.WestBullStock.activity.trading.depositMoney;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.stock.optional.AppUtils;
import app.net.AuthHttpClient;
import app.net.ApiUrls;
import com.chad.library.adapter.base.listener.OnItemClickListener;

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
import com.xn.WestBullStock.activity.trading.bank.AudioBankFailActivity;
import com.xn.WestBullStock.adapter.DepositMoneyRecordAdapter;
import com.xn.WestBullStock.base.BaseActivity;
import com.xn.WestBullStock.bean.DepositMoneyRecordListBean;

import java.util.ArrayList;
import java.util.List;

public class DepositMoneyRecordListActivity extends BaseActivity implements AuthHttpClient.ResultCallback{
    @BindView(R.id.btn_back)
    public ImageView btnBack;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.record_list)
    public RecyclerView recordList;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.btn_refresh)
    public ImageView btnRefresh;
    @BindView(R.id.lay_no_data)
    public LinearLayout layNoData;

    /**
     * The next page to request; when it is 1, the next response replaces the list rather than
     * appending to it.
     */
    private int page = 1;
    /**
     * Sent as a string in the size parameter, asking for twenty rows per page.
     */
    private String pageSize = "20";
    private DepositMoneyRecordAdapter mAdapter;
    /**
     * The backing list handed to the adapter; rows are later cleared and appended through
     * mAdapter.getData() and addData().
     */
    private List<DepositMoneyRecordListBean.DataBean.RecordsBean> mList = new ArrayList<>();

    /**
     * A failure leaves the rows as they are; the five-second limits set in initRefresh still close
     * the spinners.
     */
    @Override
    public void onError() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_deposit_money_record_list;
    }

    @Override
    public void initView() {
        txtTitle.setText(getString(R.string.sync_learning_currency));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initAdapter();
        initRefresh();
        getRecordList();
    }

    private void initAdapter() {
        recordList.setLayoutManager(new LinearLayoutManager(this));
        // The ask callback opens AudioBankFailActivity with the record's admin remark under the
        // key reason; position indexes the adapter's live data list.
        mAdapter = new DepositMoneyRecordAdapter(this, R.layout.item_deposit_money_list, mList, new DepositMoneyRecordAdapter.IAskClick() {
            @Override
            public void onBtnAskInfo(int position) {
                Bundle bundle = new Bundle();
                bundle.putString("reason", mAdapter.getData().get(position).getAdminRemark());
                AppUtils.startActivity(DepositMoneyRecordListActivity.this, AudioBankFailActivity.class, bundle);
            }
        });
        recordList.setAdapter(mAdapter);
        // A row tap passes the record id and the fixed type "deposit" to
        // DepositOrWithdrawalRecordDetailActivity.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("record_id", mAdapter.getData().get(position).getId());
                bundle.putString("record_type", "deposit");
                AppUtils.startActivity(DepositMoneyRecordListActivity.this, DepositOrWithdrawalRecordDetailActivity.class, bundle);
            }
        });
    }

    private void initRefresh() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Limits the spinner to five seconds in case no reply arrives; a successful reply
                // ends it sooner through finishRefresh(true) in onSuccess.
                mRefreshLayout.finishRefresh(5000);
                getRecordList();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Requests the current value of page, which onSuccess advanced after the last
                // non-empty page; the footer also gets a five-second limit.
                loadMoreData();
                ((SmartRefreshLayout)refreshlayout).finishLoadMore(5000);
            }
        });
    }

    private void getRecordList() {
        // Resetting page makes onSuccess treat the reply as a fresh first page, so it clears the
        // old rows and ends the refresh rather than the load-more.
        page = 1;
        HttpParams params = new HttpParams();
        // currencyType and status are sent empty; current and size choose the page.
        params.put("currencyType", "", new boolean[0]);
        params.put("current", page, new boolean[0]);
        params.put("size", pageSize, new boolean[0]);
        params.put("status", "", new boolean[0]);
        AuthHttpClient.getInstance().post(this, ApiUrls.getDepositMoneyRecordList, params, this);
    }

    private void loadMoreData() {
        // Calls the progress dialog from BaseActivity before a load-more request; a
        // pull-to-refresh request does not.
        showDialog();
        HttpParams params = new HttpParams();
        params.put("currencyType", "", new boolean[0]);
        // Unlike getRecordList, page is not reset here, so the request asks for the page after the
        // last one loaded.
        params.put("current", page, new boolean[0]);
        params.put("size", pageSize, new boolean[0]);
        params.put("status", "", new boolean[0]);
        AuthHttpClient.getInstance().post(this, ApiUrls.getDepositMoneyRecordList, params, this);
    }

    @OnClick(R.id.btn_back)
    public void onClick() {
        finish();
    }

    @Override
    public void onSuccess(String response) {
        // Responses that checkResponseCode rejects are ignored, and the refresh or load-more
        // spinner is left to its timeout.
        if (checkResponseCode(response)) {
            DepositMoneyRecordListBean dataBean = AppUtils.fromJson(response, DepositMoneyRecordListBean.class);
            // A page above 1 means a load-more was in flight; for example, after page 1 loads page
            // is 2, so this reply closes the load-more footer.
            if (page >  1) {
                mRefreshLayout.finishLoadMore(true);
            } else {
                mRefreshLayout.finishRefresh(true);
            }
            if (dataBean.getData().getRecords() != null && dataBean.getData().getRecords().size() > 0) {
                mRefreshLayout.setVisibility(View.VISIBLE);
                layNoData.setVisibility(View.GONE);
                // Example: a refresh sets page to 1, so the old rows are cleared, the new ones are
                // added and page becomes 2; a later load-more appends page 2 and moves page to 3.
                if (page == 1) {
                    mAdapter.getData().clear();
                }
                mAdapter.addData(dataBean.getData().getRecords());
                page++;
            } else {
                // An empty first page swaps the list for the no-data view; an empty later page
                // keeps the rows and leaves page unchanged, so the next load-more asks for that
                // same page again.
                if (page == 1) {
                    mAdapter.getData().clear();
                    mRefreshLayout.setVisibility(View.GONE);
                    layNoData.setVisibility(View.VISIBLE);
                }
                mAdapter.notifyDataSetChanged();
            }
        }
    }
}
