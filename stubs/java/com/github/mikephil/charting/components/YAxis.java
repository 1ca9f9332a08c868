// Stand-in for MPAndroidChart's YAxis (library not served here): a value axis on the left or right,
// with a zero line and top/bottom space around the data.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.utils.Utils;

public class YAxis extends AxisBase {

    public enum YAxisLabelPosition {
        OUTSIDE_CHART, INSIDE_CHART
    }

    public enum AxisDependency {
        LEFT, RIGHT
    }

    private boolean mDrawTopYLabelEntry = true;
    protected boolean mDrawZeroLine = false;
    protected int mZeroLineColor = Color.GRAY;
    protected float mZeroLineWidth = 1f;
    protected float mSpacePercentTop = 10f;
    protected float mSpacePercentBottom = 10f;
    private YAxisLabelPosition mPosition = YAxisLabelPosition.OUTSIDE_CHART;
    private final AxisDependency mAxisDependency;

    public YAxis() {
        this(AxisDependency.LEFT);
    }

    public YAxis(AxisDependency position) {
        super();
        mAxisDependency = position;
        mYOffset = 0f;
    }

    public AxisDependency getAxisDependency() { return mAxisDependency; }
    public YAxisLabelPosition getLabelPosition() { return mPosition; }
    public void setPosition(YAxisLabelPosition pos) { mPosition = pos; }
    public boolean isDrawTopYLabelEntryEnabled() { return mDrawTopYLabelEntry; }
    public boolean isDrawZeroLineEnabled() { return mDrawZeroLine; }
    public void setDrawZeroLine(boolean enabled) { mDrawZeroLine = enabled; }
    public int getZeroLineColor() { return mZeroLineColor; }
    public void setZeroLineColor(int color) { mZeroLineColor = color; }
    public float getZeroLineWidth() { return mZeroLineWidth; }
    public void setZeroLineWidth(float width) { mZeroLineWidth = Utils.convertDpToPixel(width); }

    /** Adds the top/bottom space (percent of the data range) to the sides not set by hand. */
    @Override
    public void calculate(float dataMin, float dataMax) {
        float min = dataMin;
        float max = dataMax;
        float range = Math.abs(max - min);
        if (range == 0f) {
            max = max + 1f;
            min = min - 1f;
            range = 2f;
        }
        mAxisMinimum = mCustomAxisMin ? mAxisMinimum : min - range / 100f * mSpacePercentBottom;
        mAxisMaximum = mCustomAxisMax ? mAxisMaximum : max + range / 100f * mSpacePercentTop;
        if (mAxisMaximum == mAxisMinimum) {
            mAxisMaximum += 1f;
            mAxisMinimum -= 1f;
        }
        mAxisRange = Math.abs(mAxisMaximum - mAxisMinimum);
    }
}
