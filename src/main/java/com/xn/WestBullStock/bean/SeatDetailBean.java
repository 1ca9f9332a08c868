package com.xn.WestBullStock.bean;

public class SeatDetailBean {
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
        private String intermedPartiAmount;
        private String intermedShareholding;
        private String intermedShareProp;
        private String updateTime;

        public String getIntermedPartiAmount() {
            return intermedPartiAmount;
        }

        public void setIntermedPartiAmount(String intermedPartiAmount) {
            this.intermedPartiAmount = intermedPartiAmount;
        }

        public String getIntermedShareholding() {
            return intermedShareholding;
        }

        public void setIntermedShareholding(String intermedShareholding) {
            this.intermedShareholding = intermedShareholding;
        }

        public String getIntermedShareProp() {
            return intermedShareProp;
        }

        public void setIntermedShareProp(String intermedShareProp) {
            this.intermedShareProp = intermedShareProp;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}
