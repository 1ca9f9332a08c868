// Stand-in for MPAndroidChart's ILineDataSet (library not served here).
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IFillFormatter;

public interface ILineDataSet extends IBarLineScatterCandleBubbleDataSet<Entry> {

    float getLineWidth();
    boolean isDrawFilledEnabled();
    int getFillColor();
    Drawable getFillDrawable();
    int getFillAlpha();
    IFillFormatter getFillFormatter();

    boolean isDrawCirclesEnabled();
    float getCircleRadius();
    float getCircleHoleRadius();
    int getCircleColor(int index);
    boolean isDrawCircleHoleEnabled();
    int getCircleHoleColor();
    DashPathEffect getDashPathEffect();

    boolean isVerticalHighlightIndicatorEnabled();
    boolean isHorizontalHighlightIndicatorEnabled();
    float getHighlightLineWidth();
    DashPathEffect getDashPathEffectHighlight();
}
