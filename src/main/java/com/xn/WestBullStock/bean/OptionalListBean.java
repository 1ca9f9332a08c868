/*
 * Holds a page of quoted instruments. The outer envelope has an int code, an Object msg and a
 * DataBean, whose records list has one RecordsBean per instrument. Each RecordsBean has price
 * fields and a list of LineBean points. Setters store raw strings. A few getters reshape values on
 * read: they return a fixed zero string when the stored value is null or empty, and otherwise pass
 * it through NumberUtils.roundString or return it unchanged.
 */
package com.xn.WestBullStock.bean;

import app.image.loader.NumberUtils;

import android.text.TextUtils;

import java.util.List;

public class OptionalListBean {

    private int code;
    private DataBean data;
    /**
     * msg is typed Object, not String, so callers must cast it or call toString before showing it,
     * and it may be null.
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

        private List<RecordsBean> records;
        /**
         * total is a String, and nothing here ties it to records.size(), so a caller paging
         * through results must parse it and may find it null.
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

        /**
         * Each getter with an empty fallback uses a zero string whose decimal places match the
         * digits it passes to roundString. closingPrice falls back to "0" and is never rounded,
         * endPrice and realTimePrice fall back to "0.000" with 3 digits, and todayPriceChangeRate
         * falls back to "0.00" with 2 digits.
         */
        public static class RecordsBean {

            private int bgState;
            private String closingPrice;
            private String closingTradeTime;
            private String code;
            private String endPrice;
            private String name;
            private String realTimePrice;
            private String todayHigh;
            private String todayLow;
            private String todayOpen;
            private String todayPriceChange;
            private String todayPriceChangeRate;
            private String status;
            private String tradeStatus;
            /**
             * lines is null until set, and getLines returns the same list reference given to
             * setLines, so a caller's edits show up in this record.
             */
            private List<LineBean> lines;

            public int getBgState() {
                return bgState;
            }

            public String getClosingPrice() {
                // TextUtils.isEmpty treats both null and "" as empty, so either gives "0". Any
                // other text, even non-numeric text, is returned unchanged.
                if (TextUtils.isEmpty(closingPrice)){
                    return "0";
                }
                return closingPrice;
            }

            public String getClosingTradeTime() {
                return closingTradeTime;
            }

            public String getCode() {
                return code;
            }

            public String getEndPrice() {
                if (TextUtils.isEmpty(endPrice)){
                    return "0.000";
                }
                // Rounding runs on every call, not at set time, so the field keeps the raw text.
                // Calling setEndPrice(getEndPrice()) would store the rounded form in place of the
                // original.
                return NumberUtils.roundString(endPrice,3, 5);
            }

            public List<LineBean> getLines() {
                return lines;
            }

            public String getName() {
                return name;
            }

            public String getRealTimePrice() {

                // A missing price reads as "0.000", not null, so this getter cannot tell an absent
                // price from a zero one.
                if (TextUtils.isEmpty(realTimePrice)){
                    return "0.000";
                }
                return NumberUtils.roundString(realTimePrice,3, 5);
            }

            public String getStatus() {
                return status;
            }

            public String getTodayHigh() {
                return todayHigh;
            }

            public String getTodayLow() {
                return todayLow;
            }

            public String getTodayOpen() {
                return todayOpen;
            }

            public String getTodayPriceChange() {
                return todayPriceChange;
            }

            public String getTodayPriceChangeRate() {
                // This getter rounds to 2 digits, matching the "0.00" fallback.
                // getTodayPriceChange, by contrast, returns its field raw, with no fallback or
                // rounding.
                if (TextUtils.isEmpty(todayPriceChangeRate)){
                    return "0.00";
                }
                return NumberUtils.roundString(todayPriceChangeRate,2,5);
            }

            public String getTradeStatus() {
                return tradeStatus;
            }

            public void setBgState(int bgState) {
                this.bgState = bgState;
            }

            public void setClosingPrice(String closingPrice) {
                this.closingPrice = closingPrice;
            }

            public void setClosingTradeTime(String closingTradeTime) {
                this.closingTradeTime = closingTradeTime;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setEndPrice(String endPrice) {
                this.endPrice = endPrice;
            }

            public void setLines(List<LineBean> lines) {
                this.lines = lines;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setRealTimePrice(String realTimePrice) {
                this.realTimePrice = realTimePrice;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setTodayHigh(String todayHigh) {
                this.todayHigh = todayHigh;
            }

            public void setTodayLow(String todayLow) {
                this.todayLow = todayLow;
            }

            public void setTodayOpen(String todayOpen) {
                this.todayOpen = todayOpen;
            }

            public void setTodayPriceChange(String todayPriceChange) {
                this.todayPriceChange = todayPriceChange;

            }

            public void setTodayPriceChangeRate(String todayPriceChangeRate) {
                this.todayPriceChangeRate = todayPriceChangeRate;
            }

            public void setTradeStatus(String tradeStatus) {
                this.tradeStatus = tradeStatus;
            }

            public static class LineBean {

                private String close;
                private String time;

                public String getClose() {
                    // A null or empty close reads as "0", so every point yields a value. time has
                    // no such fallback and may be null.
                    if (TextUtils.isEmpty(close)){
                        return "0";
                    }
                    return close;
                }

                public String getTime() {
                    return time;
                }

                public void setClose(String close) {
                    this.close = close;
                }

                public void setTime(String time) {
                    this.time = time;
                }
            }
        }
    }
}
