/*
 * Draws a quick line and a slow line from IRPT in a child chart area and marks where they cross
 * with small triangles. The chart view calls drawTranslated for each pair of neighbouring points;
 * it passes line segments to view.drawChildLine and draws the markers itself at view.getChildY.
 * drawText writes the header for the selected position, and getMaxValue and getMinValue give each
 * point's value range. Colours and 0.5dp stroke widths are set in the constructor, and only the
 * text size can be changed later.
 */
package com.github.zaldavex.kchartlib.chart.draw;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.github.zaldavex.kchartlib.R;
import com.github.zaldavex.kchartlib.chart.IBaseChartView;
import com.github.zaldavex.kchartlib.chart.base.AChartDraw;
import com.github.zaldavex.kchartlib.chart.base.IValueFormatter;
import com.github.zaldavex.kchartlib.chart.entity.IRPT;
import com.github.zaldavex.kchartlib.chart.formatter.ValueFormatter;
import com.github.zaldavex.kchartlib.utils.ViewUtil;

public class RPTDraw extends AChartDraw<IRPT> {

    /**
     * Each line paint also draws that line's header text, so its colour and text size apply to
     * both.
     */
    private Paint mQuickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mSlowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * These are fill paints for the crossover triangles. Green marks the quick line crossing up
     * through the slow line, and red marks it crossing down.
     */
    private Paint mRedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mGreenPaint = new Paint(Paint.ANTI_ALIAS_FLAG);


    public RPTDraw(Context context) {
        super(context);
        mRedPaint.setColor(ContextCompat.getColor(context, R.color.chart_red));
        mGreenPaint.setColor(ContextCompat.getColor(context, R.color.chart_green));
        mQuickPaint.setColor(context.getResources().getColor(R.color.chart_white));
        mSlowPaint.setColor(context.getResources().getColor(R.color.chart_ma5));
        mQuickPaint.setStrokeWidth(ViewUtil.Dp2Px(context, 0.5f));
        mSlowPaint.setStrokeWidth(ViewUtil.Dp2Px(context, 0.5f));
    }

    @Override
    public void drawText(@NonNull Canvas canvas, @NonNull IBaseChartView view, int position, float x, float y) {
        IRPT point = (IRPT) view.getItem(position);
        if (point == null) {
            return;
        }
        canvas.drawText("反向穿透", x, y, view.getChildTitlePaint());
        // Move x past the title plus the titleSpace gap. Each later value then moves x by its own
        // measured width plus columnSpace.
        x += view.getChildTitlePaint().measureText("反向穿透") + titleSpace;

        String valueText = new StringBuilder().append("快线: ").append(view.formatValue(point.getQuickValue())).append(" ").toString();
        canvas.drawText(valueText, x, y, mQuickPaint);
        x += columnSpace + mQuickPaint.measureText(valueText);

        valueText = new StringBuilder().append("慢线 :").append(view.formatValue(point.getSlowValue())).append(" ").toString();
        canvas.drawText(valueText, x, y, mSlowPaint);
    }

    @Override
    public IValueFormatter getValueFormatter() {
        return  new ValueFormatter();
    }


    @Override
    public float getMaxValue(IRPT point) {
        // The point's range covers both lines, e.g. quick 3 and slow 2.5 give a max of 3. Zero
        // values count here too, so a zero pulls getMinValue down to 0.
        return Math.max(point.getQuickValue(), point.getSlowValue());
    }

    @Override
    public float getMinValue(IRPT point) {
        return Math.min(point.getQuickValue(), point.getSlowValue());
    }

    public void setTextSize(float a) {
        mQuickPaint.setTextSize(a);
        mSlowPaint.setTextSize(a);
    }

    @Override
    public void drawTranslated(@Nullable IRPT lastPoint, @NonNull IRPT curPoint, float lastX, float curX, @NonNull Canvas canvas, @NonNull IBaseChartView view, int position) {
        // A 0 on the previous point counts as no data, and the segment ending at this point is
        // skipped.
        if (lastPoint.getQuickValue() != 0) {
            view.drawChildLine(canvas, mQuickPaint, lastX, lastPoint.getQuickValue(), curX, curPoint.getQuickValue(), this);
        }
        if (lastPoint.getSlowValue() != 0) {
            view.drawChildLine(canvas, mSlowPaint, lastX, lastPoint.getSlowValue(), curX, curPoint.getSlowValue(), this);
        }
        // The quick line crosses up: it was at or below slow and is now at or above it, e.g. last
        // quick 1 and slow 2, current quick 3 and slow 2.5. The tip sits on the slow value's y and
        // the 10px base is 15px higher, since canvas y grows downward. If quick equals slow at
        // both points, both markers are drawn.
        if (lastPoint.getQuickValue() != 0 && lastPoint.getSlowValue() != 0 &&lastPoint.getSlowValue() >=lastPoint.getQuickValue()  && curPoint.getQuickValue() >= curPoint.getSlowValue()) {
            float t = view.getChildY(curPoint.getSlowValue(), this);

            Path path = new Path();
            path.moveTo(curX,t);
            path.lineTo(curX - 5,t-15);
            path.lineTo(curX + 5,t -15);
            path.close();
            canvas.drawPath(path, mGreenPaint);

        }
        // This is the mirror case, where quick crosses down through slow. The tip sits on the
        // quick value's y and the base is 15px lower, so the triangle points up at the line.
        if (lastPoint.getQuickValue() != 0 && lastPoint.getSlowValue() != 0 && lastPoint.getQuickValue() >= lastPoint.getSlowValue()  && curPoint.getSlowValue() >= curPoint.getQuickValue()) {
            float h = view.getChildY(curPoint.getQuickValue(), this);

            Path path = new Path();
            path.moveTo(curX,h);
            path.lineTo(curX - 5,h+15);
            path.lineTo(curX + 5,h + 15);
            path.close();
            canvas.drawPath(path, mRedPaint);

        }
    }

}
