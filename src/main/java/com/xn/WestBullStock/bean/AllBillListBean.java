/*
 * Holds a paged list of records: an envelope with an integer code, a message string and a
 * DataBean, whose int total sits beside a list of RecordsBean entries. Each field has a getter and
 * setter that read or store it with no checks, so an unset int reads 0 and an unset reference
 * reads null. Amounts and times are kept as text, so any arithmetic or date handling is left to
 * the caller after parsing.
 */
package com.xn.WestBullStock.bean;

import java.util.List;

public class AllBillListBean {

    /**
     * Left at 0 when never set, so a 0 here cannot be told apart from a code that was never
     * stored.
     */
    private int code;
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

    public static class DataBean {

        /**
         * total is held apart from records and nothing ties the two, so it can differ from
         * records.size(), for example a total of 25 beside a page of 10 records.
         */
        private int total;
        /**
         * The setter keeps the list reference exactly as passed, so a null list stays null and
         * callers must check before iterating.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public int getTotal() {
            return total;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public static class RecordsBean {

            private String id;
            private int changeType;
            private int currencyType;
            /**
             * changeAmount is a String while changeType and currencyType are ints, so a value such
             * as "-12.50" has to be parsed before it can be summed or compared.
             */
            private String changeAmount;
            private String createTime;
            private String desc;
            private String orderNo;
            private int changeBs;

            public String getChangeAmount() {
                return changeAmount;
            }

            public int getChangeBs() {
                return changeBs;
            }

            public int getChangeType() {
                return changeType;
            }

            public String getCreateTime() {
                return createTime;
            }

            public int getCurrencyType() {
                return currencyType;
            }

            public String getDesc() {
                return desc;
            }

            public String getId() {
                return id;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public void setChangeAmount(String changeAmount) {
                this.changeAmount = changeAmount;
            }

            public void setChangeBs(int changeBs) {
                this.changeBs = changeBs;
            }

            public void setChangeType(int changeType) {
                this.changeType = changeType;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setCurrencyType(int currencyType) {
                this.currencyType = currencyType;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }
        }
    }
}
