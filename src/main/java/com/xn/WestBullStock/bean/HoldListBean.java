/*
 * Holds a broker shareholding ranking: a code, an untyped message and a list of DataBean rows.
 * Each row carries cycle, participant number, security code and abbreviation, shareholding, ratio,
 * market value, the matching *Chg figures, and a begin and end update time. All values, numbers
 * included, are kept as strings and passed through unchanged, with no empty-value defaulting. Any
 * consumer that parses them must handle null and non-numeric text itself.
 */
package com.xn.WestBullStock.bean;

import java.util.List;

/**
 *经纪商持股排名
 */

public class HoldListBean {


    private int code;
    private Object msg;
    /**
     * data is null until set, and getData hands out this same list reference rather than a copy.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public Object getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * cycle is a String here, unlike the int cycle in HoldBrkSecuStatisticsBean.DataBean, so
         * the two cannot be compared without a conversion.
         */
        private String cycle;
        private String partiNumber;
        private String secuCode;
        private String secuAbbr;
        private String shareholding;
        private String shareholdingRatio;
        /**
         * Each *Chg field sits beside the figure it is named after (shareholdingChg beside
         * shareholding, and so on). All are text, so whatever sign or number format was set is
         * kept as is.
         */
        private String shareholdingChg;
        private String shareholdingRatioChg;
        private String marketValue;
        private String marketValueChg;
        /**
         * updateTimeBegin and updateTimeEnd are plain strings with no parsing, and nothing checks
         * that begin comes before end.
         */
        private String updateTimeBegin;
        private String updateTimeEnd;

        public String getCycle() {
            return cycle;
        }

        public String getPartiNumber() {
            return partiNumber;
        }

        public String getSecuCode() {
            return secuCode;
        }

        public String getSecuAbbr() {
            return secuAbbr;
        }

        public String getShareholding() {
            return shareholding;
        }

        public String getShareholdingRatio() {
            return shareholdingRatio;
        }

        public String getShareholdingChg() {
            return shareholdingChg;
        }

        public String getShareholdingRatioChg() {
            return shareholdingRatioChg;
        }

        public String getMarketValue() {
            return marketValue;
        }

        public String getMarketValueChg() {
            return marketValueChg;
        }

        public String getUpdateTimeBegin() {
            return updateTimeBegin;
        }

        public String getUpdateTimeEnd() {
            return updateTimeEnd;
        }

        public void setCycle(String cycle) {
            this.cycle = cycle;
        }

        public void setPartiNumber(String partiNumber) {
            this.partiNumber = partiNumber;
        }

        public void setSecuCode(String secuCode) {
            this.secuCode = secuCode;
        }

        public void setSecuAbbr(String secuAbbr) {
            this.secuAbbr = secuAbbr;
        }

        public void setShareholding(String shareholding) {
            this.shareholding = shareholding;
        }

        public void setShareholdingRatio(String shareholdingRatio) {
            this.shareholdingRatio = shareholdingRatio;
        }

        public void setShareholdingChg(String shareholdingChg) {
            this.shareholdingChg = shareholdingChg;
        }

        public void setShareholdingRatioChg(String shareholdingRatioChg) {
            this.shareholdingRatioChg = shareholdingRatioChg;
        }

        public void setMarketValue(String marketValue) {
            this.marketValue = marketValue;
        }

        public void setMarketValueChg(String marketValueChg) {
            this.marketValueChg = marketValueChg;
        }

        public void setUpdateTimeBegin(String updateTimeBegin) {
            this.updateTimeBegin = updateTimeBegin;
        }

        public void setUpdateTimeEnd(String updateTimeEnd) {
            this.updateTimeEnd = updateTimeEnd;
        }
    }
}
