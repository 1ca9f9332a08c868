// Stand-in for MPAndroidChart's Chart (library not served here): the base chart view. Holds the data,
// description, legend, x axis, highlights, marker and listeners; subclasses lay out and draw.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.ChartInterface;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends ViewGroup
        implements ChartInterface {

    protected T mData = null;
    protected boolean mHighLightPerTapEnabled = true;
    protected DefaultValueFormatter mDefaultValueFormatter = new DefaultValueFormatter(0);
    protected Paint mDescPaint;
    protected Paint mInfoPaint;
    protected Paint mLegendPaint;
    protected XAxis mXAxis;
    protected boolean mTouchEnabled = true;
    protected Description mDescription;
    protected Legend mLegend;
    protected OnChartValueSelectedListener mSelectionListener;
    protected OnChartGestureListener mGestureListener;
    protected ChartTouchListener.ChartGesture mLastGesture = ChartTouchListener.ChartGesture.NONE;
    private String mNoDataText = "No chart data available.";
    protected DataRenderer mRenderer;
    protected ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected ChartAnimator mAnimator;
    private float mExtraTopOffset = 0f, mExtraBottomOffset = 0f;
    protected Highlight[] mIndicesToHighlight;
    protected float mMaxHighlightDistance = 0f;
    protected IMarker mMarker;
    protected boolean mDrawMarkers = true;
    protected GestureDetector mGestureDetector;

    public Chart(Context context) {
        super(context);
        init();
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    protected void init() {
        setWillNotDraw(false);
        Utils.init(getContext());
        mAnimator = new ChartAnimator(animation -> postInvalidate());
        mMaxHighlightDistance = Utils.convertDpToPixel(500f);
        mDescription = new Description();
        mLegend = new Legend();
        mXAxis = new XAxis();
        mDescPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mInfoPaint.setColor(Color.rgb(247, 189, 51));
        mInfoPaint.setTextAlign(Paint.Align.CENTER);
        mInfoPaint.setTextSize(Utils.convertDpToPixel(12f));
        mLegendPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mGestureDetector = new GestureDetector(getContext(), new GestureHandler());
    }

    // ---- data ----

    public void setData(T data) {
        mData = data;
        mIndicesToHighlight = null;
        if (data == null) {
            invalidate();
            return;
        }
        setupDefaultFormatter(data.getYMin(), data.getYMax());
        notifyDataSetChanged();
    }

    protected void setupDefaultFormatter(float min, float max) {
        float reference = Math.max(Math.abs(min), Math.abs(max));
        if (reference == Float.MAX_VALUE) reference = 0f;
        int digits = reference < 2 ? 2 : reference < 100 ? 1 : 0;
        mDefaultValueFormatter = new DefaultValueFormatter(digits);
    }

    public T getData() {
        return mData;
    }

    public void clear() {
        mData = null;
        mIndicesToHighlight = null;
        invalidate();
    }



    public abstract void notifyDataSetChanged();

    protected abstract void calcMinMax();

    protected abstract void calculateOffsets();

    // ---- look ----

    public void setNoDataText(String text) { mNoDataText = text; }

    public void setNoDataTextColor(int color) { mInfoPaint.setColor(color); }

    public Description getDescription() { return mDescription; }


    public Legend getLegend() { return mLegend; }

    public XAxis getXAxis() { return mXAxis; }

    public ViewPortHandler getViewPortHandler() { return mViewPortHandler; }

    public ChartAnimator getAnimator() { return mAnimator; }


    public void setRenderer(DataRenderer renderer) {
        if (renderer != null) mRenderer = renderer;
    }


    public void setExtraTopOffset(float offset) { mExtraTopOffset = Utils.convertDpToPixel(offset); }
    public float getExtraTopOffset() { return mExtraTopOffset; }
    public void setExtraBottomOffset(float offset) { mExtraBottomOffset = Utils.convertDpToPixel(offset); }
    public float getExtraBottomOffset() { return mExtraBottomOffset; }

    public void setTouchEnabled(boolean enabled) { mTouchEnabled = enabled; }

    public void setMarker(IMarker marker) { mMarker = marker; }

    public IMarker getMarker() { return mMarker; }




    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) { mSelectionListener = l; }

    public void setOnChartGestureListener(OnChartGestureListener l) { mGestureListener = l; }




    public void animateY(int durationMillis) { mAnimator.animateY(durationMillis); }

    public void animateY(int durationMillis, Easing.EasingFunction easing) { mAnimator.animateY(durationMillis, easing); }

    public void animateX(int durationMillis) { mAnimator.animateX(durationMillis); }

    public void animateX(int durationMillis, Easing.EasingFunction easing) { mAnimator.animateX(durationMillis, easing); }

    public void animateXY(int durationMillisX, int durationMillisY) { mAnimator.animateXY(durationMillisX, durationMillisY); }

    // ---- highlight ----


    public void setHighlightPerTapEnabled(boolean enabled) { mHighLightPerTapEnabled = enabled; }

    public boolean valuesToHighlight() {
        return mIndicesToHighlight != null && mIndicesToHighlight.length > 0 && mIndicesToHighlight[0] != null;
    }



    public void highlightValue(float x, int dataSetIndex) {
        highlightValue(x, Float.NaN, dataSetIndex, true);
    }

    public void highlightValue(float x, float y, int dataSetIndex, boolean callListener) {
        if (mData == null || dataSetIndex < 0 || dataSetIndex >= mData.getDataSetCount()) {
            highlightValue(null, callListener);
        } else {
            highlightValue(new Highlight(x, y, dataSetIndex), callListener);
        }
    }

    public void highlightValue(Highlight high) {
        highlightValue(high, false);
    }

    public void highlightValue(Highlight high, boolean callListener) {
        Entry e = null;
        if (high == null || mData == null) {
            mIndicesToHighlight = null;
            high = null;
        } else {
            e = mData.getEntryForHighlight(high);
            if (e == null) {
                mIndicesToHighlight = null;
                high = null;
            } else {
                mIndicesToHighlight = new Highlight[]{high};
            }
        }
        if (callListener && mSelectionListener != null) {
            if (valuesToHighlight()) {
                mSelectionListener.onValueSelected(e, high);
            } else {
                mSelectionListener.onNothingSelected();
            }
        }
        invalidate();
    }

    /** The highlight for a touch point, or null; charts that can select values override this. */
    public Highlight getHighlightByTouchPoint(float x, float y) {
        return null;
    }

    protected float[] getMarkerPosition(Highlight high) {
        return new float[]{high.getDrawX(), high.getDrawY()};
    }

    protected void drawMarkers(Canvas canvas) {
        if (mMarker == null || !mDrawMarkers || !valuesToHighlight() || mData == null) return;
        for (Highlight high : mIndicesToHighlight) {
            Entry e = mData.getEntryForHighlight(high);
            if (e == null) continue;
            float[] pos = getMarkerPosition(high);
            if (!mViewPortHandler.isInBounds(pos[0], pos[1])) continue;
            mMarker.refreshContent(e, high);
            mMarker.draw(canvas, pos[0], pos[1]);
        }
    }

    // ---- ChartInterface ----







    @Override
    public IValueFormatter getDefaultValueFormatter() { return mDefaultValueFormatter; }


    // ---- view ----

    /** Without a fixed size (wrap_content) a chart takes 200dp. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) Utils.convertDpToPixel(200f);
        setMeasuredDimension(Math.max(getSuggestedMinimumWidth(), resolveSize(size, widthMeasureSpec)),
                Math.max(getSuggestedMinimumHeight(), resolveSize(size, heightMeasureSpec)));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(l, t, r, b);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (w > 0 && h > 0) {
            mViewPortHandler.setChartDimens(w, h);
        }
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /** Draws the no-data text; subclasses draw their data when there is some. */
    @Override
    protected void onDraw(Canvas canvas) {
        if (mData == null && !TextUtils.isEmpty(mNoDataText)) {
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mInfoPaint);
        }
    }

    protected void drawDescription(Canvas c) {
        if (mDescription == null || !mDescription.isEnabled() || TextUtils.isEmpty(mDescription.getText())) return;
        mDescPaint.setTypeface(mDescription.getTypeface());
        mDescPaint.setTextSize(mDescription.getTextSize());
        mDescPaint.setColor(mDescription.getTextColor());
        mDescPaint.setTextAlign(mDescription.getTextAlign());
        MPPointF pos = mDescription.getPosition();
        float x = pos != null ? pos.x : getWidth() - mViewPortHandler.offsetRight() - mDescription.getXOffset();
        float y = pos != null ? pos.y : getHeight() - mViewPortHandler.offsetBottom() - mDescription.getYOffset();
        c.drawText(mDescription.getText(), x, y, mDescPaint);
    }

    // ---- legend ----

    /** One legend item: a coloured form and its label. */
    protected static class LegendItem {
        final String label;
        final int color;

        LegendItem(String label, int color) {
            this.label = label;
            this.color = color;
        }
    }

    protected List<LegendItem> legendItems() {
        List<LegendItem> items = new ArrayList<>();
        if (mData == null) return items;
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            if (!TextUtils.isEmpty(set.getLabel())) {
                items.add(new LegendItem(set.getLabel(), set.getColor()));
            }
        }
        return items;
    }

    private void applyLegendPaint() {
        mLegendPaint.setTextSize(mLegend.getTextSize());
        mLegendPaint.setColor(mLegend.getTextColor());
        mLegendPaint.setTypeface(mLegend.getTypeface());
    }

    private float itemWidth(LegendItem item) {
        float form = mLegend.getForm() == Legend.LegendForm.NONE ? 0f : mLegend.getFormSize() + mLegend.getFormToTextSpace();
        return form + mLegendPaint.measureText(item.label);
    }

    /** Items split into rows that fit the chart width (one row unless word wrap is on). */
    protected List<List<LegendItem>> legendRows() {
        applyLegendPaint();
        List<List<LegendItem>> rows = new ArrayList<>();
        List<LegendItem> items = legendItems();
        if (items.isEmpty()) return rows;
        float maxWidth = getWidth() - 2 * mLegend.getXOffset();
        List<LegendItem> row = new ArrayList<>();
        float width = 0f;
        for (LegendItem item : items) {
            float w = itemWidth(item);
            if (mLegend.getOrientation() == Legend.LegendOrientation.VERTICAL
                    || (mLegend.isWordWrapEnabled() && !row.isEmpty() && width + mLegend.getXEntrySpace() + w > maxWidth)) {
                if (!row.isEmpty()) rows.add(row);
                row = new ArrayList<>();
                width = 0f;
            }
            width += (row.isEmpty() ? 0f : mLegend.getXEntrySpace()) + w;
            row.add(item);
        }
        if (!row.isEmpty()) rows.add(row);
        return rows;
    }

    /** Height the legend takes outside the content area, 0 when drawn inside or off. */
    protected float legendHeight() {
        if (mLegend == null || !mLegend.isEnabled() || mLegend.isDrawInsideEnabled()) return 0f;
        List<List<LegendItem>> rows = legendRows();
        if (rows.isEmpty()) return 0f;
        return rows.size() * Utils.getLineHeight(mLegendPaint) + mLegend.getYOffset();
    }

    protected void drawLegend(Canvas c) {
        if (mLegend == null || !mLegend.isEnabled()) return;
        List<List<LegendItem>> rows = legendRows();
        if (rows.isEmpty()) return;
        float lineHeight = Utils.getLineHeight(mLegendPaint);
        Paint.FontMetrics fm = mLegendPaint.getFontMetrics();
        float top;
        switch (mLegend.getVerticalAlignment()) {
            case TOP:
                top = mLegend.getYOffset();
                break;
            case CENTER:
                top = (getHeight() - rows.size() * lineHeight) / 2f;
                break;
            default:
                top = getHeight() - mLegend.getYOffset() - rows.size() * lineHeight;
                break;
        }
        Paint formPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        for (List<LegendItem> row : rows) {
            float rowWidth = 0f;
            for (LegendItem item : row) rowWidth += itemWidth(item);
            rowWidth += mLegend.getXEntrySpace() * (row.size() - 1);
            float x;
            switch (mLegend.getHorizontalAlignment()) {
                case CENTER:
                    x = (getWidth() - rowWidth) / 2f;
                    break;
                case RIGHT:
                    x = getWidth() - mLegend.getXOffset() - rowWidth;
                    break;
                default:
                    x = mLegend.getXOffset();
                    break;
            }
            float baseline = top - fm.ascent;
            float midY = top + lineHeight / 2f;
            for (LegendItem item : row) {
                float size = mLegend.getFormSize();
                formPaint.setColor(item.color);
                switch (mLegend.getForm()) {
                    case NONE:
                    case EMPTY:
                        break;
                    case LINE:
                        formPaint.setStyle(Paint.Style.STROKE);
                        formPaint.setStrokeWidth(mLegend.getFormLineWidth());
                        c.drawLine(x, midY, x + size, midY, formPaint);
                        break;
                    case CIRCLE:
                        formPaint.setStyle(Paint.Style.FILL);
                        c.drawCircle(x + size / 2f, midY, size / 2f, formPaint);
                        break;
                    default:
                        formPaint.setStyle(Paint.Style.FILL);
                        c.drawRect(x, midY - size / 2f, x + size, midY + size / 2f, formPaint);
                        break;
                }
                if (mLegend.getForm() != Legend.LegendForm.NONE) {
                    x += size + mLegend.getFormToTextSpace();
                }
                c.drawText(item.label, x, baseline, mLegendPaint);
                x += mLegendPaint.measureText(item.label) + mLegend.getXEntrySpace();
            }
            top += lineHeight;
        }
    }

    // ---- touch ----

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (mGestureListener != null) mGestureListener.onChartGestureStart(event, mLastGesture);
                mLastGesture = ChartTouchListener.ChartGesture.NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                onTouchMove(event);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mGestureDetector.onTouchEvent(event);
                if (mGestureListener != null) mGestureListener.onChartGestureEnd(event, mLastGesture);
                return true;
            default:
                break;
        }
        mGestureDetector.onTouchEvent(event);
        return true;
    }

    /** A finger move; bar/line charts slide the highlight while dragging is on. */
    protected void onTouchMove(MotionEvent event) {
    }

    private class GestureHandler extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            mLastGesture = ChartTouchListener.ChartGesture.SINGLE_TAP;
            if (mGestureListener != null) mGestureListener.onChartSingleTapped(e);
            if (mHighLightPerTapEnabled) {
                Highlight h = getHighlightByTouchPoint(e.getX(), e.getY());
                if (h != null && valuesToHighlight() && h.equalTo(mIndicesToHighlight[0])) {
                    h = null;
                }
                highlightValue(h, true);
            }
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            mLastGesture = ChartTouchListener.ChartGesture.LONG_PRESS;
            if (mGestureListener != null) mGestureListener.onChartLongPressed(e);
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            mLastGesture = ChartTouchListener.ChartGesture.DOUBLE_TAP;
            if (mGestureListener != null) mGestureListener.onChartDoubleTapped(e);
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            mLastGesture = ChartTouchListener.ChartGesture.FLING;
            if (mGestureListener != null) mGestureListener.onChartFling(e1, e2, velocityX, velocityY);
            return true;
        }
    }
}
