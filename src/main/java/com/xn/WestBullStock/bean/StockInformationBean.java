/*
 * Holds a status code, a message and a nested data payload whose DataBean groups a total count
 * with three lists: category and level pairs, records with title, image URL and publication date,
 * and per-date counts. Each class stores fields and exposes public getters and setters with no
 * checks, so any list or string may be null until set. Only NewsNumBean.getNum adds behaviour,
 * turning a missing count into zero.
 */
package com.xn.WestBullStock.bean;

import java.util.List;

public class StockInformationBean {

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
         * Stored as a primitive, so it reads 0 when never set; nothing here ties it to the size of
         * records.
         */
        private int total;
        private List<CategoryBean> categoryAndLevelList;
        private List<RecordsBean> records;
        private List<NewsNumBean> newsNumByDays;

        public int getTotal() {
            return total;
        }

        public List<CategoryBean> getCategoryAndLevelList() {
            return categoryAndLevelList;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        public List<NewsNumBean> getNewsNumByDays() {
            return newsNumByDays;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setCategoryAndLevelList(List<CategoryBean> categoryAndLevelList) {
            this.categoryAndLevelList = categoryAndLevelList;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public void setNewsNumByDays(List<NewsNumBean> newsNumByDays) {
            this.newsNumByDays = newsNumByDays;
        }

        /**
         * One category entry pairing an id with a level name, both kept as raw strings.
         */
        public static class CategoryBean {

            private String categoryId;
            private String levelName;

            public CategoryBean() {
            }

            public String getCategoryId() {
                return categoryId;
            }

            public String getLevelName() {
                return levelName;
            }

            public void setCategoryId(String categoryId) {
                this.categoryId = categoryId;
            }

            public void setLevelName(String levelName) {
                this.levelName = levelName;
            }
        }

        /**
         * A single record; pubDate stays a string, so any date parsing or formatting happens
         * outside this class.
         */
        public static class RecordsBean {

            private String id;
            private String title;
            private String imageUrl;
            private String pubDate;

            public RecordsBean() {
            }

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public String getPubDate() {
                return pubDate;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public void setPubDate(String pubDate) {
                this.pubDate = pubDate;
            }
        }

        public static class NewsNumBean {

            private String date;
            /**
             * Kept as a boxed Integer so an absent count can stay null rather than being forced to
             * 0 when stored.
             */
            private Integer num;

            public NewsNumBean() {
            }

            public String getDate() {
                return date;
            }

            /**
             * Returns 0 when num is null, so callers can unbox or add the result without a null
             * check; e.g. an unset count reads 0 while a stored 7 reads 7. The field itself still
             * holds null until setNum changes it.
             */
            public Integer getNum() {
                if (num == null) return 0;
                return num;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public void setNum(Integer num) {
                this.num = num;
            }
        }
    }
}
