/*
 * Holds a financial-structure response whose data is a list of ListBean rows, each carrying text
 * fields, a float percent and an income figure for one period. ListBean implements Comparable so
 * that a list of rows can be ordered by that income value. Its getters replace empty strings with
 * "" or "0", so comparison and display never see null for those fields.
 */
package com.xn.WestBullStock.bean;

import app.image.loader.NumberUtils;

import android.text.TextUtils;

import java.util.List;

/**
 * code reads 0 until set, and data stays null until setData runs, so getData() needs a null check
 * before getList() is reached.
 */
public class StockFinanceStructBean {

    private int code;
    private DataBean data;
    private String msg;
    private String status;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public String getStatus() {
        return status;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public static class DataBean {

        /**
         * getList() returns this stored reference itself, so sorting the returned list reorders
         * the rows held by this DataBean; it is null until setList runs.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Sorting a List of these rows with Collections.sort or List.sort uses compareTo below;
         * ListBean does not override equals, so compareTo returning zero does not make two rows
         * equal.
         */
        public static class ListBean implements Comparable<ListBean>{

            private String classification;
            private String color;
            private String currencyUnit;
            private String endDate;
            private String itemsName;
            /**
             * percent is a primitive float, so it reads 0.0 when never set, whereas the String
             * fields read null.
             */
            private float percent;
            private String periodMark;
            private String ratio;
            private String subsectionIncomeTPeriod;
            public String getClassification() {
                // Null or empty classification becomes "", never null.
                if(TextUtils.isEmpty(classification)){
                    return "";
                }
                return classification;
            }

            public String getColor() {
                // Returned as stored, so this is null when unset.
                return color;
            }

            public String getCurrencyUnit() {
                return currencyUnit;
            }

            public String getEndDate() {
                return endDate;
            }

            public String getItemsName() {
                return itemsName;
            }

            public float getPercent() {
                return percent;
            }

            public String getPeriodMark() {
                return periodMark;
            }

            public String getRatio() {
                // A missing ratio is reported as "0" rather than null.
                if(TextUtils.isEmpty(ratio)){
                    return "0";
                }
                return ratio;
            }

            public String getSubsectionIncomeTPeriod() {
                // The "0" default matters for sorting: compareTo reads this getter, so a row with
                // no income compares as "0" instead of passing null to compareString.
                if(TextUtils.isEmpty(subsectionIncomeTPeriod)){
                    return "0";
                }
                return subsectionIncomeTPeriod;
            }

            public void setClassification(String classification) {
                this.classification = classification;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public void setCurrencyUnit(String currencyUnit) {
                this.currencyUnit = currencyUnit;
            }

            public void setEndDate(String endDate) {
                this.endDate = endDate;
            }

            public void setItemsName(String itemsName) {
                this.itemsName = itemsName;
            }

            public void setPercent(float percent) {
                this.percent = percent;
            }

            public void setPeriodMark(String periodMark) {
                this.periodMark = periodMark;
            }

            public void setRatio(String ratio) {
                this.ratio = ratio;
            }

            public void setSubsectionIncomeTPeriod(String subsectionIncomeTPeriod) {
                this.subsectionIncomeTPeriod = subsectionIncomeTPeriod;
            }

            // Sorts descending by subsection income.
            @Override
            public int compareTo(StockFinanceStructBean.DataBean.ListBean o) {
                // The other row's value is the first argument and this row's value the second, the
                // reverse of the usual this-first order; both values come through the getter, so
                // empty ones arrive as "0".
                return NumberUtils.compareString(o.getSubsectionIncomeTPeriod(),getSubsectionIncomeTPeriod());
            }
        }
    }
}
