package com.xn.WestBullStock.bean;

import java.util.List;

public class FinancePerformanceBean {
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
            private String cycle;
            private String businessIncome;
            private String netProfit;

            public String getCycle() {
                return cycle;
            }

            public void setCycle(String cycle) {
                this.cycle = cycle;
            }

            public String getBusinessIncome() {
                return businessIncome;
            }

            public void setBusinessIncome(String businessIncome) {
                this.businessIncome = businessIncome;
            }

            public String getNetProfit() {
                return netProfit;
            }

            public void setNetProfit(String netProfit) {
                this.netProfit = netProfit;
            }
        }
    }
}
