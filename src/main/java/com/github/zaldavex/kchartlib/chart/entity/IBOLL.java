package com.github.zaldavex.kchartlib.chart.entity;

/**
 * 布林线指标接口
 */
public interface IBOLL {
    /**
     * 上轨线
     */
    float getUp();

    /**
     * 中轨线
     */
    float getMb();

    /**
     * 下轨线
     */
    float getDn();
}
