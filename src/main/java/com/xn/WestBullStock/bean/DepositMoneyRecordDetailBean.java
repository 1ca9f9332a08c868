/*
 * Holds a single deposit record result in which an integer code and message wrap a DataBean. That
 * DataBean describes one deposit with its amount, banks, account details, a voucher link and audit
 * timestamps. Every member is a plain accessor over its own field, so no state moves between
 * fields and nothing validates or converts what is stored.
 */
package com.xn.WestBullStock.bean;

public class DepositMoneyRecordDetailBean {

    private int code;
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

    /**
     * Static nested so it can be created without an outer instance; unlike the records in
     * DepositMoneyRecordListBean it also carries depositAccount, depositType and orderNo, and it
     * lacks lastOperatingTime.
     */
    public static class DataBean {

        private String adminRemark;
        /**
         * The audit, arrival and revoke times are plain strings, so ordering them or comparing
         * them against the current time needs parsing in the caller; any of them reads null until
         * set.
         */
        private String auditFailureTime;
        private String auditPassTime;
        private String bankCardNumber;
        private String beneficiaryBankName;
        private String createTime;
        /**
         * currencyType, depositType and status are ints that read 0 until set, and their codes are
         * not interpreted anywhere in this class.
         */
        private int currencyType;
        private String depositAccount;
        private int depositType;
        /**
         * The amount is a String, so it keeps whatever text was stored, including formatting or
         * decimals, and callers must parse it before any arithmetic; null means it was never set.
         */
        private String depositedAmount;
        private String estimatedArrivalTime;
        private String id;
        private String memberRemark;
        private String orderNo;
        private String revokeTime;
        private int status;
        private String transferBankName;
        private String userName;
        /**
         * Holds the link only as text; nothing here checks that it forms a valid address or
         * fetches it.
         */
        private String voucherUrl;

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

        public String getBeneficiaryBankName() {
            return beneficiaryBankName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getCurrencyType() {
            return currencyType;
        }

        public String getDepositAccount() {
            return depositAccount;
        }

        public int getDepositType() {
            return depositType;
        }

        public String getDepositedAmount() {
            return depositedAmount;
        }

        public String getEstimatedArrivalTime() {
            return estimatedArrivalTime;
        }

        /**
         * Id and orderNo are separate strings; nothing here ties one to the other or checks either
         * for emptiness.
         */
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

        public int getStatus() {
            return status;
        }

        public String getTransferBankName() {
            return transferBankName;
        }

        public String getUserName() {
            return userName;
        }

        public String getVoucherUrl() {
            return voucherUrl;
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

        public void setBeneficiaryBankName(String beneficiaryBankName) {
            this.beneficiaryBankName = beneficiaryBankName;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCurrencyType(int currencyType) {
            this.currencyType = currencyType;
        }

        public void setDepositAccount(String depositAccount) {
            this.depositAccount = depositAccount;
        }

        public void setDepositType(int depositType) {
            this.depositType = depositType;
        }

        public void setDepositedAmount(String depositedAmount) {
            this.depositedAmount = depositedAmount;
        }

        public void setEstimatedArrivalTime(String estimatedArrivalTime) {
            this.estimatedArrivalTime = estimatedArrivalTime;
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

        /**
         * Accepts any int, including negatives, since no range is checked.
         */
        public void setStatus(int status) {
            this.status = status;
        }

        public void setTransferBankName(String transferBankName) {
            this.transferBankName = transferBankName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setVoucherUrl(String voucherUrl) {
            this.voucherUrl = voucherUrl;
        }
    }
}
