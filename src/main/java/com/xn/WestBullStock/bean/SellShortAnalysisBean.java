/*
 * Carries one short-selling analysis result for a single security as plain mutable objects: an int
 * code, a DataBean payload and a msg of any type. DataBean pairs the security code with two groups
 * of figures, ShortPosStatiBean and ShortstBean, and each group is a set of String fields with
 * matching getters and setters. Nothing here validates, parses or defaults a value, so every
 * getter returns exactly what was last set, or null if nothing was. ShortRatioInfoBean in this
 * package has the same nested layout but rewrites some values on read.
 */
package com.xn.WestBullStock.bean;

/**
 * Desc： 卖空分析
 */
public class SellShortAnalysisBean {

    /**
     * Stays 0 until set because it is a primitive int, so a caller cannot tell an unset code from
     * a code of 0.
     */
    private int code;
    /**
     * Null until set, so callers must check it before reaching into secucode, shortPosStati or
     * shortst.
     */
    private DataBean data;
    /**
     * Typed Object, so it holds a value of any type, and callers must check that type before using
     * it as text.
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

    /**
     * Groups the security code with the two nested blocks. Either block may be null on its own,
     * since nothing requires both to be set.
     */
    public static class DataBean {

        /**
         * Spelled secucode with a lower-case c, which differs from secuCode in
         * SellShortListBean.ListBean.
         */
        private String secucode;
        private ShortPosStatiBean shortPosStati;
        private ShortstBean shortst;

        public String getSecucode() {
            return secucode;
        }

        /**
         * Returns the stored block itself, not a copy, so changes a caller makes through its
         * setters show up for every other holder of this DataBean.
         */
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

        /**
         * Every figure is stored as an unparsed String, so callers parse numbers themselves and
         * must handle null or empty values. updateTime here and updateTime in ShortstBean are
         * separate fields and can differ.
         */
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

            public String getAggRepShortMoney() {
                return aggRepShortMoney;
            }

            public String getAggRepShortMoneyChange() {
                return aggRepShortMoneyChange;
            }

            public String getAggRepShortPos() {
                return aggRepShortPos;
            }

            public String getAggRepShortPosChange() {
                return aggRepShortPosChange;
            }

            public String getShortAvgCost() {
                return shortAvgCost;
            }

            public String getShortDay() {
                return shortDay;
            }

            public String getShortProfitRate() {
                return shortProfitRate;
            }

            public String getShortRate() {
                return shortRate;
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
         * Like ShortPosStatiBean, keeps every value as a raw String with no defaulting, so any
         * getter here can return null.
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
