/*
 * Fills a stock analysis screen for the code passed in its arguments: four independent
 * authenticated GET requests, each keyed by "secucode", fill a shareholder ratio list, short
 * position summary values, a short selling chart and a holding change view. loadData starts all
 * four at once, and each callback updates only its own views when checkResponseCode accepts the
 * response, so they may finish in any order. The short list response drives initCombinedChart,
 * which sets up a CombinedChart with bars of short shares on the left axis and a line of rates on
 * the right axis, drawn by a nested renderer that swaps in MyBarChartRenderer.
 */
package com.xn.WestBullStock.activity.industry.stockdetail;

import app.image.loader.NumberUtils;
import app.net.ApiUrls;
import app.net.AuthHttpClient;
import app.stock.optional.AppUtils;

import app.util.common.ObjectUtils;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.renderer.CombinedChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.github.zaldavex.kchartlib.utils.DateUtil;
import com.lzy.okgo.model.HttpParams;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.activity.trading.fragment.ISetViewForFragment;
import com.xn.WestBullStock.adapter.ShareHoldRatioAdapter;
import com.xn.WestBullStock.base.BaseFragment;
import com.xn.WestBullStock.bean.HkHoldRatioBean;
import com.xn.WestBullStock.bean.ShareHoldRatioBean;
import com.xn.WestBullStock.bean.ShortListBean;
import com.xn.WestBullStock.bean.ShortRatioInfoBean;
import com.xn.WestBullStock.view.barchart.MyBarChartRenderer;
import com.xn.WestBullStock.view.linechart.ShortMarkerView;
import com.xn.WestBullStock.view.stockdetail.HKPositionChangeView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 分析
 */
public class AnalysisFragment extends BaseFragment {
    //持股比例列表适配器
    private ShareHoldRatioAdapter adapter;
    //股票代码
    private String mCode;
    @BindView(R.id.tv_update_time)
    public TextView tvUpdateTime;
    /**
     * Backing list handed to the adapter in initAdapter; shareholder ratio responses are pushed
     * through the adapter rather than assigned to this field.
     */
    private List<ShareHoldRatioBean.DataBean> mList = new ArrayList<>();
    @BindView(R.id.rv_ratio_list)
    public RecyclerView rvRatioList;
    @BindView(R.id.tv_sell_situation)
    public TextView tvSellSituation;
    @BindView(R.id.tv_sell_empty_time)
    public TextView tvSellEmptyTime;
    @BindView(R.id.ll_sell_txt_tip)
    public LinearLayout llSellTxtTip;
    @BindView(R.id.combined_chart)
    public CombinedChart combinedChart;
    @BindView(R.id.tv_total_tips)
    public TextView tvTotalTips;
    @BindView(R.id.tv_total_position_value)
    public TextView tvTotalPositionValue;
    @BindView(R.id.tv_short_position_avg_tips)
    public TextView tvShortPositionAvgTips;
    @BindView(R.id.tv_short_avg_value)
    public TextView tvShortAvgValue;
    @BindView(R.id.guideline4)
    public Guideline guideline4;
    @BindView(R.id.tv_short_ratio_tips)
    public TextView tvShortRatioTips;
    @BindView(R.id.tv_short_ratio_value)
    public TextView tvShortRatioValue;
    @BindView(R.id.tv_short_profit_loss_tips)
    public TextView tvShortProfitLossTips;
    @BindView(R.id.tv_short_profit_loss_value)
    public TextView tvShortProfitLossValue;
    @BindView(R.id.hk_change_view)
    public HKPositionChangeView hkChangeView;
    /**
     * Optional listener; it only receives the root view if it was set through SetViewForFragment
     * before initView runs.
     */
    private ISetViewForFragment iSetViewForFragment;

    /**
     * Stores the code under the "code" argument key that initView reads back into mCode; a
     * fragment created without arguments would make getArguments() return null there.
     */
    public static AnalysisFragment newInstance(String code) {
        AnalysisFragment fragment = new AnalysisFragment();
        Bundle bundle = new Bundle();
        bundle.putString("code", code);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void SetViewForFragment(ISetViewForFragment iSetViewForFragment) {
        this.iSetViewForFragment = iSetViewForFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_analysis;
    }

    /**
     * Starts a new round of all four requests only when isLoading() returns true; otherwise the
     * call returns without doing anything.
     */
    public void reloadData() {

        if (!isLoading()) {

            return;
        }
        loadData();

    }

    @Override
    public void initData() {
        loadData();

    }

    @Override
    public void initView(View view) {
        // Every request sends mCode as "secucode", so it has to be read here before any of the
        // loaders run.
        mCode = getArguments().getString("code");
        if (iSetViewForFragment != null)
            iSetViewForFragment.getViewListener(view);
        // getShareHoldRatio's callback writes through adapter, so the adapter has to exist before
        // that response arrives.
        initAdapter();
        combinedChart.setNoDataText(getResources().getString(R.string.str_combined_chart_no_data_text));
        combinedChart.setNoDataTextColor(getResources().getColor(R.color.chart_no_data_text));
    }

    /**
     * The four requests are not chained; each callback touches a separate set of views, so their
     * completion order does not matter.
     */
    private void loadData() {
        getShareHoldRatio();
        getShortInfo();
        getShortList();
        getHkHoldRatio();
    }

    /**
     * 股东持股比例
     */
    private void getShareHoldRatio() {
        HttpParams params = new HttpParams();
        params.put("secucode", mCode);

        AuthHttpClient.getInstance().get(getActivity(), ApiUrls.SHARE_HOLD_RATIO_URL, params, new AuthHttpClient.ResultCallback() {
            // Failures and completion are ignored, so on error the views keep whatever they showed
            // before the request.
            @Override
            public void onError() {

            }

            @Override
            public void onSuccess(String response) {
                // Nothing changes when the response is rejected or its data list is null or empty,
                // leaving the previous list and update time on screen.
                if (checkResponseCode(response)) {
                    ShareHoldRatioBean shareHoldRatioBean = AppUtils.fromJson(response, ShareHoldRatioBean.class);
                    if (shareHoldRatioBean.getData() != null && shareHoldRatioBean.getData().size() > 0) {
                        String timePattern = getString(R.string.str_time_pattern);
                        // The update time shown comes from the first item only, wrapped by the
                        // time pattern string from resources.
                        String time = DateUtil.longDateToShort(shareHoldRatioBean.getData().get(0).getUpdateTime());
                        tvUpdateTime.setText(String.format(timePattern, time));
                        // Clearing before adding replaces the list contents instead of appending
                        // to the rows from an earlier response.
                        adapter.getData().clear();
                        adapter.addData(shareHoldRatioBean.getData());
                    }
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * 卖空持仓统计
     */
    private void getShortInfo() {
        HttpParams params = new HttpParams();
        params.put("secucode", mCode);

        AuthHttpClient.getInstance().get(getActivity(), ApiUrls.SHORT_RATIO_INFO_URL, params, new AuthHttpClient.ResultCallback() {
            @Override
            public void onError() {

            }

            @Override
            public void onSuccess(String response) {
                if (checkResponseCode(response)) {
                    ShortRatioInfoBean shortRatioInfo = AppUtils.fromJson(response, ShortRatioInfoBean.class);
                    if (shortRatioInfo.getData() != null && shortRatioInfo.getData().getShortPosStati() != null) {
                        // Only the total position is reformatted, by formatAmountCompact; the
                        // average cost is shown as sent, and the two rates get a "%" appended
                        // without any scaling.
                        tvTotalPositionValue.setText(NumberUtils.formatAmountCompact(shortRatioInfo.getData().getShortPosStati().getAggRepShortPos()));
                        tvShortRatioValue.setText(shortRatioInfo.getData().getShortPosStati().getShortRate() + "%");
                        tvShortAvgValue.setText(shortRatioInfo.getData().getShortPosStati().getShortAvgCost());
                        tvShortProfitLossValue.setText(shortRatioInfo.getData().getShortPosStati().getShortProfitRate() + "%");
                    }
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * 卖空列表
     */
    private void getShortList() {
        HttpParams params = new HttpParams();
        params.put("secucode", mCode);

        AuthHttpClient.getInstance().get(getActivity(), ApiUrls.SHORT_LIST_URL, params, new AuthHttpClient.ResultCallback() {
            @Override
            public void onError() {

            }

            @Override
            public void onSuccess(String response) {
                if (checkResponseCode(response)) {
                    // The "--" placeholder is written first, so a valid response with no list
                    // items still resets the date label, while the chart is left as it was.
                    String emptyPattern = getString(R.string.str_time_pattern);
                    tvSellEmptyTime.setText(String.format(emptyPattern, "--"));
                    ShortListBean shortListBean = AppUtils.fromJson(response, ShortListBean.class);
                    if (shortListBean.getData() != null && shortListBean.getData().getList() != null && shortListBean.getData().getList().size() > 0) {
                        // The date is read from the first item before initCombinedChart reverses
                        // the same list in place, so it is the first entry in the order the server
                        // sent.
                        String rateDate = shortListBean.getData().getList().get(0).getTrdDay();
                        if (ObjectUtils.isEmpty(rateDate)) {
                            tvSellEmptyTime.setText(String.format(emptyPattern, "--"));
                        } else {
                            tvSellEmptyTime.setText(String.format(emptyPattern, rateDate));
                        }
                        initCombinedChart(shortListBean.getData().getList());
                    }
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }


    private void initAdapter() {
        rvRatioList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ShareHoldRatioAdapter(getContext(), R.layout.item_share_hold_ratio, mList);
        rvRatioList.setAdapter(adapter);
    }

    private void initCombinedChart(List<ShortListBean.DataBean.ListBean> dataBeanList) {
        // Reverses the caller's list in place, so index 0 becomes the last entry of the response;
        // bar entries, line entries and x axis labels all use this reversed order.
        Collections.reverse(dataBeanList);
        // Clearing first drops the previous data, so a repeated response rebuilds the chart
        // instead of drawing over the old data.
        combinedChart.clear();
        //取消柱状图阴影
        combinedChart.setDrawBarShadow(false);
        combinedChart.setDrawValueAboveBar(false);
        //取消数据描述
        combinedChart.getDescription().setEnabled(false);
        //禁止X、Y轴方向同时缩放
        combinedChart.setPinchZoom(false);
        //取消背景
        combinedChart.setDrawGridBackground(false);
        //禁止缩放
        combinedChart.setScaleEnabled(false);
        //禁止双击缩放
        combinedChart.setDoubleTapToZoomEnabled(false);
        //设置上下偏移
        combinedChart.setExtraTopOffset(10f);
        combinedChart.setExtraBottomOffset(10f);
        //设置四周最小偏移
        combinedChart.setMinOffset(0f);
        combinedChart.setDragEnabled(false);
        //取消点击高亮
        combinedChart.setHighlightPerTapEnabled(false);
        combinedChart.getLegend().setEnabled(false);

        // A new renderer, marker view and gesture listener are created on every call, replacing
        // the ones from the previous response.
        combinedChart.setRenderer(new MyCombinedChartRenderer(combinedChart, combinedChart.getAnimator(), combinedChart.getViewPortHandler()));
        //设置选中值标识
        ShortMarkerView markerView = new ShortMarkerView(getContext());
        markerView.setChartView(combinedChart);
        combinedChart.setMarker(markerView);
        // Drag is off by default and only turned on during a long press, so the user can slide the
        // highlighted marker across entries; single taps never highlight because highlight-per-tap
        // is disabled.
        combinedChart.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                // Turns drag off again when the finger lifts, so the next touch does not move the
                // marker until another long press.
                combinedChart.setDragEnabled(false);
            }

            @Override
            public void onChartLongPressed(MotionEvent me) {
                combinedChart.setDragEnabled(true);
                // Highlights the entry under the touch point, which brings up the ShortMarkerView
                // for it.
                Highlight high = combinedChart.getHighlightByTouchPoint(me.getX(), me.getY());
                combinedChart.highlightValue(high);
            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {

            }

            @Override
            public void onChartSingleTapped(MotionEvent me) {

            }

            @Override
            public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

            }

            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {

            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {

            }
        });

        //X轴设定
        XAxis xAxis = combinedChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setTextColor(getContext().getColor(R.color.chart_axis_text));
        xAxis.setTextSize(8f);
        // Half a unit of padding on each side keeps the first and last bars, centred on integer
        // indices with width 0.8, inside the chart; with 3 items the range is -0.5 to 2.5.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(dataBeanList.size() - 0.5f);
        // Forcing two labels places them at the two axis ends, so only the earliest and latest
        // dates are labelled.
        xAxis.setLabelCount(2, true);
        //不居中显示label
        xAxis.setCenterAxisLabels(false);
        //缩放时候标尺最小间隔
        xAxis.setGranularity(1);
        //最大展示个数
        xAxis.setAxisMaxLabels(2);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Axis values are fractional and can lie outside the data, so the index is
                // truncated and clamped: with 3 items, -0.5 truncates to 0 and 2.5 to 2, giving
                // the first and last trading days. The list is never empty here, because
                // getShortList only calls in with at least one item.
                int index = Math.max((int) value, 0);
                index = Math.min(index, dataBeanList.size() - 1);
                return dataBeanList.get(index).getTrdDay();
            }
        });
        //Y轴设定
        YAxis axisLeft = combinedChart.getAxisLeft();
        axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        axisLeft.setLabelCount(5, true);
        axisLeft.setYOffset(-5f);
        axisLeft.setXOffset(0);
        axisLeft.setTextSize(8);
        axisLeft.setTextColor(getContext().getColor(R.color.chart_axis_text));
        axisLeft.setDrawAxisLine(false);
        //绘制虚线网格
        axisLeft.setDrawGridLines(true);
        axisLeft.setGridDashedLine(new DashPathEffect(new float[]{4, 4}, 4f));
        axisLeft.setGridLineWidth(0.5f);
        axisLeft.setGridColor(getContext().getColor(R.color.chart_grid));
        axisLeft.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return NumberUtils.divideString("" + value, "10000", 2);
            }
        });

        YAxis axisRight = combinedChart.getAxisRight();
        axisRight.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        axisRight.setLabelCount(5, true);
        axisRight.setYOffset(-5f);
        axisRight.setXOffset(2f);
        axisRight.setTextColor(getContext().getColor(R.color.chart_axis_text));
        axisRight.setTextSize(8);
        axisRight.setDrawGridLines(false);
        axisRight.setDrawAxisLine(false);
        axisRight.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return NumberUtils.multiplyToString("" + value, "100", 2) + "%";
            }
        });

        // Line and bar data sit in separate slots of one CombinedData, so the order of these calls
        // does not set the draw order; the renderer list does.
        CombinedData combinedData = new CombinedData();
        combinedData.setData(generateLineData(dataBeanList));
        combinedData.setData(generateBarData(dataBeanList));
        combinedChart.setData(combinedData);
        combinedChart.invalidate();
    }

    /**
     * 自定义CombinedChartRenderer，替换柱状图渲染器
     */
    public class MyCombinedChartRenderer extends CombinedChartRenderer {

        public MyCombinedChartRenderer(CombinedChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
            super(chart, animator, viewPortHandler);
        }

        /**
         * After the library builds its renderers, the first BarChartRenderer is removed and a
         * MyBarChartRenderer is appended at the end, so bars are drawn after the other renderers
         * instead of first. The loop breaks right after the change, so the altered list is not
         * walked any further.
         */
        @Override
        public void createRenderers() {
            super.createRenderers();
            for (int i = 0; i < mRenderers.size(); i++) {
                if (mRenderers.get(i) instanceof BarChartRenderer) {
                    mRenderers.remove(i);
                    // Builds the replacement from the fragment's own combinedChart field and
                    // context rather than the constructor's chart argument, so this renderer is
                    // tied to that one chart.
                    mRenderers.add(new MyBarChartRenderer(getContext(), combinedChart, combinedChart.getAnimator(), combinedChart.getViewPortHandler()));
                    break;
                }
            }
        }
    }

    private BarData generateBarData(List<ShortListBean.DataBean.ListBean> dataBeanList) {
        ArrayList<BarEntry> barEntries = new ArrayList<>();
        for (int index = 0; index < dataBeanList.size(); index++) {
            // Each bar's x is its list index and its y is the parsed short shares string, with the
            // bean kept as entry data; a null or non-numeric value makes Float.parseFloat throw
            // and stops the chart build.
            barEntries.add(new BarEntry(index, Float.parseFloat(dataBeanList.get(index).getShortShares()), dataBeanList.get(index)));
        }
        BarDataSet set = new BarDataSet(barEntries, "");
        set.setColor(getContext().getColor(R.color.chart_bar));

        set.setDrawValues(false);
        set.setDrawIcons(false);

        set.setAxisDependency(YAxis.AxisDependency.LEFT);

        // The transparent colour and zero alpha hide the bar highlight, leaving the line's dashed
        // indicator as the only visible highlight.
        set.setHighLightColor(Color.TRANSPARENT);
        //设置选中颜色透明度
        set.setHighLightAlpha(0);
        BarData barData = new BarData(set);
        // A width of 0.8 on the one-unit index spacing leaves a gap between bars and fits inside
        // the half-unit axis padding.
        barData.setBarWidth(0.8f);
        return barData;
    }

    private LineData generateLineData(List<ShortListBean.DataBean.ListBean> dataBeanList) {
        LineData lineDatas = new LineData();
        ArrayList<Entry> values = new ArrayList<>();
        for (int i = 0; i < dataBeanList.size(); i++) {
            // Uses the same index-based x values as the bars, so each line point sits over its
            // bar; the rate string is parsed the same way and fails the same way on bad input.
            values.add(new Entry(i, Float.parseFloat(dataBeanList.get(i).getRate()), dataBeanList.get(i)));
        }

        LineDataSet set = new LineDataSet(values, "");
        set.setColor(getContext().getColor(R.color.chart_line));

        set.setLineWidth(1f);
        set.setDrawCircles(false);
        set.setDrawCircleHole(false);
        set.setDrawValues(false);
        set.setDrawIcons(false);
        // On long press only the vertical dashed line is drawn through the highlighted point.
        set.setDrawHorizontalHighlightIndicator(false);
        set.setHighLightColor(getContext().getColor(R.color.chart_highlight));
        set.setHighlightLineWidth(1f);
        set.enableDashedHighlightLine(7f, 4f, 4f);
        // Plotted against the right axis, so the rate scale is independent of the share count
        // scale on the left.
        set.setAxisDependency(YAxis.AxisDependency.RIGHT);
        lineDatas.addDataSet(set);
        return lineDatas;
    }

    private void getHkHoldRatio() {
        HttpParams params = new HttpParams();
        params.put("secucode", mCode);

        AuthHttpClient.getInstance().get(getActivity(), ApiUrls.HK_HOLD_RATIO_URL, params, new AuthHttpClient.ResultCallback() {
            @Override
            public void onError() {

            }

            @Override
            public void onSuccess(String response) {
                if (checkResponseCode(response)) {
                    HkHoldRatioBean hkHoldRatioBean = AppUtils.fromJson(response, HkHoldRatioBean.class);
                    // The whole data object is passed on without the null or emptiness check the
                    // other loaders make before touching their views.
                    hkChangeView.updateView(hkHoldRatioBean.getData());
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
