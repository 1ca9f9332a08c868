package com.github.zaldavex.kchartlib.chart.entity;

/**
 * KDJ指标接口
 */
public interface IKDJ {
    float getK();

    float getD();

    float getJ();
}
