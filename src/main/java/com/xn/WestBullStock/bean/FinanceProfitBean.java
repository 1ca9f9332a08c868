/*
 * Carries revenue and earnings figures for one fiscal year under a code, message and status
 * envelope. The four amount getters go through handleValue, so callers never see the raw strings.
 * Missing figures read as "0", and present ones are handed to NumberUtils.divideString with
 * "100000000" and 2. fiscalYear is returned as stored.
 */
package com.xn.WestBullStock.bean;

import app.image.loader.NumberUtils;

import android.text.TextUtils;

public class FinanceProfitBean {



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

        private String earningAfterTax;
        private String earningBeforeTax;
        private String fiscalYear;
        private String operatingRevenue;
        private String profitToShareholders;

        /**
         * Each finance bean has its own copy of this method. Changing the divisor or the "0"
         * default here leaves the cash-flow and debt figures on the old rule.
         */
        private String handleValue(String value) {
            return TextUtils.isEmpty(value) ? "0" : NumberUtils.divideString(value, "100000000", 2);
        }

        public String getEarningAfterTax() {
            return handleValue(earningAfterTax);
        }

        public String getEarningBeforeTax() {
            return handleValue(earningBeforeTax);
        }

        public String getFiscalYear() {
            return fiscalYear;
        }

        public String getOperatingRevenue() {
            return handleValue(operatingRevenue);
        }

        public String getProfitToShareholders() {
            return handleValue(profitToShareholders);
        }

        /**
         * Keeps the raw value. If a getter's result is passed back through this setter, it is
         * divided a second time on the next read.
         */
        public void setEarningAfterTax(String earningAfterTax) {
            this.earningAfterTax = earningAfterTax;
        }

        public void setEarningBeforeTax(String earningBeforeTax) {
            this.earningBeforeTax = earningBeforeTax;
        }

        public void setFiscalYear(String fiscalYear) {
            this.fiscalYear = fiscalYear;
        }

        public void setOperatingRevenue(String operatingRevenue) {
            this.operatingRevenue = operatingRevenue;
        }

        public void setProfitToShareholders(String profitToShareholders) {
            this.profitToShareholders = profitToShareholders;
        }
    }
}
