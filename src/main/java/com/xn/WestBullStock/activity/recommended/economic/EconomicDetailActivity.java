/*
 * Shows one economic indicator as a chart over a selectable cycle plus a paged table with a title
 * and an info block; the indicator comes from the "code" and "name" extras. initView wires the
 * chart's date picker, the refresh layout and three list adapters, and initData then calls
 * loadData to fire the chart request and the first table page. Each table row feeds two adapters
 * at once: nameList draws column 0 and contentList draws the remaining columns. Both lists must
 * therefore receive the same rows in the same order to stay aligned. Pull-to-refresh reloads both
 * parts, and load-more appends table pages.
 */
package com.xn.WestBullStock.activity.recommended.economic;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import common.device.info.DeviceInfoUtils;
import app.net.ApiUrls;
import app.net.AuthHttpClient;
import app.image.loader.NumberUtils;
import app.stock.optional.AppUtils;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.zaldavex.kchartlib.utils.ViewUtil;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.adapter.CommonAdapter;
import com.xn.WestBullStock.adapter.CommonViewHolder;
import com.xn.WestBullStock.base.BaseActivity;
import com.xn.WestBullStock.bean.EconomicDetailChartBean;
import com.xn.WestBullStock.bean.EconomicDetailListBean;
import com.xn.WestBullStock.view.MyListView;
import com.xn.WestBullStock.view.linechart.EconomicChartView;

import java.util.List;

public class EconomicDetailActivity extends BaseActivity {
    @BindView(R.id.btnBack)
    public ImageView btnBack;
    @BindView(R.id.txtTitle)
    public TextView txtTitle;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.info_list)
    public MyListView infoList;
    private CommonAdapter<EconomicDetailListBean.DataBean.InfoBean> infoAdapter;
    @BindView(R.id.name_list)
    public MyListView nameList;
    @BindView(R.id.content_list)
    public MyListView contentList;
    private CommonAdapter<List<String>> nameAdapter;
    private CommonAdapter<List<String>> contentAdapter;
    @BindView(R.id.mRefreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.ecView)
    public EconomicChartView ecView;
    @BindView(R.id.ivMore)
    public ImageView ivMore;
    private String name, code;
    /**
     * Next table page to request. refreshListData resets it to 1, and it advances only after a
     * page returns rows.
     */
    private int page = 1;
    private int pageSize = 15;
    /**
     * cycle and chartType form the chart query. They start as empty and "chart", take the first
     * cycle_list entry on the first chart reply, and after that come from the chart's date picker.
     */
    private String cycle = "";
    private String chartType = "chart";
    private int text_1Color,text_3Color;
    /**
     * Set once, on the first chart reply that carries a non-empty cycle_list. After that every
     * reply is drawn instead of being used to pick a default cycle.
     */
    private boolean isHaveCycle = false;
    /**
     * Used to share the width beside the name column among a row's value columns.
     */
    private int screenWidth;

    @Override
    public int getLayoutId() {
        return R.layout.activity_economic_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        loadData();
    }

    @Override
    public void initView() {
        code = getIntent().getStringExtra("code");
        name = getIntent().getStringExtra("name");
        txtTitle.setText(name);
        text_1Color = getColor(R.color.color_font_1);
        text_3Color = getColor(R.color.color_font_3);
        screenWidth = DeviceInfoUtils.getScreenWidth(this);
        // Picking a range in the chart stores its cycle and type and refetches only the chart; the
        // table is left untouched.
        ecView.setDateSelectListener((cycle, item) -> {
            EconomicDetailActivity.this.cycle = cycle;
            chartType = item;
            getChartData();
        });
        initRefresh();
        initAdapter();
    }

    @OnClick(R.id.btnBack)
    public void onClick() {
        finish();
    }

    private void initRefresh() {
        // 下拉刷新
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // The 5000 is a delay, so the header closes after 5 s even when the request fails,
            // because onError does nothing. A successful first page closes it earlier through
            // finishRefresh(true).
            mRefreshLayout.finishRefresh(5000);
            loadData();
        });
        // 加载更多
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The footer likewise closes after 5 s at the latest; a successful later page
                // closes it sooner with finishLoadMore(true).
                loadMore();
                ((SmartRefreshLayout)refreshLayout).finishLoadMore(5000);
            }
        });
        // Load-more stays off until a page comes back with rows, which turns it on in getListData.
        mRefreshLayout.setNoMoreData(true);
    }

    private void initAdapter() {
        // 信息列表
        infoAdapter = new CommonAdapter<EconomicDetailListBean.DataBean.InfoBean>(this, R.layout.adapter_economic_recommend) {
            @Override
            public void convert(CommonViewHolder holder, EconomicDetailListBean.DataBean.InfoBean infoBean, boolean noScroll) {
                TextView tvThree = (TextView) holder.getView(R.id.tvThree);
                // Plain values use text_1Color. A value containing "%" is compared against "0"
                // with the sign removed, and AppUtils.getStatusBarColor turns the result into the
                // color. For example, "-1.2%" compares "-1.2" with "0".
                int curColor = text_1Color;
                if (infoBean.getValue().contains("%")){
                    int i = NumberUtils.compareString(infoBean.getValue().replace("%",""), "0");
                    curColor = AppUtils.getStatusBarColor(i);
                }
                // The name and the value share one TextView, with the name in text_3Color and the
                // value in curColor.
                tvThree.setText(AppUtils.buildColoredText(new String[]{infoBean.getName()+":  ", infoBean.getValue()},
                        new int[]{text_3Color, curColor}));
            }
        };
        infoList.setAdapter(infoAdapter);

        // 名称
        nameAdapter = new CommonAdapter<List<String>>(this, R.layout.adapter_economic_name) {
            @Override
            public void convert(CommonViewHolder holder, List<String> infoBean, boolean noScroll) {
                TextView tvLeft = (TextView) holder.getView(R.id.tvLeft);
                if (infoBean != null && infoBean.size() > 0){
                    // Column 0 of the row is its label; a blank label shows "--".
                    tvLeft.setText(TextUtils.isEmpty(infoBean.get(0)) ? "--" : infoBean.get(0));
                }
                // 设置item行背景
                if (holder.getPosition()%2 == 0){
                    holder.getConvertView().setBackgroundColor(getResources().getColor(R.color.eco_item_color_1, null));
                }else{
                    holder.getConvertView().setBackgroundColor(getResources().getColor(R.color.eco_item_color_2, null));
                }
                // 字体颜色
                if (holder.getPosition() == 0) {
                    tvLeft.setTextSize(12);
                    tvLeft.setTextColor(text_3Color);
                    tvLeft.setTypeface(null, Typeface.NORMAL);
                } else {
                    if (tvLeft.getText().length() > 10){
                        tvLeft.setTextSize(8);
                    }else{
                        tvLeft.setTextSize(10);
                    }
                    tvLeft.setTextColor(text_1Color);
                    tvLeft.setTypeface(null, Typeface.BOLD);
                }
            }
        };
        nameList.setAdapter(nameAdapter);

        contentAdapter = new CommonAdapter<List<String>>(this, R.layout.adapter_economic_content) {
            @Override
            public void convert(CommonViewHolder holder, List<String> infoBean, boolean noScroll) {
                LinearLayout llRight = (LinearLayout) holder.getView(R.id.llContent);
                // Cells are rebuilt on every bind because a recycled row may have had a different
                // column count.
                llRight.removeAllViews();
                if (infoBean != null && infoBean.size() > 0){
                    int defWidth = ViewUtil.Dp2Px(mContext,97);
                    // Each value column is 97dp wide. A row with at most two value columns (size
                    // <= 3) instead splits the screen width minus 97dp: screenWidth 1080 px at
                    // density 3 gives (1080 - 291) / 2 = 394 px. Math.max keeps the divisor at 1
                    // for a one-element row.
                    if (infoBean.size() <= 3){
                        defWidth = (screenWidth - defWidth)/Math.max(1,infoBean.size()-1);
                    }
                    // Starts at 1 because nameAdapter draws column 0.
                    for (int j=1;j<infoBean.size();j++) {
                        String info = infoBean.get(j);
                        TextView textView = new TextView(mContext);
                        textView.setText(TextUtils.isEmpty(info) ? "--" : info);
                        textView.setWidth(defWidth);
                        textView.setGravity(Gravity.RIGHT);
                        // 字体颜色
                        if (holder.getPosition() == 0) {
                            textView.setTextSize(12);
                            textView.setTextColor(text_3Color);
                        } else {
                            int curColor = text_1Color;
                            if (info != null && info.contains("%")){
                                int i = NumberUtils.compareString(info.replace("%",""), "0");
                                curColor = AppUtils.getStatusBarColor(i);
                            }
                            textView.setTextSize(10);
                            textView.setTextColor(curColor);
                        }
                        llRight.addView(textView);
                    }
                }

                // 设置item行背景
                if (holder.getPosition()%2 == 0){
                    holder.getConvertView().setBackgroundColor(getResources().getColor(R.color.eco_item_color_1, null));
                }else{
                    holder.getConvertView().setBackgroundColor(getResources().getColor(R.color.eco_item_color_2, null));
                }
            }
        };
        contentList.setAdapter(contentAdapter);
    }

    private void loadData() {
        // The chart and the first table page are requested back to back, and neither waits for the
        // other.
        getChartData();
        refreshListData();
    }

    private void loadMore() {
        getListData();
    }

    private void refreshListData() {
        // Starting over at page 1 makes the reply replace both adapters' data instead of appending
        // to it.
        page = 1;
        getListData();
    }

    // 图表数据
    private void getChartData() {
        // The blocking dialog is skipped while the pull-to-refresh header is active.
        if (!mRefreshLayout.isRefreshing()) {
            showDialog();
        }
        HttpParams params = new HttpParams();
        params.put("type", chartType);
        params.put("cycle", cycle);
        params.put("code", code);
        AuthHttpClient.getInstance().post(this, ApiUrls.ECONOMIC_CHART, params, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String response) {
                if (checkResponseCode(response)) {
                    EconomicDetailChartBean dateBean = AppUtils.fromJson(response, EconomicDetailChartBean.class);
                    if (dateBean.getData() != null) {
                        // The first reply with a non-empty cycle_list is not drawn. Its first
                        // entry's key and type become the query and the chart is requested again,
                        // so it opens on that cycle. The reply to that second request is drawn, as
                        // is any reply once isHaveCycle is set. A reply without a cycle_list is
                        // drawn directly and leaves isHaveCycle false.
                        if (!isHaveCycle && dateBean.getData().getCycle_list() != null && dateBean.getData().getCycle_list().size() > 0) {
                            isHaveCycle = true;
                            cycle = dateBean.getData().getCycle_list().get(0).getKey();
                            chartType = dateBean.getData().getCycle_list().get(0).getType();
                            getChartData();
                        }else{
                            ecView.updateView(dateBean.getData());
                        }
                    }
                }
            }

            // Errors are ignored; the header or footer still closes on its 5000 ms delay.
            @Override
            public void onError() {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    // 列表数据
    private void getListData() {
        HttpParams params = new HttpParams();
        params.put("current", page);
        params.put("size", pageSize);
        params.put("code", code);
        AuthHttpClient.getInstance().post(this, ApiUrls.ECONOMIC_LIST, params, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String response) {
                if (checkResponseCode(response)) {
                    // Closes the header or footer that triggered this request, judged by the page
                    // number that was requested.
                    if (page == 1) {
                        mRefreshLayout.finishRefresh(true);
                    } else {
                        mRefreshLayout.finishLoadMore(true);
                    }
                    EconomicDetailListBean dateBean = AppUtils.fromJson(response, EconomicDetailListBean.class);
                    // 标题和信息列表
                    if (page == 1) {
                        if (dateBean.getData() != null) {
                            tvTitle.setText(dateBean.getData().getTitle());
                            if (dateBean.getData().getInfo() != null && dateBean.getData().getInfo() != null && dateBean.getData().getInfo().size() > 0){
                                infoAdapter.setDataList(dateBean.getData().getInfo());
                            }
                        }
                    }
                    // A page with no rows turns load-more off. A page with rows turns it on and
                    // advances page.
                    if (dateBean.getData() != null && dateBean.getData().getList() != null && dateBean.getData().getList() != null && dateBean.getData().getList().size() > 0) {
                        // 第一页将tabs插入为表头
                        if (page == 1) {
                            // Page 1's tabs are inserted at index 0 of the reply's own list, so
                            // the same list goes to both adapters with the header first. More than
                            // three tabs means more than two value columns, which use fixed 97dp
                            // widths, so ivMore is shown.
                            if (dateBean.getData().getTabs() != null && dateBean.getData().getTabs().size() > 0){
                                List<List<String>> data = dateBean.getData().getList();
                                data.add(0, dateBean.getData().getTabs());
                                if (dateBean.getData().getTabs().size() > 3){
                                    ivMore.setVisibility(View.VISIBLE);
                                }
                            }
                            nameAdapter.setDataList(dateBean.getData().getList());
                            contentAdapter.setDataList(dateBean.getData().getList());
                        } else {
                            // Later pages are appended to both adapters so rows stay aligned
                            // across the two lists.
                            nameAdapter.setDataMore(dateBean.getData().getList());
                            contentAdapter.setDataMore(dateBean.getData().getList());
                        }
                        page++;
                        mRefreshLayout.setNoMoreData(false);
                    } else {
                        mRefreshLayout.setNoMoreData(true);
                    }
                }
            }

            // A failed page leaves page unchanged, so the next load-more asks for the same page
            // again.
            @Override
            public void onError() {

            }

            @Override
            public void onFinish() {

            }
        });
    }
}
