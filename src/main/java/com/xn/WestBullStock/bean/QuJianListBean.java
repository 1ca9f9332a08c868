/*
 * Holds a response made of an int code, an Object msg and a DataBean whose records list carries
 * one row of price, change and rate values, all kept as strings. Setters store values exactly as
 * given, and formatting happens only on read. The 5-day, 10-day, 20-day, 60-day and min10 Price
 * and PriceChangeRate getters route through handlePrice and handleRate, and every other getter
 * returns its field unchanged. The stored strings are therefore never altered, and each formatted
 * getter call recomputes its result from the raw value.
 */
package com.xn.WestBullStock.bean;

import app.image.loader.NumberUtils;

import android.text.TextUtils;

import java.util.List;

public class QuJianListBean {

    private int code;
    private DataBean data;
    /**
     * msg is declared as Object rather than String, so a caller must check its runtime type before
     * treating it as text; code is a primitive int and reads 0 until set.
     */
    private Object msg;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public Object getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    /**
     * List payload: total and typeTime are kept as strings with no parsing here, and records stays
     * null until setRecords is called, so callers iterating getRecords must guard against null.
     */
    public static class DataBean {

        private String total;
        private String typeTime;
        private List<RecordsBean> records;

        /**
         * Returns the stored list itself, not a copy, so entries the caller adds or removes on the
         * result change this bean's records.
         */
        public List<RecordsBean> getRecords() {
            return records;
        }

        public String getTotal() {
            return total;
        }

        public String getTypeTime() {
            return typeTime;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public void setTypeTime(String typeTime) {
            this.typeTime = typeTime;
        }

        /**
         * One row of the list. bgState is its only int field, and every price, change and rate is
         * a string. The PriceChange getters, and the 120-day, 250-day, today and year1 getters,
         * return the raw string, which may be null.
         */
        public static class RecordsBean {

            private int bgState;
            private String code;
            private String day10Price;
            private String day10PriceChange;
            private String day10PriceChangeRate;
            private String day120Price;
            private String day120PriceChange;
            private String day120PriceChangeRate;
            private String day20Price;
            private String day20PriceChange;
            private String day20PriceChangeRate;
            private String day250Price;
            private String day250PriceChange;
            private String day250PriceChangeRate;
            private String day5Price;
            private String day5PriceChange;
            private String day5PriceChangeRate;
            private String day60Price;
            private String day60PriceChange;
            private String day60PriceChangeRate;
            private String min10Price;
            private String min10PriceChange;
            private String min10PriceChangeRate;
            private String name;
            private String status;
            private String todayPrice;
            private String todayPriceChange;
            private String todayPriceChangeRate;
            private String tradeStatus;
            private String year1Price;
            private String year1PriceChange;
            private String year1PriceChangeRate;

            public int getBgState() {
                return bgState;
            }

            public String getCode() {
                return code;
            }

            public String getDay10Price() {
                // Formatted through handlePrice, so a null or empty day10Price reads as "0.000"
                // rather than null; the 10-day change getter just below does no formatting.
                return handlePrice(day10Price);
            }

            public String getDay10PriceChange() {
                return day10PriceChange;
            }

            public String getDay10PriceChangeRate() {
                // Formatted through handleRate, so a null or empty day10PriceChangeRate reads as
                // "0.00"; any other string is passed on with 2 as the digit count.
                return handleRate(day10PriceChangeRate);
            }

            public String getDay120Price() {
                // Unlike the 5, 10, 20 and 60-day price getters, this returns the 120-day price
                // exactly as stored, so it can be null or empty.
                return day120Price;
            }

            public String getDay120PriceChange() {
                return day120PriceChange;
            }

            public String getDay120PriceChangeRate() {
                return day120PriceChangeRate;
            }

            public String getDay20Price() {
                return handlePrice(day20Price);
            }

            public String getDay20PriceChange() {
                return day20PriceChange;
            }

            public String getDay20PriceChangeRate() {
                return handleRate(day20PriceChangeRate);
            }

            public String getDay250Price() {
                // Returned as stored with no handlePrice call: an empty string stays "" here,
                // where getDay5Price would give "0.000".
                return day250Price;
            }

            public String getDay250PriceChange() {
                return day250PriceChange;
            }

            public String getDay250PriceChangeRate() {
                return day250PriceChangeRate;
            }

            public String getDay5Price() {
                return handlePrice(day5Price);
            }

            public String getDay5PriceChange() {
                return day5PriceChange;
            }

            public String getDay5PriceChangeRate() {
                // Same handleRate path as the other formatted rates: for an empty
                // day5PriceChangeRate the result is "0.00".
                return handleRate(day5PriceChangeRate);
            }

            public String getDay60Price() {
                return handlePrice(day60Price);
            }

            public String getDay60PriceChange() {
                return day60PriceChange;
            }

            public String getDay60PriceChangeRate() {
                return handleRate(day60PriceChangeRate);
            }

            public String getMin10Price() {
                // min10Price shares the handlePrice path with the day-based prices, so an unset
                // value reads as "0.000".
                return handlePrice(min10Price);
            }

            public String getMin10PriceChange() {
                return min10PriceChange;
            }

            public String getMin10PriceChangeRate() {
                return handleRate(min10PriceChangeRate);
            }

            public String getName() {
                return name;
            }

            public String getStatus() {
                return status;
            }

            public String getTodayPrice() {
                // todayPrice and its change and rate getters below return raw strings, so a caller
                // showing them needs its own empty and null handling.
                return todayPrice;
            }

            public String getTodayPriceChange() {
                return todayPriceChange;
            }

            public String getTodayPriceChangeRate() {
                return todayPriceChangeRate;
            }

            public String getTradeStatus() {
                return tradeStatus;
            }

            public String getYear1Price() {
                // year1Price and its change and rate getters return the stored strings
                // unformatted.
                return year1Price;
            }

            public String getYear1PriceChange() {
                return year1PriceChange;
            }

            public String getYear1PriceChangeRate() {
                return year1PriceChangeRate;
            }

            public void setBgState(int bgState) {
                this.bgState = bgState;
            }

            public void setCode(String code) {
                this.code = code;
            }

            /**
             * Stores the raw value; formatting is applied only when the getter runs. With ""
             * stored, getDay10Price returns "0.000", while the same "" stored through
             * setDay120Price is read back as "".
             */
            public void setDay10Price(String day10Price) {
                this.day10Price = day10Price;
            }

            public void setDay10PriceChange(String day10PriceChange) {
                this.day10PriceChange = day10PriceChange;
            }

            public void setDay10PriceChangeRate(String day10PriceChangeRate) {
                this.day10PriceChangeRate = day10PriceChangeRate;
            }

            public void setDay120Price(String day120Price) {
                this.day120Price = day120Price;
            }

            public void setDay120PriceChange(String day120PriceChange) {
                this.day120PriceChange = day120PriceChange;
            }

            public void setDay120PriceChangeRate(String day120PriceChangeRate) {
                this.day120PriceChangeRate = day120PriceChangeRate;
            }

            public void setDay20Price(String day20Price) {
                this.day20Price = day20Price;
            }

            public void setDay20PriceChange(String day20PriceChange) {
                this.day20PriceChange = day20PriceChange;
            }

            public void setDay20PriceChangeRate(String day20PriceChangeRate) {
                this.day20PriceChangeRate = day20PriceChangeRate;
            }

            public void setDay250Price(String day250Price) {
                this.day250Price = day250Price;
            }

            public void setDay250PriceChange(String day250PriceChange) {
                this.day250PriceChange = day250PriceChange;
            }

            public void setDay250PriceChangeRate(String day250PriceChangeRate) {
                this.day250PriceChangeRate = day250PriceChangeRate;
            }

            public void setDay5Price(String day5Price) {
                this.day5Price = day5Price;
            }

            public void setDay5PriceChange(String day5PriceChange) {
                this.day5PriceChange = day5PriceChange;
            }

            public void setDay5PriceChangeRate(String day5PriceChangeRate) {
                this.day5PriceChangeRate = day5PriceChangeRate;
            }

            public void setDay60Price(String day60Price) {
                this.day60Price = day60Price;
            }

            public void setDay60PriceChange(String day60PriceChange) {
                this.day60PriceChange = day60PriceChange;
            }

            public void setDay60PriceChangeRate(String day60PriceChangeRate) {
                this.day60PriceChangeRate = day60PriceChangeRate;
            }

            public void setMin10Price(String min10Price) {
                this.min10Price = min10Price;
            }

            public void setMin10PriceChange(String min10PriceChange) {
                this.min10PriceChange = min10PriceChange;
            }

            public void setMin10PriceChangeRate(String min10PriceChangeRate) {
                this.min10PriceChangeRate = min10PriceChangeRate;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setTodayPrice(String todayPrice) {
                this.todayPrice = todayPrice;
            }

            public void setTodayPriceChange(String todayPriceChange) {
                this.todayPriceChange = todayPriceChange;
            }

            public void setTodayPriceChangeRate(String todayPriceChangeRate) {
                this.todayPriceChangeRate = todayPriceChangeRate;
            }

            public void setTradeStatus(String tradeStatus) {
                this.tradeStatus = tradeStatus;
            }

            public void setYear1Price(String year1Price) {
                this.year1Price = year1Price;
            }

            public void setYear1PriceChange(String year1PriceChange) {
                this.year1PriceChange = year1PriceChange;
            }

            public void setYear1PriceChangeRate(String year1PriceChangeRate) {
                this.year1PriceChangeRate = year1PriceChangeRate;
            }


            /**
             * Price formatter used by the five formatted price getters. TextUtils.isEmpty is true
             * for null and for a zero-length string, and both yield the literal "0.000". Any other
             * string, including one made only of spaces, goes to NumberUtils.roundStringDefault
             * with 3 as the digit count.
             */
            private String handlePrice(String input){
                if (TextUtils.isEmpty(input)){
                    return "0.000";
                }

                // Whatever roundStringDefault returns is passed back unchanged; this method adds
                // no parsing or exception handling of its own.
                return NumberUtils.roundStringDefault(input,3);
            }

            /**
             * Rate counterpart of handlePrice, used by the five ChangeRate getters for 5, 10, 20
             * and 60 days and min10. Null or empty input gives "0.00", whose two decimal places
             * match the digit count of 2 passed below.
             */
            private String handleRate(String input){
                if (TextUtils.isEmpty(input)){
                    return "0.00";
                }

                return  NumberUtils.roundStringDefault(input,2);
            }
        }
    }
}
