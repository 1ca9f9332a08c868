// Stand-in for MPAndroidChart's DefaultValueFormatter (library not served here): a fixed number of
// decimals, with grouping.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

public class DefaultValueFormatter implements IValueFormatter, IAxisValueFormatter {

    private final DecimalFormat mFormat;
    private final int mDecimalDigits;

    public DefaultValueFormatter(int digits) {
        mDecimalDigits = Math.max(0, digits);
        StringBuilder pattern = new StringBuilder("###,###,###,##0");
        if (mDecimalDigits > 0) {
            pattern.append('.');
            for (int i = 0; i < mDecimalDigits; i++) pattern.append('0');
        }
        mFormat = new DecimalFormat(pattern.toString());
    }

    public int getDecimalDigits() {
        return mDecimalDigits;
    }

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        return mFormat.format(value);
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return mFormat.format(value);
    }
}
