package com.github.zaldavex.kchartlib.chart.draw;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.github.zaldavex.kchartlib.R;
import com.github.zaldavex.kchartlib.chart.IBaseChartView;
import com.github.zaldavex.kchartlib.chart.base.AChartDraw;
import com.github.zaldavex.kchartlib.chart.base.IValueFormatter;
import com.github.zaldavex.kchartlib.chart.entity.IKDJ;
import com.github.zaldavex.kchartlib.chart.formatter.ValueFormatter;
import com.github.zaldavex.kchartlib.utils.ViewUtil;

/**
 * KDJ副图: K、D、J 三条线
 */
public class KDJDraw extends AChartDraw<IKDJ> {

    private Paint mKPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mDPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mJPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public KDJDraw(Context context) {
        super(context);
        mKPaint.setColor(ContextCompat.getColor(context, R.color.chart_ma5));
        mDPaint.setColor(ContextCompat.getColor(context, R.color.chart_ma10));
        mJPaint.setColor(ContextCompat.getColor(context, R.color.chart_ma20));
        setLineWidth(ViewUtil.Dp2Px(context, 0.8f));
    }

    public void setLineWidth(float width) {
        mKPaint.setStrokeWidth(width);
        mDPaint.setStrokeWidth(width);
        mJPaint.setStrokeWidth(width);
    }

    public void setTextSize(float textSize) {
        mKPaint.setTextSize(textSize);
        mDPaint.setTextSize(textSize);
        mJPaint.setTextSize(textSize);
    }

    @Override
    public void drawTranslated(@Nullable IKDJ lastPoint, @NonNull IKDJ curPoint, float lastX, float curX, @NonNull Canvas canvas, @NonNull IBaseChartView view, int position) {
        if (lastPoint == null) {
            return;
        }
        view.drawChildLine(canvas, mKPaint, lastX, lastPoint.getK(), curX, curPoint.getK(), this);
        view.drawChildLine(canvas, mDPaint, lastX, lastPoint.getD(), curX, curPoint.getD(), this);
        view.drawChildLine(canvas, mJPaint, lastX, lastPoint.getJ(), curX, curPoint.getJ(), this);
    }

    @Override
    public void drawText(@NonNull Canvas canvas, @NonNull IBaseChartView view, int position, float x, float y) {
        IKDJ point = (IKDJ) view.getItem(position);
        if (point == null) {
            return;
        }
        String text = "KDJ(9,3,3)";
        canvas.drawText(text, x, y, view.getChildTitlePaint());
        x += view.getChildTitlePaint().measureText(text) + titleSpace;
        text = "K:" + view.formatValue(point.getK()) + " ";
        canvas.drawText(text, x, y, mKPaint);
        x += mKPaint.measureText(text) + columnSpace;
        text = "D:" + view.formatValue(point.getD()) + " ";
        canvas.drawText(text, x, y, mDPaint);
        x += mDPaint.measureText(text) + columnSpace;
        text = "J:" + view.formatValue(point.getJ()) + " ";
        canvas.drawText(text, x, y, mJPaint);
    }

    @Override
    public float getMaxValue(IKDJ point) {
        return Math.max(point.getK(), Math.max(point.getD(), point.getJ()));
    }

    @Override
    public float getMinValue(IKDJ point) {
        return Math.min(point.getK(), Math.min(point.getD(), point.getJ()));
    }

    @Override
    public IValueFormatter getValueFormatter() {
        return new ValueFormatter();
    }
}
