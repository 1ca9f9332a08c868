/*
 * Read access to the quick and slow RPT line values.
 */
package com.github.zaldavex.kchartlib.chart.entity;

public interface IRPT {
    float getQuickValue();
    float getSlowValue();
}
