/*
 * Builds a request object made of an id, a strategy name and one StrategyBean. The StrategyBean
 * holds area, plate, section, sort field and order, paging values, industry codes, and thirteen
 * range beans, each with desc, startValue and endValue strings. Callers fill it through getters
 * that create any missing range bean and keep it, so chains such as
 * getStrategy().getPeTTM().setStartValue(...) never meet a null. The init methods reset one part
 * at a time by swapping in a fresh object, and initPage clears current and size. StrategyBean and
 * its range beans are inner, non-static classes, so each instance is tied to an enclosing
 * instance.
 */
package com.xn.WestBullStock.bean;

import java.util.ArrayList;
import java.util.List;

public class AddStockReqBean {
    /**
     * Created eagerly here and re-created by getStrategy whenever it has been set to null, so a
     * strategy is present from construction on. The id and strategyName fields start as empty
     * strings rather than null.
     */
    private StrategyBean strategy = new StrategyBean();
    private String id = "";
    private String strategyName = "";

    public String getId() {
        return id;
    }

    /**
     * Replaces a null strategy with a new one and keeps it, so the same object is returned on
     * later calls. Because StrategyBean is an inner class, the new instance is bound to this
     * AddStockReqBean.
     */
    public StrategyBean getStrategy() {
        if (strategy==null){
            strategy = new StrategyBean();
        }
        return strategy;
    }

    public String getStrategyName() {
        return strategyName;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Stores the given bean as is, including null. A later getStrategy turns null into a fresh
     * default strategy.
     */
    public void setStrategy(StrategyBean strategy) {
        this.strategy = strategy;
    }

    public void setStrategyName(String strategyName) {
        this.strategyName = strategyName;
    }


    /**
     * A non-static inner class. Code outside this file needs an enclosing request to build one,
     * written as request.new StrategyBean(). Each range bean likewise needs a StrategyBean.
     */
    public class StrategyBean {

        /**
         * Defaults are area "HK", asc "true", plate "MAIN", section "ALL" and sortField
         * "todayPriceChangeRate". Note that asc is held as the string "true" rather than a
         * boolean.
         */
        private String area = "HK";
        private String asc = "true";
        /**
         * Every range field starts as a new bean, so a freshly made strategy already holds all
         * thirteen, each with empty strings. A range field is null only after its setter is given
         * null, and its getter then rebuilds it.
         */
        private BookRatiosBean bookRatios = new BookRatiosBean();
        /**
         * Together with size, these paging values start as null and have no getter default. They
         * return to null through initPage, so null is both the constructed state and the reset
         * state.
         */
        private String current;
        private HighIn52weekBean highIn52week = new HighIn52weekBean();
        /**
         * Starts as an empty mutable list that callers can add to through getIndustryCode.
         * initIndustryCode swaps in a new empty list.
         */
        private List<String> industryCode = new ArrayList<>();
        private ListingDateBean listingDate = new ListingDateBean();
        private LowIn52weekBean lowIn52week = new LowIn52weekBean();
        private MarketValueTotalBean marketValueTotal = new MarketValueTotalBean();
        private NewCapitalBean newCapital = new NewCapitalBean();
        private PeLFYBean peLFY = new PeLFYBean();
        private PeTTMBean peTTM = new PeTTMBean();
        private String plate="MAIN";
        private RealTimePriceBean realTimePrice = new RealTimePriceBean();
        private String section="ALL";
        private String size;
        /**
         * This default string matches the name of the todayPriceChangeRate field below. The two
         * values are stored separately, and nothing here ties them together.
         */
        private String sortField="todayPriceChangeRate";
        private TodayPriceChangeRateBean todayPriceChangeRate = new TodayPriceChangeRateBean();
        private TodayTurnoverBean todayTurnover = new TodayTurnoverBean();
        private TodayVolumeBean todayVolume = new TodayVolumeBean();
        private TurnoverRateBean turnoverRate = new TurnoverRateBean();

        public String getArea() {
            return area;
        }

        public String getAsc() {
            return asc;
        }

        /**
         * Same pattern as every range getter here: a null field becomes a new bean with three
         * empty strings. The new bean is stored before it is returned, so writes through the
         * returned object stay with this strategy.
         */
        public BookRatiosBean getBookRatios() {
            if (bookRatios==null){
                bookRatios = new BookRatiosBean();
            }
            return bookRatios;
        }

        /**
         * Returns null until setCurrent is called, and again after initPage.
         */
        public String getCurrent() {
            return current;
        }

        public HighIn52weekBean getHighIn52week() {
            if (highIn52week==null){
                highIn52week = new HighIn52weekBean();
            }
            return highIn52week;
        }

        /**
         * Unlike the range getters, this has no null guard. After setIndustryCode(null), it
         * returns null until initIndustryCode or the setter supplies a list.
         */
        public List<String> getIndustryCode() {
            return industryCode;
        }

        public ListingDateBean getListingDate() {
            if (listingDate==null){
                listingDate = new ListingDateBean();
            }
            return listingDate;
        }

        public LowIn52weekBean getLowIn52week() {
            if (lowIn52week==null){
                lowIn52week = new LowIn52weekBean();
            }
            return lowIn52week;
        }

        public MarketValueTotalBean getMarketValueTotal() {
            if (marketValueTotal==null){
                marketValueTotal = new MarketValueTotalBean();
            }
            return marketValueTotal;
        }

        public NewCapitalBean getNewCapital() {
            if (newCapital==null){
                newCapital = new NewCapitalBean();
            }
            return newCapital;
        }

        public PeLFYBean getPeLFY() {
            if (peLFY==null){
                peLFY = new PeLFYBean();
            }
            return peLFY;
        }

        public PeTTMBean getPeTTM() {
            if (peTTM==null){
                peTTM = new PeTTMBean();
            }
            return peTTM;
        }

        public String getPlate() {
            return plate;
        }

        public RealTimePriceBean getRealTimePrice() {
            if (realTimePrice==null){
                realTimePrice = new RealTimePriceBean();
            }
            return realTimePrice;
        }

        public String getSection() {
            return section;
        }

        /**
         * Returns null until setSize is called, and again after initPage.
         */
        public String getSize() {
            return size;
        }

        public String getSortField() {
            return sortField;
        }

        /**
         * Like the other range getters, this rebuilds a null field into a default bean.
         */
        public TodayPriceChangeRateBean getTodayPriceChangeRate() {
            if (todayPriceChangeRate==null){
                todayPriceChangeRate = new TodayPriceChangeRateBean();
            }
            return todayPriceChangeRate;
        }

        public TodayTurnoverBean getTodayTurnover() {
            if (todayTurnover==null){
                todayTurnover = new TodayTurnoverBean();
            }
            return todayTurnover;
        }

        public TodayVolumeBean getTodayVolume() {
            if (todayVolume==null){
                todayVolume = new TodayVolumeBean();
            }
            return todayVolume;
        }

        /**
         * Last of the thirteen lazily creating getters. Each one tests and assigns its field
         * without synchronisation.
         */
        public TurnoverRateBean getTurnoverRate() {
            if (turnoverRate==null){
                turnoverRate = new TurnoverRateBean();
            }
            return turnoverRate;
        }

        /**
         * Each range init method replaces its field with a new instance even when one already
         * exists, discarding any values set on the old one. A reference a caller still holds to
         * the old bean becomes detached, so later edits to it no longer reach this strategy.
         */
        public void initBookRatiosBean(){
            bookRatios = new BookRatiosBean();
        }
        public void initHighIn52weekBean(){
            highIn52week = new HighIn52weekBean();
        }
        /**
         * Swaps in a new list instead of clearing the old one, so a list passed earlier to
         * setIndustryCode is left as it was.
         */
        public void initIndustryCode(){
            industryCode = new ArrayList<>();
        }
        public void initListingDateBean(){
            listingDate = new ListingDateBean();
        }
        public void initLowIn52weekBean(){
            lowIn52week = new LowIn52weekBean();
        }
        public void initMarketValueTotalBean(){
            marketValueTotal = new MarketValueTotalBean();
        }
        public void initNewCapitalBean(){
            newCapital = new NewCapitalBean();
        }

        /**
         * Sets only current and size back to null. Area, sort, industry codes and all range fields
         * keep their values.
         */
        public void initPage(){
            current = null;
            size = null;
        }

        public void initPeLFYBean(){
            peLFY = new PeLFYBean();
        }
        public void initPeTTMBean(){
            peTTM = new PeTTMBean();
        }
        public void initRealTimePriceBean(){
            realTimePrice = new RealTimePriceBean();
        }
        public void initTodayPriceChangeRateBean(){
            todayPriceChangeRate = new TodayPriceChangeRateBean();
        }
        public void initTodayTurnoverBean(){
            todayTurnover = new TodayTurnoverBean();
        }
        public void initTodayVolumeBean(){
            todayVolume = new TodayVolumeBean();
        }
        public void initTurnoverRateBean(){
            turnoverRate = new TurnoverRateBean();
        }


        /**
         * All setters below store the given value or reference directly, with no checks, and
         * accept null.
         */
        public void setArea(String area) {
            this.area = area;
        }

        public void setAsc(String asc) {
            this.asc = asc;
        }

        /**
         * Storing null here is undone lazily, because the next getBookRatios builds a new default
         * bean. The same holds for every other range setter.
         */
        public void setBookRatios(BookRatiosBean bookRatios) {
            this.bookRatios = bookRatios;
        }

        public void setCurrent(String current) {
            this.current = current;
        }

        public void setHighIn52week(HighIn52weekBean highIn52week) {
            this.highIn52week = highIn52week;
        }

        /**
         * Keeps the caller's list itself, so later edits by either side are shared. Passing null
         * leaves getIndustryCode returning null.
         */
        public void setIndustryCode(List<String> industryCode) {
            this.industryCode = industryCode;
        }

        public void setListingDate(ListingDateBean listingDate) {
            this.listingDate = listingDate;
        }

        public void setLowIn52week(LowIn52weekBean lowIn52week) {
            this.lowIn52week = lowIn52week;
        }

        public void setMarketValueTotal(MarketValueTotalBean marketValueTotal) {
            this.marketValueTotal = marketValueTotal;
        }

        public void setNewCapital(NewCapitalBean newCapital) {
            this.newCapital = newCapital;
        }

        public void setPeLFY(PeLFYBean peLFY) {
            this.peLFY = peLFY;
        }

        public void setPeTTM(PeTTMBean peTTM) {
            this.peTTM = peTTM;
        }

        public void setPlate(String plate) {
            this.plate = plate;
        }

        public void setRealTimePrice(RealTimePriceBean realTimePrice) {
            this.realTimePrice = realTimePrice;
        }

        public void setSection(String section) {
            this.section = section;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public void setSortField(String sortField) {
            this.sortField = sortField;
        }

        public void setTodayPriceChangeRate(TodayPriceChangeRateBean todayPriceChangeRate) {
            this.todayPriceChangeRate = todayPriceChangeRate;
        }

        public void setTodayTurnover(TodayTurnoverBean todayTurnover) {
            this.todayTurnover = todayTurnover;
        }

        public void setTodayVolume(TodayVolumeBean todayVolume) {
            this.todayVolume = todayVolume;
        }

        public void setTurnoverRate(TurnoverRateBean turnoverRate) {
            this.turnoverRate = turnoverRate;
        }

        /**
         * Every range bean below has this same shape: desc, endValue and startValue strings, each
         * starting empty and stored as given. The classes differ only by type, so a value set on
         * one never affects another.
         */
        public class BookRatiosBean {

            private String desc = "";
            private String endValue = "";
            private String startValue = "";

            public String getDesc() {
                return desc;
            }

            public String getEndValue() {
                return endValue;
            }

            public String getStartValue() {
                return startValue;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setEndValue(String endValue) {
                this.endValue = endValue;
            }

            public void setStartValue(String startValue) {
                this.startValue = startValue;
            }
        }

        /**
         * Same three fields as BookRatiosBean, starting empty. It is made through a StrategyBean,
         * as the field initialiser and getHighIn52week do.
         */
        public class HighIn52weekBean {

            private String desc = "";
            private String endValue = "";
            private String startValue = "";

            public String getDesc() {
                return desc;
            }

            public String getEndValue() {
                return endValue;
            }

            public String getStartValue() {
                return startValue;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setEndValue(String endValue) {
                this.endValue = endValue;
            }

            public void setStartValue(String startValue) {
                this.startValue = startValue;
            }
        }

        /**
         * Same three-field shape. Its values are strings, and no format is checked when they are
         * set.
         */
        public class ListingDateBean {

            private String desc = "";
            private String endValue = "";
            private String startValue = "";

            public String getDesc() {
                return desc;
            }

            public String getEndValue() {
                return endValue;
            }

            public String getStartValue() {
                return startValue;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setEndValue(String endValue) {
                this.endValue = endValue;
            }

            public void setStartValue(String startValue) {
                this.startValue = startValue;
            }
        }

        /**
         * Same shape as HighIn52weekBean, but a separate type and field, so the two never share
         * values.
         */
        public class LowIn52weekBean {

            private String desc = "";
            private String endValue = "";
            private String startValue = "";

            public String getDesc() {
                return desc;
            }

            public String getEndValue() {
                return endValue;
            }

            public String getStartValue() {
                return startValue;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setEndValue(String endValue) {
                this.endValue = endValue;
            }

            public void setStartValue(String startValue) {
                this.startValue = startValue;
            }
        }

        /**
         * Same three-field shape, reset independently by initMarketValueTotalBean.
         */
        public class MarketValueTotalBean {

            private String desc = "";
            private String endValue = "";
            private String startValue = "";

            public String getDesc() {
                return desc;
            }

            public String getEndValue() {
                return endValue;
            }

            public String getStartValue() {
                return startValue;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setEndValue(String endValue) {
                this.endValue = endValue;
            }

            public void setStartValue(String startValue) {
                this.startValue = startValue;
            }
        }

        /**
         * Same three-field shape, reset independently by initNewCapitalBean.
         */
        public class NewCapitalBean {

            private String desc = "";
            private String endValue = "";
            private String startValue = "";

            public String getDesc() {
                return desc;
            }

            public String getEndValue() {
                return endValue;
            }

            public String getStartValue() {
                return startValue;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setEndValue(String endValue) {
                this.endValue = endValue;
            }

            public void setStartValue(String startValue) {
                this.startValue = startValue;
            }
        }

        /**
         * Same shape as PeTTMBean below. Each has its own field, getter and init method.
         */
        public class PeLFYBean {

            private String desc = "";
            private String endValue = "";
            private String startValue = "";

            public String getDesc() {
                return desc;
            }

            public String getEndValue() {
                return endValue;
            }

            public String getStartValue() {
                return startValue;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setEndValue(String endValue) {
                this.endValue = endValue;
            }

            public void setStartValue(String startValue) {
                this.startValue = startValue;
            }
        }

        /**
         * Same three-field shape, reset independently by initPeTTMBean.
         */
        public class PeTTMBean {

            private String desc = "";
            private String endValue = "";
            private String startValue = "";

            public String getDesc() {
                return desc;
            }

            public String getEndValue() {
                return endValue;
            }

            public String getStartValue() {
                return startValue;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setEndValue(String endValue) {
                this.endValue = endValue;
            }

            public void setStartValue(String startValue) {
                this.startValue = startValue;
            }
        }

        /**
         * Same three-field shape. Values are stored as given, with no check that startValue is at
         * or below endValue.
         */
        public class RealTimePriceBean {

            private String desc = "";
            private String endValue = "";
            private String startValue = "";

            public String getDesc() {
                return desc;
            }

            public String getEndValue() {
                return endValue;
            }

            public String getStartValue() {
                return startValue;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setEndValue(String endValue) {
                this.endValue = endValue;
            }

            public void setStartValue(String startValue) {
                this.startValue = startValue;
            }
        }

        /**
         * Same three-field shape. The default sortField string matches the name of the field that
         * holds this bean.
         */
        public class TodayPriceChangeRateBean {

            private String desc = "";
            private String endValue = "";
            private String startValue = "";

            public String getDesc() {
                return desc;
            }

            public String getEndValue() {
                return endValue;
            }

            public String getStartValue() {
                return startValue;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setEndValue(String endValue) {
                this.endValue = endValue;
            }

            public void setStartValue(String startValue) {
                this.startValue = startValue;
            }
        }

        /**
         * Same three-field shape, reset independently by initTodayTurnoverBean.
         */
        public class TodayTurnoverBean {

            private String desc = "";
            private String endValue = "";
            private String startValue = "";

            public String getDesc() {
                return desc;
            }

            public String getEndValue() {
                return endValue;
            }

            public String getStartValue() {
                return startValue;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setEndValue(String endValue) {
                this.endValue = endValue;
            }

            public void setStartValue(String startValue) {
                this.startValue = startValue;
            }
        }

        /**
         * Same three-field shape, reset independently by initTodayVolumeBean.
         */
        public class TodayVolumeBean {

            private String desc = "";
            private String endValue = "";
            private String startValue = "";

            public String getDesc() {
                return desc;
            }

            public String getEndValue() {
                return endValue;
            }

            public String getStartValue() {
                return startValue;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setEndValue(String endValue) {
                this.endValue = endValue;
            }

            public void setStartValue(String startValue) {
                this.startValue = startValue;
            }
        }

        /**
         * Last of the thirteen range beans. Like the rest, it is inner to StrategyBean, so it is
         * created through a StrategyBean instance, as the field initialiser and getTurnoverRate
         * do.
         */
        public class TurnoverRateBean {

            private String desc = "";
            private String endValue = "";
            private String startValue = "";

            public String getDesc() {
                return desc;
            }

            public String getEndValue() {
                return endValue;
            }

            public String getStartValue() {
                return startValue;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setEndValue(String endValue) {
                this.endValue = endValue;
            }

            public void setStartValue(String startValue) {
                this.startValue = startValue;
            }
        }
    }

}
