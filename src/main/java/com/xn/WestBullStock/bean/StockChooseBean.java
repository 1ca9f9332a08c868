/*
 * Holds one response of a paged strategy list: an int status code, a message string and a DataBean
 * whose records list carries, per entry, an id, a strategy name and a StrategyBean of filter
 * settings. Data only flows downward through the nesting, from StockChooseBean to DataBean to
 * RecordsBean to StrategyBean to thirteen range beans, and each level is reached through getters
 * that return the stored field itself. StrategyBean mixes free-text settings such as area, sort
 * field, asc, plate and section with range beans that each carry an int start, an int end and a
 * description. No method validates, converts or copies anything, and no call order is required;
 * unset object fields read as null and unset ints as 0.
 */
package com.xn.WestBullStock.bean;

import java.util.List;

/**
 * Top-level envelope read from the outside in: check code, then data, then records, because every
 * layer below can be null independently of the others.
 */
public class StockChooseBean {

    /**
     * Primitive int, so an absent value reads as 0 and cannot be told apart from a real 0.
     */
    private int code;
    /**
     * Stays null until setData is called; nothing in this class creates a DataBean on its own.
     */
    private DataBean data;
    private String msg;

    /**
     * Returns the stored int as is; 0 comes back both for an explicit 0 and for a value never set.
     */
    public int getCode() {
        return code;
    }

    /**
     * Returns the stored reference, which may be null, so callers must check it before calling
     * getRecords.
     */
    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Stores the value with no range check; any int, negative included, is kept.
     */
    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Stores the reference without checks; passing null clears the payload so getData then returns
     * null.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Stores the message as given, null or empty included.
     */
    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Paging block whose size, total, current and pages are all strings, so any arithmetic on them
     * must parse first; nothing here keeps them consistent with each other or with the length of
     * records.
     */
    public static class DataBean {

        /**
         * Kept as text, so a non-numeric value is stored without complaint and only fails when a
         * caller parses it.
         */
        private String size;
        private String total;
        private String current;
        private String pages;
        /**
         * Null until set; an empty list and a missing list are different states and both reach
         * callers unchanged.
         */
        private List<RecordsBean> records;

        /**
         * Returns the raw string; no parsing or defaulting happens here, so null is possible.
         */
        public String getSize() {
            return size;
        }

        public String getTotal() {
            return total;
        }

        public String getCurrent() {
            return current;
        }

        public String getPages() {
            return pages;
        }

        /**
         * Returns the list object itself, so adding to or removing from it changes what every
         * holder of this DataBean sees.
         */
        public List<RecordsBean> getRecords() {
            return records;
        }

        /**
         * Stores the text as given; no check that it parses as a number.
         */
        public void setSize(String size) {
            this.size = size;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public void setCurrent(String current) {
            this.current = current;
        }

        public void setPages(String pages) {
            this.pages = pages;
        }

        /**
         * Keeps the caller's list reference rather than a copy, so later changes to that list show
         * up through getRecords.
         */
        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        /**
         * One list entry pairing a string id and a display name with the filter settings in
         * strategy; the id is text, so comparisons between entries must use equals rather than ==.
         */
        public static class RecordsBean {

            private String strategyName;
            /**
             * Null until set; getStrategy returns null then, so callers reading filters must check
             * it first.
             */
            private StrategyBean strategy;
            private String id;

            public String getStrategyName() {
                return strategyName;
            }

            /**
             * Returns the stored StrategyBean reference, possibly null, without copying it.
             */
            public StrategyBean getStrategy() {
                return strategy;
            }

            public String getId() {
                return id;
            }

            public void setStrategyName(String strategyName) {
                this.strategyName = strategyName;
            }

            /**
             * Stores the reference; the same StrategyBean can be shared by several entries, and a
             * change through one shows in all.
             */
            public void setStrategy(StrategyBean strategy) {
                this.strategy = strategy;
            }

            public void setId(String id) {
                this.id = id;
            }

            /**
             * Filter and sort settings of one strategy: plain strings for the categorical choices
             * and one range bean per numeric filter, each of which may be null independently.
             */
            public static class StrategyBean {

                private String area;
                private String sortField;
                /**
                 * Held as a String rather than a boolean, so whatever text the producer sends is
                 * kept and any true/false reading is left to callers.
                 */
                private String asc;
                /**
                 * Each range field from here on is null until its setter runs; a getter returns
                 * null in that case rather than an empty range.
                 */
                private TodayPriceChangeRateBean todayPriceChangeRate;
                private PeTTMBean peTTM;
                private NewCapitalBean newCapital;
                private ListingDateBean listingDate;
                private TodayVolumeBean todayVolume;
                private HighIn52weekBean highIn52week;
                private BookRatiosBean bookRatios;
                private String industryCode;
                private String plate;
                private MarketValueTotalBean marketValueTotal;
                private LowIn52weekBean lowIn52week;
                private TodayTurnoverBean todayTurnover;
                private PeLFYBean peLFY;
                /**
                 * Same names as the paging fields of DataBean but separate values, stored per
                 * strategy and never synchronised with the outer paging block.
                 */
                private String current;
                private String size;
                private String section;
                private RealTimePriceBean realTimePrice;
                private TurnoverRateBean turnoverRate;

                public String getArea() {
                    return area;
                }

                public String getSortField() {
                    return sortField;
                }

                /**
                 * Returns the raw text; callers decide how to read it as ascending or descending.
                 */
                public String getAsc() {
                    return asc;
                }

                /**
                 * Returns the stored range bean or null; no default range is built here.
                 */
                public TodayPriceChangeRateBean getTodayPriceChangeRate() {
                    return todayPriceChangeRate;
                }

                public PeTTMBean getPeTTM() {
                    return peTTM;
                }

                public NewCapitalBean getNewCapital() {
                    return newCapital;
                }

                public ListingDateBean getListingDate() {
                    return listingDate;
                }

                public TodayVolumeBean getTodayVolume() {
                    return todayVolume;
                }

                public HighIn52weekBean getHighIn52week() {
                    return highIn52week;
                }

                public BookRatiosBean getBookRatios() {
                    return bookRatios;
                }

                public String getIndustryCode() {
                    return industryCode;
                }

                public String getPlate() {
                    return plate;
                }

                public MarketValueTotalBean getMarketValueTotal() {
                    return marketValueTotal;
                }

                public LowIn52weekBean getLowIn52week() {
                    return lowIn52week;
                }

                public TodayTurnoverBean getTodayTurnover() {
                    return todayTurnover;
                }

                public PeLFYBean getPeLFY() {
                    return peLFY;
                }

                public String getCurrent() {
                    return current;
                }

                public String getSize() {
                    return size;
                }

                public String getSection() {
                    return section;
                }

                public RealTimePriceBean getRealTimePrice() {
                    return realTimePrice;
                }

                public TurnoverRateBean getTurnoverRate() {
                    return turnoverRate;
                }

                /**
                 * Stores the area text unchanged, null allowed.
                 */
                public void setArea(String area) {
                    this.area = area;
                }

                /**
                 * Stores the sort key as given; nothing checks that it names one of the fields in
                 * this class.
                 */
                public void setSortField(String sortField) {
                    this.sortField = sortField;
                }

                /**
                 * Stores the text without converting it to a boolean.
                 */
                public void setAsc(String asc) {
                    this.asc = asc;
                }

                /**
                 * Stores the reference; the range bean is not copied, so later edits to it are
                 * visible here.
                 */
                public void setTodayPriceChangeRate(TodayPriceChangeRateBean todayPriceChangeRate) {
                    this.todayPriceChangeRate = todayPriceChangeRate;
                }

                public void setPeTTM(PeTTMBean peTTM) {
                    this.peTTM = peTTM;
                }

                public void setNewCapital(NewCapitalBean newCapital) {
                    this.newCapital = newCapital;
                }

                public void setListingDate(ListingDateBean listingDate) {
                    this.listingDate = listingDate;
                }

                public void setTodayVolume(TodayVolumeBean todayVolume) {
                    this.todayVolume = todayVolume;
                }

                public void setHighIn52week(HighIn52weekBean highIn52week) {
                    this.highIn52week = highIn52week;
                }

                public void setBookRatios(BookRatiosBean bookRatios) {
                    this.bookRatios = bookRatios;
                }

                public void setIndustryCode(String industryCode) {
                    this.industryCode = industryCode;
                }

                public void setPlate(String plate) {
                    this.plate = plate;
                }

                public void setMarketValueTotal(MarketValueTotalBean marketValueTotal) {
                    this.marketValueTotal = marketValueTotal;
                }

                public void setLowIn52week(LowIn52weekBean lowIn52week) {
                    this.lowIn52week = lowIn52week;
                }

                public void setTodayTurnover(TodayTurnoverBean todayTurnover) {
                    this.todayTurnover = todayTurnover;
                }

                public void setPeLFY(PeLFYBean peLFY) {
                    this.peLFY = peLFY;
                }

                /**
                 * Stores the value independently of DataBean.current; setting one never changes
                 * the other.
                 */
                public void setCurrent(String current) {
                    this.current = current;
                }

                public void setSize(String size) {
                    this.size = size;
                }

                public void setSection(String section) {
                    this.section = section;
                }

                public void setRealTimePrice(RealTimePriceBean realTimePrice) {
                    this.realTimePrice = realTimePrice;
                }

                public void setTurnoverRate(TurnoverRateBean turnoverRate) {
                    this.turnoverRate = turnoverRate;
                }

                /**
                 * Range with int bounds and a description; because the bounds are primitives, an
                 * unset bound reads 0, so a 0..0 range may mean either unset or an explicit zero.
                 */
                public static class TodayPriceChangeRateBean {

                    /**
                     * Lower bound as an int; fractional values cannot be held in this field.
                     */
                    private int startValue;
                    private int endValue;
                    /**
                     * Free text kept alongside the bounds; nothing derives it from startValue or
                     * endValue.
                     */
                    private String desc;

                    public int getStartValue() {
                        return startValue;
                    }

                    public int getEndValue() {
                        return endValue;
                    }

                    public String getDesc() {
                        return desc;
                    }

                    /**
                     * Stores the bound as given, with no check against endValue, so a start above
                     * the end is kept unchanged.
                     */
                    public void setStartValue(int startValue) {
                        this.startValue = startValue;
                    }

                    public void setEndValue(int endValue) {
                        this.endValue = endValue;
                    }

                    public void setDesc(String desc) {
                        this.desc = desc;
                    }
                }

                /**
                 * Same start, end and description shape as TodayPriceChangeRateBean but a separate
                 * class with no shared base type, so code handling several ranges must deal with
                 * each class on its own.
                 */
                public static class PeTTMBean {

                    private int startValue;
                    private int endValue;
                    private String desc;

                    public int getStartValue() {
                        return startValue;
                    }

                    public int getEndValue() {
                        return endValue;
                    }

                    public String getDesc() {
                        return desc;
                    }

                    /**
                     * Stores the bound unchanged; no ordering against endValue is enforced.
                     */
                    public void setStartValue(int startValue) {
                        this.startValue = startValue;
                    }

                    public void setEndValue(int endValue) {
                        this.endValue = endValue;
                    }

                    public void setDesc(String desc) {
                        this.desc = desc;
                    }
                }

                /**
                 * Same three-field range shape, declared as its own class; an instance cannot be
                 * assigned to any other range field.
                 */
                public static class NewCapitalBean {

                    private int startValue;
                    private int endValue;
                    private String desc;

                    public int getStartValue() {
                        return startValue;
                    }

                    public int getEndValue() {
                        return endValue;
                    }

                    public String getDesc() {
                        return desc;
                    }

                    public void setStartValue(int startValue) {
                        this.startValue = startValue;
                    }

                    public void setEndValue(int endValue) {
                        this.endValue = endValue;
                    }

                    public void setDesc(String desc) {
                        this.desc = desc;
                    }
                }

                /**
                 * Range with int bounds like the others; the int type means an unset bound reads
                 * 0.
                 */
                public static class ListingDateBean {

                    private int startValue;
                    private int endValue;
                    private String desc;

                    public int getStartValue() {
                        return startValue;
                    }

                    public int getEndValue() {
                        return endValue;
                    }

                    public String getDesc() {
                        return desc;
                    }

                    /**
                     * Stores the bound as given; nothing relates it to endValue.
                     */
                    public void setStartValue(int startValue) {
                        this.startValue = startValue;
                    }

                    public void setEndValue(int endValue) {
                        this.endValue = endValue;
                    }

                    public void setDesc(String desc) {
                        this.desc = desc;
                    }
                }

                /**
                 * Same range shape as the other range beans, with its own copy of the three fields
                 * and accessors.
                 */
                public static class TodayVolumeBean {

                    private int startValue;
                    private int endValue;
                    private String desc;

                    public int getStartValue() {
                        return startValue;
                    }

                    public int getEndValue() {
                        return endValue;
                    }

                    public String getDesc() {
                        return desc;
                    }

                    public void setStartValue(int startValue) {
                        this.startValue = startValue;
                    }

                    public void setEndValue(int endValue) {
                        this.endValue = endValue;
                    }

                    public void setDesc(String desc) {
                        this.desc = desc;
                    }
                }

                /**
                 * Range bean of the same shape; its bounds are independent ints with no ordering
                 * check.
                 */
                public static class HighIn52weekBean {

                    private int startValue;
                    private int endValue;
                    private String desc;

                    public int getStartValue() {
                        return startValue;
                    }

                    public int getEndValue() {
                        return endValue;
                    }

                    public String getDesc() {
                        return desc;
                    }

                    public void setStartValue(int startValue) {
                        this.startValue = startValue;
                    }

                    public void setEndValue(int endValue) {
                        this.endValue = endValue;
                    }

                    public void setDesc(String desc) {
                        this.desc = desc;
                    }
                }

                /**
                 * Separate range class with int start, int end and description, identical in
                 * structure to its siblings.
                 */
                public static class BookRatiosBean {

                    private int startValue;
                    private int endValue;
                    private String desc;

                    public int getStartValue() {
                        return startValue;
                    }

                    public int getEndValue() {
                        return endValue;
                    }

                    public String getDesc() {
                        return desc;
                    }

                    public void setStartValue(int startValue) {
                        this.startValue = startValue;
                    }

                    public void setEndValue(int endValue) {
                        this.endValue = endValue;
                    }

                    public void setDesc(String desc) {
                        this.desc = desc;
                    }
                }

                /**
                 * Same start, end and description layout; being int, the bounds cannot hold
                 * fractional limits.
                 */
                public static class MarketValueTotalBean {

                    private int startValue;
                    private int endValue;
                    private String desc;

                    public int getStartValue() {
                        return startValue;
                    }

                    public int getEndValue() {
                        return endValue;
                    }

                    public String getDesc() {
                        return desc;
                    }

                    public void setStartValue(int startValue) {
                        this.startValue = startValue;
                    }

                    public void setEndValue(int endValue) {
                        this.endValue = endValue;
                    }

                    public void setDesc(String desc) {
                        this.desc = desc;
                    }
                }

                /**
                 * Range bean of the common shape; an unset instance reads 0 for both bounds.
                 */
                public static class LowIn52weekBean {

                    private int startValue;
                    private int endValue;
                    private String desc;

                    public int getStartValue() {
                        return startValue;
                    }

                    public int getEndValue() {
                        return endValue;
                    }

                    public String getDesc() {
                        return desc;
                    }

                    public void setStartValue(int startValue) {
                        this.startValue = startValue;
                    }

                    public void setEndValue(int endValue) {
                        this.endValue = endValue;
                    }

                    public void setDesc(String desc) {
                        this.desc = desc;
                    }
                }

                /**
                 * Same three-field range class, kept distinct from the others by type only.
                 */
                public static class TodayTurnoverBean {

                    private int startValue;
                    private int endValue;
                    private String desc;

                    public int getStartValue() {
                        return startValue;
                    }

                    public int getEndValue() {
                        return endValue;
                    }

                    public String getDesc() {
                        return desc;
                    }

                    public void setStartValue(int startValue) {
                        this.startValue = startValue;
                    }

                    public void setEndValue(int endValue) {
                        this.endValue = endValue;
                    }

                    public void setDesc(String desc) {
                        this.desc = desc;
                    }
                }

                /**
                 * Range bean identical in layout to PeTTMBean but a separate type, so the two are
                 * not interchangeable.
                 */
                public static class PeLFYBean {

                    private int startValue;
                    private int endValue;
                    private String desc;

                    public int getStartValue() {
                        return startValue;
                    }

                    public int getEndValue() {
                        return endValue;
                    }

                    public String getDesc() {
                        return desc;
                    }

                    public void setStartValue(int startValue) {
                        this.startValue = startValue;
                    }

                    public void setEndValue(int endValue) {
                        this.endValue = endValue;
                    }

                    public void setDesc(String desc) {
                        this.desc = desc;
                    }
                }

                /**
                 * Same range shape; values outside int range cannot be stored in its bounds.
                 */
                public static class RealTimePriceBean {

                    private int startValue;
                    private int endValue;
                    private String desc;

                    public int getStartValue() {
                        return startValue;
                    }

                    public int getEndValue() {
                        return endValue;
                    }

                    public String getDesc() {
                        return desc;
                    }

                    public void setStartValue(int startValue) {
                        this.startValue = startValue;
                    }

                    public void setEndValue(int endValue) {
                        this.endValue = endValue;
                    }

                    public void setDesc(String desc) {
                        this.desc = desc;
                    }
                }

                /**
                 * Range bean of the shared layout; its desc is stored independently of its bounds.
                 */
                public static class TurnoverRateBean {

                    private int startValue;
                    private int endValue;
                    private String desc;

                    public int getStartValue() {
                        return startValue;
                    }

                    public int getEndValue() {
                        return endValue;
                    }

                    public String getDesc() {
                        return desc;
                    }

                    public void setStartValue(int startValue) {
                        this.startValue = startValue;
                    }

                    /**
                     * Stores the upper bound unchanged; a value below startValue is accepted and
                     * kept.
                     */
                    public void setEndValue(int endValue) {
                        this.endValue = endValue;
                    }

                    /**
                     * Stores the description as given, null included.
                     */
                    public void setDesc(String desc) {
                        this.desc = desc;
                    }
                }
            }
        }
    }
}
