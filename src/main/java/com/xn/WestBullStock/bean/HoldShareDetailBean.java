package com.xn.WestBullStock.bean;

import java.util.List;

public class HoldShareDetailBean {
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
            private String shareholding;
            private String shareholdingRatio;
            private String shareholdingChg;
            private String price;
            private String change;

            public String getTrdDay() {
                return trdDay;
            }

            public void setTrdDay(String trdDay) {
                this.trdDay = trdDay;
            }

            public String getShareholding() {
                return shareholding;
            }

            public void setShareholding(String shareholding) {
                this.shareholding = shareholding;
            }

            public String getShareholdingRatio() {
                return shareholdingRatio;
            }

            public void setShareholdingRatio(String shareholdingRatio) {
                this.shareholdingRatio = shareholdingRatio;
            }

            public String getShareholdingChg() {
                return shareholdingChg;
            }

            public void setShareholdingChg(String shareholdingChg) {
                this.shareholdingChg = shareholdingChg;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getChange() {
                return change;
            }

            public void setChange(String change) {
                this.change = change;
            }
        }
    }
}
