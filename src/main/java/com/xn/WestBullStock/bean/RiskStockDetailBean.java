/*
 * Response holder with an int code, an Object msg and a DataBean of six string fields about one
 * entry; every accessor stores or returns its value unchanged, with no parsing of dates or flags.
 */
package com.xn.WestBullStock.bean;

public class RiskStockDetailBean {

    private int code;
    private DataBean data;
    /**
     * msg is typed Object, so its runtime type must be checked before it is used as text.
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
         * inDate and outDate are plain strings; no date format is checked or parsed here.
         */
        private String inDate;
        /**
         * isOut is a String, not a boolean, so callers must compare its text; nothing here maps it
         * to true or false, and null means it was never set.
         */
        private String isOut;
        private String outDate;
        private String riskType;
        private String secuAbbr;
        private String secuCode;

        public String getInDate() {
            return inDate;
        }

        public String getIsOut() {
            return isOut;
        }

        public String getOutDate() {
            return outDate;
        }

        public String getRiskType() {
            return riskType;
        }

        public String getSecuAbbr() {
            return secuAbbr;
        }

        public String getSecuCode() {
            return secuCode;
        }

        public void setInDate(String inDate) {
            this.inDate = inDate;
        }

        public void setIsOut(String isOut) {
            this.isOut = isOut;
        }

        public void setOutDate(String outDate) {
            this.outDate = outDate;
        }

        public void setRiskType(String riskType) {
            this.riskType = riskType;
        }

        public void setSecuAbbr(String secuAbbr) {
            this.secuAbbr = secuAbbr;
        }

        public void setSecuCode(String secuCode) {
            this.secuCode = secuCode;
        }
    }
}
