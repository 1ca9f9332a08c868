/*
 * Holds a stock detail response whose data groups eight independent lists, each of its own record
 * type. Every nested class is a plain holder whose getters and setters store and return values
 * unchanged. Unlike the other beans in this package, none of them supplies a default for an empty
 * value. Each list getter returns the stored reference, which stays null until its setter runs, so
 * a caller must check each list separately before iterating it.
 */
package com.xn.WestBullStock.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Unlike the other response beans in this package, msg is typed Object and there is no status
 * field; code reads 0 until set.
 */
public class StockInfoDetailBean {

    private int code;
    private DataBean data;
    /**
     * Declared as Object, so a caller has to check its runtime type before treating it as text;
     * getMsg() returns it uncast.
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

    /**
     * The eight lists are independent: setting one leaves the others null, and no getter
     * substitutes an empty list for a missing one.
     */
    public static class DataBean {
        /**
         * Each field holds whatever List reference its setter received; DataBean keeps no copy and
         * no count of its own.
         */
        private List<BranchAndMergeListBean> branchAndMergeList;
        private List<BuyBackVOListBean> buyBackVOList;
        private List<CompanyLeaderListBean> companyLeaderList;
        private List<CompanyProfileListBean> companyProfileList;
        private List<DividEndVOListBean> dividEndVOList;
        private List<ShequityDateListBean> shequityDateList;
        private List<ShequityVOListBean> shequityVOList;
        private List<StockholdersEquityVOListBean> stockholdersEquityVOList;

        /**
         * Returns the held reference, so adding to or removing from the returned list changes what
         * this DataBean holds.
         */
        public List<BranchAndMergeListBean> getBranchAndMergeList() {
            return branchAndMergeList;
        }

        public List<BuyBackVOListBean> getBuyBackVOList() {
            return buyBackVOList;
        }

        public List<CompanyLeaderListBean> getCompanyLeaderList() {
            return companyLeaderList;
        }

        /**
         * The profile arrives as a list of name and value pairs rather than fixed fields, so the
         * number and order of entries depend entirely on what was set.
         */
        public List<CompanyProfileListBean> getCompanyProfileList() {
            return companyProfileList;
        }

        public List<DividEndVOListBean> getDividEndVOList() {
            return dividEndVOList;
        }

        /**
         * Kept as a separate list from shequityVOList; nothing in this class pairs a date entry
         * with a holding entry.
         */
        public List<ShequityDateListBean> getShequityDateList() {
            return shequityDateList;
        }

        public List<ShequityVOListBean> getShequityVOList() {
            return shequityVOList;
        }

        public List<StockholdersEquityVOListBean> getStockholdersEquityVOList() {
            return stockholdersEquityVOList;
        }

        /**
         * Stores the given reference as is, so later changes to the caller's list show up through
         * getBranchAndMergeList().
         */
        public void setBranchAndMergeList(List<BranchAndMergeListBean> branchAndMergeList) {
            this.branchAndMergeList = branchAndMergeList;
        }

        public void setBuyBackVOList(List<BuyBackVOListBean> buyBackVOList) {
            this.buyBackVOList = buyBackVOList;
        }

        public void setCompanyLeaderList(List<CompanyLeaderListBean> companyLeaderList) {
            this.companyLeaderList = companyLeaderList;
        }

        public void setCompanyProfileList(List<CompanyProfileListBean> companyProfileList) {
            this.companyProfileList = companyProfileList;
        }

        public void setDividEndVOList(List<DividEndVOListBean> dividEndVOList) {
            this.dividEndVOList = dividEndVOList;
        }

        public void setShequityDateList(List<ShequityDateListBean> shequityDateList) {
            this.shequityDateList = shequityDateList;
        }

        public void setShequityVOList(List<ShequityVOListBean> shequityVOList) {
            this.shequityVOList = shequityVOList;
        }

        public void setStockholdersEquityVOList(List<StockholdersEquityVOListBean> stockholdersEquityVOList) {
            this.stockholdersEquityVOList = stockholdersEquityVOList;
        }

        /**
         * All seven fields are Strings, including effectDate and releaseTime, so no date parsing
         * or validation happens in this class and a malformed value is returned exactly as stored.
         */
        public static class BranchAndMergeListBean {

            private String desc;
            private String effectDate;
            private String reformType;
            private String releaseTime;
            private String schemeStatement;
            private String secuAbbr;
            private String secuCode;

            public String getDesc() {
                return desc;
            }

            public String getEffectDate() {
                return effectDate;
            }

            public String getReformType() {
                return reformType;
            }

            public String getReleaseTime() {
                return releaseTime;
            }

            public String getSchemeStatement() {
                return schemeStatement;
            }

            public String getSecuAbbr() {
                return secuAbbr;
            }

            public String getSecuCode() {
                return secuCode;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setEffectDate(String effectDate) {
                this.effectDate = effectDate;
            }

            public void setReformType(String reformType) {
                this.reformType = reformType;
            }

            public void setReleaseTime(String releaseTime) {
                this.releaseTime = releaseTime;
            }

            public void setSchemeStatement(String schemeStatement) {
                this.schemeStatement = schemeStatement;
            }

            public void setSecuAbbr(String secuAbbr) {
                this.secuAbbr = secuAbbr;
            }

            public void setSecuCode(String secuCode) {
                this.secuCode = secuCode;
            }
        }

        /**
         * Eleven String fields, dates included; each getter returns null for a field that was
         * never set, and no field is checked against another.
         */
        public static class DividEndVOListBean {

            private String dividendPayableDate;
            private String exDate;
            private String fiscalYear;
            private String initialInfoPublDate;
            private String jsid;
            private String process;
            private String recordDate;
            private String releaseTime;
            private String secuAbbr;
            private String secuCode;
            private String statement;

            public String getDividendPayableDate() {
                return dividendPayableDate;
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

            public String getJsid() {
                return jsid;
            }

            public String getProcess() {
                return process;
            }

            public String getRecordDate() {
                return recordDate;
            }

            public String getReleaseTime() {
                return releaseTime;
            }

            public String getSecuAbbr() {
                return secuAbbr;
            }

            public String getSecuCode() {
                return secuCode;
            }

            public String getStatement() {
                return statement;
            }

            public void setDividendPayableDate(String dividendPayableDate) {
                this.dividendPayableDate = dividendPayableDate;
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

            public void setJsid(String jsid) {
                this.jsid = jsid;
            }

            public void setProcess(String process) {
                this.process = process;
            }

            public void setRecordDate(String recordDate) {
                this.recordDate = recordDate;
            }

            public void setReleaseTime(String releaseTime) {
                this.releaseTime = releaseTime;
            }

            public void setSecuAbbr(String secuAbbr) {
                this.secuAbbr = secuAbbr;
            }

            public void setSecuCode(String secuCode) {
                this.secuCode = secuCode;
            }

            public void setStatement(String statement) {
                this.statement = statement;
            }
        }

        /**
         * The only class in this file marked Serializable, so only leader entries can go through
         * Java serialization. Being a static nested class, it holds no reference to DataBean, so
         * serializing it does not require DataBean to be Serializable. It declares no
         * serialVersionUID, so the JVM computes one from the class shape, and adding or renaming
         * fields changes that value.
         */
        public static class CompanyLeaderListBean implements Serializable{

            private String introduce;
            private String leaderName;
            private String positionNames;
            private String secuCode;

            public String getIntroduce() {
                return introduce;
            }

            public String getLeaderName() {
                return leaderName;
            }

            /**
             * A single String, so several positions, if present, stay together in one value and
             * are not split here.
             */
            public String getPositionNames() {
                return positionNames;
            }

            public String getSecuCode() {
                return secuCode;
            }

            public void setIntroduce(String introduce) {
                this.introduce = introduce;
            }

            public void setLeaderName(String leaderName) {
                this.leaderName = leaderName;
            }

            public void setPositionNames(String positionNames) {
                this.positionNames = positionNames;
            }

            public void setSecuCode(String secuCode) {
                this.secuCode = secuCode;
            }
        }

        /**
         * A name and value pair, both text; getValue() returns the string unchanged, so any number
         * in it stays unparsed.
         */
        public static class CompanyProfileListBean {

            private String name;
            private String secuCode;
            private String value;

            public String getName() {
                return name;
            }

            public String getSecuCode() {
                return secuCode;
            }

            public String getValue() {
                return value;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setSecuCode(String secuCode) {
                this.secuCode = secuCode;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }

        /**
         * equityVolume and hsInTotalSharesRate stay as strings, and no arithmetic or empty-value
         * default is applied to them in this class.
         */
        public static class ShequityVOListBean {

            private String date;
            private String equityVolume;
            private String hsInTotalSharesRate;
            private String secuCode;
            private String shName;

            public String getDate() {
                return date;
            }

            public String getEquityVolume() {
                return equityVolume;
            }

            public String getHsInTotalSharesRate() {
                return hsInTotalSharesRate;
            }

            public String getSecuCode() {
                return secuCode;
            }

            public String getShName() {
                return shName;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public void setEquityVolume(String equityVolume) {
                this.equityVolume = equityVolume;
            }

            public void setHsInTotalSharesRate(String hsInTotalSharesRate) {
                this.hsInTotalSharesRate = hsInTotalSharesRate;
            }

            public void setSecuCode(String secuCode) {
                this.secuCode = secuCode;
            }

            public void setShName(String shName) {
                this.shName = shName;
            }
        }

        /**
         * Holds only a date and secuCode, with no holding figures, and nothing here links an entry
         * to the records in shequityVOList.
         */
        public static class ShequityDateListBean {

            private String date;
            private String secuCode;

            public String getDate() {
                return date;
            }

            public String getSecuCode() {
                return secuCode;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public void setSecuCode(String secuCode) {
                this.secuCode = secuCode;
            }
        }

        /**
         * Ten String fields describing a holding before and after an event. changeHoldSum is
         * stored separately and is not computed here from holdSumBefEvent and holdSumAfEvent, so
         * the three values can disagree if the data does. The same holds for hratioBefEvent and
         * hratioAfEvent, which are not derived from the sums.
         */
        public static class StockholdersEquityVOListBean {

            private String changeHoldSum;
            private String chiHolderName;
            private String eventDate;
            private String holdSumAfEvent;
            private String holdSumBefEvent;
            private String hratioAfEvent;
            private String hratioBefEvent;
            private String posCharacter;
            private String secuAbbr;
            private String secuCode;

            public String getChangeHoldSum() {
                return changeHoldSum;
            }

            public String getChiHolderName() {
                return chiHolderName;
            }

            public String getEventDate() {
                return eventDate;
            }

            public String getHoldSumAfEvent() {
                return holdSumAfEvent;
            }

            public String getHoldSumBefEvent() {
                return holdSumBefEvent;
            }

            public String getHratioAfEvent() {
                return hratioAfEvent;
            }

            public String getHratioBefEvent() {
                return hratioBefEvent;
            }

            public String getPosCharacter() {
                return posCharacter;
            }

            public String getSecuAbbr() {
                return secuAbbr;
            }

            public String getSecuCode() {
                return secuCode;
            }

            public void setChangeHoldSum(String changeHoldSum) {
                this.changeHoldSum = changeHoldSum;
            }

            public void setChiHolderName(String chiHolderName) {
                this.chiHolderName = chiHolderName;
            }

            public void setEventDate(String eventDate) {
                this.eventDate = eventDate;
            }

            public void setHoldSumAfEvent(String holdSumAfEvent) {
                this.holdSumAfEvent = holdSumAfEvent;
            }

            public void setHoldSumBefEvent(String holdSumBefEvent) {
                this.holdSumBefEvent = holdSumBefEvent;
            }

            public void setHratioAfEvent(String hratioAfEvent) {
                this.hratioAfEvent = hratioAfEvent;
            }

            public void setHratioBefEvent(String hratioBefEvent) {
                this.hratioBefEvent = hratioBefEvent;
            }

            public void setPosCharacter(String posCharacter) {
                this.posCharacter = posCharacter;
            }

            public void setSecuAbbr(String secuAbbr) {
                this.secuAbbr = secuAbbr;
            }

            public void setSecuCode(String secuCode) {
                this.secuCode = secuCode;
            }
        }

        /**
         * Eight String fields; buybackMoney, buybackSum, cumulativeSum and cumulativeSumToTS are
         * kept as received, with no numeric conversion or empty-value default, and cumulativeSum
         * is not recomputed from buybackSum.
         */
        public static class BuyBackVOListBean {

            private String buybackMoney;
            private String buybackSum;
            private String cumulativeSum;
            private String cumulativeSumToTS;
            private String endDate;
            private String jsid;
            private String secuAbbr;
            private String secuCode;

            public String getBuybackMoney() {
                return buybackMoney;
            }

            public String getBuybackSum() {
                return buybackSum;
            }

            public String getCumulativeSum() {
                return cumulativeSum;
            }

            public String getCumulativeSumToTS() {
                return cumulativeSumToTS;
            }

            public String getEndDate() {
                return endDate;
            }

            public String getJsid() {
                return jsid;
            }

            public String getSecuAbbr() {
                return secuAbbr;
            }

            public String getSecuCode() {
                return secuCode;
            }

            public void setBuybackMoney(String buybackMoney) {
                this.buybackMoney = buybackMoney;
            }

            public void setBuybackSum(String buybackSum) {
                this.buybackSum = buybackSum;
            }

            public void setCumulativeSum(String cumulativeSum) {
                this.cumulativeSum = cumulativeSum;
            }

            public void setCumulativeSumToTS(String cumulativeSumToTS) {
                this.cumulativeSumToTS = cumulativeSumToTS;
            }

            public void setEndDate(String endDate) {
                this.endDate = endDate;
            }

            public void setJsid(String jsid) {
                this.jsid = jsid;
            }

            public void setSecuAbbr(String secuAbbr) {
                this.secuAbbr = secuAbbr;
            }

            public void setSecuCode(String secuCode) {
                this.secuCode = secuCode;
            }
        }
    }
}
