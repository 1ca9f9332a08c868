/*
 * Holds a paged list response: an int code, an untyped message and a DataBean carrying counters,
 * paging flags and a list of RecordsBean entries. Every type only stores and returns values.
 * Nothing computes, validates or copies, so reference fields stay null and ints stay 0 until set.
 * A reader goes from the outer bean to getData, then getRecords, then each record, null-checking
 * at each step. A record shares many field names with RoadDetailBean.DataBean but not all their
 * types, so data cannot be copied field for field between the two without conversion.
 */
package com.xn.WestBullStock.bean;

import java.util.List;

public class RoadShowListBean {

    private int code;
    private DataBean data;
    /**
     * This is declared as Object, unlike the String msg in the other response beans, so callers
     * must check its type before treating it as text.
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

        /**
         * total, size, current and pages are stored exactly as given, and pages is not derived
         * from total and size. For example, total 25 with size 10 leaves pages at whatever was
         * set, or 0 if it was never set.
         */
        private int total;
        private int size;
        private int current;
        /**
         * These two flags are stored as given, and unset booleans read false.
         */
        private boolean optimizeCountSql;
        private boolean searchCount;
        /**
         * These are Object-typed and null until set, so they can hold any value type and callers
         * must check before casting.
         */
        private Object maxLimit;
        private int pages;
        private Object countId;
        private List<RecordsBean> records;
        /**
         * With a wildcard element type, elements can be read only as Object, and nothing but null
         * can be added through this reference.
         */
        private List<?> orders;

        public int getTotal() {
            return total;
        }

        public int getSize() {
            return size;
        }

        public int getCurrent() {
            return current;
        }

        public boolean isOptimizeCountSql() {
            return optimizeCountSql;
        }

        public boolean isSearchCount() {
            return searchCount;
        }

        public Object getMaxLimit() {
            return maxLimit;
        }

        public int getPages() {
            return pages;
        }

        public Object getCountId() {
            return countId;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        public List<?> getOrders() {
            return orders;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public void setOptimizeCountSql(boolean optimizeCountSql) {
            this.optimizeCountSql = optimizeCountSql;
        }

        public void setSearchCount(boolean searchCount) {
            this.searchCount = searchCount;
        }

        public void setMaxLimit(Object maxLimit) {
            this.maxLimit = maxLimit;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public void setCountId(Object countId) {
            this.countId = countId;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public void setOrders(List<?> orders) {
            this.orders = orders;
        }

        /**
         * Holds one list entry. RoadDetailBean.DataBean uses List<Integer> for plate and industry
         * and typed lists for files and historyList. This record uses single ints and Object
         * instead, so code moving values between the two must convert.
         */
        public static class RecordsBean {

            private String companyName;
            private String companyLogo;
            private String updateTime;
            /**
             * These are plain ints, so an absent status or isRecommend reads 0 and cannot be told
             * apart from an explicit 0.
             */
            private int status;
            private int isRecommend;
            private String stockName;
            private String language;
            private String type;
            private String title;
            private String stockCode;
            /**
             * files and historyList are untyped and may hold any structure. Reading them as lists
             * requires an instanceof check and a cast.
             */
            private Object files;
            private Object historyList;
            /**
             * Time values are raw strings, so any parsing or ordering by time is the caller's job.
             */
            private String beginTime;
            private String address;
            private String mediaUrl;
            private String activeToken;
            private String activeId;
            private String property;
            private Object hid;
            /**
             * Each record holds a single id here, so an unset plate or industry reads 0, whereas
             * the detail bean would give a null list.
             */
            private int plate;
            private int industry;
            private String image;
            private String reviewUrlType;

            public String getCompanyName() {
                return companyName;
            }

            public String getCompanyLogo() {
                return companyLogo;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public int getStatus() {
                return status;
            }

            public int getIsRecommend() {
                return isRecommend;
            }

            public String getStockName() {
                return stockName;
            }

            public String getLanguage() {
                return language;
            }

            public String getType() {
                return type;
            }

            public String getTitle() {
                return title;
            }

            public String getStockCode() {
                return stockCode;
            }

            public Object getFiles() {
                return files;
            }

            public Object getHistoryList() {
                return historyList;
            }

            public String getBeginTime() {
                return beginTime;
            }

            public String getAddress() {
                return address;
            }

            public String getMediaUrl() {
                return mediaUrl;
            }

            public String getActiveToken() {
                return activeToken;
            }

            public String getActiveId() {
                return activeId;
            }

            public String getProperty() {
                return property;
            }

            public Object getHid() {
                return hid;
            }

            public int getPlate() {
                return plate;
            }

            public int getIndustry() {
                return industry;
            }

            public String getImage() {
                return image;
            }

            public String getReviewUrlType() {
                return reviewUrlType;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
            }

            public void setCompanyLogo(String companyLogo) {
                this.companyLogo = companyLogo;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setIsRecommend(int isRecommend) {
                this.isRecommend = isRecommend;
            }

            public void setStockName(String stockName) {
                this.stockName = stockName;
            }

            public void setLanguage(String language) {
                this.language = language;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setStockCode(String stockCode) {
                this.stockCode = stockCode;
            }

            public void setFiles(Object files) {
                this.files = files;
            }

            public void setHistoryList(Object historyList) {
                this.historyList = historyList;
            }

            public void setBeginTime(String beginTime) {
                this.beginTime = beginTime;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public void setMediaUrl(String mediaUrl) {
                this.mediaUrl = mediaUrl;
            }

            public void setActiveToken(String activeToken) {
                this.activeToken = activeToken;
            }

            public void setActiveId(String activeId) {
                this.activeId = activeId;
            }

            public void setProperty(String property) {
                this.property = property;
            }

            public void setHid(Object hid) {
                this.hid = hid;
            }

            public void setPlate(int plate) {
                this.plate = plate;
            }

            public void setIndustry(int industry) {
                this.industry = industry;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setReviewUrlType(String reviewUrlType) {
                this.reviewUrlType = reviewUrlType;
            }
        }
    }
}
