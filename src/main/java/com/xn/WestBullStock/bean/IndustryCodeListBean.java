/*
 * Holds a list of industry code entries, each with a code, three title strings and a time, under
 * an outer object with an int code and a String msg. Only getData adds logic: it never returns
 * null and gives an empty list instead.
 */
package com.xn.WestBullStock.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IndustryCodeListBean implements Serializable {

    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        // When data is null, a new empty ArrayList is built on each call and is not stored. Items
        // added to it are lost, and the next call returns another empty list, so use setData to
        // keep a list.
        if (data == null) {
            return new ArrayList<>();
        }
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<DataBean> data) {
        // Stores the reference as given; setting null brings back the empty-list behaviour of
        // getData.
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {

        private String cnTitle;
        private String code;
        private String enTitle;
        private String tcTitle;
        private String time;

        public String getCnTitle() {
            return cnTitle;
        }

        public String getCode() {
            return code;
        }

        public String getEnTitle() {
            return enTitle;
        }

        public String getTcTitle() {
            return tcTitle;
        }

        public String getTime() {
            return time;
        }

        public void setCnTitle(String cnTitle) {
            this.cnTitle = cnTitle;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setEnTitle(String enTitle) {
            this.enTitle = enTitle;
        }

        public void setTcTitle(String tcTitle) {
            this.tcTitle = tcTitle;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
