/*
 * Shows a stock's dividend distribution history as a two-part table: a fixed left column of fiscal
 * years beside horizontally scrollable detail columns, both fed from one shared list. The stock
 * code comes from the intent extra "code". initView wires pull-to-refresh, builds the two adapters
 * and pairs their scrolling, then initData runs the first request. getData replaces the rows with
 * page 1, and loadMoreData appends the page held in page and advances it. Both post to the same
 * dividend endpoint and change the table only when checkResponseCode accepts the response.
 */
package com.xn.WestBullStock.activity.industry;

import app.stock.optional.AppUtils;
import app.net.AuthHttpClient;
import app.net.ApiUrls;
import app.image.loader.StockViewUtil;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.adapter.CommonAdapter;
import com.xn.WestBullStock.adapter.CommonViewHolder;
import com.xn.WestBullStock.base.BaseActivity;
import com.xn.WestBullStock.bean.DividendDistributionBean;
import com.xn.WestBullStock.view.CusHorizontalScrollView;
import com.xn.WestBullStock.view.MyListView;

import java.util.ArrayList;
import java.util.List;

public class StockDividendDetailActivity extends BaseActivity {
    @BindView(R.id.btnBack)
    public ImageView btnBack;
    @BindView(R.id.txtTitle)
    public TextView txtTitle;
    @BindView(R.id.hslHeader)
    public CusHorizontalScrollView hslHeader;
    @BindView(R.id.nameList)
    public MyListView nameList;
    @BindView(R.id.chooseList)
    public MyListView chooseList;
    @BindView(R.id.hslContent)
    public CusHorizontalScrollView hslContent;
    @BindView(R.id.mRefreshLayout)
    public SmartRefreshLayout mRefreshLayout;//刷新组件
    /**
     * Security code sent as secucode in every request; it is null when the launching intent
     * carries no "code" extra.
     */
    private String mCode;
    /**
     * This is the 1-based page to request next. getData() requests page 1 and every non-empty
     * response advances it: after a first load of up to 30 rows it is 2.
     */
    private int page = 1;
    private int pageSize = 30;
    /**
     * Single backing list for both adapters, so row i of the name column and row i of the detail
     * columns describe the same entry.
     */
    private List<DividendDistributionBean.DataBean> dataList = new ArrayList<>();
    private CommonAdapter<DividendDistributionBean.DataBean> nameAdapter;
    private CommonAdapter<DividendDistributionBean.DataBean> contentAdapter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_stock_dividend_detail;
    }

    @Override
    public void initView() {
        mCode = getIntent().getStringExtra("code");
        txtTitle.setText(getResources().getString(R.string.txt_dividend_distribution));
        initRefresh();
        // setListView creates the adapters that both request callbacks write into, so it has to
        // run before any response arrives.
        setListView();
        initList();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getData();
    }


    @OnClick(R.id.btnBack)
    public void onClick() {
        finish();
    }

    private void getData() {
        int firstPage = 1;
        HttpParams httpParams = new HttpParams();
        httpParams.put("secucode", mCode);
        httpParams.put("current", firstPage);
        httpParams.put("size", pageSize);

        AuthHttpClient.getInstance().post(this, ApiUrls.DIVIDEND_DETAIL_URL, httpParams, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String response) {

                // Only an accepted response stops the refresh spinner early; for a
                // pull-to-refresh, the delayed finish set in the refresh listener covers the other
                // cases.
                if (checkResponseCode(response)){
                    mRefreshLayout.finishRefresh();
                    DividendDistributionBean bean = AppUtils.fromJson(response, DividendDistributionBean.class);
                    // An empty or missing data array leaves the current rows and page unchanged,
                    // so a refresh that returns nothing keeps showing the previous table.
                    if (bean.getData() != null && bean.getData().size() > 0) {
                        dataList.clear();
                        dataList.addAll(bean.getData());
                        nameAdapter.setDataList(dataList);
                        contentAdapter.setDataList(dataList);
                        // setNoMoreData(false) turns load-more back on after an earlier empty page
                        // had marked the end.
                        page = firstPage + 1;
                        mRefreshLayout.setNoMoreData(false);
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


    private void initList() {
        // Pairs the two lists (each list's tag is the other) and the header and content horizontal
        // scroll views in both directions, then passes both lists to
        // StockViewUtil.syncListViewScroll.
        nameList.setTag(chooseList);
        chooseList.setTag(nameList);
        hslHeader.setSynHorizontalScrollView(hslContent);
        hslContent.setSynHorizontalScrollView(hslHeader);
        StockViewUtil.syncListViewScroll(nameList, chooseList);
    }

    private void initRefresh() {

        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // finishRefresh(5000) schedules the spinner to close after five seconds even if no
            // accepted response arrives; a successful getData closes it sooner.
            mRefreshLayout.finishRefresh(5000);
            getData();
        });
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The load-more indicator gets the same five-second fallback, and an accepted response
            // in loadMoreData finishes it earlier.
            loadMoreData();
            ((SmartRefreshLayout) refreshLayout).finishLoadMore(5000);
        });
    }

    private void loadMoreData() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("secucode", mCode);
        // After the first load, page is 2, so the first pull past the bottom sends current=2 with
        // size=30.
        httpParams.put("current", page);
        httpParams.put("size", pageSize);

        AuthHttpClient.getInstance().post(this, ApiUrls.DIVIDEND_DETAIL_URL, httpParams, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String response) {

                if (checkResponseCode(response)){
                    mRefreshLayout.finishLoadMore(true);
                    DividendDistributionBean bean = AppUtils.fromJson(response, DividendDistributionBean.class);
                    if (bean.getData() != null && bean.getData().size() > 0) {
                        // New rows go into dataList and are also appended to each adapter with
                        // setDataMore. page advances only here, so a failed check or an empty
                        // reply does not skip a page.
                        dataList.addAll(bean.getData());
                        nameAdapter.setDataMore(bean.getData());
                        contentAdapter.setDataMore(bean.getData());
                        page++;
                        mRefreshLayout.setNoMoreData(false);
                    }else {
                        // An empty page marks the end, which stops further load-more triggers
                        // until a refresh calls setNoMoreData(false) again.
                        mRefreshLayout.setNoMoreData(true);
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


    private void setListView() {
        //设置列表内容
        setLvName();
        setLvContent();
    }

    //设置内容列表
    private void setLvContent() {
        if (contentAdapter == null) {
            contentAdapter = new CommonAdapter<DividendDistributionBean.DataBean>(this,
                    R.layout.item_list_dividen_content) {
                @Override
                public void convert(CommonViewHolder holder, final DividendDistributionBean.DataBean dataBean, boolean isScrolling) {
                    // Stripes rows by position: position 0 gives (0+1)%2 = 1 and table1, and
                    // position 1 gives 0 and table2, so the first, third and later odd rows use
                    // table1.
                    if ((holder.getPosition() + 1) % 2 == 0) {

                        holder.getConvertView().setBackgroundColor(getResources().getColor(R.color.table2, null));

                    } else {

                        holder.getConvertView().setBackgroundColor(getResources().getColor(R.color.table1, null));
                    }

                    TextView tvStatement = (TextView) holder.getView(R.id.tvColumn1);
                    tvStatement.setText(dataBean.getStatement());
                    // Long statements shrink to fit the cell: a 36-character statement is drawn at
                    // size 7, and one of 35 characters or fewer at size 10, in scaled pixels, the
                    // TextView default unit.
                    if (dataBean.getStatement().length() > 35) {
                        tvStatement.setTextSize(7);
                    } else {
                        tvStatement.setTextSize(10);
                    }


                    holder.setText(R.id.tvColumn2, dataBean.getProcess());
                    holder.setText(R.id.tvColumn3, dataBean.getReleaseTime());
                    holder.setText(R.id.tvColumn4, dataBean.getRecordDate());
                    holder.setText(R.id.tvColumn5, dataBean.getExDate());
                    holder.setText(R.id.tvColumn6, dataBean.getDividendPayableDate());


                }
            };
            chooseList.setAdapter(contentAdapter);
        } else {
            contentAdapter.setDataList(dataList);
        }


    }

    //设置名称列表
    private void setLvName() {
        if (nameAdapter == null) {
            nameAdapter = new CommonAdapter<DividendDistributionBean.DataBean>(this,
                    R.layout.item_list_dividend_name) {
                @Override
                public void convert(CommonViewHolder holder, final DividendDistributionBean.DataBean dataBean, boolean isScrolling) {

                    // The name column shows only the fiscal year and uses the same striping rule
                    // as the detail columns, so paired rows share a colour.
                    holder.setText(R.id.tvFiscalYear, dataBean.getFiscalYear());
                    if ((holder.getPosition() + 1) % 2 == 0) {

                        holder.getConvertView().setBackgroundColor(getResources().getColor(R.color.table2, null));

                    } else {

                        holder.getConvertView().setBackgroundColor(getResources().getColor(R.color.table1, null));
                    }
                }
            };
            nameList.setAdapter(nameAdapter);
        } else {
            nameAdapter.setDataList(dataList);
        }

    }
}
