/*
 * Holds a money-flow snapshot: a last trade time plus rows, each identified by id, security code
 * and abbreviation and carrying price, change, big, mid and small inflow and outflow, a total net
 * figure and a trade time. Row getters repeat the derivations of the historical money-flow rows:
 * blanks become "0", inflow getters subtract the matching outflow through
 * NumberUtils.subtractString, price goes to 3 places and change is scaled by 100 to 2 places.
 * There is no computed total; getTotalNet, getChangeL, getId, getSecuCode, getSecuAbbr and
 * getTrdTime return stored text as is, null included.
 */
package com.xn.WestBullStock.bean;

import app.image.loader.NumberUtils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.util.List;

public class StockMoneyFlowListBean {

    private String status;
    private String msg;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Kept only as text; nothing here compares it with the per-row trdTime values.
         */
        private String lastTrdTime;
        private List<ListBean> list;

        public String getLastTrdTime() {
            return lastTrdTime;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setLastTrdTime(String lastTrdTime) {
            this.lastTrdTime = lastTrdTime;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String change;
            private String changeL;
            private String price;
            private String bigIn;
            private String bigOut;
            private String id;
            private String secuAbbr;
            private String smlOut;
            private String midIn;
            private String midOut;
            private String smlIn;
            private String secuCode;
            private String totalNet;
            private String trdTime;

            /**
             * Turns null or empty into "0" before any arithmetic; used for the six flow fields
             * only, not for totalNet or changeL.
             */
            private String checkValue(String value) {
                return TextUtils.isEmpty(value) ? "0" : value;
            }

            /**
             * E.g. a stored "0.0345" gives 3.4500, rounded to "3.45"; blank gives "0"; non-numeric
             * text throws NumberFormatException from BigDecimal.
             */
            public String getChange() {
                if (TextUtils.isEmpty(change)) {
                    return "0";
                } else {
                    return new BigDecimal(change).multiply(new BigDecimal(100)).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
                }
            }

            public String getChangeL() {
                return changeL;
            }

            /**
             * Blank reads "0"; otherwise rounding to 3 places HALF_UP is left to
             * NumberUtils.roundString.
             */
            public String getPrice() {
                if (TextUtils.isEmpty(price)) {
                    return "0";
                } else {
                    return NumberUtils.roundString(price, 3, BigDecimal.ROUND_HALF_UP);
                }
            }

            /**
             * Returns NumberUtils.subtractString of the raw inflow (or "0") and the normalised
             * outflow, not the stored bigIn; getMidIn and getSmlIn follow the same pattern with
             * their own outflow getters.
             */
            public String getBigIn() {
                return NumberUtils.subtractString(checkValue(bigIn), getBigOut());
            }

            public String getBigOut() {
                return checkValue(bigOut);
            }

            public String getId() {
                return id;
            }

            public String getSecuAbbr() {
                return secuAbbr;
            }

            public String getSmlOut() {
                return checkValue(smlOut);
            }

            public String getMidIn() {
                return NumberUtils.subtractString(checkValue(midIn), getMidOut());
            }

            public String getMidOut() {
                return checkValue(midOut);
            }

            public String getSmlIn() {
                return NumberUtils.subtractString(checkValue(smlIn), getSmlOut());
            }

            public String getSecuCode() {
                return secuCode;
            }

            /**
             * Returned raw, so unlike the flow getters it can be null or empty and is not derived
             * from the inflow values.
             */
            public String getTotalNet() {
                return totalNet;
            }

            public String getTrdTime() {
                return trdTime;
            }

            public void setChange(String change) {
                this.change = change;
            }

            public void setChangeL(String changeL) {
                this.changeL = changeL;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setBigIn(String bigIn) {
                this.bigIn = bigIn;
            }

            public void setBigOut(String bigOut) {
                this.bigOut = bigOut;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setSecuAbbr(String secuAbbr) {
                this.secuAbbr = secuAbbr;
            }

            public void setSmlOut(String smlOut) {
                this.smlOut = smlOut;
            }

            public void setMidIn(String midIn) {
                this.midIn = midIn;
            }

            public void setMidOut(String midOut) {
                this.midOut = midOut;
            }

            public void setSmlIn(String smlIn) {
                this.smlIn = smlIn;
            }

            public void setSecuCode(String secuCode) {
                this.secuCode = secuCode;
            }

            public void setTotalNet(String totalNet) {
                this.totalNet = totalNet;
            }

            public void setTrdTime(String trdTime) {
                this.trdTime = trdTime;
            }
        }
    }
}
