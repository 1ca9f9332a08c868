// Stand-in for MPAndroidChart's IBarDataSet (library not served here).
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

public interface IBarDataSet extends IBarLineScatterCandleBubbleDataSet<BarEntry> {

    boolean isStacked();
    int getBarShadowColor();
    float getBarBorderWidth();
    int getBarBorderColor();
    int getHighLightAlpha();
}
