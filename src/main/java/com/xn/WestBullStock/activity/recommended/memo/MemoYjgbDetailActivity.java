/*
 * Shows a paged list of investment memo entries for one security, identified by the intent extras
 * memo_code, secu_code and secu_name. initView reads those extras and wires the pull-to-refresh
 * and load-more listeners before setting the title and label. initData then attaches a
 * MemoYjgbAdapter and posts the first page request. Every request goes to INVESTMENT_MEMO_LIST
 * with this activity as the callback, and onSuccess uses the shared page counter to replace or
 * append rows. The back button closes the screen, and the security label opens
 * StockDetailActivity.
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
import com.xn.WestBullStock.adapter.MemoYjgbAdapter;
import com.xn.WestBullStock.base.BaseActivity;
import com.xn.WestBullStock.bean.InvestmentMemoListBean;

import java.util.List;

public class MemoYjgbDetailActivity extends BaseActivity implements AuthHttpClient.ResultCallback {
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
     * Next page number to request. getYjgbDetail resets it to 1, and onSuccess advances it only
     * after a non-empty page has been added.
     */
    private int page = 1;
    /**
     * Sent as the size parameter with every request, so each page asks for up to 20 rows.
     */
    private String pageSize = "20";

    private String mCode;
    private String mSecuCode;
    private String mSecuName;

    private MemoYjgbAdapter mAdapter;
    private List<InvestmentMemoListBean.DataBean.ListBean> mList;
    @BindView(R.id.btn_stock_info)
    public TextView btnStockInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_debt_repayment_detail;
    }

    @Override
    public void initView() {
        mCode = getIntent().getStringExtra("memo_code");
        mSecuCode = getIntent().getStringExtra("secu_code");
        mSecuName = getIntent().getStringExtra("secu_name");
        // Only listeners are registered here, and no request runs until initData, so calling this
        // before the title is set does not change behavior.
        initRefresh();
        txtTitle.setText(R.string.memo_yjgb);
        StringUtils.setJoinedText(new StringBuilder().append(mSecuName).append(" ("), mSecuCode, ")", btnStockInfo);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The adapter is given mCode along with the row layout. Rows reach it later only through
        // addData and getData in onSuccess.
        mAdapter = new MemoYjgbAdapter(this, R.layout.item_memo_yjgb, mList, mCode);
        infoList.setLayoutManager(new LinearLayoutManager(this));
        infoList.setAdapter(mAdapter);
        getYjgbDetail();
    }

    /**
     * Starts over from the first page. Resetting page before the params are built makes the
     * request send current=1, so onSuccess replaces the rows.
     */
    private void getYjgbDetail() {
        page = 1;
        HttpParams params = new HttpParams();
        params.put("current", page);
        params.put("size", pageSize);
        params.put("code", mCode);
        params.put("secucode", mSecuCode);

        AuthHttpClient.getInstance().post(this, ApiUrls.INVESTMENT_MEMO_LIST, params, this);
    }

    private void initRefresh() {
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // finishRefresh(5000) stops the spinner after five seconds as a fallback, and a
            // successful reply stops it sooner through finishRefresh() in onSuccess. onError and
            // onFinish are empty, so after a failure only this timer clears it.
            mRefreshLayout.finishRefresh(5000);
            getYjgbDetail();
        });
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            loadMoreData();
            mRefreshLayout.finishLoadMore(5000);
        });
    }

    /**
     * Requests whatever page currently holds, without resetting it. For example, after a
     * successful first page, page is 2 and this sends current=2.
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
        // A reply rejected by checkResponseCode returns before the layout or page is touched,
        // leaving the indicators to their timers.
        if (!checkResponseCode(result)) {
            return;
        }
        // page still equals the number just requested, because it grows only after rows are added.
        // So 1 marks an initial load or refresh, and anything above 1 marks a load-more.
        if (page > 1) {
            mRefreshLayout.finishLoadMore(true);
        }
        else {
            mRefreshLayout.finishRefresh();
        }
        InvestmentMemoListBean bean = AppUtils.fromJson(result, InvestmentMemoListBean.class);
        // A null or empty list stops here. page is not advanced, so the next load-more repeats the
        // same page, and on page 1 the existing rows are kept.
        if (bean.getData().getList() == null || bean.getData().getList().size() == 0) {
            return;
        }

        // Page 1 clears the current rows first, so a refresh replaces the list instead of doubling
        // it.
        if (page == 1) {
            mAdapter.getData().clear();
        }
        mAdapter.addData(bean.getData().getList());
        // After this, page points at the next page. For example, after page 1 adds its rows, page
        // becomes 2.
        page ++;
    }

    @Override
    public void onError() {

    }

    @Override
    public void onFinish() {

    }

}
