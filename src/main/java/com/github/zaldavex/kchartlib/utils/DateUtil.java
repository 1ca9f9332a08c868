/*
 * Converts between epoch milliseconds, Date objects and date strings, and builds timestamps
 * anchored to a given day, such as the midday break check. The string converters parse with one
 * static pattern and reformat with another, returning an empty string when parsing fails. The
 * timestamp helpers start from Calendar.getInstance in the default time zone and overwrite the
 * hour, minute, second and millisecond. Every formatter and Calendar field is a single static
 * object reused by all callers.
 */
package com.github.zaldavex.kchartlib.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期时间转换工具类
 */
public class DateUtil {
    //时间格式
    public static SimpleDateFormat longTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    /**
     * Each pattern uses the default locale and time zone. Parsing is lenient by default, so an
     * out-of-range field such as month 13 rolls into the next year instead of failing.
     */
    public static SimpleDateFormat shortTimeFormat = new SimpleDateFormat("HH:mm");
    public static SimpleDateFormat DateFormat = new SimpleDateFormat("yyyy/MM/dd");
    public static SimpleDateFormat MonthDayFormat = new SimpleDateFormat("MM/dd");
    public static SimpleDateFormat DateFormatTwo = new SimpleDateFormat("yyyy/MM/dd HH:mm");
    public static SimpleDateFormat hourMinuteFormat = new SimpleDateFormat("MM/dd HH:mm");
    public static SimpleDateFormat format1 = new SimpleDateFormat("yyyyMMdd");
    public static SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd");
    public static SimpleDateFormat format3 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public static SimpleDateFormat format4 = new SimpleDateFormat("yyyy");
    public static SimpleDateFormat format5 = new SimpleDateFormat("MM");
    public static SimpleDateFormat format6 = new SimpleDateFormat("dd");
    public static SimpleDateFormat format7 = new SimpleDateFormat("dd-MM-yyyy");
    public static SimpleDateFormat format8 = new SimpleDateFormat("MM-dd-yyyy");
    public static SimpleDateFormat format9 = new SimpleDateFormat("MM-dd HH:mm");
    public static SimpleDateFormat format10 = new SimpleDateFormat("MM月dd日");
    public static SimpleDateFormat format11 = new SimpleDateFormat("MM-dd HH:mm:ss");
    /**
     * fir_c and sec_c are scratch calendars for formatToSameDay, so between calls they hold the
     * last call's inputs.
     */
    public static Calendar fir_c = Calendar.getInstance();
    public static Calendar sec_c = Calendar.getInstance();
    public static Calendar withToday = Calendar.getInstance();
    // 获取若干年前的今天
    public static Calendar getDateByPreYears(int year) {
        // Calendar.add keeps smaller fields valid, so stepping back from a leap day lands on the
        // 28th of that month.
        Calendar currCal = Calendar.getInstance();
        currCal.add(Calendar.YEAR, -year);
        return currCal;
    }



    /**
     * 计算两个日期之间相差的天数
     *
     * @param tim0 较小的时间
     * @param tim1 较大的时间
     * @return 相差天数
     */
    public static int getDistanceOfTwoDate(long tim0, long tim1) {
        // Integer division truncates toward zero: a gap of 36 hours gives 1, and passing the
        // larger time first gives a negative count.
        return (int) ((tim1 - tim0) / (1000 * 60 * 60 * 24));
    }

    /**
     * 获取当天零点的时间戳
     *
     * @return
     */
    public static String getCurrentDay() {
        Calendar c = Calendar.getInstance();
        // The result is returned as a decimal string so that isCurDay can compare it as text with
        // the millis of a parsed date.
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis() + "";
    }

    /**
     * 获取当天指定时分的时间戳
     *
     * @return
     */
    public static Long getCurrentDayTime(int h,int m) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_YEAR, 0);
        // Calendar is lenient, so an h of 24 or more rolls into the next day rather than failing.
        c.set(Calendar.HOUR_OF_DAY, h);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MINUTE, m);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /**
     * 获取当天 9:30 的时间戳
     *
     * @return
     */
    public static Long getCurrentDay930Time() {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_YEAR, 0);
        c.set(Calendar.HOUR_OF_DAY, 9);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MINUTE,30);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /**
     * Keeps the calendar day of date in the default time zone and replaces its time with
     * h:m:00.000.
     */
    public static Long getDataDayHourMinuteTime(Date date,int h,int m) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, h);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MINUTE, m);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }


    /**
     * 将 withDay 的时间移到 time 所在的日期
     *
     * @param time 毫秒级时间戳
     * @return
     */
    public static Long formatToSameDay(long time, long withDay) {
        // Year, month and day come from time, while hour, minute, second and millisecond stay from
        // withDay. So withDay at 09:30 on any day becomes 09:30 on time's day.
        fir_c.setTimeInMillis(time);
        sec_c.setTimeInMillis(withDay);
        sec_c.set(sec_c.YEAR, fir_c.get(fir_c.YEAR));
        sec_c.set(sec_c.MONTH, fir_c.get(fir_c.MONTH));
        sec_c.set(sec_c.DAY_OF_MONTH, fir_c.get(fir_c.DATE));
        return sec_c.getTimeInMillis();
    }


    /**
     * 获取当前时间的毫秒时间戳
     *
     * @return
     */
    public static Long getCurrentTime() {
        return Calendar.getInstance().getTimeInMillis();
    }

    /**
     * 将一个 long 型整数转换为指定格式的时间串
     *
     * @param millSec 时间戳
     * @param simpleDateFormat 时间格式化
     * @return 指定格式的时间串
     */
    public static String milliseconds2String(long millSec, SimpleDateFormat simpleDateFormat) {
        // The result uses the formatter's own time zone, which is the device default for the
        // formats in this class.
        return simpleDateFormat.format(new Date(millSec));
    }

    /**
     * 将yyyy-MM-dd HH:mm:ss 转化为yyyy/MM/dd
     *
     * @param dateString
     * @return yyyy/MM/dd
     */
    public static String getYyyyMMdd(String dateString) {
        try {
            // DateFormat.parse(String) stops at the end of the pattern and ignores trailing text.
            // The input therefore only needs to begin with the expected layout, and only a
            // mismatch there yields the empty string.
            return DateFormat.format(format3.parse(dateString));
        } catch (ParseException e) {
            return "";
        }
    }

    /**
     * 将yyyy-MM-dd HH:mm:ss 转化为yyyy/MM/dd HH:mm
     *
     * @param dateString
     * @return yyyy/MM/dd HH:mm
     */
    public static String getDateFormatTwo(String dateString) {
        try {
            return DateFormatTwo.format(format3.parse(dateString));
        } catch (ParseException e) {
            return "";
        }
    }

    /**
     * 将yyyyMMdd 转化为yyyy-MM-dd
     *
     * @param dateString
     * @return yyyy-MM-dd
     */
    public static String strToDate(String dateString) {
        try {
            return format2.format(format1.parse(dateString));
        } catch (ParseException e) {
            return "";
        }
    }

    /**
     * 将yyyy-MM-dd HH:mm:ss 转化为月日
     *
     * @param dateString
     * @return MM/dd
     */
    public static String monthDayToDate(String dateString) {
        try {
            return MonthDayFormat.format(format3.parse(dateString));
        } catch (ParseException e) {
            return "";
        }
    }

    /**
     * Reads yyyy-MM-dd, so a full yyyy-MM-dd HH:mm:ss string also works because the time part is
     * ignored. It writes yyyy/MM/dd.
     */
    public static String monthDayToDate2(String dateString) {
        try {
            return DateFormat.format(format2.parse(dateString));
        } catch (ParseException e) {
            return "";
        }
    }

    /**
     * 将yyyy-MM-dd HH:mm:ss 转化为小时时间
     *
     * @param dateString
     * @return HH:mm
     */
    public static String shortToDate(String dateString) {
        try {
            return shortTimeFormat.format(format3.parse(dateString));
        } catch (ParseException e) {
            return "";
        }
    }


    /**
     * 将yyyy-MM-dd HH:mm:ss 转化为yyyy-MM-dd HH:mm
     *
     * @param dateString
     * @return yyyy-MM-dd HH:mm
     */
    public static String getLongTimeFormat(String dateString) {
        try {
            return longTimeFormat.format(format3.parse(dateString));
        } catch (ParseException e) {
            return "";
        }
    }

    /**
     * format7 writes the day first, so day 05 of month 03 prints as 05-03 followed by the year.
     */
    public static String getddMMyyyy(String dateString) {
        try {
            return format7.format(format3.parse(dateString));
        } catch (ParseException e) {
            return "";
        }
    }

    public static String getddMMyyyy2(String dateString) {
        try {
            return format7.format(format2.parse(dateString));
        } catch (ParseException e) {
            return "";
        }
    }

    /**
     * The variants without a 2 read yyyy-MM-dd HH:mm:ss and fail to empty on a date-only string,
     * while the 2 variants read yyyy-MM-dd.
     */
    public static String getYear(String dateString) {
        try {
            return format4.format(format3.parse(dateString));
        } catch (ParseException e) {
            return "";
        }
    }

    public static String getYear2(String dateString) {
        try {
            return format4.format(format2.parse(dateString));
        } catch (ParseException e) {
            return "";
        }
    }

    public static String getMonth2(String dateString) {
        try {
            return format5.format(format2.parse(dateString));
        } catch (ParseException e) {
            return "";
        }
    }

    public static String getMonth(String dateString) {
        try {
            return format5.format(format3.parse(dateString));
        } catch (ParseException e) {
            return "";
        }
    }

    public static String getDay2(String dateString) {
        try {
            return format6.format(format2.parse(dateString));
        } catch (ParseException e) {
            return "";
        }
    }

    public static String getDay(String dateString) {
        try {
            return format6.format(format3.parse(dateString));
        } catch (ParseException e) {
            return "";
        }
    }

    /**
     * 获取当前系统日期
     * @return
     */
    public static String getCurrentTimeStr(){
        Long time=getCurrentTime();
        return milliseconds2String(time,format7);
    }

    /**
     * 将dd-MM-yyyy 转化为MM-dd-yyyy
     * @return
     */
    public static String getCurrentTimeStrChange(String sobj){
        try {
            // Only dd-MM-yyyy strings parse, and the output swaps the day and month.
            return format8.format(format7.parse(sobj));
        } catch (ParseException e) {
            return "";
        }
    }

    /**
     * 将yyyy-MM-dd HH:mm:ss 转化为月日 小时分钟
     *
     * @param dateString
     * @return MM-dd HH:mm
     */
    public static String hourMinute2(String dateString) {
        // The emptiness guard returns early for null or empty input before the formatter sees it.
        if (TextUtils.isEmpty(dateString)) {
            return "";
        }
        try {
            return format9.format(format3.parse(dateString));
        } catch (ParseException e) {
            return "";
        }
    }

    /**
     * 判断日期是否晚于当前时间
     *
     * @param dateString
     * @return
     */
    public static boolean isAfterDate(String dateString) {
        Date thisDate = new Date();
        boolean date = false;
        try {
            // The date parses to midnight at its start, so today's date is never after now and
            // only later dates return true. A parse failure leaves false.
            Date time = format2.parse(dateString);
            date = time.after(thisDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }


    /**
     * 根据日期字符串获取该星期几
     *
     * @param date 日期 (yyyy-MM-dd)
     * @return 周日至周六
     */
    public static String getWeek(String date) {
        Date times;
        try {
            times = format2.parse(date);
        } catch (ParseException e) {
            return "";
        }

        final String dayNames[] = {"周日", "周一", "周二", "周三",
                "周四", "周五", "周六"};

        Calendar cal = Calendar.getInstance();
        cal.setTime(times);

        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one indexes
        // dayNames directly: a Monday gives 2, then index 1, the second entry.
        int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (dayOfWeek < 0) {
            dayOfWeek = 0;
        }
        return dayNames[dayOfWeek];
    }

    /**
     * 判断传入的时间是否今天的时间
     *
     * @param sTime
     * @return
     */
    public static boolean isCurDay(String sTime) {
        // True only when sTime's date parses to the same midnight as today, with any time after
        // the date ignored. An unparseable sTime gives 0, which does not match today's midnight.
        return TextUtils.equals(
                getCurrentDay(),
                String.valueOf(getTimeLong2(sTime)));
    }

    //yyyy-MM-dd HH:mm:ss 转换yyyy-MM-dd
    public static String longDateToShort(String datetime) {
        if (TextUtils.isEmpty(datetime)) {
            return "";
        }
        try {
            // This overload catches every Exception, while the three-argument one catches only
            // ParseException.
            Date date = format3.parse(datetime);
            return format2.format(date);
        } catch (Exception e) {
        }
        return "";
    }

    //按 sourceFormat 解析，再按 targetFormat 格式化
    public static String longDateToShort(String datetime, SimpleDateFormat targetFormat, SimpleDateFormat sourceFormat) {
        if (TextUtils.isEmpty(datetime)) {
            return "";
        }
        try {
            // sourceFormat must match the input layout, and the output is whatever targetFormat
            // writes for that instant.
            Date date = sourceFormat.parse(datetime);
            return targetFormat.format(date);
        } catch (ParseException e) {
        }
        return "";
    }

    public static String hourMinute(String datetime) {
        if (TextUtils.isEmpty(datetime)) {
            return "";
        }
        try {
            return hourMinuteFormat.format(format3.parse(datetime));
        } catch (ParseException e) {
            return "";
        }
    }

    public static long getTimeLong(String sTime) {
        // Starts at 0, so a parse failure returns 0 instead of throwing.
        long currentTime = 0;
        try {
            Date date = format3.parse(sTime);
            currentTime = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return currentTime;
    }

    public static long getTimeLong2(String sTime) {
        long currentTime = 0;
        try {
            // format2 parses only the date, so the result is that day's midnight in the default
            // time zone even when a time follows.
            Date date = format2.parse(sTime);
            currentTime = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return currentTime;
    }

    /**
     * 将yyyy-MM-dd 转化为MM月dd日
     *
     * @param sTime
     * @return
     */
    public static String getMD(String sTime) {
        try {
            // format10 writes the month and day with the 月 and 日 suffixes and keeps leading zeros.
            return format10.format(format2.parse(sTime));
        } catch (ParseException e) {
            return "";
        }
    }

    /**
     * 获取当前交易是否处于午休
     * @return
     */
    public static boolean isLunchTime(){
        long timeBegin = DateUtil.getCurrentDayTime(12,0);
        long timeEnd = DateUtil.getCurrentDayTime(13,0);
        long current = DateUtil.getCurrentTime();
        // Both ends are inclusive, so exactly 12:00:00.000 and 13:00:00.000 count. The bounds are
        // recomputed for the current day on every call.
        if (timeBegin <= current && current <= timeEnd) {
            return true;
        }
        return false;
    }

}
