// Stand-in for MPAndroidChart's IDataSet (library not served here): what a chart reads from a set
// of entries.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;

import java.util.List;

public interface IDataSet<T extends Entry> {

    float getYMin();
    float getYMax();
    float getXMin();
    float getXMax();
    int getEntryCount();
    void calcMinMax();
    T getEntryForIndex(int index);
    T getEntryForXValue(float xValue, float closestToY);
    int getEntryIndex(T e);
    int getEntryIndex(float xValue, float closestToY);
    void notifyDataSetChanged();

    String getLabel();
    boolean isHighlightEnabled();
    void setHighlightEnabled(boolean enabled);
    YAxis.AxisDependency getAxisDependency();
    void setAxisDependency(YAxis.AxisDependency dependency);

    List<Integer> getColors();
    int getColor();
    int getColor(int index);

    void setValueFormatter(IValueFormatter f);
    IValueFormatter getValueFormatter();
    boolean needsFormatter();
    void setValueTextColor(int color);
    void setValueTextColors(List<Integer> colors);
    int getValueTextColor();
    int getValueTextColor(int index);
    void setValueTextSize(float size);
    float getValueTextSize();
    void setDrawValues(boolean enabled);
    boolean isDrawValuesEnabled();
    void setDrawIcons(boolean enabled);
    boolean isVisible();

}
