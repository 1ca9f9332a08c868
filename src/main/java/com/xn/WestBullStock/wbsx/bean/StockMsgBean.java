package com.xn.WestBullStock.wbsx.bean;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 个股/指数/K线推送：sub 为证券代码，msg 为行情
 */
public class StockMsgBean {
    public String sub;
    public DataBean msg;

    public String getSub() {
        return sub;
    }

    public void setSub(String sub) {
        this.sub = sub;
    }

    public String getCode() {
        return sub;
    }

    public DataBean getMsg() {
        return msg;
    }

    public void setMsg(DataBean msg) {
        this.msg = msg;
    }

    public static class DataBean {
        public String open;
        public String high;
        public String low;
        public String close;
        public String preclose;
        public String last;
        public String lastprice;
        public String volume;
        public String turnover;
        /** Sent with index pushes; for stocks the getters work it out from last and preclose. */
        public String priceChange;
        public String priceChangeRate;
        public float quantityRelativeRatio;
        public long time;

        public String getOpen() {
            return open;
        }

        public void setOpen(String open) {
            this.open = open;
        }

        public String getHigh() {
            return high;
        }

        public void setHigh(String high) {
            this.high = high;
        }

        public String getLow() {
            return low;
        }

        public void setLow(String low) {
            this.low = low;
        }

        public String getClose() {
            return close;
        }

        public void setClose(String close) {
            this.close = close;
        }

        public String getPreclose() {
            return preclose;
        }

        public void setPreclose(String preclose) {
            this.preclose = preclose;
        }

        public String getLast() {
            return last;
        }

        public void setLast(String last) {
            this.last = last;
        }

        public String getLastPrice() {
            return lastprice;
        }

        public String getLastprice() {
            return lastprice;
        }

        public void setLastprice(String lastprice) {
            this.lastprice = lastprice;
        }

        public String getVolume() {
            return volume;
        }

        public void setVolume(String volume) {
            this.volume = volume;
        }

        public String getTurnover() {
            return turnover;
        }

        public void setTurnover(String turnover) {
            this.turnover = turnover;
        }

        public float getQuantityRelativeRatio() {
            return quantityRelativeRatio;
        }

        public void setQuantityRelativeRatio(float quantityRelativeRatio) {
            this.quantityRelativeRatio = quantityRelativeRatio;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public void setPriceChange(String priceChange) {
            this.priceChange = priceChange;
        }

        public void setPriceChangeRate(String priceChangeRate) {
            this.priceChangeRate = priceChangeRate;
        }

        /** 涨跌额 = last - preclose, 3 decimals */
        public String getPriceChange() {
            if (priceChange != null) return priceChange;
            BigDecimal last = num(lastprice), pre = num(preclose);
            if (last == null || pre == null) return "0";
            return last.subtract(pre).setScale(3, RoundingMode.HALF_UP).toPlainString();
        }

        /** 涨跌幅(%) = (last - preclose) / preclose * 100, 2 decimals */
        public String getPriceChangeRate() {
            if (priceChangeRate != null) return priceChangeRate;
            BigDecimal last = num(lastprice), pre = num(preclose);
            if (last == null || pre == null || pre.signum() == 0) return "0";
            return last.subtract(pre).multiply(BigDecimal.valueOf(100)).divide(pre, 2, RoundingMode.HALF_UP).toPlainString();
        }

        /** 振幅(%) = (high - low) / preclose * 100, 2 decimals */
        public String getSwing() {
            BigDecimal h = num(high), l = num(low), pre = num(preclose);
            if (h == null || l == null || pre == null || pre.signum() == 0) return "0";
            return h.subtract(l).multiply(BigDecimal.valueOf(100)).divide(pre, 2, RoundingMode.HALF_UP).toPlainString();
        }

        private static BigDecimal num(String s) {
            if (s == null || s.isEmpty()) return null;
            try {
                return new BigDecimal(s);
            } catch (NumberFormatException e) {
                return null;
            }
        }
    }
}
