/*
 * Draws two state lines from IWAVE, a current one and a whole one, over three fixed horizontal
 * levels at 80, 50 and 20 in a child chart area. It also writes a header with both values and the
 * three levels. drawTranslated, called by the chart view for each pair of neighbouring points,
 * draws the level segments first and then the state lines over them, all through
 * view.drawChildLine. getMaxValue and getMinValue fold the outer levels into each point's range so
 * they stay on screen.
 */
package com.github.zaldavex.kchartlib.chart.draw;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.zaldavex.kchartlib.R;
import com.github.zaldavex.kchartlib.chart.IBaseChartView;
import com.github.zaldavex.kchartlib.chart.base.AChartDraw;
import com.github.zaldavex.kchartlib.chart.base.IValueFormatter;
import com.github.zaldavex.kchartlib.chart.entity.IWAVE;
import com.github.zaldavex.kchartlib.chart.formatter.ValueFormatter;
import com.github.zaldavex.kchartlib.utils.ViewUtil;

public class WaveDraw extends AChartDraw<IWAVE> {

    /**
     * The three level fields drive both the drawn lines and the range bounds. The header prints
     * its own literal numbers instead of reading them.
     */
    private float riskValue = 80;
    private float balanceValue = 50;
    private float securityValue = 20;
    private Paint mRiskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mBalancePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mSecurityPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mCurStatePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mWholeStatePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WaveDraw(Context context) {
        super(context);
        mRiskPaint.setColor(context.getResources().getColor(R.color.chart_red));
        mBalancePaint.setColor(Color.parseColor("#88ffffff"));
        mSecurityPaint.setColor(context.getResources().getColor(R.color.chart_green));
        mCurStatePaint.setColor(context.getResources().getColor(R.color.chart_red));
        mWholeStatePaint.setColor(context.getResources().getColor(R.color.chart_ma5));
        mRiskPaint.setStrokeWidth(ViewUtil.Dp2Px(context, 1));
        mBalancePaint.setStrokeWidth(ViewUtil.Dp2Px(context, 0.5f));
        mSecurityPaint.setStrokeWidth(ViewUtil.Dp2Px(context, 1.5f));

        // The level and state paints also draw the header text, which is why each one gets a text
        // size.
        mRiskPaint.setTextSize(ViewUtil.sp2px(context, 6.5f));
        mBalancePaint.setTextSize(ViewUtil.sp2px(context, 6.5f));
        mSecurityPaint.setTextSize(ViewUtil.sp2px(context, 6.5f));

        mCurStatePaint.setStrokeWidth(ViewUtil.Dp2Px(context, 0.8f));
        mWholeStatePaint.setStrokeWidth(ViewUtil.Dp2Px(context, 0.8f));
        mCurStatePaint.setTextSize(ViewUtil.sp2px(context, 6.5f));
        mWholeStatePaint.setTextSize(ViewUtil.sp2px(context, 6.5f));

    }

    @Override
    public void drawText(@NonNull Canvas canvas, @NonNull IBaseChartView view, int position, float x, float y) {
        IWAVE point = (IWAVE) view.getItem(position);
        if (point == null) {
            return;
        }
        String text = "波段掏金";
        canvas.drawText("波段掏金", x, y, view.getChildTitlePaint());
        x += view.getChildTitlePaint().measureText(text) + titleSpace;

        // No trailing space is appended, so only columnSpace separates the header entries.
        String valueText = new StringBuilder().append("当前态势:").append(view.formatValue(point.getCurState())).toString();
        canvas.drawText(valueText, x, y, mCurStatePaint);
        x += columnSpace + mCurStatePaint.measureText(valueText);

        valueText = new StringBuilder().append("大局态势:").append(view.formatValue(point.getWholeState())).toString();
        canvas.drawText(valueText, x, y, mWholeStatePaint);
        x += columnSpace + mWholeStatePaint.measureText(valueText);


        // The level labels are literal text and do not read securityValue, balanceValue or
        // riskValue. A change to those fields needs a matching change here.
        valueText = new StringBuilder().append("安全临界:").append("20.000").toString();
        canvas.drawText(valueText, x, y, mSecurityPaint);
        x += columnSpace + mSecurityPaint.measureText(valueText);

        valueText = new StringBuilder().append("平衡临界:").append("50.000").toString();
        canvas.drawText(valueText, x, y, mBalancePaint);
        x += columnSpace + mBalancePaint.measureText(valueText);

        valueText = new StringBuilder().append("风险临界:").append("80.000").toString();
        canvas.drawText(valueText, x, y, mRiskPaint);
    }

    @Override
    public IValueFormatter getValueFormatter() {
        return  new ValueFormatter();
    }

    @Override
    public float getMaxValue(IWAVE point) {
        // Including riskValue keeps the 80 level in range. For example, current 35 and whole 60
        // give 80, while current 90 gives 90.
        return Math.max(riskValue, Math.max(point.getCurState(), point.getWholeState()));
    }

    @Override
    public float getMinValue(IWAVE point) {
        // Including securityValue keeps the 20 level in range. For example, current 35 and whole
        // 60 give 20, while current 10 gives 10. The 50 level always lies between the two bounds.
        return Math.min(securityValue, Math.min(point.getCurState(), point.getWholeState()));
    }


    public void setTextSize(float a) {

    }

    @Override
    public void drawTranslated(@Nullable IWAVE lastPoint, @NonNull IWAVE curPoint, float lastX, float curX, @NonNull Canvas canvas, @NonNull IBaseChartView view, int position) {

        // Levels are drawn as flat segments from lastX to curX, so together they span exactly the
        // x range of plotted points. They are drawn before the state lines, which paint over them.
        view.drawChildLine(canvas, mRiskPaint, lastX, riskValue, curX, riskValue, this);
        view.drawChildLine(canvas, mBalancePaint, lastX, balanceValue, curX, balanceValue, this);
        view.drawChildLine(canvas, mSecurityPaint, lastX, securityValue, curX, securityValue, this);
        // There is no zero check here, so a 0 state value is plotted at 0.
        view.drawChildLine(canvas, mCurStatePaint, lastX, lastPoint.getCurState(), curX, curPoint.getCurState(), this);
        view.drawChildLine(canvas, mWholeStatePaint, lastX, lastPoint.getWholeState(), curX, curPoint.getWholeState(), this);
    }
}
