/*
 * Formats a float to two decimals with half-down rounding, printing 0.00 for NaN or infinity.
 */
package com.github.zaldavex.kchartlib.chart.formatter;

import com.github.zaldavex.kchartlib.chart.base.IValueFormatter;

import java.math.BigDecimal;

public class ValueFormatter implements IValueFormatter{
    @Override
    public String format(float value) {
        if(Float.isNaN(value)||Float.isInfinite(value)){
            return "0.00";
        }
        return num(value,2,BigDecimal.ROUND_HALF_DOWN);
    }
    /**
     * Going through String.valueOf rounds the float's shortest decimal text, so 1.005f ties and
     * rounds down to 1.00.
     */
    public String num(float d, int newScale, int scale_up_down){
        return new BigDecimal(String.valueOf(d)).setScale(newScale, scale_up_down).toString();
    }
}
