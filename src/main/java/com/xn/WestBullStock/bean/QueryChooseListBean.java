/*
 * Models a paged response whose records each pair an id and a strategyName with a StrategyBean of
 * settings. The StrategyBean mixes plain string settings (area, plate, section, sortField, asc,
 * desc, current, size), a list of industry codes and thirteen nested range objects, each holding
 * the same three strings desc, startValue and endValue. Every class here only stores and returns
 * values: nothing parses numbers, validates ranges or copies lists. All interpretation is left to
 * the code that fills or reads these objects.
 */
package com.xn.WestBullStock.bean;

import java.util.List;

public class QueryChooseListBean {

    private int code;
    private DataBean data;
    /**
     * msg is a String here, while code is a primitive int that reads 0 when never set.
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

    /**
     * Page wrapper. Every field is a reference type and starts as null, so records is null until
     * setRecords runs.
     */
    public static class DataBean {

        private String total;
        private String size;
        private String current;
        private String pages;
        private List<RecordsBean> records;

        /**
         * Returns the stored list reference, so adding or removing entries on the result changes
         * this bean's records.
         */
        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        /**
         * One saved entry: an id and strategyName, both strings, plus the StrategyBean holding its
         * settings. strategy is null when never set, so a chain such as
         * getStrategy().getPeTTM().getStartValue() can throw at either of the first two calls.
         */
        public static class RecordsBean {

            private String id;
            private StrategyBean strategy;
            private String strategyName;

            public String getId() {
                return id;
            }

            public StrategyBean getStrategy() {
                return strategy;
            }

            public String getStrategyName() {
                return strategyName;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setStrategy(StrategyBean strategy) {
                this.strategy = strategy;
            }

            public void setStrategyName(String strategyName) {
                this.strategyName = strategyName;
            }

            /**
             * Settings object. Each range-typed field is null until set. Each range class is a
             * separate type even though all have the same three fields, so moving bookRatios into
             * peTTM means creating a PeTTMBean and copying desc, startValue and endValue across
             * one by one.
             */
            public static class StrategyBean {

                /**
                 * area, plate and section are free strings; nothing here restricts them to a known
                 * set of values.
                 */
                private String area;
                /**
                 * asc and desc are independent string fields: setting one does not clear or change
                 * the other, so both can be non-null at once.
                 */
                private String asc;
                private BookRatiosBean bookRatios;
                /**
                 * current and size are strings rather than ints. A caller doing arithmetic on them
                 * must parse them first, and an empty or non-numeric value fails at that point,
                 * not here.
                 */
                private String current;
                private String desc;
                private HighIn52weekBean highIn52week;
                /**
                 * Stored by reference; setIndustryCode keeps the caller's list and getIndustryCode
                 * hands back that same list, so later edits on either side are shared.
                 */
                private List<String> industryCode;
                private ListingDateBean listingDate;
                private LowIn52weekBean lowIn52week;
                private MarketValueTotalBean marketValueTotal;
                private NewCapitalBean newCapital;
                private PeLFYBean peLFY;
                private PeTTMBean peTTM;
                private String plate;
                private RealTimePriceBean realTimePrice;
                private String section;
                private String size;
                /**
                 * sortField is stored as given, with no check that it names any field of this
                 * class.
                 */
                private String sortField;
                private TodayPriceChangeRateBean todayPriceChangeRate;
                private TodayTurnoverBean todayTurnover;
                private TodayVolumeBean todayVolume;
                private TurnoverRateBean turnoverRate;

                public String getArea() {
                    return area;
                }

                public String getAsc() {
                    return asc;
                }

                public BookRatiosBean getBookRatios() {
                    return bookRatios;
                }

                public String getCurrent() {
                    return current;
                }

                public String getDesc() {
                    return desc;
                }

                public HighIn52weekBean getHighIn52week() {
                    return highIn52week;
                }

                /**
                 * Returns the live list, or null when never set; an empty list and null are kept
                 * distinct.
                 */
                public List<String> getIndustryCode() {
                    return industryCode;
                }

                public ListingDateBean getListingDate() {
                    return listingDate;
                }

                public LowIn52weekBean getLowIn52week() {
                    return lowIn52week;
                }

                public MarketValueTotalBean getMarketValueTotal() {
                    return marketValueTotal;
                }

                public NewCapitalBean getNewCapital() {
                    return newCapital;
                }

                public PeLFYBean getPeLFY() {
                    return peLFY;
                }

                public PeTTMBean getPeTTM() {
                    return peTTM;
                }

                public String getPlate() {
                    return plate;
                }

                public RealTimePriceBean getRealTimePrice() {
                    return realTimePrice;
                }

                public String getSection() {
                    return section;
                }

                public String getSize() {
                    return size;
                }

                public String getSortField() {
                    return sortField;
                }

                public TodayPriceChangeRateBean getTodayPriceChangeRate() {
                    return todayPriceChangeRate;
                }

                public TodayTurnoverBean getTodayTurnover() {
                    return todayTurnover;
                }

                public TodayVolumeBean getTodayVolume() {
                    return todayVolume;
                }

                public TurnoverRateBean getTurnoverRate() {
                    return turnoverRate;
                }

                /**
                 * Assigns null to desc only, with the same effect as setDesc(null). asc and
                 * sortField keep their values, so after calling it on a strategy that had both asc
                 * and desc set, only asc remains.
                 */
                public void initDesc(){
                    desc=null;
                }

                public void setArea(String area) {
                    this.area = area;
                }

                public void setAsc(String asc) {
                    this.asc = asc;
                }

                public void setBookRatios(BookRatiosBean bookRatios) {
                    this.bookRatios = bookRatios;
                }

                public void setCurrent(String current) {
                    this.current = current;
                }

                /**
                 * Stores desc as given; unlike initDesc, a non-null value can be placed here.
                 */
                public void setDesc(String desc) {
                    this.desc = desc;
                }

                public void setHighIn52week(HighIn52weekBean highIn52week) {
                    this.highIn52week = highIn52week;
                }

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
                 * Range holder with three strings: startValue, endValue and desc. Nothing is
                 * parsed, and either value may be null when never set, so an entry with only one
                 * side filled is representable.
                 */
                public static class BookRatiosBean {

                    private String desc;
                    private String endValue;
                    private String startValue;

                    public String getDesc() {
                        return desc;
                    }

                    public String getEndValue() {
                        return endValue;
                    }

                    /**
                     * Returns the string exactly as stored: for "1.5" the result is the text
                     * "1.5", not a number, and null if unset.
                     */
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
                 * Same three-string shape as BookRatiosBean. There is no check that startValue is
                 * smaller than endValue, so "9" and "3" are accepted as stored.
                 */
                public static class HighIn52weekBean {

                    private String desc;
                    private String endValue;
                    private String startValue;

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
                 * Dates here are kept as plain strings in startValue and endValue; no date format
                 * is enforced or parsed.
                 */
                public static class ListingDateBean {

                    private String desc;
                    private String endValue;
                    private String startValue;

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
                 * Same shape as HighIn52weekBean but a distinct type, so one cannot be assigned
                 * where the other is expected.
                 */
                public static class LowIn52weekBean {

                    private String desc;
                    private String endValue;
                    private String startValue;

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
                 * Three strings stored verbatim. An empty startValue and a null one are different
                 * values and are kept apart.
                 */
                public static class MarketValueTotalBean {

                    private String desc;
                    private String endValue;
                    private String startValue;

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
                 * Range holder with desc, startValue and endValue; the setters accept any string,
                 * including non-numeric text.
                 */
                public static class NewCapitalBean {

                    private String desc;
                    private String endValue;
                    private String startValue;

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
                 * Stores its three strings exactly as set and reads them back unchanged.
                 */
                public static class PeLFYBean {

                    private String desc;
                    private String endValue;
                    private String startValue;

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
                 * Separate class from PeLFYBean with identical fields; values are not shared
                 * between the two.
                 */
                public static class PeTTMBean {

                    private String desc;
                    private String endValue;
                    private String startValue;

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
                 * startValue and endValue are strings, so "10.0" and "10" stay different values
                 * here even though numerically equal.
                 */
                public static class RealTimePriceBean {

                    private String desc;
                    private String endValue;
                    private String startValue;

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
                 * Range holder whose bounds are strings. A signed value such as "-5" is stored as
                 * text, and its sign is not inspected.
                 */
                public static class TodayPriceChangeRateBean {

                    private String desc;
                    private String endValue;
                    private String startValue;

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
                 * Three strings with no unit handling or scaling; the caller decides how
                 * startValue and endValue are read.
                 */
                public static class TodayTurnoverBean {

                    private String desc;
                    private String endValue;
                    private String startValue;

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
                 * Same desc, startValue, endValue layout as the other range classes, stored and
                 * returned verbatim.
                 */
                public static class TodayVolumeBean {

                    private String desc;
                    private String endValue;
                    private String startValue;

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
                 * Last of the thirteen range classes. Like the rest, it has no constructor of its
                 * own, so a new instance starts with all three fields null.
                 */
                public static class TurnoverRateBean {

                    private String desc;
                    private String endValue;
                    private String startValue;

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
    }
}
