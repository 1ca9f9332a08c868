/*
 * Shows broker seat holdings for one security, identified by the "code" and "name" intent extras.
 * loadData sends three independent requests: one for the summary counts, one for the per-broker
 * holding-ratio bar chart, and one for a paged broker table. Each callback writes only its own
 * views, so the replies may arrive in any order. The table is built from two adapters fed with the
 * same rows: a fixed broker-name column and a horizontally scrolling metrics area, kept aligned by
 * scroll syncing. The shared fields page, mDay, sortField, sortDirection and brokerRequestSeq
 * decide what each table request asks for and whether its reply is still current.
 */
package com.xn.WestBullStock.activity.recommended.seat;

import app.net.ApiUrls;
import app.net.AuthHttpClient;
import app.image.loader.NumberUtils;
import app.image.loader.StockViewUtil;
import app.seat.listeners.SeatBrokerClickFirst;
import app.seat.listeners.SeatBrokerClickSecond;
import app.stock.optional.AppUtils;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.activity.industry.StockDetailActivity;
import com.xn.WestBullStock.adapter.CommonAdapter;
import com.xn.WestBullStock.adapter.CommonViewHolder;
import com.xn.WestBullStock.base.BaseActivity;
import com.xn.WestBullStock.bean.SeatDetailBean;
import com.xn.WestBullStock.bean.SeatHoldRatioBean;
import com.xn.WestBullStock.bean.SeatListBean;
import com.xn.WestBullStock.pop.DordeTecMorePop;
import com.xn.WestBullStock.view.CusHorizontalScrollView;
import com.xn.WestBullStock.view.MyListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：席位详情
 */
public class SeatDetailActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    public ImageView btnBack;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.tv_stock_name_code)
    public TextView tvStockNameCode;
    @BindView(R.id.iv_column1)
    public ImageView ivSort1;
    @BindView(R.id.iv_column2)
    public ImageView ivSort2;
    @BindView(R.id.iv_column3)
    public ImageView ivSort3;
    @BindView(R.id.iv_column4)
    public ImageView ivSort4;
    @BindView(R.id.iv_column5)
    public ImageView ivSort5;
    @BindView(R.id.iv_column6)
    public ImageView ivSort6;
    @BindView(R.id.tv_column1)
    public TextView tvColumn1;
    @BindView(R.id.tv_column2)
    public TextView tvColumn2;
    @BindView(R.id.tv_column3)
    public TextView tvColumn3;
    @BindView(R.id.tv_column4)
    public TextView tvColumn4;
    @BindView(R.id.tv_column5)
    public TextView tvColumn5;
    @BindView(R.id.tv_column6)
    public TextView tvColumn6;
    /**
     * Left list: one broker name per row; row i holds the same bean as row i of chooseList.
     */
    @BindView(R.id.nameList)
    public MyListView nameList;
    /**
     * Right list: the six metric columns, scrolled sideways together with the header through
     * hslContent.
     */
    @BindView(R.id.choose_list)
    public MyListView chooseList;
    @BindView(R.id.hsl_header)
    public CusHorizontalScrollView hslHeader;
    @BindView(R.id.hsl_content)
    public CusHorizontalScrollView hslContent;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.bar_chart)
    public BarChart barChart;
    @BindView(R.id.cl_stock)
    public ConstraintLayout clStock;
    @BindView(R.id.tv_count1)
    public TextView tvCount1;
    @BindView(R.id.tv_count2)
    public TextView tvCount2;
    @BindView(R.id.tv_count3)
    public TextView tvCount3;
    @BindView(R.id.tv_update_time)
    public TextView tvUpdateTime;
    @BindView(R.id.ll_day)
    public LinearLayout ll_day;
    @BindView(R.id.tv_day)
    public TextView tv_day;
    /**
     * Values sent as the "day" request parameter; mDay holds the one picked in the popup.
     */
    private final String ONE_DAY = "day"; //一日
    private final String FIVE_DAY = "five_day"; //五日
    private final String TWENTY_DAY = "twenty_day"; //二十日
    private final String SIXTY_DAY = "sixty_day"; //六十日
    private String mDay = ONE_DAY;

    /**
     * Values sent as "sortField"; each column header maps to one of them in onClick.
     */
    private final String SORT_1 = "shareholdingRatio"; //持荐比例
    private final String SORT_2 = "shareholdingRatioChg"; //持荐比例变动
    private final String SORT_3 = "shareholding"; //持股
    private final String SORT_4 = "shareholdingChg"; //持股变动
    private final String SORT_5 = "marketValue"; //持股市值
    private final String SORT_6 = "marketValueChg"; //持股市值变动

    /**
     * Sent as "sortDirection"; 0 asks for ascending and 1 for descending.
     */
    private final int UP_DIRECT = 0; //升序
    private final int DOWN_DIRECT = 1; //降序
    private int sortDirection = DOWN_DIRECT; //排序方向

    private String sortField = SORT_1; //排序条件 默认持荐比例
    /**
     * 当前排序id
     */
    private int curId = R.id.tv_column1;
    /**
     * Next page to request. It is reset to 1 by refreshBroker and moved forward only when a reply
     * brings rows.
     */
    private int page = 1;
    private int pageSize = 15;
    /**
     * Grows by one for each broker-list request, so a callback can tell whether a newer request
     * has been sent since.
     */
    private int brokerRequestSeq = 0;
    private CommonAdapter<SeatListBean.DataBean.ListBean> nameAdapter;
    private CommonAdapter<SeatListBean.DataBean.ListBean> contentAdapter;
    public String mCode, mName;
    private DordeTecMorePop mChoosePop;
    /**
     * Twelve-colour bar palette. Bars past the twelfth start again from the first colour.
     */
    private int[] colors = new int[]{Color.parseColor("#EC4D4D"), Color.parseColor("#F0AA3A"), Color.parseColor("#FBC86C")
            , Color.parseColor("#74A8FB"), Color.parseColor("#A0C4FE"), Color.parseColor("#523AE8")
            , Color.parseColor("#9B89F9"), Color.parseColor("#368AEC"), Color.parseColor("#66BBFC")
            , Color.parseColor("#8DD0FD"), Color.parseColor("#002791"), Color.parseColor("#BB21D2")};

    @Override
    public void initData(Bundle savedInstanceState) {
        loadData();
    }

    @Override
    public void initView() {
        // mCode is used as "secucode" in all three requests and is passed on to
        // StockDetailActivity.
        mCode = getIntent().getStringExtra("code");
        mName = getIntent().getStringExtra("name");
        txtTitle.setText(getResources().getString(R.string.dt_xwmx));
        tvStockNameCode.setText(mName + "(" + mCode + ")");

        tv_day.setText(getString(R.string.xw_yr));

        initPopUp();
        initRefresh();
        setListView();
        initList();
    }

    @OnClick({R.id.btn_back, R.id.ll_day, R.id.tv_column1, R.id.tv_column2, R.id.tv_column3
            , R.id.tv_column4, R.id.tv_column5, R.id.tv_column6, R.id.cl_stock})
    public void onClick(View view) {
        // The column-header cases all go through handleSort. Day selection goes through the popup
        // callback.
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.cl_stock:
                Bundle bundle = new Bundle();
                bundle.putString("code", mCode);
                // Opens the stock detail screen for the same code under the "code" key.
                AppUtils.startActivity(this, StockDetailActivity.class, bundle);
                break;
            case R.id.ll_day:
                mChoosePop.showPopWindow(ll_day, 0, 0);
                break;
            case R.id.tv_column1:
                handleSort(view.getId(), ivSort1, SORT_1);
                break;
            case R.id.tv_column2:
                handleSort(view.getId(), ivSort2, SORT_2);
                break;
            case R.id.tv_column3:
                handleSort(view.getId(), ivSort3, SORT_3);
                break;
            case R.id.tv_column4:
                handleSort(view.getId(), ivSort4, SORT_4);
                break;
            case R.id.tv_column5:
                handleSort(view.getId(), ivSort5, SORT_5);
                break;
            case R.id.tv_column6:
                handleSort(view.getId(), ivSort6, SORT_6);
                break;
        }
    }

    /**
     * Resets all six sort arrows to the neutral icon, then sets only the clicked column's arrow.
     * Clicking the current column again flips the direction; clicking another column starts at
     * descending. curId begins as tv_column1 with DOWN_DIRECT, so the very first tap on column 1
     * counts as a repeat and switches to ascending (arrow up). A first tap on column 3 instead
     * gives descending on "shareholding". The list is reloaded from page 1 either way.
     */
    private void handleSort(int clickId, ImageView v, String sortStr) {
        ivSort1.setImageResource(R.drawable.jiahao1);
        ivSort2.setImageResource(R.drawable.jiahao1);
        ivSort3.setImageResource(R.drawable.jiahao1);
        ivSort4.setImageResource(R.drawable.jiahao1);
        ivSort5.setImageResource(R.drawable.jiahao1);
        ivSort6.setImageResource(R.drawable.jiahao1);
        sortField = sortStr;
        if (clickId == curId) {
            //降序
            if (sortDirection == UP_DIRECT) {
                sortDirection = DOWN_DIRECT;
                //非第一次点击 上一次排序与当前排序一致  则对换箭头
                //1 按升序再点一次  变为降序 箭头向下
                v.setImageResource(R.drawable.arrow_down);
            } else {
                //升序
                sortDirection = UP_DIRECT;
                //按降序再点一次  变为升序 箭头向上
                v.setImageResource(R.drawable.arrow_up);
            }
        } else {
            //第一次点击换个排序字段  均默认降序 箭头向下
            sortDirection = DOWN_DIRECT;
            v.setImageResource(R.drawable.arrow_down);
        }
        // curId must be updated after the comparison above, or every click would look like a
        // repeat.
        curId = clickId;
        refreshBroker();
    }

    /**
     * refreshBroker runs first so its loading dialog is shown before the other two requests start.
     */
    private void loadData() {
        refreshBroker();
        getSeatDetail();
        getHoldRatio();
    }

    private void initList() {
        // Each list stores the other as its tag, and both scroll views point at each other. A
        // horizontal drag on either the header or the body therefore moves both, and
        // syncListViewScroll ties the vertical scroll of the two lists together.
        nameList.setTag(chooseList);
        chooseList.setTag(nameList);
        hslHeader.setSynHorizontalScrollView(hslContent);
        hslContent.setSynHorizontalScrollView(hslHeader);
        StockViewUtil.syncListViewScroll(nameList, chooseList);
    }

    private void setListView() {
        setLvName();
        setLvContent();
    }

    private void initRefresh() {
        //下拉刷新
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mRefreshLayout.finishRefresh(5000);
            loadData();
        });
        //上拉加载
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // loadMoreBroker requests the current value of page, which the last non-empty
                // reply set to one past the page it received.
                SeatDetailActivity.this.loadMoreBroker();
                ((SmartRefreshLayout) refreshLayout).finishLoadMore(5000);
            }
        });
        // Load-more stays off until a reply with rows calls setNoMoreData(false).
        mRefreshLayout.setNoMoreData(true);

    }

    private void initPopUp() {
        // The order of these four labels must match the position cases below: 0 is one day, 1 five
        // days, 2 twenty days, 3 sixty days.
        List<String> nameList = new ArrayList<>();
        nameList.add(getString(R.string.xw_yr));
        nameList.add(getString(R.string.xw_wr));
        nameList.add(getString(R.string.xw_er));
        nameList.add(getString(R.string.xw_ser));
        mChoosePop = new DordeTecMorePop(this, nameList, (position -> {
            // The picked label is copied into the day selector. A new day choice restarts the
            // table at page 1 and keeps the current sort.
            tv_day.setText(nameList.get(position));
            switch (position) {
                case 0:
                    mDay = ONE_DAY;
                    break;
                case 1:
                    mDay = FIVE_DAY;
                    break;
                case 2:
                    mDay = TWENTY_DAY;
                    break;
                case 3:
                    mDay = SIXTY_DAY;
                    break;
            }
            refreshBroker();
        }));
    }

    private void setLvContent() {
        contentAdapter = new CommonAdapter<SeatListBean.DataBean.ListBean>(this, R.layout.item_seat_detail) {
            @Override
            public void convert(CommonViewHolder holder, SeatListBean.DataBean.ListBean bean, boolean isScrolling) {
                // Zebra striping by position: position 0 gives 1, which is odd, so it gets
                // list_bg_2; position 1 gets list_bg_1, and so on. setLvName uses the same rule,
                // so the colours match across the two panes.
                if ((holder.getPosition() + 1) % 2 == 0) {
                    holder.getConvertView().setBackgroundColor(getResources().getColor(R.color.list_bg_1, null));
                } else {
                    holder.getConvertView().setBackgroundColor(getResources().getColor(R.color.list_bg_2, null));
                }
                // Tapping a metrics row and tapping a name row use different listener classes, but
                // both are given the row's bean.
                holder.getConvertView().setOnClickListener(new SeatBrokerClickSecond(SeatDetailActivity.this, bean));

                ((TextView) holder.getView(R.id.tv_column1)).setText(NumberUtils.multiplyToString(bean.getShareholdingRatio(), "100", 2) + "%");
                // The percentage change and the two other change columns are filled in by
                // StockViewUtil helpers, which receive the TextView and the raw value.
                TextView tvCol2 = (TextView) holder.getView(R.id.tv_column2);
                StockViewUtil.setPercentChange(tvCol2, bean.getShareholdingRatioChg(), true);
                ((TextView) holder.getView(R.id.tv_column3)).setText(NumberUtils.formatAmountCompact(bean.getShareholding()));
                TextView tvCol4 = (TextView) holder.getView(R.id.tv_column4);
                StockViewUtil.setChangeText(tvCol4, bean.getShareholdingChg());
                ((TextView) holder.getView(R.id.tv_column5)).setText(NumberUtils.formatAmountCompact(bean.getMarketValue()));
                TextView tvCol6 = (TextView) holder.getView(R.id.tv_column6);
                StockViewUtil.setChangeText(tvCol6, bean.getMarketValueChg());
            }
        };
        chooseList.setAdapter(contentAdapter);
    }

    private void setLvName() {
        nameAdapter = new CommonAdapter<SeatListBean.DataBean.ListBean>(this, R.layout.item_seat_broker) {
            @Override
            public void convert(CommonViewHolder holder, SeatListBean.DataBean.ListBean bean, boolean isScrolling) {
                TextView tvBroker = (TextView) holder.getView(R.id.tv_broker);
                tvBroker.setText(bean.getChiName());
                if ((holder.getPosition() + 1) % 2 == 0) {
                    holder.getConvertView().setBackgroundColor(getResources().getColor(R.color.list_bg_1, null));
                } else {
                    holder.getConvertView().setBackgroundColor(getResources().getColor(R.color.list_bg_2, null));
                }
                // Names longer than six characters are drawn at size 8 and shorter ones at 10 to
                // fit the fixed column. For example, a seven-character name gets 8.
                if (bean.getChiName().length() > 6) {
                    tvBroker.setTextSize(8);
                } else {
                    tvBroker.setTextSize(10);
                }
                holder.getConvertView().setOnClickListener(new SeatBrokerClickFirst(SeatDetailActivity.this, bean));
            }
        };
        nameList.setAdapter(nameAdapter);
    }


    /**
     * The loading dialog is skipped while mRefreshLayout.isRefreshing() is true.
     */
    private void refreshBroker() {
        // During a pull-to-refresh the refresh header already shows progress, so the dialog is
        // only shown for taps, popup picks and the first load.
        if (!mRefreshLayout.isRefreshing()) {
            showDialog();
        }
        page = 1;
        getBrokerData();
    }

    private void loadMoreBroker() {
        getBrokerData();
    }

    private void getBrokerData() {
        HttpParams httpParams = new HttpParams();
        // Paging and filters: page number, fixed page size of 15, the security code, the day key,
        // and the current sort field and direction.
        httpParams.put("current", page);
        httpParams.put("size", pageSize);
        httpParams.put("secucode", mCode);
        httpParams.put("day", mDay);
        httpParams.put("sortDirection", sortDirection);
        httpParams.put("sortField", sortField);
        // Both values are captured when the request is sent. Later changes to page or
        // brokerRequestSeq, for example from a sort tap, do not alter what this callback believes
        // it asked for.
        final int reqPage = page;
        final int seq = ++brokerRequestSeq;
        AuthHttpClient.getInstance().post(this, ApiUrls.SEAT_BROKER_LIST, httpParams, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String result) {
                // A reply is used only when checkResponseCode accepts it and no newer broker
                // request has been made since. If sort is tapped twice quickly, the first reply
                // finds seq 1 while brokerRequestSeq is 2 and is dropped.
                if (checkResponseCode(result) && seq == brokerRequestSeq) {
                    // reqPage is the page this request asked for.
                    if (reqPage == 1) {
                        // The finish call is chosen by the requested page: a page-1 reply closes
                        // the refresh header, and any other page closes the load-more footer.
                        mRefreshLayout.finishRefresh(true);
                    } else {
                        mRefreshLayout.finishLoadMore(true);
                    }
                    SeatListBean bean = AppUtils.fromJson(result, SeatListBean.class);
                    // Page 1 replaces both adapters' rows, while later pages append. Both adapters
                    // always get the same list, so the rows stay aligned.
                    if (bean.getData() != null && bean.getData().getList() != null && bean.getData().getList().size() > 0) {
                        if (reqPage == 1) {
                            nameAdapter.setDataList(bean.getData().getList());
                            contentAdapter.setDataList(bean.getData().getList());
                        } else {
                            nameAdapter.setDataMore(bean.getData().getList());
                            contentAdapter.setDataMore(bean.getData().getList());
                        }
                        // Derived from reqPage, not incremented. A reply for page 2 sets page to 3
                        // no matter how many load-mores ran meanwhile.
                        page = reqPage + 1;
                        // A short page still turns load-more on. The following request then comes
                        // back empty, and the else branch turns it off.
                        mRefreshLayout.setNoMoreData(false);
                    } else {
                        // An empty or missing list ends paging. On page 1 this leaves the old rows
                        // in place, because setDataList is not called.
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


    /**
     * 获取持荐比例图表数据
     */
    private void getHoldRatio() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("secucode", mCode);
        // Only the security code is sent. The chart does not follow the day or sort choices.
        AuthHttpClient.getInstance().post(this, ApiUrls.SEAT_HOLD_RATIO, httpParams, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String result) {
                if (checkResponseCode(result)) {
                    SeatHoldRatioBean res = AppUtils.fromJson(result, SeatHoldRatioBean.class);
                    if (res.getData() != null && res.getData().getList() != null && res.getData().getList().size() > 0) {
                        // The chart is redrawn only when the list has entries. setBarChartData
                        // clears the old chart first, so an empty reply leaves the previous chart
                        // on screen.
                        setBarChartData(res.getData().getList());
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

    /**
     * 获取机构数量
     */
    private void getSeatDetail() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("secucode", mCode);
        AuthHttpClient.getInstance().post(this, ApiUrls.SEAT_DETAIL, httpParams, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String result) {
                if (checkResponseCode(result)) {
                    SeatDetailBean res = AppUtils.fromJson(result, SeatDetailBean.class);
                    // Fills the three summary numbers and the update time. The data_update string
                    // supplies the format for the single updateTime argument.
                    if (res.getData() != null) {
                        tvCount1.setText(res.getData().getIntermedPartiAmount());
                        //换算
                        tvCount2.setText(NumberUtils.formatAmountCompact(res.getData().getIntermedShareholding()));
                        //换算
                        tvCount3.setText(NumberUtils.multiplyToString(res.getData().getIntermedShareProp(), "100", 2) + "%");
                        String time = getString(R.string.data_update);
                        tvUpdateTime.setText(String.format(time, res.getData().getUpdateTime()));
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

    @Override
    public int getLayoutId() {
        return R.layout.activity_seat_detail;
    }


    /**
     * --------------------------以下为持荐比例图表------------------------------
     */

    private void setBarChartData(List<SeatHoldRatioBean.DataBean.ListBean> list) {
        //清除历史数据
        barChart.clear();

        // 设置阴影显示效果
        barChart.setDrawBarShadow(false);

        // 隐藏描述
        Description description = barChart.getDescription();
        description.setEnabled(false);

        // 设置是否可以通过手势缩放 x轴y轴缩放是否单独控制
        barChart.setPinchZoom(false);
        // 设置图表是否有网格背景
        barChart.setDrawGridBackground(false);
        //设置是否可以缩放
        barChart.setScaleEnabled(false);
        // Zoom, drag and tap highlighting are all turned off, so the chart is a fixed picture of
        // the current list.
        barChart.setDoubleTapToZoomEnabled(false);
        barChart.setExtraTopOffset(10);
        barChart.setExtraBottomOffset(5);
        // Only the extra top and bottom offsets add padding, which leaves room for the values
        // above the bars and the rotated labels.
        barChart.setMinOffset(0);
        barChart.setDragEnabled(false);
        barChart.setHighlightPerTapEnabled(false);

        XAxis xAxis = barChart.getXAxis(); //获取x轴
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);     //设置x轴显示在底部
        xAxis.setDrawGridLines(false);
        xAxis.setAxisLineColor(getColor(R.color.text_999));
        xAxis.setLabelRotationAngle(-60);
        xAxis.setTextColor(getColor(R.color.text_808));
        xAxis.setTextSize(8);
        // Bars sit at x = 0 … n-1. Running the axis from -0.5 to n-0.5 gives each bar a slot one
        // unit wide with half a slot at each end. For 3 brokers the axis runs from -0.5 to 2.5.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(list.size() - 0.5f);
        // Label count, granularity 1 and max labels all equal n, so each bar gets one label.
        xAxis.setLabelCount(list.size()); //设置x轴显示坐标点的个数
        xAxis.setGranularity(1f);//设置X轴坐标之间的最小间隔
        xAxis.setAxisMaxLabels(list.size());//设置X轴值的个数

        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The cast truncates toward zero and the result is then clamped to 0 … n-1, so a
                // value such as -0.4 still names bar 0.
                int index = (int) value;
                // 处理可能的数组越界问题
                index = Math.max(index, 0); // 确保index不小于0
                index = Math.min(index, list.size() - 1); // 确保index不大于数组的最后一个索引
                String name = list.get(index).getChiName();
                // Names over five characters are cut to the first five plus "...". For example,
                // "ABCDEFG" becomes "ABCDE...".
                if (name.length() > 5) {
                    return name.substring(0, 5) + "...";
                } else {
                    return name;
                }
            }
        });

        // setLabelCount(5, true) forces exactly five evenly spaced labels from the minimum of 0 up
        // to the axis top.
        YAxis leftAxis = barChart.getAxisLeft();     //设置左侧Y轴
        //分为五段显示 并开启绘制
        leftAxis.setLabelCount(5, true);
        //最多显示5个标签
        leftAxis.setAxisMaxLabels(5);
        //设置y轴最小值
        leftAxis.setAxisMinimum(0f);
        leftAxis.setTextSize(8);
        leftAxis.setTextColor(getColor(R.color.text_808));
        leftAxis.setDrawAxisLine(false);
        leftAxis.setGridColor(getColor(R.color.text_999));
        leftAxis.setGridDashedLine(new DashPathEffect(new float[]{4f, 4f}, 4f));


        //图例对象
        Legend legend = barChart.getLegend();
        //设置不显示图例
        legend.setEnabled(false);
        YAxis rightAxis = barChart.getAxisRight();   // 获取右侧Y轴
        //  设置是否可见
        rightAxis.setEnabled(false);

        //左侧Y轴标签格式
        leftAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Axis labels are rounded to one decimal with "%" added, while the values above
                // the bars use two decimals.
                return NumberUtils.roundStringDefault(value + "", 1) + "%";
            }
        });
        //设置柱形图的值
        setData(list);
    }


    /**
     * Bar i takes its height from entry i's shareholdingRatio, parsed with Float.parseFloat. A
     * value that cannot be parsed throws NumberFormatException before anything is drawn.
     */
    private void setData(List<SeatHoldRatioBean.DataBean.ListBean> list) {
        int count = list.size();
        ArrayList<BarEntry> yValueOne = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            SeatHoldRatioBean.DataBean.ListBean bean = list.get(i);
            yValueOne.add(new BarEntry(i, Float.parseFloat(bean.getShareholdingRatio())));
            //设置不同颜色
            colors.add(this.colors[i % this.colors.length]);
        }

        BarDataSet barDataSet;
        barDataSet = new BarDataSet(yValueOne, "");
        // The dataset uses the twelve-colour palette field. MPAndroidChart picks a bar's colour by
        // index modulo the colour count, so bar 12 reuses the first colour.
        barDataSet.setColors(this.colors);

        BarData barData = new BarData(barDataSet);

        barData.setValueTextSize(7f);
        barData.setValueTextColor(getColor(R.color.text_fff));

        //柱子上数值的格式
        barData.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int i, ViewPortHandler viewPortHandler) {
                // Each bar shows its value rounded to two decimals with "%" added, drawn in the
                // text_fff colour at size 7.
                return NumberUtils.roundStringDefault(value + "", 2) + "%";
            }
        });
        // A width of 0.6 out of each one-unit slot leaves a gap of 0.4 between neighbouring bars.
        barData.setBarWidth(0.6f); //设置自定义的柱子宽度

        barChart.setData(barData);
        // setData only stores the new data, so invalidate is needed to redraw the chart with it.
        barChart.invalidate();
    }
}
