/*
 * Holds a response made of an int code, a message string and a data payload whose only content is
 * a list of per-stock risk entries. The types only store and return values. Nothing validates,
 * converts or copies them, so getData, getList and every entry field can be null until something
 * sets them, and the int fields read 0 when unset. The nesting runs outer bean, then DataBean,
 * then ListBean, so a reader must null-check each level before reaching an entry.
 */
package com.xn.WestBullStock.bean;

import java.util.List;

public class RiskStockListBean {

    /**
     * This is a plain int, so an unset code reads as 0 and cannot be told apart from an explicit
     * 0.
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
         * The list is stored by reference: setList keeps the caller's list and getList hands the
         * same one back, so edits made through either side are shared.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String secuAbbr;
            private String secuCode;
            private String riskType;
            /**
             * This is kept beside riskType with nothing tying the two together, so setting one
             * leaves the other unchanged.
             */
            private int riskTypeValue;
            private String inDate;
            private String outTag;
            private String outDate;
            /**
             * These are declared as Object, so they may hold a value of any type and callers must
             * check the type before casting.
             */
            private Object outValue;
            private Object logo;

            public String getSecuAbbr() {
                return secuAbbr;
            }

            public String getSecuCode() {
                return secuCode;
            }

            public String getRiskType() {
                return riskType;
            }

            public int getRiskTypeValue() {
                return riskTypeValue;
            }

            public String getInDate() {
                return inDate;
            }

            public String getOutTag() {
                return outTag;
            }

            public String getOutDate() {
                return outDate;
            }

            public Object getOutValue() {
                return outValue;
            }

            public Object getLogo() {
                return logo;
            }

            public void setSecuAbbr(String secuAbbr) {
                this.secuAbbr = secuAbbr;
            }

            public void setSecuCode(String secuCode) {
                this.secuCode = secuCode;
            }

            public void setRiskType(String riskType) {
                this.riskType = riskType;
            }

            public void setRiskTypeValue(int riskTypeValue) {
                this.riskTypeValue = riskTypeValue;
            }

            public void setInDate(String inDate) {
                this.inDate = inDate;
            }

            public void setOutTag(String outTag) {
                this.outTag = outTag;
            }

            public void setOutDate(String outDate) {
                this.outDate = outDate;
            }

            public void setOutValue(Object outValue) {
                this.outValue = outValue;
            }

            public void setLogo(Object logo) {
                this.logo = logo;
            }
        }
    }
}
