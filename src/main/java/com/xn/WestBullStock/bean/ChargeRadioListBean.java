/*
 * Holds fee rules and gear ranges in an envelope of an int code, an Object msg and a DataBean. The
 * DataBean keeps two lists: TradeFeesBean rules, each with businessType, marketType and
 * securityType strings, three name strings, ratio, fixed amount, min and max fee strings, an int
 * numPrecision and a roundMode string, and TradeGearsBean ranges with the same three type strings
 * and int min and max. The lists hold no references to each other, so the three shared type fields
 * are the only way to match a fee rule with a gear.
 */
package com.xn.WestBullStock.bean;

import java.util.List;

public class ChargeRadioListBean {

    private int code;
    private DataBean data;
    /**
     * Typed Object rather than String, so reading it as text needs a cast or toString() by the
     * caller, and it is null until set.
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
         * Both lists are null until set and their sizes are independent, so a fee list of 5 rules
         * can sit beside 2 gears or none.
         */
        private List<TradeFeesBean> tradeFees;
        private List<TradeGearsBean> tradeGears;

        public List<TradeFeesBean> getTradeFees() {
            return tradeFees;
        }

        public List<TradeGearsBean> getTradeGears() {
            return tradeGears;
        }

        public void setTradeFees(List<TradeFeesBean> tradeFees) {
            this.tradeFees = tradeFees;
        }

        public void setTradeGears(List<TradeGearsBean> tradeGears) {
            this.tradeGears = tradeGears;
        }

        public static class TradeFeesBean {

            /**
             * The three type fields are strings here and in TradeGearsBean, so matching a rule to
             * a gear means comparing strings, which with equals is case-sensitive.
             */
            private String businessType;
            private String feeKey;
            private String feeNameCn;
            private String feeNameEn;
            private String feeNameTc;
            /**
             * feeRatio, fixedAmt, minFee and maxFee are all strings, so each needs parsing before
             * use; nothing here checks that minFee is not above maxFee.
             */
            private String feeRatio;
            private String feeType;
            private String fixedAmt;
            private String id;
            private String marketType;
            private String maxFee;
            private String minFee;
            /**
             * The only numeric field in a fee rule; it reads 0 until set.
             */
            private int numPrecision;
            /**
             * Kept as text, so a caller that applies it must turn the string into a rounding
             * choice itself.
             */
            private String roundMode;
            private String securityType;

            public String getBusinessType() {
                return businessType;
            }

            public String getFeeKey() {
                return feeKey;
            }

            public String getFeeNameCn() {
                return feeNameCn;
            }

            public String getFeeNameEn() {
                return feeNameEn;
            }

            public String getFeeNameTc() {
                return feeNameTc;
            }

            public String getFeeRatio() {
                return feeRatio;
            }

            public String getFeeType() {
                return feeType;
            }

            public String getFixedAmt() {
                return fixedAmt;
            }

            public String getId() {
                return id;
            }

            public String getMarketType() {
                return marketType;
            }

            public String getMaxFee() {
                return maxFee;
            }

            public String getMinFee() {
                return minFee;
            }

            public int getNumPrecision() {
                return numPrecision;
            }

            public String getRoundMode() {
                return roundMode;
            }

            public String getSecurityType() {
                return securityType;
            }

            public void setBusinessType(String businessType) {
                this.businessType = businessType;
            }

            public void setFeeKey(String feeKey) {
                this.feeKey = feeKey;
            }

            public void setFeeNameCn(String feeNameCn) {
                this.feeNameCn = feeNameCn;
            }

            public void setFeeNameEn(String feeNameEn) {
                this.feeNameEn = feeNameEn;
            }

            public void setFeeNameTc(String feeNameTc) {
                this.feeNameTc = feeNameTc;
            }

            public void setFeeRatio(String feeRatio) {
                this.feeRatio = feeRatio;
            }

            public void setFeeType(String feeType) {
                this.feeType = feeType;
            }

            public void setFixedAmt(String fixedAmt) {
                this.fixedAmt = fixedAmt;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setMarketType(String marketType) {
                this.marketType = marketType;
            }

            public void setMaxFee(String maxFee) {
                this.maxFee = maxFee;
            }

            public void setMinFee(String minFee) {
                this.minFee = minFee;
            }

            public void setNumPrecision(int numPrecision) {
                this.numPrecision = numPrecision;
            }

            public void setRoundMode(String roundMode) {
                this.roundMode = roundMode;
            }

            public void setSecurityType(String securityType) {
                this.securityType = securityType;
            }
        }

        public static class TradeGearsBean {

            private String businessType;
            private String id;
            private String marketType;
            /**
             * max and min are ints that both default to 0, so a gear read before being set spans 0
             * to 0, and nothing checks that min is not above max.
             */
            private int max;
            private int min;
            private String securityType;

            public String getBusinessType() {
                return businessType;
            }

            public String getId() {
                return id;
            }

            public String getMarketType() {
                return marketType;
            }

            public int getMax() {
                return max;
            }

            public int getMin() {
                return min;
            }

            public String getSecurityType() {
                return securityType;
            }

            public void setBusinessType(String businessType) {
                this.businessType = businessType;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setMarketType(String marketType) {
                this.marketType = marketType;
            }

            public void setMax(int max) {
                this.max = max;
            }

            public void setMin(int min) {
                this.min = min;
            }

            public void setSecurityType(String securityType) {
                this.securityType = securityType;
            }
        }
    }
}
