/*
 * Models a response with an integer code, a message string and a data payload that holds two
 * integer counts and a list of records, each record carrying twenty-one string fields. All members
 * are plain fields with getters and setters and no defaults, so unset strings and lists read null
 * and unset counts read 0.
 */
package com.xn.WestBullStock.bean;

import java.util.List;

public class HKBean {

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
         * allTotal and total are separate ints, both 0 when unset. Nothing here ties either of
         * them to records.size(), so a count may differ from the number of records held.
         */
        private int allTotal;
        private int total;
        /**
         * May be null when unset. getRecords returns the stored list itself, not a copy, so
         * iterate only after a null check, and note that edits to it affect later reads.
         */
        private List<RecordsBean> records;

        public int getAllTotal() {
            return allTotal;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        public int getTotal() {
            return total;
        }

        public void setAllTotal(int allTotal) {
            this.allTotal = allTotal;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Every field is a String, including listingDate and modifiedDate, so ordering or
         * comparing them as dates or numbers needs a parse first. Any getter may return null.
         */
        public static class RecordsBean {

            /**
             * The only field whose accessors keep a lower-case letter after get and set, as
             * getaCode and setaCode, so code that looks for getACode will not find them.
             */
            private String aCode;
            private String code;
            private String currency;
            private String fullName;
            private String hscci;
            private String hsi;
            private String industryCode;
            /**
             * A String here, while GearDetailBean.DataBean.IBean holds listingDate as an int, so
             * the same name carries two types across the beans.
             */
            private String listingDate;
            private String marker;
            private String modifiedDate;
            private String name;
            /**
             * namePinYinAll and namePinYinInitials are two separate fields, and no code ties one
             * to the other, so setting one leaves the other as it was.
             */
            private String namePinYinAll;
            private String namePinYinInitials;
            private String plate;
            private String shhk;
            private String shortSale;
            private String smallName;
            private String stampTax;
            private String szhk;
            private String tradeStatus;
            private String unit;

            public String getCode() {
                return code;
            }

            public String getCurrency() {
                return currency;
            }

            public String getFullName() {
                return fullName;
            }

            public String getHscci() {
                return hscci;
            }

            public String getHsi() {
                return hsi;
            }

            public String getIndustryCode() {
                return industryCode;
            }

            public String getListingDate() {
                return listingDate;
            }

            public String getMarker() {
                return marker;
            }

            public String getModifiedDate() {
                return modifiedDate;
            }

            public String getName() {
                return name;
            }

            public String getNamePinYinAll() {
                return namePinYinAll;
            }

            public String getNamePinYinInitials() {
                return namePinYinInitials;
            }

            public String getPlate() {
                return plate;
            }

            public String getShhk() {
                return shhk;
            }

            public String getShortSale() {
                return shortSale;
            }

            public String getSmallName() {
                return smallName;
            }

            public String getStampTax() {
                return stampTax;
            }

            public String getSzhk() {
                return szhk;
            }

            public String getTradeStatus() {
                return tradeStatus;
            }

            public String getUnit() {
                return unit;
            }

            /**
             * Sits after the alphabetical run of getters; its lower-case a matches the field name
             * aCode exactly.
             */
            public String getaCode() {
                return aCode;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setCurrency(String currency) {
                this.currency = currency;
            }

            public void setFullName(String fullName) {
                this.fullName = fullName;
            }

            public void setHscci(String hscci) {
                this.hscci = hscci;
            }

            public void setHsi(String hsi) {
                this.hsi = hsi;
            }

            public void setIndustryCode(String industryCode) {
                this.industryCode = industryCode;
            }

            public void setListingDate(String listingDate) {
                this.listingDate = listingDate;
            }

            public void setMarker(String marker) {
                this.marker = marker;
            }

            public void setModifiedDate(String modifiedDate) {
                this.modifiedDate = modifiedDate;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setNamePinYinAll(String namePinYinAll) {
                this.namePinYinAll = namePinYinAll;
            }

            public void setNamePinYinInitials(String namePinYinInitials) {
                this.namePinYinInitials = namePinYinInitials;
            }

            public void setPlate(String plate) {
                this.plate = plate;
            }

            public void setShhk(String shhk) {
                this.shhk = shhk;
            }

            public void setShortSale(String shortSale) {
                this.shortSale = shortSale;
            }

            public void setSmallName(String smallName) {
                this.smallName = smallName;
            }

            public void setStampTax(String stampTax) {
                this.stampTax = stampTax;
            }

            public void setSzhk(String szhk) {
                this.szhk = szhk;
            }

            public void setTradeStatus(String tradeStatus) {
                this.tradeStatus = tradeStatus;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public void setaCode(String aCode) {
                this.aCode = aCode;
            }
        }
    }
}
