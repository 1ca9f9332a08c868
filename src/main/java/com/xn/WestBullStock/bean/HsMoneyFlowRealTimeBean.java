package com.xn.WestBullStock.bean;

import java.util.List;

/** Intraday money flow; netIn, originalNetIn and netInWan are numbers as text. */
public class HsMoneyFlowRealTimeBean {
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
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private String trdTime;
            private String netIn;
            private String originalNetIn;
            private String netInWan;
            private String hsiPrice;

            public String getTrdTime() {
                return trdTime;
            }

            public void setTrdTime(String trdTime) {
                this.trdTime = trdTime;
            }

            public String getNetIn() {
                return netIn;
            }

            public void setNetIn(String netIn) {
                this.netIn = netIn;
            }

            public String getOriginalNetIn() {
                return originalNetIn;
            }

            public void setOriginalNetIn(String originalNetIn) {
                this.originalNetIn = originalNetIn;
            }

            public String getNetInWan() {
                return netInWan;
            }

            public void setNetInWan(String netInWan) {
                this.netInWan = netInWan;
            }

            public String getHsiPrice() {
                return hsiPrice;
            }

            public void setHsiPrice(String hsiPrice) {
                this.hsiPrice = hsiPrice;
            }
        }
    }
}
