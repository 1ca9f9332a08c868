/*
 * Lists records from MARKET_FOCUS_LIST ten at a time and opens StockInformationDetailActivity for
 * the tapped record. It shares the activity_market_focus layout and the paging scheme of
 * MarketDordeTecListActivity. getFocusNews resets page to 1, loadMoreList sends the current page,
 * and onSuccess uses page to close the right indicator and to replace or append rows. Records are
 * shown as the server returns them, with no stock-name lookup, and initView must have created the
 * adapter before the reply to initData's request is handled.
 */
package com.xn.WestBullStock.activity.recommended;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import app.net.ApiUrls;
import app.net.AuthHttpClient;
import app.stock.optional.AppUtils;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.activity.industry.StockInformationDetailActivity;
import com.xn.WestBullStock.adapter.MarketFocusAdapter;
import com.xn.WestBullStock.base.BaseActivity;
import com.xn.WestBullStock.bean.MarketFocusListBean;

import java.util.ArrayList;
import java.util.List;

public class MarketFocusListActivity extends BaseActivity implements AuthHttpClient.ResultCallback {


    @BindView(R.id.btn_back)
    public ImageView btnBack;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.btn_refresh)
    public ImageView btnRefresh;
    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    @BindView(R.id.mRefreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    /**
     * Advanced in onSuccess only when a reply has records: a first reply of 10 makes it 2, so the
     * next load-more sends current=2.
     */
    private int page = 1;
    private int pageSize = 10;
    private MarketFocusAdapter mMarketAdapter;
    private List<MarketFocusListBean.DataBean.RecordsBean> mMarketFocusList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_market_focus;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getFocusNews();
    }

    @Override
    public void initView() {
        txtTitle.setText(getString(R.string.recommended_tv3));
        rvList.setLayoutManager(new LinearLayoutManager(this));
        mMarketAdapter = new MarketFocusAdapter(this, R.layout.item_market_focus, mMarketFocusList);
        rvList.setAdapter(mMarketAdapter);
        mMarketAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Bundle bundle = new Bundle();
                // The detail screen gets the record's id plus a fixed type of 5.
                bundle.putString("id", mMarketAdapter.getData().get(position).getId());
                bundle.putInt("type", 5);
                AppUtils.startActivity(MarketFocusListActivity.this, StockInformationDetailActivity.class, bundle);
            }
        });
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initRefresh();
    }

    private void getFocusNews() {
        page = 1;
        HttpParams params = new HttpParams();
        params.put("current", page);
        params.put("size", pageSize);
        AuthHttpClient.getInstance().post(this, ApiUrls.MARKET_FOCUS_LIST, params, this);
    }

    private void initRefresh() {
        // mRefreshListener holds the layout's refresh listener
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Caps the spinner at 5000 ms; a successful reply closes it earlier through
                // onSuccess.
                mRefreshLayout.finishRefresh(5000);
                getFocusNews();
            }
        });

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMoreList();
                // Fallback for the footer; finishLoadMore(true) in onSuccess ends it sooner.
                mRefreshLayout.finishLoadMore(5000);
            }
        });
    }

    private void loadMoreList() {
        HttpParams params = new HttpParams();
        params.put("current", page);
        params.put("size", pageSize);
        AuthHttpClient.getInstance().post(this, ApiUrls.MARKET_FOCUS_LIST, params, this);
    }

    @Override
    public void onSuccess(String response) {
        if (checkResponseCode(response)) {
            MarketFocusListBean bean = AppUtils.fromJson(response, MarketFocusListBean.class);
            // page is still 1 for a reply to getFocusNews and above 1 after any page was added.
            if (page > 1) {
                mRefreshLayout.finishLoadMore(true);
            } else {
                mRefreshLayout.finishRefresh(true);
            }
            // An empty or null records list changes nothing: the old rows stay and page is not
            // advanced, so a later load-more repeats the same page.
            if (bean.getData().getRecords() != null && bean.getData().getRecords().size() > 0) {
                if (page == 1) {
                    mMarketAdapter.getData().clear();
                }
                mMarketAdapter.addData(bean.getData().getRecords());
                page++;
            }
        }
    }

    /**
     * Errors are silent; the delayed finish calls from the listeners stop the indicators.
     */
    @Override
    public void onError() {

    }

    @Override
    public void onFinish() {

    }
}
