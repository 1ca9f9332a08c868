package com.xn.WestBullStock.bean;

import java.util.List;

/** Brokers: brokerNo may hold several numbers joined by commas. */
public class BrokerListBean {
    private int code;
    private String msg;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String brokerNo;
        private String shortName;
        private String status;

        public String getBrokerNo() {
            return brokerNo;
        }

        public void setBrokerNo(String brokerNo) {
            this.brokerNo = brokerNo;
        }

        public String getShortName() {
            return shortName;
        }

        public void setShortName(String shortName) {
            this.shortName = shortName;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
