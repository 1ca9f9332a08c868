/*
 * Maps integer codes to four day states with fixed text tags.
 */
package com.xn.WestBullStock.bean;

public enum DayTradeStatus {
    EMPTY(-1, "\u7a7a\u6570\u636e"),
    NON_TRADING_DAY(0, "\u2fae\u4ea4\u6613\u2f47"),
    TRADING_DAY(1, "\u4ea4\u6613\u2f47"),
    HALF_DAY_TRADING_DAY(2, "\u534a\u5929\u4ea4\u6613\u2f47");

    private int value;
    private String tag;

    private DayTradeStatus(int value, String tag) {
        this.value = value;
        this.tag = tag;
    }

    /**
     * Scans constants in declaration order and returns the first whose value matches; any
     * unmatched number, such as 7, falls back to EMPTY, as does -1.
     */
    public static DayTradeStatus getDayTradeStatusByValue(int value) {
        for (DayTradeStatus s : values()) {
            if (s.value == value) {
                return s;
            }
        }

        return EMPTY;
    }

}
