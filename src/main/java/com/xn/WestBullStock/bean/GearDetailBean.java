/*
 * Models a response with an integer code, an untyped message and a data payload split into five
 * parts. IBean holds per-stock quote fields, BBBean and BSBean reach numbered JSON keys through
 * Gson's @SerializedName, PBean holds two lists of same-shaped entries, and s is untyped. Every
 * class only stores values: getters return fields as set, with no defaults, so unset object fields
 * read null and unset numbers read 0. The two MapBean classes are separate types that share a
 * simple name.
 */
package com.xn.WestBullStock.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GearDetailBean {

    /**
     * Primitive int, so an unset code reads 0.
     */
    private int code;
    private DataBean data;
    /**
     * Declared as Object rather than String, unlike msg in HKBean and GangGuIpoStockSumBean, so it
     * can hold any kind of value and callers must check its runtime type before casting.
     */
    private Object msg;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Returns the Object as stored; it may be null or a non-String, so a caller that casts or
     * calls toString must handle both cases.
     */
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
     * Groups the five parts of the payload. Each may be null on its own when never set, so callers
     * check each getter's result before descending into it.
     */
    public static class DataBean {
        /**
         * Typed as BBBean, whose map holds twelve numbered lists, while b_s below uses BSBean with
         * eight. The two are not interchangeable even though both expose getMap and getT.
         */
        private BBBean b_b;
        private BSBean b_s;
        private IBean i;
        private PBean p;
        /**
         * Untyped like msg, and no nested class describes its shape, so its content can only be
         * inspected at run time.
         */
        private Object s;

        /**
         * Accessor names keep the underscore of the field, as getB_b and setB_b, and the same
         * holds for b_s.
         */
        public BBBean getB_b() {
            return b_b;
        }

        public BSBean getB_s() {
            return b_s;
        }

        public IBean getI() {
            return i;
        }

        public PBean getP() {
            return p;
        }

        public Object getS() {
            return s;
        }

        public void setB_b(BBBean b_b) {
            this.b_b = b_b;
        }

        public void setB_s(BSBean b_s) {
            this.b_s = b_s;
        }

        public void setI(IBean i) {
            this.i = i;
        }

        public void setP(PBean p) {
            this.p = p;
        }

        /**
         * Accepts any object, and nothing checks its type on the way in, so a mismatch only shows
         * when the value is read and cast.
         */
        public void setS(Object s) {
            this.s = s;
        }

        /**
         * Flat holder of quote fields. Almost all are strings that keep the exact text they were
         * set with, so numeric work needs a parse that handles null. Only listingDate, lotsize and
         * todayVolume are int.
         */
        public static class IBean {

            /**
             * Like the other string quote fields, it is stored and returned without a default, so
             * null means never set. Callers that parse it as a number must handle both null and
             * non-numeric text.
             */
            private String avgPrice;
            private String bookRatios;
            private String closingPrice;
            private String closingTradeTime;
            private String code;
            private String dividendLFY;
            private String dividendTTM;
            private String endPrice;
            private String highIn52week;
            private String highInHistory;
            private String hscci;
            private String hscei;
            private String hsi;
            private String industryCode;
            private String legalCapital;
            /**
             * One of three int fields in IBean, with lotsize and todayVolume, and all three read 0
             * when unset, so 0 cannot mark a missing value. HKBean.RecordsBean keeps its
             * listingDate as a String, so moving a value between the two beans needs a conversion.
             */
            private int listingDate;
            /**
             * Reads 0 when unset, so any division by this value needs a zero check first.
             */
            private int lotsize;
            private String lowIn52week;
            private String lowInHistory;
            private String marketValueTotal;
            private String name;
            private String newCapital;
            private String peLFY;
            private String peTTM;
            private String plate;
            private String realTimePrice;
            private String shhk;
            private String status;
            private String swing;
            private String szhk;
            private String todayClosingPrice;
            private String todayHigh;
            private String todayLow;
            private String todayOpen;
            private String todayPriceChange;
            private String todayPriceChangeRate;
            private String todayTurnover;
            /**
             * As an int it holds at most 2,147,483,647, while todayTurnover beside it is a String
             * and has no such bound.
             */
            private int todayVolume;
            private String totalCapital;
            private String tradeStatus;
            private String turnoverRate;

            public String getAvgPrice() {
                return avgPrice;
            }

            public String getBookRatios() {
                return bookRatios;
            }

            public String getClosingPrice() {
                return closingPrice;
            }

            public String getClosingTradeTime() {
                return closingTradeTime;
            }

            public String getCode() {
                return code;
            }

            public String getDividendLFY() {
                return dividendLFY;
            }

            public String getDividendTTM() {
                return dividendTTM;
            }

            public String getEndPrice() {
                return endPrice;
            }

            public String getHighIn52week() {
                return highIn52week;
            }

            public String getHighInHistory() {
                return highInHistory;
            }

            public String getHscci() {
                return hscci;
            }

            public String getHscei() {
                return hscei;
            }

            public String getHsi() {
                return hsi;
            }

            public String getIndustryCode() {
                return industryCode;
            }

            public String getLegalCapital() {
                return legalCapital;
            }

            public int getListingDate() {
                return listingDate;
            }

            public int getLotsize() {
                return lotsize;
            }

            public String getLowIn52week() {
                return lowIn52week;
            }

            public String getLowInHistory() {
                return lowInHistory;
            }

            public String getMarketValueTotal() {
                return marketValueTotal;
            }

            public String getName() {
                return name;
            }

            public String getNewCapital() {
                return newCapital;
            }

            public String getPeLFY() {
                return peLFY;
            }

            public String getPeTTM() {
                return peTTM;
            }

            public String getPlate() {
                return plate;
            }

            public String getRealTimePrice() {
                return realTimePrice;
            }

            public String getShhk() {
                return shhk;
            }

            public String getStatus() {
                return status;
            }

            public String getSwing() {
                return swing;
            }

            public String getSzhk() {
                return szhk;
            }

            public String getTodayClosingPrice() {
                return todayClosingPrice;
            }

            public String getTodayHigh() {
                return todayHigh;
            }

            public String getTodayLow() {
                return todayLow;
            }

            public String getTodayOpen() {
                return todayOpen;
            }

            public String getTodayPriceChange() {
                return todayPriceChange;
            }

            public String getTodayPriceChangeRate() {
                return todayPriceChangeRate;
            }

            public String getTodayTurnover() {
                return todayTurnover;
            }

            public int getTodayVolume() {
                return todayVolume;
            }

            public String getTotalCapital() {
                return totalCapital;
            }

            public String getTradeStatus() {
                return tradeStatus;
            }

            public String getTurnoverRate() {
                return turnoverRate;
            }

            public void setAvgPrice(String avgPrice) {
                this.avgPrice = avgPrice;
            }

            public void setBookRatios(String bookRatios) {
                this.bookRatios = bookRatios;
            }

            public void setClosingPrice(String closingPrice) {
                this.closingPrice = closingPrice;
            }

            public void setClosingTradeTime(String closingTradeTime) {
                this.closingTradeTime = closingTradeTime;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setDividendLFY(String dividendLFY) {
                this.dividendLFY = dividendLFY;
            }

            public void setDividendTTM(String dividendTTM) {
                this.dividendTTM = dividendTTM;
            }

            public void setEndPrice(String endPrice) {
                this.endPrice = endPrice;
            }

            public void setHighIn52week(String highIn52week) {
                this.highIn52week = highIn52week;
            }

            public void setHighInHistory(String highInHistory) {
                this.highInHistory = highInHistory;
            }

            public void setHscci(String hscci) {
                this.hscci = hscci;
            }

            public void setHscei(String hscei) {
                this.hscei = hscei;
            }

            public void setHsi(String hsi) {
                this.hsi = hsi;
            }

            public void setIndustryCode(String industryCode) {
                this.industryCode = industryCode;
            }

            public void setLegalCapital(String legalCapital) {
                this.legalCapital = legalCapital;
            }

            public void setListingDate(int listingDate) {
                this.listingDate = listingDate;
            }

            public void setLotsize(int lotsize) {
                this.lotsize = lotsize;
            }

            public void setLowIn52week(String lowIn52week) {
                this.lowIn52week = lowIn52week;
            }

            public void setLowInHistory(String lowInHistory) {
                this.lowInHistory = lowInHistory;
            }

            public void setMarketValueTotal(String marketValueTotal) {
                this.marketValueTotal = marketValueTotal;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setNewCapital(String newCapital) {
                this.newCapital = newCapital;
            }

            public void setPeLFY(String peLFY) {
                this.peLFY = peLFY;
            }

            public void setPeTTM(String peTTM) {
                this.peTTM = peTTM;
            }

            public void setPlate(String plate) {
                this.plate = plate;
            }

            public void setRealTimePrice(String realTimePrice) {
                this.realTimePrice = realTimePrice;
            }

            public void setShhk(String shhk) {
                this.shhk = shhk;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setSwing(String swing) {
                this.swing = swing;
            }

            public void setSzhk(String szhk) {
                this.szhk = szhk;
            }

            public void setTodayClosingPrice(String todayClosingPrice) {
                this.todayClosingPrice = todayClosingPrice;
            }

            public void setTodayHigh(String todayHigh) {
                this.todayHigh = todayHigh;
            }

            public void setTodayLow(String todayLow) {
                this.todayLow = todayLow;
            }

            public void setTodayOpen(String todayOpen) {
                this.todayOpen = todayOpen;
            }

            public void setTodayPriceChange(String todayPriceChange) {
                this.todayPriceChange = todayPriceChange;
            }

            public void setTodayPriceChangeRate(String todayPriceChangeRate) {
                this.todayPriceChangeRate = todayPriceChangeRate;
            }

            public void setTodayTurnover(String todayTurnover) {
                this.todayTurnover = todayTurnover;
            }

            public void setTodayVolume(int todayVolume) {
                this.todayVolume = todayVolume;
            }

            public void setTotalCapital(String totalCapital) {
                this.totalCapital = totalCapital;
            }

            public void setTradeStatus(String tradeStatus) {
                this.tradeStatus = tradeStatus;
            }

            public void setTurnoverRate(String turnoverRate) {
                this.turnoverRate = turnoverRate;
            }
        }

        /**
         * Pairs a string t with a map of eight numbered lists. It mirrors BBBean except for the
         * count of lists and which of them are untyped.
         */
        public static class BSBean {

            private MapBean map;
            private String t;

            public MapBean getMap() {
                return map;
            }

            public String getT() {
                return t;
            }

            public void setMap(MapBean map) {
                this.map = map;
            }

            public void setT(String t) {
                this.t = t;
            }

            public static class MapBean {
                @SerializedName("1")
                private List<String> list1;
                @SerializedName("2")
                private List<String> list2;
                @SerializedName("3")
                private List<String> list3;
                @SerializedName("4")
                private List<String> list4;
                @SerializedName("5")
                private List<String> list5;
                /**
                 * Declared List<?>, unlike its siblings, so its elements can only be read as
                 * Object and nothing but null can be added to it. Callers must check each
                 * element's type before use.
                 */
                @SerializedName("6")
                private List<?> list6;
                @SerializedName("7")
                private List<String> list7;
                @SerializedName("8")
                private List<String> list8;

                /**
                 * Each getter in this map returns the stored list itself, not a copy, so a caller
                 * that modifies it changes what later calls return.
                 */
                public List<String> getList1() {
                    return list1;
                }

                public List<String> getList2() {
                    return list2;
                }

                public List<String> getList3() {
                    return list3;
                }

                public List<String> getList4() {
                    return list4;
                }

                public List<String> getList5() {
                    return list5;
                }

                public List<?> getList6() {
                    return list6;
                }

                public List<String> getList7() {
                    return list7;
                }

                public List<String> getList8() {
                    return list8;
                }

                public void setList1(List<String> list1) {
                    this.list1 = list1;
                }

                public void setList2(List<String> list2) {
                    this.list2 = list2;
                }

                public void setList3(List<String> list3) {
                    this.list3 = list3;
                }

                public void setList4(List<String> list4) {
                    this.list4 = list4;
                }

                public void setList5(List<String> list5) {
                    this.list5 = list5;
                }

                public void setList6(List<?> list6) {
                    this.list6 = list6;
                }

                public void setList7(List<String> list7) {
                    this.list7 = list7;
                }

                public void setList8(List<String> list8) {
                    this.list8 = list8;
                }
            }
        }

        /**
         * Same shape as BSBean, but its map carries twelve numbered lists. Code that handles both
         * must use the right MapBean, since BBBean.MapBean and BSBean.MapBean are separate
         * classes.
         */
        public static class BBBean {

            private MapBean map;
            private String t;

            public MapBean getMap() {
                return map;
            }

            public String getT() {
                return t;
            }

            public void setMap(MapBean map) {
                this.map = map;
            }

            public void setT(String t) {
                this.t = t;
            }

            /**
             * Keys "1" to "12" map onto list1 to list12. A key absent from the JSON leaves its
             * field null, so each getter's result needs a null check.
             */
            public static class MapBean {
                @SerializedName("1")
                private List<String> list1;
                @SerializedName("2")
                private List<String> list2;
                @SerializedName("3")
                private List<String> list3;
                @SerializedName("4")
                private List<String> list4;
                @SerializedName("5")
                private List<String> list5;
                /**
                 * Typed List<String> here, whereas key "6" in BSBean.MapBean is List<?>, so the
                 * same key number has different element types in the two maps.
                 */
                @SerializedName("6")
                private List<String> list6;
                @SerializedName("7")
                private List<String> list7;
                @SerializedName("8")
                private List<String> list8;
                /**
                 * One of two wildcard lists in this map, with list12, so its elements come back as
                 * Object.
                 */
                @SerializedName("9")
                private List<?> list9;
                @SerializedName("10")
                private List<String> list10;
                @SerializedName("11")
                private List<String> list11;
                /**
                 * Like list9, this is typed List<?>. Reading it as List<String> needs an unchecked
                 * cast, and an element of another type would only fail once it is used as a
                 * String.
                 */
                @SerializedName("12")
                private List<?> list12;

                public List<String> getList1() {
                    return list1;
                }

                public List<String> getList2() {
                    return list2;
                }

                public List<String> getList3() {
                    return list3;
                }

                public List<String> getList4() {
                    return list4;
                }

                public List<String> getList5() {
                    return list5;
                }

                public List<String> getList6() {
                    return list6;
                }

                public List<String> getList7() {
                    return list7;
                }

                public List<String> getList8() {
                    return list8;
                }

                public List<?> getList9() {
                    return list9;
                }

                public List<String> getList10() {
                    return list10;
                }

                public List<String> getList11() {
                    return list11;
                }

                public List<?> getList12() {
                    return list12;
                }

                public void setList1(List<String> list1) {
                    this.list1 = list1;
                }

                public void setList2(List<String> list2) {
                    this.list2 = list2;
                }

                public void setList3(List<String> list3) {
                    this.list3 = list3;
                }

                public void setList4(List<String> list4) {
                    this.list4 = list4;
                }

                public void setList5(List<String> list5) {
                    this.list5 = list5;
                }

                public void setList6(List<String> list6) {
                    this.list6 = list6;
                }

                public void setList7(List<String> list7) {
                    this.list7 = list7;
                }

                public void setList8(List<String> list8) {
                    this.list8 = list8;
                }

                public void setList9(List<?> list9) {
                    this.list9 = list9;
                }

                public void setList10(List<String> list10) {
                    this.list10 = list10;
                }

                public void setList11(List<String> list11) {
                    this.list11 = list11;
                }

                public void setList12(List<?> list12) {
                    this.list12 = list12;
                }
            }
        }

        /**
         * Holds a string t and two lists, b and s, whose entry classes BBean and SBean have
         * identical fields: bgState, n, p and q. They stay separate types, so a list of one cannot
         * be passed to the other's setter.
         */
        public static class PBean {

            /**
             * The only non-list field of PBean; like the t of BBBean and BSBean, it is a plain
             * string returned without a default.
             */
            private String t;
            /**
             * No default list is created, so getB returns null until setB is called or a value is
             * read in, and callers iterate it only after a null check.
             */
            private List<BBean> b;
            private List<SBean> s;

            /**
             * Returns the stored list reference, so changes a caller makes to it show up in later
             * getB calls; the same holds for getS.
             */
            public List<BBean> getB() {
                return b;
            }

            public List<SBean> getS() {
                return s;
            }

            public String getT() {
                return t;
            }

            public void setB(List<BBean> b) {
                this.b = b;
            }

            public void setS(List<SBean> s) {
                this.s = s;
            }

            public void setT(String t) {
                this.t = t;
            }

            /**
             * Has the same four fields as BBean: two ints, a string and a long.
             */
            public static class SBean {

                /**
                 * Primitive int that reads 0 when unset, so 0 is both the default and a possible
                 * set value.
                 */
                private int bgState;
                private int n;
                private String p;
                /**
                 * Kept as a long rather than an int like n, so values above 2,147,483,647 fit, and
                 * copying it into an int would drop the high bits.
                 */
                private long q;

                public int getBgState() {
                    return bgState;
                }

                public int getN() {
                    return n;
                }

                public String getP() {
                    return p;
                }

                public long getQ() {
                    return q;
                }

                public void setBgState(int bgState) {
                    this.bgState = bgState;
                }

                public void setN(int n) {
                    this.n = n;
                }

                public void setP(String p) {
                    this.p = p;
                }

                public void setQ(long q) {
                    this.q = q;
                }
            }

            /**
             * Mirror of SBean, used for the b list. Changing a field in one class without the
             * other would make the two lists differ in shape.
             */
            public static class BBean {

                private int bgState;
                private int n;
                private String p;
                /**
                 * Same long width as SBean.q, so entries in both lists can hold the same range of
                 * values.
                 */
                private long q;

                public int getBgState() {
                    return bgState;
                }

                public int getN() {
                    return n;
                }

                public String getP() {
                    return p;
                }

                public long getQ() {
                    return q;
                }

                public void setBgState(int bgState) {
                    this.bgState = bgState;
                }

                public void setN(int n) {
                    this.n = n;
                }

                /**
                 * p is a String in both entry classes, unlike the numeric n and q, so it keeps the
                 * text exactly as set.
                 */
                public void setP(String p) {
                    this.p = p;
                }

                public void setQ(long q) {
                    this.q = q;
                }
            }
        }
    }
}
