/*
 * Plain data holder for one minute-chart point: price, average price, volume, turnover and time,
 * returned unchanged by the IMinuteLine getters.
 */
package com.xn.WestBullStock.activity.kchart.chart;

import com.github.zaldavex.kchartlib.chart.entity.IMinuteLine;

import java.util.Date;

public class MinuteLineEntity implements IMinuteLine {
    public float avg;
    public float volume;
    public float price;
    public Date time;
    public float yesterdayClosePrice;
    public float turnover;

    @Override
    public float getAvgPrice() {
        return avg;
    }

    @Override
    public float getVolume() {
        return volume;
    }

    @Override
    public float getPrice() {
        return price;
    }

    @Override
    public Date getDate() {
        return time;
    }

    /**
     * Not one of the interface overrides, so reading it needs the concrete MinuteLineEntity type.
     */
    public float getYesterdayClosePrice() {
        return yesterdayClosePrice;
    }

    @Override
    public float getTurnover() {
        return turnover;
    }
}
