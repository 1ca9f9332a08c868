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
import com.github.zaldavex.kchartlib.chart.entity.ICandle;
import com.github.zaldavex.kchartlib.chart.formatter.ValueFormatter;
import com.github.zaldavex.kchartlib.utils.ViewUtil;

/**
 * 主图: 蜡烛图, 叠加当前选中的主图指标 (0 MA, 1 BOLL, 2 EMA, 3 分时乾坤, 4 多空线)
 */
public class MainDraw extends AChartDraw<ICandle> {

    public static final int INDEX_MA = 0;
    public static final int INDEX_BOLL = 1;
    public static final int INDEX_EMA = 2;
    public static final int INDEX_FSQK = 3;
    public static final int INDEX_MEL = 4;

    private int mMainIndex = INDEX_MA;
    private float mCandleWidth;
    private Paint mRedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mGreenPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mLine1Paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mLine2Paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mLine3Paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MainDraw(Context context) {
        super(context);
        mCandleWidth = ViewUtil.Dp2Px(context, 4);
        mRedPaint.setColor(ContextCompat.getColor(context, R.color.chart_red));
        mGreenPaint.setColor(ContextCompat.getColor(context, R.color.chart_green));
        mLine1Paint.setColor(ContextCompat.getColor(context, R.color.chart_ma5));
        mLine2Paint.setColor(ContextCompat.getColor(context, R.color.chart_ma10));
        mLine3Paint.setColor(ContextCompat.getColor(context, R.color.chart_ma20));
        setLineWidth(ViewUtil.Dp2Px(context, 0.8f));
        mRedPaint.setStrokeWidth(ViewUtil.Dp2Px(context, 1));
        mGreenPaint.setStrokeWidth(ViewUtil.Dp2Px(context, 1));
    }

    /**
     * 切换主图指标
     */
    @Override
    public void setCurClickTab(int index) {
        mMainIndex = index;
    }

    public void setIncreaseColor(int color) {
        mRedPaint.setColor(color);
    }

    public void setDecreaseColor(int color) {
        mGreenPaint.setColor(color);
    }


    public void setCandleWidth(float candleWidth) {
        mCandleWidth = candleWidth;
    }

    public void setLineWidth(float width) {
        mLine1Paint.setStrokeWidth(width);
        mLine2Paint.setStrokeWidth(width);
        mLine3Paint.setStrokeWidth(width);
    }

    public void setTextSize(float textSize) {
        mLine1Paint.setTextSize(textSize);
        mLine2Paint.setTextSize(textSize);
        mLine3Paint.setTextSize(textSize);
    }

    /**
     * 当前指标的三条线值, 不用的线为 0
     */
    private float[] lineValues(ICandle point) {
        switch (mMainIndex) {
            case INDEX_BOLL:
                return new float[]{point.getUp(), point.getMb(), point.getDn()};
            case INDEX_EMA:
                return new float[]{point.getEmaSmall(), point.getEmaMiddle(), point.getEmaBig()};
            case INDEX_FSQK:
                return new float[]{point.getQKXValue(), point.getCPXValue(), 0};
            case INDEX_MEL:
                return new float[]{point.getMELValue(), 0, 0};
            default:
                return new float[]{point.getMA5Price(), point.getMA10Price(), point.getMA20Price()};
        }
    }

    private String[] lineTitles() {
        switch (mMainIndex) {
            case INDEX_BOLL:
                return new String[]{"UP:", "MB:", "DN:"};
            case INDEX_EMA:
                return new String[]{"EMA8:", "EMA26:", "EMA100:"};
            case INDEX_FSQK:
                return new String[]{"乾线:", "坤线:", null};
            case INDEX_MEL:
                return new String[]{"多空线:", null, null};
            default:
                return new String[]{"MA5:", "MA10:", "MA20:"};
        }
    }

    @Override
    public void drawTranslated(@Nullable ICandle lastPoint, @NonNull ICandle curPoint, float lastX, float curX, @NonNull Canvas canvas, @NonNull IBaseChartView view, int position) {
        drawCandle(view, canvas, curX, curPoint.getHighPrice(), curPoint.getLowPrice(), curPoint.getOpenPrice(), curPoint.getClosePrice());
        if (lastPoint == null) {
            return;
        }
        float[] last = lineValues(lastPoint);
        float[] cur = lineValues(curPoint);
        Paint[] paints = {mLine1Paint, mLine2Paint, mLine3Paint};
        for (int i = 0; i < 3; i++) {
            // DataHelper leaves an indicator at 0 until enough bars exist, so those bars get no line.
            if (last[i] != 0 && cur[i] != 0) {
                view.drawMainLine(canvas, paints[i], lastX, last[i], curX, cur[i]);
            }
        }
    }

    /**
     * 画一根蜡烛: 收盘不低于开盘为阳线(红), 否则阴线(绿)
     */
    private void drawCandle(IBaseChartView view, Canvas canvas, float x, float high, float low, float open, float close) {
        float highY = view.getMainY(high);
        float lowY = view.getMainY(low);
        float openY = view.getMainY(open);
        float closeY = view.getMainY(close);
        float r = mCandleWidth / 2;
        Paint paint = close >= open ? mRedPaint : mGreenPaint;
        float top = Math.min(openY, closeY);
        float bottom = Math.max(openY, closeY);
        if (bottom - top < 1) {
            bottom = top + 1;
        }
        canvas.drawRect(x - r, top, x + r, bottom, paint);
        canvas.drawLine(x, highY, x, lowY, paint);
    }

    @Override
    public void drawText(@NonNull Canvas canvas, @NonNull IBaseChartView view, int position, float x, float y) {
        ICandle point = (ICandle) view.getItem(position);
        if (point == null) {
            return;
        }
        float[] values = lineValues(point);
        String[] titles = lineTitles();
        Paint[] paints = {mLine1Paint, mLine2Paint, mLine3Paint};
        for (int i = 0; i < 3; i++) {
            if (titles[i] == null) {
                continue;
            }
            String text = titles[i] + view.formatValue(values[i]) + " ";
            canvas.drawText(text, x, y, paints[i]);
            x += paints[i].measureText(text) + columnSpace;
        }
    }

    @Override
    public float getMaxValue(ICandle point) {
        float max = point.getHighPrice();
        for (float v : lineValues(point)) {
            if (v != 0) {
                max = Math.max(max, v);
            }
        }
        return max;
    }

    @Override
    public float getMinValue(ICandle point) {
        float min = point.getLowPrice();
        for (float v : lineValues(point)) {
            if (v != 0) {
                min = Math.min(min, v);
            }
        }
        return min;
    }

    @Override
    public IValueFormatter getValueFormatter() {
        return new ValueFormatter();
    }
}
