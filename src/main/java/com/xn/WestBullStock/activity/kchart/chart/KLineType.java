/*
 * Lists the chart periods on offer, each carrying a display label, a unit and a count. Minute and
 * hour periods pair the unit with a number, e.g. TYPE_HOUR_FOUR gives "hour" and "4"; day and
 * longer periods leave the count empty.
 */
package com.xn.WestBullStock.activity.kchart.chart;

import java.io.Serializable;

public enum KLineType implements Serializable {
    TYPE_MIN_ONE("1分","min","1"),
    TYPE_MIN_THREE("3分","min","3"),
    TYPE_MIN_FIVE("5分","min","5"),
    TYPE_MIN_FIFTEEN("15分","min","15"),
    TYPE_MIN_THIRTY("30分","min","30"),
    TYPE_HOUR_ONE("1小时","hour","1"),
    TYPE_HOUR_TWO("2小时","hour","2"),
    TYPE_HOUR_FOUR("4小时","hour","4"),
    TYPE_DAY("日K","day",""),
    TYPE_WEEK("周K","week",""),
    TYPE_MONTH("月K","month",""),
    TYPE_SEASON("季K","season",""),
    TYPE_YEAR("年K","year","");
    KLineType(String name,String unit,String value){
         typeName=name;
         typeUnit=unit;
         typeValue=value;
    }
    private String typeName;
    private String typeUnit;
    private String typeValue;
    public String getTypeName(){
        return typeName;
    }
    public String getTypeUnit(){
        return typeUnit;
    }
    public String getTypeValue(){
        return typeValue;
    }
}
