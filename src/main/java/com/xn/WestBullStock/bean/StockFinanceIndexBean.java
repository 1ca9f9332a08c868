/*
 * Holds one financial-indicator response, with an envelope of code, msg and status wrapping a
 * DataBean of per-period figures that are all kept as strings. The setters store raw values
 * unchanged, and the getters decide what the caller sees. Some getters return the raw string,
 * which may be null. Some replace an empty value with "" or "0.00". Three pass the value through
 * handleValue before returning it. Because any conversion runs on every read and nothing converted
 * is stored, calling a getter again gives the same result until the matching setter runs.
 */
package com.xn.WestBullStock.bean;

import app.image.loader.NumberUtils;

import android.text.TextUtils;

/**
 * code is a primitive int, so it reads 0 until set; data, msg and status stay null until their
 * setters run, and getData() returns null in that case, so a caller must check it before reading
 * any figure.
 */
public class StockFinanceIndexBean {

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

    /**
     * Every figure is a String, so nothing is parsed on the way in; fields whose getters have no
     * guard come back as null when they were never set.
     */
    public static class DataBean {

        private String fiscalYear;
        private String endDate;
        private String profitToShareholders;
        private String grossIncomeRatio;
        private String rOEWeighted;
        private String basicEPS;
        private String netAssetPS;
        private String totalAssets;
        private String operatingProfit;
        private String currentAssets;
        private String totalLiability;
        private String currency;
        private String earningBeforeTax;
        private String netCashFlow;
        private String equityMultipler;
        private String currentLiability;
        private String debtAssetsRatio;
        private String earningAfterTax;
        private String operatingRevenue;

        // Scales the raw value by 100000000 with two decimals; empty values become "0".
        private String handleValue(String s) {
            // TextUtils.isEmpty is true for both null and "", so a missing value never reaches
            // NumberUtils.divideString.
            if (TextUtils.isEmpty(s)) {
                return "0";
            } else {
                // The divisor is passed as the string "100000000" with 2 as the last argument, and
                // the call works on the raw field every time because the result is not stored
                // back.
                return NumberUtils.divideString(s, "100000000", 2);
            }
        }

        public String getFiscalYear() {
            // Null or empty yields "", so callers can display or concatenate the year without a
            // null check.
            if(TextUtils.isEmpty(fiscalYear)){
                return "";
            }
            return fiscalYear;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getProfitToShareholders() {
            return profitToShareholders;
        }

        public String getGrossIncomeRatio() {
            // An empty ratio shows as the fixed placeholder "0.00"; a non-empty value is returned
            // exactly as stored, with no rounding applied here.
            if(TextUtils.isEmpty(grossIncomeRatio)){
                return "0.00";
            }
            return grossIncomeRatio;
        }

        public String getROEWeighted() {
            // Returned as stored, so this is null when unset, unlike the guarded ratio getters.
            return rOEWeighted;
        }

        public String getBasicEPS() {
            return basicEPS;
        }

        public String getNetAssetPS() {
            // Same rule as the gross income ratio: null or "" gives "0.00", anything else is
            // passed through untouched.
            if(TextUtils.isEmpty(netAssetPS)){
                return "0.00";
            }
            return netAssetPS;
        }

        public String getTotalAssets() {
            // Routed through handleValue, so setTotalAssets(v) followed by getTotalAssets()
            // returns the divideString result rather than v, and an unset field returns "0";
            // totalLiability and currentAssets, by contrast, come back as stored.
            return handleValue(totalAssets);
        }

        public String getOperatingProfit() {
            return operatingProfit;
        }

        public String getCurrentAssets() {
            return currentAssets;
        }

        public String getTotalLiability() {
            // Raw value, possibly null; no handleValue conversion happens here.
            return totalLiability;
        }

        public String getCurrency() {
            return currency;
        }

        public String getEarningBeforeTax() {
            return earningBeforeTax;
        }

        public String getNetCashFlow() {
            return netCashFlow;
        }

        public String getEquityMultipler() {
            return equityMultipler;
        }

        public String getCurrentLiability() {
            return currentLiability;
        }

        public String getDebtAssetsRatio() {
            // Null or "" gives "0.00"; other values are returned unchanged.
            if(TextUtils.isEmpty(debtAssetsRatio)){
                return "0.00";
            }
            return debtAssetsRatio;
        }

        public String getEarningAfterTax() {
            // Same conversion as getTotalAssets: null or "" gives "0", and anything else goes to
            // divideString with "100000000".
            return handleValue(earningAfterTax);
        }

        public String getOperatingRevenue() {
            // Converted through handleValue like the other two amounts that use it.
            return handleValue(operatingRevenue);
        }

        public void setFiscalYear(String fiscalYear) {
            this.fiscalYear = fiscalYear;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public void setProfitToShareholders(String profitToShareholders) {
            this.profitToShareholders = profitToShareholders;
        }

        public void setGrossIncomeRatio(String grossIncomeRatio) {
            this.grossIncomeRatio = grossIncomeRatio;
        }

        public void setROEWeighted(String rOEWeighted) {
            this.rOEWeighted = rOEWeighted;
        }

        public void setBasicEPS(String basicEPS) {
            this.basicEPS = basicEPS;
        }

        public void setNetAssetPS(String netAssetPS) {
            this.netAssetPS = netAssetPS;
        }

        /**
         * Stores the raw string; the conversion seen through getTotalAssets happens only on read.
         */
        public void setTotalAssets(String totalAssets) {
            this.totalAssets = totalAssets;
        }

        public void setOperatingProfit(String operatingProfit) {
            this.operatingProfit = operatingProfit;
        }

        public void setCurrentAssets(String currentAssets) {
            this.currentAssets = currentAssets;
        }

        public void setTotalLiability(String totalLiability) {
            this.totalLiability = totalLiability;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setEarningBeforeTax(String earningBeforeTax) {
            this.earningBeforeTax = earningBeforeTax;
        }

        public void setNetCashFlow(String netCashFlow) {
            this.netCashFlow = netCashFlow;
        }

        public void setEquityMultipler(String equityMultipler) {
            this.equityMultipler = equityMultipler;
        }

        public void setCurrentLiability(String currentLiability) {
            this.currentLiability = currentLiability;
        }

        public void setDebtAssetsRatio(String debtAssetsRatio) {
            this.debtAssetsRatio = debtAssetsRatio;
        }

        public void setEarningAfterTax(String earningAfterTax) {
            this.earningAfterTax = earningAfterTax;
        }

        public void setOperatingRevenue(String operatingRevenue) {
            this.operatingRevenue = operatingRevenue;
        }
    }
}
