/*
 * Carries a list of holding records under an envelope of msg, status and code. Each record is a
 * DataBean with a broker name, holding date, share amount, ratio and update time. Accessors pass
 * values straight through with no checks.
 */
package com.xn.WestBullStock.bean;

import java.util.List;

public class ShareHoldRatioBean {

    /**
     * 消息
     */
    private String msg;
    /**
     * status is a String and code an int, two separate fields that nothing in this class ties
     * together.
     */
    private String status;
    private int code;

    /**
     * 响应数据
     */
    private List<ShareHoldRatioBean.DataBean> data;

    public int getCode() {
        return code;
    }

    public List<ShareHoldRatioBean.DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public String getStatus() {
        return status;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<ShareHoldRatioBean.DataBean> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public static class DataBean {

        /**
         * 券商名称
         */
        private String brkName;
        /**
         * 报告期
         */
        private String holdingDate;
        /**
         * 持股量
         */
        private String shareHold;
        /**
         * 持股比例
         */
        private double shareHoldRatio;
        /**
         * 更新时间
         */
        private String updateTime;


        public String getBrkName() {
            return brkName;
        }

        public String getHoldingDate() {
            return holdingDate;
        }

        public String getShareHold() {
            return shareHold;
        }

        /**
         * Unlike the String fields, the ratio is a primitive double. It reads 0.0 when never set
         * and cannot show absence, so a missing ratio and a real 0 look the same.
         */
        public double getShareHoldRatio() {
            return shareHoldRatio;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setBrkName(String brkName) {
            this.brkName = brkName;
        }

        public void setHoldingDate(String holdingDate) {
            this.holdingDate = holdingDate;
        }

        public void setShareHold(String shareHold) {
            this.shareHold = shareHold;
        }

        public void setShareHoldRatio(double shareHoldRatio) {
            this.shareHoldRatio = shareHoldRatio;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}
