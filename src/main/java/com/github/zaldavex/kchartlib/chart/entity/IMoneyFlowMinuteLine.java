package com.github.zaldavex.kchartlib.chart.entity;

import java.util.Date;

/**
 * 分时图实体
 */
public interface IMoneyFlowMinuteLine {
    /**
     * 当前时间沪市指数价格
     */
    float getHSIndexClosePrice();

    /**
     * 资金流入
     */
    float getHSIndexInCome();

    /**
     * 时间
     */
    Date getDate();
}
