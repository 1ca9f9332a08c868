/*
 * Draws an Android intraday chart of three index series, read through getHSIndexPrice,
 * getGQIndexPrice and getHCIndexPrice, across a trading session that may have a midday break, and
 * shows a long-press indicator. initData fixes the session times, start prices and points;
 * notifyChanged then finds each series' range around its start price and its vertical scale.
 * onSizeChanged supplies the drawable size and reruns notifyChanged. onDraw paints the legend in
 * the top padding, then drawGird shifts the canvas down so lines and labels use chart coordinates,
 * with getX placing points by timestamp and getY by each series' own scale. A long press picks
 * selectedIndex from the touch x and reports it through ISelectListener on each redraw, and a
 * three-second timer clears it after the finger lifts.
 */
package com.github.zaldavex.kchartlib.chart;

import app.util.StringUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.GestureDetectorCompat;

import com.github.zaldavex.kchartlib.chart.entity.IMarketMinuteLine;
import com.github.zaldavex.kchartlib.utils.DateUtil;
import com.github.zaldavex.kchartlib.utils.NumUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

/**
 * 大盘指数分时图
 */
public class MarketIndexMinuteChartView extends View implements GestureDetector.OnGestureListener {
    /**
     * Chart area size in pixels, set in onSizeChanged; mHeight excludes both paddings, and both
     * stay 0 until the first layout, which makes onDraw return early.
     */
    private int mHeight = 0;
    private int mWidth = 0;
    /**
     * These hold dp values until init converts them to pixels once; the top padding holds the
     * legend and the bottom padding the formatted session times.
     */
    private int mTopPadding = 37;
    private int mBottomPadding = 15;
    /**
     * drawGird divides the int chart size by these counts using integer division.
     */
    private int mGridRows = 4;
    private int GridColumns = 5;
    private Paint mGQPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mTitlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mHSPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mHCPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mBackgroundColor;
    /**
     * Width of one minute slot: mWidth divided by the session minute count; getX keeps half a slot
     * free at each edge.
     */
    private float mPointWidth;
    /**
     * Per-series arrays indexed 0, 1, 2 for the HS, GQ and HC getters in that order; after
     * notifyChanged the max and min arrays hold padded drawing bounds, not the raw extremes.
     */
    private float[] mMaxPrices = new float[3];
    private float[] mMinPrices = new float[3];
    /**
     * Largest and smallest percent change from the start price across all three series, drawn as
     * the right-hand labels; updated only when points exist.
     */
    private float mValueHighRate;
    private float mValueLowRate;
    /**
     * Baseline price per series, set by setValueStart; each series' vertical range is centred on
     * it.
     */
    private float[] mStartPrices = new float[3];
    private float[] mScaleYs = new float[3];
    private float mTextSize = 10;
    private boolean isLongPress=false;
    private GestureDetectorCompat mDetector;
    private ISelectListener iSelectListener;
    private Context mContext;
    /**
     * The view keeps its own list; initData copies the caller's collection into it.
     */
    private final List<IMarketMinuteLine> mPoints = new ArrayList<>();
    /**
     * Index into mPoints chosen by a long press, clamped to 0..size-1 by calculateSelectedX and
     * initData.
     */
    private int selectedIndex;
    private String hsTitle = "恒生指数";
    private String gqTitle = "国企指数";
    private String hcTitle = "红筹指数";

    //时间区间
    private Date mFirstStartTime;
    private Date mFirstEndTime;
    private Date mSecondStartTime;
    private Date mSecondEndTime;
    /**
     * Milliseconds spanned by the x axis, with the break removed except for one minute.
     */
    private long mTotalTime;

    private static final int ONE_MINUTE = 60 * 1000;

    public MarketIndexMinuteChartView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public MarketIndexMinuteChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public MarketIndexMinuteChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    /**
     * Every constructor runs this once; running it again would scale the already converted
     * paddings a second time.
     */
    private void init() {
        mDetector = new GestureDetectorCompat(getContext(), this);
        mTopPadding = dp2px((float) mTopPadding);
        mBottomPadding = dp2px((float) mBottomPadding);
        mTextSize = sp2px(mTextSize);

        mGridPaint.setColor(Color.parseColor("#FFFFFF"));
        mGridPaint.setStrokeWidth(dp2px(0.5f));
        mTextPaint.setColor(Color.parseColor("#787878"));
        mTextPaint.setTextSize(mTextSize);
        mTextPaint.setStrokeWidth(dp2px(0.5f));
        mTitlePaint.setColor(Color.parseColor("#707070"));
        mTitlePaint.setTextSize(sp2px(12));
        mTitlePaint.setStrokeWidth(dp2px(1));
        // Dashes of 7 pixels on and 7 off, starting 4 into the pattern, for the long-press line.
        mIndicatorPaint.setPathEffect(new DashPathEffect(new float[]{7, 7}, 4));
        mIndicatorPaint.setStrokeWidth(dp2px(1));
        mIndicatorPaint.setColor(Color.parseColor("#949494"));

        mGQPaint.setColor(Color.parseColor("#FFA836"));
        mGQPaint.setStrokeWidth(dp2px(1));
        mGQPaint.setTextSize(mTextSize);
        mHSPaint.setColor(Color.parseColor("#FF6464"));
        mHSPaint.setStrokeWidth(dp2px(1));
        mHSPaint.setTextSize(mTextSize);
        mHCPaint.setColor(Color.parseColor("#2695FF"));
        mHCPaint.setStrokeWidth(dp2px(1));
        mHCPaint.setTextSize(mTextSize);
        mBackgroundColor = Color.parseColor("#FFFFFF");
        mBackgroundPaint.setColor(mBackgroundColor);
    }

    /**
     * 添加一个数据
     */
    public void addPoint(IMarketMinuteLine point) {
        // Appending recomputes ranges and scales over all points, not just the new one.
        mPoints.add(point);
        notifyChanged();
    }

    /**
     * 改变一个数据
     */
    public void changePoint(int position, IMarketMinuteLine point) {
        // position must be an existing index; set does not extend the list.
        mPoints.set(position, point);
        notifyChanged();
    }

    /**
     * 设置数据源
     */
    public void initData(Collection<? extends IMarketMinuteLine> data, Date firstStartTime
            , Date secondEndTime, float... valuesStart) {
        // No midday break: the axis runs straight from start to end.
        initData(data, firstStartTime, secondEndTime, null, null, valuesStart);
    }

    /**
     * 设置数据源
     */
    public void initData(Collection<? extends IMarketMinuteLine> data, @NonNull Date firstStartTime
            , @NonNull Date secondEndTime, @Nullable Date firstEndTime
            , @Nullable Date secondStartTime, float... valuesStart) {
        mFirstStartTime = firstStartTime;
        mSecondEndTime = secondEndTime;
        // The end must come after the start, otherwise mTotalTime would be zero or negative.
        if (mFirstStartTime.getTime() >= mSecondEndTime.getTime()) {
            throw new IllegalStateException("开始时间不能大于结束时间");
        }
        mTotalTime = mSecondEndTime.getTime() - mFirstStartTime.getTime();

        if (firstEndTime != null && secondStartTime != null) {
            mFirstEndTime = firstEndTime;
            mSecondStartTime = secondStartTime;
            // Requires strictly increasing first start, first end, second start and second end.
            if (mFirstStartTime.getTime() >= mFirstEndTime.getTime()
                    || mFirstEndTime.getTime() >= mSecondStartTime.getTime()
                    || mSecondStartTime.getTime() >= mSecondEndTime.getTime()) {
                throw new IllegalStateException("时间区间有误");
            }
            //去除中间时差的时长
            mTotalTime -= mSecondStartTime.getTime() - mFirstEndTime.getTime() - ONE_MINUTE;
        } else {
            // Without both break times, getX never takes its second-session branch.
            mFirstEndTime = null;
            mSecondStartTime = null;
        }
        // Start prices are set before notifyChanged so the new ranges centre on them.
        setValueStart(valuesStart);
        // A null collection keeps the current points but still applies the new times and start
        // prices.
        if (data != null) {
            mPoints.clear();
            mPoints.addAll(data);
            // Clamps the previous selection into the new list; with an empty list it becomes 0.
            selectedIndex = Math.max(0, Math.min(selectedIndex, getItemSize() - 1));
        }
        notifyChanged();
    }

    /**
     * Maps touch x to an index by assuming the points are evenly spaced from x 0 to the last
     * point's x, then rounds. Example: last point at x 300, 31 points and a touch at x 150 give
     * 150 / 300 * 30 + 0.5 = 15.5, cast to 15.
     */
    private void calculateSelectedX(float x) {
        selectedIndex = (int) (x / getX(getItemSize() - 1) * (getItemSize() - 1) + 0.5f);
        if (selectedIndex < 0) {
            selectedIndex = 0;
        }
        if (selectedIndex > getItemSize() - 1) selectedIndex = getItemSize() - 1;
    }

    public IMarketMinuteLine getItem(int position) {
        return mPoints.get(position);
    }

    /**
     * Compares the exact binary values of the floats and returns -1, 0 or 1; BigDecimal throws
     * NumberFormatException for NaN or infinite input, so the rates passed here need nonzero start
     * prices.
     */
    public static int compareTo(float v1, float v2) {
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return b1.compareTo(b2);
    }

    /**
     * Recomputes everything derived from mPoints, mStartPrices and the view size, then requests a
     * redraw; call it after any of these change.
     */
    public void notifyChanged() {
        //循环处理当前显示区域内数据的最大最小值
        mMaxPrices[2] = Float.MIN_VALUE;
        mMaxPrices[1] = mMaxPrices[2];
        mMaxPrices[0] = mMaxPrices[2];
        mMinPrices[2] = Float.MAX_VALUE;
        mMinPrices[1] = mMinPrices[2];
        mMinPrices[0] = mMinPrices[2];
        for (int i = 0; i < mPoints.size(); i++) {
            IMarketMinuteLine point = mPoints.get(i);
            mMaxPrices[0] = Math.max(mMaxPrices[0], point.getHSIndexPrice());
            mMaxPrices[1] = Math.max(mMaxPrices[1], point.getGQIndexPrice());
            mMaxPrices[2] = Math.max(mMaxPrices[2], point.getHCIndexPrice());
            mMinPrices[0] = Math.min(mMinPrices[0], point.getHSIndexPrice());
            mMinPrices[1] = Math.min(mMinPrices[1], point.getGQIndexPrice());
            mMinPrices[2] = Math.min(mMinPrices[2], point.getHCIndexPrice());
        }

        // Converts each series' extremes to a percent change from its start price and keeps the
        // largest and smallest across the three series. Example: start 20000 and max 20300 give
        // 1.5.
        if(mPoints.size() > 0){
            float hsRate = (mMaxPrices[0] - mStartPrices[0]) / mStartPrices[0] * 100;
            float gqRate = (mMaxPrices[1] - mStartPrices[1]) / mStartPrices[1] * 100;
            float hcRate = (mMaxPrices[2] - mStartPrices[2]) / mStartPrices[2] * 100;
            mValueHighRate = hsRate;
            if (compareTo(gqRate, hsRate) == 1) {
                mValueHighRate = gqRate;
            }
            if (compareTo(hcRate, mValueHighRate) == 1) {
                mValueHighRate = hcRate;
            }

            hsRate = (mMinPrices[0] - mStartPrices[0]) / mStartPrices[0] * 100;
            gqRate = (mMinPrices[1] - mStartPrices[1]) / mStartPrices[1] * 100;
            hcRate = (mMinPrices[2] - mStartPrices[2]) / mStartPrices[2] * 100;
            mValueLowRate = hsRate;
            if (compareTo(gqRate, hsRate) == -1) {
                mValueLowRate = gqRate;
            }
            if (compareTo(hcRate, mValueLowRate) == -1) {
                mValueLowRate = hcRate;
            }
        }
        // Makes each range symmetric about the start price using the larger of rise and fall plus
        // 20 percent, so the start price falls on the middle grid line. Example: start 100, max
        // 103, min 98 give absMax 3 and bounds 103.6 and 96.4.
        for (int i = 0; i < 3; i++) {
            float absMax = mMaxPrices[i] - mStartPrices[i] > mStartPrices[i] - mMinPrices[i]
                    ? mMaxPrices[i] - mStartPrices[i] : mStartPrices[i] - mMinPrices[i];
            mMaxPrices[i] = mStartPrices[i] + absMax * 1.2f;
            mMinPrices[i] = mStartPrices[i] - absMax * 1.2f;

            //在均线为0的情况数据不变直接画直线
            if (mMaxPrices[i] == mMinPrices[i]) {
                mMaxPrices[i] += Math.abs(mMaxPrices[i] * 0.05f);
                mMinPrices[i] -= Math.abs(mMaxPrices[i] * 0.05f);
                if (mMaxPrices[i] == 0) {
                    mMaxPrices[i] = 1;
                }
            }
            // Pixels per price unit; before layout mHeight is 0, so every scale is 0.
            mScaleYs[i] = (float) mHeight / (mMaxPrices[i] - mMinPrices[i]);
        }

        // Example: a 331-minute session on a 662-pixel view gives 2 pixels per slot.
        mPointWidth = (float) mWidth / getMaxPointCount();
        invalidate();
    }


    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Prices use only the band between the paddings, while the width spans the whole view.
        mHeight = h - mTopPadding - mBottomPadding;
        mWidth = w;
        notifyChanged();
    }

    /**
     * Formats to three decimals, then removeFromEnd trims while the text contains a dot and the
     * character read by charFromEnd is a zero or the dot, so trimming stops once the dot is gone.
     * String.format follows the default locale, so text with a comma separator is left untrimmed.
     */
    public String floatToString(float number) {
        String result = String.format("%.3f", number);
        char end = StringUtils.charFromEnd(result, 1);
        while (result.contains(".") && (end == '0' || end == '.')) {
            result = StringUtils.removeFromEnd(result, 1, 0);
            end = StringUtils.charFromEnd(result, 1);
        }
        return result;
    }

    /**
     * Same trimming as floatToString, starting from two decimals.
     */
    public String floatTwoToString(float number) {
        String result = String.format("%.2f", number);
        char end = StringUtils.charFromEnd(result, 1);
        while (result.contains(".") && (end == '0' || end == '.')) {
            result = StringUtils.removeFromEnd(result, 1, 0);
            end = StringUtils.charFromEnd(result, 1);
        }
        return result;
    }


    /**
     * The translate is never undone, so everything drawn after this in onDraw has y 0 at the top
     * grid line and y mHeight at the bottom one.
     */
    private void drawGird(Canvas canvas) {
        canvas.translate(0, mTopPadding);
        canvas.scale(1, 1);
        // Integer division: mHeight 301 and 4 rows give a spacing of 75, so the last row line
        // lands at 300 and the separate line at mHeight closes the bottom edge.
        float rowSpace = mHeight / mGridRows;
        for (int i = 0; i <= mGridRows; i++) {
            canvas.drawLine(0, rowSpace * i, mWidth, rowSpace * i, mGridPaint);
        }
        canvas.drawLine(0, rowSpace * mGridRows / 2f, mWidth, rowSpace * mGridRows / 2f, mGridPaint);
        canvas.drawLine(0, mHeight, mWidth, mHeight, mGridPaint);
        // Integer division again, so the last column line can sit a few pixels left of the right
        // edge, for example 216 * 5 = 1080 on a 1082-pixel view.
        float columnSpace = mWidth / GridColumns;
        for (int i = 0; i <= GridColumns; i++) {
            canvas.drawLine(columnSpace * i, 0, columnSpace * i, mHeight, mGridPaint);
        }
    }

    /**
     * In translated coordinates, draws the highest and lowest percent change right-aligned at the
     * top and bottom of the grid, and the formatted first start and second end below the grid at
     * the left and right edges.
     */
    private void drawText(Canvas canvas) {
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        //纬线文字,高度的一半
        float y = (fm.descent - fm.ascent - fm.bottom - fm.top) / 2;
        String highText = NumUtil.numFormat(mValueHighRate, 2, 5) + "%";
        canvas.drawText(highText, mWidth - mTextPaint.measureText(highText), y, mTextPaint);
        String lowText = NumUtil.numFormat(mValueLowRate, 2, 5) + "%";
        canvas.drawText(lowText, mWidth - mTextPaint.measureText(lowText), mHeight, mTextPaint);

        float startZero = 0;
        // The start and end labels sit below the grid, inside the bottom padding.
        float topY = mHeight + y;
        canvas.drawText(DateUtil.shortTimeFormat.format(mFirstStartTime), startZero, topY, mTextPaint);
        canvas.drawText(DateUtil.shortTimeFormat.format(mSecondEndTime),
                mWidth - mTextPaint.measureText(DateUtil.shortTimeFormat.format(mSecondEndTime)),
                topY, mTextPaint);
    }

    /**
     * Runs before drawGird translates the canvas, so the legend lands in the top padding: a dot in
     * each series colour followed by its title, with x advancing by the text width plus margins.
     */
    private void drawTopTitle(Canvas canvas) {
        Paint.FontMetrics fm = mTitlePaint.getFontMetrics();
        //纬线文字,高度的一半
        float height = fm.descent - fm.ascent;
        float circleRadius = dp2px(3);
        float margin = dp2px(8);
        // Dot centres sit half a text height below the radius, and titles put their baseline one
        // text height down.
        float y = circleRadius + height / 2;
        float x = circleRadius;
        canvas.drawCircle(x, y, circleRadius, mHSPaint);
        x = x + circleRadius / 2 + margin;
        canvas.drawText(hsTitle, x, height, mTitlePaint);
        x = x + mTitlePaint.measureText(hsTitle) + margin + circleRadius / 2;
        canvas.drawCircle(x, y, circleRadius, mGQPaint);
        x = x + circleRadius / 2 + margin;
        canvas.drawText(gqTitle, x, height, mTitlePaint);
        x = x + mTitlePaint.measureText(gqTitle) + margin + circleRadius / 2;
        canvas.drawCircle(x, y, circleRadius, mHCPaint);
        x = x + circleRadius / 2 + margin;
        canvas.drawText(hcTitle, x, height, mTitlePaint);
    }

    /**
     * Writes the three values of the point at index in their series colours from left to right,
     * one text line above the translated origin; an index outside the list draws nothing.
     */
    private void drawValue(Canvas canvas, int index) {
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        //纬线文字,高度的一半
        float height = fm.descent - fm.ascent;
        float y = (height - fm.bottom - fm.top) / 2;
        float x = 0;
        if (index >= 0 && index < mPoints.size()) {
            y = y - height;
            IMarketMinuteLine point = mPoints.get(index);
            String hsTag = hsTitle + ": " + floatToString(point.getHSIndexPrice()) + " ";
                canvas.drawText(hsTag, x, y, mHSPaint);
                x = x + mHSPaint.measureText(hsTag);
            String gqTag = gqTitle + " : " + floatToString(point.getGQIndexPrice()) + " ";
                canvas.drawText(gqTag, x, y, mGQPaint);
                x = x + mHSPaint.measureText(gqTag);
            String hcTag = hcTitle + " : " + floatToString(point.getHCIndexPrice()) + " ";
                canvas.drawText(hcTag, x, y, mHCPaint);
        }
    }

    /**
     * Places a point by its timestamp rather than its index, so gaps in the data stay visible.
     * Points before the second session, or all points when there is no break, use time since the
     * first start; later points add the first session's length and the one kept minute to the time
     * since the second start.
     */
    private float getX(int position) {
        Date date = mPoints.get(position).getDate();
        float rate;
        if (mSecondStartTime == null || date.getTime() < mSecondStartTime.getTime()) {
            long differTime = date.getTime() - mFirstStartTime.getTime();
            rate = differTime * 1.0f / mTotalTime;
            return (mWidth - mPointWidth) * rate + mPointWidth / 2;
        }
        long differTime = date.getTime() - mSecondStartTime.getTime()
                + ONE_MINUTE;
        rate = (differTime + mFirstEndTime.getTime() - mFirstStartTime.getTime()) * 1.0f / mTotalTime;
        return (mWidth - mPointWidth) * rate + mPointWidth / 2;
    }

    /**
     * Maps a price into its series' band: the padded top bound gives 0 and the padded bottom bound
     * gives mHeight.
     */
    private float getY(float value, int position) {
        return (mMaxPrices[position] - value) * mScaleYs[position];
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(mBackgroundColor);
        // Without a size or points, only the background is drawn and the listener is not called.
        if (mWidth == 0 || mHeight == 0 || mPoints == null || mPoints.size() == 0) {
            return;
        }
        drawTopTitle(canvas);
        drawGird(canvas);
        if (mPoints.size() > 0) {
            // Each segment joins the previous point to the current one; on the first pass, point 0
            // is joined to itself.
            IMarketMinuteLine lastPoint = mPoints.get(0);
            float lastX = getX(0);
            for (int i = 0; i < mPoints.size(); i++) {
                IMarketMinuteLine point = mPoints.get(i);
                float stopX = getX(i);
                canvas.drawLine(lastX, getY(lastPoint.getHSIndexPrice(), 0),
                        stopX, getY(point.getHSIndexPrice(), 0), mHSPaint);
                canvas.drawLine(lastX, getY(lastPoint.getGQIndexPrice(), 1),
                        stopX, getY(point.getGQIndexPrice(), 1), mGQPaint);
                canvas.drawLine(lastX, getY(lastPoint.getHCIndexPrice(), 2),
                        stopX, getY(point.getHCIndexPrice(), 2), mHCPaint);
                lastX = stopX;
                lastPoint = point;
            }
        }
        // Called after the lines so the labels stay on top of them.
        drawText(canvas);
        // During a long press, draws a dashed vertical line at the selected point and its
        // formatted date under the grid, centred on the line but clamped to stay within the view
        // width.
        if (isLongPress) {
            IMarketMinuteLine point = mPoints.get(selectedIndex);
            float pointX = getX(selectedIndex);
            canvas.drawLine(pointX, 0, pointX, mHeight, mIndicatorPaint);
            String dateStr = DateUtil.shortTimeFormat.format(point.getDate());
            float x = pointX - mTextPaint.measureText(dateStr) / 2;
            if (x - 0 < 0) x = 0;
            if (x > mWidth - mTextPaint.measureText(dateStr)) {
                x = mWidth - mTextPaint.measureText(dateStr);
            }
            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
            //纬线文字,高度的一半
            float height = fm.descent - fm.ascent;
            float y = (height - fm.bottom - fm.top) / 2;
            // Background fill behind the selected date, so it covers whichever start or end label
            // it overlaps.
            canvas.drawRect(x, mHeight - y + height,
                    x + mTextPaint.measureText(dateStr),
                    mHeight + y, mBackgroundPaint);
            canvas.drawText(dateStr, x, mHeight + y, mTextPaint);
        }
        //选中后返回定位数据
        showBoxInfo();
    }

    /**
     * 长按后弹出提示框
     */
    private void showBoxInfo() {
        // onDraw calls this on every redraw that has data, so the listener gets onSelected
        // repeatedly during a long press and onCancel on every other redraw.
        if (iSelectListener == null) return;
        if (isLongPress) {
            iSelectListener.onSelected(mPoints.get(selectedIndex));
        } else {
            iSelectListener.onCancel();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // During a long press, stops parents from intercepting down and move events, so a drag
        // moves the selection instead of scrolling the parent.
        int action = ev.getAction() & MotionEvent.ACTION_MASK;
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            if (isLongPress&&getParent()!=null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    //松手3秒后取消长按状态
    private CountDownTimer timer = new CountDownTimer(3000, 3000) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            // Runs three seconds after a release unless a new long press or a drag cancelled it;
            // the redraw then reports onCancel through showBoxInfo.
            isLongPress = false;
            invalidate();
        }
    };

    @Override
    public boolean onDown(MotionEvent e) {
        // Returning false does not block long-press detection, because onTouchEvent passes every
        // event to the detector and itself returns true.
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
        // Cancels a pending clear left over from the previous release before the long press turns
        // on.
        timer.cancel();
        isLongPress = true;
        calculateSelectedX(e.getX());
        invalidate();
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event first, and that is how onLongPress gets triggered.
        mDetector.onTouchEvent(event);
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                // Only single-finger drags move the selection, and only once a long press has
                // started.
                if (event.getPointerCount() == 1 && isLongPress) {
                    timer.cancel();
                    calculateSelectedX(event.getX());
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Each release or cancel starts the three-second countdown that ends the long
                // press.
                timer.start();
                break;
            default:
                break;
        }
        // Always consumes the event, so the rest of the gesture keeps arriving here.
        return true;
    }

    /**
     * Receives the point under a long press, or onCancel when none is shown.
     */
    public interface ISelectListener {
        void onSelected(IMarketMinuteLine point);

        void onCancel();
    }

    public void setISelectListener(ISelectListener iSelectListener) {
        this.iSelectListener = iSelectListener;
    }

    /**
     * Copies values in order into series 0, 1 and 2; fewer values leave the rest unchanged, and
     * more than three overflow the array.
     */
    public void setValueStart(float... values) {
        for (int i = 0; i < values.length; i++) {
            mStartPrices[i] = values[i];
        }
    }

    private int getItemSize() {
        return mPoints.size();
    }

    /**
     * 获取一个视图里点的数量
     */
    private long getMaxPointCount() {
        // Number of whole minute slots on the axis, for example 331 for the session with a break.
        return mTotalTime / ONE_MINUTE;
    }

    /**
     * Replaces the newest point; the list must not be empty.
     */
    public void refreshLastPoint(IMarketMinuteLine newPoint) {
        changePoint(getItemSize() - 1, newPoint);
    }


    /**
     * Rounds half up for positive sizes: 10 sp at scale 2.75 gives 27.5 + 0.5, cast to 28.
     */
    public int sp2px(float sp) {
        final float scale = getContext().getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * scale + 0.5f);
    }

    /**
     * Returns the baseline that vertically centres mTextPaint text on originalSize, going down
     * half the text height and back up by the descent.
     */
    public float fixTextY(float originalSize) {
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float height = fm.descent - fm.ascent;
        return originalSize + height / 2 - fm.descent;
    }

    /**
     * Same rounding as sp2px but using density: 0.5 dp at density 3 gives 1.5 + 0.5, cast to 2
     * pixels.
     */
    public int dp2px(float dp) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }
}
