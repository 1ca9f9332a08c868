/*
 * Shows a memo's dividend records for one stock as a table: a fixed fiscal-year column sits beside
 * a horizontally scrollable grid of dates and content. initData reads the memo code, stock code
 * and name from the intent, sets the labels and posts the first MEMO_LIST request. initView builds
 * two adapters over the same rows and links the two lists and the two horizontal scroll views.
 * Each reply reaches onSuccess, which replaces or appends rows in dataList and in both adapters,
 * then advances page. Pull-to-refresh is off, so only load-more sends later requests, and it uses
 * page as the next page to ask for.
 */
package com.xn.WestBullStock.activity.recommended.memo;

import app.util.StringUtils;
import app.net.ApiUrls;
import app.net.AuthHttpClient;
import app.stock.optional.AppUtils;
import app.image.loader.StockViewUtil;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.activity.industry.StockDetailActivity;
import com.xn.WestBullStock.adapter.CommonAdapter;
import com.xn.WestBullStock.adapter.CommonViewHolder;
import com.xn.WestBullStock.base.BaseActivity;
import com.xn.WestBullStock.bean.InvestmentMemoListBean;
import com.xn.WestBullStock.view.CusHorizontalScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * 分红派息详情
 */
public class MemoFhpxDetailActivity extends BaseActivity implements AuthHttpClient.ResultCallback {

    @BindView(R.id.btn_back)
    public ImageView btnBack;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.btn_refresh)
    public ImageView btnRefresh;
    @BindView(R.id.btn_stock_info)
    public TextView btnStockInfo;
    @BindView(R.id.ll_item_list)
    public LinearLayout llItemList;
    @BindView(R.id.hsl_header)
    public CusHorizontalScrollView hslHeader;
    @BindView(R.id.year_list)
    public ListView yearList;
    @BindView(R.id.content_list)
    public ListView contentList;
    @BindView(R.id.hsl_content)
    public CusHorizontalScrollView hslContent;
    @BindView(R.id.mRefreshLayout)
    public SmartRefreshLayout mRefreshLayout;

    /**
     * These come from the intent: mCode and mSecuCode go into every request, and mSecuName is used
     * only in the stock button label.
     */
    private String mCode, mSecuCode, mSecuName;
    /**
     * The next page to request, counted from 1. getFhpxDetail resets it to 1, and onSuccess raises
     * it only after a non-empty page arrives.
     */
    private int page = 1;
    /**
     * Sent as the size parameter. It is held as a string because it goes straight into the request
     * params.
     */
    private String pageSize = "20";
    private CommonAdapter<InvestmentMemoListBean.DataBean.ListBean> nameAdapter, contentAdapter;
    /**
     * Holds every row loaded so far, in arrival order. Both adapters show the same rows by index,
     * so the year at position n belongs to the content row at position n.
     */
    private List<InvestmentMemoListBean.DataBean.ListBean> dataList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_memo_list_detail_layout;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mCode = getIntent().getStringExtra("memo_code");
        mSecuCode = getIntent().getStringExtra("secu_code");
        mSecuName = getIntent().getStringExtra("secu_name");
        // The label is built from the name, " (", the code and ")". StringBuilder appends a
        // missing name as the text "null".
        StringUtils.setStockInfoText(new StringBuilder().append(mSecuName).append(" ("), mSecuCode, ")", btnStockInfo);
        txtTitle.setText(R.string.fhpx_title);
        // Loads the first page. onSuccess calls both adapters without a null check, so initView
        // must have built them before the reply arrives.
        getFhpxDetail();
    }

    private void getFhpxDetail() {
        // With page reset to 1, onSuccess treats the reply as a fresh first page and clears the
        // old rows instead of appending.
        page = 1;
        HttpParams params = new HttpParams();
        params.put("current", page);//当前页
        params.put("size", pageSize);//页面大小
        params.put("code", mCode);//备忘录code
        params.put("secucode", mSecuCode);//股票代码
        AuthHttpClient.getInstance().post(this, ApiUrls.MEMO_LIST, params, this);
    }

    @Override
    public void initView() {
        initRefresh();
        setListView();
        initList();
    }

    private void initRefresh() {
        // Only load-more is enabled here; the first page comes from initData, not from a pull
        // gesture.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            loadMoreData();
            // Ends the load-more spinner after 5000 ms even if no reply comes. A successful reply
            // for page 2 or later ends it sooner through finishLoadMore(true).
            mRefreshLayout.finishLoadMore(5000);
        });
    }

    /**
     * Sends the same request as getFhpxDetail but keeps page, so it asks for the page after the
     * last non-empty one. For example, after a first page of 20 rows page is 2, so current=2 is
     * sent.
     */
    private void loadMoreData() {
        HttpParams params = new HttpParams();
        params.put("current", page);//当前页
        params.put("size", pageSize);//页面大小
        params.put("code", mCode);//备忘录code
        params.put("secucode", mSecuCode);//股票代码
        AuthHttpClient.getInstance().post(this, ApiUrls.MEMO_LIST, params, this);
    }

    private void setListView() {
        setLvName();
        setLvContent();
    }

    private void setLvContent() {
        // The first call builds the adapter and attaches it to contentList; later calls only
        // rebind it to dataList.
        if (contentAdapter == null) {
            contentAdapter = new CommonAdapter<InvestmentMemoListBean.DataBean.ListBean>(this, R.layout.item_memo_fhpx_detail) {
                @Override
                public void convert(CommonViewHolder holder, InvestmentMemoListBean.DataBean.ListBean item, boolean isScrolling) {
                    // The columns are content, progress text, initial announcement date, record
                    // date, ex-date and payable date, each shown as the bean returns it.
                    holder.setText(R.id.txt_item_content, item.getContent());
                    holder.setText(R.id.txt_item_process_str, item.getProcessStr());
                    holder.setText(R.id.txt_item_lashen_date, item.getInitialInfoPublDate());
                    holder.setText(R.id.txt_item_gqdjr, item.getRecordDate());
                    holder.setText(R.id.txt_item_chazhu_date, item.getExDate());
                    holder.setText(R.id.txt_item_paixi_date, item.getDividendPayableDate());
                }
            };
            contentList.setAdapter(contentAdapter);
        } else {
            contentAdapter.setDataList(dataList);
        }
    }

    private void setLvName() {
        if (nameAdapter == null) {
            nameAdapter = new CommonAdapter<InvestmentMemoListBean.DataBean.ListBean>(this, R.layout.item_memo_fhpx_detail_name) {
                @Override
                public void convert(CommonViewHolder holder, InvestmentMemoListBean.DataBean.ListBean item, boolean isScrolling) {
                    // The left column shows only the fiscal year, one cell per row, matching the
                    // rows of the content grid.
                    holder.setText(R.id.txt_item_fiscal_year, item.getFiscalYear());
                }
            };
            yearList.setAdapter(nameAdapter);
        } else {
            nameAdapter.setDataList(dataList);
        }
    }

    private void initList() {
        // Each list holds the other as its tag, and each horizontal scroll view is registered with
        // its partner in both directions, before the pair is handed to syncListViewScroll.
        yearList.setTag(contentList);
        contentList.setTag(yearList);
        hslHeader.setSynHorizontalScrollView(hslContent);
        hslContent.setSynHorizontalScrollView(hslHeader);

        StockViewUtil.syncListViewScroll(yearList, contentList);
    }

    @Override
    public void onSuccess(String result) {
        // Nothing changes unless checkResponseCode accepts the result; a rejected reply leaves
        // page and the rows as they were.
        if (checkResponseCode(result)) {
            InvestmentMemoListBean listBean = AppUtils.fromJson(result, InvestmentMemoListBean.class);
            // page still holds the number that was just requested, so page > 1 means this reply
            // answers a load-more.
            if (page > 1) {
                mRefreshLayout.finishLoadMore(true);
            }
            // A non-empty list either replaces everything (first page) or is appended through
            // setDataMore (later page), and page advances only in this branch. For example, pages
            // of 20 and 7 rows leave 27 rows and page 3. An empty later page keeps page, so the
            // next load-more asks for the same page again.
            if (listBean.getData().getList() != null && listBean.getData().getList().size() > 0) {
                if (page == 1) {
                    dataList.clear();
                    dataList.addAll(listBean.getData().getList());
                    nameAdapter.setDataList(listBean.getData().getList());
                    contentAdapter.setDataList(listBean.getData().getList());
                } else {
                    dataList.addAll(listBean.getData().getList());
                    nameAdapter.setDataMore(listBean.getData().getList());
                    contentAdapter.setDataMore(listBean.getData().getList());
                }
                page += 1;
            } else {
                // An empty first page clears dataList and hands it to both adapters so no stale
                // rows remain. An empty later page changes nothing.
                if (page == 1) {
                    dataList.clear();
                    nameAdapter.setInstanceData(dataList);
                    contentAdapter.setInstanceData(dataList);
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

    /**
     * Back closes the screen. The stock button opens StockDetailActivity with the stock code under
     * the key "code".
     */
    @OnClick({R.id.btn_back, R.id.btn_stock_info})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_stock_info:
                Bundle bundle = new Bundle();
                bundle.putString("code", mSecuCode);
                AppUtils.startActivity(this, StockDetailActivity.class, bundle);
                break;
        }
    }
}
