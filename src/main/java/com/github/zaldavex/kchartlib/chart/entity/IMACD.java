package com.github.zaldavex.kchartlib.chart.entity;

/**
 * MACD指标接口
 */
public interface IMACD {
    float getDea();

    float getDif();

    float getMacd();
}
