/*
 * Holds one set of trading fee parameters in an envelope of an int code, a msg string and a
 * DataBean. Most fee groups have a ratio and a minimum, settlement also has a maximum, and the
 * trading system charge stands alone. Every parameter is a string, and nothing here turns them
 * into a fee, so parsing, clamping and rounding all happen in the caller.
 */
package com.xn.WestBullStock.bean;

public class ChargeRadioBean {

    private int code;
    private DataBean data;
    private String msg;

    /**
     * Reads 0 until set, the same as any int field in these envelopes.
     */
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
        /**
         * 証券费
         */
        private String securitiesChargeRatio;
        /**
         * 証券费
         */
        private String securitiesMinCharge;
        /**
         * 结算费
         */
        private String settlementMaxCharge;
        /**
         * 结算费
         */
        private String settlementMinCharge;
        /**
         * 结算费
         */
        private String settlementRatio;
        /**
         * 印花税
         */
        private String stampMinCharge;
        /**
         * 印花税
         */
        private String stampRatio;
        /**
         * 交易征费
         */
        private String tradLevyMinCharge;
        /**
         * 交易征费
         */
        private String tradLevyRatio;
        /**
         * 交易费
         */
        private String tradMinCharge;
        /**
         * 交易费
         */
        private String tradRatio;
        /**
         * 交易系统费
         */
        private String tradSysCharge;

        public String getId() {
            return id;
        }

        /**
         * Returned exactly as stored; nothing in this bean parses the ratio, so a malformed number
         * only fails when the caller converts it.
         */
        public String getSecuritiesChargeRatio() {
            return securitiesChargeRatio;
        }

        public String getSecuritiesMinCharge() {
            return securitiesMinCharge;
        }

        /**
         * Settlement is the only group with a maximum field as well as a minimum; the stamp,
         * trading levy, trading and securities groups each have only a minimum beside their ratio.
         */
        public String getSettlementMaxCharge() {
            return settlementMaxCharge;
        }

        public String getSettlementMinCharge() {
            return settlementMinCharge;
        }

        public String getSettlementRatio() {
            return settlementRatio;
        }

        public String getStampMinCharge() {
            return stampMinCharge;
        }

        public String getStampRatio() {
            return stampRatio;
        }

        public String getTradLevyMinCharge() {
            return tradLevyMinCharge;
        }

        public String getTradLevyRatio() {
            return tradLevyRatio;
        }

        public String getTradMinCharge() {
            return tradMinCharge;
        }

        public String getTradRatio() {
            return tradRatio;
        }

        /**
         * tradSysCharge has no ratio or minimum of its own, so it is read as a single value.
         */
        public String getTradSysCharge() {
            return tradSysCharge;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Setters take any string with no range or format check, so a negative or non-numeric
         * ratio is stored as given.
         */
        public void setSecuritiesChargeRatio(String securitiesChargeRatio) {
            this.securitiesChargeRatio = securitiesChargeRatio;
        }

        public void setSecuritiesMinCharge(String securitiesMinCharge) {
            this.securitiesMinCharge = securitiesMinCharge;
        }

        public void setSettlementMaxCharge(String settlementMaxCharge) {
            this.settlementMaxCharge = settlementMaxCharge;
        }

        public void setSettlementMinCharge(String settlementMinCharge) {
            this.settlementMinCharge = settlementMinCharge;
        }

        public void setSettlementRatio(String settlementRatio) {
            this.settlementRatio = settlementRatio;
        }

        public void setStampMinCharge(String stampMinCharge) {
            this.stampMinCharge = stampMinCharge;
        }

        public void setStampRatio(String stampRatio) {
            this.stampRatio = stampRatio;
        }

        public void setTradLevyMinCharge(String tradLevyMinCharge) {
            this.tradLevyMinCharge = tradLevyMinCharge;
        }

        public void setTradLevyRatio(String tradLevyRatio) {
            this.tradLevyRatio = tradLevyRatio;
        }

        public void setTradMinCharge(String tradMinCharge) {
            this.tradMinCharge = tradMinCharge;
        }

        public void setTradRatio(String tradRatio) {
            this.tradRatio = tradRatio;
        }

        public void setTradSysCharge(String tradSysCharge) {
            this.tradSysCharge = tradSysCharge;
        }
    }
}
