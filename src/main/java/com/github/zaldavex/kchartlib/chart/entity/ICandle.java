/*
 * Read-only view of one bar: open, high, low and close prices plus getters for the moving
 * averages, bands, EMAs and QKX, CPX and MEL values DataHelper computes.
 */
package com.github.zaldavex.kchartlib.chart.entity;

/**
 * K线图单元数据
 */
public interface ICandle {
    float getOpenPrice();

    float getHighPrice();

    float getLowPrice();

    float getClosePrice();

    float getMA5Price();

    float getMA10Price();

    float getMA20Price();

    float getUp();

    float getMb();

    float getDn();

    float getEmaSmall();

    float getEmaMiddle();

    float getEmaBig();

    float getQKXValue();

    float getCPXValue();

    float getMELValue();
}
