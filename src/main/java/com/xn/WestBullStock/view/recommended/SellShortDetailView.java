/*
 * Shows a stock's short-selling history as a two-line chart above a bar chart, with a period
 * picker and a long-press crosshair that fills a detail box. updateView passes one list of beans
 * to both chart builders, and each bean is stored on its line-chart entry so the crosshair can
 * read it back. Touches reach onTouchEvent, where a GestureDetectorCompat flags a long press; from
 * then on onDraw draws a dashed vertical line at the finger and passes the bean under it to the
 * internal select listener. Lifting the finger starts a three-second timer whose finish clears the
 * line and hides the box, and a new touch finishes it at once. The period picker turns its choice
 * into 60, 180 or 365 days and hands it to the listener set through setDaySelectListener.
 */
package com.xn.WestBullStock.view.recommended;

import common.device.info.DeviceInfoUtils;
import app.image.loader.NumberUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.GestureDetectorCompat;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.bean.SellShortListBean;
import com.xn.WestBullStock.pop.DordeTecMorePop;
import com.xn.WestBullStock.view.linechart.MyLineBarChart;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 卖空股票明细
 * <p>
 *
 */

public class SellShortDetailView extends LinearLayout implements GestureDetector.OnGestureListener {
    private Context mContext;
    private MyLineBarChart lineChart;
    private BarChart barChart;
    private ConstraintLayout cl_root;
    /**
     * Day counts reported to IDaySelectListener for picker indices 0, 1 and 2.
     */
    private final int SIXTY_DAY = 60;
    private final int ONE_HUNDRED_EIGHT = 180;
    private final int THREE_HUNDRED_FIVE = 365;

    /**
     * Set only by onLongPress and cleared only by the timer's onFinish; while true, onDraw draws
     * the highlight line, MOVE events update its position and the parent is kept from
     * intercepting.
     */
    private boolean isLongPress = false;
    private GestureDetectorCompat mDetector;

    /**
     * Dashed green stroke, 1dp wide, for the vertical line drawn in onDraw.
     */
    private Paint mHighLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Top comes from the line chart's first layout and bottom from the bar chart's, so the line
     * spans both charts; left and right hold whichever chart laid out last.
     */
    private Rect mRect;//高亮线的范围
    /**
     * Last long-press or drag position in this view's touch coordinates, read by onDraw and by
     * onSelected.
     */
    private float curX, curY;

    private TextView tv_day;
    private DordeTecMorePop mChoosePop;//周期选择器
    private ISelectListener iSelectListener;
    private LinearLayout clBox;
    private View temp_view;
    /**
     * Half the device screen width, the threshold that decides whether temp_view is shown beside
     * the detail box.
     */
    private float halfScreenWith;

    private IDaySelectListener iDaySelectListener;
    //更新时间
    private TextView updateTime;

    private TextView tv_time, tv_value1,
            tv_value2, tv_value3, tv_value4, tv_value5, tv_value6;

    public SellShortDetailView(Context context) {
        super(context);
        this.mContext = context;
        init(context);
    }

    public SellShortDetailView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init(context);
    }

    public SellShortDetailView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init(context);

    }

    private void init(Context context) {
        // Attaches the layout to this view itself, so the findViewById calls below search inside
        // the inflated content.
        LayoutInflater.from(context).inflate(R.layout.ll_sell_short_detail, this, true);
        //必须调用setWillNotDraw(false)，因为自定义View有绘制的内容。
        setWillNotDraw(false);
        mDetector = new GestureDetectorCompat(getContext(), this);
        mHighLinePaint.setColor(context.getColor(R.color.green));
        mHighLinePaint.setStrokeWidth(NumberUtils.dpToPx(context, 1f));
        // Dash pattern of 7 on and 7 off, starting at phase 4.
        mHighLinePaint.setPathEffect(new DashPathEffect(new float[]{7f, 7f}, 4));
        //折线图
        tv_day = findViewById(R.id.tv_day);
        lineChart = findViewById(R.id.lineChart);
        barChart = findViewById(R.id.barChart);
        cl_root = findViewById(R.id.cl_root);
        clBox = findViewById(R.id.cl_box);
        temp_view = findViewById(R.id.temp_view);
        updateTime = findViewById(R.id.updateTime);
        tv_time = findViewById(R.id.tv_time);
        tv_value1 = findViewById(R.id.tv_value1);
        tv_value2 = findViewById(R.id.tv_value2);
        tv_value3 = findViewById(R.id.tv_value3);
        tv_value4 = findViewById(R.id.tv_value4);
        tv_value5 = findViewById(R.id.tv_value5);
        tv_value6 = findViewById(R.id.tv_value6);
        // mChoosePop is created by initPopUp at the end of init, so it exists before any click can
        // reach this listener.
        tv_day.setOnClickListener(clickView -> {
            mChoosePop.showPopWindow(tv_day, 0, 0);
        });
        lineChart.setNoDataText(getResources().getString(R.string.text_no_data));
        lineChart.setNoDataTextColor(getResources().getColor(R.color.color_white_70));
        barChart.setNoDataText("");
        mRect = new Rect();
        // The listener removes itself after its first call, so mRect keeps the first layout's
        // bounds; the values are in the chart's parent coordinates, as onLayoutChange reports
        // them.
        lineChart.addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                mRect.left = left;
                mRect.top = top;
                mRect.right = right;
                lineChart.removeOnLayoutChangeListener(this);
            }
        });
        // Supplies the bottom edge, letting the highlight line run from the top of the line chart
        // to the bottom of the bar chart.
        barChart.addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                mRect.left = left;
                mRect.right = right;
                mRect.bottom = bottom;
                barChart.removeOnLayoutChangeListener(this);
            }
        });
        halfScreenWith = DeviceInfoUtils.getScreenWidth(context) / 2;
        // This view is the only caller: onDraw calls onSelected during a long press, and the
        // timer's onFinish calls onCancel.
        iSelectListener = new ISelectListener() {
            @Override
            public void onCancel() {
                temp_view.setVisibility(GONE);
                clBox.setVisibility(GONE);
            }

            @Override
            public void onSelected(SellShortListBean.DataBean.ListBean bean) {
                clBox.setVisibility(VISIBLE);
                // Example: with halfScreenWith 540, curX 600 hides temp_view and curX 300 shows
                // it; curX is in this view's coordinates while the threshold comes from the full
                // screen width.
                if (curX >= halfScreenWith) {
                    temp_view.setVisibility(GONE);
                } else {
                    temp_view.setVisibility(VISIBLE);
                }
                tv_time.setText(bean.getTradingDay());//时间
                // The box shows the bean's plain getters, while the charts plot the matching
                // ...Order getters parsed as floats.
                tv_value1.setText(bean.getAggRepShortPos());
                tv_value2.setText(bean.getRate());
                tv_value3.setText(bean.getShortShares());
                tv_value4.setText(bean.getShortDay());
                tv_value5.setText(bean.getVolume());
                tv_value6.setText(bean.getShortAmt());
            }
        };
        initPopUp();

    }

    //初始化
    private void initPopUp() {
        // The order of this list fixes the index mapping in the callback below; the first entry is
        // shown at start without notifying iDaySelectListener.
        final List<String> dayList = new ArrayList<>();
        dayList.add(mContext.getString(R.string.text_radio_day_60));
        dayList.add(mContext.getString(R.string.text_radio_day_180));
        dayList.add(mContext.getString(R.string.text_radio_day_1year));
        tv_day.setText(dayList.get(0));
        mChoosePop = new DordeTecMorePop(mContext, dayList, index -> {
            tv_day.setText(dayList.get(index));
            int day = SIXTY_DAY;
            // Example: index 2 yields 365; index 0 and any other value fall to the default of 60.
            switch (index) {
                case 1:
                    day = ONE_HUNDRED_EIGHT;
                    break;
                case 2:
                    day = THREE_HUNDRED_FIVE;
                    break;
                default:
                    day = SIXTY_DAY;
            }
            // Until setDaySelectListener has been called, nothing is reported, though the label
            // still changes.
            if (null != iDaySelectListener) {
                iDaySelectListener.onSelected(day);
            }
        });
    }

    /**
     * Rebuilds the chart from scratch on each call: clear drops the old data, then axes and two
     * datasets are built from mList, which must be non-empty and whose ...Order strings must parse
     * as floats.
     */
    private void updateLineChart(MyLineBarChart mChart, List<SellShortListBean.DataBean.ListBean> mList) {
        mChart.clear();
        mChart.getDescription().setEnabled(false);
        mChart.setTouchEnabled(true);
        mChart.setDrawGridBackground(false);
        mChart.setDragEnabled(false);
        mChart.setScaleEnabled(false);
        // if disabled, scaling can be done on x- and y-axis separately
        mChart.setPinchZoom(false);
        mChart.setDoubleTapToZoomEnabled(false);
        //提高上边距大小
        mChart.setExtraTopOffset(10f);
        mChart.setExtraBottomOffset(10f);
        mChart.setMinOffset(0f);
        mChart.setHighlightPerTapEnabled(false);

        mChart.getLegend().setEnabled(false);
        // The later setting wins: touch is off on the chart itself, and the crosshair is driven by
        // this view's own gesture handling.
        mChart.setTouchEnabled(false);
        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setTextColor(mContext.getColor(R.color.color_white_85));
        xAxis.setTextSize(8f);
        //偏移量
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(mList.size() - 0.5f);
        // Forces exactly three labels spread evenly over the axis range.
        xAxis.setLabelCount(3, true);
        xAxis.setCenterAxisLabels(false);
        xAxis.setGranularity(1f);
        xAxis.setAxisMaxLabels(3);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Clamps the label position into the list: with 60 beans, -0.5 casts to 0, 59.5
                // casts to 59, and anything further out is pinned to 0 or 59.
                return mList.get(Math.min(Math.max((int) value, 0), mList.size() - 1)).getTradingDay();
            }
        });

        YAxis yAxis = mChart.getAxisLeft();
        // The left axis scales set1, the first series, with five evenly spaced labels drawn inside
        // the plot area.
        yAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        yAxis.setLabelCount(5, true);
        yAxis.setYOffset(-5);
        yAxis.setXOffset(0f);
        yAxis.setTextSize(8f);
        yAxis.setTextColor(mContext.getColor(R.color.color_white_85));
        yAxis.setDrawAxisLine(false);
        yAxis.setDrawGridLines(true);
        yAxis.setGridDashedLine(new DashPathEffect(new float[]{4f, 4f}, 4f));
        yAxis.setGridLineWidth(0.5f);
        yAxis.setGridColor(mContext.getColor(R.color.color_white_20));
        yAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return NumberUtils.divideString(value + "", "10000", 2);
            }
        });

        // The right axis scales set2, the rate series; its label is NumberUtils.roundStringDefault
        // of the value with 2, followed by a percent sign.
        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        rightAxis.setLabelCount(5, true);
        rightAxis.setYOffset(-5);
        rightAxis.setXOffset(2f);
        rightAxis.setTextColor(mContext.getColor(R.color.color_white_85));
        rightAxis.setTextSize(8f);
        rightAxis.setDrawGridLines(false);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return NumberUtils.roundStringDefault(value + "", 2) + "%";
            }
        });

        ArrayList<Entry> values1 = new ArrayList<>();
        ArrayList<Entry> values2 = new ArrayList<>();
        int len = mList.size();
        // Entry x is the list index, matching the x-axis formatter, and each bean rides along as
        // entry data so onDraw can cast it back; Float.parseFloat throws on a null or non-numeric
        // string, ending the rebuild after clear has already run.
        for (int i = 0; i < len; i++) {
            SellShortListBean.DataBean.ListBean bean = mList.get(i);
            values1.add(new Entry(i, Float.parseFloat(bean.getAggRepShortPosOrder()), bean));
            values2.add(new Entry(i, Float.parseFloat(bean.getRateOrder()), bean));
        }
        LineDataSet set1;
        // create a dataset and give it a type
        set1 = new LineDataSet(values1, "");
        set1.setDrawValues(false);
        set1.setDrawIcons(false);
        set1.setColor(mContext.getColor(R.color.color_white));
        set1.setLineWidth(1.5f);
        set1.setDrawCircles(false);
        set1.setDrawCircleHole(false);
        //高光线
        set1.setDrawHorizontalHighlightIndicator(false);
        set1.setHighLightColor(mContext.getColor(R.color.green));
        set1.setHighlightLineWidth(1f);
        set1.enableDashedHighlightLine(7f, 4f, 4f);
        set1.setDrawFilled(false);
        // set1 follows the left axis and set2 the right, so the two series keep separate scales.
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);

        LineDataSet set2;
        // create a dataset and give it a type
        set2 = new LineDataSet(values2, "");
        set2.setDrawValues(false);
        set2.setDrawIcons(false);
        set2.setColor(Color.parseColor("#F5C939"));
        set2.setLineWidth(1.5f);
        set2.setDrawCircles(false);
        set2.setDrawCircleHole(false);
        //高光线
        set2.setDrawHorizontalHighlightIndicator(false);
        set2.setHighLightColor(mContext.getColor(R.color.green));
        set2.setHighlightLineWidth(1f);
        set2.enableDashedHighlightLine(7f, 4f, 4f);
        set2.setDrawFilled(false);
        set2.setAxisDependency(YAxis.AxisDependency.RIGHT);

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        dataSets.add(set2);

        LineData lineData = new LineData(dataSets);

        // Writes to the lineChart field rather than mChart; updateView passes that same field, so
        // both name one chart.
        lineChart.setData(lineData);
        lineChart.invalidate();
    }

    //长按时阻止父布局拦截触摸事件
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // While a long press is active, MOVE asks the parent not to intercept, so a
        // scrolling parent cannot take over the drag that moves the highlight line.
        int action = event.getAction() & MotionEvent.ACTION_MASK;
        // 如果是 move 事件
        if (action == MotionEvent.ACTION_MOVE) {
            // The null check covers a view that has no parent yet.
            if (isLongPress && null != getParent()) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }

        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Draws only during a long press; the select callback runs on every redraw, so each
        // invalidate from a drag refreshes the detail box.
        if (isLongPress) {
            // The line spans mRect vertically at the finger's x, from the line chart's top to the
            // bar chart's bottom.
            canvas.drawLine(curX, mRect.top, curX, mRect.bottom, mHighLinePaint);
            if (iSelectListener != null) {
                // Looks up the line-chart entry at the stored point; when none is found, the box
                // keeps its previous contents.
                Entry entry = lineChart.getEntryByTouchPoint(curX, curY);
                if (entry != null) {
                    SellShortListBean.DataBean.ListBean bean = (SellShortListBean.DataBean.ListBean) entry.getData();
                    iSelectListener.onSelected(bean);
                }
            }
        }
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        // Starts the crosshair: the flag enables drawing and dragging, and invalidate triggers the
        // first onDraw selection.
        isLongPress = true;
        curX = e.getX();
        curY = e.getY();
        invalidate();
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Every event goes to the detector first so it can time the long press from ACTION_DOWN;
        // its return value is not used.
        mDetector.onTouchEvent(ev);
        int action = ev.getAction() & MotionEvent.ACTION_MASK;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // A new touch drops any pending countdown and runs onFinish now, so the old line
                // and box clear before a fresh long press sets them again.
                timer.cancel();
                timer.onFinish();
                break;
            case MotionEvent.ACTION_MOVE:
                // 长按时跟随手指更新高亮线位置
                if (isLongPress) {
                    curX = ev.getX();
                    curY = ev.getY();
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Lifting or cancelling leaves the line visible for three seconds before the timer
                // hides it.
                timer.start();
                break;
            default:
                break;
        }

        // Consuming every event, including ACTION_DOWN, keeps this view as the target for the rest
        // of the gesture.
        return true;

    }

    /**
     * 计时器 模拟抬起
     */
    private CountDownTimer timer = new CountDownTimer(3000, 3000) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        // Shared reset for both the end of the 3000 ms countdown and the direct call on
        // ACTION_DOWN: it clears the flag, redraws without the line and hides the box.
        @Override
        public void onFinish() {
            isLongPress = false;
            invalidate();
            if (iSelectListener != null) {
                iSelectListener.onCancel();
            }
        }

    };

    /**
     * Registers the receiver of day counts from the period picker; a later call replaces the
     * earlier one.
     */
    public void setDaySelectListener(IDaySelectListener daySelectListener) {
        this.iDaySelectListener = daySelectListener;
    }

    /**
     * Rebuilds the bar chart from the ShortSharesOrder values, one bar per list index, with the x
     * and right axes hidden and only two left-axis labels plus a grey zero line.
     */
    public void updateBarChart(BarChart mChart, final List<SellShortListBean.DataBean.ListBean> mList) {
        mChart.clear();
        mChart.setDrawBarShadow(false);
        mChart.setDrawValueAboveBar(false);
        mChart.getDescription().setEnabled(false);
        mChart.setPinchZoom(false);
        mChart.setDrawGridBackground(false);
        mChart.setExtraBottomOffset(5);
        mChart.setExtraTopOffset(10f);
        mChart.setScaleEnabled(false);
        mChart.setDoubleTapToZoomEnabled(false);
        mChart.setExtraTopOffset(10f);
        mChart.setExtraBottomOffset(10f);
        mChart.setMinOffset(0f);
        mChart.setDragEnabled(false);
        mChart.setHighlightPerTapEnabled(false);
        mChart.setTouchEnabled(false);
        XAxis xAxis = mChart.getXAxis();
        xAxis.setEnabled(false);
        YAxis axisLeft = mChart.getAxisLeft();
        axisLeft.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        axisLeft.setLabelCount(2, true);
        axisLeft.setTextColor(mContext.getColor(R.color.color_white_85));
        axisLeft.setTextSize(8f);
        axisLeft.setDrawAxisLine(false);
        axisLeft.setDrawGridLines(false);
        axisLeft.setDrawZeroLine(true); // draw a zero line
        axisLeft.setZeroLineColor(Color.GRAY);
        axisLeft.setZeroLineWidth(0.5f);
        mChart.getLegend().setEnabled(false);
        mChart.getAxisRight().setEnabled(false);
        axisLeft.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return NumberUtils.divideString(value + "", "10000", 2);
            }
        });
        ArrayList<BarEntry> values1 = new ArrayList<>();
        int len = mList.size();
        for (int i = 0; i < len; i++) {
            SellShortListBean.DataBean.ListBean bean = mList.get(i);
            // Unlike the line entries, bars carry no bean, so a selection always reads from the
            // line chart.
            values1.add(new BarEntry(i, Float.parseFloat(bean.getShortSharesOrder())));
        }

        BarDataSet set1 = new BarDataSet(values1, "");
        set1.setDrawValues(false);
        int color = Color.parseColor("#8894FF");
        set1.setColor(color);
        BarData data = new BarData(set1);
        // Each bar is 0.8 x units wide, leaving a 0.2 gap between neighbouring indices.
        data.setBarWidth(0.8f);

        mChart.setData(data);
        mChart.invalidate();
    }

    public void updateView(String time, List<SellShortListBean.DataBean.ListBean> mList) {
        // The caption changes only when time is non-empty; text_update_time is used as a format
        // string with time as its argument.
        if (!TextUtils.isEmpty(time)) {
            String timeFormat = mContext.getString(R.string.text_update_time);
            updateTime.setText(String.format(timeFormat, time));
        }
        // A null or empty list returns before either chart is touched, so the previous charts
        // stay; this also keeps the x-axis clamp away from an empty list, where mList.size() - 1
        // would be -1.
        if (null == mList || 0 == mList.size()) {
            return;
        }
        updateLineChart(lineChart, mList);
        updateBarChart(barChart, mList);
    }

    /**
     * Internal link between the crosshair and the detail box: onSelected fills the box from a
     * bean, and onCancel hides it.
     */
    public interface ISelectListener {
        void onCancel();

        void onSelected(SellShortListBean.DataBean.ListBean item);
    }

    /**
     * Receives 60, 180 or 365 after the user picks a period.
     */
    public interface IDaySelectListener {
        void onSelected(int day);
    }
}
