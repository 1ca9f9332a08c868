/*
 * Carries a list of industry rows, where each row holds an industry's own quote together with one
 * stock's figures. An outer object with an int code, one DataBean and an untyped msg wraps
 * DataBean, which holds a String total and the list of RecordsBean. All classes only store and
 * return values. Nothing derives a field, checks total against the list, or guards against null
 * from an unset level.
 */
package com.xn.WestBullStock.bean;

import java.util.List;

public class IndustryListBean {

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
         * A String, so it reads null when unset and needs a parse before counting. It is not
         * updated when records changes.
         */
        private String total;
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

        /**
         * Keeps the given reference; null makes getRecords return null.
         */
        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public static class RecordsBean {

            /**
             * Each row has the fields of IndustryDetailBean.DataBean except turnover and volume,
             * plus bgState, industryName and stockName, all kept flat in one class.
             */
            private int bgState;
            private String close;
            private String code;
            private String high;
            private String industryName;
            private String last;
            private String low;
            private String open;
            private String priceChange;
            private String priceChangeRate;
            /**
             * The stock group is stored apart from the industry figures above it. stockName and
             * stockCode are not matched against code or industryName here.
             */
            private String stockCode;
            private String stockName;
            private String stockPrice;
            private String stockPriceChange;
            private String stockPriceChangeRate;
            private String time;

            /**
             * Returns 0 when setBgState was never called, which a caller cannot tell from a stored
             * 0.
             */
            public int getBgState() {
                return bgState;
            }

            public String getClose() {
                return close;
            }

            public String getCode() {
                return code;
            }

            public String getHigh() {
                return high;
            }

            public String getIndustryName() {
                return industryName;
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

            public String getStockName() {
                return stockName;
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

            public void setBgState(int bgState) {
                this.bgState = bgState;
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

            public void setIndustryName(String industryName) {
                this.industryName = industryName;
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

            public void setStockName(String stockName) {
                this.stockName = stockName;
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
        }
    }
}
