/*
 * Draws a two-series minute chart that plots each point's income value (series 0, left axis) and
 * close price (series 1, right axis) against time. The time axis can include a break between two
 * sessions. initData or the point mutators store the points, and notifyChanged derives per-series
 * min/max, vertical scales and slot width before invalidating. onDraw then paints the title, grid,
 * both polylines, axis labels and legend, shifting the canvas down by the top padding. A long
 * press selects the nearest point and shows a crosshair and info box, which a three-second timer
 * hides after the finger lifts.
 */
package com.github.zaldavex.kchartlib.chart;

import app.util.StringUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.GestureDetectorCompat;

import com.github.zaldavex.kchartlib.chart.entity.IMoneyFlowMinuteLine;
import com.github.zaldavex.kchartlib.utils.DateUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

/**
 * 资金流向图
 */
public class HSMoneyFlowChartView extends View implements GestureDetector.OnGestureListener {

    /**
     * Milliseconds in one minute; used both as the slot size for the point count and as the
     * one-slot gap left where the session break is removed.
     */
    private static final int ONE_MINUTE = 1000 * 60;

    //数据相关
    private final List<IMoneyFlowMinuteLine> mPoints = new ArrayList<>();

    /**
     * Session bounds. The two middle ones stay null when there is no break, and getX relies on
     * mSecondStartTime being null in that case.
     */
    private Date mFirstStartTime;
    private Date mFirstEndTime;
    private Date mSecondStartTime;
    private Date mSecondEndTime;
    /**
     * Plotted time span in ms with the break removed but one minute kept. For example, 09:30–11:30
     * plus 13:00–15:00 gives 330 − 89 = 241 minutes.
     */
    private long mTotalTime;

    //点击实例
    private GestureDetectorCompat mDetector;
    //点击的下标
    private int selectedIndex;
    //控件宽度
    private int mWidth;
    //实际图表高度
    private int mHeight = 0;
    //图与顶部的距离
    private int mTopPadding = 37;
    //图与底部的距离
    private int mBottomPadding = 45;
    /**
     * Number of horizontal grid bands; also divides the value range for the intermediate axis
     * labels.
     */
    private int mGridRows = 4;
    private int GridColumns = 5;
    private Paint mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mAxisTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mTimeTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mTopTitlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mBottomTitlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String incomeTitle;
    private String indexTitle;
    private Paint mFlowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mIndexPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mBackgroundColor = Color.TRANSPARENT;
    private Paint mSelectorBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mSelectorTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mSelectorIncomeTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Width in px of one one-minute slot (mWidth / getMaxPointCount()); getX insets the first and
     * last points by half of it.
     */
    private float mPointWidth;

    /**
     * Index 0 holds income and index 1 holds close price in all four arrays. Max/min are widened
     * when a series is flat so the scale never divides by zero.
     */
    private float[] mMaxValues = new float[2];
    private float[] mMinValues = new float[2];
    private float[] mStartValues = new float[2];
    /**
     * Pixels per value unit for each series, so that mMaxValues maps to y = 0 and mMinValues to y
     * = mHeight.
     */
    private float[] mScaleYs = new float[2];
    private Context mContext;

    private float mTextSize = 10;

    /**
     * Hides the long-press crosshair three seconds after the finger lifts; a new long press or a
     * drag cancels it.
     */
    private CountDownTimer timer;
    /**
     * True while the crosshair and info box are shown; it also makes dispatchTouchEvent keep the
     * parent from stealing the gesture.
     */
    private boolean isLongPress = false;
    /**
     * Gap in px between the plot bottom and the time labels under it.
     */
    private float timeTopSpace = dp2px(3);

    public HSMoneyFlowChartView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public HSMoneyFlowChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public HSMoneyFlowChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    /**
     * Runs once from every constructor. It converts the dp/sp defaults in place, so running it
     * twice would scale the paddings twice.
     */
    private void init() {
        // Both the duration and the tick interval are 3 s; only onFinish matters, and it clears
        // the long-press state and redraws.
        timer = new CountDownTimer(3 * 1000, 1000 * 3) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                isLongPress = false;
                invalidate();
            }

        };

        mDetector = new GestureDetectorCompat(getContext(), this);

        // The padding fields start as dp values and are replaced by px here; onSizeChanged
        // subtracts these px values from the view height.
        mTopPadding = dp2px(mTopPadding);
        mBottomPadding = dp2px(mBottomPadding);

        mTextSize = sp2px(mTextSize);

        mGridPaint.setColor(Color.parseColor("#DFDFDF"));
        mGridPaint.setStrokeWidth(dp2px(0.5f));
        mGridPaint.setPathEffect(new DashPathEffect(new float[]{4, 4}, 4));

        mAxisTextPaint.setColor(Color.parseColor("#9D9D9D"));
        mAxisTextPaint.setTextSize(sp2px(10));
        mAxisTextPaint.setStrokeWidth(dp2px(0.5f));

        mTimeTextPaint.setColor(Color.parseColor("#949494"));
        mTimeTextPaint.setTextSize(sp2px(8));
        mTimeTextPaint.setStrokeWidth(dp2px(0.5f));

        mTopTitlePaint.setColor(Color.parseColor("#A0A0A0"));
        mTopTitlePaint.setTextSize(sp2px(12));
        mTopTitlePaint.setStrokeWidth(dp2px(1));

        mBottomTitlePaint.setColor(Color.parseColor("#707070"));
        mBottomTitlePaint.setTextSize(sp2px(10));
        mBottomTitlePaint.setStrokeWidth(dp2px(1));

        mSelectorTextPaint.setColor(Color.parseColor("#202020"));
        mSelectorTextPaint.setTextSize(sp2px(10));
        mSelectorTextPaint.setStrokeWidth(dp2px(1));

        mSelectorIncomeTextPaint.setColor(Color.parseColor("#202020"));
        mSelectorIncomeTextPaint.setTextSize(sp2px(10));
        mSelectorIncomeTextPaint.setStrokeWidth(dp2px(1));

        mSelectorBackgroundPaint.setColor(Color.parseColor("#F2F5F7F8"));

        mIndicatorPaint.setPathEffect(new DashPathEffect(new float[]{7, 7}, 4));
        mIndicatorPaint.setStrokeWidth(dp2px(1));
        mIndicatorPaint.setColor(Color.parseColor("#949494"));

        mFlowPaint.setColor(Color.parseColor("#EC4D4D"));
        mFlowPaint.setStrokeWidth(dp2px(1));
        mFlowPaint.setTextSize(mTextSize);
        mIndexPaint.setColor(Color.parseColor("#F2812B"));
        mIndexPaint.setStrokeWidth(dp2px(1));
        mIndexPaint.setTextSize(mTextSize);

        mBackgroundPaint.setColor(mBackgroundColor);

        incomeTitle = "22";
        indexTitle = "33";
    }

    /**
     * Rounds to the nearest pixel. For example, 0.5dp at density 3 gives 1.5 + 0.5 = 2.0, which
     * truncates to 2.
     */
    public int dp2px(float dp) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    public int sp2px(float sp) {
        final float scale = getContext().getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * scale + 0.5f);
    }

    /**
     * Formats with three decimals, then trims trailing characters. String.format uses the default
     * locale, so if its decimal separator is not '.', the loop never runs.
     */
    public String floatToString(float f) {
        String str = String.format("%.3f", f);

        char charAt = StringUtils.charFromEnd(str, 1);
        // The loop stops once no '.' is left, so digits before the decimal point are never
        // removed.
        while (str.contains(".") && (charAt == '0' || charAt == '.')) {
            str = StringUtils.dropFromEnd(str, 1, 0);
            charAt = StringUtils.charFromEnd(str, 1);
        }

        return str;
    }

    public String floatOneToString(float f) {
        String str = String.format("%.1f", f);

        char charAt = StringUtils.charFromEnd(str, 1);
        while (str.contains(".") && (charAt == '0' || charAt == '.')) {
            str = StringUtils.dropFromEnd(str, 1, 0);
            charAt = StringUtils.charFromEnd(str, 1);
        }

        return str;
    }

    public String floatTwoToString(float f) {
        String str = String.format("%.2f", f);

        char charAt = StringUtils.charFromEnd(str, 1);
        while (str.contains(".") && (charAt == '0' || charAt == '.')) {
            str = StringUtils.dropFromEnd(str, 1, 0);
            charAt = StringUtils.charFromEnd(str, 1);
        }

        return str;
    }

    /**
     * Turns a y meant as a text centre into a baseline. For example, with ascent −10 and descent 3
     * the height is 13, so y becomes y + 6.5 − 3 = y + 3.5.
     */
    public float fixTextY(float y) {
        Paint.FontMetrics metrics = mAxisTextPaint.getFontMetrics();
        float fontHeight = metrics.descent - metrics.ascent;
        return y + fontHeight / 2 - metrics.descent;
    }

    /**
     * 计算当前选中
     */
    private void calculateSelectedX(float x) {
        // Maps a touch x to an index by its proportion of the last point's x, which assumes
        // roughly even spacing. For example, with 121 points, the last x at 600 and a touch at
        // 300: 300/600 × 120 + 0.5 = 60.5, which truncates to 60. The result is then clamped into
        // the list bounds.
        selectedIndex = (int) (x * 1.0f / getX(getItemSize() - 1) * (getItemSize() - 1) + 0.5f);
        if (selectedIndex < 0) {
            selectedIndex = 0;
        }
        if (selectedIndex > getItemSize() - 1) {
            selectedIndex = getItemSize() - 1;
        }
    }

    /**
     * 获取数据个数
     */
    private int getItemSize() {
        return mPoints.size();
    }

    /**
     * Integer count of one-minute slots across the axis, e.g. 241 for the two-session example; it
     * sets mPointWidth.
     */
    private long getMaxPointCount() {
        return mTotalTime / ONE_MINUTE;
    }

    /**
     * 设置开始值
     */
    public void setValueStart(float... start) {
        // Copies as many values as given starting at index 0; more than two values throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < start.length; i++) {
            mStartValues[i] = start[i];
        }
    }

    /**
     * Start must precede end. A break is used only when both inner times are non-null, and then
     * the order must be strictly start < firstEnd < secondStart < secondEnd, otherwise
     * IllegalStateException is thrown before any state besides the times changes.
     */
    public void initData(Collection<? extends IMoneyFlowMinuteLine> newPoints, @NonNull Date firstStartTime,
                         @NonNull Date secondEndTime, @Nullable Date firstEndTime,
                         @Nullable Date secondStartTime, float... start) {
        mFirstStartTime = firstStartTime;
        mSecondEndTime = secondEndTime;
        if (mFirstStartTime.getTime() >= mSecondEndTime.getTime()) {
            throw new IllegalStateException("开始时间不能大于结束时间");
        }
        mTotalTime = mSecondEndTime.getTime() - mFirstStartTime.getTime();
        if (firstEndTime != null && secondStartTime != null) {
            mFirstEndTime = firstEndTime;
            mSecondStartTime = secondStartTime;
            // Removes the break but keeps one minute so the first point after it sits one slot to
            // the right of the last point before it.
            if (mFirstStartTime.getTime() >= mFirstEndTime.getTime() || mFirstEndTime.getTime() >= mSecondStartTime.getTime()
                    || mSecondStartTime.getTime() >= mSecondEndTime.getTime()) {
                throw new IllegalStateException("时间区间有误");
            }
            //减去休市时间
            mTotalTime = mTotalTime -
                    (mSecondStartTime.getTime() - mFirstEndTime.getTime() - ONE_MINUTE);
        } else {
            mFirstEndTime = null;
            mSecondStartTime = null;
        }
        setValueStart(start);
        // A null collection keeps the current points while still applying the new times and start
        // values. The selected index is clamped so a shorter list cannot leave it out of range.
        if (newPoints != null) {
            mPoints.clear();
            mPoints.addAll(newPoints);
            selectedIndex = Math.max(0, Math.min(selectedIndex, getItemSize() - 1));
        }
        // 确定最大最小值
        notifyChanged();
    }


    /**
     * 无时间断点的数据初始化
     */
    public void initData(Collection<? extends IMoneyFlowMinuteLine> newPoints, Date firstStartTime, Date secondEndTime, float... start) {
        initData(newPoints, firstStartTime, secondEndTime, null, null, start);
    }

    /**
     * 开始重新计算尺寸等
     */
    public void notifyChanged() {
        // Sentinels start at the opposite extremes so the first point sets both bounds.
        mMaxValues[0] = mMaxValues[1] = -Float.MAX_VALUE;
        mMinValues[0] = mMinValues[1] = Float.MAX_VALUE;

        for (int index = 0; index < mPoints.size(); index++) {
            IMoneyFlowMinuteLine hsMoneyFlowEntity = mPoints.get(index);
            mMaxValues[0] = Math.max(mMaxValues[0], hsMoneyFlowEntity.getHSIndexInCome());
            mMaxValues[1] = Math.max(mMaxValues[1], hsMoneyFlowEntity.getHSIndexClosePrice());
            mMinValues[0] = Math.min(mMinValues[0], hsMoneyFlowEntity.getHSIndexInCome());
            mMinValues[1] = Math.min(mMinValues[1], hsMoneyFlowEntity.getHSIndexClosePrice());
        }

        //计算两条曲线的 Y轴缩放比例
        for (int i = 0; i < 2; i++) {
            float top = mMaxValues[i] - mStartValues[i];
            float bottom = mStartValues[i] - mMinValues[i];
            top = Math.abs(top);
            bottom = Math.abs(bottom);

            if (mMaxValues[i] == mMinValues[i]) {
                mMaxValues[i] = mMaxValues[i] + Math.abs(mMaxValues[i] * 0.05f);
                mMinValues[i] = mMinValues[i] - Math.abs(mMaxValues[i] * 0.05f);
                if (mMaxValues[i] == 0) {
                    mMaxValues[i] = 1;
                }
            }

            // Stays 0 until onSizeChanged supplies a height, so notifyChanged must run again after
            // layout.
            mScaleYs[i] = mHeight / (mMaxValues[i] - mMinValues[i]);
        }

        // Divides by the slot count; with no times set yet mTotalTime is 0, so the divisor is 0.
        mPointWidth = mWidth / (float)getMaxPointCount();
        invalidate();
    }

    /**
     * Each single-point change recomputes bounds over the whole list.
     */
    public void addPoint(IMoneyFlowMinuteLine entity) {
        mPoints.add(entity);
        notifyChanged();
    }

    /**
     * On an empty list the index is −1, and List.set throws IndexOutOfBoundsException.
     */
    public void refreshLastPoint(IMoneyFlowMinuteLine entity) {
        changePoint(getItemSize() - 1, entity);
    }

    public void changePoint(int index, IMoneyFlowMinuteLine entity) {
        mPoints.set(index, entity);
        notifyChanged();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Clears with the background colour before the early return, so an empty or unsized chart
        // still shows the background.
        canvas.drawColor(mBackgroundColor);

        if (mWidth == 0 || mHeight == 0 || mPoints == null || mPoints.size() == 0) {
            return;
        }
        // The top titles are drawn before drawGird translates the canvas, so they use view
        // coordinates; everything after is shifted down by mTopPadding.
        drawTopTitle(canvas);
        drawGird(canvas);
        if (mPoints.size() == 0) {
            return;
        }
        if (mPoints.size() > 0) {
            // Starts the segment at the first point, so the first iteration draws a zero-length
            // line and each later one joins point i − 1 to point i for both series.
            IMoneyFlowMinuteLine lastPoint = mPoints.get(0);
            float lastX = getX(0);
            for (int i = 0; i < mPoints.size(); i++) {
                IMoneyFlowMinuteLine curPoint = mPoints.get(i);
                float curX = getX(i);
                canvas.drawLine(lastX, getY(lastPoint.getHSIndexInCome(), 0), curX, getY(curPoint.getHSIndexInCome(), 0), mFlowPaint);
                canvas.drawLine(lastX, getY(lastPoint.getHSIndexClosePrice(), 1), curX, getY(curPoint.getHSIndexClosePrice(), 1), mIndexPaint);
                lastX = curX;
                lastPoint = curPoint;
            }
        }
        drawAxisText(canvas);
        drawBottomTitle(canvas);

        if (isLongPress) {
            // selectedIndex was clamped by calculateSelectedX and initData, so it lies within the
            // current list.
            IMoneyFlowMinuteLine line = mPoints.get(selectedIndex);
            float x = getX(selectedIndex);
            //长按显示纵线
            canvas.drawLine(x, 0, x, mHeight, mIndicatorPaint);
            String text = DateUtil.shortTimeFormat.format(line.getDate());
            // Centres the time label on the crosshair, then clamps it so it never runs past the
            // left or right edge.
            float left = x - mAxisTextPaint.measureText(text) / 2;
            if (left < 0) {
                left = 0;
            }
            if (left > mWidth - mAxisTextPaint.measureText(text)) {
                left = mWidth - mAxisTextPaint.measureText(text);
            }
            Paint.FontMetrics metrics = mAxisTextPaint.getFontMetrics();
            float fontHeight = metrics.descent - metrics.ascent;
            float offset = (fontHeight - metrics.bottom - metrics.top) / 2;
            // Paints a background-coloured rectangle behind the time label, under the plot bottom.
            canvas.drawRect(left, mHeight - offset + fontHeight + timeTopSpace, left + mTimeTextPaint.measureText
                    (text), mHeight + offset + timeTopSpace, mBackgroundPaint);
            canvas.drawText(text, left, mHeight + offset + timeTopSpace, mTimeTextPaint);
        }

        if (isLongPress) {
            //显示选中点的信息框
            drawSelector(canvas);
        }
    }

    /**
     * 画纬线
     */
    private void drawGird(Canvas canvas) {
        // This translate is not undone and stays in effect for the rest of onDraw, so later y
        // values are relative to the plot top.
        canvas.translate(0, mTopPadding);
        canvas.scale(1, 1);
        // Integer division. For example, mHeight 301 with 4 rows gives bands of 75 px, which is
        // why a separate bottom line is drawn at mHeight.
        float columnSpace = mHeight / mGridRows;
        //横向方向
        for (int i = 0; i <= mGridRows; i++) {
            float startY = columnSpace * i;
            canvas.drawLine(0, startY, mWidth, startY, mGridPaint);
        }
        //画中线
        canvas.drawLine(0, mGridRows * columnSpace / 2, mWidth, mGridRows * columnSpace / 2, mGridPaint);
        //画底线
        canvas.drawLine(0, mHeight, mWidth, mHeight, mGridPaint);
    }

    /**
     * 画选中点的信息：时间、资金流入、指数收盘价
     */
    private void drawSelector(Canvas canvas) {
        Paint.FontMetrics metrics = mSelectorTextPaint.getFontMetrics();

        float fontHeight = metrics.descent - metrics.ascent;

        float padding = dp2px(5);
        float left = dp2px(5);
        float spaceTitle = dp2px(20);
        float top = 5 + left;
        // Box height covers two font heights plus eight paddings, for three text rows.
        float right = fontHeight * 2 + 8 * padding;
        IMoneyFlowMinuteLine hsMoneyFlowEntity = mPoints.get(selectedIndex);
        ArrayList<String> charts = new ArrayList<>();
        charts.add(DateUtil.format3.format(hsMoneyFlowEntity.getDate()));
        charts.add(incomeTitle + hsMoneyFlowEntity.getHSIndexInCome());
        charts.add(indexTitle + hsMoneyFlowEntity.getHSIndexClosePrice());
        float width = 0;
        for (String str : charts) {
            width = Math.max(width, mSelectorTextPaint.measureText(str));
        }
        width += spaceTitle + 2 * padding;

        float rightLeft;
        // Places the box on the side away from the selected point: on the left when the point lies
        // in the right half, otherwise flush right.
        if (getX(selectedIndex) > mWidth / 2) {
            rightLeft = left;
        } else {
            rightLeft = mWidth - left - width;
        }
        canvas.drawRoundRect(new RectF(rightLeft, top, rightLeft + width, top + right), padding, padding, mSelectorBackgroundPaint);
        float paddingTop = 2 * padding + top + (fontHeight - metrics.bottom - metrics.top) / 2;

        // Colours the income value by its sign: positive, zero and negative each get their own
        // colour.
        int compare = compareTo(hsMoneyFlowEntity.getHSIndexInCome(), 0);
        if (compare > 0) {
            mSelectorIncomeTextPaint.setColor(Color.parseColor("#E73F3F"));
        } else if (compare == 0) {
            mSelectorIncomeTextPaint.setColor(Color.parseColor("#202020"));
        } else {
            mSelectorIncomeTextPaint.setColor(Color.parseColor("#24BC56"));
        }
        //绘制第一行（时间）
        String date = DateUtil.format3.format(hsMoneyFlowEntity.getDate());
        canvas.drawText(date, rightLeft + padding, paddingTop, mSelectorTextPaint);

        //绘制第二行（资金流入）
        canvas.drawText(incomeTitle, rightLeft + padding, paddingTop + metrics.descent - metrics.ascent + padding, mSelectorTextPaint);
        // The income value starts a fixed 20dp gap after its title, while the close price below is
        // right-aligned to the box edge.
        canvas.drawText(hsMoneyFlowEntity.getHSIndexInCome() + "", rightLeft + padding + mSelectorTextPaint.measureText(incomeTitle) + spaceTitle, paddingTop + padding + metrics.descent - metrics.ascent, mSelectorIncomeTextPaint);

        //绘制第三行（指数收盘价）
        canvas.drawText(indexTitle, rightLeft + padding, paddingTop + 2 * (metrics.descent - metrics.ascent) + 2 * padding, mSelectorTextPaint);
        canvas.drawText(hsMoneyFlowEntity.getHSIndexClosePrice() + "", rightLeft + width - mSelectorTextPaint.measureText(hsMoneyFlowEntity.getHSIndexClosePrice() + "") - padding, paddingTop + 2 * (metrics.descent - metrics.ascent) + 2 * padding, mSelectorTextPaint);
    }

    /**
     * 画底部图例
     */
    private void drawBottomTitle(Canvas canvas) {
        // Runs after the translate, so the legend baseline lies in the bottom padding band below
        // the plot.
        Paint.FontMetrics fontMetrics = mBottomTitlePaint.getFontMetrics();
        float fontHeight = fontMetrics.descent - fontMetrics.ascent;
        //资金流入图例
        float legendX = (mWidth - dp2px(8) - dp2px(5) - mBottomTitlePaint.measureText(incomeTitle) - dp2px(18) - dp2px(8) - dp2px(5) - mBottomTitlePaint.measureText(indexTitle)) / 2;
        float legendBaseline = mHeight + mBottomPadding - fontHeight / 2;
        // Widens the series paint for the legend swatch and restores 1dp right after, so the
        // polylines on the next frame keep their thin stroke.
        mFlowPaint.setStrokeWidth(dp2px(3));
        canvas.drawLine(legendX, legendBaseline - fontHeight / 3, legendX + dp2px(8), legendBaseline - fontHeight / 3, mFlowPaint);
        mFlowPaint.setStrokeWidth(dp2px(1));
        canvas.drawText(incomeTitle, legendX + dp2px(8) + dp2px(5), legendBaseline, mBottomTitlePaint);

        //指数图例
        legendX = legendX + dp2px(8) + dp2px(5) + mBottomTitlePaint.measureText(incomeTitle) + dp2px(18);
        mIndexPaint.setStrokeWidth(dp2px(3));
        canvas.drawLine(legendX, legendBaseline - fontHeight / 3, legendX + dp2px(8), legendBaseline - fontHeight / 3, mIndexPaint);
        mIndexPaint.setStrokeWidth(dp2px(1));
        canvas.drawText(indexTitle, legendX + dp2px(8) + dp2px(5), legendBaseline, mBottomTitlePaint);
    }

    /**
     * 画y轴坐标
     */
    private void drawAxisText(Canvas canvas) {
        // offsetY is a baseline that keeps the top label fully inside the plot, just below y = 0.
        Paint.FontMetrics fontMetrics = mAxisTextPaint.getFontMetrics();
        float fontHeight = fontMetrics.descent - fontMetrics.ascent;
        float offsetY = (fontHeight - fontMetrics.bottom - fontMetrics.top) / 2;

        //左侧Y轴的值
        String text = floatOneToString(mMaxValues[0]);
        canvas.drawText(text, 0, offsetY, mAxisTextPaint);

        text = floatOneToString(mMinValues[0]);
        canvas.drawText(text, 0, mHeight, mAxisTextPaint);

        // Value step per grid band. For example, min −20 and max 20 over 4 rows gives 10, so rows
        // 1–3 read 10, 0 and −10. Rows 0 and mGridRows are skipped in the loop because the max and
        // min labels above already cover them.
        float primarySpaceValue = (mMaxValues[0] - mMinValues[0]) / mGridRows;
        float columnSpace = mHeight / mGridRows;
        for (int i = 0; i <= mGridRows; i++) {
            String leftRowText = floatOneToString((mGridRows - i) * primarySpaceValue + mMinValues[0]);

            if (i >= 1 && i < mGridRows) {
                canvas.drawText(leftRowText, 0, fixTextY(columnSpace * i), mAxisTextPaint);
            }
        }

        //右侧Y轴的值
        text = floatToString(mMaxValues[1]);
        float x = mWidth - mAxisTextPaint.measureText(text);
        canvas.drawText(text, x, offsetY, mAxisTextPaint);

        text = floatToString(mMinValues[1]);
        x = mWidth - mAxisTextPaint.measureText(text);
        canvas.drawText(text, x, mHeight, mAxisTextPaint);

        float secondarySpaceValue = (mMaxValues[1] - mMinValues[1]) / mGridRows;
        for (int i = 0; i <= mGridRows; i++) {
            String rightRowText = floatToString((mGridRows - i) * secondarySpaceValue + mMinValues[1]);
            float rightRowX = mWidth - mAxisTextPaint.measureText(rightRowText);
            if (i >= 1 && i < mGridRows) {
                canvas.drawText(rightRowText, rightRowX, fixTextY(columnSpace * i), mAxisTextPaint);
            }
        }

        // Only the first session start and the last session end are labelled, at the left and
        // right edges under the plot.
        canvas.drawText(DateUtil.shortTimeFormat.format(mFirstStartTime), 0, mHeight + offsetY + timeTopSpace, mTimeTextPaint);
        canvas.drawText(DateUtil.shortTimeFormat.format(mSecondEndTime), mWidth - mTimeTextPaint.measureText(DateUtil.shortTimeFormat.format(mSecondEndTime)), mHeight + offsetY + timeTopSpace, mTimeTextPaint);

    }

    /**
     * 画顶部标题
     */
    private void drawTopTitle(Canvas canvas) {
        // Income title goes on the left and index title on the right, each with its baseline one
        // font height below the view top.
        Paint.FontMetrics fontMetrics = mTopTitlePaint.getFontMetrics();
        float fontHeight = fontMetrics.descent - fontMetrics.ascent;
        canvas.drawText(incomeTitle, 0, fontHeight, mTopTitlePaint);
        float right = mTopTitlePaint.measureText(indexTitle);
        canvas.drawText(indexTitle, mWidth - right, fontHeight, mTopTitlePaint);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Uses the px paddings from init. The recompute afterwards is needed because the scales
        // and slot width depend on mWidth and mHeight.
        mHeight = h - mTopPadding - mBottomPadding;
        mWidth = w;   //宽度
        notifyChanged();
    }

    /**
     * 通过index获取x坐标
     */
    private float getX(int position) {
        // Returns 0 for an empty list.
        if (mPoints.size() == 0) {
            return 0;
        }
        IMoneyFlowMinuteLine point = mPoints.get(position);
        Date chartTime = point.getDate();
        // Points at or after the second session start are shifted left by the break length,
        // keeping the extra minute added in initData.
        if (mSecondStartTime != null && chartTime.getTime() >= mSecondStartTime.getTime()) {
            //需要减掉休市时间
            long restTime = chartTime.getTime() - mSecondStartTime.getTime() + ONE_MINUTE;
            // For example, 13:00 gives (1 + 120) / 241 and 11:30 gives 120 / 241, so they are
            // adjacent slots; 15:00 gives 241/241 and lands at mWidth − mPointWidth/2.
            float rate = (restTime + mFirstEndTime.getTime() - mFirstStartTime.getTime()) * 1.0f / mTotalTime;
            return (mWidth - mPointWidth) * rate + mPointWidth / 2;
        } else {
            // Points before any break map linearly from the first start, so 09:30 lands at
            // mPointWidth/2.
            float rate = (chartTime.getTime() - mFirstStartTime.getTime()) * 1.0f / mTotalTime;
            return (mWidth - mPointWidth) * rate + mPointWidth / 2;
        }
    }

    /**
     * 获取y坐标
     */
    private float getY(float value, int witch) {
        // Values equal to the series max land at y = 0 and those equal to the min at y = mHeight,
        // both in the translated plot space.
        return (mMaxValues[witch] - value) * mScaleYs[witch];
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // While the crosshair is up, stops a scrolling parent from intercepting, so
                // dragging keeps moving the selection.
                if(isLongPress&&getParent()!=null){
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
        }

        return super.dispatchTouchEvent(event);
    }

    /**
     * 触摸事件的传递
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Feeds the detector first so onLongPress can fire; a move only updates the selection
        // after that has set isLongPress.
        this.mDetector.onTouchEvent(event);

        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:

                break;
            case MotionEvent.ACTION_MOVE:
                // Only single-finger drags move the selection, and the hide timer is cancelled so
                // the crosshair stays while dragging.
                if (event.getPointerCount() == 1 && isLongPress) {
                    timer.cancel();
                    calculateSelectedX(event.getX());
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Starts the three-second countdown on each lift or cancel, even without a long
                // press; onFinish then only clears and redraws.
                timer.start();
                break;
        }

        // Always consumes the event so the view keeps receiving the rest of the gesture.
        return true;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // The return value is not used, since onTouchEvent returns true regardless.
        return false;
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
        // Cancels any pending hide so a new long press is not cleared early by a countdown from an
        // earlier lift.
        timer.cancel();
        isLongPress = true;
        calculateSelectedX(e.getX());
        invalidate();
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    /**
     * 比较两个float类型大小并解决float 无法用 equals ==  进行相等比较
     */
    public static int compareTo(float first, float second) {
        //将给定的 float 转换成一个 BigDecimal，然后与此 BigDecimal 对象比较。
        BigDecimal bd1 = new BigDecimal(first);
        // new BigDecimal(float) holds the exact binary value, so comparing with zero yields the
        // sign; NaN or an infinite value throws NumberFormatException.
        BigDecimal bd2 = new BigDecimal(second);
        //first  - second
        //调用compareTo方法 比较大小，并且可以解决 float 不准确的问题
        return bd1.compareTo(bd2);
    }
}
