/*
 * Shows a holder's share history as two stacked charts, with a long-press crosshair that reads out
 * one day's figures. updateView fills both charts from the same list, so each index is one trading
 * day. The line chart plots price on the left axis and holding ratio on the right. The bar chart
 * plots holding change. The charts take no touches of their own, so the gesture detector here
 * handles them: a long press sets isLongPress and the touch point, and onDraw then draws a dashed
 * vertical line and feeds the entry under the finger to the info box. Releasing the touch starts a
 * timer that clears the highlight. A popup of 60/180/365 days reports the chosen span through
 * IDaySelectListener so the caller can reload data.
 */
package com.xn.WestBullStock.view.recommended;

import common.device.info.DeviceInfoUtils;
import app.image.loader.NumberUtils;
import app.image.loader.StockViewUtil;
import app.stock.optional.AppUtils;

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
import com.github.mikephil.charting.data.BaseEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.bean.HoldShareDetailBean;
import com.xn.WestBullStock.pop.DordeTecMorePop;
import com.xn.WestBullStock.view.linechart.MyLineBarChart;

import java.util.ArrayList;
import java.util.List;

public class HoldShareDetailView extends LinearLayout implements GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener{
    
    private final int SIXTY_DAY=60;
    private final int ONE_HUNDRED_EIGHT=180;
    private final int THREE_HUNDRED_FIVE=365;
    private Context mContext;
    /**
     * True from a long press until the timer's onFinish runs. It gates drawing the crosshair,
     * updating the position while moving, and blocking parent interception.
     */
    private boolean isLongPress=false;

    private TextView tv_name,tv_jjs,tv_day;
    private MyLineBarChart lineChart;
    private BarChart barChart;



    /**
     * Last touch position in this view's coordinates. It sets the crosshair's x and is the lookup
     * point for the chart entry.
     */
    private float curX;
    private float curY;

    private GestureDetectorCompat mDetector;
    private Paint mHighLinePaint=new Paint(Paint.ANTI_ALIAS_FLAG);

    private CountDownTimer timer;

    /**
     * Vertical extent of the crosshair. top comes from the line chart's first layout and bottom
     * from the bar chart's first layout, so the dashed line spans both charts.
     */
    private Rect mRect;


    private IDaySelectListener iDaySelectListener;


    private ConstraintLayout cl_root;
    private LinearLayout clBox;

    private DordeTecMorePop mChoosePop;
    /**
     * Screen midpoint. onSelected compares curX against it to decide whether temp_view is shown
     * beside the info box.
     */
    private float halfScreenWith;

    private  View temp_view;
    private TextView tv_time;
    private  TextView tv_value1;
    private  TextView tv_value2;
    private  TextView tv_value3;
    private  TextView tv_value4;
    private  TextView tv_value5;
    /**
     * Built inside init and never replaced, so every long-press readout goes to the anonymous
     * listener defined there.
     */
    private ISelectListener iSelectListener;

    public HoldShareDetailView(Context context) {
        super(context);
        mContext=context;
        init(context);
    }

    public HoldShareDetailView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext=context;
        init(context);

    }

    public HoldShareDetailView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext=context;
        init(context);

    }
    /**
     * Returning true here lets the detector keep tracking the gesture after ACTION_DOWN. Without
     * it, onLongPress would never fire.
     */
    @Override
    public boolean onDown(MotionEvent motionEvent) {

        return true;
    }

    @Override
    public void onShowPress(MotionEvent motionEvent) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    /**
     * Starts highlight mode at the press point. invalidate makes onDraw draw the line and push the
     * matching day to the info box.
     */
    @Override
    public void onLongPress(MotionEvent event) {
        isLongPress=true;
        curX=event.getX();
        curY=event.getY();
        invalidate();
    }
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public boolean onDoubleTap(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent motionEvent) {
        return false;
    }


    /**
     * Inflates the layout, binds the views, prepares the dashed crosshair paint (7px on, 7px off),
     * and records chart bounds on first layout. setWillNotDraw(false) is needed because a
     * LinearLayout skips onDraw by default, and the crosshair would not appear without it.
     */
    private void init(Context context){
        LayoutInflater.from(context).inflate(R.layout.holdshare_detail_view,this,true);
        setWillNotDraw(false);
        mDetector=new GestureDetectorCompat(getContext(),this);
        mHighLinePaint.setColor(Color.parseColor("#707070"));
        mHighLinePaint.setStrokeWidth(NumberUtils.dpToPx(context,1f));
        mHighLinePaint.setPathEffect(new DashPathEffect(new float[]{7f, 7f}, 4));
        tv_name=findViewById(R.id.tv_name);
        tv_jjs=findViewById(R.id.tv_jjs);
        tv_day=findViewById(R.id.tv_day);
        lineChart=findViewById(R.id.lineChart);
        barChart=findViewById(R.id.barChart);
        cl_root=findViewById(R.id.cl_root);
        clBox=findViewById(R.id.cl_box);
        temp_view=findViewById(R.id.temp_view);
        tv_time=findViewById(R.id.tv_time);
        tv_value1=findViewById(R.id.tv_value1);
        tv_value2=findViewById(R.id.tv_value2);
        tv_value3=findViewById(R.id.tv_value3);
        tv_value4=findViewById(R.id.tv_value4);
        tv_value5=findViewById(R.id.tv_value5);
        // mChoosePop is non-null by the time this can be clicked, because initPopUp runs at the
        // end of init.
        tv_day.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mChoosePop.showPopWindow(tv_day,0,0);
            }
        });



        lineChart.setNoDataText(getResources().getString(R.string.with_no_data));
        lineChart.setNoDataTextColor(getResources().getColor(R.color.text_content));
        barChart.setNoDataText("");


        mRect=new Rect();
            // Each layout listener removes itself after its first call, so only the first layout's
            // bounds are recorded. The bar chart listener overwrites left and right if it runs
            // second.
            lineChart.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    mRect.left= left;
                    mRect.top=top;
                    mRect.right=right;
                    lineChart.removeOnLayoutChangeListener(this);

                }
            });
        barChart.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                mRect.left= left;
                mRect.right=right;
                mRect.bottom=bottom;
                barChart.removeOnLayoutChangeListener(this);

            }
        });
        halfScreenWith = DeviceInfoUtils.getScreenWidth(context) / 2 ;
        // Fills the info box for the day under the finger. Example with a 1080px-wide screen:
        // halfScreenWith is 540, so a touch at x=700 hides temp_view and a touch at x=300 shows
        // it.
        iSelectListener=new ISelectListener() {
            @Override
            public void onSelected(HoldShareDetailBean.DataBean.ListBean data) {
                clBox.setVisibility(View.VISIBLE);
                if (curX>= halfScreenWith){
                    temp_view.setVisibility(View.GONE);
                }else{
                    temp_view.setVisibility(View.VISIBLE);
                }
                tv_time.setText(data.getTrdDay());
                String price=data.getPrice();
                String symbol="";
                // An empty price becomes "0" so that Double.parseDouble does not throw. The
                // comparison with zero then picks the text colour through
                // AppUtils.getStatusBarColor.
                if (TextUtils.isEmpty(price))price="0";
                if (TextUtils.isEmpty(null)) symbol="";
                int compareTo0 = NumberUtils.compareDouble(Double.parseDouble(price),0);
                if (compareTo0==1) symbol="";
                int statusBarColor = AppUtils.getStatusBarColor(compareTo0);
                tv_value1.setTextColor(statusBarColor);
                tv_value1.setText(symbol+NumberUtils.roundStringDefault(price,3));
                tv_value2.setText(data.getShareholdingRatio()+"%");
                StockViewUtil.setChangeText(tv_value3,data.getShareholdingChg());
                tv_value4.setText(NumberUtils.formatAmountCompact(data.getShareholding()));
                StockViewUtil.setPercentChange(tv_value5,data.getChange(),false);

            }
            @Override
            public void onCancel() {
                temp_view.setVisibility(View.GONE);
                clBox.setVisibility(View.GONE);
            }
        };

        initPopUp();
    }

    /**
     * The header starts on the first item. Selecting position 0, 1 or 2 sends SIXTY_DAY,
     * ONE_HUNDRED_EIGHT or THREE_HUNDRED_FIVE (60, 180 or 365). Any other position falls back to
     * 60. If no day listener is set, only the header text changes.
     */
    private void initPopUp() {
        final List<String> items=new ArrayList<>();
        items.add(mContext.getString(R.string.hold_share_day_60));
        items.add(mContext.getString(R.string.hold_share_day_180));
        items.add(mContext.getString(R.string.hold_share_day_365));
        tv_day.setText(items.get(0));
        mChoosePop=new DordeTecMorePop(mContext,items, new DordeTecMorePop.OnSelectListener() {
            @Override
            public void getListBean(int position) {
                tv_day.setText(items.get(position));
                int days=SIXTY_DAY;
                switch (position){
                    case 0:
                        break;
                    case 1:
                        days=ONE_HUNDRED_EIGHT;
                        break;
                    case 2:
                        days=THREE_HUNDRED_FIVE;
                        break;
                    default:
                        break;
                }
                if (iDaySelectListener!=null)iDaySelectListener.onSelected(days);
            }
        });
    }




    /**
     * Rebuilds the line chart from scratch on every call; clear() drops the previous data first.
     * Index i on the x axis is list element i. Each Entry carries its ListBean as data so that
     * onDraw can recover the whole record from a touch point.
     */
    private void updateLineChart(MyLineBarChart lineChart, List<HoldShareDetailBean.DataBean.ListBean> list) {
        lineChart.clear();
        lineChart.getDescription().setEnabled(false);
        lineChart.setTouchEnabled(true);
        lineChart.setDrawGridBackground(false);
        lineChart.setDragEnabled(false);
        lineChart.setScaleEnabled(false);
        lineChart.setPinchZoom(false);
        lineChart.setDoubleTapToZoomEnabled(false);
        lineChart.setExtraTopOffset(10);
        lineChart.setExtraBottomOffset(10);
        lineChart.setMinOffset(0);
        //设置点击每个点是否显示高亮，和显示高亮模式
        lineChart.setHighlightPerTapEnabled(false);
        lineChart.getLegend().setEnabled(false);
        // This final false overrides the earlier true. The chart takes no touches, so gestures are
        // left to this view's detector.
        lineChart.setTouchEnabled(false);
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setTextColor(mContext.getColor( R.color.text_gray));
        xAxis.setTextSize(8f);
        // Padding half a unit on each side centres every index in its slot. With 60 days the axis
        // runs from -0.5 to 59.5.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(list.size()-0.5f);
        xAxis.setLabelCount(3, true);
        xAxis.setCenterAxisLabels(false);
        xAxis.setGranularity(1f);
        xAxis.setAxisMaxLabels(3);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float v, AxisBase axisBase) {
                // Clamps the label position to a valid index. The edge value -0.5 truncates to 0,
                // and 59.5 becomes 59 for a 60-item list, so list.get cannot go out of range.
                return list.get(Math.min(Math.max((int)v,0),list.size()-1)).getTrdDay();
            }
        });
        YAxis yAxis = lineChart.getAxisLeft();
        yAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        // Forcing 5 evenly spaced labels fixes the gridline count whatever the data range is.
        yAxis.setLabelCount(5, true);
        yAxis.setYOffset(-5f);
        yAxis.setXOffset(0f);
        yAxis.setTextSize(8f);
        yAxis.setTextColor( mContext.getColor( R.color.text_gray ));
        yAxis.setDrawAxisLine(false);
        yAxis.setDrawGridLines(true);
        yAxis.setGridDashedLine(new DashPathEffect(new float[]{4f, 4f}, 4));
        yAxis.setGridLineWidth(0.5f);
        yAxis.setGridColor(mContext.getColor(R.color.normalLine));
        yAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return NumberUtils.roundStringDefault(value+"",2);
            }
        });
        YAxis yAxisRight=lineChart.getAxisRight();
        yAxisRight.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        yAxisRight.setLabelCount(5,true);
        yAxisRight.setYOffset(-5);
        yAxisRight.setXOffset(2);
        yAxisRight.setTextColor(mContext.getColor(R.color.text_gray));
        yAxisRight.setTextSize(8f);
        yAxisRight.setDrawGridLines(false);
        yAxisRight.setDrawAxisLine(false);
        // Right-axis labels show the holding ratio with 1 decimal place and a "%" suffix, matching
        // the values2 series bound to this axis.
        yAxisRight.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float v, AxisBase axisBase) {
                return NumberUtils.roundStringDefault(v+"",1)+"%";
            }
        });
        ArrayList<Entry> values = new ArrayList<>();
        ArrayList<Entry> values2=new ArrayList<>();
        // Float.parseFloat throws on a null or non-numeric price or ratio, so every element must
        // hold numeric strings.
        for (int i = 0; i < list.size(); i++) {
            HoldShareDetailBean.DataBean.ListBean lineBean=list.get(i);
            values.add(new Entry(i,Float.parseFloat(lineBean.getPrice()),lineBean));
            values2.add(new Entry(i,Float.parseFloat(lineBean.getShareholdingRatio()),lineBean));


        }
        LineDataSet lineDataSet1 = new LineDataSet(values, "");
        lineDataSet1.setDrawValues(false);
        lineDataSet1.setDrawIcons(false);
        lineDataSet1.setColor(Color.parseColor("#949494"));
        lineDataSet1.setLineWidth(1.5f);
        lineDataSet1.setDrawCircles(false);
        lineDataSet1.setDrawCircleHole(false);
        lineDataSet1.setDrawHorizontalHighlightIndicator(false);
        lineDataSet1.setHighLightColor(mContext.getColor(R.color.separate_line));
        lineDataSet1.setHighlightLineWidth(1);
        lineDataSet1.enableDashedHighlightLine(7,4,4);
        lineDataSet1.setDrawFilled(false);
        lineDataSet1.setAxisDependency(YAxis.AxisDependency.LEFT);

        LineDataSet lineDataSet2 = new LineDataSet(values2, "");
        lineDataSet2.setDrawValues(false);
        lineDataSet2.setDrawIcons(false);
        lineDataSet2.setColor(Color.parseColor("#F5C939"));
        lineDataSet2.setLineWidth(1.5f);
        lineDataSet2.setDrawCircles(false);
        lineDataSet2.setDrawCircleHole(false);
        lineDataSet2.setDrawHorizontalHighlightIndicator(false);
        lineDataSet2.setHighLightColor(mContext.getColor(R.color.separate_line));
        lineDataSet2.setHighlightLineWidth(1);
        lineDataSet2.enableDashedHighlightLine(7,4,4);
        lineDataSet2.setDrawFilled(false);
        // The ratio series uses the right axis, so price and ratio each scale to their own range
        // instead of sharing one.
        lineDataSet2.setAxisDependency(YAxis.AxisDependency.RIGHT);

        ArrayList<ILineDataSet> lineDataSets = new ArrayList<>();
        lineDataSets.add(lineDataSet1);

        lineDataSets.add(lineDataSet2);


        LineData data = new LineData(lineDataSets);


        this.lineChart.setData(data);
        this.lineChart.invalidate();
    }

    /**
     * During a long press, this stops a scrolling parent from taking over the drag, so the
     * crosshair can follow the finger. The request is made on DOWN and MOVE while isLongPress is
     * true.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action=event.getAction()&MotionEvent.ACTION_MASK;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (isLongPress) {
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Runs after every invalidate while highlighting. The line is drawn at curX from mRect.top to
     * mRect.bottom. The entry under (curX, curY) is then passed to the info box. Nothing is sent
     * if no entry matches, so the box keeps its last day.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isLongPress) {
            canvas.drawLine(curX,mRect.top,curX,mRect.bottom,mHighLinePaint);
            if (iSelectListener!=null) {
                BaseEntry entry=lineChart.getEntryByTouchPoint(curX, curY);
                if (entry!=null) {
                    HoldShareDetailBean.DataBean.ListBean data = (HoldShareDetailBean.DataBean.ListBean) entry.getData();
                    iSelectListener.onSelected(data);
                }
            }
        }
    }


    /**
     * The detector sees every event first, so the long press can be recognised. The method always
     * returns true to keep receiving the rest of the gesture.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        this.mDetector.onTouchEvent(event);
        int action=event.getAction()&MotionEvent.ACTION_MASK;
        switch(action){
            case MotionEvent.ACTION_DOWN:
                // A new touch ends any current highlight at once: the countdown is stopped and
                // onFinish is called directly, which clears isLongPress and hides the info box.
                timer.cancel();
                timer.onFinish();
                break;
            // Moves are consumed here. The crosshair only follows the finger once a long press has
            // started.
            case MotionEvent.ACTION_MOVE:
                if (isLongPress){
                    curX = event.getX();
                    curY = event.getY();
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Lifting or cancelling the touch leaves the highlight visible and restarts the
                // 3-second countdown.
                timer.start();
            default:

                break;
        }
        return true;
    }

    // Ends the long-press highlight 3 seconds after the touch is released
    {
        // Instance initializers run before each constructor body, so the timer exists before init
        // and before any touch reaches onTouchEvent. Using the same 3000ms for the total time and
        // the tick interval means onTick has nothing to do.
        timer=new CountDownTimer(3000,3000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                isLongPress=false;
                invalidate();
                if (iSelectListener!=null) iSelectListener.onCancel();
            }
        };
    }
    /**
     * onSelected receives the day under the crosshair and onCancel hides the info box. Both are
     * called from this view's drawing and timer code.
     */
    public interface ISelectListener{
        void onSelected(HoldShareDetailBean.DataBean.ListBean data);

        void onCancel();
    }




    public void setDaySelectListener(IDaySelectListener listener){
        this.iDaySelectListener=listener;
    }
    /**
     * cDay is the number of days chosen in the popup: 60, 180 or 365.
     */
    public interface IDaySelectListener{
        void onSelected(int cDay);
    }

    /**
     * Rebuilds the bar chart with one bar per index, using the same 0-based indices as the line
     * chart. Float.parseFloat throws on a null or non-numeric shareholding change.
     */
    public void updateBarChart(BarChart barChart,List<HoldShareDetailBean.DataBean.ListBean> list){
        barChart.clear();
        barChart.setDrawBarShadow(false);
        barChart.setDrawValueAboveBar(false);

        barChart.getDescription().setEnabled(false);

        // scaling can now only be done on x- and y-axis separately
        barChart.setPinchZoom(false);

        barChart.setDrawGridBackground(false);
        barChart.setScaleEnabled(false);
        barChart.setDoubleTapToZoomEnabled(false);

        barChart.setExtraTopOffset(10);
        barChart.setExtraBottomOffset(10);
        barChart.setMinOffset(0);
        barChart.setDragEnabled(false);

        barChart.setHighlightPerTapEnabled(false);
        barChart.setTouchEnabled(false);

        barChart.getXAxis().setEnabled(false);
        YAxis leftAxis = barChart.getAxisLeft();
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        // Only two labels are forced, at the bottom and top of the range. The gray zero line
        // separates positive from negative changes.
        leftAxis.setLabelCount(2,true);
        leftAxis.setTextColor(mContext.getColor(R.color.text_gray));
        leftAxis.setTextSize(8f);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(false);
        leftAxis.setDrawZeroLine(true);
        leftAxis.setZeroLineColor(Color.GRAY);
        leftAxis.setZeroLineWidth(0.5f);




        barChart.getLegend().setEnabled(false);
        YAxis rightAxis = barChart.getAxisRight();
        rightAxis.setEnabled(false);
        leftAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float v, AxisBase axisBase) {
                // Each label value is passed to NumberUtils.divideString with "10000" and 2.
                return NumberUtils.divideString(v+"","10000",2);
            }
        });
        ArrayList<BarEntry> values = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            HoldShareDetailBean.DataBean.ListBean lineBean=list.get(i);
            values.add(new BarEntry(i,Float.parseFloat(lineBean.getShareholdingChg())));
        }
        BarDataSet set1;
        set1 = new BarDataSet(values, "");
        set1.setDrawValues(false);
        set1.setColor(Color.parseColor("#8894FF"));
        BarData barData = new BarData(set1);
        // A width of 0.8 leaves a 0.2 gap between neighbouring bars, one x unit apart.
        barData.setBarWidth(0.8f);
        barChart.setData(barData);
        barChart.invalidate();
    }

    /**
     * The name is always updated. A null or empty list returns early, leaving the charts showing
     * whatever they showed before. Otherwise both charts are rebuilt from the same list.
     */
    public void updateView(String name,List<HoldShareDetailBean.DataBean.ListBean> list) {
        tv_name.setText(name);
        if (list==null||list.size()==0)return;

        updateLineChart(lineChart,list);
        updateBarChart(barChart,list);
    }
}
