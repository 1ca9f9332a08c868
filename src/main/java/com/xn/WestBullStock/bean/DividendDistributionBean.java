/*
 * Carries a result envelope of an int code, a message and a list of dividend distribution entries.
 * Each entry is a flat set of string fields with plain accessors. Nothing is derived or validated:
 * every getter returns exactly what was last stored, so dates and amounts stay strings and parsing
 * is left to callers. The outer and nested classes share no state, and an entry is reached only
 * through getData().
 */
package com.xn.WestBullStock.bean;

import java.util.List;

public class DividendDistributionBean {
    /**
     * Stays 0 until set, so a zero code does not tell an unset envelope from one that was given 0.
     */
    private int code;
    private String msg;
    /**
     * May be null if never set. getData returns this same list rather than a copy, so adding,
     * removing or sorting through it changes the bean.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so entries can be built without an outer instance; each one holds a single
     * distribution record.
     */
    public static class DataBean {

        /**
         * All eleven fields are strings, including the dates. No format or ordering is checked,
         * and null or empty values pass through the getters unchanged.
         */
        private String initialInfoPublDate;
        private String exDate;
        private String process;
        private String recordDate;
        private String dividendPayableDate;
        private String releaseTime;
        private String fiscalYear;
        private String statement;
        private String jsid;
        private String secuCode;
        private String secuAbbr;

        public String getDividendPayableDate() {
            return dividendPayableDate;
        }

        public String getExDate() {
            return exDate;
        }

        public String getFiscalYear() {
            return fiscalYear;
        }

        public String getInitialInfoPublDate() {
            return initialInfoPublDate;
        }

        public String getJsid() {
            return jsid;
        }

        public String getProcess() {
            return process;
        }

        public String getRecordDate() {
            return recordDate;
        }

        public String getReleaseTime() {
            return releaseTime;
        }

        public String getSecuAbbr() {
            return secuAbbr;
        }

        public String getSecuCode() {
            return secuCode;
        }

        public String getStatement() {
            return statement;
        }

        public void setDividendPayableDate(String dividendPayableDate) {
            this.dividendPayableDate = dividendPayableDate;
        }

        public void setExDate(String exDate) {
            this.exDate = exDate;
        }

        public void setFiscalYear(String fiscalYear) {
            this.fiscalYear = fiscalYear;
        }

        public void setInitialInfoPublDate(String initialInfoPublDate) {
            this.initialInfoPublDate = initialInfoPublDate;
        }

        public void setJsid(String jsid) {
            this.jsid = jsid;
        }

        public void setProcess(String process) {
            this.process = process;
        }

        public void setRecordDate(String recordDate) {
            this.recordDate = recordDate;
        }

        public void setReleaseTime(String releaseTime) {
            this.releaseTime = releaseTime;
        }

        public void setSecuAbbr(String secuAbbr) {
            this.secuAbbr = secuAbbr;
        }

        public void setSecuCode(String secuCode) {
            this.secuCode = secuCode;
        }

        public void setStatement(String statement) {
            this.statement = statement;
        }
    }
}
