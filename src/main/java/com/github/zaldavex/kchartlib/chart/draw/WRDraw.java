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
import com.github.zaldavex.kchartlib.chart.entity.IWR;
import com.github.zaldavex.kchartlib.chart.formatter.ValueFormatter;
import com.github.zaldavex.kchartlib.utils.ViewUtil;

/**
 * WR副图: 14 日威廉指标线
 */
public class WRDraw extends AChartDraw<IWR> {

    private Paint mWR1Paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WRDraw(Context context) {
        super(context);
        mWR1Paint.setColor(ContextCompat.getColor(context, R.color.chart_ma5));
        mWR1Paint.setStrokeWidth(ViewUtil.Dp2Px(context, 0.8f));
    }

    public void setTextSize(float textSize) {
        mWR1Paint.setTextSize(textSize);
    }

    @Override
    public void drawTranslated(@Nullable IWR lastPoint, @NonNull IWR curPoint, float lastX, float curX, @NonNull Canvas canvas, @NonNull IBaseChartView view, int position) {
        if (lastPoint == null) {
            return;
        }
        view.drawChildLine(canvas, mWR1Paint, lastX, lastPoint.getWR1(), curX, curPoint.getWR1(), this);
    }

    @Override
    public void drawText(@NonNull Canvas canvas, @NonNull IBaseChartView view, int position, float x, float y) {
        IWR point = (IWR) view.getItem(position);
        if (point == null) {
            return;
        }
        String text = "WR(14)";
        canvas.drawText(text, x, y, view.getChildTitlePaint());
        x += view.getChildTitlePaint().measureText(text) + titleSpace;
        text = "WR1:" + view.formatValue(point.getWR1()) + " ";
        canvas.drawText(text, x, y, mWR1Paint);
    }

    @Override
    public float getMaxValue(IWR point) {
        return point.getWR1();
    }

    @Override
    public float getMinValue(IWR point) {
        return point.getWR1();
    }

    @Override
    public IValueFormatter getValueFormatter() {
        return new ValueFormatter();
    }
}
