/*
 * Represents a response listing holding changes. Each entry gives a holder name, an event date,
 * holdings and ratios before and after the event, a change amount, and the security's code and
 * abbreviation. Quantities and ratios are strings, so nothing here computes the change from the
 * before and after figures or checks that they agree. posCharacter is the only numeric entry
 * field.
 */
package com.xn.WestBullStock.bean;

import java.util.List;

public class EquityChangeBean {



    private int code;
    private String msg;
    /**
     * getData returns this list by reference, so sorting or filtering it in place changes the
     * bean.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Primitive int, so an absent value reads as 0, which cannot be told apart from an
         * explicit 0.
         */
        private int posCharacter;
        private String chiHolderName;
        private String eventDate;
        /**
         * Stored separately rather than derived from holdSumBefEvent and holdSumAfEvent, so the
         * three values can disagree and nothing here reconciles them.
         */
        private String changeHoldSum;
        /**
         * Ratio strings are returned verbatim, with no percent scaling or formatting.
         */
        private String hratioBefEvent;
        private String holdSumBefEvent;
        private String holdSumAfEvent;
        private String hratioAfEvent;
        private String secuCode;
        private String secuAbbr;

        public int getPosCharacter() {
            return posCharacter;
        }

        public String getChiHolderName() {
            return chiHolderName;
        }

        public String getEventDate() {
            return eventDate;
        }

        public String getChangeHoldSum() {
            return changeHoldSum;
        }

        public String getHratioBefEvent() {
            return hratioBefEvent;
        }

        public String getHoldSumBefEvent() {
            return holdSumBefEvent;
        }

        public String getHoldSumAfEvent() {
            return holdSumAfEvent;
        }

        public String getHratioAfEvent() {
            return hratioAfEvent;
        }

        public String getSecuCode() {
            return secuCode;
        }

        public String getSecuAbbr() {
            return secuAbbr;
        }

        public void setPosCharacter(int posCharacter) {
            this.posCharacter = posCharacter;
        }

        public void setChiHolderName(String chiHolderName) {
            this.chiHolderName = chiHolderName;
        }

        public void setEventDate(String eventDate) {
            this.eventDate = eventDate;
        }

        public void setChangeHoldSum(String changeHoldSum) {
            this.changeHoldSum = changeHoldSum;
        }

        public void setHratioBefEvent(String hratioBefEvent) {
            this.hratioBefEvent = hratioBefEvent;
        }

        public void setHoldSumBefEvent(String holdSumBefEvent) {
            this.holdSumBefEvent = holdSumBefEvent;
        }

        public void setHoldSumAfEvent(String holdSumAfEvent) {
            this.holdSumAfEvent = holdSumAfEvent;
        }

        public void setHratioAfEvent(String hratioAfEvent) {
            this.hratioAfEvent = hratioAfEvent;
        }

        public void setSecuCode(String secuCode) {
            this.secuCode = secuCode;
        }

        public void setSecuAbbr(String secuAbbr) {
            this.secuAbbr = secuAbbr;
        }
    }
}
