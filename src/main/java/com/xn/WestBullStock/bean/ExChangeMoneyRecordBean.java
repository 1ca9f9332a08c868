/*
 * Wraps a record listing. The envelope carries code, message and data, and data holds a total plus
 * a list of records. Each record has an id, an order number, an out amount, two type codes, a
 * status code, a creation time, a revoke time and an admin remark, all returned as stored. Nothing
 * ties the total to the size of the records list.
 */
package com.xn.WestBullStock.bean;

import java.util.List;

public class ExChangeMoneyRecordBean {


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

        /**
         * A string, not a number, so callers must parse it. A null or empty total is passed
         * through unchanged.
         */
        private String total;
        private List<RecordsBean> records;

        public String getTotal() {
            return total;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public static class RecordsBean {

            private String id;
            private String orderNo;
            /**
             * A listing record holds only this out amount. The actual and estimated in amounts
             * exist only on the detail bean's record.
             */
            private String cashOutAmount;
            /**
             * The three int codes default to 0 when unset, and their meanings are not given in
             * this class.
             */
            private int cashInType;
            private int cashOutType;
            private int status;
            private String createTime;
            /**
             * Typed Object, so the value is kept in whatever form it arrives in, and callers must
             * check its runtime type before formatting it.
             */
            private Object revokeTime;
            private String adminRemark;

            public String getId() {
                return id;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public String getCashOutAmount() {
                return cashOutAmount;
            }

            public int getCashInType() {
                return cashInType;
            }

            public int getCashOutType() {
                return cashOutType;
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

            public void setId(String id) {
                this.id = id;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public void setCashOutAmount(String cashOutAmount) {
                this.cashOutAmount = cashOutAmount;
            }

            public void setCashInType(int cashInType) {
                this.cashInType = cashInType;
            }

            public void setCashOutType(int cashOutType) {
                this.cashOutType = cashOutType;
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
        }
    }
}
