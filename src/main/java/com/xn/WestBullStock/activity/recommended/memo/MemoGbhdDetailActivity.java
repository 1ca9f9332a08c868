/*
 * Shows a memo's share-issue records for one stock as a table: a fixed date column sits beside a
 * horizontally scrollable grid of issue volume, price, before and after ratios, and listing date.
 * initView reads the memo code, stock code and name from the intent, sets the labels and enables
 * load-more. It also builds two adapters over the same rows and links the lists and scroll views.
 * initData posts the first MEMO_LIST request. onSuccess replaces or appends rows in dataList and
 * both adapters, then advances page, which loadMoreData uses as the next page to ask for.
 */
package com.xn.WestBullStock.activity.recommended.memo;

import app.util.StringUtils;
import app.net.ApiUrls;
import app.net.AuthHttpClient;
import app.stock.optional.AppUtils;
import app.image.loader.NumberUtils;
import app.image.loader.StockViewUtil;

import android.os.Bundle;
import android.text.TextUtils;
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
 * The screen is driven through BaseActivity's getLayoutId, initData and initView hooks, and
 * replies arrive through the AuthHttpClient.ResultCallback methods below.
 */
public class MemoGbhdDetailActivity extends BaseActivity implements AuthHttpClient.ResultCallback {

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
    @BindView(R.id.name_list)
    public ListView nameList;
    @BindView(R.id.choose_list)
    public ListView chooseList;
    @BindView(R.id.hsl_content)
    public CusHorizontalScrollView hslContent;
    @BindView(R.id.mRefreshLayout)
    public SmartRefreshLayout mRefreshLayout;

    /**
     * mCode and mSecuCode go into each request, and mSecuName is used only in the stock button
     * label. All three are read from the intent in initView.
     */
    private String mCode, mSecuCode, mSecuName;
    /**
     * The next page to request, counted from 1. getGbhdDetail resets it to 1, and onSuccess raises
     * it only after a non-empty page.
     */
    private int page = 1;
    /**
     * Sent as the size parameter, held as a string for the request params.
     */
    private String pageSize = "20";
    private CommonAdapter<InvestmentMemoListBean.DataBean.ListBean> nameAdapter, contentAdapter;
    /**
     * Holds every loaded row in arrival order. Both adapters show the same rows, so the date at
     * position n belongs to the values at position n.
     */
    private List<InvestmentMemoListBean.DataBean.ListBean> dataList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_memo_list_detail_gbhd_layout;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Posts the first page. onSuccess calls both adapters without a null check, so initView
        // must have built them before the reply arrives.
        getGbhdDetail();
    }

    private void getGbhdDetail() {
        // With page at 1, onSuccess clears the old rows instead of appending.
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
        mCode = getIntent().getStringExtra("memo_code");
        mSecuCode = getIntent().getStringExtra("secu_code");
        mSecuName = getIntent().getStringExtra("secu_name");
        // The label is built from the name, " (", the code and ")".
        StringUtils.setStockInfoText(new StringBuilder().append(mSecuName).append(" ("), mSecuCode, ")", btnStockInfo);
        txtTitle.setText(R.string.gbhg_title);
        initRefresh();
        setListView();
        initList();
    }

    private void initRefresh() {
        mRefreshLayout.setEnableRefresh(false);
        // Pull-to-refresh is off, so load-more is the only gesture that sends requests.
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            loadMoreData();
            // Ends the spinner after 5000 ms if no reply comes. A successful reply for a later
            // page ends it sooner through finishLoadMore(true).
            mRefreshLayout.finishLoadMore(5000);
        });
    }

    /**
     * Unlike getGbhdDetail, this keeps page. After a first page of 20 rows, for example, it sends
     * current=2.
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
        // The first call builds the grid adapter and attaches it to chooseList; later calls only
        // rebind it to dataList.
        if (contentAdapter == null) {
            contentAdapter = new CommonAdapter<InvestmentMemoListBean.DataBean.ListBean>(this, R.layout.item_memo_gbhg_detail) {
                @Override
                public void convert(CommonViewHolder holder, InvestmentMemoListBean.DataBean.ListBean item, boolean isScrolling) {
                    // Issue volume is always passed through formatAmountCompact. The four fields
                    // below show "--" instead when they are null or empty.
                    holder.setText(R.id.txt_item_gbzs, NumberUtils.formatAmountCompact(item.getIssueVol()));
                    String issuePrice = item.getIssuePrice();//发行价格
                    String ratioInPriShare = item.getRatioInPriShare();//发行前
                    String ratioInPostShare = item.getRatioInPostShare();//发行后
                    String exDate = item.getExDate();
                    if (TextUtils.isEmpty(issuePrice)) {
                        holder.setText(R.id.txt_item_issue_price, "--");
                    } else {
                        holder.setText(R.id.txt_item_issue_price, item.getIssuePrice());
                    }
                    if (TextUtils.isEmpty(ratioInPriShare)) {
                        holder.setText(R.id.txt_item_ratio_in_pri_share, "--");
                    } else {
                        // The ratio is passed to multiplyToDecimal with "100" and 2, and "%" is
                        // appended to the result. The after-issue ratio below follows the same
                        // rule.
                        holder.setText(R.id.txt_item_ratio_in_pri_share, NumberUtils.multiplyToDecimal(ratioInPriShare, "100", 2) + "%");
                    }
                    if (TextUtils.isEmpty(ratioInPostShare)) {
                        holder.setText(R.id.txt_item_ratio_in_post_share, "--");
                    } else {
                        holder.setText(R.id.txt_item_ratio_in_post_share, NumberUtils.multiplyToDecimal(ratioInPostShare, "100", 2) + "%");
                    }

                    // The listing-date column is filled from the ex-date field.
                    if (TextUtils.isEmpty(exDate)) {
                        holder.setText(R.id.txt_item_shangshi_date, "--");
                    } else {
                        holder.setText(R.id.txt_item_shangshi_date, exDate);
                    }
                }
            };
            // chooseList holds the value grid, and nameList holds the date column.
            chooseList.setAdapter(contentAdapter);
        } else {
            contentAdapter.setDataList(dataList);
        }
    }

    private void setLvName() {
        if (nameAdapter == null) {
            nameAdapter = new CommonAdapter<InvestmentMemoListBean.DataBean.ListBean>(this, R.layout.item_memo_gbhg_detail_name) {
                @Override
                public void convert(CommonViewHolder holder, InvestmentMemoListBean.DataBean.ListBean item, boolean isScrolling) {
                    // The left column holds the initial announcement date, one cell per row,
                    // matching the rows of the grid.
                    holder.setText(R.id.txt_item_lssj, item.getInitialInfoPublDate());
                }
            };
            nameList.setAdapter(nameAdapter);
        } else {
            nameAdapter.setDataList(dataList);
        }
    }

    private void initList() {
        // Each list stores the other as its tag, and the two scroll views are registered with each
        // other in both directions, before the pair goes to syncListViewScroll.
        nameList.setTag(chooseList);
        chooseList.setTag(nameList);
        hslHeader.setSynHorizontalScrollView(hslContent);
        hslContent.setSynHorizontalScrollView(hslHeader);

        StockViewUtil.syncListViewScroll(nameList, chooseList);
    }

    @Override
    public void onSuccess(String result) {
        // A reply that checkResponseCode rejects leaves page and the rows unchanged.
        if (checkResponseCode(result)) {
            InvestmentMemoListBean listBean = AppUtils.fromJson(result, InvestmentMemoListBean.class);
            // page still holds the page just requested, so page > 1 marks a load-more reply.
            if (page > 1) {
                mRefreshLayout.finishLoadMore(true);
            }
            // A non-empty first page replaces all rows, and a later page is appended through
            // setDataMore; page then advances. For example, replies of 20 and 4 rows leave 24 rows
            // and page 3. An empty later page leaves page where it was.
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
                // For an empty first page, both adapters get the cleared dataList so no old rows
                // remain.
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
