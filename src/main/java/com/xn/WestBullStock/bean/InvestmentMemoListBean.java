/*
 * Holds a list of memo entries: an outer object with an int code, one DataBean and a String msg.
 * DataBean pairs a String count with a list of ListBean entries. Each entry is a flat set of
 * thirty String fields, none typed as a number or date. Nothing here links fields to each other or
 * to count. A caller reads getData(), then getList(), then each entry, checking for null at each
 * step because no setter is required.
 */
package com.xn.WestBullStock.bean;

import java.util.List;

public class InvestmentMemoListBean {

    private int code;
    private DataBean data;
    /**
     * msg is a String here, where most sibling beans type it as Object, so only text can be stored
     * in it.
     */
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
         * count is a String and is not derived from list. list.size() and count can disagree, and
         * an unset count is null rather than 0.
         */
        private String count;
        /**
         * Returned by reference, so changes made through the returned list show up in this bean.
         */
        private List<ListBean> list;

        public String getCount() {
            return count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setCount(String count) {
            this.count = count;
        }

        /**
         * Replaces the held list without a null check; null makes getList return null.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Every field is a String that reads null when unset. Dates, prices, volumes and ratios
         * all stay text and need a parse by the caller before comparing or computing.
         */
        public static class ListBean {

            private String code;
            /**
             * combinationX and combinationY are kept as an independent pair, like splitX and
             * splitY below. No method builds splitCombinationText from them, so each field must be
             * set on its own.
             */
            private String combinationX;
            private String combinationY;
            private String content;
            /**
             * This per-entry count is separate from DataBean.count; setting one never touches the
             * other.
             */
            private String count;
            /**
             * date and the five other date-named fields are independent Strings with no format or
             * order check, so any mix of values or nulls is stored as given.
             */
            private String date;
            private String dividendPayableDate;
            private String effectDate;
            private String exDate;
            /**
             * fiscalYear is text like the rest, so it needs a parse before any numeric comparison.
             */
            private String fiscalYear;
            private String initialInfoPublDate;
            /**
             * issuePrice and issueVol are stored as text with no sign or range check, and neither
             * is computed from the other.
             */
            private String issuePrice;
            private String issueVol;
            /**
             * noticeType and noticeTypeName are paired fields with separate setters, as are
             * process with processStr and reformType with reformTypeStr. Changing one leaves its
             * partner as it was, so a caller must set both to keep them matching.
             */
            private String noticeType;
            private String noticeTypeName;
            private String process;
            private String processStr;
            /**
             * Both ratio fields are plain text with no range check, and neither is derived from
             * the other.
             */
            private String ratioInPostShare;
            private String ratioInPriShare;
            private String recordDate;
            private String reformType;
            private String reformTypeStr;
            private String remark;
            /**
             * secuAbbr and secuCode are separate from code at the top of the entry, and nothing
             * here checks that they agree.
             */
            private String secuAbbr;
            private String secuCode;
            /**
             * Held as given text. It is not rebuilt when the split or combination fields change.
             */
            private String splitCombinationText;
            private String splitX;
            private String splitY;
            /**
             * tag and type are free Strings; no list of allowed values is enforced here.
             */
            private String tag;
            private String type;

            public String getCode() {
                return code;
            }

            public String getCombinationX() {
                return combinationX;
            }

            public String getCombinationY() {
                return combinationY;
            }

            public String getContent() {
                return content;
            }

            public String getCount() {
                return count;
            }

            public String getDate() {
                return date;
            }

            public String getDividendPayableDate() {
                return dividendPayableDate;
            }

            public String getEffectDate() {
                return effectDate;
            }

            public String getExDate() {
                return exDate;
            }

            public String getFiscalYear() {
                return fiscalYear;
            }

            public String getInitialInfoPublDate() {
                return initialInfoPublDate;
            }

            public String getIssuePrice() {
                return issuePrice;
            }

            public String getIssueVol() {
                return issueVol;
            }

            public String getNoticeType() {
                return noticeType;
            }

            public String getNoticeTypeName() {
                return noticeTypeName;
            }

            public String getProcess() {
                return process;
            }

            public String getProcessStr() {
                return processStr;
            }

            public String getRatioInPostShare() {
                return ratioInPostShare;
            }

            public String getRatioInPriShare() {
                return ratioInPriShare;
            }

            public String getRecordDate() {
                return recordDate;
            }

            public String getReformType() {
                return reformType;
            }

            public String getReformTypeStr() {
                return reformTypeStr;
            }

            public String getRemark() {
                return remark;
            }

            public String getSecuAbbr() {
                return secuAbbr;
            }

            public String getSecuCode() {
                return secuCode;
            }

            public String getSplitCombinationText() {
                return splitCombinationText;
            }

            public String getSplitX() {
                return splitX;
            }

            public String getSplitY() {
                return splitY;
            }

            public String getTag() {
                return tag;
            }

            public String getType() {
                return type;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setCombinationX(String combinationX) {
                this.combinationX = combinationX;
            }

            public void setCombinationY(String combinationY) {
                this.combinationY = combinationY;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setCount(String count) {
                this.count = count;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public void setDividendPayableDate(String dividendPayableDate) {
                this.dividendPayableDate = dividendPayableDate;
            }

            public void setEffectDate(String effectDate) {
                this.effectDate = effectDate;
            }

            public void setExDate(String exDate) {
                this.exDate = exDate;
            }

            public void setFiscalYear(String fiscalYear) {
                this.fiscalYear = fiscalYear;
            }

            public void setInitialInfoPublDate(String initialInfoPublDate) {
                this.initialInfoPublDate = initialInfoPublDate;
            }

            public void setIssuePrice(String issuePrice) {
                this.issuePrice = issuePrice;
            }

            public void setIssueVol(String issueVol) {
                this.issueVol = issueVol;
            }

            public void setNoticeType(String noticeType) {
                this.noticeType = noticeType;
            }

            public void setNoticeTypeName(String noticeTypeName) {
                this.noticeTypeName = noticeTypeName;
            }

            public void setProcess(String process) {
                this.process = process;
            }

            public void setProcessStr(String processStr) {
                this.processStr = processStr;
            }

            public void setRatioInPostShare(String ratioInPostShare) {
                this.ratioInPostShare = ratioInPostShare;
            }

            public void setRatioInPriShare(String ratioInPriShare) {
                this.ratioInPriShare = ratioInPriShare;
            }

            public void setRecordDate(String recordDate) {
                this.recordDate = recordDate;
            }

            public void setReformType(String reformType) {
                this.reformType = reformType;
            }

            public void setReformTypeStr(String reformTypeStr) {
                this.reformTypeStr = reformTypeStr;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setSecuAbbr(String secuAbbr) {
                this.secuAbbr = secuAbbr;
            }

            public void setSecuCode(String secuCode) {
                this.secuCode = secuCode;
            }

            public void setSplitCombinationText(String splitCombinationText) {
                this.splitCombinationText = splitCombinationText;
            }

            public void setSplitX(String splitX) {
                this.splitX = splitX;
            }

            public void setSplitY(String splitY) {
                this.splitY = splitY;
            }

            public void setTag(String tag) {
                this.tag = tag;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
