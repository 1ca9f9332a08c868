/*
 * Shows a history list as a bar chart of per-row totals, four running-sum texts and a day-range
 * label with a popup to change it. The view fetches nothing itself. Picking a range in the popup
 * stores the matching day count in pageSize and asks the IDataGain callback for that many days,
 * and the host then passes rows and a day count back to updateData. updateData fills the sums from
 * the rows in the order they are given, syncs the range label, reverses the list and passes dates
 * and totals scaled down by 10000 to setPositiveNegativeBarChart. That method rebuilds the chart
 * and ends in setData.
 */
package com.xn.WestBullStock.view.stockdetail;

import app.stock.optional.AppUtils;
import app.image.loader.NumberUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.github.zaldavex.kchartlib.utils.DateUtil;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.bean.StockMoneyFlowHisListBean;
import com.xn.WestBullStock.pop.DordeTecMorePop;
import com.xn.WestBullStock.view.barchart.MyBarChartRenderer;
import com.xn.WestBullStock.view.barchart.MyMarkerView;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HistoryFundStatisticView extends LinearLayout {
    /**
     * Used to resolve colors and to build the marker and the popup.
     */
    private Context mContext;
    private BarChart barChart;
    private TextView tv_day;
    private TextView tv_day_value_3;
    private TextView tv_day_value_5;
    private TextView tv_day_value_10;
    private TextView tv_day_value_20;
    /**
     * Created once in initDayPop and reused for every click on the range row.
     */
    private DordeTecMorePop chooseDayPop;

    public HistoryFundStatisticView(Context context) {
        super(context);
        mContext = context;
        init(context);
    }

    public HistoryFundStatisticView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(context);
    }

    public HistoryFundStatisticView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init(context);
    }

    private void init(Context context) {
        // The inflate must come first, because initDayPop looks up the chart and text views inside
        // the inflated layout.
        LayoutInflater.from(context).inflate(R.layout.history_fund_statistic_view, this, true);
        initDayPop();
    }

    /**
     * The pattern has no mandatory integer digit and two fixed decimals, so 3.5 formats as "3.50"
     * and 0.25 as ".25".
     */
    public class PositiveNegativeBarChartValueFormatter implements IValueFormatter {
        private DecimalFormat mFormattedStringCache;

        public PositiveNegativeBarChartValueFormatter() {
            mFormattedStringCache = new DecimalFormat("######.00");

        }

        @Override
        public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
            return mFormattedStringCache.format(value);
        }
    }

    /**
     * Turns the Data list into bar entries with one color per bar. A value of zero or more takes
     * the color held in red, and a negative value takes the one held in green. Because
     * setPositiveNegativeBarChart clears the chart first, getData() is null on that path, so the
     * else branch runs and builds a fresh data set that includes these colors.
     */
    private void setData(BarChart chart, List<Data> sortValueList, String title) {
        ArrayList<BarEntry> values = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        int green = mContext.getColor(AppUtils.getDarkIconResId());
        int red = mContext.getColor(AppUtils.getLightIconResId());

        for (int i = 0; i < sortValueList.size(); i++) {
            Data item = sortValueList.get(i);
            float val = item.yValue;
            // The label string rides along as entry data, where the marker can reach it.
            values.add(new BarEntry(item.xValue, val, item.xAxisValue));
            if (val >= 0) {
                colors.add(red);
            } else {
                colors.add(green);
            }
        }

        BarDataSet set1;
        if (chart.getData() != null && chart.getData().getDataSetCount() > 0) {
            set1 = (BarDataSet) chart.getData().getDataSetByIndex(0);
            // This branch swaps in new entries but keeps the set's existing colors; it runs only
            // when this method is called on a chart that still holds data.
            set1.setEntries(values);
            set1.setDrawValues(false);
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {
            set1 = new BarDataSet(values, title);
            set1.setColors(colors);
            set1.setDrawValues(false);        //不显示每条柱子的数值
            set1.setValueTextColors(colors);    // 设置柱子上文字的颜色

            BarData data = new BarData(set1);
            data.setValueTextSize(13f);
            data.setValueFormatter(new PositiveNegativeBarChartValueFormatter());
            // With bars one x unit apart, a width of 0.8 leaves a gap of 0.2 between neighbouring
            // bars.
            data.setBarWidth(0.8f);
            chart.setData(data);
            chart.invalidate();
        }
    }

    /**
     * One bar: xValue is its list position, yValue its height, and xAxisValue the raw date string
     * shown under the axis.
     */
    public class Data {
        public String xAxisValue;
        public float yValue;
        public float xValue;

        public Data(float x, float y, String xAxisValue) {
            this.xAxisValue = xAxisValue;
            this.yValue = y;
            this.xValue = x;
        }
    }

    /**
     * 设置正负条形图
     *
     * @param barChart          条形图表
     * @param barlabelValueList 每个条形的文字lable列表
     * @param barValueList      每个条形的数值列表
     * @param title             数据集标题
     */
    public void setPositiveNegativeBarChart(BarChart barChart, final List<String> barlabelValueList,
                                            List<Float> barValueList, String title) {
        // The two lists are read in parallel by index. barValueList must be at least as long as
        // barlabelValueList, or get(i) in the loop below throws. The clear() here drops any
        // earlier data, so the whole chart is rebuilds from the new lists.
        barChart.clear();
        // 不绘制柱体阴影
        barChart.setDrawBarShadow(false);
        // 数值不绘制在柱体上方
        barChart.setDrawValueAboveBar(false);

        barChart.getDescription().setEnabled(false);
        barChart.setPinchZoom(false);
        barChart.setDrawGridBackground(false);

        // 不可以缩放
        barChart.setScaleEnabled(false);
        // 禁用双击缩放
        barChart.setDoubleTapToZoomEnabled(false);

        // 设置chart顶部、底部偏移位
        barChart.setExtraTopOffset(10);
        barChart.setExtraBottomOffset(10);
        // 设置图表内距偏移
        barChart.setMinOffset(0);
        barChart.setDragEnabled(false);
        barChart.setHighlightPerTapEnabled(false);

        MarkerView mv = new MyMarkerView(mContext);
        mv.setChartView(barChart);
        barChart.setMarker(mv);
        // The custom renderer replaces the library's default bar drawing for this chart.
        barChart.setRenderer(new MyBarChartRenderer(getContext(), barChart, barChart.getAnimator(), barChart.getViewPortHandler()));
        // This works as in the line chart: a long press turns dragging on and highlights the bar
        // under the finger, and the end of the gesture turns dragging off again.
        OnChartGestureListener listener = new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                barChart.setDragEnabled(false);
            }

            @Override
            public void onChartLongPressed(MotionEvent me) {
                barChart.setDragEnabled(true);
                Highlight highlightByTouchPoint = barChart.getHighlightByTouchPoint(me.getX(), me.getY());
                barChart.highlightValue(highlightByTouchPoint);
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
        barChart.setOnChartGestureListener(listener);

        XAxis xAxis = barChart.getXAxis();
        // 设置轴标签位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        // 设置轴标签文本颜色
        xAxis.setTextColor(mContext.getColor(R.color.baseColor2));
        // 设置轴标签文本大小
        xAxis.setTextSize(10f);
        // The same half-unit margins as the line chart: 20 bars give an axis from -0.5 to 19.5,
        // with two labels placed at the ends.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(barlabelValueList.size() - 0.5f);
        // 设置轴标签数量
        xAxis.setLabelCount(2, true);
        // 标签不居中
        xAxis.setCenterAxisLabels(false);
        // 设置竖线之间的间距 值不能小于1
        xAxis.setGranularity(1f);
        //强制限制X轴最大能显示几个
        xAxis.setAxisMaxLabels(2);
        // The labels are pushed 15 pixels below the bars.
        xAxis.setYOffset(15f);
        // 标签不被裁剪
        xAxis.setAvoidFirstLastClipping(true);


        YAxis yAxis = barChart.getAxisLeft();
        // The left axis draws only its zero line, which is the baseline between upward and
        // downward bars. The right axis is switched off below.
        yAxis.setDrawLabels(false);
        yAxis.setDrawAxisLine(false);
        yAxis.setDrawGridLines(false);
        yAxis.setDrawZeroLine(true);
        yAxis.setZeroLineColor(mContext.getColor(R.color.btn_selected));
        yAxis.setZeroLineWidth(1f);
        barChart.getLegend().setEnabled(false);
        barChart.getAxisRight().setEnabled(false);

        final List<Data> dataList = new ArrayList<>();
        for (int i = 0, size = barlabelValueList.size(); i < size; i++) {
            dataList.add(new Data(i, barValueList.get(i), barlabelValueList.get(i)));
        }

        IAxisValueFormatter xAxisValueFormatter = new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // 下标限制在数据范围内
                int index = (int) value;
                // (int)-0.5f is 0 and (int)19.5f is 19, so the end labels show the first and last
                // date; the clamps keep any other value inside the list.
                if (index < 0)
                    index = 0;
                if (index > dataList.size() - 1) {
                    index = dataList.size() - 1;
                }
                String str = dataList.get(index).xAxisValue;
                return DateUtil.longDateToShort(str);
            }
        };
        xAxis.setValueFormatter(xAxisValueFormatter);

        setData(barChart, dataList, title);
    }

    /**
     * Besides building the popup, this looks up the chart and every text view, so none of these
     * fields can be used before init has run.
     */
    private void initDayPop() {
        List<String> dayStrs = new ArrayList<>();
        dayStrs.add(getResources().getString(R.string.date_20day));
        dayStrs.add(getResources().getString(R.string.date_60day));
        dayStrs.add(getResources().getString(R.string.date_180day));
        dayStrs.add(getResources().getString(R.string.date_365day));
        barChart = findViewById(R.id.lineChart);
        barChart.setNoDataText(getResources().getString(R.string.loading_text));
        barChart.setNoDataTextColor(getResources().getColor(R.color.primary_background_color));
        tv_day = findViewById(R.id.tv_history_day);
        tv_day_value_3 = findViewById(R.id.tv_day_value_3);
        tv_day_value_5 = findViewById(R.id.tv_day_value_5);
        tv_day_value_10 = findViewById(R.id.tv_day_value_10);
        tv_day_value_20 = findViewById(R.id.tv_day_value_20);
        LinearLayout llTv = findViewById(R.id.ll_history_days);
        chooseDayPop = new DordeTecMorePop(mContext, dayStrs, new DordeTecMorePop.OnSelectListener() {
            @Override
            public void getListBean(int position) {
                // Each position matches a label in dayStrs in the same order: 0 is 20 days, 1 is
                // 60, 2 is 180 and 3 is 365. Any other position keeps the previous pageSize and
                // label but still triggers a request.
                switch (position) {
                    case 0:
                        pageSize = SIZE_20;
                        tv_day.setText(getResources().getString(R.string.date_20day));
                        break;
                    case 1:
                        pageSize = SIZE_60;
                        tv_day.setText(getResources().getString(R.string.date_60day));
                        break;
                    case 2:
                        pageSize = SIZE_180;
                        tv_day.setText(getResources().getString(R.string.date_180day));
                        break;
                    case 3:
                        pageSize = SIZE_365;
                        tv_day.setText(getResources().getString(R.string.date_365day));
                        break;
                }
                // Without a callback, a selection only changes the label and no new data is
                // requested.
                if (dataGain != null) {
                    dataGain.getData(pageSize);
                }
            }
        });
        llTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is anchored to the day label with no offset, and clicking anywhere on
                // the range row opens it.
                chooseDayPop.showPopWindow(tv_day, 0, 0);
            }
        });
    }

    private IDataGain dataGain;

    public void setDataGain(IDataGain dataGain) {
        this.dataGain = dataGain;
    }

    /**
     * The host's hook for loading data; day is the selected day count, one of 20, 60, 180 or 365.
     */
    public interface IDataGain {
        void getData(int day);
    }

    private final int SIZE_20 = 20;
    private final int SIZE_60 = 60;
    private final int SIZE_180 = 180;
    private final int SIZE_365 = 365;
    /**
     * Holds the last chosen day count, starting at 20. It is set by both the popup and
     * updateDayText.
     */
    private int pageSize = SIZE_20;

    /**
     * Brings pageSize and the label in line with the day count of the data being shown. Any value
     * other than 20, 60, 180 or 365 leaves both unchanged.
     */
    private void updateDayText(int days) {
        switch (days) {
            case 20:
                pageSize = SIZE_20;
                tv_day.setText(getResources().getString(R.string.date_20day));
                break;
            case 60:
                pageSize = SIZE_60;
                tv_day.setText(getResources().getString(R.string.date_60day));
                break;
            case 180:
                pageSize = SIZE_180;
                tv_day.setText(getResources().getString(R.string.date_180day));
                break;
            case 365:
                pageSize = SIZE_365;
                tv_day.setText(getResources().getString(R.string.date_365day));
                break;
            default:
                break;
        }
    }

    /**
     * An empty list changes no field. The running sum starts at item 0.
     * Each field keeps the last sum written while i stays within its limit, so the 3-day field
     * ends at items 0..2, 5-day at 0..4, 10-day at 0..9 and 20-day at 0..19. With only 2 items,
     * all four fields show the sum of those 2. With 1 item, all four show that item's total.
     */
    private void updateIncomeUI(List<StockMoneyFlowHisListBean.DataBean.ListBean> list) {
        BigDecimal total = BigDecimal.ZERO;
        for (int i = 0; i < list.size(); i++) {
            // Each total must be a numeric string; new BigDecimal throws NumberFormatException
            // otherwise, leaving the texts set so far as they are.
            total = total.add(new BigDecimal(list.get(i).getTotal()));
            String diffValue = NumberUtils.formatAmountCompact(total.toString());
            if (i <= 2) {
                tv_day_value_3.setText(diffValue);
            }
            if (i <= 4) {
                tv_day_value_5.setText(diffValue);
            }
            if (i <= 9) {
                tv_day_value_10.setText(diffValue);
            }
            if (i <= 19) {
                tv_day_value_20.setText(diffValue);
            }
        }
    }

    /**
     * A null or empty list returns at once, keeping the sums, label and chart as they were.
     */
    public void updateData(List<StockMoneyFlowHisListBean.DataBean.ListBean> list, int days) {
        if (list == null || list.size() == 0) {
            return;
        }
        // The sums must run before the reverse below, because they total the first items of the
        // list as received. Moving this call later would make them sum from the other end.
        updateIncomeUI(list);
        updateDayText(days);
        List<String> date = new ArrayList<>();
        List<Float> total = new ArrayList<>();
        // This reverses the caller's list in place, so the caller sees it reversed afterwards; the
        // bars are then drawn in reversed order.
        Collections.reverse(list);
        for (StockMoneyFlowHisListBean.DataBean.ListBean item : list) {
            date.add(item.getTrdTime());
            // Totals are divided by 10000 with 2 decimals before plotting, so a total of 250000
            // becomes a bar of height 25. The date strings are passed through unchanged for the
            // axis formatter.
            total.add(Float.parseFloat(NumberUtils.divideString(item.getTotal(), "10000", 2)));
        }
        setPositiveNegativeBarChart(barChart, date, total, "");
    }
}
