package com.github.zaldavex.kchartlib.chart.entity;

/**
 * K线实体
 */
public interface IKLine extends ICandle,IBOLL, IMACD, IKDJ, IRSI, IVolume, IWR, IWAVE, IHBL,IRPT {
    /**
     * 均价
     */
    float getAvgPrice();

    /**
     * 时间
     */
    String getDatetime();
}
