/*
 * Maps a one-letter status code to one of two constants, falling back to STOCK_NORMAL when nothing
 * matches.
 */
package com.xn.WestBullStock.bean;

import android.text.TextUtils;

public enum StockStatus {
    STOCK_NORMAL("N", "正常"),
    STOCK_STOPPING("S", "停牌");

    private String value;
    private String tag;

    StockStatus(String value, String tag) {
        this.value = value;
        this.tag = tag;
    }

    /**
     * Compares with the null-safe TextUtils.equals; e.g. "S" gives STOCK_STOPPING, while null or
     * "X" gives STOCK_NORMAL.
     */
    public static StockStatus getStockStatusByValue(String value) {
        for (StockStatus s : StockStatus.values()) {
            if (TextUtils.equals(s.value, value)) {
                return s;
            }
        }

        return STOCK_NORMAL;
    }

    public String getValue() {
        return value;
    }
}
