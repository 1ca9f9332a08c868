/*
 * Holds one page of stock rows in an envelope of an int code, an Object msg and a DataBean. The
 * DataBean keeps the paging values current, pages, size and total as strings, next to a list of
 * RecordsBean rows. Each row carries a code and many market figures, such as price, change rate,
 * turnover, volume, 52-week high and low, market value, ratios and listing date, all stored as
 * text. Any sorting, paging test or arithmetic therefore needs the caller to parse the values
 * first.
 */
package com.xn.WestBullStock.bean;

import java.util.List;

public class ChooseListInfoBean {

    private int code;
    private DataBean data;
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
         * The paging values are strings here, where AllBillListBean keeps its total as an int;
         * compared as text, a current of "2" ranks above pages of "10", so parse before testing
         * for the last page.
         */
        private String current;
        private String pages;
        private String size;
        private String total;
        /**
         * Null until set; its length is not tied to size or total, so a page can hold fewer rows
         * than size says.
         */
        private List<RecordsBean> records;

        public String getCurrent() {
            return current;
        }

        public String getPages() {
            return pages;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        public String getSize() {
            return size;
        }

        public String getTotal() {
            return total;
        }

        public void setCurrent(String current) {
            this.current = current;
        }

        public void setPages(String pages) {
            this.pages = pages;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        /**
         * Every field of a row is a String, including listingDate and the numeric figures, and no
         * getter or setter converts or checks them.
         */
        public static class RecordsBean {

            private String bookRatios;
            /**
             * This per-row code is a String and is separate from the envelope's int code of the
             * same name.
             */
            private String code;
            /**
             * highIn52week and lowIn52week are set on their own, and nothing keeps low at or below
             * high.
             */
            private String highIn52week;
            private String industryCode;
            private String listingDate;
            private String lowIn52week;
            private String marketValueTotal;
            private String newCapital;
            private String peLFY;
            private String peTTM;
            private String plate;
            /**
             * todayPriceChangeRate is stored beside realTimePrice, not computed from it, so the
             * two hold whatever values were last set.
             */
            private String realTimePrice;
            private String todayPriceChangeRate;
            private String todayTurnover;
            private String todayVolume;
            private String turnoverRate;

            public String getBookRatios() {
                return bookRatios;
            }

            public String getCode() {
                return code;
            }

            public String getHighIn52week() {
                return highIn52week;
            }

            public String getIndustryCode() {
                return industryCode;
            }

            public String getListingDate() {
                return listingDate;
            }

            public String getLowIn52week() {
                return lowIn52week;
            }

            public String getMarketValueTotal() {
                return marketValueTotal;
            }

            public String getNewCapital() {
                return newCapital;
            }

            public String getPeLFY() {
                return peLFY;
            }

            public String getPeTTM() {
                return peTTM;
            }

            public String getPlate() {
                return plate;
            }

            public String getRealTimePrice() {
                return realTimePrice;
            }

            public String getTodayPriceChangeRate() {
                return todayPriceChangeRate;
            }

            public String getTodayTurnover() {
                return todayTurnover;
            }

            public String getTodayVolume() {
                return todayVolume;
            }

            public String getTurnoverRate() {
                return turnoverRate;
            }

            public void setBookRatios(String bookRatios) {
                this.bookRatios = bookRatios;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setHighIn52week(String highIn52week) {
                this.highIn52week = highIn52week;
            }

            public void setIndustryCode(String industryCode) {
                this.industryCode = industryCode;
            }

            public void setListingDate(String listingDate) {
                this.listingDate = listingDate;
            }

            public void setLowIn52week(String lowIn52week) {
                this.lowIn52week = lowIn52week;
            }

            public void setMarketValueTotal(String marketValueTotal) {
                this.marketValueTotal = marketValueTotal;
            }

            public void setNewCapital(String newCapital) {
                this.newCapital = newCapital;
            }

            public void setPeLFY(String peLFY) {
                this.peLFY = peLFY;
            }

            public void setPeTTM(String peTTM) {
                this.peTTM = peTTM;
            }

            public void setPlate(String plate) {
                this.plate = plate;
            }

            public void setRealTimePrice(String realTimePrice) {
                this.realTimePrice = realTimePrice;
            }

            public void setTodayPriceChangeRate(String todayPriceChangeRate) {
                this.todayPriceChangeRate = todayPriceChangeRate;
            }

            public void setTodayTurnover(String todayTurnover) {
                this.todayTurnover = todayTurnover;
            }

            public void setTodayVolume(String todayVolume) {
                this.todayVolume = todayVolume;
            }

            public void setTurnoverRate(String turnoverRate) {
                this.turnoverRate = turnoverRate;
            }
        }
    }
}
