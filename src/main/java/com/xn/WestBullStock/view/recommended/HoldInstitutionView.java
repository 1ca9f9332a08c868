/*
 * Shows a day-range label above a two-line chart of holding statistics. Tapping the label opens a
 * popup of three ranges; picking one updates the label and reports 60, 180 or 365 days to the
 * registered listener, which is expected to fetch data and pass it back through updateView.
 * updateView rebuilds the whole chart each time: market value is plotted against the left axis and
 * the HSI price against the right axis, over the same x index. A long press highlights the touched
 * point, and drag stays enabled only until that gesture ends.
 */
package com.xn.WestBullStock.view.recommended;

import app.image.loader.NumberUtils;

import android.content.Context;
import android.graphics.Color;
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
import com.xn.WestBullStock.bean.HoldBrkSecuStatisticsBean;
import com.xn.WestBullStock.pop.DordeTecMorePop;
import com.xn.WestBullStock.view.linechart.HoldInstitutionMarkView;

import java.util.ArrayList;
import java.util.List;

public class HoldInstitutionView extends LinearLayout {
    /**
     * Kept for string and color lookups in the popup and in chart styling.
     */
    private Context mContext;
    private LineChart chart;
    /**
     * Built in initPopUp, which runs before any tap on tv_day can reach the click listener.
     */
    private DordeTecMorePop mChoosePop;
    /**
     * May stay null; selections are then only shown in the label and not reported.
     */
    private IDaySelectListener iDaySelectListener;

    /**
     * Day counts reported for popup indices 0, 1 and 2.
     */
    private final int SIXTY_DAY = 60;
    private final int ONE_HUNDRED_EIGHT = 180;
    private final int THREE_HUNDRED_FIVE = 365;
    private TextView tv_day;

    public HoldInstitutionView(Context context) {
        super(context);
        mContext = context;
        init(mContext);
    }

    public HoldInstitutionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(mContext);
    }

    public HoldInstitutionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init(mContext);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_hold_institution, this, true);
        tv_day = (TextView) findViewById(R.id.tv_day);
        chart = (LineChart) findViewById(R.id.chart);

        chart.setNoDataText(getResources().getString(R.string.string_no_data));
        chart.setNoDataTextColor(getResources().getColor(R.color.text_no_data));

        // The popup is created after this listener is set; this is safe because onClick cannot run
        // until init has returned.
        tv_day.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mChoosePop.showPopWindow(tv_day, 0, 0);
            }
        });

        initPopUp();
    }

    /**
     * The list order must match the switch cases below. Index 0 is the default label, so the
     * initial text and the 60-day fallback agree.
     */
    private void initPopUp() {
        List<String> list = new ArrayList<>();
        list.add(mContext.getString(R.string.string_sixty_days));
        list.add(mContext.getString(R.string.string_one_hundred_eight_days));
        list.add(mContext.getString(R.string.string_three_hundred_innety_days));
        tv_day.setText(list.get(0));
        mChoosePop = new DordeTecMorePop(mContext, list, index -> {
            tv_day.setText(list.get(index));
            int day = SIXTY_DAY;
            switch (index) {
                case 0:
                    day = SIXTY_DAY;
                    break;
                case 1:
                    day = ONE_HUNDRED_EIGHT;
                    break;
                case 2:
                    day = THREE_HUNDRED_FIVE;
                    break;
                // An unexpected index keeps the 60-day value.
                default:

            }

            // The listener is notified only on a user selection, not for the initial 60-day label.
            if (iDaySelectListener != null) {
                iDaySelectListener.onSelected(day);
            }
        });
    }

    /**
     * Receives the chosen range in days: 60, 180 or 365.
     */
    public interface IDaySelectListener {
        void onSelected(int days);
    }

    /**
     * Requires a non-empty list, which updateView checks. getMarketValue and getHsiPrice must hold
     * parseable numbers, because Float.parseFloat throws on null or malformed text.
     */
    private void updateChart(LineChart mChart, List<HoldBrkSecuStatisticsBean.DataBean> beanList) {
        // Drops the previous data and highlight, so each call rebuilds the chart from scratch.
        mChart.clear();
        mChart.getDescription().setEnabled(false);
        mChart.setTouchEnabled(true);
        mChart.setDrawGridBackground(false);
        mChart.setDragEnabled(false);
        mChart.setScaleEnabled(false);
        mChart.setPinchZoom(false);

        mChart.setDoubleTapToZoomEnabled(false);

        mChart.setExtraTopOffset(10f);
        mChart.setExtraBottomOffset(10f);
        mChart.setMinOffset(0f);

        //如果禁用后,highlightValue或tapping将仍然突出显示值，但不会生成onValue Selected(...)回调。
        mChart.setHighlightPerTapEnabled(false);
        mChart.getLegend().setEnabled(false);
        // Each Entry below carries its DataBean as its data object, so the marker can read the
        // whole record for the highlighted point.
        MarkerView markerView = new HoldInstitutionMarkView(getContext());
        markerView.setChartView(mChart);
        mChart.setMarker(markerView);

        mChart.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                //结束查看趋势
                mChart.setDragEnabled(false);
            }

            @Override
            public void onChartLongPressed(MotionEvent me) {
                //触发查看趋势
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
        });

        XAxis xAxis = mChart.getXAxis();
        //绘制x轴位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setTextColor(mContext.getColor(R.color.text_item_time));
        xAxis.setTextSize(8f);
        // Half a slot of padding on each side keeps the first and last points off the edges. For
        // example, 60 entries give a range of -0.5 to 59.5.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(beanList.size() - 0.5f);
        // Forcing three labels spaces them evenly from minimum to maximum. For 60 entries these
        // are -0.5, 29.5 and 59.5, which the formatter maps to indices 0, 29 and 59.
        xAxis.setLabelCount(3, true);
        xAxis.setCenterAxisLabels(false);
        xAxis.setGranularity(1.0f);
        xAxis.setAxisMaxLabels(3);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The cast truncates toward zero, so -0.5 becomes 0. The clamping below also
                // covers values past either end.
                int index = (int) value;
                //防止越界
                index = Math.max(index, 0);
                index = Math.min(index, beanList.size() - 1);
                return beanList.get(index).getHoldingDate();
            }
        });

        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        leftAxis.setLabelCount(5, true);
        leftAxis.setYOffset(-5f);
        leftAxis.setXOffset(0f);
        leftAxis.setTextSize(8f);
        leftAxis.setTextColor(mContext.getColor(R.color.text_item_time));
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(true);
        // Only the left axis draws grid lines, so the two axes do not stack two sets of lines.
        leftAxis.setGridDashedLine(new DashPathEffect(new float[]{4, 4}, 4));
        leftAxis.setGridLineWidth(0.5f);
        leftAxis.setGridColor(mContext.getColor(R.color.title_line_color));
        leftAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The value goes through NumberUtils.divideString with a divisor of 100000000 and
                // 0 as the last argument.
                return NumberUtils.divideString(value + "", "100000000", 0);
            }
        });

        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        rightAxis.setLabelCount(5, true);
        rightAxis.setYOffset(-5f);
        rightAxis.setXOffset(2f);
        rightAxis.setTextColor(mContext.getColor(R.color.text_item_time));
        rightAxis.setTextSize(8f);
        rightAxis.setDrawGridLines(false);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Right-axis labels are rounded through NumberUtils with 0 as the scale argument.
                return NumberUtils.roundStringDefault(value + "", 0);
            }
        });

        ArrayList<Entry> yValues = new ArrayList<>();
        ArrayList<Entry> yValuesRight = new ArrayList<>();

        // Both series share the index i as x, so the two lines stay aligned with the date labels.
        for (int i = 0; i < beanList.size(); i++) {
            HoldBrkSecuStatisticsBean.DataBean curData = beanList.get(i);
            yValues.add(new Entry(i, Float.parseFloat(curData.getMarketValue()), curData));

            yValuesRight.add(new Entry(i, Float.parseFloat(curData.getHsiPrice()), curData));

        }

        LineDataSet set1 = new LineDataSet(yValues, "");
        set1.setDrawValues(false);
        set1.setDrawIcons(false);
        set1.setColor(Color.parseColor("#F5C939"));
        set1.setLineWidth(1.5f);
        set1.setDrawCircles(false);
        set1.setDrawCircleHole(false);
        // Only the vertical dashed highlight line is drawn, marking the touched date across both
        // series.
        set1.setDrawHorizontalHighlightIndicator(false);
        set1.setHighLightColor(mContext.getColor(R.color.colorAccent));
        set1.setHighlightLineWidth(1f);
        set1.enableDashedHighlightLine(7f, 4f, 4f);
        set1.setDrawFilled(false);
        // Binds this series to the left axis and its formatter.
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);

        LineDataSet set2 = new LineDataSet(yValuesRight, "");
        set2.setDrawValues(false);
        set2.setDrawIcons(false);
        set2.setColor(Color.parseColor("#8894FF"));
        set2.setLineWidth(1.5f);
        set2.setDrawCircles(false);
        set2.setDrawCircleHole(false);
        set2.setDrawHorizontalHighlightIndicator(false);
        set2.setHighLightColor(mContext.getColor(R.color.colorAccent));
        set2.setHighlightLineWidth(1f);
        set2.enableDashedHighlightLine(7f, 4f, 4f);
        set2.setDrawFilled(false);
        // Binds this series to the right axis and its rounding formatter.
        set2.setAxisDependency(YAxis.AxisDependency.RIGHT);

        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        dataSets.add(set2);

        LineData data = new LineData(dataSets);
        // This sets data on the chart field rather than on mChart; the only caller, updateView,
        // passes that same field.
        chart.setData(data);
        // Redraws immediately with the new data and axis settings.
        chart.invalidate();
    }

    public void setDaySelectListener(IDaySelectListener daySelectListener) {
        // Replaces any earlier listener. Null is allowed, because the popup callback checks for
        // it.
        iDaySelectListener = daySelectListener;
    }

    public void updateView(List<HoldBrkSecuStatisticsBean.DataBean> holdBrkSecuStatisticsBeans) {
        // A null or empty list leaves the chart unchanged, so the previous data or the no-data
        // text stays visible.
        if (holdBrkSecuStatisticsBeans == null || holdBrkSecuStatisticsBeans.size() == 0) {
            return;
        }
        updateChart(chart, holdBrkSecuStatisticsBeans);
    }
}
