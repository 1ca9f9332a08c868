package com.github.zaldavex.kchartlib.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.zaldavex.kchartlib.utils.DateUtil;

/**
 * 单日分时图: 时间行标出开盘、午休和收盘时间
 */
public class MinuteChartView extends BaseMinuteChartView {

    public MinuteChartView(Context context) {
        super(context);
    }

    public MinuteChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MinuteChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void drawTime(Canvas canvas) {
        if (mFirstStartTime != null && mSecondEndTime != null) {
            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
            float y = mMainRect.bottom - fm.ascent;
            canvas.drawText(DateUtil.shortTimeFormat.format(mFirstStartTime), 0, y, mTextPaint);
            if (mFirstEndTime != null && mSecondStartTime != null) {
                String middle = DateUtil.shortTimeFormat.format(mFirstEndTime) + "/" + DateUtil.shortTimeFormat.format(mSecondStartTime);
                float middleX = (mFirstEndTime.getTime() - mFirstStartTime.getTime()) * 1F / mTotalTime * mWidth;
                canvas.drawText(middle, middleX - mTextPaint.measureText(middle) / 2, y, mTextPaint);
            }
            String end = DateUtil.shortTimeFormat.format(mSecondEndTime);
            canvas.drawText(end, mWidth - mTextPaint.measureText(end), y, mTextPaint);
        }
        super.drawTime(canvas);
    }
}
