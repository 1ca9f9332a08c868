package com.github.zaldavex.kchartlib.chart.entity;

import java.util.Date;

/**
 * 分时图实体
 */
public interface IMinuteLine {
    /**
     * 当前时间价格
     */
    float getPrice();

    /**
     * 均价
     */
    float getAvgPrice();

    /**
     * 成交量
     */
    float getVolume();

    /**
     * 成交额
     */
    float getTurnover();

    /**
     * 时间
     */
    Date getDate();
}
