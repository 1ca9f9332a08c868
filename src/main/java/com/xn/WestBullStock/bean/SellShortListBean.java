/*
 * Carries a page of short-selling rows: an int code, a msg of any type and a DataBean with a
 * count, an update time and a list of ListBean rows. Each ListBean stores every figure and every
 * *Order value as a String, and its accessors pass values through unchanged. The exceptions are
 * three *Order getters that turn a null or empty value into "0": getAggRepShortPosOrder,
 * getRateOrder and getShortSharesOrder. The other *Order fields (marketRateOrder, shortRateOrder,
 * volumeOrder and shortAmtOrder) can still come back null or empty. Lists are returned and stored
 * by reference, not copied.
 */
package com.xn.WestBullStock.bean;

import android.text.TextUtils;

import java.util.List;

public class SellShortListBean {

    /**
     * Primitive int, so it reads 0 until set.
     */
    private int code;
    private DataBean data;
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

    /**
     * count and updateTime are typed Object, so they keep whatever type of value is set, and
     * callers must check the type before use. list stays null until set.
     */
    public static class DataBean {

        /**
         * Because it is an Object, a count set as a number and one set as text both fit. Comparing
         * it to an int needs a type check first.
         */
        private Object count;

        private Object updateTime;

        public Object getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * This is an ordinary field, declared after the updateTime accessors. getList returns this
         * very list, so a caller that adds or removes rows changes the bean's own data.
         */
        private List<ListBean> list;

        public Object getCount() {
            return count;
        }

        public void setCount(Object count) {
            this.count = count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One row per security, made of plain String fields. Here secuCode has a capital C, unlike
         * secucode in SellShortAnalysisBean.
         */
        public static class ListBean {
            private String aggRepShortMoney;
            private String aggRepShortPos;
            private String jsid;
            private String market;
            private String marketRate;
            private String marketRateOrder;
            private String rate;
            private String secuAbbr;
            private String secuCode;
            private String secuType;
            private String shortAmt;
            private String shortAvgCost;
            private String shortDay;
            private String shortProfitRate;
            private String shortRate;
            private String shortRateOrder;
            private String shortShares;
            private String tradingDay;
            private String volume;
            private String volumeOrder;


            /**
             * These four sit apart from the other *Order fields. Three of them get getters with a
             * "0" fallback; shortAmtOrder does not.
             */
            private String aggRepShortPosOrder;
            private String rateOrder;
            private String shortAmtOrder;
            private String shortSharesOrder;

            public String getAggRepShortMoney() {
                return aggRepShortMoney;
            }

            public void setAggRepShortMoney(String aggRepShortMoney) {
                this.aggRepShortMoney = aggRepShortMoney;
            }

            public String getAggRepShortPos() {
                return aggRepShortPos;
            }

            public void setAggRepShortPos(String aggRepShortPos) {
                this.aggRepShortPos = aggRepShortPos;
            }

            public String getJsid() {
                return jsid;
            }

            public void setJsid(String jsid) {
                this.jsid = jsid;
            }

            public String getMarket() {
                return market;
            }

            public void setMarket(String market) {
                this.market = market;
            }

            public String getMarketRate() {
                return marketRate;
            }

            public void setMarketRate(String marketRate) {
                this.marketRate = marketRate;
            }

            /**
             * Returns the raw field with no "0" fallback, unlike getRateOrder, so null and ""
             * reach the caller.
             */
            public String getMarketRateOrder() {
                return marketRateOrder;
            }

            public void setMarketRateOrder(String marketRateOrder) {
                this.marketRateOrder = marketRateOrder;
            }

            public String getRate() {
                return rate;
            }

            public void setRate(String rate) {
                this.rate = rate;
            }

            public String getSecuAbbr() {
                return secuAbbr;
            }

            public void setSecuAbbr(String secuAbbr) {
                this.secuAbbr = secuAbbr;
            }

            public String getSecuCode() {
                return secuCode;
            }

            public void setSecuCode(String secuCode) {
                this.secuCode = secuCode;
            }

            public String getSecuType() {
                return secuType;
            }

            public void setSecuType(String secuType) {
                this.secuType = secuType;
            }

            public String getShortAmt() {
                return shortAmt;
            }

            public void setShortAmt(String shortAmt) {
                this.shortAmt = shortAmt;
            }

            public String getShortAvgCost() {
                return shortAvgCost;
            }

            public void setShortAvgCost(String shortAvgCost) {
                this.shortAvgCost = shortAvgCost;
            }

            public String getShortDay() {
                return shortDay;
            }

            public void setShortDay(String shortDay) {
                this.shortDay = shortDay;
            }

            public String getShortProfitRate() {
                return shortProfitRate;
            }

            public void setShortProfitRate(String shortProfitRate) {
                this.shortProfitRate = shortProfitRate;
            }

            public String getShortRate() {
                return shortRate;
            }

            public void setShortRate(String shortRate) {
                this.shortRate = shortRate;
            }

            /**
             * Raw value with no "0" fallback, so it may be null.
             */
            public String getShortRateOrder() {
                return shortRateOrder;
            }

            public void setShortRateOrder(String shortRateOrder) {
                this.shortRateOrder = shortRateOrder;
            }

            public String getShortShares() {
                return shortShares;
            }

            public void setShortShares(String shortShares) {
                this.shortShares = shortShares;
            }

            public String getTradingDay() {
                return tradingDay;
            }

            public void setTradingDay(String tradingDay) {
                this.tradingDay = tradingDay;
            }

            public String getVolume() {
                return volume;
            }

            public void setVolume(String volume) {
                this.volume = volume;
            }

            /**
             * Raw value with no "0" fallback, so it may be null or empty.
             */
            public String getVolumeOrder() {
                return volumeOrder;
            }

            public void setVolumeOrder(String volumeOrder) {
                this.volumeOrder = volumeOrder;
            }

            /**
             * Returns "0" when the field is null or empty, since TextUtils.isEmpty tests both.
             * Callers that parse it as a number therefore never see null or "" here. A value such
             * as " " is not empty and is passed through as is.
             */
            public String getAggRepShortPosOrder() {
                if (TextUtils.isEmpty(aggRepShortPosOrder)) {
                    return "0";
                }
                return aggRepShortPosOrder;
            }

            public void setAggRepShortPosOrder(String aggRepShortPosOrder) {
                this.aggRepShortPosOrder = aggRepShortPosOrder;
            }

            /**
             * Same fallback as getAggRepShortPosOrder: null gives "0", "" gives "0", and "12" is
             * returned unchanged.
             */
            public String getRateOrder() {
                if (TextUtils.isEmpty(rateOrder)) {
                    return "0";
                }
                return rateOrder;
            }

            public void setRateOrder(String rateOrder) {
                this.rateOrder = rateOrder;
            }

            /**
             * No fallback here, unlike the neighbouring *Order getters. An unset field returns
             * null, so callers must check before parsing.
             */
            public String getShortAmtOrder() {
                return shortAmtOrder;
            }

            public void setShortAmtOrder(String shortAmtOrder) {
                this.shortAmtOrder = shortAmtOrder;
            }

            /**
             * Same null-or-empty to "0" rule as getRateOrder.
             */
            public String getShortSharesOrder() {
                if (TextUtils.isEmpty(shortSharesOrder)) {
                    return "0";
                }
                return shortSharesOrder;
            }

            public void setShortSharesOrder(String shortSharesOrder) {
                this.shortSharesOrder = shortSharesOrder;
            }
        }
    }
}
