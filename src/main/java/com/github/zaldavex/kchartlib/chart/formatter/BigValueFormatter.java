/*
 * Turns a float into a short display string. It picks a magnitude band from the absolute value,
 * divides by that band's divisor to three decimals with half-up rounding, and appends a unit
 * string read from resources through the stored Context. NaN and infinities print as 0.00. Only
 * the band test uses abs, so negative values keep their sign.
 */
package com.github.zaldavex.kchartlib.chart.formatter;

import android.content.Context;

import com.github.zaldavex.kchartlib.R;
import com.github.zaldavex.kchartlib.chart.base.IValueFormatter;

import java.math.BigDecimal;

/**
 * 大数值格式化（万、亿、万亿）
 */
public class BigValueFormatter implements IValueFormatter {
    private Context mContext;
    public BigValueFormatter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * The bands are rebuilt from these public, non-final strings on every format call, so
     * reassigning one changes the bands for every instance.
     */
    public static String TEN_THOUSAND = "10000";
    public static String TEN_MILLION = "10000000";
    public static String ONE_HUNDRED_MILLION = "100000000";
    public static String TEN_THOUSAND_MILLION = "1000000000000";

    @Override
    public String format(float value) {
        if(Float.isNaN(value)||Float.isInfinite(value)){
            return "0.00";
        }
        StringBuffer stringBuffer = new StringBuffer();
        BigDecimal tenThousand = new BigDecimal(TEN_THOUSAND);
        BigDecimal tenMillion = new BigDecimal(TEN_MILLION);
        BigDecimal exactValue = new BigDecimal(value);
        BigDecimal hundredMillion = new BigDecimal(ONE_HUNDRED_MILLION);
        BigDecimal trillion = new BigDecimal(TEN_THOUSAND_MILLION);
        String amount;
        String unit;
        // Below 10000 the value is kept unscaled, e.g. 1234.5 becomes 1234.500. new
        // BigDecimal(float) takes the exact binary value, so 0.1f rounds from 0.1000000014... to
        // 0.100.
        if (exactValue.abs().compareTo(tenThousand) == -1) {
            amount = exactValue.setScale(3, BigDecimal.ROUND_HALF_UP).toString();
            unit = "";
        } else if ((exactValue.abs().compareTo(tenThousand) == 0 || exactValue.abs().compareTo(tenThousand) == 1) && exactValue.abs().compareTo(tenMillion) == -1) {
            amount = exactValue.divide(tenThousand, 3, BigDecimal.ROUND_HALF_UP).toString();
            unit = mContext.getResources().getString(R.string.unit_wan);
        } else if ((exactValue.abs().compareTo(tenMillion) == 0 || exactValue.abs().compareTo(tenMillion) == 1) && exactValue.abs().compareTo(trillion) == -1) {
            amount = exactValue.divide(hundredMillion, 3, BigDecimal.ROUND_HALF_UP).toString();
            unit = mContext.getResources().getString(R.string.unit_yi);
        } else {
            amount = exactValue.divide(trillion, 3, BigDecimal.ROUND_HALF_UP).toString();
            unit = mContext.getResources().getString(R.string.unit_wanyi);
        }
        stringBuffer.append(amount);
        stringBuffer.append(unit);
        String formatted = stringBuffer.toString();
        if (formatted.length() == 0) {
            return "0.00";
        } else {
            return formatted;
        }

    }
}
