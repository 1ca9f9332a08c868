/*
 * Holds a paged list of margin records under a code and message; each RecordsBean keeps a charge,
 * a start and end time, a margin value and a day count. Times and money stay strings while useDay
 * is an int, and nothing here derives one value from another.
 */
package com.xn.WestBullStock.bean;

import java.util.List;

/**
 * 保证金记录
 */
public class MarginRecordBean {

    /**
     * Reads 0 until setCode is called.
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

        /**
         * The getter returns this same list reference, not a copy; it is null until setRecords
         * runs.
         */
        private List<RecordsBean> records;
        /**
         * A String total, so callers must parse it before any paging arithmetic.
         */
        private String total;
        public List<RecordsBean> getRecords() {
            return records;
        }
        public String getTotal() {
            return total;
        }
        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }
        public void setTotal(String total) {
            this.total = total;
        }

        public static class RecordsBean {
            private String charge;
            /**
             * startTime and endTime are plain text, and useDay is not calculated from them, so
             * changing a time does not change the day count.
             */
            private String endTime;
            private String marginValue;
            private String startTime;
            /**
             * An int, so an unset value reads 0, the same as a record stored with zero days.
             */
            private int useDay;

            public String getCharge() {
                return charge;
            }

            public String getEndTime() {
                return endTime;
            }

            public String getMarginValue() {
                return marginValue;
            }
            public String getStartTime() {
                return startTime;
            }

            public int getUseDay() {
                return useDay;
            }
            public void setCharge(String charge) {
                this.charge = charge;
            }
            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }
            public void setMarginValue(String marginValue) {
                this.marginValue = marginValue;
            }
            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }
            public void setUseDay(int useDay) {
                this.useDay = useDay;
            }
        }
    }
}
