package com.xn.WestBullStock.bean;

import java.util.List;

public class IPODateBean {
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
        private String date;
        private List<CommonIpoDateBean> subscribeList;
        private List<CommonIpoDateBean> endSubscribeList;
        private List<CommonIpoDateBean> listedList;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public List<CommonIpoDateBean> getSubscribeList() {
            return subscribeList;
        }

        public void setSubscribeList(List<CommonIpoDateBean> subscribeList) {
            this.subscribeList = subscribeList;
        }

        public List<CommonIpoDateBean> getEndSubscribeList() {
            return endSubscribeList;
        }

        public void setEndSubscribeList(List<CommonIpoDateBean> endSubscribeList) {
            this.endSubscribeList = endSubscribeList;
        }

        public List<CommonIpoDateBean> getListedList() {
            return listedList;
        }

        public void setListedList(List<CommonIpoDateBean> listedList) {
            this.listedList = listedList;
        }

        public static class CommonIpoDateBean {
            private String stockName;
            private String stockCode;

            public String getStockName() {
                return stockName;
            }

            public void setStockName(String stockName) {
                this.stockName = stockName;
            }

            public String getStockCode() {
                return stockCode;
            }

            public void setStockCode(String stockCode) {
                this.stockCode = stockCode;
            }
        }
    }
}
