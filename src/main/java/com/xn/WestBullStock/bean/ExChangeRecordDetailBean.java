/*
 * Holds the response for one record: an envelope of code, data and message, where data is a single
 * object rather than a list. Compared with a listing record, it adds actual and estimated in
 * amounts, a last operating time and a member remark. It keeps the same id, order number, out
 * amount, type codes, status, timestamps and admin remark. Every accessor stores or returns the
 * raw value, so amounts remain strings and no relation between the estimated and actual amounts is
 * enforced.
 */
package com.xn.WestBullStock.bean;

public class ExChangeRecordDetailBean {


    /**
     * Zero until set, like the other primitive codes here.
     */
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

    public static class DataBean {

        private String id;
        private String orderNo;
        /**
         * The actual and estimated amounts are separate strings. Neither is computed from the
         * other or from cashOutAmount.
         */
        private String actualCashInAmount;
        private int cashInType;
        private String estimateCashInAmount;
        private int cashOutType;
        /**
         * Kept as a plain string; no parsing into a time happens here.
         */
        private String lastOperatingTime;
        /**
         * Primitive int, so it defaults to 0 when unset, the same as an explicit 0.
         */
        private int status;
        private String createTime;
        /**
         * Both revokeTime and memberRemark are typed Object, so they keep whatever form they
         * arrive in and need a type check before being treated as text.
         */
        private Object revokeTime;
        private String adminRemark;
        private Object memberRemark;
        private String cashOutAmount;

        public String getId() {
            return id;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getActualCashInAmount() {
            return actualCashInAmount;
        }

        public int getCashInType() {
            return cashInType;
        }

        public String getEstimateCashInAmount() {
            return estimateCashInAmount;
        }

        public int getCashOutType() {
            return cashOutType;
        }

        public String getLastOperatingTime() {
            return lastOperatingTime;
        }

        public int getStatus() {
            return status;
        }

        public String getCreateTime() {
            return createTime;
        }

        public Object getRevokeTime() {
            return revokeTime;
        }

        public String getAdminRemark() {
            return adminRemark;
        }

        public Object getMemberRemark() {
            return memberRemark;
        }

        public String getCashOutAmount() {
            return cashOutAmount;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setActualCashInAmount(String actualCashInAmount) {
            this.actualCashInAmount = actualCashInAmount;
        }

        public void setCashInType(int cashInType) {
            this.cashInType = cashInType;
        }

        public void setEstimateCashInAmount(String estimateCashInAmount) {
            this.estimateCashInAmount = estimateCashInAmount;
        }

        public void setCashOutType(int cashOutType) {
            this.cashOutType = cashOutType;
        }

        public void setLastOperatingTime(String lastOperatingTime) {
            this.lastOperatingTime = lastOperatingTime;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setRevokeTime(Object revokeTime) {
            this.revokeTime = revokeTime;
        }

        public void setAdminRemark(String adminRemark) {
            this.adminRemark = adminRemark;
        }

        public void setMemberRemark(Object memberRemark) {
            this.memberRemark = memberRemark;
        }

        public void setCashOutAmount(String cashOutAmount) {
            this.cashOutAmount = cashOutAmount;
        }
    }
}
