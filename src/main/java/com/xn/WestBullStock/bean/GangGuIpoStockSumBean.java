/*
 * Holds a response made of an integer code, a message string and a data payload, where the payload
 * carries four string values plus a list of per-stock items. Several getters on the payload and
 * its items replace a null or empty stored value with the string "0" when read. The setters store
 * whatever they are given, so the fields themselves may still hold null. The other string getters
 * pass their field through unchanged and can return null.
 */
package com.xn.WestBullStock.bean;

import android.text.TextUtils;

import java.util.List;

public class GangGuIpoStockSumBean {

    /**
     * Primitive int, so it reads 0 when never set, and a 0 here cannot be told apart from an
     * absent value.
     */
    private int code;
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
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

    public static class DataBean {
        /**
         * May be null when never set; getItems returns the stored reference with no empty-list
         * fallback, so callers that iterate it must check for null first.
         */
        private List<ItemsBean> items;
        private String listed;
        private String sf;
        private String tbl;
        private String us;

        public List<ItemsBean> getItems() {
            return items;
        }

        /**
         * TextUtils.isEmpty is true for null and for a zero-length string, so setListed(null) and
         * setListed("") both read back as "0". A string of only spaces is not empty and comes back
         * as stored. The same rule holds for getSf, getTbl and getUs.
         */
        public String getListed() {
            if (TextUtils.isEmpty(listed)) {
                return "0";
            }
            return listed;
        }

        public String getSf() {
            if (TextUtils.isEmpty(sf)) {
                return "0";
            }
            return sf;
        }

        public String getTbl() {
            if (TextUtils.isEmpty(tbl)) {
                return "0";
            }
            return tbl;
        }

        public String getUs() {
            if (TextUtils.isEmpty(us)) {
                return "0";
            }
            return us;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        public void setListed(String listed) {
            this.listed = listed;
        }

        public void setSf(String sf) {
            this.sf = sf;
        }

        public void setTbl(String tbl) {
            this.tbl = tbl;
        }

        public void setUs(String us) {
            this.us = us;
        }

        /**
         * One entry of the items list. Only the two bidding-price getters and getSm apply the "0"
         * fallback; every other string getter returns its field exactly as set.
         */
        public static class ItemsBean {

            private String beginBiddingPrice;
            private String endBiddingPrice;
            private String endSubscribeDate;
            private String entranceFee;
            private String id;
            private String logo;
            private String orderId;
            private String sm;
            private String stockCode;
            private String stockName;
            /**
             * Primitive boolean, so it reads false when never set.
             */
            private boolean subscribe;
            private String timeLeft;

            public String getBeginBiddingPrice() {
                if (TextUtils.isEmpty(beginBiddingPrice)) {
                    return "0";
                }
                return beginBiddingPrice;
            }

            /**
             * Same fallback as getBeginBiddingPrice, so the result is never null: an unset end
             * price reads "0", while a set value such as "12.5" is returned unchanged.
             */
            public String getEndBiddingPrice() {
                if (TextUtils.isEmpty(endBiddingPrice)) {
                    return "0";
                }
                return endBiddingPrice;
            }

            public String getEndSubscribeDate() {
                return endSubscribeDate;
            }

            /**
             * Unlike the price getters, this has no fallback, so an unset entrance fee returns
             * null; the same holds for the date, id, logo, order id, code, name and time-left
             * getters.
             */
            public String getEntranceFee() {
                return entranceFee;
            }

            public String getId() {
                return id;
            }

            public String getLogo() {
                return logo;
            }

            public String getOrderId() {
                return orderId;
            }

            /**
             * Guarded the same way as the price getters, so an empty or null value reads "0".
             */
            public String getSm() {
                if (TextUtils.isEmpty(sm)) {
                    return "0";
                }
                return sm;
            }

            public String getStockCode() {
                return stockCode;
            }

            public String getStockName() {
                return stockName;
            }

            public String getTimeLeft() {
                return timeLeft;
            }

            public boolean isSubscribe() {
                return subscribe;
            }

            public void setBeginBiddingPrice(String beginBiddingPrice) {
                this.beginBiddingPrice = beginBiddingPrice;
            }

            public void setEndBiddingPrice(String endBiddingPrice) {
                this.endBiddingPrice = endBiddingPrice;
            }

            public void setEndSubscribeDate(String endSubscribeDate) {
                this.endSubscribeDate = endSubscribeDate;
            }

            public void setEntranceFee(String entranceFee) {
                this.entranceFee = entranceFee;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public void setSm(String sm) {
                this.sm = sm;
            }

            public void setStockCode(String stockCode) {
                this.stockCode = stockCode;
            }

            public void setStockName(String stockName) {
                this.stockName = stockName;
            }

            public void setSubscribe(boolean subscribe) {
                this.subscribe = subscribe;
            }

            public void setTimeLeft(String timeLeft) {
                this.timeLeft = timeLeft;
            }
        }
    }
}
