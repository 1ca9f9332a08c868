// Stand-in for MPAndroidChart's AxisBase (library not served here): an axis's range, its label
// positions and their text, grid/axis line style and limit lines.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;

import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public abstract class AxisBase extends ComponentBase {

    protected IAxisValueFormatter mAxisValueFormatter;
    private int mGridColor = Color.GRAY;
    private float mGridLineWidth = 1f;
    private int mAxisLineColor = Color.GRAY;
    private float mAxisLineWidth = 1f;

    /** Label positions in axis values, from the last computeLabels. */
    public float[] mEntries = new float[]{};
    public float[] mCenteredEntries = new float[]{};
    public int mEntryCount;
    public int mDecimals;

    private int mLabelCount = 6;
    private int mAxisMinLabels = 2;
    private int mAxisMaxLabels = 25;
    protected float mGranularity = 1.0f;
    protected boolean mGranularityEnabled = false;
    protected boolean mForceLabels = false;
    protected boolean mDrawGridLines = true;
    protected boolean mDrawAxisLine = true;
    protected boolean mDrawLabels = true;
    protected boolean mCenterAxisLabels = false;
    private DashPathEffect mAxisLineDashPathEffect = null;
    private DashPathEffect mGridDashPathEffect = null;
    protected List<LimitLine> mLimitLines = new ArrayList<>();
    protected boolean mDrawLimitLineBehindData = false;
    protected float mSpaceMin = 0f;
    protected float mSpaceMax = 0f;
    protected boolean mCustomAxisMin = false;
    protected boolean mCustomAxisMax = false;
    public float mAxisMaximum = 0f;
    public float mAxisMinimum = 0f;
    public float mAxisRange = 0f;

    public AxisBase() {
        mTextSize = Utils.convertDpToPixel(10f);
        mXOffset = Utils.convertDpToPixel(5f);
        mYOffset = Utils.convertDpToPixel(5f);
    }

    public void setDrawGridLines(boolean enabled) { mDrawGridLines = enabled; }
    public boolean isDrawGridLinesEnabled() { return mDrawGridLines; }
    public void setDrawAxisLine(boolean enabled) { mDrawAxisLine = enabled; }
    public boolean isDrawAxisLineEnabled() { return mDrawAxisLine; }
    public void setCenterAxisLabels(boolean enabled) { mCenterAxisLabels = enabled; }
    public boolean isCenterAxisLabelsEnabled() { return mCenterAxisLabels && mEntryCount > 0; }
    public void setGridColor(int color) { mGridColor = color; }
    public int getGridColor() { return mGridColor; }
    public float getAxisLineWidth() { return mAxisLineWidth; }
    public void setGridLineWidth(float width) { mGridLineWidth = Utils.convertDpToPixel(width); }
    public float getGridLineWidth() { return mGridLineWidth; }
    public void setAxisLineColor(int color) { mAxisLineColor = color; }
    public int getAxisLineColor() { return mAxisLineColor; }
    public void setDrawLabels(boolean enabled) { mDrawLabels = enabled; }
    public boolean isDrawLabelsEnabled() { return mDrawLabels; }

    public void setLabelCount(int count) {
        mLabelCount = count;
        mForceLabels = false;
    }

    public void setLabelCount(int count, boolean force) {
        mLabelCount = count;
        mForceLabels = force;
    }

    public void setAxisMaxLabels(int labels) { mAxisMaxLabels = labels; }

    public void setGranularity(float granularity) {
        mGranularity = granularity;
        mGranularityEnabled = true;
    }

    public void addLimitLine(LimitLine l) {
        if (l != null) mLimitLines.add(l);
    }

    public void removeAllLimitLines() { mLimitLines.clear(); }
    public List<LimitLine> getLimitLines() { return mLimitLines; }
    public boolean isDrawLimitLinesBehindDataEnabled() { return mDrawLimitLineBehindData; }

    public void setValueFormatter(IAxisValueFormatter f) { mAxisValueFormatter = f; }

    public IAxisValueFormatter getValueFormatter() {
        if (mAxisValueFormatter == null || (mAxisValueFormatter instanceof DefaultValueFormatter
                && ((DefaultValueFormatter) mAxisValueFormatter).getDecimalDigits() != mDecimals)) {
            mAxisValueFormatter = new DefaultValueFormatter(mDecimals);
        }
        return mAxisValueFormatter;
    }

    public String getFormattedLabel(int index) {
        if (index < 0 || index >= mEntries.length) return "";
        String s = getValueFormatter().getFormattedValue(mEntries[index], this);
        return s == null ? "" : s;
    }


    public float getLongestLabelWidth(Paint p) {
        float w = 0f;
        for (int i = 0; i < mEntries.length; i++) {
            w = Math.max(w, p.measureText(getFormattedLabel(i)));
        }
        return w;
    }

    public void setGridDashedLine(DashPathEffect effect) { mGridDashPathEffect = effect; }


    public DashPathEffect getGridDashPathEffect() { return mGridDashPathEffect; }
    public void setAxisLineDashedLine(DashPathEffect effect) { mAxisLineDashPathEffect = effect; }


    public DashPathEffect getAxisLineDashPathEffect() { return mAxisLineDashPathEffect; }

    public float getAxisMaximum() { return mAxisMaximum; }
    public float getAxisMinimum() { return mAxisMinimum; }
    public boolean isAxisMaxCustom() { return mCustomAxisMax; }
    public boolean isAxisMinCustom() { return mCustomAxisMin; }

    public void setAxisMinimum(float min) {
        mCustomAxisMin = true;
        mAxisMinimum = min;
        mAxisRange = Math.abs(mAxisMaximum - min);
    }

    public void setAxisMaximum(float max) {
        mCustomAxisMax = true;
        mAxisMaximum = max;
        mAxisRange = Math.abs(max - mAxisMinimum);
    }

    public void setSpaceMin(float space) { mSpaceMin = space; }
    public void setSpaceMax(float space) { mSpaceMax = space; }

    /** Sets the axis range from the data range, unless a custom minimum/maximum was set. */
    public void calculate(float dataMin, float dataMax) {
        float min = mCustomAxisMin ? mAxisMinimum : (dataMin - mSpaceMin);
        float max = mCustomAxisMax ? mAxisMaximum : (dataMax + mSpaceMax);
        if (Math.abs(max - min) == 0f) {
            max = max + 1f;
            min = min - 1f;
        }
        mAxisMinimum = min;
        mAxisMaximum = max;
        mAxisRange = Math.abs(max - min);
    }

    /** Works out the label positions between the axis minimum and maximum. */
    public void computeLabels() {
        int count = Math.max(mAxisMinLabels, Math.min(mAxisMaxLabels, mLabelCount));
        double min = mAxisMinimum;
        double max = mAxisMaximum;
        double range = Math.abs(max - min);
        if (count <= 0 || range == 0 || Double.isInfinite(range) || Double.isNaN(range)) {
            mEntries = new float[]{};
            mCenteredEntries = new float[]{};
            mEntryCount = 0;
            return;
        }
        double interval;
        if (mForceLabels) {
            interval = range / Math.max(1, count - 1);
            mEntryCount = count;
            mEntries = new float[count];
            for (int i = 0; i < count; i++) {
                mEntries[i] = (float) (min + i * interval);
            }
        } else {
            interval = niceStep(range / count);
            if (mGranularityEnabled && interval < mGranularity) interval = mGranularity;
            double first = Math.ceil(min / interval) * interval;
            double last = Math.floor(max / interval) * interval;
            int n = last < first ? 0 : (int) Math.round((last - first) / interval) + 1;
            n = Math.min(n, 1000);
            mEntryCount = n;
            mEntries = new float[n];
            for (int i = 0; i < n; i++) {
                double v = first + i * interval;
                mEntries[i] = (float) (v == 0.0 ? 0.0 : v);
            }
        }
        mDecimals = interval < 1 ? (int) Math.ceil(-Math.log10(interval)) : 0;
        mCenteredEntries = new float[mEntryCount];
        for (int i = 0; i < mEntryCount; i++) {
            mCenteredEntries[i] = (float) (mEntries[i] + interval / 2);
        }
    }

    /** Rounds a raw step up to 1, 2, 2.5 or 5 times a power of ten. */
    private static double niceStep(double raw) {
        if (raw <= 0 || Double.isNaN(raw) || Double.isInfinite(raw)) return 1;
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double f = raw / magnitude;
        double nice = f <= 1 ? 1 : f <= 2 ? 2 : f <= 2.5 ? 2.5 : f <= 5 ? 5 : 10;
        return nice * magnitude;
    }
}
