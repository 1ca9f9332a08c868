// Stand-in for MPAndroidChart's ChartInterface (library not served here).
package com.github.mikephil.charting.interfaces.dataprovider;


import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.formatter.IValueFormatter;

public interface ChartInterface {
    IValueFormatter getDefaultValueFormatter();
    ChartData getData();
}
