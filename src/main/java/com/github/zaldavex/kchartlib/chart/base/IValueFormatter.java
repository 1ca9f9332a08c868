package com.github.zaldavex.kchartlib.chart.base;

/**
 * 数值格式化接口
 */
public interface IValueFormatter {
    String format(float value);
}
