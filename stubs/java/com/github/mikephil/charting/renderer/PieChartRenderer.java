// Stand-in for MPAndroidChart's PieChartRenderer (library not served here): draws the slices as
// wedges (or ring segments when the hole is on), the hole and the centre text.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class PieChartRenderer extends DataRenderer {

    protected PieChart mChart;
    protected Paint mHolePaint;
    protected Paint mTransparentCirclePaint;
    protected Paint mCenterTextPaint;

    public PieChartRenderer(PieChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mHolePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mHolePaint.setColor(Color.WHITE);
        mHolePaint.setStyle(Paint.Style.FILL);
        mTransparentCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTransparentCirclePaint.setColor(Color.WHITE);
        mTransparentCirclePaint.setStyle(Paint.Style.FILL);
        mTransparentCirclePaint.setAlpha(105);
        mCenterTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCenterTextPaint.setColor(Color.BLACK);
        mCenterTextPaint.setTextSize(Utils.convertDpToPixel(12f));
        mCenterTextPaint.setTextAlign(Paint.Align.CENTER);
        mValuePaint.setTextSize(Utils.convertDpToPixel(13f));
        mValuePaint.setColor(Color.WHITE);
    }

    public Paint getPaintHole() { return mHolePaint; }
    public Paint getPaintCenterText() { return mCenterTextPaint; }

    @Override
    public void initBuffers() {
    }

    private float holeRadius(float radius) {
        return mChart.isDrawHoleEnabled() ? radius * mChart.getHoleRadius() / 100f : 0f;
    }

    @Override
    public void drawData(Canvas c) {
        PieData data = mChart.getData();
        if (data == null) return;
        IPieDataSet set = data.getDataSet();
        float sum = data.getYValueSum();
        if (set == null || !set.isVisible() || set.getEntryCount() == 0 || sum <= 0f) return;
        RectF box = mChart.getCircleBox();
        float radius = box.width() / 2f;
        float hole = holeRadius(radius);
        RectF inner = new RectF(box.centerX() - hole, box.centerY() - hole, box.centerX() + hole, box.centerY() + hole);
        float angle = mChart.getRotationAngle();
        float phaseY = mAnimator.getPhaseY();
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = Math.abs(e.getY()) / sum * 360f * phaseY;
            if (sweep <= 0f) continue;
            mRenderPaint.setColor(set.getColor(i));
            if (sweep >= 359.99f) {
                Path ring = new Path();
                ring.addOval(box, Path.Direction.CW);
                if (hole > 0) ring.addOval(inner, Path.Direction.CCW);
                c.drawPath(ring, mRenderPaint);
            } else if (hole > 0f) {
                Path p = new Path();
                p.arcTo(box, angle, sweep, true);
                p.arcTo(inner, angle + sweep, -sweep, false);
                p.close();
                c.drawPath(p, mRenderPaint);
            } else {
                c.drawArc(box, angle, sweep, true, mRenderPaint);
            }
            angle += sweep;
        }
    }

    @Override
    public void drawValues(Canvas c) {
        PieData data = mChart.getData();
        if (data == null) return;
        IPieDataSet set = data.getDataSet();
        float sum = data.getYValueSum();
        if (set == null || !set.isDrawValuesEnabled() || sum <= 0f) return;
        applyValueTextStyle(set);
        IValueFormatter formatter = set.needsFormatter() ? mChart.getDefaultValueFormatter() : set.getValueFormatter();
        RectF box = mChart.getCircleBox();
        float radius = box.width() / 2f;
        float labelRadius = (radius + holeRadius(radius)) / 2f;
        float angle = mChart.getRotationAngle();
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = Math.abs(e.getY()) / sum * 360f * mAnimator.getPhaseY();
            double mid = Math.toRadians(angle + sweep / 2f);
            float x = box.centerX() + (float) (labelRadius * Math.cos(mid));
            float y = box.centerY() + (float) (labelRadius * Math.sin(mid));
            float value = mChart.isUsePercentValuesEnabled() ? e.getY() / sum * 100f : e.getY();
            drawValue(c, formatter, value, e, 0, x, y, set.getValueTextColor(i));
            angle += sweep;
        }
    }

    @Override
    public void drawExtras(Canvas c) {
        RectF box = mChart.getCircleBox();
        float radius = box.width() / 2f;
        if (mChart.isDrawHoleEnabled()) {
            float hole = holeRadius(radius);
            float transparent = radius * mChart.getTransparentCircleRadius() / 100f;
            if (transparent > hole && Color.alpha(mTransparentCirclePaint.getColor()) > 0) {
                Path p = new Path();
                p.addCircle(box.centerX(), box.centerY(), transparent, Path.Direction.CW);
                p.addCircle(box.centerX(), box.centerY(), hole, Path.Direction.CCW);
                c.drawPath(p, mTransparentCirclePaint);
            }
            if (Color.alpha(mHolePaint.getColor()) > 0) {
                c.drawCircle(box.centerX(), box.centerY(), hole, mHolePaint);
            }
        }
        CharSequence text = mChart.getCenterText();
        if (mChart.isDrawCenterTextEnabled() && text != null && text.length() > 0) {
            String[] lines = text.toString().split("\n");
            float lineHeight = Utils.getLineHeight(mCenterTextPaint);
            Paint.FontMetrics fm = mCenterTextPaint.getFontMetrics();
            float y = box.centerY() - lineHeight * lines.length / 2f - fm.ascent;
            for (String line : lines) {
                c.drawText(line, box.centerX(), y, mCenterTextPaint);
                y += lineHeight;
            }
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        if (indices == null) return;
        RectF box = mChart.getCircleBox();
        for (Highlight h : indices) {
            h.setDraw(box.centerX(), box.centerY());
        }
    }
}
