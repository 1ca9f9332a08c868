/*
 * Shows a date line, two text values and a two-line chart, all taken from one data bean.
 * updateView is the entry point: it fills the texts and passes the bean's list to updateChart,
 * which rebuilds the chart from scratch on every call. The close price is plotted against the left
 * Y axis and the hold ratio against the right, and both share an X axis of list positions 0..n-1.
 * Until a non-empty list arrives, the chart shows the no-data text set in init.
 */
package com.xn.WestBullStock.view.stockdetail;

import app.image.loader.NumberUtils;
import app.util.common.ObjectUtils;

import android.content.Context;
import android.graphics.DashPathEffect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.bean.HkHoldRatioBean;
import com.xn.WestBullStock.view.linechart.HkHoldRatioMarkView;

import java.util.ArrayList;
import java.util.List;

public class HKPositionChangeView extends LinearLayout {
    /**
     * Kept so updateChart can resolve color resources; each constructor sets it before init runs.
     */
    private Context mContext;
    private TextView upTime;
    private LineChart chart;
    private TextView tvCost;
    private TextView tvRatio;

    /**
     * Every constructor stores the context and then runs init, so the child views exist whichever
     * constructor the inflater or calling code uses.
     */
    public HKPositionChangeView(Context context) {
        super(context);
        mContext = context;
        init(context);
    }

    public HKPositionChangeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(context);
    }

    public HKPositionChangeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init(context);
    }

    private void init(Context context) {
        // With attachToRoot true the layout's children become children of this LinearLayout, so
        // the findViewById calls below work only after this inflate.
        LayoutInflater.from(context).inflate(R.layout.hk_position_change_view, this, true);
        upTime = findViewById(R.id.choose_time);
        chart = findViewById(R.id.wss_chart);
        tvCost = findViewById(R.id.tv_cost);
        tvRatio = findViewById(R.id.tv_ratio);
        chart.setNoDataText(getResources().getString(R.string.loading_text));
        chart.setNoDataTextColor(getResources().getColor(R.color.primary_background_color));
    }

    /**
     * Rebuilds the whole chart for the given rows. A null or empty list returns before clear(), so
     * whatever the chart showed before stays on screen. Otherwise every setting, the marker, the
     * listener, the formatters and both data sets are created anew on each call.
     */
    private void updateChart(LineChart mChart, final List<HkHoldRatioBean.DataBean.ListBean> beanList) {
        if (beanList == null || beanList.size() == 0) {
            return;
        }

        mChart.clear();

        mChart.getDescription().setEnabled(false);
        // Touch stays on, even with drag, scale and tap highlight off, so that the gesture
        // listener below still receives long presses.
        mChart.setTouchEnabled(true);
        mChart.setDrawGridBackground(false);
        mChart.setDragEnabled(false);
        mChart.setScaleEnabled(false);
        mChart.setPinchZoom(false);
        mChart.setDoubleTapToZoomEnabled(false);
        // 设置chart顶部、底部偏移位
        mChart.setExtraTopOffset(10);
        mChart.setExtraBottomOffset(10);
        // 设置图表内距偏移
        mChart.setMinOffset(0);
        mChart.setHighlightPerTapEnabled(false);
        mChart.getLegend().setEnabled(false);

        // The marker is drawn at the highlighted point; each Entry built below carries its bean as
        // data, which is available to it.
        MarkerView mv = new HkHoldRatioMarkView(getContext());
        mv.setChartView(mChart);
        mChart.setMarker(mv);
        // Long press turns dragging on and highlights the point under the finger, and the end of
        // the gesture turns dragging off again. With scaling off there is nothing to pan, so a
        // drag inside that gesture slides the highlight along the lines.
        OnChartGestureListener listener = new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                mChart.setDragEnabled(false);
            }

            @Override
            public void onChartLongPressed(MotionEvent me) {
                mChart.setDragEnabled(true);
                Highlight highlightByTouchPoint = mChart.getHighlightByTouchPoint(me.getX(), me.getY());
                mChart.highlightValue(highlightByTouchPoint);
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
        };
        mChart.setOnChartGestureListener(listener);

        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        // 设置轴标签文本颜色
        xAxis.setTextColor(mContext.getColor(R.color.xAxis_grid_color));
        // 设置轴标签文本大小
        xAxis.setTextSize(8f);
        // The half-unit margin on each side centers the points at integer positions. With 30 rows
        // the axis runs from -0.5 to 29.5.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(beanList.size() - 0.5f);
        // 设置轴标签数量
        xAxis.setLabelCount(2, true);
        // 标签不居中
        xAxis.setCenterAxisLabels(false);
        // 设置竖线之间的间距 值不能小于1
        xAxis.setGranularity(1f);
        //强制限制X轴最大能显示几个
        xAxis.setAxisMaxLabels(2);
        // 标签不被裁剪
        xAxis.setAvoidFirstLastClipping(true);

        IAxisValueFormatter xAxisValueFormatter = new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // 下标限制在数据范围内
                int index = (int) value;
                // Java truncates toward zero, so (int)-0.5f is 0 and (int)29.5f is 29, and the end
                // labels map to the first and last rows. The clamps catch any value the axis
                // passes outside 0..size-1.
                if (index < 0)
                    index = 0;
                if (index > beanList.size() - 1) {
                    index = beanList.size() - 1;
                }
                return beanList.get(index).getTrdDay();
            }
        };
        xAxis.setValueFormatter(xAxisValueFormatter);

        YAxis yAxis = mChart.getAxisLeft();
        // 设置y轴标签在图表外侧
        yAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        // 设置y轴标签数量
        // 坐标数量和标签数量要一致
        yAxis.setLabelCount(5, true);
        // 设置第一个y轴标签在顶部
        yAxis.setYOffset(-5);
        // 设置x轴不偏移
        yAxis.setXOffset(0);
        // 设置轴标签文本大小
        yAxis.setTextSize(8f);
        // 设置 Y 轴文本颜色;
        yAxis.setTextColor(mContext.getColor(R.color.xAxis_grid_color));
        // 设置轴线不显示
        yAxis.setDrawAxisLine(false);
        //是否绘制横向网格线
        yAxis.setDrawGridLines(true);
        // Grid lines are drawn as 4-pixel dashes with 4-pixel gaps.
        DashPathEffect dashPathEffect = new DashPathEffect(new float[]{4f, 4f}, 4f);
        yAxis.setGridDashedLine(dashPathEffect);
        yAxis.setGridLineWidth(0.5f);
        yAxis.setGridColor(mContext.getColor(R.color.btn_selected));
        IAxisValueFormatter yAxisValueFormatter = new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The float is turned into its decimal string and passed on with a precision
                // argument of 2; the right axis formats its labels the same way.
                return NumberUtils.roundStringDefault(value + "", 2);
            }

        };
        yAxis.setValueFormatter(yAxisValueFormatter);

        YAxis rightAxis = mChart.getAxisRight();

        rightAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        rightAxis.setLabelCount(5, true);
        // 设置第一个y轴标签在顶部
        rightAxis.setYOffset(-5);
        rightAxis.setXOffset(2);
        rightAxis.setTextColor(mContext.getColor(R.color.xAxis_grid_color));
        rightAxis.setTextSize(8f);
        rightAxis.setDrawGridLines(false);
        rightAxis.setDrawAxisLine(false);
        IAxisValueFormatter rightAxisValueFormatter = new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return NumberUtils.roundStringDefault(value + "", 2);
            }

        };
        rightAxis.setValueFormatter(rightAxisValueFormatter);

        ArrayList<Entry> closePriceList = new ArrayList<>();
        ArrayList<Entry> holdPriceList = new ArrayList<>();

        // The x value is the row position, which matches the axis range set above.
        // Float.parseFloat throws on a null or non-numeric price or ratio, and because clear() has
        // already run, the chart is then left empty.
        for (int i = 0; i < beanList.size(); i++) {
            HkHoldRatioBean.DataBean.ListBean item = beanList.get(i);
            float theItem = (float) i;
            closePriceList.add(new Entry(theItem, Float.parseFloat(item.getClosePrice()), item));
            holdPriceList.add(new Entry(theItem, Float.parseFloat(item.getHoldratio()), item));
        }

        LineDataSet closePriceSet;
        closePriceSet = new LineDataSet(closePriceList, "");
        // 不绘制坐标值
        closePriceSet.setDrawValues(false);
        // 不绘制Icon
        closePriceSet.setDrawIcons(false);
        //设置折线的颜色
        closePriceSet.setColor(mContext.getColor(R.color.select_color));
        //设置折线的宽度
        closePriceSet.setLineWidth(1.5f);
        //不绘制圆点
        closePriceSet.setDrawCircles(false);
        closePriceSet.setDrawCircleHole(false);
        //在点击式显示数据时的水平线
        closePriceSet.setDrawHorizontalHighlightIndicator(false);
        // On a highlight, only a vertical blue line is drawn, dashed 7 on and 4 off with phase 4;
        // the hold-ratio set uses the same style.
        closePriceSet.setHighLightColor(mContext.getColor(R.color.blue_line));
        closePriceSet.setHighlightLineWidth(1f);
        closePriceSet.enableDashedHighlightLine(7, 4, 4);
        closePriceSet.setDrawFilled(false);
        closePriceSet.setAxisDependency(YAxis.AxisDependency.LEFT);

        LineDataSet holdPriceSet;
        holdPriceSet = new LineDataSet(holdPriceList, "");
        // 不绘制坐标值
        holdPriceSet.setDrawValues(false);
        // 不绘制Icon
        holdPriceSet.setDrawIcons(false);
        //设置折线的颜色
        holdPriceSet.setColor(mContext.getColor(R.color.yellow_line));
        //设置折线的宽度
        holdPriceSet.setLineWidth(1.5f);
        //不绘制圆点
        holdPriceSet.setDrawCircles(false);
        holdPriceSet.setDrawCircleHole(false);
        //在点击式显示数据时的水平线
        holdPriceSet.setDrawHorizontalHighlightIndicator(false);
        holdPriceSet.setHighLightColor(mContext.getColor(R.color.blue_line));
        holdPriceSet.setHighlightLineWidth(1f);
        holdPriceSet.enableDashedHighlightLine(7, 4, 4);
        holdPriceSet.setDrawFilled(false);
        holdPriceSet.setAxisDependency(YAxis.AxisDependency.RIGHT);

        //添加显示的数据
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(closePriceSet);
        dataSets.add(holdPriceSet);
        //创建管理类对象LineData，并传入数据
        LineData mLineData = new LineData(dataSets);
        // 设置数据
        chart.setData(mLineData);
        chart.invalidate();
    }

    /**
     * A null bean returns at once and leaves every text and the chart as they were.
     */
    public void updateView(HkHoldRatioBean.DataBean data) {
        if (data == null) {
            return;
        }
        String updateFormat = getResources().getString(R.string.date_update);
        // An empty last trading day puts "--" into the update format instead of a date.
        if (ObjectUtils.isEmpty(data.getLastTrdDay())) {
            upTime.setText(String.format(updateFormat, "--"));
        } else {
            upTime.setText(String.format(updateFormat, data.getLastTrdDay()));
        }
        tvCost.setText(data.getHoldbase_value());
        tvRatio.setText(data.getHoldyk_ratio());
        // A null or empty list leaves the chart unchanged, while the texts above have already been
        // updated.
        updateChart(chart, data.getList());
    }
}
