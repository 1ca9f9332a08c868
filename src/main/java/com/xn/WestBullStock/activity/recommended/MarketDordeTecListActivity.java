/*
 * Lists entries from MARKET_CHOOSE_STOCK_LIST ten at a time and adds each entry's stock name,
 * looked up by its code. initView sets the title, list, item and back clicks and the refresh
 * listeners, and initData sends the first request. getDordeTec restarts from page 1 and
 * loadMoreList asks for the current page. Both replies land in onSuccess, which uses page to close
 * the refresh or load-more indicator and to replace or append rows. onSuccess relies on the
 * adapter and refresh layout that initView creates.
 */
package com.xn.WestBullStock.activity.recommended;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import app.data.InfoDatabase;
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
import com.xn.WestBullStock.adapter.MarketDordeTecAdapter;
import com.xn.WestBullStock.base.BaseActivity;
import com.xn.WestBullStock.bean.MarketDordeTecListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged list of entries. Tapping one opens DordeTecDetailActivity with the whole entry passed
 * as JSON.
 */
public class MarketDordeTecListActivity extends BaseActivity implements AuthHttpClient.ResultCallback {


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
     * Next page to request, reset by getDordeTec and advanced by onSuccess only after a non-empty
     * reply. With 10 rows per page, the first reply makes it 2 and a load-more then sends
     * current=2.
     */
    private int page = 1;
    private int pageSize = 10;
    private MarketDordeTecAdapter mMarketChooseAdapter;
    private List<MarketDordeTecListBean.DataBean> mMarketChooseList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_market_focus;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getDordeTec();
    }

    @Override
    public void initView() {
        txtTitle.setText(getString(R.string.recommended_tv1));
        rvList.setLayoutManager(new LinearLayoutManager(this));
        mMarketChooseAdapter = new MarketDordeTecAdapter(this, R.layout.item_market_choose_stock, mMarketChooseList);
        rvList.setAdapter(mMarketChooseAdapter);
        mMarketChooseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Bundle bundle = new Bundle();
                // The "stock_detail" key must match the one DordeTecDetailActivity.initView reads,
                // and the JSON must parse back into the same DataBean type.
                bundle.putString("stock_detail", AppUtils.toJson(mMarketChooseAdapter.getData().get(position)));
                AppUtils.startActivity(MarketDordeTecListActivity.this, DordeTecDetailActivity.class, bundle);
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

    private void getDordeTec() {
        page = 1;
        HttpParams params = new HttpParams();
        params.put("current", page);
        params.put("size", pageSize);
        AuthHttpClient.getInstance().post(this, ApiUrls.MARKET_CHOOSE_STOCK_LIST, params, this);
    }

    private void initRefresh() {
        // mRefreshListener holds the layout's refresh listener
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // 5000 ms is only an upper bound for the spinner; onSuccess closes it on a
                // successful reply.
                mRefreshLayout.finishRefresh(5000);
                getDordeTec();
            }
        });

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMoreList();
                // Fallback for the footer; finishLoadMore(true) in onSuccess ends it sooner when
                // rows arrive.
                mRefreshLayout.finishLoadMore(5000);
            }
        });
    }

    private void loadMoreList() {
        HttpParams params = new HttpParams();
        params.put("current", page);
        params.put("size", pageSize);
        AuthHttpClient.getInstance().post(this, ApiUrls.MARKET_CHOOSE_STOCK_LIST, params, this);
    }

    @Override
    public void onSuccess(String response) {
        if (checkResponseCode(response)) {
            MarketDordeTecListBean bean = AppUtils.fromJson(response, MarketDordeTecListBean.class);
            // page is 1 for a reply to getDordeTec and greater once a page has been added.
            if (page > 1) {
                mRefreshLayout.finishLoadMore(true);
            } else {
                mRefreshLayout.finishRefresh(true);
            }
            // A null or empty list neither clears nor appends and leaves page as it was, so the
            // next load-more repeats the same page number.
            if (bean.getData() != null && bean.getData().size() > 0) {
                if (page == 1) {
                    mMarketChooseAdapter.getData().clear();
                }
                for (int i = 0; i < bean.getData().size(); i++) {
                    String code = bean.getData().get(i).getCode();
                    // The code is passed as is, unlike the detail screen, which appends ".hk"
                    // before the lookup.
                    bean.getData().get(i).setStockName(InfoDatabase.getInstance().getStockName(code));
                }
                mMarketChooseAdapter.addData(bean.getData());
                page++;
            }
        }
    }

    /**
     * Failures are not reported; the 5-second finish calls started by the listeners close the
     * indicators.
     */
    @Override
    public void onError() {

    }

    @Override
    public void onFinish() {

    }
}
