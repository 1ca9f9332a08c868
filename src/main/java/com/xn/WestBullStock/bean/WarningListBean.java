package com.xn.WestBullStock.bean;

import java.util.List;

/** A page of enforcement records (warnings); each row has the fields of a warning detail. */
public class WarningListBean {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int total;
        private List<WarningDetailBean.DataBean> records;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<WarningDetailBean.DataBean> getRecords() {
            return records;
        }

        public void setRecords(List<WarningDetailBean.DataBean> records) {
            this.records = records;
        }
    }
}
