/*
 * Week-row cell painter for the calendar view, drawing the same day number, selection circle and
 * three-dot scheme markers as the month grid, but within a single row. Only x is passed to the
 * hooks, so vertical positions are measured from the row's top at 0. The constructor prepares the
 * dot paints, a 2 dp dot radius and a 16 dp text size, and onPreviewHook sets the selection radius
 * from the current cell size.
 */
package com.xn.WestBullStock.view.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;
import com.xn.WestBullStock.R;

public class CustomWeekView extends WeekView {
    /**
     * Selection circle radius, set in onPreviewHook to 5/12 of the smaller cell side; it is zero
     * until then.
     */
    private int mRadius;
    private Context mContext;
    /**
     * One paint per scheme position: market_up first, market_down second, close_window third. The
     * colour is set right before each draw.
     */
    private Paint mPointPaint1 = new Paint();
    private Paint mPointPaint2 = new Paint();
    private Paint mPointPaint3 = new Paint();
    /**
     * Dot radius: 2 dp rounded to whole pixels.
     */
    private float mPointRadius;
    /**
     * Day number text size in pixels: 16 dp, converted once.
     */
    private int commonSize;
    public CustomWeekView(Context context) {
        super(context);

        mContext = context;
        commonSize = dipToPx(mContext,16);
        mPointPaint1.setAntiAlias(true);
        mPointPaint1.setStyle(Paint.Style.FILL);
        mPointPaint1.setTextAlign(Paint.Align.CENTER);

        mPointPaint2.setAntiAlias(true);
        mPointPaint2.setStyle(Paint.Style.FILL);
        mPointPaint2.setTextAlign(Paint.Align.CENTER);

        mPointPaint3.setAntiAlias(true);
        mPointPaint3.setStyle(Paint.Style.FILL);
        mPointPaint3.setTextAlign(Paint.Align.CENTER);
        mPointRadius = dipToPx(mContext, 2F);
    }

    /**
     * dip转换px
     */
    private static int dipToPx(Context context, float dip) {
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 16 dip at density
        // 1.5 gives 24.5, stored as 24.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dip * scale + 0.5f);
    }

    /**
     * scheme 为3位二进制字符串,每一位为1时在日期下方画一个对应颜色的圆点
     * @param canvas     canvas
     * @param calendar   日历calendar
     * @param x          日历Card x起点坐标
     */
    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        // A scheme not among the seven listed, including "000", draws no dots.
        switch (calendar.getScheme()){
            case "001"  :
                mPointPaint3.setColor(mContext.getColor(R.color.close_window));
                // A single dot sits at the cell's horizontal centre, two radii above the row's
                // bottom. For example, height 60 and radius 6 give centre y 48.
                canvas.drawCircle(x + mItemWidth / 2 , mItemHeight - mPointRadius * 2, mPointRadius, mPointPaint3);
                break;
            case "010"  :
                mPointPaint2.setColor(mContext.getColor(R.color.market_down));
                canvas.drawCircle(x + mItemWidth / 2 , mItemHeight - mPointRadius * 2, mPointRadius, mPointPaint2);
                break;
            case "011"  :
                mPointPaint2.setColor(mContext.getColor(R.color.market_down));
                // Two dots are offset two radii each way, so their centres are four radii apart
                // with a two-radius gap.
                canvas.drawCircle(x + mItemWidth / 2 - mPointRadius * 2, mItemHeight - mPointRadius * 2, mPointRadius, mPointPaint2);
                mPointPaint3.setColor(mContext.getColor(R.color.close_window));
                canvas.drawCircle(x + mItemWidth / 2 + mPointRadius * 2, mItemHeight - mPointRadius * 2, mPointRadius, mPointPaint3);
                break;
            case "100"  :
                mPointPaint1.setColor(mContext.getColor(R.color.market_up));
                canvas.drawCircle(x + mItemWidth / 2 , mItemHeight - mPointRadius * 2, mPointRadius, mPointPaint1);
                break;
            case "101"  :
                mPointPaint1.setColor(mContext.getColor(R.color.market_up));
                canvas.drawCircle(x + mItemWidth / 2 - mPointRadius * 2, mItemHeight - mPointRadius * 2, mPointRadius, mPointPaint1);
                mPointPaint3.setColor(mContext.getColor(R.color.close_window));
                canvas.drawCircle(x + mItemWidth / 2 + mPointRadius * 2, mItemHeight - mPointRadius * 2, mPointRadius, mPointPaint3);
                break;
            case "110"  :
                mPointPaint1.setColor(mContext.getColor(R.color.market_up));
                canvas.drawCircle(x + mItemWidth / 2 - mPointRadius * 2, mItemHeight - mPointRadius * 2, mPointRadius, mPointPaint1);
                mPointPaint2.setColor(mContext.getColor(R.color.market_down));
                canvas.drawCircle(x + mItemWidth / 2 + mPointRadius * 2, mItemHeight - mPointRadius * 2, mPointRadius, mPointPaint2);
                break;
            case "111"  :
                mPointPaint1.setColor(mContext.getColor(R.color.market_up));
                // Three dots are spaced three radii apart, leaving a one-radius gap between
                // neighbours.
                canvas.drawCircle(x + mItemWidth / 2 - mPointRadius * 3, mItemHeight - mPointRadius * 2, mPointRadius, mPointPaint1);
                mPointPaint2.setColor(mContext.getColor(R.color.market_down));
                canvas.drawCircle(x + mItemWidth / 2 , mItemHeight - mPointRadius * 2, mPointRadius, mPointPaint2);
                mPointPaint3.setColor(mContext.getColor(R.color.close_window));
                canvas.drawCircle(x + mItemWidth / 2 + mPointRadius * 3, mItemHeight - mPointRadius * 2, mPointRadius, mPointPaint3);
                break;
        }
    }

    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        // The circle centre is 5/12 down the row, with the integer division done first. For
        // example, height 60 gives 25.
        canvas.drawCircle(x + mItemWidth / 2, mItemHeight / 12 * 5, mRadius, mSelectedPaint);
        return true;
    }

    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        final int cx = x + mItemWidth / 2;
        // A negative offset of a seventh of the row height lifts the day number above the dot row.
        final int top = -mItemHeight / 7;

        // Colour and size are reset on each call for the current-month, scheme and other-month
        // paints. The selected and current-day paints keep their own styling, and no bold flag is
        // cleared here.
        mCurMonthTextPaint.setColor(mContext.getColor(R.color.calendar_text));
        mSchemeTextPaint.setColor(mContext.getColor(R.color.calendar_text));
        mOtherMonthTextPaint.setColor(mContext.getColor(R.color.calendar_text));

        mCurMonthTextPaint.setTextSize(commonSize);
        mSchemeTextPaint.setTextSize(commonSize);
        mOtherMonthTextPaint.setTextSize(commonSize);
        // Selected takes priority over a scheme, and a scheme over the current-day style. Days
        // outside the current month use the other-month paint.
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top,
                    mSelectTextPaint);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top,
                    calendar.isCurrentMonth() ? mSchemeTextPaint : mOtherMonthTextPaint);

        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }

    @Override
    public void onPreviewHook() {
        // Integer division happens before the multiply. For example, a smaller side of 50 gives 4
        // * 5 = 20.
        mRadius = Math.min(mItemWidth, mItemHeight) / 12 * 5;
    }
}
