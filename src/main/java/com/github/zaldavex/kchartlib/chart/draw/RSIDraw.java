/*
 * Draws three RSI lines from the three values of IRSI in a child chart area and writes a header
 * showing them. The chart view calls drawTranslated for each pair of neighbouring points and uses
 * getMaxValue and getMinValue for the value range. The constructor sets no colour, width or text
 * size, so the setters must be called before drawing. Until then the paints keep Paint's defaults:
 * black colour, hairline stroke and default text size.
 */
package com.github.zaldavex.kchartlib.chart.draw;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.zaldavex.kchartlib.chart.IBaseChartView;
import com.github.zaldavex.kchartlib.chart.base.AChartDraw;
import com.github.zaldavex.kchartlib.chart.base.IValueFormatter;
import com.github.zaldavex.kchartlib.chart.entity.IRSI;
import com.github.zaldavex.kchartlib.chart.formatter.ValueFormatter;

/**
 * RSI实现类
 */

public class RSIDraw extends AChartDraw<IRSI> {
    /**
     * There is one paint per line, and it colours both the line and that line's value in the
     * header.
     */
    private Paint mRSI1Paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mRSI2Paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mRSI3Paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RSIDraw(Context context) {
        super(context);
    }

    @Override
    public void drawText(@NonNull Canvas canvas, @NonNull IBaseChartView view, int position, float x, float y) {
        IRSI point = (IRSI) view.getItem(position);
        if (point == null) return;

        String text = "RSI[6,12,24]";
        canvas.drawText(text, x, y, view.getChildTitlePaint());
        x += view.getChildTitlePaint().measureText(text) + titleSpace;

        text = new StringBuilder().append("RSI6: ").append(view.formatValue(point.getRsi1()))
                .append(" ").toString();
        canvas.drawText(text, x, y, mRSI1Paint);
        // Each value starts after the previous one's measured width plus columnSpace.
        x += columnSpace + mRSI1Paint.measureText(text);

        text = new StringBuilder().append("RSI12 :").append(view.formatValue(point.getRsi2()))
                .append(" ").toString();
        canvas.drawText(text, x, y, mRSI2Paint);
        x += columnSpace + mRSI2Paint.measureText(text);

        text =  new StringBuilder().append("RSI24 :").append(view.formatValue(point.getRsi3()))
                .append(" ").toString();
        canvas.drawText(text, x, y, mRSI3Paint);
    }

    @Override
    public IValueFormatter getValueFormatter() {
        return new ValueFormatter();
    }

    @Override
    public float getMaxValue(IRSI point) {
        // The range spans all three lines. For example, values 40, 55 and 62 give a max of 62 and
        // a min of 40.
        return Math.max(point.getRsi1(), Math.max(point.getRsi2(), point.getRsi3()));
    }

    @Override
    public float getMinValue(IRSI point) {
        return Math.min(point.getRsi1(), Math.min(point.getRsi2(), point.getRsi3()));
    }

    /**
     * One width is applied to all three lines. Text size is set separately in setTextSize.
     */
    public void setLineWidth(float a) {
        mRSI1Paint.setStrokeWidth(a);
        mRSI2Paint.setStrokeWidth(a);
        mRSI3Paint.setStrokeWidth(a);
    }

    /**
     * The colour affects both the RSI1 line and its header entry. The other two setters work the
     * same way.
     */
    public void setRSI1Color(int color) {
        mRSI1Paint.setColor(color);
    }

    public void setRSI2Color(int color) {
        mRSI2Paint.setColor(color);
    }

    public void setRSI3Color(int color) {
        mRSI3Paint.setColor(color);
    }


    public void setTextSize(float a) {
        mRSI2Paint.setTextSize(a);
        mRSI3Paint.setTextSize(a);
        mRSI1Paint.setTextSize(a);
    }

    @Override
    public void drawTranslated(@Nullable IRSI lastPoint, @NonNull IRSI curPoint, float lastX, float curX, @NonNull Canvas canvas, @NonNull IBaseChartView view, int position) {

        // All three segments are drawn with no zero check, so a 0 value is plotted as 0 and also
        // lowers getMinValue.
        view.drawChildLine(canvas, mRSI1Paint, lastX, lastPoint.getRsi1(), curX, curPoint.getRsi1(), this);
        view.drawChildLine(canvas, mRSI2Paint, lastX, lastPoint.getRsi2(), curX, curPoint.getRsi2(), this);
        view.drawChildLine(canvas, mRSI3Paint, lastX, lastPoint.getRsi3(), curX, curPoint.getRsi3(), this);

    }
}
