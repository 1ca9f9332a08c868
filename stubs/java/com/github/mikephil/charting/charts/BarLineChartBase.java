// Stand-in for MPAndroidChart's BarLineChartBase (library not served here): charts with an x axis and
// left/right y axes. Works out axis ranges and labels, lays out the content area, draws grid, axes,
// limit lines and the data through its renderer, and turns touches into highlights.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.highlight.Range;
import com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

public abstract class BarLineChartBase<T extends BarLineScatterCandleBubbleData<? extends IBarLineScatterCandleBubbleDataSet<? extends Entry>>>
        extends Chart<T> implements BarLineScatterCandleBubbleDataProvider {

    protected boolean mPinchZoomEnabled = false;
    protected boolean mDoubleTapToZoomEnabled = true;
    protected boolean mHighlightPerDragEnabled = true;
    private boolean mDragXEnabled = true;
    private boolean mDragYEnabled = true;
    private boolean mScaleXEnabled = true;
    private boolean mScaleYEnabled = true;
    protected Paint mGridBackgroundPaint;
    protected Paint mBorderPaint;
    protected boolean mDrawGridBackground = false;
    protected boolean mDrawBorders = false;
    protected float mMinOffset = 15.f;
    protected YAxis mAxisLeft;
    protected YAxis mAxisRight;
    protected Transformer mLeftAxisTransformer;
    protected Transformer mRightAxisTransformer;
    protected Paint mAxisPaint;
    protected Paint mAxisLabelPaint;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
        mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
        mLeftAxisTransformer = new Transformer(mViewPortHandler);
        mRightAxisTransformer = new Transformer(mViewPortHandler);
        mGridBackgroundPaint = new Paint();
        mGridBackgroundPaint.setStyle(Paint.Style.FILL);
        mGridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
        mBorderPaint = new Paint();
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(Color.BLACK);
        mBorderPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
        mAxisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mAxisPaint.setStyle(Paint.Style.STROKE);
        mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    // ---- ranges and layout ----

    private static float safeMin(float v) {
        return v == Float.MAX_VALUE || v == -Float.MAX_VALUE || Float.isNaN(v) ? 0f : v;
    }

    @Override
    protected void calcMinMax() {
        if (mData == null) return;
        mXAxis.calculate(safeMin(mData.getXMin()), safeMin(mData.getXMax()));
        mAxisLeft.calculate(safeMin(mData.getYMin(YAxis.AxisDependency.LEFT)), safeMin(mData.getYMax(YAxis.AxisDependency.LEFT)));
        mAxisRight.calculate(safeMin(mData.getYMin(YAxis.AxisDependency.RIGHT)), safeMin(mData.getYMax(YAxis.AxisDependency.RIGHT)));
    }

    /** Bars start at zero: an axis holding only positive (or only negative) bars ends at zero. */
    protected void includeZero(YAxis axis, ChartData data) {
        float min = safeMin(data.getYMin(axis.getAxisDependency()));
        float max = safeMin(data.getYMax(axis.getAxisDependency()));
        if (!axis.isAxisMinCustom() && min >= 0f) {
            axis.mAxisMinimum = 0f;
        }
        if (!axis.isAxisMaxCustom() && max <= 0f) {
            axis.mAxisMaximum = 0f;
        }
        if (axis.mAxisMaximum == axis.mAxisMinimum) axis.mAxisMaximum += 1f;
        axis.mAxisRange = Math.abs(axis.mAxisMaximum - axis.mAxisMinimum);
    }

    @Override
    public void notifyDataSetChanged() {
        if (mData == null) return;
        if (mRenderer != null) mRenderer.initBuffers();
        calcMinMax();
        invalidate();
    }

    private float xLabelHeight() {
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        mAxisLabelPaint.setTypeface(mXAxis.getTypeface());
        float h = Utils.getLineHeight(mAxisLabelPaint);
        float angle = mXAxis.getLabelRotationAngle();
        if (angle != 0f) {
            float w = mXAxis.getLongestLabelWidth(mAxisLabelPaint);
            double rad = Math.toRadians(angle);
            h = (float) (Math.abs(w * Math.sin(rad)) + Math.abs(h * Math.cos(rad)));
        }
        return h + mXAxis.getYOffset();
    }

    private float yLabelWidth(YAxis axis) {
        mAxisLabelPaint.setTextSize(axis.getTextSize());
        mAxisLabelPaint.setTypeface(axis.getTypeface());
        return axis.getLongestLabelWidth(mAxisLabelPaint) + axis.getXOffset() * 2f;
    }

    @Override
    protected void calculateOffsets() {
        float left = 0f, top = 0f, right = 0f, bottom = 0f;
        float legend = legendHeight();
        if (legend > 0f && mLegend.getOrientation() == com.github.mikephil.charting.components.Legend.LegendOrientation.HORIZONTAL) {
            switch (mLegend.getVerticalAlignment()) {
                case TOP:
                    top += legend;
                    break;
                case BOTTOM:
                    bottom += legend;
                    break;
                default:
                    break;
            }
        }
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled()
                && mAxisLeft.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
            left += yLabelWidth(mAxisLeft);
        }
        if (mAxisRight.isEnabled() && mAxisRight.isDrawLabelsEnabled()
                && mAxisRight.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
            right += yLabelWidth(mAxisRight);
        }
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            float h = xLabelHeight();
            switch (mXAxis.getPosition()) {
                case BOTTOM:
                    bottom += h;
                    break;
                case TOP:
                    top += h;
                    break;
                case BOTH_SIDED:
                    bottom += h;
                    top += h;
                    break;
                default:
                    break;
            }
        }
        top += getExtraTopOffset();
        bottom += getExtraBottomOffset();
        float minOffset = Utils.convertDpToPixel(mMinOffset);
        mViewPortHandler.restrainViewPort(Math.max(minOffset, left), Math.max(minOffset, top),
                Math.max(minOffset, right), Math.max(minOffset, bottom));
    }

    /** Axis ranges, labels, content area and value-to-pixel mapping for the coming draw. */
    protected void prepareForDraw() {
        calcMinMax();
        mXAxis.computeLabels();
        mAxisLeft.computeLabels();
        mAxisRight.computeLabels();
        if (!mViewPortHandler.hasChartDimens()) {
            mViewPortHandler.setChartDimens(getWidth(), getHeight());
        }
        calculateOffsets();
        mLeftAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange, mAxisLeft.mAxisRange, mAxisLeft.mAxisMinimum);
        mRightAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange, mAxisRight.mAxisRange, mAxisRight.mAxisMinimum);
    }

    // ---- drawing ----

    @Override
    protected void onDraw(Canvas canvas) {
        if (mData == null) {
            super.onDraw(canvas);
            return;
        }
        prepareForDraw();
        if (mDrawGridBackground) {
            canvas.drawRect(mViewPortHandler.getContentRect(), mGridBackgroundPaint);
        }
        if (mDrawBorders) {
            canvas.drawRect(mViewPortHandler.getContentRect(), mBorderPaint);
        }
        drawXGrid(canvas);
        drawYGrid(canvas, mAxisLeft);
        drawYGrid(canvas, mAxisRight);
        drawLimitLines(canvas, true);
        if (mRenderer != null) {
            mRenderer.drawData(canvas);
            if (valuesToHighlight()) {
                mRenderer.drawHighlighted(canvas, mIndicesToHighlight);
            }
            mRenderer.drawExtras(canvas);
        }
        drawLimitLines(canvas, false);
        drawXAxis(canvas);
        drawYAxis(canvas, mAxisLeft);
        drawYAxis(canvas, mAxisRight);
        if (mRenderer != null) {
            mRenderer.drawValues(canvas);
        }
        drawLegend(canvas);
        drawDescription(canvas);
        drawMarkers(canvas);
    }

    private void styleLine(AxisBase axis, boolean grid) {
        mAxisPaint.setStyle(Paint.Style.STROKE);
        mAxisPaint.setColor(grid ? axis.getGridColor() : axis.getAxisLineColor());
        mAxisPaint.setStrokeWidth(grid ? axis.getGridLineWidth() : axis.getAxisLineWidth());
        mAxisPaint.setPathEffect(grid ? axis.getGridDashPathEffect() : axis.getAxisLineDashPathEffect());
    }

    private void line(Canvas c, float x1, float y1, float x2, float y2) {
        Path p = new Path();
        p.moveTo(x1, y1);
        p.lineTo(x2, y2);
        c.drawPath(p, mAxisPaint);
    }

    private void drawXGrid(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawGridLinesEnabled()) return;
        styleLine(mXAxis, true);
        float[] entries = mXAxis.isCenterAxisLabelsEnabled() ? mXAxis.mCenteredEntries : mXAxis.mEntries;
        for (float v : entries) {
            float x = mLeftAxisTransformer.xValueToPixel(v);
            if (!mViewPortHandler.isInBoundsX(x)) continue;
            line(c, x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom());
        }
    }

    private void drawYGrid(Canvas c, YAxis axis) {
        if (!axis.isEnabled()) return;
        Transformer t = getTransformer(axis.getAxisDependency());
        if (axis.isDrawGridLinesEnabled()) {
            styleLine(axis, true);
            for (float v : axis.mEntries) {
                float y = t.yValueToPixel(v);
                if (!mViewPortHandler.isInBoundsY(y)) continue;
                line(c, mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y);
            }
        }
        if (axis.isDrawZeroLineEnabled() && axis.mAxisMinimum <= 0f && axis.mAxisMaximum >= 0f) {
            mAxisPaint.setPathEffect(null);
            mAxisPaint.setColor(axis.getZeroLineColor());
            mAxisPaint.setStrokeWidth(axis.getZeroLineWidth());
            float y = t.yValueToPixel(0f);
            line(c, mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y);
        }
    }

    private void drawLimitLines(Canvas c, boolean behind) {
        drawLimitLines(c, mXAxis, behind, true);
        drawLimitLines(c, mAxisLeft, behind, false);
        drawLimitLines(c, mAxisRight, behind, false);
    }

    private void drawLimitLines(Canvas c, AxisBase axis, boolean behind, boolean vertical) {
        if (!axis.isEnabled() || axis.getLimitLines().isEmpty()) return;
        if (axis.isDrawLimitLinesBehindDataEnabled() != behind) return;
        Transformer t = axis instanceof YAxis ? getTransformer(((YAxis) axis).getAxisDependency()) : mLeftAxisTransformer;
        for (LimitLine l : axis.getLimitLines()) {
            if (!l.isEnabled()) continue;
            mAxisPaint.setStyle(Paint.Style.STROKE);
            mAxisPaint.setColor(l.getLineColor());
            mAxisPaint.setStrokeWidth(l.getLineWidth());
            mAxisPaint.setPathEffect(l.getDashPathEffect());
            mAxisLabelPaint.setColor(l.getTextColor());
            mAxisLabelPaint.setTextSize(l.getTextSize());
            mAxisLabelPaint.setTextAlign(Paint.Align.LEFT);
            if (vertical) {
                float x = t.xValueToPixel(l.getLimit());
                line(c, x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom());
                if (l.getLabel() != null && l.getLabel().length() > 0) {
                    c.drawText(l.getLabel(), x + l.getXOffset(), mViewPortHandler.contentTop() + l.getYOffset()
                            + Utils.getLineHeight(mAxisLabelPaint), mAxisLabelPaint);
                }
            } else {
                float y = t.yValueToPixel(l.getLimit());
                line(c, mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y);
                if (l.getLabel() != null && l.getLabel().length() > 0) {
                    mAxisLabelPaint.setTextAlign(Paint.Align.RIGHT);
                    c.drawText(l.getLabel(), mViewPortHandler.contentRight() - l.getXOffset(), y - l.getYOffset(), mAxisLabelPaint);
                }
            }
        }
        mAxisPaint.setPathEffect(null);
    }

    private void drawXAxis(Canvas c) {
        if (!mXAxis.isEnabled()) return;
        XAxis.XAxisPosition pos = mXAxis.getPosition();
        if (mXAxis.isDrawAxisLineEnabled()) {
            styleLine(mXAxis, false);
            if (pos == XAxis.XAxisPosition.TOP || pos == XAxis.XAxisPosition.TOP_INSIDE || pos == XAxis.XAxisPosition.BOTH_SIDED) {
                line(c, mViewPortHandler.contentLeft(), mViewPortHandler.contentTop(), mViewPortHandler.contentRight(), mViewPortHandler.contentTop());
            }
            if (pos == XAxis.XAxisPosition.BOTTOM || pos == XAxis.XAxisPosition.BOTTOM_INSIDE || pos == XAxis.XAxisPosition.BOTH_SIDED) {
                line(c, mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom(), mViewPortHandler.contentRight(), mViewPortHandler.contentBottom());
            }
        }
        if (!mXAxis.isDrawLabelsEnabled()) return;
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        mAxisLabelPaint.setTypeface(mXAxis.getTypeface());
        mAxisLabelPaint.setColor(mXAxis.getTextColor());
        mAxisLabelPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm = mAxisLabelPaint.getFontMetrics();
        float offset = mXAxis.getYOffset();
        if (pos == XAxis.XAxisPosition.BOTTOM || pos == XAxis.XAxisPosition.BOTH_SIDED) {
            drawXLabels(c, mViewPortHandler.contentBottom() + offset - fm.ascent);
        }
        if (pos == XAxis.XAxisPosition.TOP || pos == XAxis.XAxisPosition.BOTH_SIDED) {
            drawXLabels(c, mViewPortHandler.contentTop() - offset - fm.descent);
        }
        if (pos == XAxis.XAxisPosition.BOTTOM_INSIDE) {
            drawXLabels(c, mViewPortHandler.contentBottom() - offset - fm.descent);
        }
        if (pos == XAxis.XAxisPosition.TOP_INSIDE) {
            drawXLabels(c, mViewPortHandler.contentTop() + offset - fm.ascent);
        }
    }

    private void drawXLabels(Canvas c, float y) {
        float[] entries = mXAxis.isCenterAxisLabelsEnabled() ? mXAxis.mCenteredEntries : mXAxis.mEntries;
        float angle = mXAxis.getLabelRotationAngle();
        for (int i = 0; i < entries.length; i++) {
            float x = mLeftAxisTransformer.xValueToPixel(entries[i]);
            if (!mViewPortHandler.isInBoundsX(x)) continue;
            String label = mXAxis.getFormattedLabel(i);
            float w = mAxisLabelPaint.measureText(label);
            if (mXAxis.isAvoidFirstLastClippingEnabled()) {
                if (i == entries.length - 1 && entries.length > 1 && x + w / 2f > mViewPortHandler.contentRight()) {
                    x = mViewPortHandler.contentRight() - w / 2f;
                } else if (i == 0 && x - w / 2f < mViewPortHandler.contentLeft()) {
                    x = mViewPortHandler.contentLeft() + w / 2f;
                }
            }
            if (angle != 0f) {
                int save = c.save();
                c.rotate(angle, x, y);
                mAxisLabelPaint.setTextAlign(angle < 0 ? Paint.Align.RIGHT : Paint.Align.LEFT);
                c.drawText(label, x, y, mAxisLabelPaint);
                mAxisLabelPaint.setTextAlign(Paint.Align.CENTER);
                c.restoreToCount(save);
            } else {
                c.drawText(label, x, y, mAxisLabelPaint);
            }
        }
    }

    private void drawYAxis(Canvas c, YAxis axis) {
        if (!axis.isEnabled()) return;
        boolean left = axis.getAxisDependency() == YAxis.AxisDependency.LEFT;
        float lineX = left ? mViewPortHandler.contentLeft() : mViewPortHandler.contentRight();
        if (axis.isDrawAxisLineEnabled()) {
            styleLine(axis, false);
            line(c, lineX, mViewPortHandler.contentTop(), lineX, mViewPortHandler.contentBottom());
        }
        if (!axis.isDrawLabelsEnabled()) return;
        boolean outside = axis.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
        mAxisLabelPaint.setTextSize(axis.getTextSize());
        mAxisLabelPaint.setTypeface(axis.getTypeface());
        mAxisLabelPaint.setColor(axis.getTextColor());
        float x;
        if (left) {
            mAxisLabelPaint.setTextAlign(outside ? Paint.Align.RIGHT : Paint.Align.LEFT);
            x = outside ? lineX - axis.getXOffset() : lineX + axis.getXOffset();
        } else {
            mAxisLabelPaint.setTextAlign(outside ? Paint.Align.LEFT : Paint.Align.RIGHT);
            x = outside ? lineX + axis.getXOffset() : lineX - axis.getXOffset();
        }
        float shift = Utils.calcTextHeight(mAxisLabelPaint, "A") / 2.5f + axis.getYOffset();
        Transformer t = getTransformer(axis.getAxisDependency());
        for (int i = 0; i < axis.mEntries.length; i++) {
            if (i == axis.mEntries.length - 1 && !axis.isDrawTopYLabelEntryEnabled()) break;
            float y = t.yValueToPixel(axis.mEntries[i]);
            if (y < mViewPortHandler.contentTop() - 1 || y > mViewPortHandler.contentBottom() + 1) continue;
            c.drawText(axis.getFormattedLabel(i), x, y + shift, mAxisLabelPaint);
        }
    }

    // ---- highlight ----

    /** Nearest entry (by x, then y, in pixels) among the sets of one data object. */
    protected Highlight nearestHighlight(ChartData<?> data, int dataIndex, float x, float y) {
        Highlight best = null;
        float bestDx = Float.MAX_VALUE;
        float bestDy = Float.MAX_VALUE;
        for (int i = 0; i < data.getDataSetCount(); i++) {
            IDataSet set = data.getDataSetByIndex(i);
            if (set == null || !set.isHighlightEnabled() || !set.isVisible() || set.getEntryCount() == 0) continue;
            Transformer t = getTransformer(set.getAxisDependency());
            MPPointD v = t.getValuesByTouchPoint(x, y);
            Entry e = set.getEntryForXValue((float) v.x, (float) v.y);
            if (e == null) continue;
            MPPointD px = t.getPixelForValues(e.getX(), e.getY());
            float dx = (float) Math.abs(px.x - x);
            float dy = (float) Math.abs(px.y - y);
            if (dx < bestDx || (dx == bestDx && dy < bestDy)) {
                int stack = -1;
                if (e instanceof BarEntry && ((BarEntry) e).isStacked()) {
                    Range[] ranges = ((BarEntry) e).getRanges();
                    float value = (float) v.y;
                    for (int k = 0; k < ranges.length; k++) {
                        if (ranges[k].contains(value)) stack = k;
                    }
                    if (stack < 0) stack = ranges.length - 1;
                }
                best = new Highlight(e.getX(), e.getY(), (float) px.x, (float) px.y, i, stack, set.getAxisDependency());
                best.setDataIndex(dataIndex);
                bestDx = dx;
                bestDy = dy;
            }
        }
        return bestDx > mMaxHighlightDistance ? null : best;
    }

    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null) return null;
        if (mViewPortHandler.getContentRect().isEmpty()) prepareForDraw();
        return nearestHighlight(mData, -1, x, y);
    }

    public Entry getEntryByTouchPoint(float x, float y) {
        Highlight h = getHighlightByTouchPoint(x, y);
        return h == null || mData == null ? null : mData.getEntryForHighlight(h);
    }


    @Override
    protected void onTouchMove(MotionEvent event) {
        if (!isDragEnabled() || !mHighlightPerDragEnabled) return;
        if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
        Highlight h = getHighlightByTouchPoint(event.getX(), event.getY());
        if (h != null && (!valuesToHighlight() || !h.equalTo(mIndicesToHighlight[0]))) {
            highlightValue(h, true);
        }
    }

    // ---- settings ----

    public void setDragEnabled(boolean enabled) {
        mDragXEnabled = enabled;
        mDragYEnabled = enabled;
    }

    public boolean isDragEnabled() { return mDragXEnabled || mDragYEnabled; }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) { mPinchZoomEnabled = enabled; }
    public void setDoubleTapToZoomEnabled(boolean enabled) { mDoubleTapToZoomEnabled = enabled; }
    public void setDrawGridBackground(boolean enabled) { mDrawGridBackground = enabled; }
    public void setBorderColor(int color) { mBorderPaint.setColor(color); }
    public void setMinOffset(float minOffset) { mMinOffset = minOffset; }


    public YAxis getAxisLeft() { return mAxisLeft; }

    public YAxis getAxisRight() { return mAxisRight; }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.RIGHT ? mAxisRight : mAxisLeft;
    }

    @Override
    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.RIGHT ? mRightAxisTransformer : mLeftAxisTransformer;
    }




    public MPPointD getValuesByTouchPoint(float x, float y, YAxis.AxisDependency axis) {
        return getTransformer(axis).getValuesByTouchPoint(x, y);
    }

    public MPPointD getPixelForValues(float x, float y, YAxis.AxisDependency axis) {
        return getTransformer(axis).getPixelForValues(x, y);
    }



}
