/*
 * Holds buyback entries in an envelope of an int code, a msg string and a list of DataBean. Unlike
 * the envelopes whose data is a single object, data here is the list itself. Each entry carries a
 * secuCode, a secuAbbr, a jsid, an end date and four buyback figures, all kept as strings with no
 * parsing or checks.
 */
package com.xn.WestBullStock.bean;

import java.util.List;

public class BuyBackBean {

    private int code;
    private String msg;
    /**
     * Typed as a List rather than a single DataBean, so an absent result shows up as a null or
     * empty list and callers must check both before reading entries.
     */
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

        /**
         * All four figures, including both cumulative ones, are strings, so they must be parsed
         * before comparing; as text "9" sorts after "10".
         */
        private String buybackMoney;
        private String buybackSum;
        private String cumulativeSum;
        private String cumulativeSumToTS;
        private String endDate;
        private String jsid;
        private String secuAbbr;
        private String secuCode;

        public String getBuybackMoney() {
            return buybackMoney;
        }

        public String getBuybackSum() {
            return buybackSum;
        }

        public String getCumulativeSum() {
            return cumulativeSum;
        }

        public String getCumulativeSumToTS() {
            return cumulativeSumToTS;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getJsid() {
            return jsid;
        }

        public String getSecuAbbr() {
            return secuAbbr;
        }

        public String getSecuCode() {
            return secuCode;
        }

        public void setBuybackMoney(String buybackMoney) {
            this.buybackMoney = buybackMoney;
        }

        public void setBuybackSum(String buybackSum) {
            this.buybackSum = buybackSum;
        }

        public void setCumulativeSum(String cumulativeSum) {
            this.cumulativeSum = cumulativeSum;
        }

        public void setCumulativeSumToTS(String cumulativeSumToTS) {
            this.cumulativeSumToTS = cumulativeSumToTS;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public void setJsid(String jsid) {
            this.jsid = jsid;
        }

        public void setSecuAbbr(String secuAbbr) {
            this.secuAbbr = secuAbbr;
        }

        public void setSecuCode(String secuCode) {
            this.secuCode = secuCode;
        }
    }
}
