package com.xn.WestBullStock.bean;

import java.util.List;

public class MarketFocusListBean {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int total;
        private List<RecordsBean> records;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public static class RecordsBean {
            private String id;
            private String url;
            private String title;
            private String introduction;
            private String pubDate;
            private List<StockDetailsBean> stockDetails;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getIntroduction() {
                return introduction;
            }

            public void setIntroduction(String introduction) {
                this.introduction = introduction;
            }

            public String getPubDate() {
                return pubDate;
            }

            public void setPubDate(String pubDate) {
                this.pubDate = pubDate;
            }

            public List<StockDetailsBean> getStockDetails() {
                return stockDetails;
            }

            public void setStockDetails(List<StockDetailsBean> stockDetails) {
                this.stockDetails = stockDetails;
            }

            public static class StockDetailsBean {
                private String stockName;
                private String stockCode;
                private String changeRate;

                public String getStockName() {
                    return stockName;
                }

                public void setStockName(String stockName) {
                    this.stockName = stockName;
                }

                public String getStockCode() {
                    return stockCode;
                }

                public void setStockCode(String stockCode) {
                    this.stockCode = stockCode;
                }

                public String getChangeRate() {
                    return changeRate;
                }

                public void setChangeRate(String changeRate) {
                    this.changeRate = changeRate;
                }
            }
        }
    }
}
