/*
 * Shows one stock's daily money-flow history as a table with a fixed date column (nameList) beside
 * a horizontally scrolling column of amounts, price and change (chooseList), both filled from the
 * shared dataList. initView reads the code and name extras, attaches refresh and load-more
 * listeners, builds both adapters and links the scrolling views, and initData then sends the first
 * request. getStockMoneyFlowHis replaces the rows with page 1 at the current pageSize and resets
 * the page counter, while loadMoreData appends the page that counter names. The statistic view's
 * callback changes pageSize and reloads from the first page.
 */
package com.xn.WestBullStock.activity.moneyflow;

import app.moneyflow.listener.MoneyFlowLoadMoreListener;
import app.moneyflow.listener.MoneyFlowRefreshListener;
import app.stock.optional.AppUtils;
import app.net.ApiUrls;
import app.net.AuthHttpClient;
import app.image.loader.StockViewUtil;
import app.image.loader.NumberUtils;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.zaldavex.kchartlib.utils.DateUtil;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.activity.industry.StockDetailActivity;
import com.xn.WestBullStock.adapter.CommonAdapter;
import com.xn.WestBullStock.adapter.CommonViewHolder;
import com.xn.WestBullStock.base.BaseActivity;
import com.xn.WestBullStock.bean.StockMoneyFlowHisListBean;
import com.xn.WestBullStock.view.CusHorizontalScrollView;
import com.xn.WestBullStock.view.stockdetail.HistoryFundStatisticView;

import java.util.ArrayList;
import java.util.List;

public class MoneyFlowHistoryActivity extends BaseActivity {

    @BindView(R.id.btnBack)
    public ImageView btnBack;
    @BindView(R.id.txtTitle)
    public TextView txtTitle;
    @BindView(R.id.mRefreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.ll_stock_top)
    public LinearLayout ll_stock_top;
    @BindView(R.id.tv_stock_name_code)
    public TextView tv_stock_name_code;
    @BindView(R.id.view_history_fund)
    public HistoryFundStatisticView view_history_fund;

    @BindView(R.id.hslHeader)
    public CusHorizontalScrollView hslHeader;//头
    @BindView(R.id.nameList)
    public ListView nameList;
    @BindView(R.id.chooseList)
    public ListView chooseList;
    @BindView(R.id.hslContent)
    public CusHorizontalScrollView hslContent;
    private String mCode, mName;
    private CommonAdapter<StockMoneyFlowHisListBean.DataBean.ListBean> contentAdapter, nameAdapter;
    /**
     * Default page size, which the statistic view's callback can replace through setPageSize.
     */
    private final int SIZE_20 = 20;
    /**
     * Next page number for loadMoreData: set to 2 after each non-empty first-page load and raised
     * by one after each non-empty appended page, so an empty response leaves it unchanged.
     */
    private int page = 1;
    public int pageSize = SIZE_20;
    /**
     * One list backs both adapters, so the date row and the value row at the same index describe
     * the same record.
     */
    private List<StockMoneyFlowHisListBean.DataBean.ListBean> dataList = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.activity_money_flow_history;
    }

    /**
     * 初始化 左右联动ListView
     */
    private void initList() {
        // Each list carries the other in its tag, and each scroll view is given its partner, so
        // the date column, header and value columns are linked in both directions.
        nameList.setTag(chooseList);
        chooseList.setTag(nameList);
        hslHeader.setSynHorizontalScrollView(hslContent);
        hslContent.setSynHorizontalScrollView(hslHeader);
        //设置左右同步滑动
        StockViewUtil.syncListViewScroll(nameList, chooseList);
    }

    /**
     * 初始化 上拉加载listener 和 下拉刷新 listener
     */
    private void initRefresh() {
        //刷新监听
        mRefreshLayout.setOnRefreshListener(new MoneyFlowRefreshListener(MoneyFlowHistoryActivity.this));
        mRefreshLayout.setOnLoadMoreListener(new MoneyFlowLoadMoreListener(MoneyFlowHistoryActivity.this));
    }

    /**
     * Builds the name adapter before the content adapter; on a later call, each existing adapter
     * is only handed dataList.
     */
    private void setListView() {
        setLvName();
        setLvContent();
    }

    private void setLvContent() {
        // The adapter is created empty here; rows arrive later through setDataList or setDataMore
        // from the network callbacks.
        if (contentAdapter == null) {
            contentAdapter = new CommonAdapter<StockMoneyFlowHisListBean.DataBean.ListBean>(this, R.layout.item_money_flow_his_content) {
                @Override
                public void convert(CommonViewHolder holder, StockMoneyFlowHisListBean.DataBean.ListBean item, boolean selected) {
                    // Alternate row shading by position: position 0 gives (0+1)%2 = 1, so f9f9f9,
                    // and position 1 gives 2%2 = 0, so white; the date list uses the same rule so
                    // paired rows match.
                    if ((holder.getPosition() + 1) % 2 == 0)
                        holder.getConvertView().setBackgroundColor(getResources().getColor(R.color.white, null));
                    else
                        holder.getConvertView().setBackgroundColor(getResources().getColor(R.color.f9f9f9, null));
                    // Amounts are shown in compact form, but the colours below come from parsing
                    // the raw strings and comparing them with 0; parseDouble throws on a null or
                    // non-numeric value.
                    holder.setText(R.id.tv_total, NumberUtils.formatAmountCompact(item.getTotal()));
                    holder.setText(R.id.tv_main, NumberUtils.formatAmountCompact(item.getBigIn()));
                    holder.setText(R.id.tv_secondary, NumberUtils.formatAmountCompact(item.getMidIn()));
                    holder.setText(R.id.tv_reserve, NumberUtils.formatAmountCompact(item.getSmlIn()));
                    holder.setText(R.id.tv_price, item.getPrice());
                    holder.setText(R.id.tv_rate, item.getChange() + "%");

                    ((TextView) holder.getView(R.id.tv_total)).setTextColor(AppUtils.getStatusBarColor(NumberUtils.compareDouble(Double.parseDouble(item.getTotal()), 0.0)));
                    ((TextView) holder.getView(R.id.tv_main)).setTextColor(AppUtils.getStatusBarColor(NumberUtils.compareDouble(Double.parseDouble(item.getBigIn()), 0.0)));
                    ((TextView) holder.getView(R.id.tv_secondary)).setTextColor(AppUtils.getStatusBarColor(NumberUtils.compareDouble(Double.parseDouble(item.getMidIn()), 0.0)));
                    ((TextView) holder.getView(R.id.tv_reserve)).setTextColor(AppUtils.getStatusBarColor(NumberUtils.compareDouble(Double.parseDouble(item.getSmlIn()), 0.0)));

                    // Price and change share one colour, chosen by the sign of the change rather
                    // than of the price.
                    int rateColor = NumberUtils.compareDouble(Double.parseDouble(item.getChange()), 0.0);
                    ((TextView) holder.getView(R.id.tv_price)).setTextColor(AppUtils.getStatusBarColor(rateColor));
                    ((TextView) holder.getView(R.id.tv_rate)).setTextColor(AppUtils.getStatusBarColor(rateColor));
                }
            };
            chooseList.setAdapter(contentAdapter);
        } else {
            contentAdapter.setDataList(dataList);
        }

    }

    private void setLvName() {
        if (nameAdapter == null) {
            nameAdapter = new CommonAdapter<StockMoneyFlowHisListBean.DataBean.ListBean>(this, R.layout.item_money_flow_his_name) {
                @Override
                public void convert(CommonViewHolder holder, StockMoneyFlowHisListBean.DataBean.ListBean item, boolean selected) {
                    holder.setText(R.id.tv_name, DateUtil.longDateToShort(item.getTrdTime()));
                    if ((holder.getPosition() + 1) % 2 == 0)
                        holder.getConvertView().setBackgroundColor(getResources().getColor(R.color.white, null));
                    else
                        holder.getConvertView().setBackgroundColor(getResources().getColor(R.color.f9f9f9, null));
                }
            };
            nameList.setAdapter(nameAdapter);
        } else {
            nameAdapter.setDataList(dataList);
        }
    }

    /**
     * Takes the type reported by the statistic view and uses it directly as the request page size.
     */
    private void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public void initView() {
        // Both extras come from the launching Intent, and the header formats name first, then
        // code, into the stock_name_code string.
        mCode = getIntent().getStringExtra("code");
        mName = getIntent().getStringExtra("name");
        txtTitle.setText(getResources().getString(R.string.history_main_cash_flows));
        String stock_name_code = getResources().getString(R.string.stock_name_code);
        tv_stock_name_code.setText(String.format(stock_name_code, mName, mCode));
        // Listeners and adapters are set up here so that the first response, requested from
        // initData, finds both adapters ready to fill.
        initRefresh();
        setListView();
        initList();
        // Picking a period in the statistic view changes pageSize and reloads from page 1.
        view_history_fund.setDataGain(new HistoryFundStatisticView.IDataGain() {
            @Override
            public void getData(int type) {
                setPageSize(type);
                getStockMoneyFlowHis();
            }
        });
    }

    /**
     * 查询资金流向历史 接口
     */
    public void getStockMoneyFlowHis() {
        // The blocking dialog is skipped during pull-to-refresh, where the refresh layout already
        // shows its own progress.
        if (!mRefreshLayout.isRefreshing()) {
            showDialog();
        }
        // Always asks for page 1, so a success replaces the list instead of appending to it.
        int firstPage = 1;
        HttpParams params = new HttpParams();
        params.put("pageNumber", firstPage);
        params.put("pageSize", pageSize);
        params.put("secucode", mCode);

        AuthHttpClient.getInstance().get(MoneyFlowHistoryActivity.this, ApiUrls.MONEY_FLOW_HISTORY_URL, params, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String response) {
                if (checkResponseCode(response)) {
                    mRefreshLayout.finishRefresh(true);
                    StockMoneyFlowHisListBean bean = AppUtils.fromJson(response, StockMoneyFlowHisListBean.class);
                    // Only a non-empty list replaces the rows and sets page to 2; an empty or
                    // missing list keeps the rows already shown.
                    if (bean.getData() != null && bean.getData().getList() != null && bean.getData().getList().size() > 0) {
                        dataList.clear();
                        dataList.addAll(bean.getData().getList());
                        // The statistic view gets the same list together with the page size that
                        // produced it.
                        view_history_fund.updateData(bean.getData().getList(), pageSize);
                        nameAdapter.setDataList(dataList);
                        contentAdapter.setDataList(dataList);
                        page = firstPage + 1;
                    }
                }
            }

            @Override
            public void onError() {
                mRefreshLayout.finishRefresh(true);
            }

            @Override
            public void onFinish() {
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Loads the first page when the screen opens.
        getStockMoneyFlowHis();
    }

    /**
     * 加载更多
     */
    public void loadMoreData() {
        // Uses the counter kept by the first-page load, e.g. 2 right after a refresh, then 3 after
        // one successful append.
        HttpParams params = new HttpParams();
        params.put("pageNumber", page);
        params.put("pageSize", pageSize);
        params.put("secucode", mCode);
        AuthHttpClient.getInstance().get(MoneyFlowHistoryActivity.this, ApiUrls.MONEY_FLOW_HISTORY_URL, params, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String response) {
                if (checkResponseCode(response)) {
                    mRefreshLayout.finishLoadMore(true);
                    StockMoneyFlowHisListBean bean = AppUtils.fromJson(response, StockMoneyFlowHisListBean.class);
                    if (bean.getData() != null && bean.getData().getList() != null && bean.getData().getList().size() > 0) {
                        // New rows go into dataList and are also passed to each adapter's
                        // setDataMore; the statistic view is not updated on append.
                        dataList.addAll(bean.getData().getList());
                        nameAdapter.setDataMore(bean.getData().getList());
                        contentAdapter.setDataMore(bean.getData().getList());
                        page++;
                    }
                }
            }

            @Override
            public void onError() {
                // On error the load-more indicator is closed so the user can pull again, and page
                // stays the same.
                mRefreshLayout.finishLoadMore(true);
            }

            @Override
            public void onFinish() {
            }
        });
    }

    @OnClick({R.id.btnBack, R.id.ll_stock_top})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                finish();
                break;
            case R.id.ll_stock_top:
                // The detail screen receives only the code, under the same "code" key this
                // activity reads.
                Bundle bundle = new Bundle();
                bundle.putString("code", mCode);
                AppUtils.startActivity(this, StockDetailActivity.class, bundle);
                break;
        }
    }
}
