/*
 * Holds a fund-flow distribution response in which DataBean keeps six inflow and outflow amounts
 * split into big, mid and small, plus a trade time, all as strings. Each amount getter routes
 * through checkValue, so getAll, getTotalIn and getTotalOut receive "0" instead of null or "" for
 * any missing amount. getPercent and transValue read no field and work only on the strings passed
 * to them.
 */
package com.xn.WestBullStock.bean;

import app.image.loader.NumberUtils;

import android.text.TextUtils;

import java.math.BigDecimal;

/**
 * code reads 0 until set; data, msg and status are null until their setters run.
 */
public class StockFundDistributeBean {

    private int code;
    private DataBean data;
    private String msg;
    private String status;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public String getStatus() {
        return status;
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

    public void setStatus(String status) {
        this.status = status;
    }

    public static class DataBean {

        private String bigIn;
        private String bigOut;
        private String midIn;
        private String midOut;
        private String smlIn;
        private String smlOut;
        private String trdTime;

        /**
         * TextUtils.isEmpty covers null and "", so bigIn == null gives "0" and one missing amount
         * does not stop the sums below.
         */
        private String checkValue(String value) {
            return TextUtils.isEmpty(value) ? "0" : value;
        }

        /**
         * Adds all six amounts, inflows and outflows together, and returns the BigDecimal from
         * sumStrings rather than a String; with only bigIn set to "5", sumStrings receives "5" and
         * five "0" strings.
         */
        public BigDecimal getAll() {
            return NumberUtils.sumStrings(getBigIn(), getBigOut(), getMidIn(), getMidOut(), getSmlIn(), getSmlOut());
        }

        public String getBigIn() {
            return checkValue(bigIn);
        }

        public String getBigOut() {
            return checkValue(bigOut);
        }

        public String getMidIn() {
            return checkValue(midIn);
        }

        public String getMidOut() {
            return checkValue(midOut);
        }

        /**
         * Reads no field: value is passed as the first argument of divideString and all as the
         * second, with 5 as the last, so the parameter order here is the reverse of the call
         * order.
         */
        public String getPercent(String all, String value) {
            return NumberUtils.divideString(value, all, 5);
        }

        public String getSmlIn() {
            return checkValue(smlIn);
        }

        public String getSmlOut() {
            return checkValue(smlOut);
        }

        /**
         * Sums the three inflow amounts, turns the BigDecimal into a string with toString, and
         * passes it to divideString with the caller's unit and 2 as the last argument.
         */
        public String getTotalIn(String unit) {
            return NumberUtils.divideString(NumberUtils.sumStrings(
                    getBigIn(), getMidIn(), getSmlIn()
            ).toString(),unit, 2);
        }

        /**
         * Mirrors getTotalIn but over the three outflow amounts, with the same unit and 2 as the
         * last argument.
         */
        public String getTotalOut(String unit) {
            return NumberUtils.divideString(NumberUtils.sumStrings(
                    getBigOut(),getMidOut(), getSmlOut()
            ).toString(),unit, 2);
        }

        /**
         * Not guarded by checkValue, so this is null when unset.
         */
        public String getTrdTime() {
            return trdTime;
        }

        public void setBigIn(String bigIn) {
            this.bigIn = bigIn;
        }

        public void setBigOut(String bigOut) {
            this.bigOut = bigOut;
        }

        public void setMidIn(String midIn) {
            this.midIn = midIn;
        }

        public void setMidOut(String midOut) {
            this.midOut = midOut;
        }

        public void setSmlIn(String smlIn) {
            this.smlIn = smlIn;
        }

        public void setSmlOut(String smlOut) {
            this.smlOut = smlOut;
        }

        public void setTrdTime(String trdTime) {
            this.trdTime = trdTime;
        }

        /**
         * Like getPercent, this ignores the fields and only forwards value and unit to
         * divideString with 2 as the last argument.
         */
        public String transValue(String value,String unit) {
            return NumberUtils.divideString(value, unit, 2);
        }
    }
}
