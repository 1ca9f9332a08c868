// Stand-in for MPAndroidChart's DataSet (library not served here): holds the entries and their
// min/max, and finds the entry nearest an x value.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> extends BaseDataSet<T> {

    protected List<T> mValues;
    protected float mYMax = -Float.MAX_VALUE;
    protected float mYMin = Float.MAX_VALUE;
    protected float mXMax = -Float.MAX_VALUE;
    protected float mXMin = Float.MAX_VALUE;

    public DataSet(List<T> values, String label) {
        super(label);
        this.mValues = values == null ? new ArrayList<>() : values;
        calcMinMax();
    }

    @Override
    public void calcMinMax() {
        mYMax = -Float.MAX_VALUE;
        mYMin = Float.MAX_VALUE;
        mXMax = -Float.MAX_VALUE;
        mXMin = Float.MAX_VALUE;
        if (mValues == null) return;
        for (T e : mValues) {
            calcMinMax(e);
        }
    }

    protected void calcMinMax(T e) {
        if (e == null) return;
        if (e.getX() < mXMin) mXMin = e.getX();
        if (e.getX() > mXMax) mXMax = e.getX();
        if (e.getY() < mYMin) mYMin = e.getY();
        if (e.getY() > mYMax) mYMax = e.getY();
    }

    @Override
    public int getEntryCount() { return mValues.size(); }

    public List<T> getValues() { return mValues; }


    public void setValues(List<T> values) {
        mValues = values == null ? new ArrayList<>() : values;
        notifyDataSetChanged();
    }

    public void setEntries(List<T> entries) {
        setValues(entries);
    }

    @Override
    public float getYMin() { return mYMin; }

    @Override
    public float getYMax() { return mYMax; }

    @Override
    public float getXMin() { return mXMin; }

    @Override
    public float getXMax() { return mXMax; }





    @Override
    public T getEntryForIndex(int index) {
        return mValues.get(index);
    }

    @Override
    public int getEntryIndex(T e) {
        return mValues.indexOf(e);
    }

    /** Index of the entry whose x is nearest xValue; among equal x, the one nearest closestToY. */
    @Override
    public int getEntryIndex(float xValue, float closestToY) {
        if (mValues.isEmpty()) return -1;
        int best = -1;
        float bestDx = Float.MAX_VALUE;
        for (int i = 0; i < mValues.size(); i++) {
            float dx = Math.abs(mValues.get(i).getX() - xValue);
            if (dx < bestDx) {
                bestDx = dx;
                best = i;
            } else if (dx == bestDx && !Float.isNaN(closestToY) && best >= 0
                    && Math.abs(mValues.get(i).getY() - closestToY) < Math.abs(mValues.get(best).getY() - closestToY)) {
                best = i;
            }
        }
        return best;
    }

    @Override
    public T getEntryForXValue(float xValue, float closestToY) {
        int index = getEntryIndex(xValue, closestToY);
        return index < 0 ? null : mValues.get(index);
    }

    public T getEntryForXValue(float xValue) {
        return getEntryForXValue(xValue, Float.NaN);
    }


    @Override
    public String toString() {
        return "DataSet, label: " + getLabel() + ", entries: " + mValues.size();
    }
}
