/*
 * Carries one page of stock change records: an int code, a msg of any type and a DataBean with a
 * String total and a list of RecordsBean rows. Each row records who changed which stock, when and
 * by how many shares, plus two int codes for the direction and the kind of change. Accessors pass
 * values straight through. total is stored apart from records, so the two need not agree.
 */
package com.xn.WestBullStock.bean;

import java.util.List;

public class StockBillListBean {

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
         * Kept as text, so callers parse it. A total of "25" alongside 10 records is stored as
         * given, since nothing relates it to records.
         */
        private String total;
        private List<RecordsBean> records;

        public String getTotal() {
            return total;
        }

        /**
         * Returns the stored list itself, which is null until set.
         */
        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        /**
         * Quantities, times and ids are Strings; only changeBs and changeType are ints.
         */
        public static class RecordsBean {

            private int changeBs;//资产类型 1-加 2-减
            private String changeTime;//变动时间 yyyy-MM-dd HH:mm:ss
            private int changeType;//变动类型 0-委托 1-成交 2-撤单 3-加股 4-送股 5-减股 6-股票过户 10-托管证券账户卖出 11-托管证券划入 12-托管证券账户股权转入
            private String createTime;//创建时间
            private String desc;//描述
            private String id;//序号
            private String orderNo;//编号
            private String qty;//股数
            private String stockCode;//股票编码
            private String stockName;//股票名称
            private String tradeDay;//交易日期
            private String userAccount;//用户账号
            private String userId;//用户编号

            /**
             * An unset changeBs reads 0, which is neither 1 nor 2 in the codes listed on the
             * field. So 0 matches neither add nor subtract.
             */
            public int getChangeBs() {
                return changeBs;
            }

            public String getChangeTime() {
                return changeTime;
            }

            /**
             * An unset changeType also reads 0, which the field's list gives as an order entry
             * (委托). So a missing value and a real order entry look the same. Codes 7 to 9 are not
             * in that list.
             */
            public int getChangeType() {
                return changeType;
            }

            public String getCreateTime() {
                return createTime;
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

            /**
             * Share count as text, so callers parse it. The direction of the change is given
             * separately by changeBs.
             */
            public String getQty() {
                return qty;
            }

            public String getStockCode() {
                return stockCode;
            }

            public String getStockName() {
                return stockName;
            }

            public String getTradeDay() {
                return tradeDay;
            }

            public String getUserAccount() {
                return userAccount;
            }

            public String getUserId() {
                return userId;
            }

            public void setChangeBs(int changeBs) {
                this.changeBs = changeBs;
            }

            public void setChangeTime(String changeTime) {
                this.changeTime = changeTime;
            }

            public void setChangeType(int changeType) {
                this.changeType = changeType;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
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

            public void setQty(String qty) {
                this.qty = qty;
            }

            public void setStockCode(String stockCode) {
                this.stockCode = stockCode;
            }

            public void setStockName(String stockName) {
                this.stockName = stockName;
            }

            public void setTradeDay(String tradeDay) {
                this.tradeDay = tradeDay;
            }

            public void setUserAccount(String userAccount) {
                this.userAccount = userAccount;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }
        }
    }
}
