/*
 * Holds a paged list of subscription records under a code and message: DataBean carries the
 * records list and a total, and each RecordsBean has the same field names as the detail bean's
 * DataBean. Two types differ from that bean: msg and winningTime are Object, so readers must check
 * their runtime type. Nothing here filters, sorts or counts the records.
 */
package com.xn.WestBullStock.bean;

import java.util.List;

/**
 * 新股申购记录列表
 */
public class NewStockBuyRecordListBean {

    /**
     * Reads 0 until setCode runs.
     */
    private int code;
    private DataBean data;
    /**
     * Object rather than String, so printing it relies on its own toString, and a cast to String
     * fails if it holds another type.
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

    public static class DataBean {

        /**
         * getRecords returns this list itself; it is null until set and may be set empty, so code
         * should handle both cases.
         */
        private List<RecordsBean> records;
        /**
         * A String, so a value such as "25" must be parsed before dividing it into pages; nothing
         * here ties it to the size of records.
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

        /**
         * Field for field this matches the detail DataBean except for the type of winningTime, so
         * moving a value from a record to a detail object needs a String conversion for that field
         * only.
         */
        public static class RecordsBean {

            /**
             * Stored as text, with no fixed list of currency values.
             */
            private String currencyType;
            private String frozenAmount;
            private String fundAcc;
            private String gearId;
            /**
             * id, orderNo and stockId are separate strings; none is checked for uniqueness or
             * derived here.
             */
            private String id;
            private String logo;
            /**
             * Not computed: with totalStockQty 1000 and winningStockQty 400 set, this still holds
             * whatever was set, not 600.
             */
            private String notWinningStockQty;
            private String orderNo;
            /**
             * orderStatus and winningStatus accept any string.
             */
            private String orderStatus;
            private String refundAmount;
            private String serviceCharge;
            private String stockCode;
            private String stockId;
            private String stockName;
            private String subscribePrice;
            private String subscribeTime;
            /**
             * totalAmount, totalStockAmount and totalSubscribeAmount are three distinct stored
             * values; none is summed from the others.
             */
            private String totalAmount;
            private String totalCharges;
            private String totalStockAmount;
            private String totalStockQty;
            private String totalSubscribeAmount;
            private String userName;
            private String userPhone;
            /**
             * winningAmount and winningPrice are text, so numeric ordering needs parsing: compared
             * as strings, "9.5" comes after "10.2".
             */
            private String winningAmount;
            private String winningPrice;
            private String winningStatus;
            private String winningStockQty;
            /**
             * An Object, so reading it as a time means checking its type first; it stays null
             * until setWinningTime runs.
             */
            private Object winningTime;

            public String getCurrencyType() {
                return currencyType;
            }

            public String getFrozenAmount() {
                return frozenAmount;
            }

            public String getFundAcc() {
                return fundAcc;
            }

            public String getGearId() {
                return gearId;
            }

            public String getId() {
                return id;
            }

            public String getLogo() {
                return logo;
            }

            public String getNotWinningStockQty() {
                return notWinningStockQty;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public String getOrderStatus() {
                return orderStatus;
            }

            public String getRefundAmount() {
                return refundAmount;
            }

            public String getServiceCharge() {
                return serviceCharge;
            }

            public String getStockCode() {
                return stockCode;
            }

            public String getStockId() {
                return stockId;
            }

            public String getStockName() {
                return stockName;
            }

            public String getSubscribePrice() {
                return subscribePrice;
            }

            public String getSubscribeTime() {
                return subscribeTime;
            }

            public String getTotalAmount() {
                return totalAmount;
            }

            public String getTotalCharges() {
                return totalCharges;
            }

            public String getTotalStockAmount() {
                return totalStockAmount;
            }

            public String getTotalStockQty() {
                return totalStockQty;
            }

            public String getTotalSubscribeAmount() {
                return totalSubscribeAmount;
            }

            public String getUserName() {
                return userName;
            }

            public String getUserPhone() {
                return userPhone;
            }

            public String getWinningAmount() {
                return winningAmount;
            }

            public String getWinningPrice() {
                return winningPrice;
            }

            public String getWinningStatus() {
                return winningStatus;
            }

            public String getWinningStockQty() {
                return winningStockQty;
            }

            /**
             * Returns the Object as stored, and the caller decides how to turn it into text.
             */
            public Object getWinningTime() {
                return winningTime;
            }

            public void setCurrencyType(String currencyType) {
                this.currencyType = currencyType;
            }

            public void setFrozenAmount(String frozenAmount) {
                this.frozenAmount = frozenAmount;
            }

            public void setFundAcc(String fundAcc) {
                this.fundAcc = fundAcc;
            }

            public void setGearId(String gearId) {
                this.gearId = gearId;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public void setNotWinningStockQty(String notWinningStockQty) {
                this.notWinningStockQty = notWinningStockQty;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public void setOrderStatus(String orderStatus) {
                this.orderStatus = orderStatus;
            }

            public void setRefundAmount(String refundAmount) {
                this.refundAmount = refundAmount;
            }

            public void setServiceCharge(String serviceCharge) {
                this.serviceCharge = serviceCharge;
            }

            public void setStockCode(String stockCode) {
                this.stockCode = stockCode;
            }

            public void setStockId(String stockId) {
                this.stockId = stockId;
            }

            public void setStockName(String stockName) {
                this.stockName = stockName;
            }

            public void setSubscribePrice(String subscribePrice) {
                this.subscribePrice = subscribePrice;
            }

            public void setSubscribeTime(String subscribeTime) {
                this.subscribeTime = subscribeTime;
            }

            public void setTotalAmount(String totalAmount) {
                this.totalAmount = totalAmount;
            }

            public void setTotalCharges(String totalCharges) {
                this.totalCharges = totalCharges;
            }

            public void setTotalStockAmount(String totalStockAmount) {
                this.totalStockAmount = totalStockAmount;
            }

            public void setTotalStockQty(String totalStockQty) {
                this.totalStockQty = totalStockQty;
            }

            public void setTotalSubscribeAmount(String totalSubscribeAmount) {
                this.totalSubscribeAmount = totalSubscribeAmount;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public void setUserPhone(String userPhone) {
                this.userPhone = userPhone;
            }

            public void setWinningAmount(String winningAmount) {
                this.winningAmount = winningAmount;
            }

            public void setWinningPrice(String winningPrice) {
                this.winningPrice = winningPrice;
            }

            public void setWinningStatus(String winningStatus) {
                this.winningStatus = winningStatus;
            }

            public void setWinningStockQty(String winningStockQty) {
                this.winningStockQty = winningStockQty;
            }

            public void setWinningTime(Object winningTime) {
                this.winningTime = winningTime;
            }
        }
    }
}
