/*
 * Holds a holding-ratio result made of a status code, a message and a status string around one
 * DataBean. The DataBean carries the last trading day, two summary strings and a list of per-day
 * ListBean rows. Values are plain strings stored exactly as set. Only the three numeric getters of
 * ListBean substitute "0" for null or empty text, so readers of those rows never get null from
 * them.
 */
package com.xn.WestBullStock.bean;

import android.text.TextUtils;

import java.util.List;

//港股通身份 -持股比例bean
public class HkHoldRatioBean {


    /**
     * code is a primitive int, so an object whose code is never set reads 0.
     */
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

    public static class DataBean {

        private String lastTrdDay;
        private String holdbase_value;
        private String holdyk_ratio;
        /**
         * list is null until set, and getList returns this same reference, so changes made through
         * it alter this bean.
         */
        private List<ListBean> list;

        public String getLastTrdDay() {
            return lastTrdDay;
        }

        public String getHoldbase_value() {
            return holdbase_value;
        }

        public String getHoldyk_ratio() {
            return holdyk_ratio;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setLastTrdDay(String lastTrdDay) {
            this.lastTrdDay = lastTrdDay;
        }

        public void setHoldbase_value(String holdbase_value) {
            this.holdbase_value = holdbase_value;
        }

        public void setHoldyk_ratio(String holdyk_ratio) {
            this.holdyk_ratio = holdyk_ratio;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private String trdDay;
            private String closePrice;
            private String holdratio;
            private String netBuySales;

            /**
             * TextUtils.isEmpty treats null and "" alike, so both become "0", and anything else is
             * returned untouched. For example, null gives "0", "3.21" gives "3.21", and a lone
             * space " " also passes through unchanged. The stored field is never rewritten.
             */
            private String checkValue(String val){
                if( TextUtils.isEmpty(val) ){
                    return "0";
                }
                return val;
            }

            /**
             * Unlike the three getters below, trdDay is returned raw and can be null.
             */
            public String getTrdDay() {
                return trdDay;
            }

            public String getClosePrice() {
                return checkValue(closePrice);
            }

            public String getHoldratio() {
                return checkValue(holdratio);
            }

            public String getNetBuySales() {
                return checkValue(netBuySales);
            }

            public void setTrdDay(String trdDay) {
                this.trdDay = trdDay;
            }

            public void setClosePrice(String closePrice) {
                this.closePrice = closePrice;
            }

            public void setHoldratio(String holdratio) {
                this.holdratio = holdratio;
            }

            public void setNetBuySales(String netBuySales) {
                this.netBuySales = netBuySales;
            }
        }
    }
}
