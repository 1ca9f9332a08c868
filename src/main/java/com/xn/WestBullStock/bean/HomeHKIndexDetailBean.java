/*
 * Holds a market payload: a code, an untyped message and one DataBean grouping industry rows, a
 * UdBean snapshot, a list of IndexBean entries with their line points, and named stock groups with
 * their items. Nested static classes mirror that tree, so a caller walks getData(), then
 * getMarketData().getIndustry(), getIndex() with getLines(), or getStockData() with getItems().
 * Several getters guard display values, returning "0" for null or empty text: the rate getters, an
 * index's last and preclose, and a line's close. Of these, the rate getters and last otherwise
 * pass the text to NumberUtils.roundString with arguments 2 and 5. All other fields come back
 * exactly as set.
 */
package com.xn.WestBullStock.bean;

import app.image.loader.NumberUtils;

import android.text.TextUtils;

import java.util.List;

public class HomeHKIndexDetailBean {

    /**
     * code is a primitive int and reads 0 when never set.
     */
    private int code;
    private Object msg;
    /**
     * data and every nested object or list may be null until set, so a chain such as
     * getData().getIndex().get(0).getLines() needs a check at each step.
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
         * marketData only wraps the industry list, so industry rows sit one level deeper than
         * index and stockData.
         */
        private MarketDataBean marketData;
        private UdBean ud;
        /**
         * index and stockData are returned as the stored lists, so edits made through the getters
         * change this bean.
         */
        private List<IndexBean> index;
        private List<StockDataBean> stockData;

        public MarketDataBean getMarketData() {
            return marketData;
        }

        public UdBean getUd() {
            return ud;
        }

        public List<IndexBean> getIndex() {
            return index;
        }

        public List<StockDataBean> getStockData() {
            return stockData;
        }

        public void setMarketData(MarketDataBean marketData) {
            this.marketData = marketData;
        }

        public void setUd(UdBean ud) {
            this.ud = ud;
        }

        public void setIndex(List<IndexBean> index) {
            this.index = index;
        }

        public void setStockData(List<StockDataBean> stockData) {
            this.stockData = stockData;
        }

        /**
         * Wraps only the industry list; a null list here means no industry rows were set.
         */
        public static class MarketDataBean {
            private List<IndustryBean> industry;

            public List<IndustryBean> getIndustry() {
                return industry;
            }

            public void setIndustry(List<IndustryBean> industry) {
                this.industry = industry;
            }

            /**
             * One industry row holding its own code, open, close, last, high, low, change figures
             * and time, plus stockCode, stockPrice and stock change figures stored alongside. Only
             * the two rate getters transform their value; the others return the raw string,
             * possibly null.
             */
            public static class IndustryBean {

                private String code;
                private String open;
                private String close;
                private String last;
                private String priceChange;
                private String priceChangeRate;
                private String time;
                private String high;
                private String low;
                /**
                 * The stock fields share the row with the industry's own figures, and among them
                 * only stockPriceChangeRate is guarded.
                 */
                private String stockCode;
                private String stockPrice;
                private String stockPriceChange;
                private String stockPriceChangeRate;

                public String getCode() {
                    return code;
                }

                public String getOpen() {
                    return open;
                }

                public String getClose() {
                    return close;
                }

                public String getLast() {
                    return last;
                }

                public String getPriceChange() {
                    return priceChange;
                }

                public String getPriceChangeRate() {
                    // Null and "" both yield "0" without reaching NumberUtils. For example, null
                    // gives "0", while "1.2345" is handed to roundString(priceChangeRate, 2, 5)
                    // and its result returned. The stored field stays unchanged either way.
                    if( TextUtils.isEmpty(priceChangeRate) ){
                        return "0";
                    }else {
                        return NumberUtils.roundString(priceChangeRate, 2, 5);
                    }
                }

                public String getTime() {
                    return time;
                }

                public String getHigh() {
                    return high;
                }

                public String getLow() {
                    return low;
                }

                public String getStockCode() {
                    return stockCode;
                }

                public String getStockPrice() {
                    return stockPrice;
                }

                public String getStockPriceChange() {
                    return stockPriceChange;
                }

                public String getStockPriceChangeRate() {
                    // Uses the same guard as getPriceChangeRate, applied to stockPriceChangeRate.
                    // A whitespace-only string is not empty by TextUtils.isEmpty, so it goes on to
                    // roundString.
                    if( TextUtils.isEmpty(stockPriceChangeRate) ){
                        return "0";
                    }else {
                        return NumberUtils.roundString(stockPriceChangeRate, 2, 5);
                    }
                }

                public void setCode(String code) {
                    this.code = code;
                }

                public void setOpen(String open) {
                    this.open = open;
                }

                public void setClose(String close) {
                    this.close = close;
                }

                public void setLast(String last) {
                    this.last = last;
                }

                public void setPriceChange(String priceChange) {
                    this.priceChange = priceChange;
                }

                public void setPriceChangeRate(String priceChangeRate) {
                    this.priceChangeRate = priceChangeRate;
                }

                public void setTime(String time) {
                    this.time = time;
                }

                public void setHigh(String high) {
                    this.high = high;
                }

                public void setLow(String low) {
                    this.low = low;
                }

                public void setStockCode(String stockCode) {
                    this.stockCode = stockCode;
                }

                public void setStockPrice(String stockPrice) {
                    this.stockPrice = stockPrice;
                }

                public void setStockPriceChange(String stockPriceChange) {
                    this.stockPriceChange = stockPriceChange;
                }

                public void setStockPriceChangeRate(String stockPriceChangeRate) {
                    this.stockPriceChangeRate = stockPriceChangeRate;
                }
            }
        }

        /**
         * time is a primitive long and reads 0 when unset. The string slots v1 to v9 are returned
         * exactly as stored, with no defaulting.
         */
        public static class UdBean {

            private long time;
            private String v1;
            private String v2;
            private String v3;
            private String v4;
            private String v5;
            private String v6;
            private String v7;
            private String v8;
            private String v9;

            public long getTime() {
                return time;
            }

            public String getV1() {
                return v1;
            }

            public String getV2() {
                return v2;
            }

            public String getV3() {
                return v3;
            }

            public String getV4() {
                return v4;
            }

            public String getV5() {
                return v5;
            }

            public String getV6() {
                return v6;
            }

            public String getV7() {
                return v7;
            }

            public String getV8() {
                return v8;
            }

            public String getV9() {
                return v9;
            }

            public void setTime(long time) {
                this.time = time;
            }

            public void setV1(String v1) {
                this.v1 = v1;
            }

            public void setV2(String v2) {
                this.v2 = v2;
            }

            public void setV3(String v3) {
                this.v3 = v3;
            }

            public void setV4(String v4) {
                this.v4 = v4;
            }

            public void setV5(String v5) {
                this.v5 = v5;
            }

            public void setV6(String v6) {
                this.v6 = v6;
            }

            public void setV7(String v7) {
                this.v7 = v7;
            }

            public void setV8(String v8) {
                this.v8 = v8;
            }

            public void setV9(String v9) {
                this.v9 = v9;
            }
        }

        /**
         * One index entry with name, commonCode, prices, change figures and a list of
         * IndexLineBean points. The getters differ: last and priceChangeRate are defaulted and
         * passed through roundString, preclose is only defaulted, and open and priceChange are
         * returned raw.
         */
        public static class IndexBean {

            private String name;
            private String commonCode;
            private String last;
            private String preclose;
            private String open;
            private String priceChange;
            private String priceChangeRate;
            private String IndexOMDCCode;
            /**
             * lines is null until set, and getLines returns the stored list itself.
             */
            private List<IndexLineBean> lines;

            public String getName() {
                return name;
            }

            public String getCommonCode() {
                return commonCode;
            }

            public String getLast() {
                // Null or empty last yields "0", so "" gives "0". Any other text, non-numeric
                // included, is passed to NumberUtils.roundString(last, 2, 5).
                if( TextUtils.isEmpty(last) ){
                    return "0";
                }else{
                    return NumberUtils.roundString(last, 2, 5);
                }
            }

            public String getPreclose() {
                // preclose gets the "0" fallback but, unlike last, is returned unrounded, so
                // "12.3456" comes back as "12.3456".
                if( TextUtils.isEmpty(preclose) ){
                    return "0";
                }else{
                    return preclose;
                }
            }

            public String getOpen() {
                return open;
            }

            public String getPriceChange() {
                return priceChange;
            }

            public String getPriceChangeRate() {
                if( TextUtils.isEmpty(priceChangeRate) ){
                    return "0";
                }else{
                    // Uses the same fallback as getLast, so roundString is only ever reached with
                    // non-empty text here.
                    return NumberUtils.roundString(priceChangeRate, 2, 5);
                }
            }

            public List<IndexLineBean> getLines() {
                return lines;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setCommonCode(String commonCode) {
                this.commonCode = commonCode;
            }

            public void setLast(String last) {
                this.last = last;
            }

            public void setPreclose(String preclose) {
                this.preclose = preclose;
            }

            public void setOpen(String open) {
                this.open = open;
            }

            public void setPriceChange(String priceChange) {
                this.priceChange = priceChange;
            }

            public void setPriceChangeRate(String priceChangeRate) {
                this.priceChangeRate = priceChangeRate;
            }

            public void setLines(List<IndexLineBean> lines) {
                this.lines = lines;
            }

            public String getindexOMDCCode() {
                return IndexOMDCCode;
            }

            /**
             * The parameter indexOMDCCode and the field IndexOMDCCode differ only in case, which
             * Java treats as separate names, so the plain assignment writes the field without
             * needing this.
             */
            public void setindexOMDCCode(String indexOMDCCode) {
                IndexOMDCCode = indexOMDCCode;
            }
        }

        /**
         * One point of an index line: a primitive long time that is 0 when unset, and a close
         * string that reads "0" when null or empty but is otherwise returned without rounding.
         */
        public static class IndexLineBean {

            private long time;
            private String close;

            public long getTime() {
                return time;
            }

            public String getClose() {

                // Defaults without formatting: null gives "0", while "25000.5" gives "25000.5".
                if( TextUtils.isEmpty(close) ){
                    return "0";
                }else{
                    return close;
                }

            }

            public void setTime(long time) {
                this.time = time;
            }

            public void setClose(String close) {
                this.close = close;
            }
        }

        /**
         * A named group of stock items identified by name and key; items is returned as the stored
         * list and is null until set.
         */
        public static class StockDataBean {

            private String name;
            private String key;
            private List<ItemsBean> items;

            public String getName() {
                return name;
            }

            public String getKey() {
                // key is kept as a plain string beside name, and nothing in this class checks it
                // for uniqueness across groups.
                return key;
            }

            public List<ItemsBean> getItems() {
                return items;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public void setItems(List<ItemsBean> items) {
                this.items = items;
            }

            /**
             * One stock item. bgState is a primitive int, so an unset value reads 0, and only
             * todayPriceChangeRate is guarded and routed through roundString.
             */
            public static class ItemsBean {

                private String code;
                private int bgState;
                private String realTimePrice;
                private String endPrice;
                private String todayPriceChangeRate;
                private String status;
                private String closingTradeTime;
                /**
                 * status and tradeStatus are separate strings, both returned raw; nothing here
                 * derives one from the other.
                 */
                private String tradeStatus;

                public String getCode() {
                    return code;
                }

                public int getBgState() {
                    return bgState;
                }

                public String getRealTimePrice() {
                    return realTimePrice;
                }

                public String getEndPrice() {
                    return endPrice;
                }

                public String getTodayPriceChangeRate() {

                    // As a worked case, a null todayPriceChangeRate gives "0", while a non-empty
                    // "-0.456" becomes the result of NumberUtils.roundString("-0.456", 2, 5).
                    if( TextUtils.isEmpty(todayPriceChangeRate) ){
                        return "0";
                    }else{
                        return NumberUtils.roundString(todayPriceChangeRate, 2, 5);
                    }

                }

                public String getStatus() {
                    return status;
                }

                public String getClosingTradeTime() {
                    return closingTradeTime;
                }

                public String getTradeStatus() {
                    return tradeStatus;
                }

                public void setCode(String code) {
                    this.code = code;
                }

                public void setBgState(int bgState) {
                    this.bgState = bgState;
                }

                public void setRealTimePrice(String realTimePrice) {
                    this.realTimePrice = realTimePrice;
                }

                public void setEndPrice(String endPrice) {
                    this.endPrice = endPrice;
                }

                public void setTodayPriceChangeRate(String todayPriceChangeRate) {
                    this.todayPriceChangeRate = todayPriceChangeRate;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public void setClosingTradeTime(String closingTradeTime) {
                    this.closingTradeTime = closingTradeTime;
                }

                public void setTradeStatus(String tradeStatus) {
                    this.tradeStatus = tradeStatus;
                }
            }
        }
    }
}
