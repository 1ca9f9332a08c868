/*
 * Read access to WR values; DataHelper's WR pass stores WR1 as a 0-100 reading.
 */
package com.github.zaldavex.kchartlib.chart.entity;

public interface IWR {
    float getWR1();

    float getWR2();
}
