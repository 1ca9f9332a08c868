/*
 * Plain data holder for one time point of a minute chart that tracks three series, named hs, hc
 * and gq. Each series keeps a current price, an opening price and a previous close, the last held
 * as a String. The getters required by IMarketMinuteLine return these public fields directly, with
 * nothing computed or checked.
 */
package com.xn.WestBullStock.activity.kchart.chart;

import com.github.zaldavex.kchartlib.chart.entity.IMarketMinuteLine;

import java.util.Date;

/**
 * 分时图数据对象
 */

public class MarketMinuteLineEntity implements IMarketMinuteLine {
    public Date time;
    public float hsPrice;
    public float hcPrice;
    public float gqPrice;
    public float hsOpenPrice;
    public float hcOpenPrice;
    public float gqOpenPrice;
    public String hsPreClose;
    public String hcPreClose;
    public String gqPreClose;

    @Override
    public Date getDate() {
        return time;
    }

    @Override
    public float getHSIndexPrice() {
        return hsPrice;
    }

    @Override
    public float getHCIndexPrice() {
        return hcPrice;
    }

    @Override
    public float getGQIndexPrice() {
        return gqPrice;
    }

    @Override
    public float getHSIndexOpenPrice() {
        return hsOpenPrice;
    }

    @Override
    public float getHCIndexOpenPrice() {
        return hcOpenPrice;
    }

    @Override
    public float getGQIndexOpenPrice() {
        return gqOpenPrice;
    }

    @Override
    public String getHsPreClose() {
        return hsPreClose;
    }

    @Override
    public String getHcPreClose() {
        return hcPreClose;
    }

    @Override
    public String getGqPreClose() {
        return gqPreClose;
    }
}
