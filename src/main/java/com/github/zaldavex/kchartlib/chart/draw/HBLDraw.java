/*
 * Draws a bar indicator. Each point gets a wide base block from 0 down to baseValue and a narrow
 * yellow bar from 0 to its value, and any part at or above DCValue is overdrawn in red. A red
 * reference line at DCValue joins consecutive x positions. getMaxValue never goes below DCValue
 * and getMinValue is always baseValue, so every point's range spans both the base and the line.
 * drawText lays out a title and labels left to right using measured widths.
 */
package com.github.zaldavex.kchartlib.chart.draw;

import app.util.StringUtils;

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
import com.github.zaldavex.kchartlib.chart.entity.IHBL;
import com.github.zaldavex.kchartlib.chart.formatter.ValueFormatter;
import com.github.zaldavex.kchartlib.utils.NumUtil;
import com.github.zaldavex.kchartlib.utils.ViewUtil;

public class HBLDraw extends AChartDraw<IHBL> {

    /**
     * Threshold where bars turn red and the reference line sits; it is also the floor of
     * getMaxValue.
     */
    private float DCValue = 100;

    /**
     * Negative bottom of the range, so the base block hangs below zero.
     */
    private float baseValue = -10;

    private float mDCPWidth = 0;

    private float mBaseWidth = 0;

    private Paint mRedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private Paint mYellowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public HBLDraw(Context context) {
        super(context);
        mDCPWidth = ViewUtil.Dp2Px(context, 8);
        mBaseWidth = ViewUtil.Dp2Px(context, 15);
        mRedPaint.setColor(ContextCompat.getColor(context, R.color.chart_red));
        mYellowPaint.setColor(ContextCompat.getColor(context, R.color.chart_ma5));
    }

    /**
     * 画控盘度
     *
     * @param canvas Canvas 对象
     * @param view   视图
     * @param x      填充 x 轴位置
     * @param value  控盘度数值
     */
    private void drawDCP(Canvas canvas, IBaseChartView view, float x, float value) {
        // Canvas y grows downward, so a higher value maps to a smaller y.
        float y = view.getChildY(value, this);
        float sHalfWidth = mDCPWidth / 2;
        float pHalfWidth = mBaseWidth / 2;
        float baseY = view.getChildY(0, this);
        // With baseValue below 0, mBaseY is greater than baseY, giving the rect a positive height.
        float mBaseY = view.getChildY(baseValue, this);
        float baseDCP = view.getChildY(DCValue, this);
        float pLeft = x - pHalfWidth;
        float pRight = x + pHalfWidth;

        // 绘制 0 到 baseValue 之间的底座
        canvas.drawRect(pLeft, baseY, pRight, mBaseY, mYellowPaint);

        // The value bar is narrower than the base, so the base shows on both sides.
        pLeft = x - sHalfWidth;
        pRight = x + sHalfWidth;

        // 绘制黄色 value 数据
        canvas.drawRect(pLeft, y, pRight, baseY, mYellowPaint);

        // 大于等于 DCValue 时绘制红色数据
        if (NumUtil.compareTo(value + "", DCValue + "") >= 0) {
            // Covers only y up to the threshold line; at exactly DCValue, y equals baseDCP and the
            // rect has no height.
            canvas.drawRect(pLeft, y, pRight, baseDCP, mRedPaint);
        }
    }

    @Override
    public void drawText(@NonNull Canvas canvas, @NonNull IBaseChartView view, int position, float x, float y) {
        IHBL point = (IHBL) view.getItem(position);
        if (point == null) {
            return;
        }

        canvas.drawText("\u7ea2\u5b9d\u5229\u76d1\u63a7", x, y, view.getChildTitlePaint());

        // Labels start after the title's measured width plus titleSpace; for example, a 60px title
        // at x=10 with a 30px gap starts them at 100.
        float len = view.getChildTitlePaint().measureText("\u7ea2\u5b9d\u5229\u76d1\u63a7") + titleSpace + x;

        String text = StringUtils.newBuilder("\u63a7\u76d8\u7a0b\u5ea6: ")
                .append(view.formatValue(point.getDCPValue())).append(" ").toString();
        canvas.drawText(text, len, y, mYellowPaint);

        // Advances by the yellow text's own width plus columnSpace before placing the red label.
        len = mYellowPaint.measureText(text) + columnSpace + len;

        canvas.drawText("\u63a7\u76d8\u5ea6: 100.000 ", len, y, mRedPaint);
    }

    @Override
    public IValueFormatter getValueFormatter() {
        // Returns a new formatter on every call.
        return new ValueFormatter();
    }

    /**
     * Only the two value paints are sized here; the title uses the view's child title paint.
     */
    public void setTextSize(float mTextSize) {
        mYellowPaint.setTextSize(mTextSize);
        mRedPaint.setTextSize(mTextSize);
    }

    @Override
    public void drawTranslated(@Nullable IHBL lastPoint, @NonNull IHBL curPoint, float lastX, float curX, @NonNull Canvas canvas, @NonNull IBaseChartView view, int position) {
        drawDCP(canvas, view, curX, curPoint.getDCPValue());
        view.drawChildLine(canvas, mRedPaint, lastX, DCValue, curX, DCValue, this);
    }

    @Override
    public float getMaxValue(IHBL point) {
        // A value of 80 yields 100 and a value of 130 yields 130, so a tall bar still fits in the
        // range.
        return Math.max(DCValue, point.getDCPValue());
    }

    @Override
    public float getMinValue(IHBL point) {
        return baseValue;
    }
}
