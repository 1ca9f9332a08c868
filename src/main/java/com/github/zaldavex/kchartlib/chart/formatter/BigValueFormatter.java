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

    public static String TEN_THOUSAND = "10000";
    public static String TEN_MILLION = "10000000";
    public static String ONE_HUNDRED_MILLION = "100000000";
    public static String TEN_THOUSAND_MILLION = "1000000000000";

    @Override
    public String format(float value) {
        // BigDecimal cannot hold NaN or infinity, so those return "0.00" instead of throwing.
        if(Float.isNaN(value)||Float.isInfinite(value)){
            return "0.00";
        }
        StringBuffer stringBuffer = new StringBuffer();
        BigDecimal bigDecimal1 = new BigDecimal(TEN_THOUSAND);
        BigDecimal bigDecimal0 = new BigDecimal(TEN_MILLION);
        // Built from the float's exact binary value, so rounding works on that value, not on its
        // printed digits.
        BigDecimal value1 = new BigDecimal(value);
        BigDecimal bigDecimal10 = new BigDecimal(ONE_HUNDRED_MILLION);
        BigDecimal bigDecimal20 = new BigDecimal(TEN_THOUSAND_MILLION);
        String s;
        String s1;
        // Below 10,000 in magnitude the value keeps three decimals and no unit, e.g. -1234.5 gives
        // "-1234.500".
        if (value1.abs().compareTo(bigDecimal1) == -1) {
            s = value1.setScale(3, BigDecimal.ROUND_HALF_UP).toString();
            s1 = "";
        } else if ((value1.abs().compareTo(bigDecimal1) == 0 || value1.abs().compareTo(bigDecimal1) == 1) && value1.abs().compareTo(bigDecimal0) == -1) {
            // 12,345 / 10,000 = 1.2345, which rounds half up to "1.235" with the unit_wan suffix.
            s = value1.divide(bigDecimal1, 3, BigDecimal.ROUND_HALF_UP).toString();
            s1 = mContext.getResources().getString(R.string.unit_wan);
        } else if ((value1.abs().compareTo(bigDecimal0) == 0 || value1.abs().compareTo(bigDecimal0) == 1) && value1.abs().compareTo(bigDecimal20) == -1) {
            // From 10,000,000 up to below 1,000,000,000,000 the divisor is 100,000,000: 25,000,000
            // gives "0.250" with unit_yi.
            s = value1.divide(bigDecimal10, 3, BigDecimal.ROUND_HALF_UP).toString();
            s1 = mContext.getResources().getString(R.string.unit_yi);
        } else {
            s = value1.divide(bigDecimal20, 3, BigDecimal.ROUND_HALF_UP).toString();
            s1 = mContext.getResources().getString(R.string.unit_wanyi);
        }
        stringBuffer.append(s);
        stringBuffer.append(s1);
        String stringBuffer2 = stringBuffer.toString();
        if (stringBuffer2.length() == 0) {
            return "0.00";
        } else {
            return stringBuffer2;
        }

    }
}
