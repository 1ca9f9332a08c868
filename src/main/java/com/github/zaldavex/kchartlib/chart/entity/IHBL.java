/*
 * Read access to the DCP value written by the HBL pass.
 */
package com.github.zaldavex.kchartlib.chart.entity;

public interface IHBL {
    float getDCPValue();
}
