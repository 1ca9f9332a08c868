/*
 * Holds a reply of an int code, a String message and a DataBean describing one withdrawal. The
 * DataBean has the same seventeen fields, names and types as
 * WithdrawalMoneyListBean.DataBean.RecordsBean, yet the classes are unrelated, so neither can
 * stand in for the other. Every accessor stores or returns its field unchanged, and nothing is
 * derived or validated.
 */
package com.xn.WestBullStock.bean;

public class WithdrawalRecordDetailBean {

    /**
     * Defaults to 0 until set, so an unset code is indistinguishable from 0.
     */
    private int code;
    /**
     * Null until setData runs; getData returns that same object, so changes through it affect this
     * reply.
     */
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {

        /**
         * Amounts such as this, withdrawAmount, handlingFee and estimatedAmountAccountsReceived
         * are strings with no relation enforced between them, so arithmetic needs parsing first.
         */
        private String actuallyPaddieAmount;
        private String adminRemark;
        /**
         * auditFailureTime, auditPassTime and revokeTime are independent strings; nothing here
         * stops more than one being set on the same record.
         */
        private String auditFailureTime;
        private String auditPassTime;
        private String bankCardNumber;
        private String createTime;
        /**
         * currencyType, status and withdrawType are int codes defaulting to 0, and this class
         * defines no constants for them.
         */
        private int currencyType;
        private String estimatedAmountAccountsReceived;
        private String handlingFee;
        private String id;
        /**
         * memberRemark and adminRemark are separate strings; setting one leaves the other as it
         * was.
         */
        private String memberRemark;
        /**
         * orderNo and id are separate strings; this class does not require either to be set or
         * unique.
         */
        private String orderNo;
        private String revokeTime;
        private int status;
        private String withdrawAmount;
        private String withdrawBankName;
        private int withdrawType;

        public String getActuallyPaddieAmount() {
            return actuallyPaddieAmount;
        }

        public String getAdminRemark() {
            return adminRemark;
        }

        public String getAuditFailureTime() {
            return auditFailureTime;
        }

        public String getAuditPassTime() {
            return auditPassTime;
        }

        public String getBankCardNumber() {
            return bankCardNumber;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getCurrencyType() {
            return currencyType;
        }

        public String getEstimatedAmountAccountsReceived() {
            return estimatedAmountAccountsReceived;
        }

        public String getHandlingFee() {
            return handlingFee;
        }

        public String getId() {
            return id;
        }

        public String getMemberRemark() {
            return memberRemark;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getRevokeTime() {
            return revokeTime;
        }

        /**
         * Returns the raw code as stored, or 0 if setStatus never ran.
         */
        public int getStatus() {
            return status;
        }

        public String getWithdrawAmount() {
            return withdrawAmount;
        }

        public String getWithdrawBankName() {
            return withdrawBankName;
        }

        public int getWithdrawType() {
            return withdrawType;
        }

        /**
         * Setters assign the given value without checks; passing null clears a String field.
         */
        public void setActuallyPaddieAmount(String actuallyPaddieAmount) {
            this.actuallyPaddieAmount = actuallyPaddieAmount;
        }

        public void setAdminRemark(String adminRemark) {
            this.adminRemark = adminRemark;
        }

        public void setAuditFailureTime(String auditFailureTime) {
            this.auditFailureTime = auditFailureTime;
        }

        public void setAuditPassTime(String auditPassTime) {
            this.auditPassTime = auditPassTime;
        }

        public void setBankCardNumber(String bankCardNumber) {
            this.bankCardNumber = bankCardNumber;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCurrencyType(int currencyType) {
            this.currencyType = currencyType;
        }

        public void setEstimatedAmountAccountsReceived(String estimatedAmountAccountsReceived) {
            this.estimatedAmountAccountsReceived = estimatedAmountAccountsReceived;
        }

        public void setHandlingFee(String handlingFee) {
            this.handlingFee = handlingFee;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMemberRemark(String memberRemark) {
            this.memberRemark = memberRemark;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setRevokeTime(String revokeTime) {
            this.revokeTime = revokeTime;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setWithdrawAmount(String withdrawAmount) {
            this.withdrawAmount = withdrawAmount;
        }

        public void setWithdrawBankName(String withdrawBankName) {
            this.withdrawBankName = withdrawBankName;
        }

        /**
         * Like the other setters, this replaces whatever value was stored before.
         */
        public void setWithdrawType(int withdrawType) {
            this.withdrawType = withdrawType;
        }
    }
}
