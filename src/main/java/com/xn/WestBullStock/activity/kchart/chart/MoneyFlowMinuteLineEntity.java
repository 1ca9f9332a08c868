/*
 * Plain data holder for one money-flow point; the HSIndex getters return the close price and
 * income fields unchanged.
 */
package com.xn.WestBullStock.activity.kchart.chart;

import com.github.zaldavex.kchartlib.chart.entity.IMoneyFlowMinuteLine;

import java.util.Date;

/**
 * 资金流图数据对象
 */

public class MoneyFlowMinuteLineEntity implements IMoneyFlowMinuteLine {
    public Date time;
    public float closePrice;
    public float income;

    @Override
    public Date getDate() {
        return time;
    }

    @Override
    public float getHSIndexClosePrice() {
        return closePrice;
    }

    @Override
    public float getHSIndexInCome() {
        return income;
    }
}
