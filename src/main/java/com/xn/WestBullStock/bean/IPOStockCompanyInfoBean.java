/*
 * Holds an IPO company record: a code, an untyped message and one DataBean. The DataBean has the
 * stock's code and name, subscription window, issue and unit quantities, bidding price range,
 * listing and winning dates, status, industry and prospectus link. It also holds sponsor and
 * underwriter name lists and a list of Xnhks0507sBean rows. Every accessor reads or writes its
 * field directly with no defaulting or parsing, so dates and amounts stay as whatever text was
 * set, and unset values read null, or 0 for the int code. Callers that compute with these values
 * must parse and null-check them first.
 */
package com.xn.WestBullStock.bean;

import java.util.List;

public class IPOStockCompanyInfoBean {


    private int code;
    private Object msg;
    /**
     * data is null until set, and getData returns the same DataBean reference rather than a copy.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public Object getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * stockCode and stockName are plain strings with no validation.
         */
        private String stockCode;
        private String stockName;
        /**
         * Amounts and quantities are stored as text, so arithmetic needs a conversion such as new
         * BigDecimal(unitQty). That throws NullPointerException on null and NumberFormatException
         * on non-numeric text.
         */
        private String minSubscriptionAmount;
        /**
         * beginSubscribeDate and endSubscribeDate bound the subscription window as two independent
         * strings, and nothing here checks that begin precedes end.
         */
        private String beginSubscribeDate;
        private String endSubscribeDate;
        private String issueQty;
        /**
         * listingDate and winningDate are separate text fields, and neither getter converts or
         * compares them.
         */
        private String listingDate;
        private String unitQty;
        private String winningDate;
        /**
         * The bidding range is likewise two strings, with no ordering enforced between
         * beginBiddingPrice and endBiddingPrice.
         */
        private String beginBiddingPrice;
        private String endBiddingPrice;
        /**
         * stockIpoStatus is an unvalidated string, so any status value set is returned unchanged.
         */
        private String stockIpoStatus;
        /**
         * industry is a single string here, not a list.
         */
        private String industry;
        /**
         * prospectusUrl is returned as stored, without any format check.
         */
        private String prospectusUrl;
        /**
         * sponsorsNames and underwriterNames are plain string lists, null until set, and their
         * getters return the stored references.
         */
        private List<String> sponsorsNames;
        private List<String> underwriterNames;
        /**
         * Each element is an Xnhks0507sBean row, kept in the order set with no sorting or
         * filtering.
         */
        private List<Xnhks0507sBean> xnhks0507s;

        public String getStockCode() {
            return stockCode;
        }

        public String getStockName() {
            return stockName;
        }

        public String getMinSubscriptionAmount() {
            return minSubscriptionAmount;
        }

        public String getBeginSubscribeDate() {
            return beginSubscribeDate;
        }

        public String getEndSubscribeDate() {
            return endSubscribeDate;
        }

        public String getIssueQty() {
            return issueQty;
        }

        public String getListingDate() {
            return listingDate;
        }

        public String getUnitQty() {
            return unitQty;
        }

        public String getWinningDate() {
            return winningDate;
        }

        public String getBeginBiddingPrice() {
            return beginBiddingPrice;
        }

        public String getEndBiddingPrice() {
            return endBiddingPrice;
        }

        public String getStockIpoStatus() {
            return stockIpoStatus;
        }

        public String getIndustry() {
            return industry;
        }

        public String getProspectusUrl() {
            return prospectusUrl;
        }

        public List<String> getSponsorsNames() {
            return sponsorsNames;
        }

        public List<String> getUnderwriterNames() {
            return underwriterNames;
        }

        public List<Xnhks0507sBean> getXnhks0507s() {
            // getXnhks0507s returns the stored list itself, so edits made through it change this
            // bean.
            return xnhks0507s;
        }

        public void setStockCode(String stockCode) {
            this.stockCode = stockCode;
        }

        public void setStockName(String stockName) {
            this.stockName = stockName;
        }

        public void setMinSubscriptionAmount(String minSubscriptionAmount) {
            this.minSubscriptionAmount = minSubscriptionAmount;
        }

        public void setBeginSubscribeDate(String beginSubscribeDate) {
            this.beginSubscribeDate = beginSubscribeDate;
        }

        public void setEndSubscribeDate(String endSubscribeDate) {
            this.endSubscribeDate = endSubscribeDate;
        }

        public void setIssueQty(String issueQty) {
            this.issueQty = issueQty;
        }

        public void setListingDate(String listingDate) {
            this.listingDate = listingDate;
        }

        public void setUnitQty(String unitQty) {
            this.unitQty = unitQty;
        }

        public void setWinningDate(String winningDate) {
            this.winningDate = winningDate;
        }

        public void setBeginBiddingPrice(String beginBiddingPrice) {
            this.beginBiddingPrice = beginBiddingPrice;
        }

        public void setEndBiddingPrice(String endBiddingPrice) {
            this.endBiddingPrice = endBiddingPrice;
        }

        public void setStockIpoStatus(String stockIpoStatus) {
            this.stockIpoStatus = stockIpoStatus;
        }

        public void setIndustry(String industry) {
            this.industry = industry;
        }

        public void setProspectusUrl(String prospectusUrl) {
            this.prospectusUrl = prospectusUrl;
        }

        public void setSponsorsNames(List<String> sponsorsNames) {
            this.sponsorsNames = sponsorsNames;
        }

        public void setUnderwriterNames(List<String> underwriterNames) {
            this.underwriterNames = underwriterNames;
        }

        public void setXnhks0507s(List<Xnhks0507sBean> xnhks0507s) {
            this.xnhks0507s = xnhks0507s;
        }

        /**
         * A row of string fields: seccode, thirteen fields f001v to f013v, xdbmask, createDate and
         * modifiedDate. Every getter returns its field untouched and every setter stores its
         * argument as given. Nothing ties seccode to the parent DataBean's stockCode.
         */
        public static class Xnhks0507sBean {

            private String seccode;
            private String f001v;
            private String f002d;
            private String f003v;
            private String f004v;
            private String f005n;
            private String f006n;
            private String f007n;
            private String f008n;
            private String f009n;
            private String f010n;
            private String f011n;
            private String f012d;
            private String f013v;
            /**
             * Like the f-fields, xdbmask is only stored and returned; this class reads no meaning
             * from it.
             */
            private String xdbmask;
            /**
             * createDate and modifiedDate are plain strings, so no ordering between them is
             * checked here.
             */
            private String createDate;
            private String modifiedDate;

            public String getSeccode() {
                return seccode;
            }

            public String getF001v() {
                return f001v;
            }

            public String getF002d() {
                return f002d;
            }

            public String getF003v() {
                return f003v;
            }

            public String getF004v() {
                return f004v;
            }

            public String getF005n() {
                return f005n;
            }

            public String getF006n() {
                return f006n;
            }

            public String getF007n() {
                return f007n;
            }

            public String getF008n() {
                return f008n;
            }

            public String getF009n() {
                return f009n;
            }

            public String getF010n() {
                return f010n;
            }

            public String getF011n() {
                return f011n;
            }

            public String getF012d() {
                return f012d;
            }

            public String getF013v() {
                return f013v;
            }

            public String getXdbmask() {
                return xdbmask;
            }

            public String getCreateDate() {
                return createDate;
            }

            public String getModifiedDate() {
                return modifiedDate;
            }

            public void setSeccode(String seccode) {
                this.seccode = seccode;
            }

            public void setF001v(String f001v) {
                this.f001v = f001v;
            }

            public void setF002d(String f002d) {
                this.f002d = f002d;
            }

            public void setF003v(String f003v) {
                this.f003v = f003v;
            }

            public void setF004v(String f004v) {
                this.f004v = f004v;
            }

            public void setF005n(String f005n) {
                this.f005n = f005n;
            }

            public void setF006n(String f006n) {
                this.f006n = f006n;
            }

            public void setF007n(String f007n) {
                this.f007n = f007n;
            }

            public void setF008n(String f008n) {
                this.f008n = f008n;
            }

            public void setF009n(String f009n) {
                this.f009n = f009n;
            }

            public void setF010n(String f010n) {
                this.f010n = f010n;
            }

            public void setF011n(String f011n) {
                this.f011n = f011n;
            }

            public void setF012d(String f012d) {
                this.f012d = f012d;
            }

            public void setF013v(String f013v) {
                this.f013v = f013v;
            }

            public void setXdbmask(String xdbmask) {
                this.xdbmask = xdbmask;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            public void setModifiedDate(String modifiedDate) {
                this.modifiedDate = modifiedDate;
            }
        }
    }
}
