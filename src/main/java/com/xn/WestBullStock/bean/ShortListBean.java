package com.xn.WestBullStock.bean;

import java.util.List;

public class ShortListBean {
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
            private String trdDay;
            private String shortShares;
            private String rate;
            private String volume;

            public String getTrdDay() {
                return trdDay;
            }

            public void setTrdDay(String trdDay) {
                this.trdDay = trdDay;
            }

            public String getShortShares() {
                return shortShares;
            }

            public void setShortShares(String shortShares) {
                this.shortShares = shortShares;
            }

            public String getRate() {
                return rate;
            }

            public void setRate(String rate) {
                this.rate = rate;
            }

            public String getVolume() {
                return volume;
            }

            public void setVolume(String volume) {
                this.volume = volume;
            }
        }
    }
}
