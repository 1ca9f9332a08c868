/*
 * Holds a paged list of records wrapped with a code and a message; each record carries stock code,
 * name and logo, bidding price bounds, an end-subscription date, an entrance fee, an order id, a
 * subscribe value and a time-left value, all as strings. DataBean keeps the same paging counters
 * and flags as the other paged beans next to the records list. No getter converts, defaults or
 * validates anything, so every string field and the list can be null and primitives read 0 or
 * false until set.
 */
package com.xn.WestBullStock.bean;

import java.util.List;

public class UnderSubscriptionBean {

    /**
     * Primitive, so an unset code reads 0.
     */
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
         * current, pages and size read 0 when absent; nothing here checks that current stays
         * within pages.
         */
        private int current;
        private String maxLimit;
        private boolean optimizeCountSql;
        private int pages;
        private boolean searchCount;
        private int size;
        /**
         * Text rather than a number, so it must be parsed before comparing with the int counters.
         */
        private String total;
        /**
         * May be null or empty; its length is not checked against size.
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

        public static class RecordsBean {

            /**
             * Both bidding bounds are strings with no parsing or ordering check, so a begin value
             * above the end value is stored as given.
             */
            private String beginBiddingPrice;
            private String endBiddingPrice;
            /**
             * Stored as raw text; any date parsing happens outside this class.
             */
            private String endSubscribeDate;
            /**
             * Kept as a string, so arithmetic needs an explicit parse, e.g. via BigDecimal, which
             * throws on non-numeric text.
             */
            private String entranceFee;
            private String id;
            private String logo;
            /**
             * May be null when absent; nothing links it to id.
             */
            private String orderId;
            private String sm;
            private String stockCode;
            private String stockName;
            /**
             * Raw string; this class assigns no meaning to its values.
             */
            private String subscribe;
            /**
             * Also raw text; it is not derived from endSubscribeDate or refreshed by this class.
             */
            private String timeLeft;

            public String getBeginBiddingPrice() {
                return beginBiddingPrice;
            }

            public String getEndBiddingPrice() {
                return endBiddingPrice;
            }

            public String getEndSubscribeDate() {
                return endSubscribeDate;
            }

            public String getEntranceFee() {
                return entranceFee;
            }

            public String getId() {
                return id;
            }

            public String getLogo() {
                return logo;
            }

            public String getOrderId() {
                return orderId;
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

            public String getSubscribe() {
                return subscribe;
            }

            public String getTimeLeft() {
                return timeLeft;
            }

            public void setBeginBiddingPrice(String beginBiddingPrice) {
                this.beginBiddingPrice = beginBiddingPrice;
            }

            public void setEndBiddingPrice(String endBiddingPrice) {
                this.endBiddingPrice = endBiddingPrice;
            }

            public void setEndSubscribeDate(String endSubscribeDate) {
                this.endSubscribeDate = endSubscribeDate;
            }

            public void setEntranceFee(String entranceFee) {
                this.entranceFee = entranceFee;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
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

            public void setSubscribe(String subscribe) {
                this.subscribe = subscribe;
            }

            public void setTimeLeft(String timeLeft) {
                this.timeLeft = timeLeft;
            }
        }
    }
}
