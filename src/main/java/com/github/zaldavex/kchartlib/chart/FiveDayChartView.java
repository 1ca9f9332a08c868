/*
 * Draws a five-day minute chart, splitting the width into five equal day columns. drawTime labels
 * each column with its date. getX places a point by its day index, which dateNameMap supplies,
 * plus the time elapsed within that day's trading sessions.
 */
package com.github.zaldavex.kchartlib.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.github.zaldavex.kchartlib.utils.DateUtil;

public class FiveDayChartView extends BaseMinuteChartView {

    public FiveDayChartView(Context context) {
        super(context);
        init();
    }

    public FiveDayChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FiveDayChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        timeDateFormat = DateUtil.hourMinuteFormat;
        // Five grid columns give one column per day.
        mGridColumns = 5;
    }

    @Override
    public void drawTime(Canvas canvas) {
        super.drawTime(canvas);
        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
        float textHeight = fontMetrics.descent - fontMetrics.ascent;
        // Offsets the text baseline so the label sits vertically centred in a band one text-height
        // tall below the main rect.
        float baseLine = (textHeight - fontMetrics.bottom - fontMetrics.top) / 2;
        float y = mMainRect.bottom + baseLine;
        int i = 0;
        for (String date : dateNameMap.keySet()) {
            date = DateUtil.longDateToShort(date, DateUtil.MonthDayFormat, DateUtil.format1);
            // Centres each label in its fifth of the width: with mWidth 500, a label for i = 2 is
            // centred at 200 + 50 = 250.
            canvas.drawText(date,
                    i * mWidth / 5 + mWidth / 10 - mTextPaint.measureText(date) / 2,
                    y, mTextPaint);
            i++;
        }
    }

    @Override
    public float getX(int position) {
        // Returns 0 for an empty list, a blank datetime, or a date with no entry in dateNameMap.
        if (mPoints.size() == 0) return 0;
        String datetime = mPoints.get(position).getDatetime();
        if (TextUtils.isEmpty(datetime)) {
            return 0;
        }
        long datatime = Long.parseLong(datetime);
        Integer index = dateNameMap.get(DateUtil.format1.format(datatime));
        if (index == null) return 0;
        // Each day takes one fifth of mTotalTime, so day index 2 starts at 2/5 of the span.
        long offsetTime = mTotalTime / 5 * index;
        float percent;
        if (mSecondStartTime != null && datatime >= DateUtil.formatToSameDay(datatime, mSecondStartTime.getTime())) {
            // In the second session, the elapsed time is measured from its start, plus 60000 ms,
            // plus the whole first session. With a first session of 2 h, a point 5 min into the
            // second gives 300000 + 60000 + 7200000 = 7560000 ms before the day offset is added.
            datatime = datatime - DateUtil.formatToSameDay(datatime, mSecondStartTime.getTime()) + 60000L;
            percent = (datatime + mFirstEndTime.getTime() - mFirstStartTime.getTime() + offsetTime) * 1F / mTotalTime;
        } else {
            percent = (datatime - DateUtil.formatToSameDay(datatime, mFirstStartTime.getTime()) + offsetTime) * 1F / mTotalTime;
        }
        // Scales into the width minus one point width, then shifts by half a point, so the first
        // and last points are not cut at the edges.
        return (mWidth - mPointWidth) * percent + mPointWidth / 2;
    }
}
