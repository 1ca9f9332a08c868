package com.github.zaldavex.kchartlib.chart.formatter;

import com.github.zaldavex.kchartlib.chart.base.IDateTimeFormatter;
import com.github.zaldavex.kchartlib.utils.DateUtil;

import java.util.Date;

/**
 * 日期格式化 (yyyy/MM/dd), 用于日K及以上周期
 */
public class DateFormatter implements IDateTimeFormatter {
    @Override
    public String format(Date date) {
        if (date != null) {
            return DateUtil.DateFormat.format(date);
        } else {
            return "";
        }
    }
}
