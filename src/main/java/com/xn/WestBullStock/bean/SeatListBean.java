/*
 * Holds a response whose payload is a list of per-row holding records plus a begin and end
 * update-time pair. The types only store and return values. Nothing validates, converts or copies
 * them, so reference fields stay null and the int code reads 0 until set. The time pair appears
 * both on DataBean and on every ListBean, and each is stored independently, so nothing keeps a
 * row's times equal to the payload's.
 */
package com.xn.WestBullStock.bean;

import java.util.List;

public class SeatListBean {

    /**
     * An unset code reads 0, which cannot be told apart from an explicit 0.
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
         * The list is stored by reference: setList keeps the caller's list and getList returns the
         * same instance.
         */
        private List<ListBean> list;
        /**
         * This is the payload-level time range. The bean never compares begin with end, so an
         * inverted range is stored as given.
         */
        private String updateTimeBegin;
        private String updateTimeEnd;

        public List<ListBean> getList() {
            return list;
        }

        public String getUpdateTimeBegin() {
            return updateTimeBegin;
        }

        public String getUpdateTimeEnd() {
            return updateTimeEnd;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setUpdateTimeBegin(String updateTimeBegin) {
            this.updateTimeBegin = updateTimeBegin;
        }

        public void setUpdateTimeEnd(String updateTimeEnd) {
            this.updateTimeEnd = updateTimeEnd;
        }

        public static class ListBean {

            private String chiName;
            private String day;
            /**
             * Every quantity here, including values, changes, rates and ratios, is kept as a
             * String. Sums, sorting or charting therefore need parsing by the caller, and
             * Double.parseDouble throws NumberFormatException on text that is not a number. The
             * change fields sit beside their base fields with no link, so setting marketValue
             * leaves marketValueChg and marketValueChgRate untouched.
             */
            private String marketValue;
            private String marketValueChg;
            private String marketValueChgRate;
            private String partiNumber;
            private String secuAbbr;
            private String secuCode;
            private String shareholding;
            private String shareholdingChg;
            private String shareholdingRatio;
            private String shareholdingRatioChg;
            /**
             * This is the row-level copy of the time range. It may differ from DataBean's pair
             * because each is set on its own.
             */
            private String updateTimeBegin;
            private String updateTimeEnd;

            public String getChiName() {
                return chiName;
            }

            public String getDay() {
                return day;
            }

            public String getMarketValue() {
                return marketValue;
            }

            public String getMarketValueChg() {
                return marketValueChg;
            }

            public String getMarketValueChgRate() {
                return marketValueChgRate;
            }

            public String getPartiNumber() {
                return partiNumber;
            }

            public String getSecuAbbr() {
                return secuAbbr;
            }

            public String getSecuCode() {
                return secuCode;
            }

            public String getShareholding() {
                return shareholding;
            }

            public String getShareholdingChg() {
                return shareholdingChg;
            }

            public String getShareholdingRatio() {
                return shareholdingRatio;
            }

            public String getShareholdingRatioChg() {
                return shareholdingRatioChg;
            }

            public String getUpdateTimeBegin() {
                return updateTimeBegin;
            }

            public String getUpdateTimeEnd() {
                return updateTimeEnd;
            }

            public void setChiName(String chiName) {
                this.chiName = chiName;
            }

            public void setDay(String day) {
                this.day = day;
            }

            public void setMarketValue(String marketValue) {
                this.marketValue = marketValue;
            }

            public void setMarketValueChg(String marketValueChg) {
                this.marketValueChg = marketValueChg;
            }

            public void setMarketValueChgRate(String marketValueChgRate) {
                this.marketValueChgRate = marketValueChgRate;
            }

            public void setPartiNumber(String partiNumber) {
                this.partiNumber = partiNumber;
            }

            public void setSecuAbbr(String secuAbbr) {
                this.secuAbbr = secuAbbr;
            }

            public void setSecuCode(String secuCode) {
                this.secuCode = secuCode;
            }

            public void setShareholding(String shareholding) {
                this.shareholding = shareholding;
            }

            public void setShareholdingChg(String shareholdingChg) {
                this.shareholdingChg = shareholdingChg;
            }

            public void setShareholdingRatio(String shareholdingRatio) {
                this.shareholdingRatio = shareholdingRatio;
            }

            public void setShareholdingRatioChg(String shareholdingRatioChg) {
                this.shareholdingRatioChg = shareholdingRatioChg;
            }

            public void setUpdateTimeBegin(String updateTimeBegin) {
                this.updateTimeBegin = updateTimeBegin;
            }

            public void setUpdateTimeEnd(String updateTimeEnd) {
                this.updateTimeEnd = updateTimeEnd;
            }
        }
    }
}
