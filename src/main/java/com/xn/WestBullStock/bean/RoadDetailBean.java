/*
 * Holds the response for a single item: an int code, a message and one DataBean. The DataBean
 * carries text fields, int status flags, attached files, related history entries and lists of
 * plate and industry ids. The types only store and return what they are given. Nothing validates,
 * converts or defaults, so each reference field is null until set and each int reads 0. DataBean
 * is recursive through historyList, so a history entry has the same shape as the top-level item
 * and may itself carry files or a further history list.
 */
package com.xn.WestBullStock.bean;

import java.util.List;

public class RoadDetailBean {

    /**
     * An unset code reads as 0, which cannot be told apart from an explicit 0.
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

        private String activeId;
        private String address;
        private String activeToken;
        private String language;
        private String type;
        /**
         * beginTime and updateTime are kept as raw strings, so any date parsing or comparison is
         * left to the caller.
         */
        private String beginTime;
        private String companyLogo;
        private String companyName;
        private String stockCode;
        private String stockName;
        private String title;
        /**
         * status and isRecommend are ints while meetingStatus and reviewUrlType are strings. No
         * method converts between them or keeps any pair consistent.
         */
        private int status;
        private String updateTime;
        private String mediaUrl;
        private String property;
        private String meetingDetail;
        private String meetingStatus;
        private int isRecommend;
        private String reviewUrlType;
        /**
         * This field is Object-typed, so hid may hold any value type and must be type-checked
         * before use.
         */
        private Object hid;
        private String image;
        /**
         * Lists are kept by reference: setters store the caller's list and getters return the same
         * one, so changes made after setting are visible through the bean.
         */
        private List<FilesBean> files;
        /**
         * Each element is a full DataBean, so a recursive walk of the history must stop on a null
         * or empty list. Nothing here limits the depth.
         */
        private List<DataBean> historyList;
        /**
         * RoadShowListBean.RecordsBean holds plate and industry as single ints, but this payload
         * holds each as a list of Integer. A null element here would fail when auto-unboxed to
         * int.
         */
        private List<Integer> plate;
        private List<Integer> industry;

        public String getActiveId() {
            return activeId;
        }

        public String getAddress() {
            return address;
        }

        public String getActiveToken() {
            return activeToken;
        }

        public String getLanguage() {
            return language;
        }

        public String getType() {
            return type;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public String getCompanyLogo() {
            return companyLogo;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getStockCode() {
            return stockCode;
        }

        public String getStockName() {
            return stockName;
        }

        public String getTitle() {
            return title;
        }

        public int getStatus() {
            return status;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getMediaUrl() {
            return mediaUrl;
        }

        public String getProperty() {
            return property;
        }

        public String getMeetingDetail() {
            return meetingDetail;
        }

        public String getMeetingStatus() {
            return meetingStatus;
        }

        public int getIsRecommend() {
            return isRecommend;
        }

        public String getReviewUrlType() {
            return reviewUrlType;
        }

        public Object getHid() {
            return hid;
        }

        public String getImage() {
            return image;
        }

        public List<FilesBean> getFiles() {
            return files;
        }

        public List<DataBean> getHistoryList() {
            return historyList;
        }

        public List<Integer> getPlate() {
            return plate;
        }

        public List<Integer> getIndustry() {
            return industry;
        }

        public void setActiveId(String activeId) {
            this.activeId = activeId;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setActiveToken(String activeToken) {
            this.activeToken = activeToken;
        }

        public void setLanguage(String language) {
            this.language = language;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public void setCompanyLogo(String companyLogo) {
            this.companyLogo = companyLogo;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setStockCode(String stockCode) {
            this.stockCode = stockCode;
        }

        public void setStockName(String stockName) {
            this.stockName = stockName;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setMediaUrl(String mediaUrl) {
            this.mediaUrl = mediaUrl;
        }

        public void setProperty(String property) {
            this.property = property;
        }

        public void setMeetingDetail(String meetingDetail) {
            this.meetingDetail = meetingDetail;
        }

        public void setMeetingStatus(String meetingStatus) {
            this.meetingStatus = meetingStatus;
        }

        public void setIsRecommend(int isRecommend) {
            this.isRecommend = isRecommend;
        }

        public void setReviewUrlType(String reviewUrlType) {
            this.reviewUrlType = reviewUrlType;
        }

        public void setHid(Object hid) {
            this.hid = hid;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setFiles(List<FilesBean> files) {
            this.files = files;
        }

        public void setHistoryList(List<DataBean> historyList) {
            this.historyList = historyList;
        }

        public void setPlate(List<Integer> plate) {
            this.plate = plate;
        }

        public void setIndustry(List<Integer> industry) {
            this.industry = industry;
        }

        /**
         * Holds one attached file record. Every field, including the ids, is a plain string that
         * the bean stores unchecked.
         */
        public static class FilesBean {

            private String id;
            private String meetingId;
            private String url;
            private String name;

            public String getId() {
                return id;
            }

            public String getMeetingId() {
                return meetingId;
            }

            public String getUrl() {
                return url;
            }

            public String getName() {
                return name;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setMeetingId(String meetingId) {
                this.meetingId = meetingId;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
