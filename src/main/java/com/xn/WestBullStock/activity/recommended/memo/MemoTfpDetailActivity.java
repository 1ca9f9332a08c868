/*
 * Shows a paged list of investment memo entries for one security, identified by the intent extras
 * memo_code, secu_code and secu_name. Pull-to-refresh is switched off, so the list grows only from
 * the first request in initData and later load-more requests. Both kinds of request go to
 * INVESTMENT_MEMO_LIST with this activity as the callback. onSuccess appends each non-empty page
 * to a MemoTfpAdapter and advances the shared page counter. The back button closes the screen, and
 * the security label opens StockDetailActivity.
 */
package com.xn.WestBullStock.activity.recommended.memo;

import app.util.StringUtils;
import app.net.ApiUrls;
import app.net.AuthHttpClient;
import app.stock.optional.AppUtils;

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
import com.xn.WestBullStock.adapter.MemoTfpAdapter;
import com.xn.WestBullStock.base.BaseActivity;
import com.xn.WestBullStock.bean.InvestmentMemoListBean;

import java.util.List;

public class MemoTfpDetailActivity extends BaseActivity implements AuthHttpClient.ResultCallback {
    @BindView(R.id.btn_refresh)
    public ImageView btnRefresh;
    @BindView(R.id.btn_back)
    public ImageView btnBack;
    @BindView(R.id.txt_title)
    public TextView txtTitle;

    @BindView(R.id.info_list)
    public RecyclerView infoList;
    @BindView(R.id.mRefreshLayout)
    public SmartRefreshLayout mRefreshLayout;

    /**
     * Next page number to request. It starts at 1 and grows only when onSuccess adds a non-empty
     * page.
     */
    private int page = 1;
    /**
     * Sent as the size parameter with every request, so each page asks for up to 20 rows.
     */
    private String pageSize = "20";

    private String mCode;
    private String mSecuCode;
    private String mSecuName;

    private MemoTfpAdapter mAdapter;
    private List<InvestmentMemoListBean.DataBean.ListBean> mList;
    @BindView(R.id.btn_stock_info)
    public TextView btnStockInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_investment_detail;
    }

    @Override
    public void initView() {
        mCode = getIntent().getStringExtra("memo_code");
        mSecuCode = getIntent().getStringExtra("secu_code");
        mSecuName = getIntent().getStringExtra("secu_name");
        // The label is built from the name, " (", the code and ")", in that order.
        StringUtils.setJoinedText(new StringBuilder().append(mSecuName).append(" ("), mSecuCode, ")", btnStockInfo);

        txtTitle.setText(R.string.memo_dqzf);

        initRefresh();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Unlike the adapter in the other memo screens, this one is not given mCode.
        mAdapter = new MemoTfpAdapter(this, R.layout.item_investment_memo, mList);
        infoList.setLayoutManager(new LinearLayoutManager(this));
        infoList.setAdapter(mAdapter);
        getTfpDetail();
    }

    /**
     * Requests the first page. It runs only once, from initData, because no refresh listener is
     * registered.
     */
    private void getTfpDetail() {
        page = 1;
        HttpParams params = new HttpParams();
        params.put("current", page);
        params.put("size", pageSize);
        params.put("code", mCode);
        params.put("secucode", mSecuCode);

        AuthHttpClient.getInstance().post(this, ApiUrls.INVESTMENT_MEMO_LIST, params, this);
    }

    private void initRefresh() {
        // With refresh disabled, the only list gesture is load-more.
        mRefreshLayout.setEnableRefresh(false);

        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            loadMoreData();
            // finishLoadMore(5000) ends the load indicator after five seconds as a fallback. A
            // successful reply ends it sooner in onSuccess. onError and onFinish are empty, so
            // this timer is the only thing that clears it after a failure.
            mRefreshLayout.finishLoadMore(5000);
        });
    }

    /**
     * Sends the current value of page. For example, after the first 20 rows load, page is 2 and
     * this requests current=2.
     */
    private void loadMoreData() {
        HttpParams params = new HttpParams();
        params.put("current", page);
        params.put("size", pageSize);
        params.put("code", mCode);
        params.put("secucode", mSecuCode);

        AuthHttpClient.getInstance().post(this, ApiUrls.INVESTMENT_MEMO_LIST, params, this);
    }

    @OnClick({R.id.btn_back, R.id.btn_stock_info})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_stock_info:
                Bundle bundle = new Bundle();
                // StockDetailActivity receives the security code under the key "code".
                bundle.putString("code", mSecuCode);
                AppUtils.startActivity(this, StockDetailActivity.class, bundle);
                break;
        }
    }

    @Override
    public void onSuccess(String result) {
        // A reply rejected by checkResponseCode leaves page and the rows untouched.
        if (!checkResponseCode(result)) {
            return;
        }
        // page still equals the number just requested here. Only replies to load-more, where page
        // is above 1, need to end an indicator, because the first request is not driven by a
        // refresh gesture.
        if (page > 1) {
            mRefreshLayout.finishLoadMore(true);
        }
        InvestmentMemoListBean bean = AppUtils.fromJson(result, InvestmentMemoListBean.class);
        // A null or empty list returns without advancing page, so the next load-more repeats the
        // same page number.
        if (bean.getData().getList() == null || bean.getData().getList().size() == 0) {
            return;
        }

        // Rows are always appended and never cleared, since the first page arrives into an empty
        // adapter and cannot arrive again.
        mAdapter.addData(bean.getData().getList());
        // Advances to the next page. For example, page 1 with rows becomes 2.
        page ++;
    }

    @Override
    public void onError() {

    }

    @Override
    public void onFinish() {

    }
}
