/*
 * Holds a detail response whose data combines a title, an explanation, name/value info pairs, tab
 * labels and a table of string rows. Everything is stored as received. The only substitution is in
 * InfoBean.getValue, which returns "--" when a value is missing.
 */
package com.xn.WestBullStock.bean;

import android.text.TextUtils;

import java.util.List;

public class EconomicDetailListBean {



    private int code;
    private Object msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public Object getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String title;
        private String explain;
        private List<InfoBean> info;
        private List<String> tabs;
        /**
         * Each row is a list of strings. Nothing here checks row lengths against tabs, so code
         * that indexes a row by tab position must guard its bounds.
         */
        private List<List<String>> list;

        public List<InfoBean> getInfo() {
            return info;
        }

        public void setInfo(List<InfoBean> info) {
            this.info = info;
        }

        public String getTitle() {
            return title;
        }

        public String getExplain() {
            return explain;
        }

        public List<String> getTabs() {
            return tabs;
        }

        public List<List<String>> getList() {
            return list;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setExplain(String explain) {
            this.explain = explain;
        }

        public void setTabs(List<String> tabs) {
            this.tabs = tabs;
        }

        public void setList(List<List<String>> list) {
            this.list = list;
        }

        public static class InfoBean {
            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getValue() {
                // Both null and "" read as "--", so an info pair with no value displays "--". The
                // stored field is left untouched.
                return TextUtils.isEmpty(value) ? "--" : value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            private String name;
            private String value;
        }
    }
}
