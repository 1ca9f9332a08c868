/*
 * Holds a paged result of records, each with an id, logo, stock code and name, listing and winning
 * dates and the ohsRate and sm strings, wrapped with a code and a message. DataBean carries paging
 * counters and flags next to the records list. Every class only stores and returns values with no
 * defaults or conversions, so strings and the list may be null and ints or booleans read 0 or
 * false when unset.
 */
package com.xn.WestBullStock.bean;

import java.util.List;

public class ToBeListedBean {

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

        private String countId;
        /**
         * Primitive paging counters read 0 when never set, so a 0 here cannot be told apart from a
         * missing value.
         */
        private int current;
        /**
         * Also text; nothing in this class reads it or ties it to size.
         */
        private String maxLimit;
        /**
         * Plain flags stored as given; this class never acts on them.
         */
        private boolean optimizeCountSql;
        private int pages;
        private boolean searchCount;
        private int size;
        /**
         * Text here, not an int, so callers must parse it before any arithmetic with size or
         * pages.
         */
        private String total;
        /**
         * May be null or empty; nothing here checks its length against size.
         */
        private List<RecordsBean> records;

        public String getCountId() {
            return countId;
        }

        public int getCurrent() {
            return current;
        }

        public String getMaxLimit() {
            return maxLimit;
        }

        public boolean isOptimizeCountSql() {
            return optimizeCountSql;
        }

        public int getPages() {
            return pages;
        }

        public boolean isSearchCount() {
            return searchCount;
        }

        public int getSize() {
            return size;
        }

        public String getTotal() {
            return total;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setCountId(String countId) {
            this.countId = countId;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public void setMaxLimit(String maxLimit) {
            this.maxLimit = maxLimit;
        }

        public void setOptimizeCountSql(boolean optimizeCountSql) {
            this.optimizeCountSql = optimizeCountSql;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public void setSearchCount(boolean searchCount) {
            this.searchCount = searchCount;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        /**
         * One record; the date fields stay strings, so parsing and formatting happen outside this
         * class.
         */
        public static class RecordsBean {

            private String id;
            private String listingDate;
            private String logo;
            /**
             * Kept as a raw string with no numeric parsing or rounding, unlike the money-flow
             * getters.
             */
            private String ohsRate;
            private String sm;
            private String stockCode;
            private String stockName;
            private String winningDate;

            public String getId() {
                return id;
            }

            public String getListingDate() {
                return listingDate;
            }

            public String getLogo() {
                return logo;
            }

            public String getOhsRate() {
                return ohsRate;
            }

            public String getSm() {
                return sm;
            }

            public String getStockCode() {
                return stockCode;
            }

            public String getStockName() {
                return stockName;
            }

            public String getWinningDate() {
                return winningDate;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setListingDate(String listingDate) {
                this.listingDate = listingDate;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public void setOhsRate(String ohsRate) {
                this.ohsRate = ohsRate;
            }

            public void setSm(String sm) {
                this.sm = sm;
            }

            public void setStockCode(String stockCode) {
                this.stockCode = stockCode;
            }

            public void setStockName(String stockName) {
                this.stockName = stockName;
            }

            public void setWinningDate(String winningDate) {
                this.winningDate = winningDate;
            }
        }
    }
}
