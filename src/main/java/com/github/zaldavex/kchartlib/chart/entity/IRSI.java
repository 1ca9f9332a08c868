package com.github.zaldavex.kchartlib.chart.entity;

/**
 * RSI指标接口
 */
public interface IRSI {
    float getRsi1();

    float getRsi2();

    float getRsi3();
}
