/*
 * A custom LinearLayout that inflates a layout with a period label, a date label and an
 * MPAndroidChart LineChart. Tapping the period label opens a popup with three choices; a choice
 * updates the label and passes a day count (60, 180 or 365) to the registered IDaySelectListener,
 * and the view itself loads nothing. updateView shows the date of the final list element and
 * rebuilds the chart from scratch. The chart has two series indexed by list position: rate on the
 * left axis in red and price on the right axis in blue. Points are highlighted only by a long
 * press, which turns dragging on until that gesture ends so the highlight can follow the finger.
 */
package com.xn.WestBullStock.view.recommended;

import app.image.loader.NumberUtils;

import android.content.Context;
import android.graphics.DashPathEffect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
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
import com.xn.WestBullStock.bean.SellShortCycleBean;
import com.xn.WestBullStock.pop.DordeTecMorePop;
import com.xn.WestBullStock.view.linechart.SellShortCycleMarkView;

import java.util.ArrayList;
import java.util.List;

/**卖空周期图
 */
public class SellShortCycleView extends LinearLayout {
    /**
     * Kept for string and color lookups in initPopUp and updateChart.
     */
    private Context mContext;
    private TextView tv_day,tv_time;
    private LineChart chart;
    /**
     * Day counts sent to the listener: popup positions 0, 1 and 2 map to 60, 180 and 365.
     */
    private final int SIXTY_DAY = 60;
    private final int ONE_HUNDRED_EIGHT = 180;
    private final int THREE_HUNDRED_FIVE = 365;
    /**
     * Created by initPopUp at the end of init; the click listener set before it only reads this
     * field when tapped, by which time it exists.
     */
    private DordeTecMorePop mChoosePop;

    /**
     * Null until setDaySelectListener is called; a choice made before then still changes the label
     * but is not reported.
     */
    private IDaySelectListener iDaySelectListener; // 头部区间选择

    public interface IDaySelectListener {
        void onSelected(int day); // day 周期   目前写死三个  60 180 365
    }

    public SellShortCycleView(Context context) {
        super(context);
        mContext = context;
        init(context);
    }

    public SellShortCycleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(context);
    }

    public SellShortCycleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init(context);
    }

    private void init(Context context) {
        // attachToRoot is true, so the inflated views become children of this layout and the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.sm_recommend_short_view_layout,this,true);
        tv_day = findViewById(R.id.tv_60_day);
        tv_time = findViewById(R.id.time);
        chart = findViewById(R.id.sell_chart);
        // This text shows while the chart has no data, for example after chart.clear() and before
        // setData.
        chart.setNoDataText(getResources().getString(R.string.sm_cm_text_no_data));
        chart.setNoDataTextColor(getResources().getColor(R.color.grey_999));
        tv_day.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Anchors the popup at the period label with no offset.
                mChoosePop.showPopWindow(tv_day,0,0);
            }
        });
        // 默认显示  60
        initPopUp();
    }

    private void initPopUp() {
        ArrayList<String> items = new ArrayList<>();
        items.add(mContext.getString(R.string.sm_cm_text_sixty_days));
        items.add(mContext.getString(R.string.sm_cm_text_one_hundred_eighty_days));
        items.add(mContext.getString(R.string.sm_cm_text_three_hundred_five_days));
        // The label starts on the first item, which matches the default of 60.
        tv_day.setText(items.get(0));
        mChoosePop = new DordeTecMorePop(mContext, items, position -> {
            // The popup's position indexes the same items list, so the label always matches the
            // choice.
            tv_day.setText(items.get(position));
            //此时返回的时选择的值
            int type = SIXTY_DAY;
            switch (position) {
                case 0:
                    type = SIXTY_DAY;
                    break;
                case 1:
                    type = ONE_HUNDRED_EIGHT;
                    break;
                case 2:
                    type = THREE_HUNDRED_FIVE;
                    break;
                default:
                    break;
            }

            if (iDaySelectListener != null) {
                iDaySelectListener.onSelected(type);
            }
        });
    }

    private void updateChart(LineChart chart, List<SellShortCycleBean.DataBean.ListBean> beanList) {
        // Drops the previous data and highlight, so every call rebuilds the chart and re-applies
        // all the settings below.
        chart.clear();
        chart.getDescription().setEnabled(false);

        // enable touch gestures
        chart.setTouchEnabled(true);
        // enable scaling and dragging
        chart.setDrawGridBackground(false);
        // Dragging is off by default; the gesture listener turns it on only after a long press, so
        // a plain swipe neither pans nor moves a highlight.
        chart.setDragEnabled(false);
        chart.setScaleEnabled(false);

        chart.setPinchZoom(false);
        chart.setDoubleTapToZoomEnabled(false);

        // 设置 MarkerView 用于当用户长按数据点时显示信息框.
        SellShortCycleMarkView mv = new SellShortCycleMarkView(getContext());
        mv.setChartView(chart);
        chart.setMarker(mv);
        chart.setExtraTopOffset(10);
        chart.setExtraBottomOffset(10);
        chart.setMinOffset(0);

        // A tap never highlights, so the marker appears only through onChartLongPressed.
        chart.setHighlightPerTapEnabled(false);
        chart.getLegend().setEnabled(false);
        OnChartGestureListener onChartGestureListener = new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                // Runs after every gesture, so dragging goes back off once the long-press drag
                // ends.
                chart.setDragEnabled(false);
            }

            @Override
            public void onChartLongPressed(MotionEvent me) {
                chart.setDragEnabled(true);
                // Maps the touch point to the nearest entry and highlights it, which makes the
                // chart draw the marker there.
                Highlight highlight = chart.getHighlightByTouchPoint(me.getX(), me.getY());
                chart.highlightValue(highlight);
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
        chart.setOnChartGestureListener(onChartGestureListener);

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setTextColor(mContext.getColor(R.color.black));
        xAxis.setTextSize(8f);
        // Pads half a slot on each side so the first and last points sit off the edges: with 60
        // items the range is -0.5 to 59.5.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(beanList.size() - 0.5f);
        // Forces exactly three evenly spaced labels across the range; with 60 items they fall at
        // -0.5, 29.5 and 59.5.
        xAxis.setLabelCount(3, true);
        xAxis.setCenterAxisLabels(false);
        xAxis.setGranularity(1f);
        xAxis.setAxisMaxLabels(3);
        xAxis.setAvoidFirstLastClipping(true);

        xAxis.setValueFormatter(new IAxisValueFormatter() {

            @Override
            public String getFormattedValue(float value, AxisBase axis1) {
                // The cast truncates toward zero and the clamp keeps the index inside the list:
                // -0.5 gives 0 and 59.5 gives 59 for 60 items. updateView never passes an empty
                // list, so size() - 1 is at least 0.
                int index = Math.min(Math.max((int) value, 0), beanList.size() - 1);
                return beanList.get(index).getDate();
            }
        });

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        // Five evenly spaced labels drawn inside the plot area, with the left axis scaled to the
        // rate series.
        leftAxis.setLabelCount(5, true);
        leftAxis.setYOffset(-5f);
        leftAxis.setXOffset(0f);
        leftAxis.setTextSize(8f);
        leftAxis.setTextColor(mContext.getColor(R.color.black));
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(true);
        // Dashes of 4 pixels on and 4 off, with a phase of 4.
        leftAxis.setGridDashedLine(new DashPathEffect(new float[]{4, 4}, 4));
        leftAxis.setGridLineWidth(0.5f);
        leftAxis.setGridColor((mContext.getColor(R.color.grey_e6)));
        leftAxis.setValueFormatter(new IAxisValueFormatter() {

            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return NumberUtils.roundStringDefault(value + "", 0);
            }
        });


        // The right axis scales the price series on its own and draws no grid, so only the left
        // axis's dashed grid appears.
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        rightAxis.setLabelCount(5, true);
        rightAxis.setYOffset(-5f);
        rightAxis.setXOffset(2f);
        rightAxis.setTextColor(mContext.getColor(R.color.black));
        rightAxis.setTextSize(8f);
        rightAxis.setDrawGridLines(false);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return NumberUtils.roundStringDefault(value + "", 0);
            }
        });

        ArrayList<Entry> values1 = new ArrayList<>();
        ArrayList<Entry> values2 = new ArrayList<>();

        // Each entry's x is the list index, the same index the x-axis formatter uses to find the
        // date.
        for (int i = 0; i < beanList.size(); i++) {
            SellShortCycleBean.DataBean.ListBean listBean = beanList.get(i);

            // parseFloat throws on null or non-numeric rate and price strings, which aborts the
            // whole rebuild; the bean goes in as the entry's data object.
            values1.add(new Entry(i, Float.parseFloat(listBean.getRate()), listBean));
            values2.add(new Entry(i, Float.parseFloat(listBean.getPrice()), listBean));
        }

        LineDataSet set1;
        LineDataSet set2;
        //创建DataSet

        set1 = new LineDataSet(values1, "");
        // The rate series is drawn as a plain red line with no values, circles or fill, and its
        // highlight line is vertical and dashed only.
        set1.setDrawValues(false);
        set1.setDrawIcons(false);
        set1.setColor(mContext.getColor(R.color.red));
        //设置线宽
        set1.setLineWidth(1.5f);
        //设置曲线上数据点是否是一个圆?
        set1.setDrawCircles(false);
        //设置曲线上数据点是否填充圆圈中心
        set1.setDrawCircleHole(false);
        //设置突显指示器的线是否可见
        set1.setDrawHorizontalHighlightIndicator(false);
        //设置高亮线的颜色
        set1.setHighLightColor(mContext.getColor(R.color.red_f76));
        //设置突显指示器宽度
        set1.setHighlightLineWidth(1f);
        //使高亮线虚线化
        set1.enableDashedHighlightLine(7, 4, 4);
        //设置线段填充背景色
        set1.setDrawFilled(false);
        //设置依赖的Y轴
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);


        // The price series has the same style as the rate series except that it is blue and bound
        // to the right axis.
        set2 = new LineDataSet(values2, "");
        set2.setDrawValues(false);
        set2.setDrawIcons(false);
        set2.setColor(mContext.getColor(R.color.blue));
        //设置线宽
        set2.setLineWidth(1.5f);
        //设置曲线上数据点是否是一个圆?
        set2.setDrawCircles(false);
        //设置曲线上数据点是否填充圆圈中心
        set2.setDrawCircleHole(false);
        //设置突显指示器的线是否可见
        set2.setDrawHorizontalHighlightIndicator(false);
        //设置高亮线的颜色
        set2.setHighLightColor(mContext.getColor(R.color.red_f76));
        //设置突显指示器宽度
        set2.setHighlightLineWidth(1f);
        //使高亮线虚线化
        set2.enableDashedHighlightLine(7, 4, 4);
        //设置线段填充背景色
        set2.setDrawFilled(false);
        //设置依赖的Y轴
        set2.setAxisDependency(YAxis.AxisDependency.RIGHT);


        //设置数据

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        // The rate series is added first and price second, so highlight dataset indexes follow
        // that order.
        dataSets.add(set1);
        dataSets.add(set2);

        //创建LineData对象 属于LineChart折线图的数据集合
        LineData data = new LineData(dataSets);
        // 添加到图表中
        chart.setData(data);

        //绘制图表
        chart.invalidate();
    }

    /**
     * Replaces any listener set before; passing null stops reports.
     */
    public void setDaySelectListener(IDaySelectListener iDaySelectListener) {
        this.iDaySelectListener = iDaySelectListener;
    }

    public void updateView(List<SellShortCycleBean.DataBean.ListBean> list){
        // Null or empty input leaves the current date and chart as they are.
        if (list == null || list.size() == 0)
            return;
        // Shows the date of the final element; with dates of 60 days, the 60th element's date.
        tv_time.setText(list.get(list.size() - 1).getDate());
        updateChart(chart, list);
    }
}
