/*
 * Holds one bank account record. The envelope has an int code, a String msg and a single DataBean,
 * not a list. DataBean keeps thirteen String fields covering the bank, the branch, the payee and
 * several routing identifiers, each stored and returned as given, with no defaults, trimming or
 * format checks.
 */
package com.xn.WestBullStock.bean;

public class PublicActBankInfoBean {

    private int code;
    /**
     * data is one DataBean, so a response holds at most one account, and it is null until setData
     * is called.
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
         * accountNumber is a String, so any leading zeros or separators survive as given, and no
         * getter reformats it.
         */
        private String accountNumber;
        private String bankAddress;
        private String bankBranchCode;
        private String bankCode;
        private String bankEnglishName;
        /**
         * bankId and id are separate fields; nothing here links them or checks that either is set.
         */
        private String bankId;
        /**
         * bankName and bankEnglishName are kept apart, and getBankName never falls back on the
         * English name when its own field is empty.
         */
        private String bankName;
        /**
         * fpsId, routingNumber and swiftCode are separate identifiers that may each be null, and
         * no getter falls back from one to another.
         */
        private String fpsId;
        private String id;
        private String payeeAddress;
        private String payeeName;
        private String routingNumber;
        private String swiftCode;

        public String getAccountNumber() {
            return accountNumber;
        }

        public String getBankAddress() {
            return bankAddress;
        }

        public String getBankBranchCode() {
            return bankBranchCode;
        }

        public String getBankCode() {
            return bankCode;
        }

        public String getBankEnglishName() {
            return bankEnglishName;
        }

        public String getBankId() {
            return bankId;
        }

        public String getBankName() {
            return bankName;
        }

        public String getFpsId() {
            return fpsId;
        }

        public String getId() {
            return id;
        }

        public String getPayeeAddress() {
            return payeeAddress;
        }

        public String getPayeeName() {
            return payeeName;
        }

        public String getRoutingNumber() {
            return routingNumber;
        }

        public String getSwiftCode() {
            return swiftCode;
        }

        public void setAccountNumber(String accountNumber) {
            this.accountNumber = accountNumber;
        }

        public void setBankAddress(String bankAddress) {
            this.bankAddress = bankAddress;
        }

        public void setBankBranchCode(String bankBranchCode) {
            this.bankBranchCode = bankBranchCode;
        }

        public void setBankCode(String bankCode) {
            this.bankCode = bankCode;
        }

        public void setBankEnglishName(String bankEnglishName) {
            this.bankEnglishName = bankEnglishName;
        }

        public void setBankId(String bankId) {
            this.bankId = bankId;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public void setFpsId(String fpsId) {
            this.fpsId = fpsId;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPayeeAddress(String payeeAddress) {
            this.payeeAddress = payeeAddress;
        }

        public void setPayeeName(String payeeName) {
            this.payeeName = payeeName;
        }

        public void setRoutingNumber(String routingNumber) {
            this.routingNumber = routingNumber;
        }

        public void setSwiftCode(String swiftCode) {
            this.swiftCode = swiftCode;
        }
    }
}
