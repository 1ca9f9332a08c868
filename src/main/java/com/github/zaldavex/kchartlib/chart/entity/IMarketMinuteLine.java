/*
 * Minute snapshot of three indices, with current and open prices as floats, previous closes as
 * Strings, and a Date.
 */
package com.github.zaldavex.kchartlib.chart.entity;

import java.util.Date;

public interface IMarketMinuteLine {
    float getHSIndexPrice();
    float getHSIndexOpenPrice();
    float getHCIndexPrice();
    float getHCIndexOpenPrice();

    float getGQIndexPrice();
    float getGQIndexOpenPrice();
    Date getDate();

    String getGqPreClose();

    String getHcPreClose();

    String getHsPreClose();
}
