/*
 * Holds a list result of held stock positions: a status code, a message and DataBean entries. Each
 * entry carries close and last values, an average hold price, a held count, a creation time, a
 * stock code and a trading-day flag. Apart from the flag, all values are strings stored as given,
 * and getData returns null until a list is set.
 */
package com.xn.WestBullStock.bean;

import java.util.List;

public class ActHoldStockListBean {

    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {

        private String close;
        private String createTime;
        private String holdAvgPrice;
        /**
         * Starts as "0", so an unset held count reads "0". The other string fields start as null.
         */
        private String holdNum="0";
        /**
         * Defaults to false. Its accessors are isTradingDay and setTradingDay, so by JavaBeans
         * naming the property is tradingDay, while the field itself is named isTradingDay.
         */
        private boolean isTradingDay;
        private String last;
        private String stockCode;

        public String getClose() {
            return close;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getHoldAvgPrice() {
            return holdAvgPrice;
        }

        public String getHoldNum() {
            return holdNum;
        }

        public String getLast() {
            return last;
        }

        public String getStockCode() {
            return stockCode;
        }

        public boolean isTradingDay() {
            return isTradingDay;
        }

        public void setClose(String close) {
            this.close = close;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setHoldAvgPrice(String holdAvgPrice) {
            this.holdAvgPrice = holdAvgPrice;
        }

        public void setHoldNum(String holdNum) {
            this.holdNum = holdNum;
        }

        public void setLast(String last) {
            this.last = last;
        }

        public void setStockCode(String stockCode) {
            this.stockCode = stockCode;
        }

        public void setTradingDay(boolean tradingDay) {
            isTradingDay = tradingDay;
        }
    }
}
