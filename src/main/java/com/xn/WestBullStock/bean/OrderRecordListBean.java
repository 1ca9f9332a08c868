/*
 * Holds one page of order list rows. The envelope has an int code, a String msg and a DataBean,
 * whose records list has one RecordsBean per order. Each row keeps a subset of the String fields
 * of OrderDetailInfoBean.BaseInfoBean, plus a name field that BaseInfoBean lacks, all stored and
 * returned as given. Each row also has an isSelect flag that starts false and changes only through
 * setSelect, so selection lives on the row object itself.
 */
package com.xn.WestBullStock.bean;

import java.util.List;

public class OrderRecordListBean {

    private int code;
    private DataBean data;
    /**
     * msg is a String here, while OptionalListBean and OrderDetailInfoBean type it as Object.
     */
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
         * total is a String kept apart from records, and nothing here checks it against the list
         * size. records is null until set.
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

            /**
             * All order fields are Strings with no defaults, so each getter may return null.
             * orderBs, orderStatus and orderType come back as raw codes.
             */
            private String createTime;
            private String deductTotalAmount;
            private String entrustAmount;
            private String entrustFailMsg;
            private String entrustPrice;
            private String id;
            private String name;
            private String orderBs;
            private String orderNo;
            private String orderStatus;
            private String orderType;
            private String stockCode;
            private String useMarginValue;

            //是否被选中
            private boolean isSelect = false;

            public String getCreateTime() {
                return createTime;
            }

            public String getDeductTotalAmount() {
                return deductTotalAmount;
            }

            public String getEntrustAmount() {
                return entrustAmount;
            }

            public String getEntrustFailMsg() {
                return entrustFailMsg;
            }

            public String getEntrustPrice() {
                return entrustPrice;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getOrderBs() {
                return orderBs;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public String getOrderStatus() {
                return orderStatus;
            }

            public String getOrderType() {
                return orderType;
            }

            public String getStockCode() {
                return stockCode;
            }

            public String getUseMarginValue() {
                return useMarginValue;
            }

            /**
             * Following the JavaBeans pattern for booleans, isSelect() and setSelect() form a
             * property named select. The flag is false on a new row and stays with that object, so
             * a new object built for the same order starts unselected again.
             */
            public boolean isSelect() {
                return isSelect;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setDeductTotalAmount(String deductTotalAmount) {
                this.deductTotalAmount = deductTotalAmount;
            }

            public void setEntrustAmount(String entrustAmount) {
                this.entrustAmount = entrustAmount;
            }

            public void setEntrustFailMsg(String entrustFailMsg) {
                this.entrustFailMsg = entrustFailMsg;
            }

            public void setEntrustPrice(String entrustPrice) {
                this.entrustPrice = entrustPrice;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setOrderBs(String orderBs) {
                this.orderBs = orderBs;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public void setOrderStatus(String orderStatus) {
                this.orderStatus = orderStatus;
            }

            public void setOrderType(String orderType) {
                this.orderType = orderType;
            }

            /**
             * setSelect overwrites only this row's flag, so keeping a single selection across the
             * list is up to the caller.
             */
            public void setSelect(boolean select) {
                isSelect = select;
            }

            public void setStockCode(String stockCode) {
                this.stockCode = stockCode;
            }

            public void setUseMarginValue(String useMarginValue) {
                this.useMarginValue = useMarginValue;
            }
        }
    }
}
