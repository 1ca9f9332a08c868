/*
 * Carries one page of stock rows: an outer object with an int code, one DataBean and an untyped
 * msg. DataBean holds four int paging counters and a list of RecordsBean rows. Each class only
 * stores and returns values, and the counters are never checked against the list, so
 * records.size() may differ from size and nothing ties pages to total and size. Reading a row goes
 * through getData(), then getRecords(), then that row's getters. Each step can return null when
 * its setter was never called.
 */
package com.xn.WestBullStock.bean;

import java.util.List;

public class IndexStockBean {

    private int code;
    private DataBean data;
    private Object msg;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Typed Object, so a caller must check what was stored before using it as text.
     */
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
         * The four counters start at 0 when unset, so a page that was never filled reads as
         * current 0, pages 0 and total 0 rather than as missing.
         */
        private int current;
        private int pages;
        private int size;
        private int total;
        /**
         * Returned by the same reference it was set with, so a caller that edits the returned list
         * edits the rows this bean holds.
         */
        private List<RecordsBean> records;

        public int getCurrent() {
            return current;
        }

        public int getPages() {
            return pages;
        }

        public int getSize() {
            return size;
        }

        public int getTotal() {
            return total;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Replaces the held reference without a null check; passing null makes getRecords return
         * null.
         */
        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        /**
         * One stock row. Every price and change figure is a String that stays null if never set,
         * while bgState is an int and reads 0 when unset.
         */
        public static class RecordsBean {

            private int bgState;
            private String code;
            private String endPrice;
            private String name;
            private String realTimePrice;
            private String status;
            private String todayPriceChange;
            private String todayPriceChangeRate;
            private String tradeStatus;

            public int getBgState() {
                return bgState;
            }

            public String getCode() {
                return code;
            }

            public String getEndPrice() {
                return endPrice;
            }

            public String getName() {
                return name;
            }

            public String getRealTimePrice() {
                return realTimePrice;
            }

            public String getStatus() {
                return status;
            }

            public String getTodayPriceChange() {
                return todayPriceChange;
            }

            public String getTodayPriceChangeRate() {
                return todayPriceChangeRate;
            }

            public String getTradeStatus() {
                return tradeStatus;
            }

            public void setBgState(int bgState) {
                this.bgState = bgState;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setEndPrice(String endPrice) {
                this.endPrice = endPrice;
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

            public void setTodayPriceChange(String todayPriceChange) {
                this.todayPriceChange = todayPriceChange;
            }

            public void setTodayPriceChangeRate(String todayPriceChangeRate) {
                this.todayPriceChangeRate = todayPriceChangeRate;
            }

            public void setTradeStatus(String tradeStatus) {
                this.tradeStatus = tradeStatus;
            }
        }
    }
}
