/*
 * Shows one risk-flagged security: a header filled from the detail request, and a paged
 * RecyclerView of its risk records from the list request, both keyed by the secucode extra.
 * Pull-to-refresh is off, so further rows come only through load more. onSuccess clears the
 * records on page 1, then appends each non-empty page and advances page.
 */
package com.xn.WestBullStock.activity.recommended;

import app.stock.optional.AppUtils;
import app.net.AuthHttpClient;
import app.net.ApiUrls;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.activity.industry.StockDetailActivity;
import com.xn.WestBullStock.adapter.RiskRecordAdapter;
import com.xn.WestBullStock.base.BaseActivity;
import com.xn.WestBullStock.bean.RiskStockDetailBean;
import com.xn.WestBullStock.bean.RiskStockListBean;

import java.util.ArrayList;
import java.util.List;

public class RiskStockDetailActivity extends BaseActivity implements AuthHttpClient.ResultCallback {

    @BindView(R.id.btn_back)
    public ImageView btnBack;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.btn_refresh)
    public ImageView btnRefresh;
    @BindView(R.id.txt_risk_name)
    public TextView txtRiskName;
    @BindView(R.id.txt_is_risk)
    public TextView txtIsRisk;
    @BindView(R.id.txt_risk_type)
    public TextView txtRiskType;
    @BindView(R.id.txt_risk_in_date)
    public TextView txtRiskInDate;
    @BindView(R.id.txt_risk_out_date)
    public TextView txtRiskOutDate;
    @BindView(R.id.mRefreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.record_list)
    public RecyclerView recordList;

    /**
     * Next page to request; it is 0 until getRiskList sets it to 1.
     */
    private int page;
    private String pageSize = "20";
    private String mSecucode;
    private List<RiskStockListBean.DataBean.ListBean> mList = new ArrayList<>();
    private RiskRecordAdapter mAdapter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_recommended_risk_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Both requests send mSecucode, which initView reads from the intent, so initView must run
        // before this method.
        getRiskDetail();
        getRiskList();
    }

    @Override
    public void initView() {
        txtTitle.setText(getString(R.string.recommend_risk));
        mSecucode = getIntent().getStringExtra("secucode");
        mAdapter = new RiskRecordAdapter(this, R.layout.item_risk_stock_detail, mList);
        recordList.setLayoutManager(new LinearLayoutManager(this));
        recordList.setAdapter(mAdapter);
        initRefresh();
    }

    private void initRefresh() {
        // Only load more is enabled; the first page comes from getRiskList alone.
        mRefreshLayout.setEnableRefresh(false);//是否禁止下拉刷新
        //上拉加载
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            loadMoreData();
            // Closes the footer after 5000 ms even if no response arrives.
            mRefreshLayout.finishLoadMore(5000);
        });
    }

    private void loadMoreData() {
        HttpParams params = new HttpParams();
        // Uses the current page, which onSuccess has advanced past the last page loaded.
        params.put("current", page);
        params.put("size", pageSize);
        params.put("secucode", mSecucode);
        // Responses here are applied in whatever order they arrive; none are filtered by age.
        AuthHttpClient.getInstance().post(this, ApiUrls.RISK_STOCK_LIST, params, this);
    }

    @OnClick({R.id.btn_back, R.id.txt_risk_name})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.txt_risk_name:
                Bundle bundle = new Bundle();
                // StockDetailActivity takes the code under the key "code", not "secucode".
                bundle.putString("code", mSecucode);
                AppUtils.startActivity(this, StockDetailActivity.class, bundle);
                break;
        }
    }

    private void getRiskList() {

        page = 1;
        HttpParams params = new HttpParams();
        params.put("current", page);
        params.put("size", pageSize);
        params.put("secucode", mSecucode);
        AuthHttpClient.getInstance().post(this, ApiUrls.RISK_STOCK_LIST, params, this);
    }

    private void getRiskDetail() {

        HttpParams params = new HttpParams();
        params.put("secucode", mSecucode);
        // This request has its own callback that fills the header, separate from the list
        // responses that go to this activity's onSuccess.
        AuthHttpClient.getInstance().post(this, ApiUrls.RISK_STOCK_DETAIL, params, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String body) {
                if (!checkResponseCode(body)) return;
                RiskStockDetailBean riskStockDetailBean = AppUtils.fromJson(body, RiskStockDetailBean.class);
                setViewData(riskStockDetailBean.getData());
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    private void setViewData(RiskStockDetailBean.DataBean data) {
        // Shown as the abbreviation followed by the code in parentheses.
        txtRiskName.setText(data.getSecuAbbr() + " (" + data.getSecuCode() + ")");
        txtRiskType.setText(data.getRiskType());
        txtRiskInDate.setText(data.getInDate());
        txtRiskOutDate.setText(data.getOutDate());
        txtIsRisk.setText(data.getIsOut());
    }

    @Override
    public void onSuccess(String body) {
        if (!checkResponseCode(body)) return;
        RiskStockListBean riskStockListBean = AppUtils.fromJson(body, RiskStockListBean.class);
        // Page 1 needs no refresh finish because pull-to-refresh is disabled.
        if (page > 1) {
            mRefreshLayout.finishLoadMore(true);
        }

        if (riskStockListBean.getData().getList() != null && riskStockListBean.getData().getList().size() > 0) {
            if (page == 1) {
                // A first page replaces the records; later pages are added to them.
                mAdapter.getData().clear();
            }
            mAdapter.addData(riskStockListBean.getData().getList());
            // Advanced only on a non-empty page, so an empty or rejected page is requested again
            // on the next load more.
            page++;
        }else {
            // An empty first page clears the records; an empty later page leaves them in place and
            // keeps load more enabled.
            if (page == 1) {
                mAdapter.getData().clear();

            }
            mAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Does nothing, so on failure the records stay and the footer closes through the 5000 ms
     * fallback.
     */
    @Override
    public void onError() {

    }

    @Override
    public void onFinish() {

    }
}
