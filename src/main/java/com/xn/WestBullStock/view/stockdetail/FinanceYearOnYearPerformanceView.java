/*
 * Draws a two-line chart that compares business income and net profit per reporting cycle, with
 * one x position per item and cycle labels beneath. updateView hands the list to updateChart,
 * which clears the chart and rebuilds the axes, gesture handling, marker and both data sets on
 * every call. Plain taps do not highlight; a long press turns dragging on and highlights the
 * touched point for the marker, and the end of the gesture turns dragging off again. Both series
 * share the left axis, whose labels are formatted as percentages.
 */
package com.xn.WestBullStock.view.stockdetail;

import app.image.loader.NumberUtils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.LinearLayout;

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
import com.xn.WestBullStock.bean.FinancePerformanceBean;
import com.xn.WestBullStock.view.linechart.PerformanceMarkView;

import java.util.ArrayList;
import java.util.List;

// 财务点数据年度比较
public class FinanceYearOnYearPerformanceView extends LinearLayout {

  /**
   * The single chart inflated from the layout; updateChart receives it as a parameter but writes
   * its data through this field.
   */
  private LineChart chart;
  private Context mContext;

  public FinanceYearOnYearPerformanceView(Context context) {
    super(context);
    mContext = context;
    init(context);
  }

  public FinanceYearOnYearPerformanceView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    mContext = context;
    init(context);
  }

  public FinanceYearOnYearPerformanceView(
      Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    mContext = context;
    init(context);
  }

  private void init(Context context) {
    LayoutInflater.from(context).inflate(R.layout.view_finance_performance, this, true);

    chart = findViewById(R.id.line_chart);
    chart.setNoDataText(getResources().getString(R.string.refresh_jiazai));
    chart.setNoDataTextColor(getResources().getColor(R.color.textColor));
  }

  // 根据年份显示点数据
  private void updateChart(LineChart chart, final List<FinancePerformanceBean.DataBean.ListBean> beanList) {
    // Null or empty input returns before clear(), so the previous chart stays on screen.
    if (beanList == null || beanList.size() == 0) {
      return;
    }

    // Clearing first means each call fully replaces the data and settings instead of adding to
    // them.
    chart.clear(); // 首先清除
    chart.getDescription().setEnabled(false);
    // 触摸
    chart.setTouchEnabled(true);

    // 关闭拖拽和缩放
    chart.setDrawGridBackground(false);
    // Dragging starts off and is switched on only by a long press; scaling stays off, so the view
    // keeps the full fixed axis range.
    chart.setDragEnabled(false);
    chart.setScaleEnabled(false);
    chart.setPinchZoom(false);
    chart.setDoubleTapToZoomEnabled(false);

    chart.setExtraTopOffset(10);
    chart.setExtraBottomOffset(10);
    chart.setMinOffset(0);
    // Plain taps do not highlight, so the marker appears only through the long-press path below.
    chart.setHighlightPerTapEnabled(false);

    chart.getLegend().setEnabled(false); // 不显示图例

    // 拖动高亮显示
    MarkerView mv = new PerformanceMarkView(getContext());
    // The marker is bound to this chart so it can draw at the highlighted point; each Entry
    // carries its bean as data, which the marker can reach through the highlighted entry.
    mv.setChartView(chart);
    chart.setMarker(mv);

    // 单击 双击等事件
    chart.setOnChartGestureListener(
        new OnChartGestureListener() {
          @Override
          public void onChartGestureStart(
              MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
          }

          @Override
          public void onChartGestureEnd(
              MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
            // Turning drag off whenever a gesture ends limits dragging to a span that began with a
            // long press.
            chart.setDragEnabled(false);
          }

          @Override
          public void onChartLongPressed(MotionEvent me) {
            // 长按事件
            chart.setDragEnabled(true);

            // 高亮触摸点对应的数据
            Highlight hh = chart.getHighlightByTouchPoint(me.getX(), me.getY());
            // Highlights the value nearest the touch point, which shows the marker even though tap
            // highlighting is off.
            chart.highlightValue(hh);
          }

          @Override
          public void onChartDoubleTapped(MotionEvent me) {
            // 双击事件
          }

          @Override
          public void onChartSingleTapped(MotionEvent me) {
            // 单击事件
          }

          @Override
          public void onChartFling(
              MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {
          }

          @Override
          public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
          }

          @Override
          public void onChartTranslate(MotionEvent me, float dX, float dY) {
            // 移动事件
          }
        });

    XAxis xAxis = chart.getXAxis();
    xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
    xAxis.setDrawGridLines(false); // x轴对应的背景线
    xAxis.setDrawAxisLine(false); // x轴线绘制不显示
    xAxis.setTextColor(mContext.getColor(R.color.textColor75));
    xAxis.setTextSize(8f);
    // The x range runs half a unit past the first and last index so the end points are not on the
    // edges; with 4 items it spans -0.5 to 3.5 and the points sit at 0 to 3.
    xAxis.setAxisMinimum(-0.5f);
    xAxis.setAxisMaximum(beanList.size() - 0.5f);
    // Label count, granularity 1 and the maximum label count together ask for one label per
    // integer index, that is, one per item.
    xAxis.setLabelCount(beanList.size());
    xAxis.setGranularity(1f);
    xAxis.setAxisMaxLabels(beanList.size());
    xAxis.setAvoidFirstLastClipping(true); // 显示头尾数据

    xAxis.setValueFormatter(
        new IAxisValueFormatter() {
          // Clamps the axis value to a valid index before the lookup: -0.5 truncates to 0, and 3.5
          // with 4 items gives 3, so edge values never index outside the list.
          @Override
          public String getFormattedValue(float value, AxisBase axis) {
            // 预防越界
            final int index = Math.min(Math.max((int) value, 0), beanList.size() - 1);
            return beanList.get(index).getCycle();
          }
        });

    // y 右边不显示
    YAxis yAxisRight = chart.getAxisRight();
    yAxisRight.setEnabled(false);

    // y 轴设置
    YAxis yAxisLeft = chart.getAxisLeft();
    yAxisLeft.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
    // The forced count puts exactly 4 evenly spaced labels between the axis minimum and maximum,
    // and those values need not be round numbers.
    yAxisLeft.setLabelCount(4, true); // 开启强制
    yAxisLeft.setYOffset(-5);
    yAxisLeft.setXOffset(0);
    yAxisLeft.setTextSize(8f);
    yAxisLeft.setTextColor(mContext.getColor(R.color.textColor75));
    yAxisLeft.setDrawAxisLine(false); // 不绘制y轴线
    yAxisLeft.setDrawGridLines(true); // y轴对应的背景线
    // Grid lines are drawn as 4-pixel dashes with 4-pixel gaps.
    yAxisLeft.setGridDashedLine(new DashPathEffect(new float[]{4, 4}, 4));
    yAxisLeft.setGridLineWidth(0.5f);
    yAxisLeft.setGridColor(mContext.getColor(R.color.gridColor));
    yAxisLeft.setValueFormatter(
        new IAxisValueFormatter() {
          @Override
          public String getFormattedValue(float value, AxisBase axis) {
            // Labels read as percentages: the helper rounds the value to 2 decimals and a % sign
            // is appended.
            return NumberUtils.roundStringDefault(value + "", 2) + "%";
          }
        });

    List<Entry> valuesRight0 = new ArrayList<>();
    List<Entry> valuesRight1 = new ArrayList<>();

    // x is the list index, which the axis formatter maps back to a cycle; each bean's income and
    // profit strings must parse as floats, or parseFloat throws NumberFormatException after the
    // chart has already been cleared.
    for (int i = 0; i < beanList.size(); i++) {
      FinancePerformanceBean.DataBean.ListBean bean = beanList.get(i);
      valuesRight0.add(new Entry(i, Float.parseFloat(bean.getBusinessIncome()), bean));
      valuesRight1.add(new Entry(i, Float.parseFloat(bean.getNetProfit()), bean));
    }

    // Income series in blue; set1 repeats the same style in orange for net profit.
    LineDataSet set0 = new LineDataSet(valuesRight0, "");
    set0.setDrawValues(false); // 不显示点值
    set0.setDrawIcons(false);
    set0.setColor(mContext.getColor(R.color.blueLine));
    set0.setLineWidth(1.5f);

    // circle color
    set0.setDrawCircles(true); // 点数组(圆点数值)
    set0.setDrawCircleHole(true);
    set0.setCircleColor(mContext.getColor(R.color.blueLine));
    set0.setCircleHoleColor(Color.parseColor("#FFFFFF"));
    set0.setCircleRadius(2f);
    set0.setCircleHoleRadius(1f);
    // Only the vertical dashed highlight line is drawn, in red, at the long-pressed point.
    set0.setDrawHorizontalHighlightIndicator(false);
    set0.setHighLightColor(mContext.getColor(R.color.red));
    set0.setHighlightLineWidth(1);
    set0.enableDashedHighlightLine(7f, 4f, 4f);
    set0.setDrawFilled(false);
    set0.setAxisDependency(YAxis.AxisDependency.LEFT);

    LineDataSet set1 = new LineDataSet(valuesRight1, "");
    set1.setDrawValues(false); // 不显示点值
    set1.setDrawIcons(false);
    set1.setColor(mContext.getColor(R.color.orangeLine));
    set1.setLineWidth(1.5f);

    set1.setDrawCircles(true); // 点数组(圆点数值)
    set1.setDrawCircleHole(true);
    set1.setCircleColor(mContext.getColor(R.color.orangeLine));
    set1.setCircleHoleColor(Color.parseColor("#FFFFFF"));
    set1.setCircleRadius(2f);
    set1.setCircleHoleRadius(1f);
    set1.setDrawHorizontalHighlightIndicator(false);
    set1.setHighLightColor(mContext.getColor(R.color.red));
    set1.setHighlightLineWidth(1);
    set1.enableDashedHighlightLine(7f, 4f, 4f);
    set1.setDrawFilled(false);
    set1.setAxisDependency(YAxis.AxisDependency.LEFT);

    List<ILineDataSet> dataSetList = new ArrayList<>();
    dataSetList.add(set0);
    dataSetList.add(set1);

    // Both sets depend on the left axis, so its range covers income and profit together.
    LineData data = new LineData(dataSetList);
    // setData goes through the field; updateView passes that same chart, so the parameter and the
    // field are one view.
    this.chart.setData(data);
    this.chart.invalidate();
  }

  /** 更新年度业绩 */
  public void updateView(List<FinancePerformanceBean.DataBean.ListBean> list) {
    // Public entry point; the list goes straight through, and a null or empty list leaves the
    // chart unchanged.
    updateChart(chart, list);
  }
}
