/*
 * Holds a paged list of listed-company records behind a status code and message: the outer object
 * carries code and msg, DataBean carries the records list and a total, and each RecordsBean keeps
 * one company's prices and change figures as plain strings. Values are only stored and returned.
 * Nothing here parses, checks or derives them, so any numeric reading of a price or rate is left
 * to the caller.
 */
package com.xn.WestBullStock.bean;

import java.util.List;

/**
 * 上市公司 实体类
 */
public class ListedCompanyBean {

    /**
     * A primitive int, so it reads 0 until setCode is called, and a caller cannot tell an unset
     * code from a real 0.
     */
    private int code;
    /**
     * Null until setData is called, so callers must check it before reaching the records or the
     * total.
     */
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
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

    /**
     * Static nested, so it can be created without an outer ListedCompanyBean instance; both fields
     * start null.
     */
    public static class DataBean {

        /**
         * getRecords hands back this same list object, not a copy, so changes a caller makes to it
         * show up here; it is null until setRecords runs.
         */
        private List<RecordsBean> records;
        /**
         * Kept as a String rather than a number, so paging code must parse it, and a null or
         * non-numeric value fails at that point, not here.
         */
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
             * Every field of a record is a String, so a price such as "12.5" stays text and any
             * sum or comparison needs a parse first.
             */
            private String closingPrice;
            private String code;
            private String cumulativeChange;
            private String fistDayClose;
            private String fistDayHigh;
            private String fistDayHighestPriceChangeRate;
            private String fistDayOpen;
            private String fistDayPriceChangeRate;
            private String fistDayProfitAndLoss;
            /**
             * IPOPrice and ipoprice a few fields down are separate fields with separate accessors;
             * setting one leaves the other unchanged, so a caller must read the one that was
             * filled.
             */
            private String IPOPrice;
            private String listingDate;
            private String name;
            private String ipoprice;
            /**
             * firstDayChange stands apart from the fistDay fields above; none of these values is
             * computed from another.
             */
            private String firstDayChange;

            public String getClosingPrice() {
                return closingPrice;
            }

            public String getCode() {
                return code;
            }

            public String getCumulativeChange() {
                return cumulativeChange;
            }

            public String getFirstDayChange() {
                return firstDayChange;
            }

            public String getFistDayClose() {
                return fistDayClose;
            }

            public String getFistDayHigh() {
                return fistDayHigh;
            }

            public String getFistDayHighestPriceChangeRate() {
                return fistDayHighestPriceChangeRate;
            }

            public String getFistDayOpen() {
                return fistDayOpen;
            }

            public String getFistDayPriceChangeRate() {
                return fistDayPriceChangeRate;
            }

            public String getFistDayProfitAndLoss() {
                return fistDayProfitAndLoss;
            }

            /**
             * Returns IPOPrice only; getIpoprice just below reads the other field.
             */
            public String getIPOPrice() {
                return IPOPrice;
            }

            public String getIpoprice() {
                return ipoprice;
            }

            public String getListingDate() {
                return listingDate;
            }

            public String getName() {
                return name;
            }

            public void setClosingPrice(String closingPrice) {
                this.closingPrice = closingPrice;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setCumulativeChange(String cumulativeChange) {
                this.cumulativeChange = cumulativeChange;
            }

            public void setFirstDayChange(String firstDayChange) {
                this.firstDayChange = firstDayChange;
            }

            public void setFistDayClose(String fistDayClose) {
                this.fistDayClose = fistDayClose;
            }

            public void setFistDayHigh(String fistDayHigh) {
                this.fistDayHigh = fistDayHigh;
            }

            public void setFistDayHighestPriceChangeRate(String fistDayHighestPriceChangeRate) {
                this.fistDayHighestPriceChangeRate = fistDayHighestPriceChangeRate;
            }

            public void setFistDayOpen(String fistDayOpen) {
                this.fistDayOpen = fistDayOpen;
            }

            public void setFistDayPriceChangeRate(String fistDayPriceChangeRate) {
                this.fistDayPriceChangeRate = fistDayPriceChangeRate;
            }

            public void setFistDayProfitAndLoss(String fistDayProfitAndLoss) {
                this.fistDayProfitAndLoss = fistDayProfitAndLoss;
            }

            public void setIPOPrice(String IPOPrice) {
                this.IPOPrice = IPOPrice;
            }

            public void setIpoprice(String ipoprice) {
                this.ipoprice = ipoprice;
            }

            public void setListingDate(String listingDate) {
                this.listingDate = listingDate;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
