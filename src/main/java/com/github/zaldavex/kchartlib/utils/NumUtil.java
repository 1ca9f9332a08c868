/*
 * Compares decimal strings and rounds doubles through BigDecimal.
 */
package com.github.zaldavex.kchartlib.utils;

import android.text.TextUtils;

import java.math.BigDecimal;

public class NumUtil {
    /**
     * 比较
     * 返回 1（first 大于 second），0（相等或任一为空），-1（first 小于 second）
     * @param first
     * @param second
     * @return
     */
    public static int compareTo(String first,String second){
        int result = 0;
        if(TextUtils.isEmpty(first)||TextUtils.isEmpty(second)){
            return 0;
        }
        // BigDecimal.compareTo ignores scale, so "1.0" and "1.00" give 0, and a non-numeric string
        // throws NumberFormatException.
        result=(new BigDecimal(first)).compareTo(new BigDecimal(second));
        return result;
    }

    /**
     * new BigDecimal(double) keeps the exact binary value, so 2.675 is really 2.67499... and
     * rounds half-up to 2.67.
     */
    public static String numFormat(double d, int newScale, int scale_up_down){
        return new BigDecimal(d).setScale(newScale, scale_up_down).toString();
    }
}
