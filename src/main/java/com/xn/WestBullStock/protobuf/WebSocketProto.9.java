package com.xn.WestBullStock.protobuf;

/**
 * Holds the enums carried in WebSocket messages. Each entry's number is its wire value, so
 * existing numbers must stay fixed and any new entry needs a fresh number.
 */
public final class WebSocketProto {
    
    /**
     * <pre>
     * 数据线类型
     * </pre>
     */
    public enum LineType
            implements com.google.protobuf.Internal.EnumLite {
        /**
         * <pre>
         * 1分钟数据
         * </pre>
         * <p>
         * <code>ONE_MINUTE = 0;</code>
         */
        ONE_MINUTE(0),
        /**
         * <pre>
         * 3分钟数据
         * </pre>
         * <p>
         * <code>THREE_MINUTE = 1;</code>
         */
        THREE_MINUTE(1),
        /**
         * <pre>
         * 5分钟数据
         * </pre>
         * <p>
         * <code>FIVE_MINUTE = 2;</code>
         */
        FIVE_MINUTE(2),
        /**
         * <pre>
         * 15分钟数据
         * </pre>
         * <p>
         * <code>FIFTEEN_MINUTE = 3;</code>
         */
        FIFTEEN_MINUTE(3),
        /**
         * <pre>
         * 30分钟数据
         * </pre>
         * <p>
         * <code>THIRTY_MINUTE = 4;</code>
         */
        THIRTY_MINUTE(4),
        /**
         * <pre>
         * 1小时数据
         * </pre>
         * <p>
         * <code>ONE_HOUR = 5;</code>
         */
        ONE_HOUR(5),
        /**
         * <pre>
         * 2小时数据
         * </pre>
         * <p>
         * <code>TWO_HOUR = 6;</code>
         */
        TWO_HOUR(6),
        /**
         * <pre>
         * 4小时数据
         * </pre>
         * <p>
         * <code>FOUR_HOUR = 7;</code>
         */
        FOUR_HOUR(7),
        /**
         * <pre>
         * 日线数据
         * </pre>
         * <p>
         * <code>ONE_DAY = 8;</code>
         */
        ONE_DAY(8),
        /**
         * <pre>
         * 周线数据
         * </pre>
         * <p>
         * <code>ONE_WEEK = 9;</code>
         */
        ONE_WEEK(9),
        /**
         * <pre>
         * 月线数据
         * </pre>
         * <p>
         * <code>ONE_MONTH = 10;</code>
         */
        ONE_MONTH(10),
        /**
         * <pre>
         * 季线数据
         * </pre>
         * <p>
         * <code>ONE_SEASON = 11;</code>
         */
        ONE_SEASON(11),
        /**
         * <pre>
         * 年线数据
         * </pre>
         * <p>
         * <code>ONE_YEAR = 12;</code>
         */
        ONE_YEAR(12),
        /**
         * Stands for a wire number that forNumber does not know, for example 13. Its -1 is never
         * written to the wire.
         */
        UNRECOGNIZED(-1),
        ;
        
        /**
         * <pre>
         * 1分钟数据
         * </pre>
         * <p>
         * <code>ONE_MINUTE = 0;</code>
         */
        public static final int ONE_MINUTE_VALUE = 0;
        /**
         * <pre>
         * 3分钟数据
         * </pre>
         * <p>
         * <code>THREE_MINUTE = 1;</code>
         */
        public static final int THREE_MINUTE_VALUE = 1;
        /**
         * <pre>
         * 5分钟数据
         * </pre>
         * <p>
         * <code>FIVE_MINUTE = 2;</code>
         */
        public static final int FIVE_MINUTE_VALUE = 2;
        /**
         * <pre>
         * 15分钟数据
         * </pre>
         * <p>
         * <code>FIFTEEN_MINUTE = 3;</code>
         */
        public static final int FIFTEEN_MINUTE_VALUE = 3;
        /**
         * <pre>
         * 30分钟数据
         * </pre>
         * <p>
         * <code>THIRTY_MINUTE = 4;</code>
         */
        public static final int THIRTY_MINUTE_VALUE = 4;
        /**
         * <pre>
         * 1小时数据
         * </pre>
         * <p>
         * <code>ONE_HOUR = 5;</code>
         */
        public static final int ONE_HOUR_VALUE = 5;
        /**
         * <pre>
         * 2小时数据
         * </pre>
         * <p>
         * <code>TWO_HOUR = 6;</code>
         */
        public static final int TWO_HOUR_VALUE = 6;
        /**
         * <pre>
         * 4小时数据
         * </pre>
         * <p>
         * <code>FOUR_HOUR = 7;</code>
         */
        public static final int FOUR_HOUR_VALUE = 7;
        /**
         * <pre>
         * 日线数据
         * </pre>
         * <p>
         * <code>ONE_DAY = 8;</code>
         */
        public static final int ONE_DAY_VALUE = 8;
        /**
         * <pre>
         * 周线数据
         * </pre>
         * <p>
         * <code>ONE_WEEK = 9;</code>
         */
        public static final int ONE_WEEK_VALUE = 9;
        /**
         * <pre>
         * 月线数据
         * </pre>
         * <p>
         * <code>ONE_MONTH = 10;</code>
         */
        public static final int ONE_MONTH_VALUE = 10;
        /**
         * <pre>
         * 季线数据
         * </pre>
         * <p>
         * <code>ONE_SEASON = 11;</code>
         */
        public static final int ONE_SEASON_VALUE = 11;
        /**
         * <pre>
         * 年线数据
         * </pre>
         * <p>
         * <code>ONE_YEAR = 12;</code>
         */
        public static final int ONE_YEAR_VALUE = 12;
        
        
        @java.lang.Override
        public final int getNumber() {
            // An unknown value has no real number to write back, so asking for it fails instead of
            // returning -1 and sending a wrong value.
            if (this == UNRECOGNIZED) {
                throw new java.lang.IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }
        
        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @java.lang.Deprecated
        public static LineType valueOf(int value) {
            // Same result as forNumber for every input, null included.
            return forNumber(value);
        }
        
        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         */
        public static LineType forNumber(int value) {
            // Returns null, not UNRECOGNIZED, for any number outside 0 to 12, negatives included,
            // so callers must check for null. A new entry needs its own case here, or decoding and
            // the verifier below treat it as unknown.
            switch (value) {
                case 0:
                    return ONE_MINUTE;
                case 1:
                    return THREE_MINUTE;
                case 2:
                    return FIVE_MINUTE;
                case 3:
                    return FIFTEEN_MINUTE;
                case 4:
                    return THIRTY_MINUTE;
                case 5:
                    return ONE_HOUR;
                case 6:
                    return TWO_HOUR;
                case 7:
                    return FOUR_HOUR;
                case 8:
                    return ONE_DAY;
                case 9:
                    return ONE_WEEK;
                case 10:
                    return ONE_MONTH;
                case 11:
                    return ONE_SEASON;
                case 12:
                    return ONE_YEAR;
                default:
                    return null;
            }
        }
        
        public static com.google.protobuf.Internal.EnumLiteMap<LineType>
        internalGetValueMap() {
            return internalValueMap;
        }
        
        /**
         * Lookup handed to the protobuf runtime. It delegates to forNumber, so both give the same
         * answer for every number.
         */
        private static final com.google.protobuf.Internal.EnumLiteMap<
                LineType> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<LineType>() {
                    public LineType findValueByNumber(int number) {
                        return LineType.forNumber(number);
                    }
                };
        
        public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
            return LineTypeVerifier.INSTANCE;
        }
        
        /**
         * Lets the runtime test a number without building an enum. It accepts exactly what
         * forNumber accepts, which is 0 to 12 here.
         */
        public static final class LineTypeVerifier implements com.google.protobuf.Internal.EnumVerifier {
            public static final com.google.protobuf.Internal.EnumVerifier INSTANCE = new LineTypeVerifier();
            
            private LineTypeVerifier() {
            }
            
            public boolean isInRange(int number) {
                return LineType.forNumber(number) != null;
            }
        }
        
        /**
         * Wire number fixed by the constructor. It must equal the matching _VALUE constant above,
         * for example 8 for ONE_DAY.
         */
        private final int value;
        
        private LineType(int value) {
            this.value = value;
        }
    }
    
    /**
     * <pre>
     * 证券交易类型
     * </pre>
     */
    public enum BrokerType
            implements com.google.protobuf.Internal.EnumLite {
        /**
         * <pre>
         * 买入
         * </pre>
         * <p>
         * <code>BUY = 0;</code>
         */
        BUY(0),
        /**
         * <pre>
         * 卖出
         * </pre>
         * <p>
         * <code>SELL = 1;</code>
         */
        SELL(1),
        /**
         * As in LineType, this covers every number other than 0 and 1, and getNumber throws for
         * it.
         */
        UNRECOGNIZED(-1),
        ;
        
        /**
         * <pre>
         * 买入
         * </pre>
         * <p>
         * <code>BUY = 0;</code>
         */
        public static final int BUY_VALUE = 0;
        /**
         * <pre>
         * 卖出
         * </pre>
         * <p>
         * <code>SELL = 1;</code>
         */
        public static final int SELL_VALUE = 1;
        
        
        @java.lang.Override
        public final int getNumber() {
            // Fails for the same reason as in LineType, so an unknown trade side cannot be written
            // back as -1.
            if (this == UNRECOGNIZED) {
                throw new java.lang.IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }
        
        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @java.lang.Deprecated
        public static BrokerType valueOf(int value) {
            return forNumber(value);
        }
        
        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         */
        public static BrokerType forNumber(int value) {
            // Only 0 and 1 map to entries. Any other number, such as 2, gives null. Because 0 is
            // BUY and zero is the protobuf default for enums, a zero on the wire reads as a buy.
            switch (value) {
                case 0:
                    return BUY;
                case 1:
                    return SELL;
                default:
                    return null;
            }
        }
        
        public static com.google.protobuf.Internal.EnumLiteMap<BrokerType>
        internalGetValueMap() {
            return internalValueMap;
        }
        
        /**
         * Delegates to forNumber, so the runtime and direct callers agree on which numbers are
         * known.
         */
        private static final com.google.protobuf.Internal.EnumLiteMap<
                BrokerType> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<BrokerType>() {
                    public BrokerType findValueByNumber(int number) {
                        return BrokerType.forNumber(number);
                    }
                };
        
        public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
            return BrokerTypeVerifier.INSTANCE;
        }
        
        /**
         * Accepts exactly 0 and 1, matching forNumber.
         */
        public static final class BrokerTypeVerifier implements com.google.protobuf.Internal.EnumVerifier {
            public static final com.google.protobuf.Internal.EnumVerifier INSTANCE = new BrokerTypeVerifier();
            
            private BrokerTypeVerifier() {
            }
            
            public boolean isInRange(int number) {
                return BrokerType.forNumber(number) != null;
            }
        }
        
        /**
         * Must match BUY_VALUE or SELL_VALUE for the same entry.
         */
        private final int value;
        
        private BrokerType(int value) {
            this.value = value;
        }
    }
    
    
}
