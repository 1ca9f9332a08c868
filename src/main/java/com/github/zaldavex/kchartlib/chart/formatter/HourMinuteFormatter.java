/*
 * Formats a chart date with DateUtil.hourMinuteFormat (MM/dd HH:mm), returning an empty string for
 * a null date.
 */
package com.github.zaldavex.kchartlib.chart.formatter;

import com.github.zaldavex.kchartlib.chart.base.IDateTimeFormatter;
import com.github.zaldavex.kchartlib.utils.DateUtil;

import java.util.Date;

public class HourMinuteFormatter implements IDateTimeFormatter {

    @Override
    public String format(Date date) {
        if(date!=null){
            return DateUtil.hourMinuteFormat.format(date);
        }else{
            return "";
        }
    }
}
