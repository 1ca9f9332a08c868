/*
 * Holds the quote for one industry: an outer object with an int code, one DataBean and an untyped
 * msg. The DataBean carries the industry's own figures next to a second group of stock-prefixed
 * figures. Both classes only store and return values set on them, with no parsing, checks or
 * derived fields. A caller reaches any figure through getData(), which is null until setData is
 * called.
 */
package com.xn.WestBullStock.bean;

public class IndustryDetailBean {

    /**
     * Reads 0 when never set, the same as a stored 0.
     */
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
         * All fifteen fields are Strings, so numbers arrive as text and unset ones are null.
         * Ordering or summing them needs parsing by the caller.
         */
        private String close;
        private String code;
        private String high;
        private String last;
        private String low;
        private String open;
        /**
         * priceChange and priceChangeRate are held as given and are not computed from last, close
         * or open here, so nothing keeps them consistent with those fields.
         */
        private String priceChange;
        private String priceChangeRate;
        /**
         * The stock-prefixed fields form their own group, stored apart from the figures above.
         * code and stockCode are separate, and setting one neither fills nor checks the other.
         */
        private String stockCode;
        private String stockPrice;
        private String stockPriceChange;
        private String stockPriceChangeRate;
        private String time;
        private String turnover;
        private String volume;

        public String getClose() {
            return close;
        }

        public String getCode() {
            return code;
        }

        public String getHigh() {
            return high;
        }

        public String getLast() {
            return last;
        }

        public String getLow() {
            return low;
        }

        public String getOpen() {
            return open;
        }

        public String getPriceChange() {
            return priceChange;
        }

        public String getPriceChangeRate() {
            return priceChangeRate;
        }

        public String getStockCode() {
            return stockCode;
        }

        public String getStockPrice() {
            return stockPrice;
        }

        public String getStockPriceChange() {
            return stockPriceChange;
        }

        public String getStockPriceChangeRate() {
            return stockPriceChangeRate;
        }

        public String getTime() {
            return time;
        }

        public String getTurnover() {
            return turnover;
        }

        public String getVolume() {
            return volume;
        }

        public void setClose(String close) {
            this.close = close;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setHigh(String high) {
            this.high = high;
        }

        public void setLast(String last) {
            this.last = last;
        }

        public void setLow(String low) {
            this.low = low;
        }

        public void setOpen(String open) {
            this.open = open;
        }

        public void setPriceChange(String priceChange) {
            this.priceChange = priceChange;
        }

        public void setPriceChangeRate(String priceChangeRate) {
            this.priceChangeRate = priceChangeRate;
        }

        public void setStockCode(String stockCode) {
            this.stockCode = stockCode;
        }

        public void setStockPrice(String stockPrice) {
            this.stockPrice = stockPrice;
        }

        public void setStockPriceChange(String stockPriceChange) {
            this.stockPriceChange = stockPriceChange;
        }

        public void setStockPriceChangeRate(String stockPriceChangeRate) {
            this.stockPriceChangeRate = stockPriceChangeRate;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setTurnover(String turnover) {
            this.turnover = turnover;
        }

        public void setVolume(String volume) {
            this.volume = volume;
        }
    }
}
