package com.github.zaldavex.kchartlib.chart.entity;

/**
 * 成交量实体
 */
public interface IVolume {
    /**
     * 开盘价
     */
    float getOpenPrice();

    /**
     * 收盘价
     */
    float getClosePrice();

    /**
     * 成交量
     */
    float getVolume();

    /**
     * 成交额
     */
    float getTurnOver();

    /**
     * DataHelper fills these only from the fifth and tenth entries on.
     */
    float getMA5Volume();

    float getMA10Volume();
}
