package com.github.zaldavex.kchartlib.chart.base;

import java.util.Date;

/**
 * 时间格式化接口
 */
public interface IDateTimeFormatter {
    String format(Date date);
}
