/*
 * Carries a list of stock rows: an outer object with an int code, one DataBean and an untyped msg,
 * where DataBean holds a total and a list of RecordsBean. Every class only stores and returns
 * values, total is never compared with the list, and each level can yield null when its setter was
 * not called. A row has the same fields as an IndexStockBean row plus day open, high and low,
 * closing price and closing time, and turnover rate, all as Strings.
 */
package com.xn.WestBullStock.bean;

import java.util.List;

public class IndustryInfoBean {

    private int code;
    private DataBean data;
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

    public static class DataBean {

        /**
         * total is a String here, unlike the int counters in IndexStockBean. It reads null rather
         * than 0 when unset and must be parsed before any arithmetic. There is no current, pages
         * or size.
         */
        private String total;
        /**
         * Returned by the same reference it was set with, so editing the returned list edits this
         * bean's rows.
         */
        private List<RecordsBean> records;

        public String getTotal() {
            return total;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public static class RecordsBean {

            /**
             * bgState is the only int in a row and reads 0 when unset; every other field is a
             * String that reads null.
             */
            private int bgState;
            /**
             * closingPrice and endPrice are separate fields, as are realTimePrice and the today
             * fields. None is derived from another, so a row may hold any mix of them filled or
             * null.
             */
            private String closingPrice;
            private String closingTradeTime;
            private String code;
            private String endPrice;
            private String name;
            private String realTimePrice;
            private String status;
            private String todayHigh;
            private String todayLow;
            private String todayOpen;
            private String todayPriceChange;
            private String todayPriceChangeRate;
            private String tradeStatus;
            /**
             * Stored as given, with no range or format check.
             */
            private String turnoverRate;

            public int getBgState() {
                return bgState;
            }

            public String getClosingPrice() {
                return closingPrice;
            }

            public String getClosingTradeTime() {
                return closingTradeTime;
            }

            public String getCode() {
                return code;
            }

            public String getEndPrice() {
                return endPrice;
            }

            public String getName() {
                return name;
            }

            public String getRealTimePrice() {
                return realTimePrice;
            }

            public String getStatus() {
                return status;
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

            public String getTradeStatus() {
                return tradeStatus;
            }

            public String getTurnoverRate() {
                return turnoverRate;
            }

            public void setBgState(int bgState) {
                this.bgState = bgState;
            }

            public void setClosingPrice(String closingPrice) {
                this.closingPrice = closingPrice;
            }

            public void setClosingTradeTime(String closingTradeTime) {
                this.closingTradeTime = closingTradeTime;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setEndPrice(String endPrice) {
                this.endPrice = endPrice;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setRealTimePrice(String realTimePrice) {
                this.realTimePrice = realTimePrice;
            }

            public void setStatus(String status) {
                this.status = status;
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

            public void setTradeStatus(String tradeStatus) {
                this.tradeStatus = tradeStatus;
            }

            public void setTurnoverRate(String turnoverRate) {
                this.turnoverRate = turnoverRate;
            }
        }
    }
}
