// Stand-in for MPAndroidChart's BarEntry (library not served here): a bar, plain or stacked.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.highlight.Range;

public class BarEntry extends Entry {

    private float[] mYVals;
    private Range[] mRanges;
    private float mNegativeSum;
    private float mPositiveSum;

    public BarEntry(float x, float y) {
        super(x, y);
    }

    public BarEntry(float x, float y, Object data) {
        super(x, y, data);
    }

    public BarEntry(float x, float y, Drawable icon) {
        super(x, y, icon);
    }

    public BarEntry(float x, float y, Drawable icon, Object data) {
        super(x, y, icon, data);
    }

    public BarEntry(float x, float[] vals) {
        super(x, sum(vals));
        setVals(vals);
    }

    public BarEntry(float x, float[] vals, Object data) {
        super(x, sum(vals), data);
        setVals(vals);
    }

    private static float sum(float[] vals) {
        float s = 0f;
        if (vals != null) for (float v : vals) s += v;
        return s;
    }

    private void setVals(float[] vals) {
        mYVals = vals;
        mPositiveSum = 0f;
        mNegativeSum = 0f;
        if (vals == null) {
            mRanges = null;
            return;
        }
        for (float v : vals) {
            if (v <= 0f) mNegativeSum += Math.abs(v);
            else mPositiveSum += v;
        }
        // Segments stack away from zero: positives upwards, negatives downwards.
        mRanges = new Range[vals.length];
        float neg = 0f, pos = 0f;
        for (int i = 0; i < vals.length; i++) {
            float v = vals[i];
            if (v < 0) {
                mRanges[i] = new Range(neg, neg + v);
                neg += v;
            } else {
                mRanges[i] = new Range(pos, pos + v);
                pos += v;
            }
        }
    }

    @Override
    public BarEntry copy() {
        BarEntry c = new BarEntry(getX(), getY(), getData());
        c.setVals(mYVals);
        return c;
    }

    public float[] getYVals() { return mYVals; }

    public void setVals(float[] vals, boolean updateY) {
        setY(sum(vals));
        setVals(vals);
    }

    public boolean isStacked() { return mYVals != null; }

    public Range[] getRanges() { return mRanges; }

    public float getNegativeSum() { return mNegativeSum; }

    public float getPositiveSum() { return mPositiveSum; }
}
