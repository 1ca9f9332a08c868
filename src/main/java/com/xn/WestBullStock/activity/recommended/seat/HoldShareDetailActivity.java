/*
 * Shows how one broker seat's holding of one stock changed over a span of trading days. initView
 * reads the stock code, stock name, broker id and broker name from the launching Intent. It then
 * sets up pull-to-refresh, the list adapter and the day-range listener, and initData triggers the
 * first load. Each load sends page, pageSize, broker id and stock code to the holdings endpoint.
 * On a good response the rows replace the list contents and, sorted by trading day, go to the
 * chart view along with the broker name; choosing a day range rewrites pageSize and reloads.
 */
package com.xn.WestBullStock.activity.recommended.seat;

import app.seat.listeners.TradeDayComparator;
import app.common.base.utils.CommonUtils;
import app.net.AuthHttpClient;
import app.net.ApiUrls;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.activity.industry.StockDetailActivity;
import com.xn.WestBullStock.adapter.HoldShareDetailAdapter;
import com.xn.WestBullStock.base.BaseActivity;
import com.xn.WestBullStock.bean.HoldShareDetailBean;
import com.xn.WestBullStock.view.recommended.HoldShareDetailView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 席位持股
 */
public class HoldShareDetailActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    public ImageView btnBack;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.tv_stock_name_code)
    public TextView tvStockNameCode;
    @BindView(R.id.ll_stock)
    public LinearLayout llStock;
    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    @BindView(R.id.mRefreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.hdView)
    public HoldShareDetailView hdView;
    private String mCode, mName, brokerId, brokerName;
    private HoldShareDetailAdapter mAdapter;

    /**
     * Never changes in this class, so every request asks for page 1 and pageSize alone decides how
     * many rows come back.
     */
    private int page = 1;
    /**
     * Rows requested, one per trading day; starts at 60 and is replaced by whatever day count the
     * detail view reports.
     */
    private int pageSize = 60;//默认60个交易日
    private List<HoldShareDetailBean.DataBean.ListBean> mList = new ArrayList<>();

    private void getMechanHold() {
        HttpParams params = new HttpParams();
        params.put("page", page);
        params.put("pageSize", pageSize);
        params.put("brkID", brokerId);
        params.put("secucode", mCode);
        AuthHttpClient.getInstance().get(this, ApiUrls.MECHAN_HOLD, params, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String response) {
                // The refresh spinner is closed only when the response passes the base check;
                // otherwise the delayed finish scheduled in initRefresh closes it.
                if (checkResponseCode(response)) {
                    mRefreshLayout.finishRefresh(true);
                    HoldShareDetailBean mBean = CommonUtils.fromJson(response, HoldShareDetailBean.class);
                    // A missing or empty list leaves the current rows and chart as they are, so a
                    // range with no data keeps showing the previous range.
                    if (mBean.getData() != null && mBean.getData().getList() != null && mBean.getData().getList().size() > 0) {
                        // Clearing before adding makes each load replace the rows instead of
                        // appending them, which fits page always being 1.
                        mAdapter.getData().clear();
                        mAdapter.addData(mBean.getData().getList());
                        if (hdView != null) {
                            // Rows are sorted with TradeDayComparator before drawing so the chart
                            // gets them in trading-day order; hdView is null once the bindings
                            // have been cleared.
                            Collections.sort(mBean.getData().getList(), TradeDayComparator.INSTANCE);
                            hdView.updateView(brokerName, mBean.getData().getList());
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


    private void initAdapter() {
        rvList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new HoldShareDetailAdapter(this, R.layout.item_seat_hold, mList);
        rvList.setAdapter(mAdapter);
    }

    private void initRefresh() {
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Schedules the spinner to close after 5000 ms even if no successful response arrives;
            // a successful response closes it earlier.
            mRefreshLayout.finishRefresh(5000);
            loadData();
        });

    }

    private void loadData() {
        // A pull-to-refresh already shows its own progress, so the dialog appears only for loads
        // started by initData or a day-range change.
        if (!mRefreshLayout.isRefreshing()) {
            showDialog();
        }
        getMechanHold();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_hold_detail;
    }


    @Override
    public void initView() {
        mCode = getIntent().getStringExtra("code");
        mName = getIntent().getStringExtra("name");
        brokerId = getIntent().getStringExtra("brokerId");
        brokerName = getIntent().getStringExtra("brokerName");
        txtTitle.setText(getResources().getString(R.string.mechanism_detail));
        // Shows the name followed by the code in brackets; a missing extra appears as the text
        // "null".
        tvStockNameCode.setText(mName + "(" + mCode + ")");
        initRefresh();
        initAdapter();
        // Picking a range, for example 20 days, sets pageSize to 20 and reloads page 1, which
        // returns up to 20 rows.
        hdView.setDaySelectListener(new HoldShareDetailView.IDaySelectListener() {
            @Override
            public void onSelected(int days) {
                pageSize = days;
                loadData();
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        loadData();
    }


    @OnClick({R.id.btn_back, R.id.ll_stock})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.ll_stock:
                // Only the stock code is passed on, under the key "code".
                Bundle bundle = new Bundle();
                bundle.putString("code", mCode);
                CommonUtils.startActivity(this, StockDetailActivity.class, bundle);
                break;
        }
    }
}
