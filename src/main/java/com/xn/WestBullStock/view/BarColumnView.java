package com.xn.WestBullStock.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * 涨跌分布的单根柱子: 高度为 value / max 的比例, 柱顶写出数量
 */
public class BarColumnView extends View {

    private final Paint mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mValue;
    private int mMax;

    public BarColumnView(Context context) {
        super(context);
        init();
    }

    public BarColumnView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BarColumnView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setColor(Color.parseColor("#787878"));
        mTextPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * @param value    本柱数量
     * @param max      各柱中的最大数量, 最高的柱子画满
     * @param colorRes 柱子颜色资源 id
     */
    public void setData(int value, int max, int colorRes) {
        mValue = value;
        mMax = max;
        mBarPaint.setColor(ContextCompat.getColor(getContext(), colorRes));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float textHeight = fm.descent - fm.ascent;
        float barSpace = getHeight() - textHeight;
        float barHeight = mMax <= 0 ? 0 : barSpace * mValue / mMax;
        float top = getHeight() - barHeight;
        canvas.drawRect(0, top, getWidth(), getHeight(), mBarPaint);
        canvas.drawText(String.valueOf(mValue), getWidth() / 2f, top - fm.descent, mTextPaint);
    }
}
