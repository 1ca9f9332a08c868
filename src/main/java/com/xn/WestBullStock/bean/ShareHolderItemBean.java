/*
 * Carries a list of holding rows under an int code and a msg of any type. Each DataBean row has a
 * report date, share count, share-of-total ratio, security code and name. Every row value is a
 * String with pass-through accessors, so parsing, unit scaling and null checks fall to callers.
 */
package com.xn.WestBullStock.bean;

import java.util.List;

public class ShareHolderItemBean {

    /**
     * Primitive int, so it is 0 until set, and an unset code and a code of 0 look alike.
     */
    private int code;
    private Object msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public Object getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * 当前报告期
         */
        private String date;
        /**
         * 香港中央结算有限公司持有的股份数（万股）
         */
        private String equityVolume;
        /**
         * 香港中央结算有限公司持有的股份数占总股本比例（%）
         */
        private String hsInTotalSharesRate;
        /**
         * 证券代码(带前缀)
         */
        private String secuCode;
        /**
         * 证券名称
         */
        private String shName;

        public String getDate() {
            return date;
        }

        /**
         * Returns the stored text as is, which the field's note gives in ten-thousands of shares.
         * So "12.5" stands for 125,000 shares, and callers scale it themselves.
         */
        public String getEquityVolume() {
            return equityVolume;
        }

        public String getHsInTotalSharesRate() {
            return hsInTotalSharesRate;
        }

        public String getSecuCode() {
            return secuCode;
        }

        public String getShName() {
            return shName;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setEquityVolume(String equityVolume) {
            this.equityVolume = equityVolume;
        }

        public void setHsInTotalSharesRate(String hsInTotalSharesRate) {
            this.hsInTotalSharesRate = hsInTotalSharesRate;
        }

        public void setSecuCode(String secuCode) {
            this.secuCode = secuCode;
        }

        public void setShName(String shName) {
            this.shName = shName;
        }
    }
}
