/*
 * Compound view that inflates a layout holding one MyLineBarChart and draws a single line of index
 * prices from a list of MarketMinuteLineEntity points. The caller passes the list and a type
 * constant (HS, GQ or HC). The type picks which price getter supplies the y values and which entry
 * of the paddings and colors arrays is used. Selection goes out through ISelectListener: a long
 * press highlights the touched point and sends its entity, and clearing the highlight sends
 * onCancel. init must run before updateView, because it sets up the chart reference and the color
 * table.
 */
package com.xn.WestBullStock.view.linechart;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.zaldavex.kchartlib.chart.entity.IMarketMinuteLine;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.activity.kchart.chart.MarketMinuteLineEntity;

import java.util.ArrayList;
import java.util.List;

public class MarketIndexChart extends LinearLayout {
    /**
     * Type codes for updateView; each is also an index into paddings and colors, so only 0, 1 and
     * 2 are valid.
     */
    public final static int HS = 0;
    public final static int GQ = 1;
    public final static int HC = 2;

    private MyLineBarChart chart;

    private ISelectListener iSelectListener;

    /**
     * Extra top offset per type, passed to setExtraTopOffset, which takes dp; for example, HC gets
     * 28.
     */
    private float[] paddings = new float[]{0f, 13f, 28f};
    /**
     * Line color per type, filled in init from resources in the same HS, GQ, HC order.
     */
    private int[] colors;
    private Context mContext;

    public MarketIndexChart(Context context) {
        super(context);
        mContext = context;
        init(context);
    }

    public MarketIndexChart(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(context);
    }

    public MarketIndexChart(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init(context);
    }

    private void init(Context context){
        // Attaches the layout's children directly to this LinearLayout, so the findViewById call
        // below can reach the chart.
        LayoutInflater.from(context).inflate(R.layout.market_index_chart,this,true);

        chart = findViewById(R.id.chart);
        chart.setNoDataText(getResources().getString(R.string.str_finance_nodata));
        chart.setNoDataTextColor(getResources().getColor(R.color.text_gray1));

        colors = new int[]{ context.getColor(R.color.red_text),context.getColor(R.color.yellow_text),context.getColor(R.color.market_index_line3) };
    }

    /**
     * Rebuilds the chart on every call. It clears old data, reapplies styling and listeners, and
     * turns each entity into an Entry whose x is its list index and whose data is the entity
     * itself. A null or empty list returns before clear, so the previous line stays on screen.
     */
    private void updateChart(final MyLineBarChart mChart, List<MarketMinuteLineEntity> data, int type){
        if (data == null || data.size() == 0){
            return;
        }

        mChart.clear();

        mChart.setBackgroundColor(Color.TRANSPARENT);
        mChart.getDescription().setEnabled(false);
        mChart.setTouchEnabled(true);
        mChart.setDrawGridBackground(false);

        // Drag starts off and is switched on only by a long press, then off again at gesture end;
        // MyLineBarChart reads this flag to decide whether to keep the touch stream from its
        // parent.
        mChart.setDragEnabled(false);
        mChart.setScaleEnabled(false);
        mChart.setPinchZoom(false);
        mChart.setDoubleTapToZoomEnabled(false);
        mChart.setMinOffset(0);

        // Taps do not highlight, so a long press is the only way this code starts a selection.
        mChart.setHighlightPerTapEnabled(false);

        Legend legend = mChart.getLegend();
        legend.setEnabled(false);

        mChart.setExtraTopOffset(paddings[type]);

        // MyLineBarChart calls this whenever it clears its highlight, either three seconds after
        // the finger lifts or on a new touch down.
        mChart.setOnCloseCallBack(new MyLineBarChart.IOnCloseCallBack() {
            @Override
            public void onClose() {
                if (iSelectListener != null) {
                    iSelectListener.onCancel();
                }
            }
        });

        mChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                if (iSelectListener != null) {
                    // The cast holds because every Entry built below carries a
                    // MarketMinuteLineEntity as its data.
                    MarketMinuteLineEntity bean = (MarketMinuteLineEntity) e.getData();
                    iSelectListener.onSelected(bean);
                }
            }

            @Override
            public void onNothingSelected() {

            }
        });

        mChart.setOnChartGestureListener(new OnChartGestureListener() {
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

                // Highlights and reports the point in one step, because highlightValue with a
                // single argument does not call the value-selected listener.
                Highlight h = mChart.getHighlightByTouchPoint(me.getX(), me.getY());
                mChart.highlightValue(h);

                if (iSelectListener != null) {
                    Entry entry = mChart.getEntryByTouchPoint(me.getX(), me.getY());
                    MarketMinuteLineEntity bean = (MarketMinuteLineEntity) entry.getData();
                    iSelectListener.onSelected(bean);
                }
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
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawLabels(false);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        // Fixes x at -0.5 to 330.5, which gives 331 index slots with half a slot of margin on each
        // side. The range does not follow the list size, so 100 points fill only about the left
        // 100/331 of the plot.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(330.5f);

        // Both y axes are hidden, but the left one stays enabled and still scales y to the data.
        YAxis yAxis = mChart.getAxisRight();
        yAxis.setEnabled(false);

        yAxis = mChart.getAxisLeft();
        yAxis.setDrawLabels(false);
        yAxis.setDrawAxisLine(false);
        yAxis.setDrawGridLines(false);


        List<Entry> values = new ArrayList<>();
        // Only the getter differs per type; any other type leaves values empty and then fails at
        // colors[type], so callers must pass one of the three constants.
        switch (type){
            case HS:
                for (int i = 0, n = data.size(); i < n; i++) {
                    MarketMinuteLineEntity dataBean = data.get(i);
                    values.add(new Entry(i, dataBean.getHSIndexPrice(), dataBean));
                }
                break;
            case GQ:
                for (int i = 0, n = data.size(); i < n; i++) {
                    MarketMinuteLineEntity dataBean = data.get(i);
                    values.add(new Entry(i, dataBean.getGQIndexPrice(), dataBean));
                }
                break;
            case HC:
                for (int i = 0, n = data.size(); i < n; i++) {
                    MarketMinuteLineEntity dataBean = data.get(i);
                    values.add(new Entry(i, dataBean.getHCIndexPrice(), dataBean));
                }
                break;
        }

        LineDataSet set1 = new LineDataSet(values, "");
        set1.setDrawValues(false);
        set1.setDrawIcons(false);
        set1.setColor(colors[type]);
        set1.setLineWidth(1f);
        set1.setDrawCircles(false);
        set1.setDrawCircleHole(false);

        // Only a vertical dashed line marks the highlighted point: 7 px dashes, 4 px gaps, phase
        // 4.
        set1.setDrawHorizontalHighlightIndicator(false);
        set1.setHighLightColor(mContext.getColor(R.color.border_color));
        set1.setHighlightLineWidth(1f);
        set1.enableDashedHighlightLine(7f, 4f, 4f);

        set1.setDrawFilled(false);


        ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
        dataSets.add(set1); // add the datasets

        // create a data object with the datasets
        LineData chartData = new LineData(dataSets);
        // chart is the same object that updateView passes in as mChart.
        chart.setData(chartData);

        chart.invalidate();
    }

    public void setiSelectListener(ISelectListener iSelectListener) {
        this.iSelectListener = iSelectListener;
    }

    /**
     * onSelected receives the point picked by a long press; onCancel follows when the chart's
     * timer or a new touch dismisses the highlight.
     */
    public interface ISelectListener{
        void onCancel();
        void onSelected(IMarketMinuteLine iMarketMinuteLine);
    }


    /**
     * Touches the view, so it must be called on the UI thread.
     */
    public void updateView(List<MarketMinuteLineEntity> marketMinuteLineEntityList, int type) {
        updateChart(chart, marketMinuteLineEntityList, type);
    }

}
