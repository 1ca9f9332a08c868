/*
 * Holds a code, a loosely typed message and a list of DataBean rows. Each row pairs an int cycle
 * with participant number, holding date, market value and an hsiPrice string. Every accessor reads
 * or writes its field directly with no defaulting, so unset strings come back null and an unset
 * cycle comes back 0.
 */
package com.xn.WestBullStock.bean;

import java.util.List;

public class HoldBrkSecuStatisticsBean {


    private int code;
    /**
     * msg is typed Object, so callers must check its runtime type before treating it as text.
     */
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
         * Kept as int here, while HoldListBean.DataBean stores cycle as a String, so values from
         * the two need converting before comparison.
         */
        private int cycle;
        private String partiNumber;
        private String holdingDate;
        private String marketValue;
        private String hsiPrice;

        public int getCycle() {
            return cycle;
        }

        public String getPartiNumber() {
            return partiNumber;
        }

        public String getHoldingDate() {
            return holdingDate;
        }

        public String getMarketValue() {
            return marketValue;
        }

        public String getHsiPrice() {
            return hsiPrice;
        }

        public void setCycle(int cycle) {
            this.cycle = cycle;
        }

        public void setPartiNumber(String partiNumber) {
            this.partiNumber = partiNumber;
        }

        public void setHoldingDate(String holdingDate) {
            this.holdingDate = holdingDate;
        }

        public void setMarketValue(String marketValue) {
            this.marketValue = marketValue;
        }

        public void setHsiPrice(String hsiPrice) {
            this.hsiPrice = hsiPrice;
        }
    }
}
