/*
 * Holds a paged list result in which an integer code and message wrap a DataBean. That DataBean's
 * paging counters describe one page, and its records list holds the entries on it. Each record
 * carries company listing details, a sponsor list and a local isSelect flag that starts false. All
 * members are plain accessors over their own fields, with no checks or derived values.
 */
package com.xn.WestBullStock.bean;

import java.util.List;

public class DeliveryCompanyBean {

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

    /**
     * Static nested so it can exist without an outer instance; current, pages, size and total are
     * ints that read 0 until set, while maxLimit and countId are kept as strings rather than
     * numbers.
     */
    public static class DataBean {

        private String countId;
        private int current;
        private String maxLimit;
        private boolean optimizeCountSql;
        private int pages;
        private boolean searchCount;
        private int size;
        /**
         * The paging ints are stored independently, so nothing here keeps pages consistent with
         * total and size; total 45 with size 10 would suggest 5 pages, but each value is only what
         * was set.
         */
        private int total;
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

        public int getPages() {
            return pages;
        }

        /**
         * Returns the stored list itself, not a copy, so edits through it change this bean; it is
         * null until setRecords is called.
         */
        public List<RecordsBean> getRecords() {
            return records;
        }

        public int getSize() {
            return size;
        }

        public int getTotal() {
            return total;
        }

        public boolean isOptimizeCountSql() {
            return optimizeCountSql;
        }

        public boolean isSearchCount() {
            return searchCount;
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

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public void setSearchCount(boolean searchCount) {
            this.searchCount = searchCount;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * One entry on the page; ipoStatus and status are plain ints whose meanings are not
         * defined here, and applyDate and beginSubscribeDate are unparsed strings.
         */
        public static class RecordsBean {

            private String applyDate;
            private String beginSubscribeDate;
            private String companyName;
            private String id;
            private int ipoStatus;
            private String listingSection;
            private String logo;
            private String mainBusiness;
            private String prospectusUrl;
            private int status;
            private List<String> sponsors;
            /**
             * Explicitly starts false on each new record; being primitive it can never be null,
             * unlike the other fields except the two status ints.
             */
            private boolean isSelect = false;

            public String getApplyDate() {
                return applyDate;
            }

            public String getBeginSubscribeDate() {
                return beginSubscribeDate;
            }

            public String getCompanyName() {
                return companyName;
            }

            public String getId() {
                return id;
            }

            public int getIpoStatus() {
                return ipoStatus;
            }

            public String getListingSection() {
                return listingSection;
            }

            public String getLogo() {
                return logo;
            }

            public String getMainBusiness() {
                return mainBusiness;
            }

            public String getProspectusUrl() {
                return prospectusUrl;
            }

            /**
             * Returns the stored sponsor list reference directly; it is null until set, and
             * changes made through it show in this record.
             */
            public List<String> getSponsors() {
                return sponsors;
            }

            public int getStatus() {
                return status;
            }

            /**
             * Together with setSelect this forms a bean property named select rather than
             * isSelect, since the is prefix marks a boolean getter.
             */
            public boolean isSelect() {
                return isSelect;
            }

            public void setApplyDate(String applyDate) {
                this.applyDate = applyDate;
            }

            public void setBeginSubscribeDate(String beginSubscribeDate) {
                this.beginSubscribeDate = beginSubscribeDate;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIpoStatus(int ipoStatus) {
                this.ipoStatus = ipoStatus;
            }

            public void setListingSection(String listingSection) {
                this.listingSection = listingSection;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public void setMainBusiness(String mainBusiness) {
                this.mainBusiness = mainBusiness;
            }

            public void setProspectusUrl(String prospectusUrl) {
                this.prospectusUrl = prospectusUrl;
            }

            /**
             * Assigns without this. because the parameter is named select, so it does not shadow
             * the isSelect field.
             */
            public void setSelect(boolean select) {
                isSelect = select;
            }

            public void setSponsors(List<String> sponsors) {
                this.sponsors = sponsors;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
