/*
 * Models a chart response. Its data holds two lists: cycle_list entries of key, value, menuCode
 * and type, and series in list, where each series carries display attributes and its own list of
 * date/Y points. Gson fills the fields by field name, and the point value is mapped from a capital
 * "Y" key through @SerializedName. Only AxisBean.getY changes what it returns, giving "0" for a
 * missing value; every other accessor passes its field through as stored.
 */
package com.xn.WestBullStock.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EconomicDetailChartBean {



    private int code;
    /**
     * Typed Object, so the msg value is kept in whatever form Gson produced for it, and callers
     * must check its runtime type before using it as text.
     */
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
        private List<CycleListBean> cycle_list;
        /**
         * Each element is one series. The list is null if the key is absent.
         */
        private List<ListBean> list;

        public List<CycleListBean> getCycle_list() {
            return cycle_list;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setCycle_list(List<CycleListBean> cycle_list) {
            this.cycle_list = cycle_list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class CycleListBean {

            private String key;
            private String value;
            private String menuCode;
            private String type;

            public String getKey() {
                return key;
            }

            public String getValue() {
                return value;
            }

            public String getMenuCode() {
                return menuCode;
            }

            public String getType() {
                return type;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public void setMenuCode(String menuCode) {
                this.menuCode = menuCode;
            }

            public void setType(String type) {
                this.type = type;
            }
        }

        public static class ListBean {

            private String name;
            private String key;
            private String type;
            private String cycle;
            /**
             * An int rather than a boolean, so any integer is kept, and it reads as 0 when the key
             * is missing.
             */
            private int is_ratio;
            private String menuCode;
            private String list_type;
            private String color;
            /**
             * Shares the name list with the outer DataBean field but sits one level lower: these
             * are the points of this single series.
             */
            private List<AxisBean> list;

            public String getName() {
                return name;
            }

            public String getKey() {
                return key;
            }

            public String getType() {
                return type;
            }

            public String getCycle() {
                return cycle;
            }

            public int getIs_ratio() {
                return is_ratio;
            }

            public String getMenuCode() {
                return menuCode;
            }

            public String getList_type() {
                return list_type;
            }

            public String getColor() {
                return color;
            }

            public List<AxisBean> getList() {
                return list;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setCycle(String cycle) {
                this.cycle = cycle;
            }

            public void setIs_ratio(int is_ratio) {
                this.is_ratio = is_ratio;
            }

            public void setMenuCode(String menuCode) {
                this.menuCode = menuCode;
            }

            public void setList_type(String list_type) {
                this.list_type = list_type;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public void setList(List<AxisBean> list) {
                this.list = list;
            }

            public static class AxisBean {

                private String date;
                /**
                 * Maps the capital "Y" key onto the lowercase field. Without the annotation Gson
                 * would look for "y" and leave the field null.
                 */
                @SerializedName("Y")
                private String y;

                public String getDate() {
                    return date;
                }

                /**
                 * Returns "0" when y is null or empty, so a point parsed with no Y key reads as
                 * "0" rather than null. The field itself is not changed.
                 */
                public String getY() {
                    return TextUtils.isEmpty(y) ? "0" : y;
                }

                public void setDate(String date) {
                    this.date = date;
                }

                /**
                 * Stores the value as given. The "0" default applies only on read, so after
                 * setY("") getY still returns "0".
                 */
                public void setY(String y) {
                    this.y = y;
                }
            }
        }
    }
}
