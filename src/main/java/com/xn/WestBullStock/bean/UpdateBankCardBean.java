/*
 * Holds a code, an untyped message and a bank card payload with card number, card type, image URL,
 * bank name, creation time, id, owner user id, a type field and a validity date. Values are stored
 * and returned as given, with no masking, parsing or checks.
 */
package com.xn.WestBullStock.bean;

public class UpdateBankCardBean {

    private int code;
    private DataBean data;
    /**
     * Declared as Object, so any value type fits and callers must check the runtime type before
     * casting.
     */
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

        /**
         * Kept as text and returned unmasked; any masking for display must be applied by callers.
         */
        private String bankCardNumber;
        /**
         * bankCardType and type are separate ints that each read 0 when unset; nothing here
         * relates one to the other.
         */
        private int bankCardType;
        private String bankCardUrl;
        private String bankName;
        private String createTime;
        private String id;
        /**
         * Object again, so it may hold any type or null.
         */
        private Object selfBankNumber;
        private int type;
        private String userId;
        /**
         * Both times stay strings; no date parsing or expiry check is done here.
         */
        private String validDate;

        public String getBankCardNumber() {
            return bankCardNumber;
        }

        public int getBankCardType() {
            return bankCardType;
        }

        public String getBankCardUrl() {
            return bankCardUrl;
        }

        public String getBankName() {
            return bankName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getId() {
            return id;
        }

        public Object getSelfBankNumber() {
            return selfBankNumber;
        }

        public int getType() {
            return type;
        }

        public String getUserId() {
            return userId;
        }

        public String getValidDate() {
            return validDate;
        }

        public void setBankCardNumber(String bankCardNumber) {
            this.bankCardNumber = bankCardNumber;
        }

        public void setBankCardType(int bankCardType) {
            this.bankCardType = bankCardType;
        }

        public void setBankCardUrl(String bankCardUrl) {
            this.bankCardUrl = bankCardUrl;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setSelfBankNumber(Object selfBankNumber) {
            this.selfBankNumber = selfBankNumber;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setValidDate(String validDate) {
            this.validDate = validDate;
        }
    }
}
