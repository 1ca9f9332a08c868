package com.xn.WestBullStock.wbsx.bean;

import java.util.ArrayList;

/**
 * 盘口推送 (PBPlate)
 */
public class PlateMsgBean {
    public DataBean msg;

    public String getCode() {
        return msg == null ? null : msg.code;
    }

    public DataBean getMsg() {
        return msg;
    }

    public void setMsg(DataBean msg) {
        this.msg = msg;
    }

    public static class DataBean {
        public String code;
        public long time;
        public float commissionRatio;
        public ArrayList<BuySellBean> buyList;
        public ArrayList<BuySellBean> sellList;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public float getCommissionRatio() {
            return commissionRatio;
        }

        public void setCommissionRatio(float commissionRatio) {
            this.commissionRatio = commissionRatio;
        }

        public ArrayList<BuySellBean> getBuyList() {
            return buyList;
        }

        public void setBuyList(ArrayList<BuySellBean> buyList) {
            this.buyList = buyList;
        }

        public ArrayList<BuySellBean> getSellList() {
            return sellList;
        }

        public void setSellList(ArrayList<BuySellBean> sellList) {
            this.sellList = sellList;
        }

        public static class BuySellBean {
            public String price;
            public long qty;
            public int num;

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public long getQty() {
                return qty;
            }

            public void setQty(long qty) {
                this.qty = qty;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }
        }
    }
}
