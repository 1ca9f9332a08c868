/*
 * Carries cash-flow figures for one fiscal year under a code, message and status envelope. Every
 * amount getter routes through handleValue, so the raw stored strings are never returned directly.
 * Empty or null values read as "0", and others are passed to NumberUtils.divideString with divisor
 * "100000000" and 2 as its last argument. fiscalYear is the one data field returned unchanged.
 */
package com.xn.WestBullStock.bean;

import app.image.loader.NumberUtils;

import android.text.TextUtils;

public class FinanceCashFlowBean {



    private int code;
    private DataBean data;
    private String msg;
    /**
     * A string status kept beside the int code; this class does not relate the two.
     */
    private String status;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public String getStatus() {
        return status;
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

    public void setStatus(String status) {
        this.status = status;
    }

    public static class DataBean {

        private String beginPeriodCashEquivalent;
        private String cashFlowFromFinance;
        private String cashFlowFromInvest;
        private String endPeriodCashEquivalent;
        private String fiscalYear;
        private String netCashFlow;
        private String netCashFlowFromOperate;

        /**
         * Checks for emptiness before calling divideString, so a missing figure reads as "0"
         * without any division. For example, a null netCashFlow returns "0", while a stored
         * "250000000" goes to divideString with "100000000" and 2.
         */
        private String handleValue(String value) {
            return TextUtils.isEmpty(value) ? "0" : NumberUtils.divideString(value, "100000000", 2);
        }

        public String getBeginPeriodCashEquivalent() {
            return handleValue(beginPeriodCashEquivalent);
        }

        public String getCashFlowFromFinance() {
            return handleValue(cashFlowFromFinance);
        }

        public String getCashFlowFromInvest() {
            return handleValue(cashFlowFromInvest);
        }

        public String getEndPeriodCashEquivalent() {
            return handleValue(endPeriodCashEquivalent);
        }

        /**
         * Returned raw, unlike the amount getters, so it can be null or empty.
         */
        public String getFiscalYear() {
            return fiscalYear;
        }

        public String getNetCashFlow() {
            return handleValue(netCashFlow);
        }

        public String getNetCashFlowFromOperate() {
            return handleValue(netCashFlowFromOperate);
        }

        /**
         * Setters store the raw string, and conversion happens on every get. handleValue never
         * writes back, so repeated reads start from the same raw value instead of dividing an
         * already divided one.
         */
        public void setBeginPeriodCashEquivalent(String beginPeriodCashEquivalent) {
            this.beginPeriodCashEquivalent = beginPeriodCashEquivalent;
        }

        public void setCashFlowFromFinance(String cashFlowFromFinance) {
            this.cashFlowFromFinance = cashFlowFromFinance;
        }

        public void setCashFlowFromInvest(String cashFlowFromInvest) {
            this.cashFlowFromInvest = cashFlowFromInvest;
        }

        public void setEndPeriodCashEquivalent(String endPeriodCashEquivalent) {
            this.endPeriodCashEquivalent = endPeriodCashEquivalent;
        }

        public void setFiscalYear(String fiscalYear) {
            this.fiscalYear = fiscalYear;
        }

        public void setNetCashFlow(String netCashFlow) {
            this.netCashFlow = netCashFlow;
        }

        public void setNetCashFlowFromOperate(String netCashFlowFromOperate) {
            this.netCashFlowFromOperate = netCashFlowFromOperate;
        }
    }
}
