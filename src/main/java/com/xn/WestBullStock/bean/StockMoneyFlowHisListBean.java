/*
 * Carries a list of money-flow rows, each with big, mid and small inflow and outflow strings plus
 * a price, a change and a trade time. ListBean getters do the work: blank raw values become "0",
 * each inflow getter passes the raw inflow and the matching outflow getter to
 * NumberUtils.subtractString, getTotal feeds the three inflow getters to NumberUtils.sumStrings,
 * and price and change are rounded. Setters store raw text unchanged, so derived values are
 * recomputed on every get.
 */
package com.xn.WestBullStock.bean;

import app.image.loader.NumberUtils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.util.List;

public class StockMoneyFlowHisListBean {

    private int code;
    private String status;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String bigIn;
            private String bigOut;
            private String smlIn;
            private String smlOut;
            private String midIn;
            private String midOut;
            private String price;
            private String change;
            private String trdTime;

            /**
             * Maps null or empty (TextUtils.isEmpty) to "0" so the NumberUtils calls never see a
             * blank value; any other text, numeric or not, passes through.
             */
            private String checkValue(String value) {
                return TextUtils.isEmpty(value) ? "0" : value;
            }

            /**
             * Does not return the stored bigIn: it returns NumberUtils.subtractString of the raw
             * inflow (or "0") and getBigOut(), so the outflow side gets the same blank-to-"0"
             * rule.
             */
            public String getBigIn() {
                return NumberUtils.subtractString(checkValue(bigIn), getBigOut());
            }

            public String getBigOut() {
                return checkValue(bigOut);
            }

            public String getSmlIn() {
                return NumberUtils.subtractString(checkValue(smlIn), getSmlOut());
            }

            public String getSmlOut() {
                return checkValue(smlOut);
            }

            public String getMidIn() {
                return NumberUtils.subtractString(checkValue(midIn), getMidOut());
            }

            public String getMidOut() {
                return checkValue(midOut);
            }

            /**
             * Built from the three derived inflow getters rather than the raw fields, so it
             * reflects the subtraction each applies; toString turns whatever sumStrings returns
             * into text.
             */
            public String getTotal() {
                return NumberUtils.sumStrings(getBigIn(), getMidIn(), getSmlIn()).toString();
            }

            /**
             * A blank price reads "0"; otherwise NumberUtils.roundString is asked for 3 places
             * with HALF_UP rounding.
             */
            public String getPrice() {
                if (TextUtils.isEmpty(price)) {
                    return "0";
                } else {
                    return NumberUtils.roundString(price, 3, BigDecimal.ROUND_HALF_UP);
                }
            }

            /**
             * Scales the stored fraction by 100 and rounds to 2 places HALF_UP, e.g. "0.012355"
             * becomes 1.2355 then "1.24"; blank reads "0", while non-numeric text makes the
             * BigDecimal constructor throw NumberFormatException.
             */
            public String getChange() {
                if (TextUtils.isEmpty(change)) {
                    return "0";
                } else {
                    return new BigDecimal(change).multiply(new BigDecimal(100)).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
                }
            }

            public String getTrdTime() {
                return trdTime;
            }

            public void setBigIn(String bigIn) {
                this.bigIn = bigIn;
            }

            public void setBigOut(String bigOut) {
                this.bigOut = bigOut;
            }

            public void setSmlIn(String smlIn) {
                this.smlIn = smlIn;
            }

            public void setSmlOut(String smlOut) {
                this.smlOut = smlOut;
            }

            public void setMidIn(String midIn) {
                this.midIn = midIn;
            }

            public void setMidOut(String midOut) {
                this.midOut = midOut;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setChange(String change) {
                this.change = change;
            }

            public void setTrdTime(String trdTime) {
                this.trdTime = trdTime;
            }
        }
    }
}
