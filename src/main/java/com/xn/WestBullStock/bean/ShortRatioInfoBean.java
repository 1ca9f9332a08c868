/*
 * Carries a short-selling ratio result for one security in the same nested layout as
 * SellShortAnalysisBean: an int code, a msg of any type and a DataBean holding secucode plus
 * ShortPosStatiBean and ShortstBean. In ShortPosStatiBean, four getters clean values on read. Each
 * first maps null or empty to "0" through checkValue, and three of them then pass the result to
 * NumberUtils helpers with 2 as the last argument. Setters store raw values, so what a getter
 * returns can differ from what was set. ShortstBean and the remaining getters pass values through
 * untouched.
 */
package com.xn.WestBullStock.bean;

import app.image.loader.NumberUtils;

import android.text.TextUtils;

/**
 * Desc： 卖空分析
 */
public class ShortRatioInfoBean {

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

    public static class DataBean {

        private String secucode;
        private ShortPosStatiBean shortPosStati;
        private ShortstBean shortst;

        public String getSecucode() {
            return secucode;
        }

        public ShortPosStatiBean getShortPosStati() {
            return shortPosStati;
        }

        public ShortstBean getShortst() {
            return shortst;
        }

        public void setSecucode(String secucode) {
            this.secucode = secucode;
        }

        public void setShortPosStati(ShortPosStatiBean shortPosStati) {
            this.shortPosStati = shortPosStati;
        }

        public void setShortst(ShortstBean shortst) {
            this.shortst = shortst;
        }

        public static class ShortPosStatiBean {

            private String aggRepShortMoney;
            private String aggRepShortMoneyChange;
            private String aggRepShortPos;
            private String aggRepShortPosChange;
            private String shortAvgCost;
            private String shortDay;
            private String shortProfitRate;
            private String shortRate;
            private String updateTime;

            /**
             * Shared fallback for the cleaning getters. TextUtils.isEmpty is true for null and for
             * "", so both become "0", while any other text, even " ", is returned unchanged.
             * Running it first means the NumberUtils calls below never receive null or "" from
             * these getters.
             */
            private String checkValue(String value) {
                return TextUtils.isEmpty(value) ? "0" : value;
            }

            /**
             * Raw value with no checkValue, so it may return null, unlike getAggRepShortPos.
             */
            public String getAggRepShortMoney() {
                return aggRepShortMoney;
            }

            public String getAggRepShortMoneyChange() {
                return aggRepShortMoneyChange;
            }

            /**
             * Only the null-or-empty fallback applies here, with no NumberUtils call. So "1500"
             * comes back as "1500" and null comes back as "0".
             */
            public String getAggRepShortPos() {//融券回购卖空头寸
                return checkValue(aggRepShortPos);
            }

            public String getAggRepShortPosChange() {
                return aggRepShortPosChange;
            }

            /**
             * An unset or empty cost becomes "0" before NumberUtils.roundStringDefault is called
             * with 2, so the helper always receives text. Callers get that helper's result, not
             * the stored field.
             */
            public String getShortAvgCost() {//平均卖空成本
                return NumberUtils.roundStringDefault(checkValue(shortAvgCost), 2);
            }

            public String getShortDay() {
                return shortDay;
            }

            /**
             * Same path as getShortAvgCost: null or "" becomes "0", then
             * NumberUtils.roundStringDefault is called with 2.
             */
            public String getShortProfitRate() {//浮动盈亏比例
                return NumberUtils.roundStringDefault(checkValue(shortProfitRate), 2);
            }

            /**
             * Maps null or "" to "0", then calls NumberUtils.multiplyToString with the value,
             * "100" and 2. Callers receive that helper's output rather than the stored text, and
             * an unset rate reaches the helper as "0".
             */
            public String getShortRate() {//融券回购卖空占流通市值百分比
                return NumberUtils.multiplyToString(checkValue(shortRate), "100", 2);
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setAggRepShortMoney(String aggRepShortMoney) {
                this.aggRepShortMoney = aggRepShortMoney;
            }

            public void setAggRepShortMoneyChange(String aggRepShortMoneyChange) {
                this.aggRepShortMoneyChange = aggRepShortMoneyChange;
            }

            /**
             * Stores the raw text. The cleaning in getAggRepShortPos happens only on read, so
             * setting null and then reading gives "0".
             */
            public void setAggRepShortPos(String aggRepShortPos) {
                this.aggRepShortPos = aggRepShortPos;
            }

            public void setAggRepShortPosChange(String aggRepShortPosChange) {
                this.aggRepShortPosChange = aggRepShortPosChange;
            }

            public void setShortAvgCost(String shortAvgCost) {
                this.shortAvgCost = shortAvgCost;
            }

            public void setShortDay(String shortDay) {
                this.shortDay = shortDay;
            }

            public void setShortProfitRate(String shortProfitRate) {
                this.shortProfitRate = shortProfitRate;
            }

            public void setShortRate(String shortRate) {
                this.shortRate = shortRate;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }
        }

        /**
         * No fallbacks here: every getter returns the stored String, which may be null.
         */
        public static class ShortstBean {

            private String marketRate;
            private String rate;
            private String shortAmt;
            private String shortShares;
            private String sixtyRate;
            private String updateTime;
            private String volume;

            public String getMarketRate() {
                return marketRate;
            }

            public String getRate() {
                return rate;
            }

            public String getShortAmt() {
                return shortAmt;
            }

            public String getShortShares() {
                return shortShares;
            }

            public String getSixtyRate() {
                return sixtyRate;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public String getVolume() {
                return volume;
            }

            public void setMarketRate(String marketRate) {
                this.marketRate = marketRate;
            }

            public void setRate(String rate) {
                this.rate = rate;
            }

            public void setShortAmt(String shortAmt) {
                this.shortAmt = shortAmt;
            }

            public void setShortShares(String shortShares) {
                this.shortShares = shortShares;
            }

            public void setSixtyRate(String sixtyRate) {
                this.sixtyRate = sixtyRate;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public void setVolume(String volume) {
                this.volume = volume;
            }
        }
    }
}
