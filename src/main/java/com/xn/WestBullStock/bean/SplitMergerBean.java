/*
 * Carries a count and a list of ListBean rows, wrapped with a String status and a String msg. Each
 * row holds a security's code, short name, effective date, release time, type and scheme statement
 * as Strings. Accessors pass values through, so nothing checks that count matches the list size.
 */
package com.xn.WestBullStock.bean;

import java.util.List;

public class SplitMergerBean {

    /**
     * Status is text here, not an int code as in SellShortListBean or StockBillListBean, so
     * callers compare it as a String.
     */
    private String status;
    private DataBean data;
    private String msg;

    public String getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {

        /**
         * Primitive int, so it is 0 until set. It is stored apart from list, so a count of 3 with
         * a list of 2 rows is kept as given.
         */
        private int count;
        private List<ListBean> list;

        public int getCount() {
            return count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setCount(int count) {
            this.count = count;
        }

        /**
         * Keeps the given list itself, so later changes to that list show through getList.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Every field is text, dates included, so any date parsing or ordering is up to callers.
         */
        public static class ListBean {

            private String effectDate;
            private String reformType;
            private String releaseTime;
            private String schemeStatement;
            private String secuAbbr;
            private String secuCode;

            public String getEffectDate() {
                return effectDate;
            }

            public String getReformType() {
                return reformType;
            }

            public String getReleaseTime() {
                return releaseTime;
            }

            public String getSchemeStatement() {
                return schemeStatement;
            }

            public String getSecuAbbr() {
                return secuAbbr;
            }

            public String getSecuCode() {
                return secuCode;
            }

            public void setEffectDate(String effectDate) {
                this.effectDate = effectDate;
            }

            public void setReformType(String reformType) {
                this.reformType = reformType;
            }

            public void setReleaseTime(String releaseTime) {
                this.releaseTime = releaseTime;
            }

            public void setSchemeStatement(String schemeStatement) {
                this.schemeStatement = schemeStatement;
            }

            public void setSecuAbbr(String secuAbbr) {
                this.secuAbbr = secuAbbr;
            }

            public void setSecuCode(String secuCode) {
                this.secuCode = secuCode;
            }
        }
    }
}
