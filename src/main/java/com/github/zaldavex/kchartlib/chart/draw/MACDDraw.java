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
import com.github.zaldavex.kchartlib.chart.entity.IMACD;
import com.github.zaldavex.kchartlib.chart.formatter.ValueFormatter;
import com.github.zaldavex.kchartlib.utils.ViewUtil;

/**
 * MACD副图: 红绿柱 (MACD) 和 DIF、DEA 两条线
 */
public class MACDDraw extends AChartDraw<IMACD> {

    private float mBarWidth;
    private Paint mRedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mGreenPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mDIFPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mDEAPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mMACDPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MACDDraw(Context context) {
        super(context);
        mBarWidth = ViewUtil.Dp2Px(context, 2);
        mRedPaint.setColor(ContextCompat.getColor(context, R.color.chart_red));
        mGreenPaint.setColor(ContextCompat.getColor(context, R.color.chart_green));
        mDIFPaint.setColor(ContextCompat.getColor(context, R.color.chart_ma5));
        mDEAPaint.setColor(ContextCompat.getColor(context, R.color.chart_ma10));
        mMACDPaint.setColor(ContextCompat.getColor(context, R.color.chart_ma20));
        mDIFPaint.setStrokeWidth(ViewUtil.Dp2Px(context, 0.8f));
        mDEAPaint.setStrokeWidth(ViewUtil.Dp2Px(context, 0.8f));
        mRedPaint.setStrokeWidth(ViewUtil.Dp2Px(context, 1));
        mGreenPaint.setStrokeWidth(ViewUtil.Dp2Px(context, 1));
    }

    public void setIncreaseColor(int color) {
        mRedPaint.setColor(color);
    }

    public void setDecreaseColor(int color) {
        mGreenPaint.setColor(color);
    }

    public void setTextSize(float textSize) {
        mDIFPaint.setTextSize(textSize);
        mDEAPaint.setTextSize(textSize);
        mMACDPaint.setTextSize(textSize);
    }

    @Override
    public void drawTranslated(@Nullable IMACD lastPoint, @NonNull IMACD curPoint, float lastX, float curX, @NonNull Canvas canvas, @NonNull IBaseChartView view, int position) {
        // 柱子从 0 轴画到 MACD 值, 正值向上为红, 负值向下为绿
        float zeroY = view.getChildY(0, this);
        float valueY = view.getChildY(curPoint.getMacd(), this);
        float r = mBarWidth / 2;
        Paint paint = curPoint.getMacd() >= 0 ? mRedPaint : mGreenPaint;
        canvas.drawRect(curX - r, Math.min(zeroY, valueY), curX + r, Math.max(zeroY, valueY), paint);
        if (lastPoint == null) {
            return;
        }
        view.drawChildLine(canvas, mDIFPaint, lastX, lastPoint.getDif(), curX, curPoint.getDif(), this);
        view.drawChildLine(canvas, mDEAPaint, lastX, lastPoint.getDea(), curX, curPoint.getDea(), this);
    }

    @Override
    public void drawText(@NonNull Canvas canvas, @NonNull IBaseChartView view, int position, float x, float y) {
        IMACD point = (IMACD) view.getItem(position);
        if (point == null) {
            return;
        }
        String text = "MACD(12,26,9)";
        canvas.drawText(text, x, y, view.getChildTitlePaint());
        x += view.getChildTitlePaint().measureText(text) + titleSpace;
        text = "MACD:" + view.formatValue(point.getMacd()) + " ";
        canvas.drawText(text, x, y, mMACDPaint);
        x += mMACDPaint.measureText(text) + columnSpace;
        text = "DIF:" + view.formatValue(point.getDif()) + " ";
        canvas.drawText(text, x, y, mDIFPaint);
        x += mDIFPaint.measureText(text) + columnSpace;
        text = "DEA:" + view.formatValue(point.getDea()) + " ";
        canvas.drawText(text, x, y, mDEAPaint);
    }

    @Override
    public float getMaxValue(IMACD point) {
        return Math.max(point.getMacd(), Math.max(point.getDea(), point.getDif()));
    }

    @Override
    public float getMinValue(IMACD point) {
        return Math.min(point.getMacd(), Math.min(point.getDea(), point.getDif()));
    }

    @Override
    public IValueFormatter getValueFormatter() {
        return new ValueFormatter();
    }
}
