/*
 * Shows a paged, sortable table of short-selling records beside a cycle chart, both loaded over
 * HTTP. initView sets up the day selector, the refresh and load-more handlers, and two paired
 * lists that share one data set. initData calls loadData, which fetches the cycle data and reloads
 * the list from page one. A sequence counter makes sure only the newest list request's reply is
 * applied. The page number advances only after a non-empty page arrives. Header taps go through
 * handleSort, which changes sortField and sortDirection and reloads from page one.
 */
package com.xn.WestBullStock.activity.recommended.sellshort;

import app.sellshort.listeners.SellShortClickFirst;
import app.sellshort.listeners.SellShortClickSecond;
import app.sellshort.listeners.SellShortCycleDateComparator;
import app.image.loader.NumberUtils;
import app.image.loader.StockViewUtil;
import app.net.ApiUrls;
import app.net.AuthHttpClient;
import app.stock.optional.AppUtils;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.activity.main.SearchActivity;
import com.xn.WestBullStock.adapter.CommonAdapter;
import com.xn.WestBullStock.adapter.CommonViewHolder;
import com.xn.WestBullStock.base.BaseActivity;
import com.xn.WestBullStock.bean.SellShortCycleBean;
import com.xn.WestBullStock.bean.SellShortListBean;
import com.xn.WestBullStock.view.CusHorizontalScrollView;
import com.xn.WestBullStock.view.MyListView;
import com.xn.WestBullStock.view.recommended.SellShortCycleView;

import java.util.Collections;

/**
 * The public view fields below are filled by the generated binding class and set back to null when
 * it unbinds.
 */
public class SellShortListActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    public ImageView btnBack;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.btn_refresh)
    public ImageView btnRefresh;
    @BindView(R.id.tv_colum1)
    public TextView tvColumn1;
    @BindView(R.id.iv_sort_1)
    public ImageView ivSort1;
    @BindView(R.id.tv_colum2)
    public TextView tvColumn2;
    @BindView(R.id.iv_sort_2)
    public ImageView ivSort2;
    @BindView(R.id.tv_colum3)
    public TextView tvColumn3;
    @BindView(R.id.iv_sort_3)
    public ImageView ivSort3;
    @BindView(R.id.tv_colum4)
    public TextView tvColumn4;
    @BindView(R.id.iv_sort_4)
    public ImageView ivSort4;
    @BindView(R.id.tv_colum5)
    public TextView tvColumn5;
    @BindView(R.id.iv_sort_5)
    public ImageView ivSort5;
    @BindView(R.id.tv_colum6)
    public TextView tvColumn6;
    @BindView(R.id.iv_sort_6)
    public ImageView ivSort6;
    @BindView(R.id.tv_colum7)
    public TextView tvColumn7;
    @BindView(R.id.iv_sort_7)
    public ImageView ivSort7;
    @BindView(R.id.tv_colum8)
    public TextView tvColumn8;
    @BindView(R.id.tv_colum9)
    public TextView tvColumn9;
    @BindView(R.id.tv_colum10)
    public TextView tvColumn10;
    @BindView(R.id.hsl_header)
    public CusHorizontalScrollView hslHeader;
    @BindView(R.id.name_list)
    public MyListView nameList;
    @BindView(R.id.choose_list)
    public MyListView chooseList;
    @BindView(R.id.hsl_content)
    public CusHorizontalScrollView hslContent;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.sell_short_cycle_view)
    public SellShortCycleView sellShortCycleView;

    /**
     * Values sent as the "order" parameter; onClick maps header columns one to seven onto SORT_1
     * to SORT_7 in that order.
     */
    private final String SORT_1 = "rate";
    private final String SORT_2 = "marketRate";
    private final String SORT_3 = "shortShares";
    private final String SORT_4 = "shortAmt";
    private final String SORT_5 = "volume";
    private final String SORT_6 = "aggRepShortPos";
    private final String SORT_7 = "shortRate";

    /**
     * Values sent as the "direction" parameter; handleSort switches between them when the same
     * column is tapped again.
     */
    private final int UP_DIRECT = 0;
    private final int DOWN_DIRECT = 1;

    /**
     * These three start in agreement (column one, SORT_1, descending), so a first tap on column
     * one switches straight to ascending.
     */
    private int sortDirection = DOWN_DIRECT;
    private String sortField = SORT_1;
    private int curId = R.id.tv_colum1;
    /**
     * Next page to request. refreshSellShort resets it to 1, and it is set to requestPage + 1 only
     * after a non-empty reply, so a failed or empty load-more asks for the same page again.
     */
    private int page = 1;
    /**
     * Incremented for each list request, and each reply is checked against it. Example: the page 2
     * request gets 4; a sort change then sends request 5; when reply 4 arrives it no longer
     * matches and is dropped.
     */
    private int listRequestSeq = 0;
    private int pageSize = 15;
    /**
     * Cycle length sent to the cycle endpoint; replaced by the day picked in the cycle view.
     */
    private int cycleDay = 60;
    /**
     * Both adapters receive the same list, so row N of the name column and row N of the data
     * columns describe the same record.
     */
    private CommonAdapter<SellShortListBean.DataBean.ListBean> nameAdapter;
    private CommonAdapter<SellShortListBean.DataBean.ListBean> contentAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sell_short_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        loadData();
    }

    @Override
    public void initView() {
        txtTitle.setText(getResources().getString(R.string.str_txt_title_text_6));
        btnRefresh.setImageResource(R.mipmap.img_search_top);
        btnRefresh.setVisibility(View.VISIBLE);
        // Picking a day reloads both the cycle chart and the list from page one, not just the
        // chart.
        sellShortCycleView.setDaySelectListener(new SellShortCycleView.IDaySelectListener() {
            @Override
            public void onSelected(int day) {
                cycleDay = day;
                loadData();
            }
        });
        initRefresh();
        setListView();
        initList();
    }

    private void initList() {
        // Each list stores the other as its tag, and each horizontal scroll view is given the
        // other. This pairs the fixed name column with the scrolling data columns, vertically and
        // horizontally.
        nameList.setTag(chooseList);
        chooseList.setTag(nameList);
        hslHeader.setSynHorizontalScrollView(hslContent);
        hslContent.setSynHorizontalScrollView(hslHeader);
        StockViewUtil.syncListViewScroll(nameList, chooseList);
    }

    private void initRefresh() {
        // pull-to-refresh listener
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Closes the refresh indicator after 5000 ms at the latest; a successful page-one
            // reply closes it earlier with finishRefresh(true).
            mRefreshLayout.finishRefresh(5000);
            loadData();
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Requests the current value of page, which already points past the last loaded
                // page; the 5000 ms close is the same fallback as for refresh.
                loadMore();
                ((SmartRefreshLayout) refreshLayout).finishLoadMore(5000);
            }
        });
        // Load-more starts switched off and is switched on only after a non-empty page arrives.
        mRefreshLayout.setNoMoreData(true);
    }

    private void loadData() {
        // The dialog is skipped during pull-to-refresh, because the refresh layout already shows
        // its own indicator.
        if (!mRefreshLayout.isRefreshing()) {
            showDialog();
        }
        getCycleData();
        refreshSellShort();
    }

    private void loadMore() {
        getSellShortList();
    }

    /**
     * Only the list is reset here; the cycle chart is not requested again, so sorting does not
     * reload the chart.
     */
    private void refreshSellShort() {
        page = 1;
        getSellShortList();
    }

    private void getSellShortList() {
        HttpParams params = new HttpParams();
        params.put("current", page);
        params.put("size", pageSize);
        params.put("direction", sortDirection);
        params.put("order", sortField);
        // Page and sequence are captured at send time, so the reply is judged against the state
        // when it was sent, not against later taps.
        final int requestPage = page;
        final int requestSeq = ++listRequestSeq;
        AuthHttpClient.getInstance().post(this, ApiUrls.SELL_SHORT_LIST, params, new AuthHttpClient.ResultCallback() {
            @Override
            public void onError() {

            }

            @Override
            public void onSuccess(String data) {
                if (requestSeq == listRequestSeq && checkResponseCode(data)) {
                    // The page is captured when the request is sent. Only the latest list
                    // request's response is applied.
                    if (requestPage == 1) {
                        mRefreshLayout.finishRefresh(true);
                    } else {
                        mRefreshLayout.finishLoadMore(true);
                    }
                    SellShortListBean bean = AppUtils.fromJson(data, SellShortListBean.class);
                    // A missing or empty list leaves both adapters as they are and switches
                    // load-more off.
                    if (bean.getData() != null && bean.getData().getList() != null && bean.getData().getList().size() > 0) {
                        // Page one goes through setDataList and later pages through setDataMore,
                        // called in the same order on both adapters.
                        if (requestPage == 1) {
                            nameAdapter.setDataList(bean.getData().getList());
                            contentAdapter.setDataList(bean.getData().getList());
                        } else {
                            nameAdapter.setDataMore(bean.getData().getList());
                            contentAdapter.setDataMore(bean.getData().getList());
                        }
                        // Example: the reply for page 2 sets page to 3, so the next load-more asks
                        // for page 3.
                        page = requestPage + 1;
                        mRefreshLayout.setNoMoreData(false);
                    } else {
                        mRefreshLayout.setNoMoreData(true);
                    }
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    private void getCycleData() {
        HttpParams params = new HttpParams();
        params.put("cycle", cycleDay);
        AuthHttpClient.getInstance().post(this, ApiUrls.SELL_SHORT_CYCLE, params, new AuthHttpClient.ResultCallback() {
            @Override
            public void onError() {

            }

            @Override
            public void onSuccess(String data) {
                if (checkResponseCode(data)) {
                    SellShortCycleBean bean = AppUtils.fromJson(data, SellShortCycleBean.class);
                    // The null check on sellShortCycleView covers a reply that arrives after
                    // unbind has cleared the field.
                    if (bean.getData() != null && bean.getData().getList() != null && bean.getData().getList().size() > 0 && sellShortCycleView != null) {
                        // The list is sorted in place with the date comparator before the view
                        // draws it.
                        Collections.sort(bean.getData().getList(), SellShortCycleDateComparator.INSTANCE);
                        sellShortCycleView.updateView(bean.getData().getList());
                    }
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    private void setListView() {
        setLvName();
        setLvContent();
    }

    /**
     * All seven arrows are reset first, so only the tapped column shows a direction. Example: with
     * column 1 active, tapping column 2 sorts descending; tapping column 2 again sorts ascending;
     * a third tap sorts descending. Every tap reloads from page one.
     */
    private void handleSort(int id, ImageView icon, String field) {
        ivSort1.setImageResource(R.mipmap.img_arrow_normal);
        ivSort2.setImageResource(R.mipmap.img_arrow_normal);
        ivSort3.setImageResource(R.mipmap.img_arrow_normal);
        ivSort4.setImageResource(R.mipmap.img_arrow_normal);
        ivSort5.setImageResource(R.mipmap.img_arrow_normal);
        ivSort6.setImageResource(R.mipmap.img_arrow_normal);
        ivSort7.setImageResource(R.mipmap.img_arrow_normal);
        sortField = field;
        if (id == curId) {
            if (sortDirection == UP_DIRECT) {
                sortDirection = DOWN_DIRECT;
                icon.setImageResource(R.mipmap.img_arrow_down);
            } else {
                sortDirection = UP_DIRECT;
                icon.setImageResource(R.mipmap.img_arrow_up);
            }
        } else {
            sortDirection = DOWN_DIRECT;
            icon.setImageResource(R.mipmap.img_arrow_down);
        }
        curId = id;
        refreshSellShort();
    }

    /**
     * Only columns one to seven are listed here, so headers eight to ten cannot be tapped to sort.
     */
    @OnClick({R.id.btn_back, R.id.btn_refresh, R.id.tv_colum1, R.id.tv_colum2, R.id.tv_colum3, R.id.tv_colum4, R.id.tv_colum5, R.id.tv_colum6, R.id.tv_colum7})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_refresh:
                // This button carries the search icon set in initView and opens SearchActivity
                // with a "fromPage" extra.
                Bundle bundle = new Bundle();
                bundle.putInt("fromPage", 2003);
                AppUtils.startActivity(this, SearchActivity.class, bundle);
                break;
            case R.id.tv_colum1:
                handleSort(v.getId(), ivSort1, SORT_1);
                break;
            case R.id.tv_colum2:
                handleSort(v.getId(), ivSort2, SORT_2);
                break;
            case R.id.tv_colum3:
                handleSort(v.getId(), ivSort3, SORT_3);
                break;
            case R.id.tv_colum4:
                handleSort(v.getId(), ivSort4, SORT_4);
                break;
            case R.id.tv_colum5:
                handleSort(v.getId(), ivSort5, SORT_5);
                break;
            case R.id.tv_colum6:
                handleSort(v.getId(), ivSort6, SORT_6);
                break;
            case R.id.tv_colum7:
                handleSort(v.getId(), ivSort7, SORT_7);
                break;
            default:
                break;
        }
    }

    private void setLvContent() {
        contentAdapter = new CommonAdapter<SellShortListBean.DataBean.ListBean>(this, R.layout.item_sell_short_list_content) {
            @Override
            public void convert(CommonViewHolder holder, SellShortListBean.DataBean.ListBean listBean, boolean isScrolling) {

                // Rows are striped by position: position 0 gives (0+1)%2 = 1 and takes bg_c, and
                // position 1 takes bg_b. The name adapter uses the same rule, so the stripes match
                // across both lists.
                if ((holder.getPosition() + 1) % 2 == 0) {
                    holder.getConvertView().setBackgroundColor(getResources().getColor(R.color.bg_b, null));
                } else {
                    holder.getConvertView().setBackgroundColor(getResources().getColor(R.color.bg_c, null));
                }
                // A new listener holding this row's bean is set on each bind, so a recycled row
                // view always opens the record it currently shows.
                holder.getConvertView().setOnClickListener(new SellShortClickSecond(SellShortListActivity.this, listBean));
                TextView tvcol1 = holder.getView(R.id.tv_colum1);
                TextView tvcol3 = holder.getView(R.id.tv_colum3);
                TextView tvcol4 = holder.getView(R.id.tv_colum4);
                TextView tvcol5 = holder.getView(R.id.tv_colum5);
                TextView tvcol6 = holder.getView(R.id.tv_colum6);
                TextView tvcol7 = holder.getView(R.id.tv_colum7);
                TextView tvcol8 = holder.getView(R.id.tv_colum8);
                TextView tvcol9 = holder.getView(R.id.tv_colum9);
                TextView tvcol10 = holder.getView(R.id.tv_colum10);
                TextView tvcol2 = holder.getView(R.id.tv_colum2);
                // The colour is reset to the no-data colour on every bind, so a recycled row does
                // not keep the previous record's colour. Only values containing "%" are
                // recoloured: for "-3.2%" the text "-3.2" is compared with "0", and the comparison
                // result picks the colour.
                tvcol10.setTextColor(mContext.getColor(R.color.chart_no_data_text));
                if (listBean.getShortProfitRate().contains("%")) {
                    tvcol10.setTextColor(AppUtils.getStatusBarColor(NumberUtils.compareString(listBean.getShortProfitRate().replace("%", ""), "0")));
                }
                tvcol10.setText(listBean.getShortProfitRate());
                tvcol2.setText(listBean.getMarketRate());
                tvcol1.setText(listBean.getRate());
                tvcol3.setText(listBean.getShortShares());
                tvcol4.setText(listBean.getShortAmt());
                tvcol5.setText(listBean.getVolume());
                tvcol6.setText(listBean.getAggRepShortPos());
                tvcol7.setText(listBean.getShortRate());
                tvcol8.setText(listBean.getShortDay());
                tvcol9.setText(listBean.getShortAvgCost());
            }
        };
        chooseList.setAdapter(contentAdapter);
    }

    private void setLvName() {
        nameAdapter = new CommonAdapter<SellShortListBean.DataBean.ListBean>(this, R.layout.item_sell_short_list_name) {
            @Override
            public void convert(CommonViewHolder holder, SellShortListBean.DataBean.ListBean listBean, boolean isScrolling) {
                TextView secAbbr = holder.getView(R.id.txt_name);
                TextView secuCode = holder.getView(R.id.secu_code);
                secAbbr.setText(listBean.getSecuAbbr());
                secuCode.setText(listBean.getSecuCode());
                if ((holder.getPosition() + 1) % 2 == 0) {
                    holder.getConvertView().setBackgroundColor(getResources().getColor(R.color.bg_b, null));
                } else {
                    holder.getConvertView().setBackgroundColor(getResources().getColor(R.color.bg_c, null));
                }
                // Long abbreviations get a smaller font: 8 characters take size 8, and 7 or fewer
                // take size 10. Both branches set a size so recycled rows are reset.
                if (listBean.getSecuAbbr().length() > 7) {
                    secAbbr.setTextSize(8);
                } else {
                    secAbbr.setTextSize(10);
                }
                holder.getConvertView().setOnClickListener(new SellShortClickFirst(SellShortListActivity.this, listBean));
            }
        };
        nameList.setAdapter(nameAdapter);
    }
}
