/*
 * Holds a list of stock quote rows in which an integer code and an Object message wrap a DataBean
 * with a total and a records list. Each record holds one stock's code, name, time and price
 * figures. All figures are strings and every member is a plain accessor, so no value here is
 * computed from another. Change and rate fields are stored as given rather than derived from the
 * prices.
 */
package com.xn.WestBullStock.bean;

import java.util.List;

public class DordeTecDetailBean {

    private int code;
    private DataBean data;
    /**
     * Typed as Object, so the stored value is returned unconverted and callers must check its type
     * before using it as text.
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
     * Static nested, so instances can be created without an enclosing DordeTecDetailBean.
     */
    public static class DataBean {

        /**
         * Returned as the stored reference, not a copy, and null until setRecords is called; the
         * String total is set separately and need not equal the list's size.
         */
        private List<RecordsBean> records;
        private String total;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public String getTotal() {
            return total;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public static class RecordsBean {

            /**
             * Every price and change value is a String, so arithmetic needs parsing; nothing here
             * checks that priceChange equals, say, realTimePrice 10.5 minus closingPrice 10.0,
             * that is 0.5.
             */
            private String closingPrice;
            private String code;
            private String endPrice;
            private String enterPrice;
            private String priceChange;
            /**
             * Rates are kept as text in whatever form was stored, so a caller must know that form
             * before parsing.
             */
            private String priceChangeRate;
            private String realTimePrice;
            private String stockName;
            /**
             * A plain string, so sorting rows by time needs parsing; comparing the strings
             * directly orders them chronologically only when every value shares one fixed-width,
             * most-significant-first format.
             */
            private String time;
            private String todayHigh;
            private String todayLow;
            private String todayOpen;
            /**
             * The today change fields sit beside priceChange and priceChangeRate as separate
             * values; nothing here links either pair to the open, high, low or end prices.
             */
            private String todayPriceChange;
            private String todayPriceChangeRate;

            public String getClosingPrice() {
                return closingPrice;
            }

            public String getCode() {
                return code;
            }

            public String getEndPrice() {
                return endPrice;
            }

            public String getEnterPrice() {
                return enterPrice;
            }

            public String getPriceChange() {
                return priceChange;
            }

            public String getPriceChangeRate() {
                return priceChangeRate;
            }

            public String getRealTimePrice() {
                return realTimePrice;
            }

            public String getStockName() {
                return stockName;
            }

            public String getTime() {
                return time;
            }

            public String getTodayHigh() {
                return todayHigh;
            }

            public String getTodayLow() {
                return todayLow;
            }

            public String getTodayOpen() {
                return todayOpen;
            }

            public String getTodayPriceChange() {
                return todayPriceChange;
            }

            public String getTodayPriceChangeRate() {
                return todayPriceChangeRate;
            }

            /**
             * Stores the text as given, including null, with no numeric check.
             */
            public void setClosingPrice(String closingPrice) {
                this.closingPrice = closingPrice;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setEndPrice(String endPrice) {
                this.endPrice = endPrice;
            }

            public void setEnterPrice(String enterPrice) {
                this.enterPrice = enterPrice;
            }

            public void setPriceChange(String priceChange) {
                this.priceChange = priceChange;
            }

            public void setPriceChangeRate(String priceChangeRate) {
                this.priceChangeRate = priceChangeRate;
            }

            public void setRealTimePrice(String realTimePrice) {
                this.realTimePrice = realTimePrice;
            }

            public void setStockName(String stockName) {
                this.stockName = stockName;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public void setTodayHigh(String todayHigh) {
                this.todayHigh = todayHigh;
            }

            public void setTodayLow(String todayLow) {
                this.todayLow = todayLow;
            }

            public void setTodayOpen(String todayOpen) {
                this.todayOpen = todayOpen;
            }

            public void setTodayPriceChange(String todayPriceChange) {
                this.todayPriceChange = todayPriceChange;
            }

            public void setTodayPriceChangeRate(String todayPriceChangeRate) {
                this.todayPriceChangeRate = todayPriceChangeRate;
            }
        }
    }
}
