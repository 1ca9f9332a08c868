/*
 * Holds the detail of one order in three parts reached through DataBean: a BaseInfoBean with the
 * order's own fields and fee list, a list of DealRecordsBean entries and a list of
 * ModifyRecordsBean entries. The outer envelope carries an int code and an Object msg. Apart from
 * the fee entries, every field is a plain String or list, stored and returned as given with no
 * parsing, defaults or formatting, so any value never set reads as null. FeeContentBean is itself
 * a HashMap, and its getters look up fixed keys, one of which names the key that holds the amount.
 */
package com.xn.WestBullStock.bean;

import java.util.HashMap;
import java.util.List;

public class OrderDetailInfoBean {

    private int code;
    private DataBean data;
    /**
     * msg is an Object here, as in OptionalListBean, while OrderRecordListBean and
     * PublicActBankInfoBean type it as String.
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
     * DataBean does no checks across its parts. dealRecords and modifyRecords may each be null or
     * empty regardless of baseInfo, and the getters return the stored list references, not copies.
     */
    public static class DataBean {

        private BaseInfoBean baseInfo;
        private List<DealRecordsBean> dealRecords;
        private List<ModifyRecordsBean> modifyRecords;

        /**
         * getBaseInfo returns null until setBaseInfo is called, so callers reaching into baseInfo
         * should check it first.
         */
        public BaseInfoBean getBaseInfo() {
            return baseInfo;
        }

        public List<DealRecordsBean> getDealRecords() {
            return dealRecords;
        }

        public List<ModifyRecordsBean> getModifyRecords() {
            return modifyRecords;
        }

        public void setBaseInfo(BaseInfoBean baseInfo) {
            this.baseInfo = baseInfo;
        }

        public void setDealRecords(List<DealRecordsBean> dealRecords) {
            this.dealRecords = dealRecords;
        }

        public void setModifyRecords(List<ModifyRecordsBean> modifyRecords) {
            this.modifyRecords = modifyRecords;
        }

        public static class BaseInfoBean {

            /**
             * Every field here is a String, including amounts, prices, counts and times, so
             * callers must parse numbers themselves and handle null or text that does not parse.
             */
            private String createTime;
            /**
             * The deduct fields and the finish fields are independent strings. This class keeps no
             * total and does not check that they add up.
             */
            private String deductChargeAmount;
            private String deductEntrustSum;
            private String deductStockAmount;
            private String deductTotalAmount;
            /**
             * entrustAmount, entrustPrice and entrustSum are separate from their entrustSuccess
             * counterparts, and no getter derives one field from another. For example,
             * entrustSuccessSum is not computed from the success amount and price.
             */
            private String entrustAmount;
            private String entrustFailMsg;
            private String entrustPrice;
            private String entrustSuccessAmount;
            private String entrustSuccessPrice;
            private String entrustSuccessSum;
            private String entrustSum;
            private String exchangeType;
            private String finishChargeAmount;
            private String finishStockAmount;
            private String finishStockCount;
            private String finishSumAmount;
            private String fundAccount;
            /**
             * id and orderNo are both kept as given; nothing here links them or treats either as a
             * unique key.
             */
            private String id;
            private String makeMoneyAmount;
            private String marginCharge;
            private String moneyType;
            /**
             * orderBs, orderStatus, orderType, exchangeType, moneyType and timeLimit are kept as
             * raw codes, and nothing in this class maps them to labels or checks their values.
             */
            private String orderBs;
            private String orderNo;
            private String orderStatus;
            private String orderType;
            private String preMarketBid;
            /**
             * stockCode is the only field here naming the instrument. BaseInfoBean has no name
             * field, while OrderRecordListBean.RecordsBean carries both stockCode and name.
             */
            private String stockCode;
            private String successAmount;
            private String successAvgPrice;
            private String timeLimit;
            private String tradeDate;
            private String useMarginValue;
            /**
             * feeContent holds one FeeContentBean per fee. It is null until set, and its getter
             * returns the stored list by reference, so a caller's edits change this bean.
             */
            private List<FeeContentBean> feeContent;

            public String getCreateTime() {
                return createTime;
            }

            public String getDeductChargeAmount() {
                return deductChargeAmount;
            }

            public String getDeductEntrustSum() {
                return deductEntrustSum;
            }

            public String getDeductStockAmount() {
                return deductStockAmount;
            }

            public String getDeductTotalAmount() {
                return deductTotalAmount;
            }

            public String getEntrustAmount() {
                return entrustAmount;
            }

            public String getEntrustFailMsg() {
                return entrustFailMsg;
            }

            public String getEntrustPrice() {
                return entrustPrice;
            }

            public String getEntrustSuccessAmount() {
                return entrustSuccessAmount;
            }

            public String getEntrustSuccessPrice() {
                return entrustSuccessPrice;
            }

            public String getEntrustSuccessSum() {
                return entrustSuccessSum;
            }

            public String getEntrustSum() {
                return entrustSum;
            }

            public String getExchangeType() {
                return exchangeType;
            }

            public String getFinishChargeAmount() {
                return finishChargeAmount;
            }

            public String getFinishStockAmount() {
                return finishStockAmount;
            }

            public String getFinishStockCount() {
                return finishStockCount;
            }

            public String getFinishSumAmount() {
                return finishSumAmount;
            }

            public String getFundAccount() {
                return fundAccount;
            }

            public String getId() {
                return id;
            }

            public String getMakeMoneyAmount() {
                return makeMoneyAmount;
            }

            public String getMarginCharge() {
                return marginCharge;
            }

            public String getMoneyType() {
                return moneyType;
            }

            public String getOrderBs() {
                return orderBs;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public String getOrderStatus() {
                return orderStatus;
            }

            public String getOrderType() {
                return orderType;
            }

            public String getPreMarketBid() {
                return preMarketBid;
            }

            public String getStockCode() {
                return stockCode;
            }

            public String getSuccessAmount() {
                return successAmount;
            }

            public String getSuccessAvgPrice() {
                return successAvgPrice;
            }

            public String getTimeLimit() {
                return timeLimit;
            }

            public String getTradeDate() {
                return tradeDate;
            }

            public String getUseMarginValue() {
                return useMarginValue;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setDeductChargeAmount(String deductChargeAmount) {
                this.deductChargeAmount = deductChargeAmount;
            }

            public void setDeductEntrustSum(String deductEntrustSum) {
                this.deductEntrustSum = deductEntrustSum;
            }

            public void setDeductStockAmount(String deductStockAmount) {
                this.deductStockAmount = deductStockAmount;
            }

            public void setDeductTotalAmount(String deductTotalAmount) {
                this.deductTotalAmount = deductTotalAmount;
            }

            public void setEntrustAmount(String entrustAmount) {
                this.entrustAmount = entrustAmount;
            }

            public void setEntrustFailMsg(String entrustFailMsg) {
                this.entrustFailMsg = entrustFailMsg;
            }

            public void setEntrustPrice(String entrustPrice) {
                this.entrustPrice = entrustPrice;
            }

            public void setEntrustSuccessAmount(String entrustSuccessAmount) {
                this.entrustSuccessAmount = entrustSuccessAmount;
            }

            public void setEntrustSuccessPrice(String entrustSuccessPrice) {
                this.entrustSuccessPrice = entrustSuccessPrice;
            }

            public void setEntrustSuccessSum(String entrustSuccessSum) {
                this.entrustSuccessSum = entrustSuccessSum;
            }

            public void setEntrustSum(String entrustSum) {
                this.entrustSum = entrustSum;
            }

            public void setExchangeType(String exchangeType) {
                this.exchangeType = exchangeType;
            }

            public void setFinishChargeAmount(String finishChargeAmount) {
                this.finishChargeAmount = finishChargeAmount;
            }

            public void setFinishStockAmount(String finishStockAmount) {
                this.finishStockAmount = finishStockAmount;
            }

            public void setFinishStockCount(String finishStockCount) {
                this.finishStockCount = finishStockCount;
            }

            public void setFinishSumAmount(String finishSumAmount) {
                this.finishSumAmount = finishSumAmount;
            }

            public void setFundAccount(String fundAccount) {
                this.fundAccount = fundAccount;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setMakeMoneyAmount(String makeMoneyAmount) {
                this.makeMoneyAmount = makeMoneyAmount;
            }

            public void setMarginCharge(String marginCharge) {
                this.marginCharge = marginCharge;
            }

            public void setMoneyType(String moneyType) {
                this.moneyType = moneyType;
            }

            public void setOrderBs(String orderBs) {
                this.orderBs = orderBs;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public void setOrderStatus(String orderStatus) {
                this.orderStatus = orderStatus;
            }

            public void setOrderType(String orderType) {
                this.orderType = orderType;
            }

            public void setPreMarketBid(String preMarketBid) {
                this.preMarketBid = preMarketBid;
            }

            public void setStockCode(String stockCode) {
                this.stockCode = stockCode;
            }

            public void setSuccessAmount(String successAmount) {
                this.successAmount = successAmount;
            }

            public void setSuccessAvgPrice(String successAvgPrice) {
                this.successAvgPrice = successAvgPrice;
            }

            public void setTimeLimit(String timeLimit) {
                this.timeLimit = timeLimit;
            }

            public void setTradeDate(String tradeDate) {
                this.tradeDate = tradeDate;
            }

            public void setUseMarginValue(String useMarginValue) {
                this.useMarginValue = useMarginValue;
            }

            public List<FeeContentBean> getFeeContent() {
                return feeContent;
            }

            public void setFeeContent(List<FeeContentBean> feeContent) {
                this.feeContent = feeContent;
            }

            /**
             * Because it extends HashMap<String,String>, each fee entry keeps every key it holds,
             * whatever the name, while the getters give access to a fixed few. put, remove, equals
             * and hashCode all follow HashMap rules, so two entries with the same keys and values
             * compare equal.
             */
            public static class FeeContentBean extends HashMap<String,String>{

                public String getFeeKey() {
                    // Returns null when the key is absent, as HashMap.get does. No default is
                    // applied here or in the three name getters.
                    return super.get("feeKey");
                }

                /**
                 * The three name getters read feeNameCn, feeNameEn and feeNameTc independently,
                 * and this class never picks one of them for the caller.
                 */
                public String getFeeNameCn() {
                    return super.get("feeNameCn");
                }

                public String getFeeNameEn() {
                    return super.get("feeNameEn");
                }

                public String getFeeNameTc() {
                    return super.get("feeNameTc");
                }

                // the fee amount is stored under the key named by "feeKey"
                public String getFee() {
                    // Performs two lookups: the first reads the name stored under "feeKey", and
                    // the second reads the value stored under that name. For the entry
                    // {"feeKey":"k1","k1":"2.50"} it returns "2.50". If "feeKey" is absent, the
                    // inner call gives null and the outer call becomes get(null), which HashMap
                    // allows and which returns null unless a null key was stored. If the named key
                    // is missing, the result is also null.
                    return super.get(super.get("feeKey"));
                }

            }
        }

        /**
         * Each entry pairs before and after values for entrust amount, price and sum, and for the
         * frozen charge amount. beforeFreezeEntrustSum has no after counterpart among these
         * fields. All values are Strings stored as given.
         */
        public static class ModifyRecordsBean {

            private String afterEntrustAmount;
            private String afterEntrustPrice;
            private String afterEntrustSum;
            private String afterFreezeChargeAmount;
            private String beforeEntrustAmount;
            private String beforeEntrustPrice;
            private String beforeEntrustSum;
            private String beforeFreezeChargeAmount;
            private String beforeFreezeEntrustSum;
            /**
             * The change, its success and its failure each have their own time string, and nothing
             * here requires that only one of the last two is set.
             */
            private String changeFailTime;
            private String changeSuccessTime;
            private String changeTime;
            /**
             * changeType, modifyType and status are held as raw Strings; this class neither checks
             * them against one another nor maps them to labels.
             */
            private String changeType;
            /**
             * ip is stored and returned unchanged, with no format check.
             */
            private String ip;
            /**
             * modifyErrorRemark and modifyRemark are separate fields, and neither getter falls
             * back on the other when one is empty.
             */
            private String modifyErrorRemark;
            private String modifyRemark;
            private String modifyType;
            private String status;

            public String getAfterEntrustAmount() {
                return afterEntrustAmount;
            }

            public String getAfterEntrustPrice() {
                return afterEntrustPrice;
            }

            public String getAfterEntrustSum() {
                return afterEntrustSum;
            }

            public String getAfterFreezeChargeAmount() {
                return afterFreezeChargeAmount;
            }

            public String getBeforeEntrustAmount() {
                return beforeEntrustAmount;
            }

            public String getBeforeEntrustPrice() {
                return beforeEntrustPrice;
            }

            public String getBeforeEntrustSum() {
                return beforeEntrustSum;
            }

            public String getBeforeFreezeChargeAmount() {
                return beforeFreezeChargeAmount;
            }

            public String getBeforeFreezeEntrustSum() {
                return beforeFreezeEntrustSum;
            }

            public String getChangeFailTime() {
                return changeFailTime;
            }

            public String getChangeSuccessTime() {
                return changeSuccessTime;
            }

            public String getChangeTime() {
                return changeTime;
            }

            public String getChangeType() {
                return changeType;
            }

            public String getIp() {
                return ip;
            }

            public String getModifyErrorRemark() {
                return modifyErrorRemark;
            }

            public String getModifyRemark() {
                return modifyRemark;
            }

            public String getModifyType() {
                return modifyType;
            }

            public String getStatus() {
                return status;
            }

            public void setAfterEntrustAmount(String afterEntrustAmount) {
                this.afterEntrustAmount = afterEntrustAmount;
            }

            public void setAfterEntrustPrice(String afterEntrustPrice) {
                this.afterEntrustPrice = afterEntrustPrice;
            }

            public void setAfterEntrustSum(String afterEntrustSum) {
                this.afterEntrustSum = afterEntrustSum;
            }

            public void setAfterFreezeChargeAmount(String afterFreezeChargeAmount) {
                this.afterFreezeChargeAmount = afterFreezeChargeAmount;
            }

            public void setBeforeEntrustAmount(String beforeEntrustAmount) {
                this.beforeEntrustAmount = beforeEntrustAmount;
            }

            public void setBeforeEntrustPrice(String beforeEntrustPrice) {
                this.beforeEntrustPrice = beforeEntrustPrice;
            }

            public void setBeforeEntrustSum(String beforeEntrustSum) {
                this.beforeEntrustSum = beforeEntrustSum;
            }

            public void setBeforeFreezeChargeAmount(String beforeFreezeChargeAmount) {
                this.beforeFreezeChargeAmount = beforeFreezeChargeAmount;
            }

            public void setBeforeFreezeEntrustSum(String beforeFreezeEntrustSum) {
                this.beforeFreezeEntrustSum = beforeFreezeEntrustSum;
            }

            public void setChangeFailTime(String changeFailTime) {
                this.changeFailTime = changeFailTime;
            }

            public void setChangeSuccessTime(String changeSuccessTime) {
                this.changeSuccessTime = changeSuccessTime;
            }

            public void setChangeTime(String changeTime) {
                this.changeTime = changeTime;
            }

            public void setChangeType(String changeType) {
                this.changeType = changeType;
            }

            public void setIp(String ip) {
                this.ip = ip;
            }

            public void setModifyErrorRemark(String modifyErrorRemark) {
                this.modifyErrorRemark = modifyErrorRemark;
            }

            public void setModifyRemark(String modifyRemark) {
                this.modifyRemark = modifyRemark;
            }

            public void setModifyType(String modifyType) {
                this.modifyType = modifyType;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }

        /**
         * Each entry records one deal's amount, price and time, plus an opposite seat name and
         * number, all as Strings. The list keeps whatever order it was given to setDealRecords,
         * since nothing here sorts it.
         */
        public static class DealRecordsBean {

            private String dealAmount;
            private String dealPrice;
            private String dealTime;
            private String oppSeatName;
            private String oppSeatNo;

            public String getDealAmount() {
                return dealAmount;
            }

            public String getDealPrice() {
                return dealPrice;
            }

            public String getDealTime() {
                return dealTime;
            }

            public String getOppSeatName() {
                return oppSeatName;
            }

            public String getOppSeatNo() {
                return oppSeatNo;
            }

            public void setDealAmount(String dealAmount) {
                this.dealAmount = dealAmount;
            }

            public void setDealPrice(String dealPrice) {
                this.dealPrice = dealPrice;
            }

            public void setDealTime(String dealTime) {
                this.dealTime = dealTime;
            }

            public void setOppSeatName(String oppSeatName) {
                this.oppSeatName = oppSeatName;
            }

            public void setOppSeatNo(String oppSeatNo) {
                this.oppSeatNo = oppSeatNo;
            }
        }
    }
}
