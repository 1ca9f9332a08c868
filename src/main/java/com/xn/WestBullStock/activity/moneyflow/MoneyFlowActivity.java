/*
 * Shows a market money-flow chart above a paged, sortable table of per-stock flows. The table is
 * split into a fixed name column and a horizontally scrollable figures column. initData fires two
 * independent requests: one feeds the chart, and the other loads page one of the table into
 * dataList, which both list adapters display so that rows line up by position. Pull-to-refresh
 * repeats both requests, load-more appends the next page, and tapping a sort header changes
 * sortField and sortDirection and then reloads from page one. dataList, page and the sort pair are
 * the shared state, and a row tap uses its position in dataList to open a history screen for that
 * stock.
 */
package com.xn.WestBullStock.activity.moneyflow;

import app.stock.optional.AppUtils;
import app.net.ApiUrls;
import app.net.AuthHttpClient;
import app.image.loader.NumberUtils;
import app.image.loader.StockViewUtil;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.activity.main.SearchActivity;
import com.xn.WestBullStock.adapter.CommonAdapter;
import com.xn.WestBullStock.adapter.CommonViewHolder;
import com.xn.WestBullStock.base.BaseActivity;
import com.xn.WestBullStock.bean.HsMoneyFlowRealTimeBean;
import com.xn.WestBullStock.bean.StockMoneyFlowListBean;
import com.xn.WestBullStock.view.CusHorizontalScrollView;
import com.xn.WestBullStock.view.linechart.HSMoneyFlowChartView;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe : 资金流向页面
 */
public class MoneyFlowActivity extends BaseActivity {

    /**
     * All these view fields are filled by MoneyFlowActivity_ViewBinding and set back to null by
     * its unbind, so they hold views only while the activity is bound.
     */
    @BindView(R.id.btn_back)
    public ImageView btnBack;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.chart_view)
    public HSMoneyFlowChartView chartView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.hsl_header)
    public CusHorizontalScrollView hslHeader;
    @BindView(R.id.name_list)
    public ListView nameList;
    @BindView(R.id.choose_list)
    public ListView chooseList;
    @BindView(R.id.hsl_content)
    public CusHorizontalScrollView hslContent;
    @BindView(R.id.btn_refresh)
    public ImageView btnRefresh;
    @BindView(R.id.img_total)
    public ImageView imgTotal;
    @BindView(R.id.ll_total)
    public LinearLayout llTotal;
    @BindView(R.id.img_big)
    public ImageView imgBig;
    @BindView(R.id.ll_big)
    public LinearLayout llBig;
    @BindView(R.id.img_mid)
    public ImageView imgMid;
    @BindView(R.id.ll_mid)
    public LinearLayout llMid;
    @BindView(R.id.img_sml)
    public ImageView imgSml;
    @BindView(R.id.ll_sml)
    public LinearLayout llSml;

    /**
     * The four SORT_ values are sent unchanged as the "order" request parameter; updateSortStatus
     * also compares them with sortField to tell a repeat tap on a column from a tap on a new one.
     */
    private final String SORT_TOTAL = "totalNet";   //总净额
    private final String SORT_BIG = "bigIn";        //主力流入/净流入
    private final String SORT_MID = "midIn";
    private final String SORT_SML = "smlIn";
    /**
     * UP_DIRECT and DOWN_DIRECT are sent as the "direction" parameter; only these two values are
     * ever assigned to sortDirection.
     */
    private final int UP_DIRECT = 0;    // 上升
    private final int DOWN_DIRECT = 1;  // 下降
    private int sortDirection = DOWN_DIRECT;  // 默认降序
    private String sortField = "";  // 为空时不传排序参数
    /**
     * Next page number to request: getSingleStockMoneyFlow resets it to 1 and each non-empty
     * response adds 1, so once the first page loads it is 2 and load-more asks for page 2.
     */
    private int page = 1;
    private int pageSize = 20;

    private CommonAdapter<StockMoneyFlowListBean.DataBean.ListBean> nameAdapter;
    private CommonAdapter<StockMoneyFlowListBean.DataBean.ListBean> contentAdapter;
    /**
     * Backing rows for both adapters and for row taps; it must grow in step with the adapters so
     * that a ListView position points at the same stock here.
     */
    private List<StockMoneyFlowListBean.DataBean.ListBean> dataList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_money_flow;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The two requests are independent and asynchronous, and either may finish first.
        getHSMoneyFlowData();
        getSingleStockMoneyFlow();
    }

    @Override
    public void initView() {
        txtTitle.setText(getResources().getString(R.string.money_flow_model));

        // The right-hand button is shown with a search icon, and onClick routes it to
        // SearchActivity rather than reloading the screen.
        btnRefresh.setVisibility(View.VISIBLE);
        btnRefresh.setImageResource(R.drawable.find_icon);

        // The adapters created here are later called from the list request callbacks without a
        // null check.
        initRefresh();
        setListView();
        initList();

        // Both columns share one click handler because row i of either list is entry i of
        // dataList.
        chooseList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                getOnItemClick(position);
            }
        });

        nameList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                getOnItemClick(position);
            }
        });
    }

    @OnClick({R.id.btn_back, R.id.btn_refresh, R.id.ll_total, R.id.ll_big, R.id.ll_mid, R.id.ll_sml})
    public void onClick(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_refresh:
                bundle = new Bundle();
                bundle.putInt("fromPage", 2001);
                AppUtils.startActivity(MoneyFlowActivity.this, SearchActivity.class, bundle);
                break;
            // Each header row passes its own sort field and its own arrow image; updateSortStatus
            // resets the other arrows.
            case R.id.ll_total:
                updateSortStatus(SORT_TOTAL, imgTotal);
                break;
            case R.id.ll_big:
                updateSortStatus(SORT_BIG, imgBig);
                break;
            case R.id.ll_mid:
                updateSortStatus(SORT_MID, imgMid);
                break;
            case R.id.ll_sml:
                updateSortStatus(SORT_SML, imgSml);
                break;
        }
    }

    /**
     * 初始化刷新组件
     */
    private void initRefresh() {
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // finishRefresh(5000) closes the header after at most five seconds; the list request's
            // callbacks close it sooner with finishRefresh(true), while the chart request does not
            // touch it.
            mRefreshLayout.finishRefresh(5000);
            getHSMoneyFlowData();
            getSingleStockMoneyFlow();
        });

        // loadMoreData reads the current page value, so it asks for the page after the last one
        // that loaded; finishLoadMore(5000) caps the footer at five seconds if no callback closes
        // it first.
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            loadMoreData();
            ((SmartRefreshLayout) refreshLayout).finishLoadMore(5000);
        });
    }

    /**
     * 设置Listview
     */
    private void setListView() {
        setLvName();
        setLvContent();
    }

    private void setLvName() {
        // The adapter is built and attached only once; later calls just hand it dataList.
        if (nameAdapter == null) {
            nameAdapter = new CommonAdapter<StockMoneyFlowListBean.DataBean.ListBean>(this, R.layout.item_money_flow_left) {
                @Override
                public void convert(CommonViewHolder holder, StockMoneyFlowListBean.DataBean.ListBean entity, boolean isChecked) {
                    holder.setText(R.id.txt_abbr, entity.getSecuAbbr());
                    holder.setText(R.id.txt_code, entity.getSecuCode());
                    // Positions are zero-based, so rows 1, 3, 5 get item_bg4 and rows 0, 2, 4 get
                    // item_bg5; setLvContent uses the same rule so both columns stripe alike.
                    if ((holder.getPosition() + 1) % 2 == 0) {
                        holder.getConvertView().setBackgroundColor(getResources().getColor(R.color.item_bg4, null));
                    } else {
                        holder.getConvertView().setBackgroundColor(getResources().getColor(R.color.item_bg5, null));
                    }
                }
            };
            nameList.setAdapter(nameAdapter);
        } else {
            nameAdapter.setDataList(dataList);
        }
    }

    private void setLvContent() {
        if (contentAdapter == null) {
            contentAdapter = new CommonAdapter<StockMoneyFlowListBean.DataBean.ListBean>(this, R.layout.item_fount_flow_content) {
                @SuppressLint("SetTextI18n")
                @Override
                public void convert(CommonViewHolder holder, StockMoneyFlowListBean.DataBean.ListBean entity, boolean isChecked) {
                    if ((holder.getPosition() + 1) % 2 == 0) {
                        holder.getConvertView().setBackgroundColor(getResources().getColor(R.color.item_bg4, null));
                    } else {
                        holder.getConvertView().setBackgroundColor(getResources().getColor(R.color.item_bg5, null));
                    }

                    // The four amounts are shown in compact form, while their colours below are
                    // chosen from the raw strings parsed as doubles.
                    holder.setText(R.id.txt_total, NumberUtils.formatAmountCompact(entity.getTotalNet()));
                    holder.setText(R.id.txt_big, NumberUtils.formatAmountCompact(entity.getBigIn()));
                    holder.setText(R.id.txt_mid, NumberUtils.formatAmountCompact(entity.getMidIn()));
                    holder.setText(R.id.txt_sml, NumberUtils.formatAmountCompact(entity.getSmlIn()));
                    holder.setText(R.id.txt_price, entity.getPrice());
                    holder.setText(R.id.txt_change, entity.getChange() + "%");

                    TextView txtTotal = (TextView) holder.getView(R.id.txt_total);
                    TextView txtBig = (TextView) holder.getView(R.id.txt_big);
                    TextView txtMid = (TextView) holder.getView(R.id.txt_mid);
                    TextView txtSml = (TextView) holder.getView(R.id.txt_sml);
                    TextView txtPrice = (TextView) holder.getView(R.id.txt_price);
                    TextView txtChange = (TextView) holder.getView(R.id.txt_change);
                    // Each amount's colour comes from comparing its parsed value with 0.0, and
                    // AppUtils.getStatusBarColor maps that comparison result to a colour.
                    txtTotal.setTextColor(AppUtils.getStatusBarColor(NumberUtils.compareDouble(Double.parseDouble(entity.getTotalNet()), 0.0)));
                    txtBig.setTextColor(AppUtils.getStatusBarColor(NumberUtils.compareDouble(Double.parseDouble(entity.getBigIn()), 0.0)));
                    txtMid.setTextColor(AppUtils.getStatusBarColor(NumberUtils.compareDouble(Double.parseDouble(entity.getMidIn()), 0.0)));
                    txtSml.setTextColor(AppUtils.getStatusBarColor(NumberUtils.compareDouble(Double.parseDouble(entity.getSmlIn()), 0.0)));
                    // Price is coloured by the sign of the change percentage rather than by its
                    // own value, so price and change always share one colour.
                    int compare = NumberUtils.compareDouble(Double.parseDouble(entity.getChange()), 0.0);
                    txtPrice.setTextColor(AppUtils.getStatusBarColor(compare));
                    txtChange.setTextColor(AppUtils.getStatusBarColor(compare));

                }
            };
            chooseList.setAdapter(contentAdapter);
        } else {
            contentAdapter.setDataList(dataList);
        }
    }

    /**
     * 初始化ListView的滑动监听
     */
    private void initList() {
        // Each list stores its partner as its tag, pairing the two columns.
        nameList.setTag(chooseList);
        chooseList.setTag(nameList);

        /** 设置水平滚动同步 */
        hslHeader.setSynHorizontalScrollView(hslContent);
        // Header and body scroll views are linked both ways, so dragging either moves the other
        // and the column headings stay over their figures.
        hslContent.setSynHorizontalScrollView(hslHeader);

        /** 设置垂直滚动同步 */
        StockViewUtil.syncListViewScroll(nameList, chooseList);
    }

    /**
     * 请求沪深两市资金流向数据
     */
    private void getHSMoneyFlowData() {
        // No parameters are sent; the chart is updated only when the response list is non-empty,
        // so an empty or failed response leaves the previous chart drawn.
        HttpParams params = new HttpParams();
        AuthHttpClient.getInstance().get(this, ApiUrls.HS_MONEY_FLOW_URL, params, new AuthHttpClient.ResultCallback() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onError() {
            }

            @Override
            public void onSuccess(String data) {
                HsMoneyFlowRealTimeBean bean = AppUtils.fromJson(data, HsMoneyFlowRealTimeBean.class);
                if (bean.getData() != null) {
                    if (bean.getData().getList() != null && bean.getData().getList().size() > 0) {
                        chartView.updateView(bean.getData().getList());
                    }
                }
            }
        });
    }

    /**
     * 个股资金实时流动列表
     */
    private void getSingleStockMoneyFlow() {
        // Always restarts from page 1, so refreshes and sort changes replace the table with the
        // first page under the current sort.
        page = 1;

        HttpParams params = new HttpParams();
        params.put("current", page, new boolean[0]);       // 当前页
        params.put("size", pageSize, new boolean[0]);             // 页大小
        // Direction and order are added together and only after a header has been tapped; before
        // that the request carries neither, and sortDirection's default has no effect.
        if (!TextUtils.isEmpty(sortField)) {
            params.put("direction", sortDirection, new boolean[0]);     // 排序方向
            params.put("order", sortField, new boolean[0]);         // 排序字段
        }

        AuthHttpClient.getInstance().post(this, ApiUrls.STOCK_MONEY_FLOW_LIST_URL, params, new AuthHttpClient.ResultCallback() {
            @Override
            public void onFinish() {
            }

            @Override
            public void onError() {
                // The same finishRefresh(true) call runs on both error and success, so both outcomes
                // leave the layout in the same state.
                mRefreshLayout.finishRefresh(true);
            }

            @Override
            public void onSuccess(String data) {
                mRefreshLayout.finishRefresh(true);
                StockMoneyFlowListBean bean = AppUtils.fromJson(data, StockMoneyFlowListBean.class);
                if (bean.getData() != null) {
                    if (bean.getData().getList() != null && bean.getData().getList().size() > 0) {
                        // Old rows are cleared only once a non-empty page arrives, so an empty
                        // response keeps the current table; page then moves from 1 to 2.
                        dataList.clear();
                        dataList.addAll(bean.getData().getList());
                        nameAdapter.setDataList(dataList);
                        contentAdapter.setDataList(dataList);
                        page++;
                    }
                }
            }
        });
    }

    /**
     * 加载更多资金流动的数据
     */
    private void loadMoreData() {
        HttpParams params = new HttpParams();
        params.put("current", page, new boolean[0]);
        params.put("size", pageSize, new boolean[0]);
        if (!TextUtils.isEmpty(sortField)) {
            params.put("direction", sortDirection, new boolean[0]);     // 排序方向
            params.put("order", sortField, new boolean[0]);         // 排序字段
        }

        AuthHttpClient.getInstance().post(this, ApiUrls.STOCK_MONEY_FLOW_LIST_URL, params, new AuthHttpClient.ResultCallback() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onError() {
                // The same finishLoadMore(true) call runs on both error and success.
                mRefreshLayout.finishLoadMore(true);
            }

            @Override
            public void onSuccess(String data) {
                mRefreshLayout.finishLoadMore(true);
                StockMoneyFlowListBean bean = AppUtils.fromJson(data, StockMoneyFlowListBean.class);
                if (bean.getData() != null) {
                    if (bean.getData().getList() != null && bean.getData().getList().size() > 0) {
                        // New rows are appended to dataList and passed to both adapters with
                        // setDataMore, keeping positions aligned; an empty page leaves page
                        // unchanged, so the next load-more requests the same page again.
                        dataList.addAll(bean.getData().getList());
                        nameAdapter.setDataMore(bean.getData().getList());
                        contentAdapter.setDataMore(bean.getData().getList());
                        page++;
                    }
                }
            }
        });
    }

    /**
     * 更新排序状态
     */
    private void updateSortStatus(String selectStatus, ImageView view) {
        // A tap that NumberUtils.isFastClick flags is dropped before any icon or sort state
        // changes.
        if (NumberUtils.isFastClick()) {
            return;
        }

        // All arrows are reset first, so only the tapped column shows a direction.
        imgTotal.setImageResource(R.drawable.sort_icon);
        imgBig.setImageResource(R.drawable.sort_icon);
        imgMid.setImageResource(R.drawable.sort_icon);
        imgSml.setImageResource(R.drawable.sort_icon);
        // Example: the first tap on a column sets DOWN_DIRECT, a second tap on the same column
        // switches to UP_DIRECT, and a third returns to DOWN_DIRECT; tapping a different column
        // always starts at DOWN_DIRECT.
        if (sortField.equals(selectStatus)) {
            if (sortDirection == UP_DIRECT) {
                sortDirection = DOWN_DIRECT;    // 排序方向，降序
                view.setImageResource(R.drawable.sort_down_icon);
            } else {
                sortDirection = UP_DIRECT;  // 升序
                view.setImageResource(R.drawable.sort_up_icon);
            }
        } else {
            sortDirection = DOWN_DIRECT;
            view.setImageResource(R.drawable.sort_down_icon);
        }
        sortField = selectStatus;
        getSingleStockMoneyFlow();
    }

    /**
     * position comes from either ListView and indexes dataList directly; the stock's code and
     * abbreviation go to MoneyFlowHistoryActivity under "code" and "name".
     */
    private void getOnItemClick(int position) {
        Bundle bundle = new Bundle();
        bundle.putString("code", dataList.get(position).getSecuCode());
        bundle.putString("name", dataList.get(position).getSecuAbbr());
        AppUtils.startActivity(this, MoneyFlowHistoryActivity.class, bundle);
    }
}
