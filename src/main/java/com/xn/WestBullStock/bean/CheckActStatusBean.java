/*
 * Holds a single account status record in an envelope of an int code, an Object msg and a
 * DataBean. The DataBean keeps an account, a money amount, two file fields, a review remark, a
 * status and a chequeReviewStatus, all as strings with no parsing or checks.
 */
package com.xn.WestBullStock.bean;

public class CheckActStatusBean {

    private int code;
    private DataBean data;
    private Object msg;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public Object getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public static class DataBean {

        private String account;
        private String fileCheckDeposit;
        private String fileCheque;
        private String money;
        private String reviewRemark;
        private String status;
        /**
         * The only field with a starting value: it begins non-null, so calling equals on it does
         * not throw until a setter stores null, while status and the other strings start null.
         */
        private String chequeReviewStatus = "";

        public String getAccount() {
            return account;
        }

        public String getChequeReviewStatus() {
            return chequeReviewStatus;
        }

        public String getFileCheckDeposit() {
            return fileCheckDeposit;
        }

        public String getFileCheque() {
            return fileCheque;
        }

        public String getMoney() {
            return money;
        }

        public String getReviewRemark() {
            return reviewRemark;
        }

        public String getStatus() {
            return status;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        /**
         * Accepts null and overwrites the starting value, so the non-null start holds only until
         * null is passed in.
         */
        public void setChequeReviewStatus(String chequeReviewStatus) {
            this.chequeReviewStatus = chequeReviewStatus;
        }

        public void setFileCheckDeposit(String fileCheckDeposit) {
            this.fileCheckDeposit = fileCheckDeposit;
        }

        public void setFileCheque(String fileCheque) {
            this.fileCheque = fileCheque;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setReviewRemark(String reviewRemark) {
            this.reviewRemark = reviewRemark;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
