/*
 * Holds the detail of one subscription order under a code and message: DataBean keeps order,
 * stock, user, charge and winning fields, all as strings. No amount is computed here, so a total,
 * refund or fee reads back exactly as set, and every field is null until its setter runs.
 */
package com.xn.WestBullStock.bean;

/**
 * 新股申购详情
 */
public class NewStockBuyDetailInfoBean {

    /**
     * Reads 0 until setCode runs.
     */
    private int code;
    /**
     * A single DataBean rather than a records list; it is null until setData runs.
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
     * Holds twenty-eight String fields, none with a default, so a partly filled object returns
     * null for the rest.
     */
    public static class DataBean {

        private String currencyType;
        /**
         * frozenAmount and refundAmount are set separately; nothing here subtracts one from the
         * other.
         */
        private String frozenAmount;
        private String fundAcc;
        private String gearId;
        private String id;
        private String logo;
        /**
         * Not derived from totalStockQty and winningStockQty: with 1000, 400 and 600 set, the
         * class keeps all three as given and never checks that they add up.
         */
        private String notWinningStockQty;
        private String orderNo;
        /**
         * orderStatus and winningStatus are free strings; no set of allowed values is enforced.
         */
        private String orderStatus;
        private String refundAmount;
        /**
         * serviceCharge and totalCharges are independent fields; totalCharges is not summed from
         * serviceCharge here.
         */
        private String serviceCharge;
        private String stockCode;
        private String stockId;
        private String stockName;
        /**
         * subscribePrice and winningPrice are both text, so comparing them needs a parse first,
         * because as strings "9.5" sorts after "10.2".
         */
        private String subscribePrice;
        private String subscribeTime;
        private String totalAmount;
        private String totalCharges;
        private String totalStockAmount;
        private String totalStockQty;
        private String totalSubscribeAmount;
        /**
         * userName and userPhone are carried on each order detail as plain strings with no format
         * check.
         */
        private String userName;
        private String userPhone;
        private String winningAmount;
        private String winningPrice;
        private String winningStatus;
        private String winningStockQty;
        /**
         * A String here, while the record list bean keeps winningTime as Object, so code shared by
         * both must not assume one type.
         */
        private String winningTime;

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

        public String getWinningTime() {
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

        public void setWinningTime(String winningTime) {
            this.winningTime = winningTime;
        }
    }
}
