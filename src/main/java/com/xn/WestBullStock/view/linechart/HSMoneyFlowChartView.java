/*
 * Turns a list of intraday money-flow records into a gap-filled series with one point per minute,
 * then draws it as a two-line chart with a headline figure above it. updateView is the entry
 * point. It calls handleData to expand the records into minute slots and writes the latest net
 * inflow into tv_income_value. It then passes the series to updateChart, which rebuilds the
 * chart's axes, legend, gesture listener and marker on every call. Each chart entry carries its
 * record as data, so HSMoneyFlowMarkView can show the touched minute, and the series is capped at
 * 331 points to match the fixed x-axis range.
 */
package com.xn.WestBullStock.view.linechart;

import app.utils.common.DateTimeUtil;
import app.image.loader.NumberUtils;
import app.stock.optional.AppUtils;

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
import com.github.mikephil.charting.components.Legend;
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
import com.github.zaldavex.kchartlib.utils.DateUtil;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.bean.HsMoneyFlowRealTimeBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static com.github.zaldavex.kchartlib.utils.DateUtil.DateFormat;
import static com.github.zaldavex.kchartlib.utils.DateUtil.format3;

public class HSMoneyFlowChartView extends LinearLayout {
    private LineChart chart;
    private TextView tv_income_value;
    private Context mContext;
    /**
     * Walks minute by minute from 9:30 on the day of the first record and builds one record per
     * minute, taking values from the matching input record or carrying the last one forward. The
     * input must be in ascending time order, because the scan for each minute stops at the first
     * record later than it. If the minute count is negative the loop never runs and an empty list
     * comes back, and any exception ends the walk and returns the minutes built so far.
     */
    private List<HsMoneyFlowRealTimeBean.DataBean.ListBean> handleData(List<HsMoneyFlowRealTimeBean.DataBean.ListBean> listBeans){
        List<HsMoneyFlowRealTimeBean.DataBean.ListBean> fullData = new ArrayList<>();
        try {
            String startMinuteStr = "";
            String trdTime;
            long startMinuteMillis;
            HsMoneyFlowRealTimeBean.DataBean.ListBean beforeBean = null;
            //  判断是否已经有开盘数据，
            if (listBeans.size() > 0) {
                // 保留trdTime的日期部分
                startMinuteStr = DateUtil.longDateToShort(listBeans.get(0).getTrdTime(), DateFormat, format3);
                // 某一天的 9:30
                startMinuteMillis = DateUtil.getDataDayHourMinuteTime(DateFormat.parse(startMinuteStr), 9, 30);
            } else {
                // Zero means there is no start day yet, so the check below falls back to today's
                // 9:30 and today's date string.
                startMinuteMillis = 0;
            }

            // 实时的比较时间
            SimpleDateFormat yyyyMMddHHmmssFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            long currentTime = DateUtil.getCurrentTime();
            long currentDay930Time = DateUtil.getCurrentDay930Time();
            if (startMinuteMillis == 0) {
                // 表示当前日期没有数据，所以给当前天的 9:30的时间
                startMinuteStr = DateFormat.format(currentTime);
                startMinuteMillis = currentDay930Time;
            }
            // 正常的时间字符date
            String dateStr = yyyyMMddHHmmssFormat.format(currentTime);
            // 9:30 字符
            String start30 = yyyyMMddHHmmssFormat.format(currentDay930Time);
            // Formatting and reparsing at second precision drops the milliseconds before the
            // elapsed minutes are counted.
            Date currentDate = yyyyMMddHHmmssFormat.parse(dateStr);
            // 9:30date
            Date current930Date = yyyyMMddHHmmssFormat.parse(start30);
            //当前时间与 9:30 相差的分钟数
            int totalVolume = (int) NumberUtils.divideDouble(currentDate.getTime() - current930Date.getTime(), 60 * 1000, 0);

            // Records from a day other than today get a full session instead of the minutes
            // elapsed so far.
            if (!DateFormat.format(currentTime).equals(startMinuteStr)) {//如果不是当天
                //如果不是当天，分钟数按 9:30 到 16:00 计算
                Date startMinuteDate = DateFormat.parse(startMinuteStr);//逆向转换到time
                long start930Mills = DateUtil.getDataDayHourMinuteTime(startMinuteDate, 9, 30);
                long end1600Mills = DateUtil.getDataDayHourMinuteTime(startMinuteDate, 16, 00);

                Date start930Date = new Date(start930Mills);
                Date end1600Date = new Date(end1600Mills);
                // Example: 16:00 minus 9:30 is 23,400,000 ms, and dividing by 60,000 gives 390
                // minutes, so i runs from 0 to 390.
                totalVolume = (int) NumberUtils.divideDouble((end1600Date.getTime() - start930Date.getTime()), 60 * 1000, 0);
            }


            // 按分钟逐个生成数据
            for (int i = 0;i<=totalVolume; i++) {
                // 跳过 12:01 至 13:00 之间的分钟
                if (i <211 && i>150){
                    // Values of i from 151 to 210 are 12:01 through 13:00 (i = 150 is 12:00), so
                    // 60 minutes are dropped. A full walk of 0 to 390 therefore yields 391 - 60 =
                    // 331 points, which matches the cap below and the x-axis range of -0.5 to
                    // 330.5.
                    continue;
                }
                HsMoneyFlowRealTimeBean.DataBean.ListBean bean = new HsMoneyFlowRealTimeBean.DataBean.ListBean();
                //每一分钟一个点
                long timeMillis = startMinuteMillis + i * 60 * 1000;
                // The time comes from i, not from the list position, so after the gap list
                // position 151 holds 13:01.
                bean.setTrdTime(format3.format(timeMillis));
                //设置当前循环到时间,判断listBeans中是否有这个数值，
                boolean isFind = false;
                for (int j = 0; j < listBeans.size(); j++) {
                     trdTime = listBeans.get(j).getTrdTime();
                    //如果时间相同
                    if (DateTimeUtil.parseMillis(trdTime,format3) == timeMillis) {
                        // An exact minute match takes that record's original net inflow and price,
                        // and that record becomes the one carried forward.
                        isFind = true;//找到了就代表有
                        beforeBean = listBeans.get(j);//记录最近一条数据
                        bean.setNetIn(listBeans.get(j).getOriginalNetIn());
                        bean.setHsiPrice(listBeans.get(j).getHsiPrice());
                        break;
                    } else {
                        // The first record later than this minute means none exists for it. The
                        // slot repeats the last exact match, or, before any match, uses that later
                        // record, which then becomes the one carried forward.
                        if (DateTimeUtil.parseMillis(trdTime,format3) > timeMillis) {
                            isFind = true;
                            if (beforeBean == null)//还没有前一条数据时，用这一条
                                beforeBean = listBeans.get(j);
                            bean.setNetIn(beforeBean.getOriginalNetIn());
                            bean.setHsiPrice(beforeBean.getHsiPrice());
                            break;
                        }
                    }
                }
                //判断是否有
                if (!isFind) {
                    // Every record is earlier than this minute, so the last carried record is
                    // repeated, or "0" is used so that Float parsing in updateChart still
                    // succeeds.
                    if (beforeBean != null) {
                        bean.setNetIn(beforeBean.getOriginalNetIn());
                        bean.setHsiPrice(beforeBean.getHsiPrice());
                    } else {
                        bean.setNetIn("0");
                        bean.setHsiPrice("0");
                    }
                }
                // The size check runs before adding, so the list stops at exactly 331 even when a
                // walk today runs past 16:00.
                if (fullData.size() >= 331) {//最多331
                    return fullData;
                }
                fullData.add(bean);
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
        return fullData;
    }


    /**
     * Every constructor keeps the context for colour lookups and inflates the layout through init.
     */
    public HSMoneyFlowChartView(Context context) {
        super(context);
        mContext=context;
        init(context);
    }

    public HSMoneyFlowChartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext=context;
        init(context);
    }

    public HSMoneyFlowChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext=context;
        init(context);
    }

    private void init(Context context) {
        // Attaching the inflated layout to this view is what lets the findViewById calls below
        // find the chart and the text view.
        LayoutInflater.from(context).inflate(R.layout.hs_money_flow_chart_layout, this, true);
        chart = findViewById(R.id.line_chart);
        chart.setNoDataText(getResources().getString(R.string.no_data));
        chart.setNoDataTextColor(getResources().getColor(R.color.colorAssist2));

        tv_income_value = findViewById(R.id.tv_income_value);
    }

    /**
     * Rebuilds the chart from scratch on each call: clear drops the previous data, and a new
     * marker and gesture listener replace the old ones. The data is set on the field chart, which
     * updateView passes in as mChart, so both name the same view.
     */
    private void updateChart(LineChart mChart, List<HsMoneyFlowRealTimeBean.DataBean.ListBean> datas) {
        mChart.clear();
        mChart.getDescription().setEnabled(false);
        mChart.setTouchEnabled(true);
        mChart.setDrawGridBackground(false);
        //默认不可拖动，长按时才可拖动
        mChart.setDragEnabled(false);
        mChart.setScaleEnabled(false);
        mChart.setPinchZoom(false);
        mChart.setDoubleTapToZoomEnabled(false);
        mChart.setExtraTopOffset(10);
        mChart.setExtraBottomOffset(30);
        mChart.setMinOffset(0f);
        // Taps never highlight a point; a highlight comes only from the long press handled below,
        // and that highlight is what shows the marker.
        mChart.setHighlightPerTapEnabled(false);

        HSMoneyFlowMarkView markView = new HSMoneyFlowMarkView(getContext());
        markView.setChartView(mChart);
        mChart.setMarker(markView);
        mChart.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {


            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                // Dragging is switched off when the gesture ends, so the next touch needs another
                // long press before it can drag.
                mChart.setDragEnabled(false);
            }

            @Override
            public void onChartLongPressed(MotionEvent me) {
                mChart.setDragEnabled(true);
                //获取当前的值
                Highlight highlightByTouchPoint = mChart.getHighlightByTouchPoint(me.getX(), me.getY());
                // Highlighting the point under the finger makes the chart refresh and draw the
                // marker for it.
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
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawLabels(false);
        // With a range of -0.5 to 330.5 the x axis always spans 331 slots, so x = 0 and x = 330
        // sit half a slot inside the edges, and a partial day leaves the right side empty.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(330.5f);

        //设置图例
        Legend l = mChart.getLegend();
        l.setForm(Legend.LegendForm.LINE);
        l.setTextSize(9f);
        l.setTextColor(mContext.getColor(R.color.colorMain2));
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setWordWrapEnabled(true);
        l.setXEntrySpace(20f);

        //Y轴

        YAxis yAxis = mChart.getAxisLeft();
        yAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        yAxis.setLabelCount(5, true);
        yAxis.setYOffset(-5f);
        yAxis.setXOffset(0f);
        yAxis.setTextSize(8f);
        yAxis.setTextColor(mContext.getColor(R.color.colorAssist1));
        yAxis.setDrawAxisLine(false);//不显示y轴
        yAxis.setDrawGridLines(true);
        DashPathEffect gridEffect = new DashPathEffect(new float[]{4, 4}, 4);
        yAxis.setGridDashedLine(gridEffect);
        yAxis.setGridLineWidth(0.5f);
        yAxis.setGridColor(mContext.getColor(R.color.colorAssist0));
        yAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Left-axis labels are net inflow divided by 100,000,000 with no decimals; for
                // example, 1,200,000,000 is labelled 12.
                return NumberUtils.divideString(value + "", "100000000", 0);
            }
        });

        YAxis yAxisRight = mChart.getAxisRight();
        yAxisRight.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        yAxisRight.setLabelCount(5, true);
        yAxisRight.setYOffset(-5f);
        yAxisRight.setXOffset(2f);
        yAxisRight.setTextColor(mContext.getColor(R.color.colorAssist1));
        yAxisRight.setTextSize(8f);
        yAxisRight.setDrawGridLines(false);
        yAxisRight.setDrawAxisLine(false);
        yAxisRight.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Right-axis labels are the price rounded to a whole number.
                return NumberUtils.roundStringDefault(value + "", 0);
            }
        });

        ArrayList<Entry> valuesIn = new ArrayList<>();
        ArrayList<Entry> valuesPrice = new ArrayList<>();

        //填充数据
        for (int i = 0; i < datas.size(); i++) {
            HsMoneyFlowRealTimeBean.DataBean.ListBean listBean = datas.get(i);
            // Each point's x is its list position, not its minute. The record is stored as entry
            // data for HSMoneyFlowMarkView.refreshContent to read back, and a value that is not a
            // number makes Float.parseFloat throw here.
            valuesIn.add(new Entry(i, Float.parseFloat(listBean.getNetIn()), listBean));//当前到数据
            valuesPrice.add(new Entry(i, Float.parseFloat(listBean.getHsiPrice()), listBean));//当前到数据
        }

        LineDataSet setIn;
        setIn = new LineDataSet(valuesIn, getContext().getString(R.string.capital_in_flow));

        setIn.setDrawValues(false);
        setIn.setDrawIcons(false);
        setIn.setColor(mContext.getColor(R.color.colorMain0));
        setIn.setLineWidth(1f);
        setIn.setDrawCircles(false);
        setIn.setDrawCircleHole(false);
        setIn.setDrawHorizontalHighlightIndicator(false);
        setIn.setHighLightColor(mContext.getColor(R.color.colorBlue0));
        setIn.setHighlightLineWidth(1f);
        setIn.enableDashedHighlightLine(7f,4f,4f);
        setIn.setDrawFilled(false);
        // Net inflow is scaled on the left axis and price on the right, so lines of very different
        // size each get their own scale.
        setIn.setAxisDependency(YAxis.AxisDependency.LEFT);

        LineDataSet setPrice;
        setPrice = new LineDataSet(valuesPrice, getContext().getString(R.string.recieved_price));
        setPrice.setDrawValues(false);
        setPrice.setDrawIcons(false);

        setPrice.setColor(mContext.getColor(R.color.colorWhite));
        setPrice.setLineWidth(1f);
        setPrice.setDrawCircles(false);
        setPrice.setDrawCircleHole(false);
        setPrice.setDrawHorizontalHighlightIndicator(false);
        setPrice.setHighLightColor(mContext.getColor(R.color.colorBlue0));
        setPrice.setHighlightLineWidth(1f);
        setPrice.enableDashedHighlightLine(7f,4f,4f);

        setPrice.setDrawFilled(false);
        setPrice.setAxisDependency(YAxis.AxisDependency.RIGHT);

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();

        dataSets.add(setIn);
        dataSets.add(setPrice);

        LineData data = new LineData(dataSets);

        chart.setData(data);
        chart.invalidate();
    }

    /**
     * Null or empty input changes nothing, so the chart keeps whatever it showed before.
     */
    public void updateView(List<HsMoneyFlowRealTimeBean.DataBean.ListBean> datas) {
        if (datas == null || datas.size() == 0) {
            return;
        }
         datas = handleData(datas);

        // handleData returns an empty list when the records are from today and it is not yet 9:30,
        // or when it fails at once; the old chart then stays as well.
        if (datas.size() ==0){
            return;
        }
        String signageFormat = getResources().getString(R.string.signage_format);
        // The headline shows the latest minute's net inflow, which handleData keeps in yuan, in 亿.
        tv_income_value.setText(String.format(signageFormat, NumberUtils.divideString(datas.get(datas.size() - 1).getNetIn(), "100000000", 2)));
        //按最新净流入的正负设置颜色
        double frIn = Double.parseDouble(datas.get(datas.size() - 1).getNetIn());
        int frCompare = NumberUtils.compareDouble(frIn, 0);
        int frTextViewColor = AppUtils.getStatusBarColor(frCompare);
        tv_income_value.setTextColor(frTextViewColor);
        updateChart(chart, datas);
    }
}
