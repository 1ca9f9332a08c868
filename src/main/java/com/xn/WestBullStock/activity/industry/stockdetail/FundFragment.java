/*
 * Shows the money flow of one stock, whose code comes from the "code" argument, as text values,
 * proportion bars, a six-slice pie, an intraday net-inflow line and a paged history list. initView
 * reads the code and sets up the charts, and initData calls loadData, which sends three separate
 * requests whose callbacks fill their own views in any order. The intraday reply is resampled by
 * handleData on a pool thread into one point per trading minute, then posted back to the UI thread
 * for drawing. The shared state is mCode, used by every request, and pageSize, which loadData
 * resets and the history view's callback changes.
 */
package com.xn.WestBullStock.activity.industry.stockdetail;

import app.stock.optional.AppUtils;
import app.net.ApiUrls;
import app.net.AuthHttpClient;
import app.config.globals.ExecutorHolder;
import app.image.loader.NumberUtils;
import app.utils.common.DateTimeUtil;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import butterknife.BindView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.zaldavex.kchartlib.utils.DateUtil;
import com.lzy.okgo.model.HttpParams;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.activity.trading.fragment.ISetViewForFragment;
import com.xn.WestBullStock.base.BaseFragment;
import com.xn.WestBullStock.bean.HsMoneyFlowRealTimeBean;
import com.xn.WestBullStock.bean.StockFundDistributeBean;
import com.xn.WestBullStock.bean.StockMoneyFlowHisListBean;
import com.xn.WestBullStock.view.linechart.FundMarkerView;
import com.xn.WestBullStock.view.stockdetail.HistoryFundStatisticView;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Data views are bound by ButterKnife from R.layout.fragment_fund, so they are usable only between
 * initView and the view's teardown.
 */
public class FundFragment extends BaseFragment {
    @BindView(R.id.pie_chart)
    public PieChart pieChart;
    @BindView(R.id.line_chart)
    public LineChart lineChart;
    @BindView(R.id.tv_unit_tip)
    public TextView tvUnitTip;
    @BindView(R.id.tv_flow_in_value)
    public TextView tvFlowInValue;
    @BindView(R.id.tv_flow_out_value)
    public TextView tvFlowOutValue;
    @BindView(R.id.tv_big_in_value)
    public TextView tvBigInValue;
    @BindView(R.id.tv_big_out_value)
    public TextView tvBigOutValue;
    @BindView(R.id.tv_mid_in_value)
    public TextView tvMidInValue;
    @BindView(R.id.tv_mid_out_value)
    public TextView tvMidOutValue;
    @BindView(R.id.tv_sml_in_value)
    public TextView tvSmlInValue;
    @BindView(R.id.tv_sml_out_value)
    public TextView tvSmlOutValue;
    @BindView(R.id.tv_big_in_percent_value)
    public TextView tvBigInPercentValue;
    @BindView(R.id.tv_mid_in_percent_value)
    public TextView tvMidInPercentValue;
    @BindView(R.id.tv_sml_in_percent_value)
    public TextView tvSmlInPercentValue;
    @BindView(R.id.tv_big_out_percent_value)
    public TextView tvBigOutPercentValue;
    @BindView(R.id.tv_mid_out_percent_value)
    public TextView tvMidOutPercentValue;
    @BindView(R.id.tv_sml_out_percent_value)
    public TextView tvSmlOutPercentValue;
    @BindView(R.id.cl_flow_in)
    public ConstraintLayout clFlowIn;
    @BindView(R.id.cl_flow_out)
    public ConstraintLayout clFlowOut;
    @BindView(R.id.v_big_in_progress)
    public View vBigInProgress;
    @BindView(R.id.v_mid_in_progress)
    public View vMidInProgress;
    @BindView(R.id.v_sml_in_progress)
    public View vSmlInProgress;
    @BindView(R.id.v_big_out_progress)
    public View vBigOutProgress;
    @BindView(R.id.v_mid_out_progress)
    public View vMidOutProgress;
    @BindView(R.id.v_sml_out_progress)
    public View vSmlOutProgress;
    @BindView(R.id.tv_fund_flow_tip)
    public TextView tvFundFlowTip;
    @BindView(R.id.tv_big_in_tip)
    public TextView tvBigInTip;
    @BindView(R.id.tv_mid_in_tip)
    public TextView tvMidInTip;
    @BindView(R.id.tv_sml_in_tip)
    public TextView tvSmlInTip;
    @BindView(R.id.tv_big_out_tip)
    public TextView tvBigOutTip;
    @BindView(R.id.tv_mid_out_tip)
    public TextView tvMidOutTip;
    @BindView(R.id.tv_sml_out_tip)
    public TextView tvSmlOutTip;
    @BindView(R.id.tv_distribute_tip)
    public TextView tvDistributeTip;
    @BindView(R.id.tv_flow_in_tip)
    public TextView tvFlowInTip;
    @BindView(R.id.tv_today_income_value)
    public TextView tvToadyIncomeValue;
    @BindView(R.id.history_fund)
    public HistoryFundStatisticView historyFund;

    /**
     * Set once in initView from the arguments; appended to the distribution and real-time URLs and
     * sent as "secucode" for the history, so it must be set before loadData runs.
     */
    private String mCode;

    /**
     * Only used in initView, where it receives the root view, so it must be set before the
     * fragment's view is created to have any effect.
     */
    private ISetViewForFragment iSetViewForFragment;

    public void SetViewForFragment(ISetViewForFragment iSetViewForFragment) {
        this.iSetViewForFragment = iSetViewForFragment;
    }

    /**
     * 获取资金分布（实时），用于更新统计数值
     */
    private void getFundDistribute() {
        // The stock code is appended to the path directly, so a null mCode would request a path
        // ending in "null".
        AuthHttpClient.getInstance().get(getActivity(), ApiUrls.FUND_DISTRIBUTE + mCode, null, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String json) {
                // Only a reply that passes checkResponseCode is parsed; a null data block leaves
                // every view as it was.
                if (checkResponseCode(json)) {
                    StockFundDistributeBean bean = AppUtils.fromJson(json, StockFundDistributeBean.class);
                    if (bean.getData() == null) {
                        return;
                    }
                    //判断大于一千万用亿，否则用万
                    BigDecimal maxValue = bean.getData().getAll();
                    String baseValue;
                    if (NumberUtils.compareString(maxValue.toString(), "10000000") == 1) {
                        tvUnitTip.setText(getString(R.string.unit_100_million));
                        baseValue = "100000000";
                    } else {
                        tvUnitTip.setText(getString(R.string.unit_10_thousand));
                        baseValue = "10000";
                    }

                    // Totals and parts are scaled by the bean with the chosen base, e.g. 250000000
                    // with base "100000000" is shown in units of 100 million.
                    tvFlowInValue.setText(bean.getData().getTotalIn(baseValue));
                    tvFlowOutValue.setText(bean.getData().getTotalOut(baseValue));
                    tvBigInValue.setText("(" + bean.getData().transValue(bean.getData().getBigIn(), baseValue) + ")");
                    // The value returned here is treated as a fraction of the total: it is
                    // multiplied by 100 for the text and passed as-is as a percent width, e.g.
                    // 5000000 of 25000000 reads 20.00% and makes the bar 0.2 of its row.
                    String bigInPercent = bean.getData().getPercent(maxValue.toString(), bean.getData().getBigIn());
                    tvBigInPercentValue.setText(NumberUtils.multiplyToString(bigInPercent, "100", 2) + "%");
                    tvMidInValue.setText("(" + bean.getData().transValue(bean.getData().getMidIn(), baseValue) + ")");
                    String midInPercent = bean.getData().getPercent(maxValue.toString(), bean.getData().getMidIn());
                    tvMidInPercentValue.setText(NumberUtils.multiplyToString(midInPercent, "100", 2) + "%");
                    tvSmlInValue.setText("(" + bean.getData().transValue(bean.getData().getSmlIn(), baseValue) + ")");
                    String smlInPercent = bean.getData().getPercent(maxValue.toString(), bean.getData().getSmlIn());
                    tvSmlInPercentValue.setText(NumberUtils.multiplyToString(smlInPercent, "100", 2) + "%");
                    // The three inflow fractions size the inflow bars; this must follow the
                    // percent strings above because it reuses them.
                    setInPercent(Float.parseFloat(bigInPercent), Float.parseFloat(midInPercent), Float.parseFloat(smlInPercent));
                    tvBigOutValue.setText("(" + bean.getData().transValue(bean.getData().getBigOut(), baseValue) + ")");
                    String bigOutPercent = bean.getData().getPercent(maxValue.toString(), bean.getData().getBigOut());
                    tvBigOutPercentValue.setText(NumberUtils.multiplyToString(bigOutPercent, "100", 2) + "%");
                    tvMidOutValue.setText("(" + bean.getData().transValue(bean.getData().getMidOut(), baseValue) + ")");
                    String midOutPercent = bean.getData().getPercent(maxValue.toString(), bean.getData().getMidOut());
                    tvMidOutPercentValue.setText(NumberUtils.multiplyToString(midOutPercent, "100", 2) + "%");
                    tvSmlOutValue.setText("(" + bean.getData().transValue(bean.getData().getSmlOut(), baseValue) + ")");
                    String smlOutPercent = bean.getData().getPercent(maxValue.toString(), bean.getData().getSmlOut());
                    tvSmlOutPercentValue.setText(NumberUtils.multiplyToString(smlOutPercent, "100", 2) + "%");
                    setOutPercent(Float.parseFloat(bigOutPercent), Float.parseFloat(midOutPercent), Float.parseFloat(smlOutPercent));

                    // Order is big, mid, small inflow then big, mid, small outflow, which must
                    // match the six colors added in setPieData; the pie sizes slices by share of
                    // the sum, so the ×100 does not change their proportions.
                    float[] floats = {Float.parseFloat(bigInPercent) * 100, Float.parseFloat(midInPercent) * 100, Float.parseFloat(smlInPercent) * 100,
                            Float.parseFloat(bigOutPercent) * 100f, Float.parseFloat(midOutPercent) * 100f, Float.parseFloat(smlOutPercent) * 100f};
                    setPieChartData(floats);
                }
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * 获取资金流向（实时）
     */
    private void getFundRealTimeFlow() {
        AuthHttpClient.getInstance().get(getActivity(), ApiUrls.FUND_REAL_TIME_FLOW + mCode, null, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String json) {
                // Parsing and resampling stay here, but the heavy work is moved off the UI thread
                // below.
                if (checkResponseCode(json)) {
                    HsMoneyFlowRealTimeBean bean = AppUtils.fromJson(json, HsMoneyFlowRealTimeBean.class);
                    if (bean.getData() == null) return;
                    if (bean.getData().getList() != null && bean.getData().getList().size() > 0) {
                        // A detached fragment has no activity to post the result back to, so the
                        // work is skipped.
                        if (getActivity() == null) {
                            return;
                        }
                        // handleData scans the whole reply once for each of up to 331 minutes, so
                        // it runs on the shared pool; setLineChartData switches back to the UI
                        // thread itself.
                        ExecutorHolder.threadPool.execute(new Runnable() {
                            @Override
                            public void run() {
                                setLineChartData(lineChart, bean.getData().getList());
                            }
                        });
                    }

                }
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * Always asks for page 1 with pageSize rows, so loading more means asking again with a larger
     * pageSize rather than fetching the next page; the view is given pageSize to know how many
     * rows were requested.
     */
    public void getStockMoneyFlowHis() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("pageNumber", 1);
        httpParams.put("pageSize", pageSize);
        httpParams.put("secucode", mCode);
        AuthHttpClient.getInstance().get(getActivity(), ApiUrls.STOCK_MONEY_FLOW_HIS, httpParams, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String json) {
                if (checkResponseCode(json)) {
                    StockMoneyFlowHisListBean bean = AppUtils.fromJson(json, StockMoneyFlowHisListBean.class);
                    if (bean.getData() == null)
                        return;
                    // An empty list leaves the history view unchanged, so it keeps showing earlier
                    // rows.
                    if (bean.getData().getList() != null && bean.getData().getList().size() > 0) {
                        historyFund.updateData(bean.getData().getList(), pageSize);
                    }
                }
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * Cloning the layout's current constraints first keeps every other constraint; only the three
     * bar widths change, each as a fraction of the parent, e.g. 0.2 gives a fifth of the row.
     */
    private void setInPercent(float bigPercent, float midPercent, float smlPercent) {
        ConstraintSet cs = new ConstraintSet();
        cs.clone(clFlowIn);
        cs.constrainPercentWidth(R.id.v_big_in_progress, bigPercent);
        cs.constrainPercentWidth(R.id.v_mid_in_progress, midPercent);
        cs.constrainPercentWidth(R.id.v_sml_in_progress, smlPercent);
        cs.applyTo(clFlowIn);
    }

    /**
     * Same as setInPercent but for the outflow row.
     */
    private void setOutPercent(float bigPercent, float midPercent, float smlPercent) {
        ConstraintSet cs = new ConstraintSet();
        cs.clone(clFlowOut);
        cs.constrainPercentWidth(R.id.v_big_out_progress, bigPercent);
        cs.constrainPercentWidth(R.id.v_mid_out_progress, midPercent);
        cs.constrainPercentWidth(R.id.v_sml_out_progress, smlPercent);
        cs.applyTo(clFlowOut);
    }

    /**
     * Sets the pie's fixed look; rotation and tap highlight are off, so the slices stay where they
     * are drawn and cannot be selected.
     */
    private void setPieChartData(float[] datas) {
        pieChart.getDescription().setEnabled(false);

        // 中间文字
        pieChart.setCenterText(getResources().getString(R.string.total_funds));
        pieChart.setCenterTextColor(getContext().getColor(R.color.color4));
        pieChart.setCenterTextSizePixels(NumberUtils.spToPx(10f));

        // 内圆透明
        pieChart.setDrawHoleEnabled(true);
        pieChart.setHoleColor(Color.TRANSPARENT);
        pieChart.setHoleRadius(60f);
        pieChart.setTransparentCircleRadius(0f);

        pieChart.setDrawCenterText(true);
        // Sets the angle where the first slice, big inflow, starts.
        pieChart.setRotationAngle(-270);
        pieChart.setRotationEnabled(false);
        pieChart.setHighlightPerTapEnabled(false);

        Legend legend = pieChart.getLegend();
        legend.setEnabled(false);

        setPieData(datas);
    }

    /**
     * One entry per value in array order; the six colors below are applied to entries in that same
     * order, so reordering either one changes which slice gets which color.
     */
    private void setPieData(float[] datas) {
        ArrayList<PieEntry> entries = new ArrayList<PieEntry>();

        for (int i = 0; i < datas.length; i++) {
            entries.add(new PieEntry(datas[i]));
        }

        PieDataSet dataSet = new PieDataSet(entries, "");

        dataSet.setDrawIcons(false);

        ArrayList<Integer> colors = new ArrayList<Integer>();

        colors.add(getResources().getColor(R.color.stock_index_red, null));
        colors.add(getResources().getColor(R.color.fall_color, null));
        colors.add(getResources().getColor(R.color.quota4, null));
        colors.add(getResources().getColor(R.color.stock_index_green2, null));
        colors.add(getResources().getColor(R.color.fall_color2, null));
        colors.add(getResources().getColor(R.color.quota6, null));

        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        // Slice values are not drawn; the amounts are shown in the text views instead.
        data.setDrawValues(false);
        pieChart.setData(data);
        pieChart.invalidate();
    }

    /**
     * Configures the intraday chart once, before any data arrives; setLineData later only swaps
     * data and keeps these settings.
     */
    private void initLineChart(final LineChart mChart) {
        mChart.getDescription().setEnabled(false);

        mChart.setTouchEnabled(true);
        mChart.setDrawGridBackground(false);
        // Drag stays off except during a long press, so a normal swipe does not move the
        // highlight.
        mChart.setDragEnabled(false);
        mChart.setScaleEnabled(false);
        mChart.setPinchZoom(false);
        mChart.setDoubleTapToZoomEnabled(false);
        mChart.setExtraTopOffset(10);
        mChart.setExtraBottomOffset(10);
        //数据点位置设置偏移量，设置左右预留间距
        mChart.setMinOffset(0f);

        mChart.setHighlightPerTapEnabled(false);

        Legend l = mChart.getLegend();
        l.setEnabled(false);

        MarkerView mv = new FundMarkerView(getContext());
        mv.setChartView(mChart); // For bounds control
        mChart.setMarker(mv); // Set the marker to the chart
        mChart.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                // Turning drag off when a gesture ends stops the marker following later touches.
                mChart.setDragEnabled(false);
            }

            @Override
            public void onChartLongPressed(MotionEvent me) {
                // A long press enables drag and highlights the point under the finger, so the
                // FundMarkerView follows the finger until the gesture ends.
                mChart.setDragEnabled(true);
                Highlight highLight = mChart.getHighlightByTouchPoint(me.getX(), me.getY());
                mChart.highlightValue(highLight);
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

        // 底部日期轴
        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawLabels(false);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineDashedLine(new DashPathEffect(new float[]{4f, 4f}, 4f));
        xAxis.setAxisLineColor(getContext().getColor(R.color.color_line3));
        // The range fits indices 0 to 330, the 331 minutes handleData produces, with half a slot
        // of margin on each side.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(330.5f);

        // 左侧资金轴
        YAxis yAxis = mChart.getAxisLeft();
        yAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        yAxis.setLabelCount(5, true);
        yAxis.setTextColor(getContext().getColor(R.color.color4));
        yAxis.setDrawAxisLine(false);
        yAxis.setDrawGridLines(false);
        yAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Axis labels are shown in units of 10 thousand with no decimals, e.g. 250000 is
                // labelled 25.
                return NumberUtils.divideString(value + "", "10000", 0);
            }
        });

        Legend legend = mChart.getLegend();
        legend.setEnabled(false);

        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(false);
    }

    /**
     * Runs on the pool thread; it builds chart entries there and touches views only inside the
     * runOnUiThread block.
     */
    private void setLineChartData(final LineChart mChart, List<HsMoneyFlowRealTimeBean.DataBean.ListBean> edata) {

        if (edata == null || edata.size() == 0) {
            return;
        }

        List<HsMoneyFlowRealTimeBean.DataBean.ListBean> datas = handleData(edata);
        if (datas.size() == 0) {
            return;
        }

        final ArrayList<Entry> values = new ArrayList<>();
        for (int i = 0, len = datas.size(); i < len; i++) {
            // x is the minute index, y the resampled net inflow, and the bean rides along as entry
            // data for the marker to read.
            values.add(new Entry(i, Float.parseFloat(datas.get(i).getNetIn()), datas.get(i)));
        }

        // The header value is taken from the last raw row, not the resampled list, so it shows the
        // latest server figure even if resampling stopped early.
        final HsMoneyFlowRealTimeBean.DataBean.ListBean lastBean = edata.get(edata.size() - 1);

        // The fragment may have been detached while resampling ran, so there is no activity to
        // post to.
        if (getActivity() == null) {
            return;
        }
        getAttachActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The sign of the latest net inflow against zero picks the text color through
                // AppUtils.getStatusBarColor.
                int compareResult = NumberUtils.compareDouble(Double.parseDouble(lastBean.getNetInWan()), 0);
                // A null field means the views are gone, so both the text and the chart update are
                // skipped.
                if (tvToadyIncomeValue != null) {
                    tvToadyIncomeValue.setText(lastBean.getNetInWan());
                    tvToadyIncomeValue.setTextColor(AppUtils.getStatusBarColor(compareResult));
                    setLineData(mChart, values);
                }
            }
        });
    }

    /**
     * Clearing first drops the previous data set, so repeated loads replace the line instead of
     * adding another one.
     */
    private void setLineData(LineChart mChart, ArrayList<Entry> values) {
        mChart.clear();

        LineDataSet lineDataSet = new LineDataSet(values, "");
        lineDataSet.setDrawValues(false);
        lineDataSet.setDrawIcons(false);

        lineDataSet.setColor(getContext().getColor(R.color.color2));
        lineDataSet.setLineWidth(1.5f);

        lineDataSet.setDrawCircles(false);
        lineDataSet.setDrawCircleHole(false);

        lineDataSet.setDrawHorizontalHighlightIndicator(false);
        lineDataSet.setHighLightColor(getContext().getColor(R.color.color_line6));
        lineDataSet.setHighlightLineWidth(1f);
        // The dashed vertical line marks the long-pressed point; its horizontal line is turned off
        // above.
        lineDataSet.enableDashedHighlightLine(7, 4, 4);

        lineDataSet.setDrawFilled(false);

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(lineDataSet);
        LineData data = new LineData(dataSets);

        mChart.setData(data);
    }

    /**
     * Resets pageSize to 20 so a full reload starts with the first 20 history rows, even after the
     * history view asked for more.
     */
    private void loadData() {
        pageSize = 20;
        getFundDistribute();
        getFundRealTimeFlow();
        getStockMoneyFlowHis();
    }

    /**
     * Turns the server's sparse rows into one point per minute from 9:30, filling gaps with the
     * nearest earlier known value, so the index lines up with the fixed x axis.
     */
    private List<HsMoneyFlowRealTimeBean.DataBean.ListBean> handleData(List<HsMoneyFlowRealTimeBean.DataBean.ListBean> orginalList) {
        List<HsMoneyFlowRealTimeBean.DataBean.ListBean> sourceList = new ArrayList<>();
        try {
            HsMoneyFlowRealTimeBean.DataBean.ListBean compareBean = null;
            long firstTime = 0;
            String firstTimeShortFormat = "";
            // The trading day is taken from the first row's date, and sampling starts at 9:30 on
            // that day; an empty list falls back to today's 9:30 below.
            if (orginalList.size() > 0) {
                firstTimeShortFormat = DateUtil.longDateToShort(orginalList.get(0).getTrdTime(), DateUtil.DateFormat, DateUtil.longTimeFormat);
                firstTime = DateUtil.getDataDayHourMinuteTime(DateUtil.DateFormat.parse(firstTimeShortFormat), 9, 30);
            }
            SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // 当前日期时间和当天开盘时间 9:30
            long currentTime = DateUtil.getCurrentTime(), openingTime = DateUtil.getCurrentDay930Time();
            if (firstTime == 0) {
                firstTimeShortFormat = DateUtil.DateFormat.format(currentTime);
                firstTime = openingTime;
            }
            //  现在日期
            String currenTimeFormat = dateTimeFormat.format(currentTime);
            //  开盘时间
            String openingTimeFormat = dateTimeFormat.format(openingTime);
            // 解析日期
            Date parseCurrentTime = dateTimeFormat.parse(currenTimeFormat);
            // 解析开盘时间 9:30:00
            Date parseOpeningTime = dateTimeFormat.parse(openingTimeFormat);

            // 数据录入上限：开盘到现在的分钟数
            int maxMinuteLong = (int) NumberUtils.divideDouble(
                    parseCurrentTime.getTime()
                    - parseOpeningTime.getTime(), 60 * 1000, 0);

            // 如果现在时间与拿数据的时间不相等，则为历史数据
            if (!DateUtil.DateFormat.format(currentTime).equals(firstTimeShortFormat)) {
                // 解析分时数据的日期
                Date dateHologer = DateUtil.DateFormat.parse(firstTimeShortFormat);
                // 分时数据当天开盘时间 9:30:00
                Date closingDateFormat = new Date(DateUtil.getDataDayHourMinuteTime(dateHologer, 9, 30));
                // 分时数据当天 16:00:00
                Date endTime = new Date(DateUtil.getDataDayHourMinuteTime(dateHologer, 16, 0));
                //设置最大录入上限
                maxMinuteLong = (int) NumberUtils.divideDouble(endTime.getTime() - closingDateFormat.getTime(), 60 * 1000, 0);
            }

            for (int i = 0; i <= maxMinuteLong; i++) {

                // 跳过午间休市的分钟
                if (i > 150 && i < 211) {
                    continue;
                }

                HsMoneyFlowRealTimeBean.DataBean.ListBean itemBean = null;
                itemBean = new HsMoneyFlowRealTimeBean.DataBean.ListBean();

                // 每次循环之前 计算好数据的采样时间
                long iteratorTime = firstTime + i * 60 * 1000;
                itemBean.setTrdTime(iteratorTime + "");
                boolean isEquals = false;
                // Scans the whole raw list for each minute; rows are assumed to be in time order,
                // since the first row later than the sample time ends the scan.
                for (int j = 0, len = orginalList.size(); j < len; j++) {
                    // 数据时间
                    long compareTime = DateTimeUtil.parseToMillis(orginalList.get(j).getTrdTime(), DateUtil.longTimeFormat);

                    // 如果两个时间相等，直接拿来赋值
                    if (compareTime == iteratorTime) {
                        compareBean = orginalList.get(j);
                        // 把最近时间的数据缓存起来留着后面填充数据使用
                        itemBean.setNetIn(orginalList.get(j).getOriginalNetIn());
                        isEquals = true;
                        break;
                    } else if (compareTime > iteratorTime) {
                        // 数据时间已超过采样时间，用缓存的最接近数据作为当前时间的数据值
                        if (compareBean == null) {
                            // 如果缓存的数据为空，则使用当前这条数据填充
                            compareBean = orginalList.get(j);
                        }
                        // 填充查询到的服务器上最近时间的数据
                        itemBean.setNetIn(compareBean.getOriginalNetIn());
                        break;
                    }
                }
                // Reached with no later row, or with a later row already used; a minute with no
                // known value before or after it is set to "0".
                if (!isEquals) {
                    if (compareBean != null) {
                        itemBean.setNetIn(compareBean.getOriginalNetIn());
                    } else {
                        itemBean.setNetIn("0");
                    }
                }

                // With a full day, 391 indices minus 60 skipped give exactly 331 points; the limit
                // only matters when "now" is past 16:00 on the current day, where it stops at 331
                // to fit the axis.
                if (sourceList.size() >= 331) {
                    break;
                }

                sourceList.add(itemBean);
            }
        } catch (Exception e) {
            // Any parse or format exception ends sampling, and the points built so far are
            // returned.
            e.getStackTrace();
        }

        return sourceList;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_fund;
    }

    @Override
    public void initData() {
        loadData();
    }

    private final int SIZE_20 = 20;
    /**
     * Rows requested per history load; set to 20 by loadData and changed by the history view
     * through setPageSize.
     */
    public int pageSize = 20;

    private void setPageSize(int pageSize) {
       	this.pageSize = pageSize;
    }

    @Override
    public void initView(View view) {

        // Requires arguments with a "code" entry, as newInstance provides; a fragment created
        // without arguments fails here.
        mCode = getArguments().getString("code");
        if (null != iSetViewForFragment) {
            iSetViewForFragment.getViewListener(view);
        }

        pieChart.setNoDataText(getResources().getString(R.string.noDateText));
        pieChart.setNoDataTextColor(getResources().getColor(R.color.color4));
        lineChart.setNoDataText(getResources().getString(R.string.noDateText));
        lineChart.setNoDataTextColor(getResources().getColor(R.color.color4));
        // Chart setup is done here, before initData's requests can answer, so the first data
        // arrives on a configured chart.
        initLineChart(lineChart);
        historyFund.setDataGain(new HistoryFundStatisticView.IDataGain() {
            @Override
            public void getData(int pageSize) {
                // The history view asks for a larger page; the new size is stored first because
                // getStockMoneyFlowHis reads the field, then the request reloads from page 1.
                setPageSize(pageSize);
                showDialog();
                getStockMoneyFlowHis();
            }
        });
    }

    /**
     * Puts the stock code in the arguments so initView can read it, including when the fragment is
     * recreated from its arguments.
     */
    public static FundFragment newInstance(String code) {
        FundFragment fundFragment = new FundFragment();
        Bundle args = new Bundle();
        args.putString("code", code);
        fundFragment.setArguments(args);
        return fundFragment;
    }

    /**
     * Reloads only when BaseFragment's isLoading() reports true; otherwise this call does nothing.
     */
    public void reloadData() {
        if (!isLoading()) {
            return;
        }
        loadData();
    }

}
