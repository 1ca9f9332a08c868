/*
 * Holds a single stock-detail response: an int status code, a msg typed as Object, and a DataBean
 * of quote and profile fields all kept as strings. Most getters return the stored string
 * unchanged, while getEndPrice, getTodayPriceChange and getTodayPriceChangeRate replace a null or
 * empty value with a zero string and otherwise return the result of NumberUtils.roundString, and
 * getUpdateTime replaces a null or empty value with "0". Setters store raw values, so formatting
 * is applied on every read and a later set shows on the next get.
 */
package com.xn.WestBullStock.bean;

import app.image.loader.NumberUtils;

import android.text.TextUtils;

/**
 * Envelope around one DataBean; callers check code and null-check data before reading any field.
 */
public class StockDetailBean {

    private int code;
    private DataBean data;
    /**
     * Typed as Object, so its runtime type depends on whatever set it, and callers must check the
     * type before casting.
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
     * Detail block of string fields; four getters format or default their value, all the others
     * return the stored string, null included.
     */
    public static class DataBean {

        private String name;
        private String swing;
        private String turnoverRate;
        private String plate;
        private String bookRatios;
        private String marketValueTotal;
        private String listingDate;
        private String shhk;
        private String highIn52week;
        private String hsi;
        private String realTimePrice;
        private String peTTM;
        private String todayTurnover;
        private String legalCapital;
        /**
         * Stored raw; getEndPrice is the only place its formatting happens.
         */
        private String endPrice;
        private String szhk;
        private String optional;
        private String totalCapital;
        private String lowInHistory;
        private String todayOpen;
        private String hscci;
        private String quantityRelativeRatio;
        /**
         * The stock's own string code, unrelated to the int status code of the outer class.
         */
        private String code;
        private String todayVolume;
        private String highInHistory;
        private String closingPrice;
        private String commissionRatio;
        private String closingTradeTime;
        private String industryCode;
        private String lowIn52week;
        /**
         * Stored raw; getUpdateTime turns null or empty into "0" on read.
         */
        private String updateTime;
        private String lotsize;
        private String tradeStatus;
        private String currency;
        /**
         * Stored raw; getTodayPriceChange formats it on read.
         */
        private String todayPriceChange;
        private String todayClosingPrice;
        private String dividendLFY;
        private String todayHigh;
        private String dividendTTM;
        private String avgPrice;
        /**
         * Stored raw; getTodayPriceChangeRate formats it to two decimals on read.
         */
        private String todayPriceChangeRate;
        private String todayLow;
        private String peLFY;
        private String hscei;
        private String newCapital;

        public String getName() {
            return name;
        }

        public String getSwing() {
            return swing;
        }

        public String getTurnoverRate() {
            return turnoverRate;
        }

        public String getPlate() {
            return plate;
        }

        public String getBookRatios() {
            return bookRatios;
        }

        public String getMarketValueTotal() {
            return marketValueTotal;
        }

        public String getListingDate() {
            return listingDate;
        }

        public String getShhk() {
            return shhk;
        }

        public String getHighIn52week() {
            return highIn52week;
        }

        public String getHsi() {
            return hsi;
        }

        /**
         * Returns the raw string with no rounding or default, unlike getEndPrice, so null or empty
         * reaches the caller.
         */
        public String getRealTimePrice() {
            return realTimePrice;
        }

        public String getPeTTM() {
            return peTTM;
        }

        public String getTodayTurnover() {
            return todayTurnover;
        }

        public String getLegalCapital() {
            return legalCapital;
        }

        /**
         * TextUtils.isEmpty treats both null and "" as empty, so either returns the fixed "0.000"
         * without calling NumberUtils; any other value, such as "12.3456", is passed to
         * roundString with 3 and 5 and that result is returned. The fallback's three decimals
         * match the 3 passed here, keeping both branches at the same width.
         */
        public String getEndPrice() {
            if (TextUtils.isEmpty(endPrice)) {
                return "0.000";
            }
            return NumberUtils.roundString(endPrice,3,5);
        }

        public String getSzhk() {
            return szhk;
        }

        public String getOptional() {
            return optional;
        }

        public String getTotalCapital() {
            return totalCapital;
        }

        public String getLowInHistory() {
            return lowInHistory;
        }

        public String getTodayOpen() {
            return todayOpen;
        }

        public String getHscci() {
            return hscci;
        }

        public String getQuantityRelativeRatio() {
            return quantityRelativeRatio;
        }

        public String getCode() {
            return code;
        }

        public String getTodayVolume() {
            return todayVolume;
        }

        public String getHighInHistory() {
            return highInHistory;
        }

        /**
         * Raw value, no formatting applied, in contrast to the rounded getters.
         */
        public String getClosingPrice() {
            return closingPrice;
        }

        public String getCommissionRatio() {
            return commissionRatio;
        }

        public String getClosingTradeTime() {
            return closingTradeTime;
        }

        public String getIndustryCode() {
            return industryCode;
        }

        public String getLowIn52week() {
            return lowIn52week;
        }

        /**
         * Null or empty becomes "0"; any other value is returned untouched, with no rounding since
         * this is not passed to NumberUtils.
         */
        public String getUpdateTime() {
            if (TextUtils.isEmpty(updateTime)) {
                return "0";
            }
            return updateTime;
        }

        public String getLotsize() {
            return lotsize;
        }

        public String getTradeStatus() {
            return tradeStatus;
        }

        public String getCurrency() {
            return currency;
        }

        /**
         * Same handling as getEndPrice: null or empty yields "0.000", otherwise roundString with 3
         * and 5 decides the returned text.
         */
        public String getTodayPriceChange() {
            if (TextUtils.isEmpty(todayPriceChange)) {
                return "0.000";
            }
            return NumberUtils.roundString(todayPriceChange,3,5);
        }

        /**
         * Returned raw, unlike getEndPrice, so null passes through unchanged.
         */
        public String getTodayClosingPrice() {
            return todayClosingPrice;
        }

        public String getDividendLFY() {
            return dividendLFY;
        }

        public String getTodayHigh() {
            return todayHigh;
        }

        public String getDividendTTM() {
            return dividendTTM;
        }

        public String getAvgPrice() {
            return avgPrice;
        }

        /**
         * Uses 2 where the price getters use 3, and the fallback "0.00" likewise has two decimals,
         * so null or empty input matches the width of rounded output.
         */
        public String getTodayPriceChangeRate() {
            if (TextUtils.isEmpty(todayPriceChangeRate)) {
                return "0.00";
            }
            return NumberUtils.roundString(todayPriceChangeRate,2,5);
        }

        public String getTodayLow() {
            return todayLow;
        }

        public String getPeLFY() {
            return peLFY;
        }

        public String getHscei() {
            return hscei;
        }

        public String getNewCapital() {
            return newCapital;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSwing(String swing) {
            this.swing = swing;
        }

        public void setTurnoverRate(String turnoverRate) {
            this.turnoverRate = turnoverRate;
        }

        public void setPlate(String plate) {
            this.plate = plate;
        }

        public void setBookRatios(String bookRatios) {
            this.bookRatios = bookRatios;
        }

        public void setMarketValueTotal(String marketValueTotal) {
            this.marketValueTotal = marketValueTotal;
        }

        public void setListingDate(String listingDate) {
            this.listingDate = listingDate;
        }

        public void setShhk(String shhk) {
            this.shhk = shhk;
        }

        public void setHighIn52week(String highIn52week) {
            this.highIn52week = highIn52week;
        }

        public void setHsi(String hsi) {
            this.hsi = hsi;
        }

        public void setRealTimePrice(String realTimePrice) {
            this.realTimePrice = realTimePrice;
        }

        public void setPeTTM(String peTTM) {
            this.peTTM = peTTM;
        }

        public void setTodayTurnover(String todayTurnover) {
            this.todayTurnover = todayTurnover;
        }

        public void setLegalCapital(String legalCapital) {
            this.legalCapital = legalCapital;
        }

        /**
         * Stores the raw text; the next getEndPrice may return a differently formatted string than
         * the one set here.
         */
        public void setEndPrice(String endPrice) {
            this.endPrice = endPrice;
        }

        public void setSzhk(String szhk) {
            this.szhk = szhk;
        }

        public void setOptional(String optional) {
            this.optional = optional;
        }

        public void setTotalCapital(String totalCapital) {
            this.totalCapital = totalCapital;
        }

        public void setLowInHistory(String lowInHistory) {
            this.lowInHistory = lowInHistory;
        }

        public void setTodayOpen(String todayOpen) {
            this.todayOpen = todayOpen;
        }

        public void setHscci(String hscci) {
            this.hscci = hscci;
        }

        public void setQuantityRelativeRatio(String quantityRelativeRatio) {
            this.quantityRelativeRatio = quantityRelativeRatio;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setTodayVolume(String todayVolume) {
            this.todayVolume = todayVolume;
        }

        public void setHighInHistory(String highInHistory) {
            this.highInHistory = highInHistory;
        }

        public void setClosingPrice(String closingPrice) {
            this.closingPrice = closingPrice;
        }

        public void setCommissionRatio(String commissionRatio) {
            this.commissionRatio = commissionRatio;
        }

        public void setClosingTradeTime(String closingTradeTime) {
            this.closingTradeTime = closingTradeTime;
        }

        public void setIndustryCode(String industryCode) {
            this.industryCode = industryCode;
        }

        public void setLowIn52week(String lowIn52week) {
            this.lowIn52week = lowIn52week;
        }

        /**
         * Stores the value as given; an empty string set here reads back as "0".
         */
        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setLotsize(String lotsize) {
            this.lotsize = lotsize;
        }

        public void setTradeStatus(String tradeStatus) {
            this.tradeStatus = tradeStatus;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        /**
         * Stores the raw text; formatting happens only in getTodayPriceChange.
         */
        public void setTodayPriceChange(String todayPriceChange) {
            this.todayPriceChange = todayPriceChange;
        }

        public void setTodayClosingPrice(String todayClosingPrice) {
            this.todayClosingPrice = todayClosingPrice;
        }

        public void setDividendLFY(String dividendLFY) {
            this.dividendLFY = dividendLFY;
        }

        public void setTodayHigh(String todayHigh) {
            this.todayHigh = todayHigh;
        }

        public void setDividendTTM(String dividendTTM) {
            this.dividendTTM = dividendTTM;
        }

        public void setAvgPrice(String avgPrice) {
            this.avgPrice = avgPrice;
        }

        /**
         * Stores the raw text; getTodayPriceChangeRate rounds it on every read.
         */
        public void setTodayPriceChangeRate(String todayPriceChangeRate) {
            this.todayPriceChangeRate = todayPriceChangeRate;
        }

        public void setTodayLow(String todayLow) {
            this.todayLow = todayLow;
        }

        public void setPeLFY(String peLFY) {
            this.peLFY = peLFY;
        }

        public void setHscei(String hscei) {
            this.hscei = hscei;
        }

        /**
         * Stores the value unchanged; getNewCapital returns exactly what was set.
         */
        public void setNewCapital(String newCapital) {
            this.newCapital = newCapital;
        }
    }
}
