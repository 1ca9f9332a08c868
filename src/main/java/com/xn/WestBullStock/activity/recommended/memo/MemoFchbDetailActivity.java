/*
 * Shows a paged list for one memo code and security, with pull-to-refresh turned off and only
 * load-more enabled. initView reads the memo_code, secu_code and secu_name extras and sets the
 * header. initData creates the adapter and requests page 1. The activity is itself the HTTP
 * callback, so the first load and each load-more share onSuccess, which appends rows and advances
 * page. The header button opens StockDetailActivity for the security.
 */
package com.xn.WestBullStock.activity.recommended.memo;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import app.stock.optional.AppUtils;
import app.net.ApiUrls;
import app.net.AuthHttpClient;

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
import com.xn.WestBullStock.adapter.MemoFchbAdapter;
import com.xn.WestBullStock.base.BaseActivity;
import com.xn.WestBullStock.bean.InvestmentMemoListBean;

import java.util.List;

/**
 * Implementing ResultCallback routes both request paths into one onSuccess, which tells them apart
 * only by page.
 */
public class MemoFchbDetailActivity extends BaseActivity implements AuthHttpClient.ResultCallback {

    @BindView(R.id.btn_back)
    public ImageView btnBack;

    @BindView(R.id.txt_title)
    public TextView txtTitle;

    @BindView(R.id.btn_refresh)
    public ImageView btnRefresh;

    @BindView(R.id.btn_stock_info)
    public TextView btnStockInfo;

    @BindView(R.id.info_list)
    public RecyclerView infoList;

    @BindView(R.id.mRefreshLayout)
    public SmartRefreshLayout mRefreshLayout;


    /**
     * Next page to request. getFchbDetail forces 1, and onSuccess increments it after each
     * non-empty page.
     */
    private int page = 1;
    /**
     * Sent as a string, unlike page, which is sent as an int.
     */
    private String pageSize = "20";

    private List<InvestmentMemoListBean.DataBean.ListBean> mList;
    private MemoFchbAdapter mAdapter;

    private String mCode, mSecuCode, mSecuName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_memo_fchb_detail;
    }

    private void getFchbDetail() {
        // The first load always starts from page 1, whatever earlier load-more calls left in page.
        page = 1;

        HttpParams params = new HttpParams();
        params.put("current", page);
        params.put("size", pageSize);
        params.put("code", mCode);
        params.put("secucode", mSecuCode);


        AuthHttpClient.getInstance().post(MemoFchbDetailActivity.this, ApiUrls.MEMO_FCHB_DETAIL, params, MemoFchbDetailActivity.this);

    }

    private void initRefresh() {
        // Only load-more is enabled, so rows are fetched once and then extended but never
        // reloaded.
        mRefreshLayout.setEnableRefresh(false);

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMoreData();
                // The delayed finish ends the indicator after 5 seconds, because onError and
                // onFinish do nothing.
                mRefreshLayout.finishLoadMore(5000);
            }
        });
    }

    private void loadMoreData() {

        HttpParams params = new HttpParams();
        params.put("current", page);
        params.put("size", pageSize);
        params.put("code", mCode);
        params.put("secucode", mSecuCode);


        AuthHttpClient.getInstance().post(MemoFchbDetailActivity.this, ApiUrls.MEMO_FCHB_DETAIL, params, MemoFchbDetailActivity.this);
    }

    @Override
    public void onSuccess(String result) {
        if (!checkResponseCode(result)) return;
        // page above 1 means this answers a load-more; the first load has no load-more indicator
        // to close.
        if (page > 1) {
            mRefreshLayout.finishLoadMore(true);
        }
        InvestmentMemoListBean data = AppUtils.fromJson(result, InvestmentMemoListBean.class);

        // On an empty list it returns without incrementing page, so the next load-more asks for
        // the same page again.
        if (data.getData().getList() == null || data.getData().getList().size() == 0) {
            return;
        }
        mAdapter.addData(data.getData().getList());
        // For example, after the first 20 rows page becomes 2, and the next load-more sends
        // current=2.
        page++;
    }

    @Override
    public void onError() {
    }

    @Override
    public void onFinish() {
    }

    @OnClick({R.id.btn_back, R.id.btn_stock_info})
    public void onClick(View view) {
        // Both annotated buttons share this handler and are told apart by view id.
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_stock_info:
                Bundle bundle = new Bundle();
                // The security code goes out under the key "code", which is the key
                // StockDetailActivity is handed here.
                bundle.putString("code", mSecuCode);
                AppUtils.startActivity(this, StockDetailActivity.class, bundle);
                break;
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        mAdapter = new MemoFchbAdapter(this, R.layout.item_stock_equity_list, mList);
        infoList.setLayoutManager(new LinearLayoutManager(this));
        infoList.setAdapter(mAdapter);

        getFchbDetail();
    }

    @Override
    public void initView() {

        // These extras must be set before the request in initData, because getFchbDetail sends
        // mCode and mSecuCode.
        mCode = getIntent().getStringExtra("memo_code");
        mSecuCode = getIntent().getStringExtra("secu_code");
        mSecuName = getIntent().getStringExtra("secu_name");

        // Label combines name and code. For example, name "ABC" and code "00700" give "ABC
        // (00700)".
        btnStockInfo.setText(mSecuName + " (" + mSecuCode + ")");

        txtTitle.setText(getString(R.string.fchb));

        initRefresh();
    }
}
