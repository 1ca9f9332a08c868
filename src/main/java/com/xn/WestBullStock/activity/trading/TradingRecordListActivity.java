/*
 * Lists the user's trade records in pages, with pull-to-refresh, load-more and a date-range
 * filter. getTradingRecord resets page to 1 and asks for the first page, while loadMoreData asks
 * for the page held in page. Both send their results to this activity's onSuccess, which uses page
 * to tell a refresh from an append. Each record gets a stock name from the local database before
 * display. Tapping a row opens StockTradingOrderActivity with the record's id, order number and
 * orderBs value as type.
 */
package com.xn.WestBullStock.activity.trading;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import shared.util.core.AppUtil;
import app.data.InfoDatabase;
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
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.adapter.TradingRecordAdapter;
import com.xn.WestBullStock.base.BaseActivity;
import com.xn.WestBullStock.bean.OrderRecordListBean;
import com.xn.WestBullStock.pop.ChooseSelectDatePop;
import com.xn.WestBullStock.pop.ChooseSelectOrderTypePop;

import java.util.ArrayList;
import java.util.List;

/**
 * 成交记录
 */
public class TradingRecordListActivity extends BaseActivity implements AuthHttpClient.ResultCallback {

    @BindView(R.id.btn_back)
    public ImageView btnBack;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.btn_refresh)
    public ImageView btnRefresh;
    @BindView(R.id.btn_choose_order)
    public TextView btnChooseOrder;
    @BindView(R.id.btn_choose_date)
    public TextView btnChooseDate;
    @BindView(R.id.record_list)
    public RecyclerView recordList;
    @BindView(R.id.mRefreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.lay_have_data)
    public LinearLayout layHaveData;
    @BindView(R.id.lay_no_data)
    public LinearLayout layNoData;
    /**
     * Number of the next page to request. It is reset to 1 on each fresh query and increased after
     * every non-empty response.
     */
    private int page = 1;
    private String pageSize = "20";
    private List<OrderRecordListBean.DataBean.RecordsBean> mList = new ArrayList<>();
    private TradingRecordAdapter mAdapter;
    private ChooseSelectOrderTypePop mOrderPop;
    private ChooseSelectDatePop mDataPop;
    /**
     * Date bounds chosen in the date pop. Both stay null until a range is picked, and every
     * request sends them.
     */
    private String mStartTime, mEndTime;

    @Override
    public int getLayoutId() {
        return R.layout.activity_trading_record_list;
    }

    @Override
    public void initView() {
        txtTitle.setText(getString(R.string.text_deal_record));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initAdapter();
        initRefresh();
        getTradingRecord();
        mOrderPop = new ChooseSelectOrderTypePop(this, btnChooseOrder, new ChooseSelectOrderTypePop.OnSelectListener() {
            @Override
            public void getChooseInfo(String type) {

            }
        });
        // Picking a date range stores both ends and restarts from the first page with the new
        // range.
        mDataPop = new ChooseSelectDatePop(this, btnChooseDate, new ChooseSelectDatePop.OnSelectListener() {
            @Override
            public void getChooseInfo(String start, String end) {
                mStartTime = start;
                mEndTime = end;
                getTradingRecord();
            }
        });
    }

    private void getTradingRecord() {
        // Resetting page before sending makes onSuccess treat the reply as a first page: it
        // finishes the refresh and replaces the list instead of appending.
        page = 1;
        HttpParams httpParams = new HttpParams();
        httpParams.put("queryType", "ALL");
        httpParams.put("size", pageSize);
        httpParams.put("startTime", mStartTime);
        httpParams.put("endTime", mEndTime);
        AuthHttpClient.getInstance().post(this, ApiUrls.ORDER_RECORD_LIST, httpParams, this);
    }

    private void initRefresh() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The refresh indicator is closed after 5000 ms at most; onSuccess closes it
                // sooner when the reply arrives.
                mRefreshLayout.finishRefresh(5000);
                getTradingRecord();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                loadMoreData();
                ((SmartRefreshLayout) refreshlayout).finishLoadMore(5000);
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Bundle bd = new Bundle();
                // The record's orderBs is passed as "type"; the detail screen shows its financing
                // tab only when that value is "2".
                bd.putString("order_id", mAdapter.getData().get(position).getId());
                bd.putString("order_no", mAdapter.getData().get(position).getOrderNo());
                bd.putString("type", mAdapter.getData().get(position).getOrderBs());
                AppUtil.startActivity(TradingRecordListActivity.this, StockTradingOrderActivity.class, bd);
            }
        });
    }

    private void loadMoreData() {
        showDialog();
        HttpParams httpParams = new HttpParams();
        // Requests the page stored in page, for example 2 after the first page has loaded, without
        // resetting it; page only moves forward in onSuccess.
        httpParams.put("current", page);
        httpParams.put("queryType", "ALL");
        httpParams.put("size", pageSize);
        httpParams.put("startTime", mStartTime);
        httpParams.put("endTime", mEndTime);
        AuthHttpClient.getInstance().post(this, ApiUrls.ORDER_RECORD_LIST, httpParams, this);
    }

    private void initAdapter() {
        recordList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new TradingRecordAdapter(this, R.layout.item_rv_trans_reord, mList);
        recordList.setAdapter(mAdapter);
    }

    @OnClick({R.id.btn_back, R.id.btn_choose_order, R.id.btn_choose_date})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_choose_order:
                mOrderPop.showPopWindow();
                break;
            case R.id.btn_choose_date:
                mDataPop.showPopWindow();
                break;
        }
    }

    @Override
    public void onSuccess(String data) {
        if (checkResponseCode(data)) {
            OrderRecordListBean bean = AppUtil.fromJson(data, OrderRecordListBean.class);
            // Both request paths share this callback, so page tells them apart: a value above 1
            // means a load-more reply.
            if (page > 1) {
                mRefreshLayout.finishLoadMore(true);//加载完成
            } else {
                mRefreshLayout.finishRefresh(true);//加载完成
            }
            // Worked case: after a refresh page is 1, so a reply with 20 records clears the list,
            // adds them and sets page to 2. The next load-more then sends current 2 and appends.
            // An empty reply on a later page leaves both the list and page unchanged.
            if (bean.getData().getRecords() != null && bean.getData().getRecords().size() > 0) {
                layHaveData.setVisibility(View.VISIBLE);
                layNoData.setVisibility(View.GONE);
                if (page == 1) {
                    mAdapter.getData().clear();
                }
                for (int i = 0; i < bean.getData().getRecords().size(); i++) {
                    // Names come from the local stock database, keyed by the stock code with ".hk"
                    // appended, and are set on each record before it reaches the adapter.
                    String stockName = InfoDatabase.getInstance().getStockName(bean.getData().getRecords().get(i).getStockCode() + ".hk");
                    bean.getData().getRecords().get(i).setName(stockName);
                }
                mAdapter.addData(bean.getData().getRecords());
                page++;
            } else {
                // Only an empty first page switches to the no-data layout and hands the returned
                // records to the adapter.
                if (page == 1) {
                    layHaveData.setVisibility(View.GONE);
                    layNoData.setVisibility(View.VISIBLE);
                    mAdapter.setNewInstance(bean.getData().getRecords());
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
