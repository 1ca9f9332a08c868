package com.xn.WestBullStock.bean;

import java.util.List;
import java.io.Serializable;

public class StockResearchReportBean {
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

        public static class RecordsBean implements Serializable {
            private String title;
            private String source;
            private String publishDate;
            private Integer docType;
            private String intro;
            private String orgLogo;
            private String fileUrl;
            private String fileUrlEn;
            private String fileNameCn;
            private String fileNameEn;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getSource() {
                return source;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public String getPublishDate() {
                return publishDate;
            }

            public void setPublishDate(String publishDate) {
                this.publishDate = publishDate;
            }

            public Integer getDocType() {
                return docType;
            }

            public void setDocType(Integer docType) {
                this.docType = docType;
            }

            public String getIntro() {
                return intro;
            }

            public void setIntro(String intro) {
                this.intro = intro;
            }

            public String getOrgLogo() {
                return orgLogo;
            }

            public void setOrgLogo(String orgLogo) {
                this.orgLogo = orgLogo;
            }

            public String getFileUrl() {
                return fileUrl;
            }

            public void setFileUrl(String fileUrl) {
                this.fileUrl = fileUrl;
            }

            public String getFileUrlEn() {
                return fileUrlEn;
            }

            public void setFileUrlEn(String fileUrlEn) {
                this.fileUrlEn = fileUrlEn;
            }

            public String getFileNameCn() {
                return fileNameCn;
            }

            public void setFileNameCn(String fileNameCn) {
                this.fileNameCn = fileNameCn;
            }

            public String getFileNameEn() {
                return fileNameEn;
            }

            public void setFileNameEn(String fileNameEn) {
                this.fileNameEn = fileNameEn;
            }
        }
    }
}
