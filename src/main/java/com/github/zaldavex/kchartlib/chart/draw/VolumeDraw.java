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
import com.github.zaldavex.kchartlib.chart.entity.IVolume;
import com.github.zaldavex.kchartlib.chart.formatter.BigValueFormatter;
import com.github.zaldavex.kchartlib.utils.ViewUtil;

/**
 * 成交量副图: 量柱和 5/10 均量线
 */
public class VolumeDraw extends AChartDraw<IVolume> {

    private Context mContext;
    private float mBarWidth;
    private Paint mRedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mGreenPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mMa5Paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mMa10Paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public VolumeDraw(Context context) {
        super(context);
        mContext = context;
        mBarWidth = ViewUtil.Dp2Px(context, 4);
        mRedPaint.setColor(ContextCompat.getColor(context, R.color.chart_red));
        mGreenPaint.setColor(ContextCompat.getColor(context, R.color.chart_green));
        mMa5Paint.setColor(ContextCompat.getColor(context, R.color.chart_ma5));
        mMa10Paint.setColor(ContextCompat.getColor(context, R.color.chart_ma10));
        mMa5Paint.setStrokeWidth(ViewUtil.Dp2Px(context, 0.8f));
        mMa10Paint.setStrokeWidth(ViewUtil.Dp2Px(context, 0.8f));
    }

    public void setIncreaseColor(int color) {
        mRedPaint.setColor(color);
    }

    public void setDecreaseColor(int color) {
        mGreenPaint.setColor(color);
    }


    public void setBarWidth(float barWidth) {
        mBarWidth = barWidth;
    }

    public void setTextSize(float textSize) {
        mRedPaint.setTextSize(textSize);
        mGreenPaint.setTextSize(textSize);
        mMa5Paint.setTextSize(textSize);
        mMa10Paint.setTextSize(textSize);
    }

    @Override
    public void drawTranslated(@Nullable IVolume lastPoint, @NonNull IVolume curPoint, float lastX, float curX, @NonNull Canvas canvas, @NonNull IBaseChartView view, int position) {
        float r = mBarWidth / 2;
        float top = view.getChildY(curPoint.getVolume(), this);
        float bottom = view.getChildBottom(this);
        Paint paint = curPoint.getClosePrice() >= curPoint.getOpenPrice() ? mRedPaint : mGreenPaint;
        canvas.drawRect(curX - r, top, curX + r, bottom, paint);
        if (lastPoint == null) {
            return;
        }
        // 均量在数据不足时为 0, 不画
        if (lastPoint.getMA5Volume() != 0f) {
            view.drawChildLine(canvas, mMa5Paint, lastX, lastPoint.getMA5Volume(), curX, curPoint.getMA5Volume(), this);
        }
        if (lastPoint.getMA10Volume() != 0f) {
            view.drawChildLine(canvas, mMa10Paint, lastX, lastPoint.getMA10Volume(), curX, curPoint.getMA10Volume(), this);
        }
    }

    @Override
    public void drawText(@NonNull Canvas canvas, @NonNull IBaseChartView view, int position, float x, float y) {
        IVolume point = (IVolume) view.getItem(position);
        if (point == null) {
            return;
        }
        IValueFormatter formatter = getValueFormatter();
        String text = "VOL:" + formatter.format(point.getVolume()) + " ";
        canvas.drawText(text, x, y, view.getChildTitlePaint());
        x += view.getChildTitlePaint().measureText(text) + titleSpace;
        text = "MA5:" + formatter.format(point.getMA5Volume()) + " ";
        canvas.drawText(text, x, y, mMa5Paint);
        x += mMa5Paint.measureText(text) + columnSpace;
        text = "MA10:" + formatter.format(point.getMA10Volume()) + " ";
        canvas.drawText(text, x, y, mMa10Paint);
    }

    @Override
    public float getMaxValue(IVolume point) {
        return Math.max(point.getVolume(), Math.max(point.getMA5Volume(), point.getMA10Volume()));
    }

    @Override
    public float getMinValue(IVolume point) {
        // 量柱从 0 画起
        return 0;
    }

    @Override
    public IValueFormatter getValueFormatter() {
        return new BigValueFormatter(mContext);
    }
}
