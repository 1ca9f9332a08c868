// Stand-in for MPAndroidChart's BarChartRenderer (library not served here): draws each bar (plain
// or stacked) from zero to its value, the value texts and the highlighted bar.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.highlight.Range;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BarChartRenderer extends BarLineScatterCandleBubbleRenderer {

    protected BarDataProvider mChart;
    protected RectF mBarRect = new RectF();
    protected Paint mShadowPaint;
    protected Paint mBarBorderPaint;

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        this.mChart = chart;
        mHighlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mHighlightPaint.setStyle(Paint.Style.FILL);
        mHighlightPaint.setColor(Color.rgb(0, 0, 0));
        mHighlightPaint.setAlpha(120);
        mShadowPaint = new Paint();
        mShadowPaint.setStyle(Paint.Style.FILL);
        mBarBorderPaint = new Paint();
        mBarBorderPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void initBuffers() {
    }

    @Override
    public void drawData(Canvas c) {
        BarData barData = mChart.getBarData();
        if (barData == null) return;
        for (int i = 0; i < barData.getDataSetCount(); i++) {
            IBarDataSet set = barData.getDataSetByIndex(i);
            if (set.isVisible()) {
                drawDataSet(c, set, i);
            }
        }
    }

    private int visibleCount(IBarDataSet set) {
        return Math.min(set.getEntryCount(), (int) Math.ceil(set.getEntryCount() * mAnimator.getPhaseX()));
    }

    protected void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        float half = mChart.getBarData().getBarWidth() / 2f;
        float phaseY = mAnimator.getPhaseY();
        boolean singleColor = dataSet.getColors().size() == 1;
        mBarBorderPaint.setColor(dataSet.getBarBorderColor());
        mBarBorderPaint.setStrokeWidth(Utils.convertDpToPixel(dataSet.getBarBorderWidth()));
        mShadowPaint.setColor(dataSet.getBarShadowColor());
        RectF rect = new RectF();
        int count = visibleCount(dataSet);
        for (int i = 0; i < count; i++) {
            BarEntry e = dataSet.getEntryForIndex(i);
            float x = e.getX();
            if (mChart.isDrawBarShadowEnabled()) {
                rect.set(x - half, 0, x + half, 0);
                trans.rectValueToPixel(rect);
                rect.top = mViewPortHandler.contentTop();
                rect.bottom = mViewPortHandler.contentBottom();
                if (mViewPortHandler.isInBoundsLeft(rect.right) && mViewPortHandler.isInBoundsRight(rect.left)) {
                    c.drawRect(rect, mShadowPaint);
                }
            }
            if (e.isStacked() && e.getRanges() != null) {
                Range[] ranges = e.getRanges();
                for (int k = 0; k < ranges.length; k++) {
                    rect.set(x - half, ranges[k].to, x + half, ranges[k].from);
                    trans.rectToPixelPhase(rect, phaseY);
                    mRenderPaint.setColor(dataSet.getColor(k));
                    drawBar(c, rect, dataSet);
                }
            } else {
                float y = e.getY();
                rect.set(x - half, y >= 0 ? y : 0, x + half, y >= 0 ? 0 : y);
                trans.rectToPixelPhase(rect, phaseY);
                mRenderPaint.setColor(singleColor ? dataSet.getColor() : dataSet.getColor(i));
                drawBar(c, rect, dataSet);
            }
        }
    }

    private void drawBar(Canvas c, RectF rect, IBarDataSet set) {
        if (!mViewPortHandler.isInBoundsLeft(rect.right) || !mViewPortHandler.isInBoundsRight(rect.left)) return;
        c.drawRect(rect, mRenderPaint);
        if (set.getBarBorderWidth() > 0f) {
            c.drawRect(rect, mBarBorderPaint);
        }
    }

    @Override
    public void drawValues(Canvas c) {
        BarData barData = mChart.getBarData();
        if (barData == null) return;
        float offset = Utils.convertDpToPixel(4.5f);
        boolean above = mChart.isDrawValueAboveBarEnabled();
        for (int s = 0; s < barData.getDataSetCount(); s++) {
            IBarDataSet set = barData.getDataSetByIndex(s);
            if (!shouldDrawValues(set)) continue;
            applyValueTextStyle(set);
            float textHeight = Utils.calcTextHeight(mValuePaint, "8");
            IValueFormatter formatter = set.needsFormatter() ? mChart.getDefaultValueFormatter() : set.getValueFormatter();
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            float half = barData.getBarWidth() / 2f;
            RectF rect = new RectF();
            int count = visibleCount(set);
            for (int i = 0; i < count; i++) {
                BarEntry e = set.getEntryForIndex(i);
                float y = e.getY();
                rect.set(e.getX() - half, y >= 0 ? y : 0, e.getX() + half, y >= 0 ? 0 : y);
                trans.rectToPixelPhase(rect, mAnimator.getPhaseY());
                if (!mViewPortHandler.isInBoundsX(rect.centerX())) continue;
                float textY;
                if (y >= 0) {
                    textY = above ? rect.top - offset : rect.top + offset + textHeight;
                } else {
                    textY = above ? rect.bottom + offset + textHeight : rect.bottom - offset;
                }
                drawValue(c, formatter, y, e, s, rect.centerX(), textY, set.getValueTextColor(i));
            }
        }
    }

    @Override
    public void drawExtras(Canvas c) {
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        BarData barData = mChart.getBarData();
        if (barData == null || indices == null) return;
        for (Highlight high : indices) {
            IBarDataSet set = barData.getDataSetByIndex(high.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) continue;
            BarEntry e = set.getEntryForXValue(high.getX(), high.getY());
            if (!isInBoundsX(e, set)) continue;
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            mHighlightPaint.setColor(set.getHighLightColor());
            mHighlightPaint.setAlpha(set.getHighLightAlpha());
            float y1;
            float y2;
            if (high.getStackIndex() >= 0 && e.isStacked()) {
                if (mChart.isHighlightFullBarEnabled()) {
                    y1 = e.getPositiveSum();
                    y2 = -e.getNegativeSum();
                } else {
                    Range range = e.getRanges()[high.getStackIndex()];
                    y1 = range.from;
                    y2 = range.to;
                }
            } else {
                y1 = e.getY();
                y2 = 0f;
            }
            prepareBarHighlight(e.getX(), y1, y2, barData.getBarWidth() / 2f, trans);
            setHighlightDrawPos(high, mBarRect);
            c.drawRect(mBarRect, mHighlightPaint);
        }
    }

    /** Fills mBarRect with the pixel rectangle of a bar spanning y1..y2 around x. */
    protected void prepareBarHighlight(float x, float y1, float y2, float barWidthHalf, Transformer trans) {
        mBarRect.set(x - barWidthHalf, y1, x + barWidthHalf, y2);
        trans.rectToPixelPhase(mBarRect, mAnimator.getPhaseY());
    }

    protected void setHighlightDrawPos(Highlight high, RectF bar) {
        high.setDraw(bar.centerX(), bar.top);
    }
}
