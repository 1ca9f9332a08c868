package com.xn.WestBullStock.wbsx.bean;

/**
 * 市场潮流推送 (PBMarketChange v1..v9)
 */
public class MarketBean {
    public String sub;
    public DataBean msg;

    public String getCode() {
        return sub;
    }

    public DataBean getMsg() {
        return msg;
    }

    public void setMsg(DataBean msg) {
        this.msg = msg;
    }

    public static class DataBean {
        public int v1;
        public int v2;
        public int v3;
        public int v4;
        public int v5;
        public int v6;
        public int v7;
        public int v8;
        public int v9;

        public void setV1(int v1) {
            this.v1 = v1;
        }

        public void setV2(int v2) {
            this.v2 = v2;
        }

        public void setV3(int v3) {
            this.v3 = v3;
        }

        public void setV4(int v4) {
            this.v4 = v4;
        }

        public void setV5(int v5) {
            this.v5 = v5;
        }

        public void setV6(int v6) {
            this.v6 = v6;
        }

        public void setV7(int v7) {
            this.v7 = v7;
        }

        public void setV8(int v8) {
            this.v8 = v8;
        }

        public void setV9(int v9) {
            this.v9 = v9;
        }
    }
}
