/*
 * Holds one index quote on two levels: an outer object with an int code, a single nested DataBean
 * and an untyped msg, and the DataBean with the quote's figures. Both classes only store and
 * return what their setters are given. No method checks, converts or derives a value, and the
 * getters hand back the stored references. A caller reaches a figure through getData() and then
 * the matching getter, so getData() must be tested for null first, because data stays null until
 * setData is called.
 */
package com.xn.WestBullStock.bean;

public class IndexDetailBean {

    /**
     * Starts at 0 when never set and no value is checked here, so a read of 0 cannot tell an unset
     * code from a stored one.
     */
    private int code;
    private DataBean data;
    /**
     * Typed Object, so whatever is stored comes back unchanged, and a caller must test its type
     * before treating it as text.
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
         * Every figure, prices and volumes included, is kept as a String. Comparing or adding them
         * needs a parse by the caller, and any field never set is null, not zero.
         */
        private String close;
        private String commonCode;
        private String easvalue;
        private String high;
        /**
         * IndexOMDCCode and indexOMDCCode are two separate fields whose names differ only in the
         * case of the first letter. Each has its own getter and setter, and writing one never
         * changes the other.
         */
        private String IndexOMDCCode;
        private String indexOMDCCode;
        private String last;
        private String low;
        private String name;
        private String open;
        private String preclose;
        private String priceChange;
        private String priceChangeRate;
        private String time;
        private String turnover;
        private String volume;

        public String getClose() {
            return close;
        }

        public String getCommonCode() {
            return commonCode;
        }

        public String getEasvalue() {
            return easvalue;
        }

        public String getHigh() {
            return high;
        }

        /**
         * Returns the capital-I field; the lower-case field is read only through getindexOMDCCode.
         */
        public String getIndexOMDCCode() {
            return IndexOMDCCode;
        }

        public String getLast() {
            return last;
        }

        public String getLow() {
            return low;
        }

        public String getName() {
            return name;
        }

        public String getOpen() {
            return open;
        }

        public String getPreclose() {
            return preclose;
        }

        public String getPriceChange() {
            return priceChange;
        }

        public String getPriceChangeRate() {
            return priceChangeRate;
        }

        public String getTime() {
            return time;
        }

        public String getTurnover() {
            return turnover;
        }

        public String getVolume() {
            return volume;
        }

        public String getindexOMDCCode() {
            return indexOMDCCode;
        }

        public void setClose(String close) {
            this.close = close;
        }

        public void setCommonCode(String commonCode) {
            this.commonCode = commonCode;
        }

        public void setEasvalue(String easvalue) {
            this.easvalue = easvalue;
        }

        public void setHigh(String high) {
            this.high = high;
        }

        /**
         * Writes only the capital-I field, so a value set here is not seen by getindexOMDCCode.
         */
        public void setIndexOMDCCode(String IndexOMDCCode) {
            this.IndexOMDCCode = IndexOMDCCode;
        }

        public void setLast(String last) {
            this.last = last;
        }

        public void setLow(String low) {
            this.low = low;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOpen(String open) {
            this.open = open;
        }

        public void setPreclose(String preclose) {
            this.preclose = preclose;
        }

        public void setPriceChange(String priceChange) {
            this.priceChange = priceChange;
        }

        public void setPriceChangeRate(String priceChangeRate) {
            this.priceChangeRate = priceChangeRate;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setTurnover(String turnover) {
            this.turnover = turnover;
        }

        public void setVolume(String volume) {
            this.volume = volume;
        }

        /**
         * Together with getindexOMDCCode, this is the only access to the lower-case field.
         */
        public void setindexOMDCCode(String indexOMDCCode) {
            this.indexOMDCCode = indexOMDCCode;
        }
    }
}
