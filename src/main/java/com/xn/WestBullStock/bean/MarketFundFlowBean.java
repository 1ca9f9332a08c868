/*
 * Holds a fund-flow list under a code and message: DataBean carries per-security rows and a
 * lastTrdTime typed as Object, and each ListBean row keeps price, change and inflow figures as
 * strings. Nothing here computes totals. totalNet is stored as given, not summed from bigIn, midIn
 * and smlIn.
 */
package com.xn.WestBullStock.bean;

import java.util.List;

public class MarketFundFlowBean {

    /**
     * Reads 0 until setCode is called.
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
         * Typed as Object, so a reader must check its runtime type before use; it stays null until
         * set, and each row's trdTime is a separate String.
         */
        private Object lastTrdTime;
        /**
         * The getter returns this list itself, not a copy; it is null until setList runs.
         */
        private List<ListBean> list;

        public Object getLastTrdTime() {
            return lastTrdTime;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setLastTrdTime(Object lastTrdTime) {
            this.lastTrdTime = lastTrdTime;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String bigIn;
            /**
             * change and changeL are two independent strings; neither is worked out from price
             * here.
             */
            private String change;
            private String changeL;
            private String midIn;
            private String price;
            private String secuAbbr;
            /**
             * secuCode and secuAbbr are separate fields; nothing here links a code to its
             * abbreviation.
             */
            private String secuCode;
            private String smlIn;
            /**
             * Stored as given: with bigIn, midIn and smlIn set to 1, 2 and 3, totalNet still holds
             * whatever was set, not 6.
             */
            private String totalNet;
            private String trdTime;

            public String getBigIn() {
                return bigIn;
            }

            public String getChange() {
                return change;
            }

            public String getChangeL() {
                return changeL;
            }

            public String getMidIn() {
                return midIn;
            }

            public String getPrice() {
                return price;
            }

            public String getSecuAbbr() {
                return secuAbbr;
            }

            public String getSecuCode() {
                return secuCode;
            }

            public String getSmlIn() {
                return smlIn;
            }

            public String getTotalNet() {
                return totalNet;
            }

            public String getTrdTime() {
                return trdTime;
            }

            public void setBigIn(String bigIn) {
                this.bigIn = bigIn;
            }

            public void setChange(String change) {
                this.change = change;
            }

            public void setChangeL(String changeL) {
                this.changeL = changeL;
            }

            public void setMidIn(String midIn) {
                this.midIn = midIn;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setSecuAbbr(String secuAbbr) {
                this.secuAbbr = secuAbbr;
            }

            public void setSecuCode(String secuCode) {
                this.secuCode = secuCode;
            }

            public void setSmlIn(String smlIn) {
                this.smlIn = smlIn;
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
