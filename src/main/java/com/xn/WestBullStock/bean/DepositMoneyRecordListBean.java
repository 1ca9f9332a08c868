/*
 * Holds a list of deposit records in which an integer code and message wrap a DataBean with a
 * total and a records list. Each record describes one deposit with its amount, banks, voucher
 * link, remarks and timestamps. Each member is a plain accessor over its own field, so the total
 * and the list length are set separately and can differ, for example a total of "30" alongside ten
 * records.
 */
package com.xn.WestBullStock.bean;

import java.util.List;

public class DepositMoneyRecordListBean {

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
     * Static nested so it can be created and filled without an outer instance.
     */
    public static class DataBean {

        /**
         * The total is kept as a String, so a caller must parse it before comparing it with
         * records.size(); a null or non-numeric value makes that parse fail.
         */
        private String total;
        private List<RecordsBean> records;

        public String getTotal() {
            return total;
        }

        /**
         * Returns the list reference as stored, not a copy, so adding or removing through it
         * changes this bean; it is null until setRecords runs, so callers iterating it should
         * check first.
         */
        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        /**
         * One deposit entry; compared with the detail bean's DataBean it adds lastOperatingTime
         * and omits depositAccount, depositType and orderNo, so code moving data between the two
         * must handle those fields separately.
         */
        public static class RecordsBean {

            private String adminRemark;
            private String auditFailureTime;
            private String auditPassTime;
            private String bankCardNumber;
            private String beneficiaryBankName;
            private String createTime;
            /**
             * currencyType and status are ints that read 0 until set, which cannot be told apart
             * from a stored 0; their meanings are not defined here.
             */
            private int currencyType;
            /**
             * The amount is held as text, so arithmetic or sorting by amount needs parsing first;
             * sorting the strings directly would put "100" before "20".
             */
            private String depositedAmount;
            private String estimatedArrivalTime;
            private String id;
            /**
             * Like the other time fields, a plain string that stays null until set; ordering
             * records by it needs parsing.
             */
            private String lastOperatingTime;
            private String memberRemark;
            private String revokeTime;
            private int status;
            private String transferBankName;
            private String userName;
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

            public String getDepositedAmount() {
                return depositedAmount;
            }

            public String getEstimatedArrivalTime() {
                return estimatedArrivalTime;
            }

            public String getId() {
                return id;
            }

            public String getLastOperatingTime() {
                return lastOperatingTime;
            }

            public String getMemberRemark() {
                return memberRemark;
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

            public void setDepositedAmount(String depositedAmount) {
                this.depositedAmount = depositedAmount;
            }

            public void setEstimatedArrivalTime(String estimatedArrivalTime) {
                this.estimatedArrivalTime = estimatedArrivalTime;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setLastOperatingTime(String lastOperatingTime) {
                this.lastOperatingTime = lastOperatingTime;
            }

            public void setMemberRemark(String memberRemark) {
                this.memberRemark = memberRemark;
            }

            public void setRevokeTime(String revokeTime) {
                this.revokeTime = revokeTime;
            }

            /**
             * Stores any int without a range check.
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

            /**
             * Kept only as text; nothing here checks or loads it.
             */
            public void setVoucherUrl(String voucherUrl) {
                this.voucherUrl = voucherUrl;
            }
        }
    }
}
