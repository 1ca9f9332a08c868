/*
 * Shows one or more economic series as a line chart under a title, with an optional period picker.
 * updateView takes the response data. The first time that data has a non-empty cycle list, it
 * reveals the picker and builds a popup. A choice in that popup is passed to IDateSelectListener
 * as the cycle's key and type, so the caller can fetch new data and call updateView again. Each
 * call redraws the chart from the series list, choosing the left or right axis and percent labels
 * from each series' is_ratio flag. Every point stores the full series list so EconomicMarkView can
 * show all series at the touched index.
 */
package com.xn.WestBullStock.view.linechart;

import app.image.loader.NumberUtils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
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
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.bean.EconomicDetailChartBean;
import com.xn.WestBullStock.pop.DordeTecMorePop;

import java.util.ArrayList;
import java.util.List;

public class EconomicChartView  extends LinearLayout {

    private Context mContext;
    private LineChart chart;
    private TextView tv_title;
    private LinearLayout ll_day_select;
    private TextView tv_day;
    /**
     * Stays null until initPopUp runs, so clicks on the picker do nothing until a non-empty cycle
     * list has arrived.
     */
    private DordeTecMorePop mChoosePop;
    /**
     * Index of the chosen cycle; it starts at 0 to match the label initPopUp shows first.
     */
    private int curPosition = 0;
    /**
     * Set only once, by the first updateView call that carries a non-empty cycle list; later cycle
     * lists are ignored.
     */
    private List<EconomicDetailChartBean.DataBean.CycleListBean> cycleListBeans;
    private IDateSelectListener iDateSelectListener;

    public EconomicChartView(Context context) {
        super(context);
        this.mContext = context;
        init(context);
    }

    public EconomicChartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init(context);
    }

    public EconomicChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init(context);
    }

    /**
     * Classifies the series by is_ratio: -1 for an empty list, 0 when every flag is 0, 1 when
     * every flag is non-zero, and 2 once both kinds appear. For flags [0, 1, 0] the state goes -1
     * → 0 → 2 and then stays 2, because no branch leaves state 2.
     */
    private int getDifferentType(List<EconomicDetailChartBean.DataBean.ListBean> beanList) {
        int differentType = -1;
        for (EconomicDetailChartBean.DataBean.ListBean listBean : beanList) {
            if (listBean.getIs_ratio() == 0) {
                if (differentType == -1) {
                    differentType = 0;
                } else if (differentType == 1) {
                    differentType = 2;
                }
            } else {
                if (differentType == -1) {
                    differentType = 1;
                } else if (differentType == 0) {
                    differentType = 2;
                }
            }
        }
        return differentType;
    }

    /**
     * Inflates the layout into this view, caches its children and sets the text the chart shows
     * until updateChart gives it data.
     */
    private void init(Context context) {
        LayoutInflater mInflater = LayoutInflater.from(context);
        mInflater.inflate(R.layout.layout_economic_detail_chart_view, this, true);
        chart = (LineChart) findViewById(R.id.chart);
        tv_title = (TextView) findViewById(R.id.tv_title);
        ll_day_select = (LinearLayout) findViewById(R.id.ll_day_select);
        tv_day = (TextView) findViewById(R.id.tv_day);
        ll_day_select.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mChoosePop != null) {
                    mChoosePop.showPopWindow(ll_day_select,0,0);
                }
            }
        });
        chart.setNoDataText(getResources().getString(R.string.no_data));
        chart.setNoDataTextColor(getResources().getColor(R.color.color_text_2));
    }

    public void setDateSelectListener(IDateSelectListener iDateSelectListener) {
        this.iDateSelectListener = iDateSelectListener;
    }

    /**
     * Builds the picker from cycleListBeans, with one label per cycle value, and shows the first
     * label at once. It returns without creating a popup when the list is null or empty.
     */
    private void initPopUp() {
        if (cycleListBeans == null || cycleListBeans.size() == 0) return;
        List<String> labelList = new ArrayList<>();
        for (EconomicDetailChartBean.DataBean.CycleListBean bean : cycleListBeans) {
            labelList.add(bean.getValue());
        }
        tv_day.setText(labelList.get(0));
        mChoosePop = new DordeTecMorePop(mContext, labelList, new DordeTecMorePop.OnSelectListener() {
            @Override
            public void getListBean(int positon) {
                // Picking the current cycle again is ignored, so the listener fires only when the
                // choice actually changes.
                if (curPosition != positon) {
                    curPosition = positon;
                    tv_day.setText(labelList.get(positon));
                    if (iDateSelectListener != null) {
                        iDateSelectListener.onSelected(cycleListBeans.get(positon).getKey(), cycleListBeans.get(positon).getType());
                    }
                }
            }
        });
    }

    /**
     * Rebuilds the chart from scratch: it resets the axes, legend and marker, then adds one
     * LineDataSet per series. beanList must hold at least one series. The first series supplies
     * the x range and the date labels, and nothing is redrawn when that series has no points.
     */
    private void updateChart(LineChart chart, List<EconomicDetailChartBean.DataBean.ListBean> beanList) {
        if (beanList.get(0).getList() == null || beanList.get(0).getList().size() == 0) return;
        // Clears the old data so repeated updates, such as after a cycle change, don't stack
        // series on top of each other.
        chart.clear();
        // no description text
        chart.getDescription().setEnabled(false);
        chart.setTouchEnabled(true);
        chart.setDrawGridBackground(false);
        chart.setDragEnabled(false);
        chart.setScaleEnabled(false);
        chart.setPinchZoom(false);
        chart.setDoubleTapToZoomEnabled(false);
        chart.setExtraTopOffset(10f);
        chart.setExtraBottomOffset(15f);
        chart.setMinOffset(0f);
        // Taps don't highlight anything; a point is highlighted only through the long-press
        // handler below.
        chart.setHighlightPerTapEnabled(false);
        EconomicMarkView markView = new EconomicMarkView(getContext());
        markView.setChartView(chart);
        chart.setMarker(markView);

        chart.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                chart.setDragEnabled(false);
            }

            @Override
            public void onChartLongPressed(MotionEvent me) {
                // A long press turns dragging on so the highlight and marker follow the finger.
                // onChartGestureEnd turns it off again, so ordinary swipes don't move the chart.
                chart.setDragEnabled(true);
                Highlight highlightByTouchPoint = chart.getHighlightByTouchPoint(me.getX(), me.getY());
                chart.highlightValue(highlightByTouchPoint);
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
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setAxisLineColor(mContext.getColor(R.color.color_split_1));
        xAxis.setTextColor(mContext.getColor(R.color.color_text_3));
        xAxis.setTextSize(8f);
        // Pads half a slot on each side so the first and last points don't sit on the edges: with
        // 10 points the axis runs from -0.5 to 9.5.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(((float) beanList.get(0).getList().size() - 0.5f));
        xAxis.setLabelCount(3, true);
        xAxis.setAxisMaxLabels(3);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setValueFormatter(new IAxisValueFormatter() {

            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Maps an axis value to the date of the point at that index in the first series.
                // The cast truncates and the index is clamped, so -0.5 gives index 0, and 9.5 with
                // 10 points gives 9.
                List<EconomicDetailChartBean.DataBean.ListBean.AxisBean> list = beanList.get(0).getList();
                if (list == null || list.size() == 0) return "0";
                int index = Math.min(Math.max((int) value, 0), list.size() - 1);
                return list.get(index).getDate();
            }
        });
        Legend legend = chart.getLegend();
        legend.setForm(Legend.LegendForm.LINE);
        legend.setTextSize(8f);
        legend.setTextColor(mContext.getColor(R.color.color_text_3));
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);
        legend.setWordWrapEnabled(true);
        legend.setXEntrySpace(15f);
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        leftAxis.setLabelCount(5, true);
        leftAxis.setAxisMaxLabels(5);
        leftAxis.setYOffset(-5f);
        leftAxis.setXOffset(0f);
        leftAxis.setTextSize(8f);
        leftAxis.setTextColor(mContext.getColor(R.color.color_text_3));
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridDashedLine(new DashPathEffect(new float[]{4f, 4f}, 4f));
        leftAxis.setGridLineWidth(0.5f);
        leftAxis.setGridColor(mContext.getColor(R.color.color_split_1));
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        rightAxis.setLabelCount(5, true);
        leftAxis.setAxisMaxLabels(5);
        rightAxis.setYOffset(-5f);
        rightAxis.setXOffset(0f);
        rightAxis.setTextSize(8f);
        rightAxis.setTextColor(mContext.getColor(R.color.color_text_3));
        rightAxis.setDrawAxisLine(false);
        rightAxis.setDrawGridLines(false);
        // The right axis stays hidden unless a mix of ratio and non-ratio series turns it on
        // below.
        rightAxis.setEnabled(false);

        // Holds each series' entry list, keyed by the series' position in beanList.
        SparseArray<List<Entry>> array = new SparseArray<>();
        for (int i = 0; i < beanList.size(); i++) {
            if (array.get(i) == null) {
                array.put(i, new ArrayList<Entry>());
            }
            List<Entry> entries = array.get(i);
            EconomicDetailChartBean.DataBean.ListBean listBean = beanList.get(i);
            if (listBean.getList() != null) {
                for (int j = 0; j < listBean.getList().size(); j++) {
                    EconomicDetailChartBean.DataBean.ListBean.AxisBean axisBean = listBean.getList().get(j);
                    // x is the point's index, not its date, so the series line up by position.
                    // getY must return a numeric string for Float.parseFloat. The whole beanList
                    // is stored as the entry's data so the marker can read every series.
                    entries.add(new Entry(j, Float.parseFloat(axisBean.getY()), beanList));
                }
            }
        }
        List<ILineDataSet> dataSets = new ArrayList<>();
        int differentType = getDifferentType(beanList);
        for (int i = 0; i < beanList.size(); i++) {
            LineDataSet lineDataSet = new LineDataSet(array.get(i), beanList.get(i).getName());
            lineDataSet.setDrawValues(false);
            lineDataSet.setDrawIcons(false);
            // Each series' colour string must be one that Color.parseColor accepts, or it throws.
            lineDataSet.setColor(Color.parseColor(beanList.get(i).getColor()));
            lineDataSet.setLineWidth(1.5f);
            lineDataSet.setDrawCircles(false);
            lineDataSet.setDrawCircleHole(false);
            lineDataSet.setDrawHorizontalHighlightIndicator(false);
            lineDataSet.setHighLightColor(mContext.getColor(R.color.color_line));
            lineDataSet.setHighlightLineWidth(1f);
            lineDataSet.enableDashedHighlightLine(7f, 4f, 4f);
            lineDataSet.setDrawFilled(false);
            // With mixed series, non-ratio lines use the left axis and ratio lines use the right
            // axis, whose labels become percentages. The same formatter is set again for each
            // ratio series, with the same result.
            if (differentType == 2) {
                if (beanList.get(i).getIs_ratio() == 0) {
                    lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
                } else {
                    lineDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
                    rightAxis.setEnabled(true);
                    rightAxis.setValueFormatter(new IAxisValueFormatter() {
                        @Override
                        public String getFormattedValue(float value, AxisBase axis) {
                            return NumberUtils.roundStringDefault(value + "", 2) + "%";
                        }
                    });
                }
            } else if (differentType == 1) {
                leftAxis.setValueFormatter(new IAxisValueFormatter() {
                    @Override
                    public String getFormattedValue(float value, AxisBase axis) {
                        return NumberUtils.roundStringDefault(value + "", 2) + "%";
                    }
                });
            }
            dataSets.add(lineDataSet);
        }
        LineData lineData = new LineData(dataSets);
        // setData followed by invalidate makes the new data sets draw right away.
        chart.setData(lineData);
        chart.invalidate();
    }

    /**
     * Entry point for callers; a null or empty series list leaves the title and chart as they
     * were.
     */
    public void updateView(EconomicDetailChartBean.DataBean data) {
        if (cycleListBeans == null) {
            if (data.getCycle_list() != null && data.getCycle_list().size() > 0) {
                cycleListBeans = data.getCycle_list();
                ll_day_select.setVisibility(VISIBLE);
                initPopUp();
            }
        }
        if (data.getList() != null && data.getList().size() > 0) {
            // The title comes from the first series' list_type.
            tv_title.setText(data.getList().get(0).getList_type());
            updateChart(chart, data.getList());
        }
    }

    /**
     * Receives the key and type of a newly picked cycle.
     */
    public interface IDateSelectListener {
        void onSelected(String key, String type);
    }
}
