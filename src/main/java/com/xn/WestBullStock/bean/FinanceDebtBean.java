/*
 * Carries asset and liability figures for one fiscal year under a code, message and status
 * envelope. The four amount getters pass their raw strings through handleValue. A missing figure
 * reads as "0"; any other is replaced by the result of NumberUtils.divideString with "100000000"
 * and 2. fiscalYear comes back unchanged.
 */
package com.xn.WestBullStock.bean;

import app.image.loader.NumberUtils;

import android.text.TextUtils;

public class FinanceDebtBean {



    private int code;
    private DataBean data;
    private String msg;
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

        private String currentAssets;
        private String currentLiability;
        private String fiscalYear;
        private String totalAssets;
        private String totalLiability;

        /**
         * A null or empty value returns "0" without calling divideString, so an unset
         * currentLiability reads as "0". The field itself is never rewritten.
         */
        private String handleValue(String value) {
            return TextUtils.isEmpty(value) ? "0" : NumberUtils.divideString(value, "100000000", 2);
        }

        public String getCurrentAssets() {
            return handleValue(currentAssets);
        }

        public String getCurrentLiability() {
            return handleValue(currentLiability);
        }

        public String getFiscalYear() {
            return fiscalYear;
        }

        public String getTotalAssets() {
            return handleValue(totalAssets);
        }

        public String getTotalLiability() {
            return handleValue(totalLiability);
        }

        /**
         * Stores the raw figure, and scaling is applied only when it is read. A value that was
         * already scaled before being set would be divided again on read.
         */
        public void setCurrentAssets(String currentAssets) {
            this.currentAssets = currentAssets;
        }

        public void setCurrentLiability(String currentLiability) {
            this.currentLiability = currentLiability;
        }

        public void setFiscalYear(String fiscalYear) {
            this.fiscalYear = fiscalYear;
        }

        public void setTotalAssets(String totalAssets) {
            this.totalAssets = totalAssets;
        }

        public void setTotalLiability(String totalLiability) {
            this.totalLiability = totalLiability;
        }
    }
}
