package com.xn.WestBullStock.bean;

/** Counts of new stocks: us = under subscription, tbl = to be listed. */
public class IpoTotalNumBean {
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
        private String us;
        private String tbl;

        public String getUs() {
            return us;
        }

        public void setUs(String us) {
            this.us = us;
        }

        public String getTbl() {
            return tbl;
        }

        public void setTbl(String tbl) {
            this.tbl = tbl;
        }
    }
}
