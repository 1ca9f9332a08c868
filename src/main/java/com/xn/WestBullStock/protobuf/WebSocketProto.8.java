package com.xn.WestBullStock.protobuf;

public final class WebSocketProto {

  public interface PBBrokerOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>map&lt;string, list&gt; brokerSeat = 3;</code>
     */
    int getBrokerSeatCount();
    /**
     * <code>map&lt;string, list&gt; brokerSeat = 3;</code>
     */
    boolean containsBrokerSeat(
        java.lang.String key);
    /**
     * Use {@link #getBrokerSeatMap()} instead.
     */
    @java.lang.Deprecated
    java.util.Map<java.lang.String, list>
    getBrokerSeat();
    /**
     * <code>map&lt;string, list&gt; brokerSeat = 3;</code>
     */
    java.util.Map<java.lang.String, list>
    getBrokerSeatMap();
    /**
     * <code>map&lt;string, list&gt; brokerSeat = 3;</code>
     */

    /* nullable */
list getBrokerSeatOrDefault(
        java.lang.String key,
        /* nullable */
list defaultValue);
    /**
     * <code>map&lt;string, list&gt; brokerSeat = 3;</code>
     */

    list getBrokerSeatOrThrow(
        java.lang.String key);

    /**
     * <pre>
     * 代码
     * </pre>
     *
     * <code>string code = 1;</code>
     * @return The code.
     */
    java.lang.String getCode();
    /**
     * <pre>
     * 代码
     * </pre>
     *
     * <code>string code = 1;</code>
     * @return The bytes for code.
     */
    com.google.protobuf.ByteString
        getCodeBytes();

    /**
     * <pre>
     * type
     * </pre>
     *
     * <code>BrokerType type = 2;</code>
     * @return The enum numeric value on the wire for type.
     */
    int getTypeValue();
    /**
     * <pre>
     * type
     * </pre>
     *
     * <code>BrokerType type = 2;</code>
     * @return The type.
     */
    BrokerType getType();
  }
  public  static final class PBBroker extends
      com.google.protobuf.GeneratedMessageLite<
          PBBroker, PBBroker.Builder> implements
      PBBrokerOrBuilder {
    private PBBroker() {
      code_ = "";
    }
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          PBBroker, Builder> implements
        PBBrokerOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>map&lt;string, list&gt; brokerSeat = 3;</code>
       */
      @java.lang.Override

      public int getBrokerSeatCount() {
        return ((PBBroker) instance).getBrokerSeatMap().size();
      }
      /**
       * <code>map&lt;string, list&gt; brokerSeat = 3;</code>
       */
      @java.lang.Override

      public boolean containsBrokerSeat(
          java.lang.String key) {
        java.util.Objects.requireNonNull(key);
        return ((PBBroker) instance).getBrokerSeatMap().containsKey(key);
      }

      @java.lang.Override
      @java.lang.Deprecated
      public java.util.Map<java.lang.String, list> getBrokerSeat() {
        return getBrokerSeatMap();
      }
      /**
       * <code>map&lt;string, list&gt; brokerSeat = 3;</code>
       */
      @java.lang.Override

      public java.util.Map<java.lang.String, list> getBrokerSeatMap() {
        return java.util.Collections.unmodifiableMap(
            ((PBBroker) instance).getBrokerSeatMap());
      }
      /**
       * <code>map&lt;string, list&gt; brokerSeat = 3;</code>
       */
      @java.lang.Override

      public /* nullable */
list getBrokerSeatOrDefault(
          java.lang.String key,
          /* nullable */
list defaultValue) {
        java.util.Objects.requireNonNull(key);
        java.util.Map<java.lang.String, list> map =
            ((PBBroker) instance).getBrokerSeatMap();
        return map.containsKey(key) ? map.get(key) : defaultValue;
      }
      /**
       * <code>map&lt;string, list&gt; brokerSeat = 3;</code>
       */
      @java.lang.Override

      public list getBrokerSeatOrThrow(
          java.lang.String key) {
        java.util.Objects.requireNonNull(key);
        java.util.Map<java.lang.String, list> map =
            ((PBBroker) instance).getBrokerSeatMap();
        if (!map.containsKey(key)) {
          throw new java.lang.IllegalArgumentException();
        }
        return map.get(key);
      }

      public Builder clearBrokerSeat() {
        copyOnWrite();
        ((PBBroker) instance).getMutableBrokerSeatMap().clear();
        return this;
      }
      /**
       * <code>map&lt;string, list&gt; brokerSeat = 3;</code>
       */

      public Builder removeBrokerSeat(
          java.lang.String key) {
        java.util.Objects.requireNonNull(key);
        copyOnWrite();
        ((PBBroker) instance).getMutableBrokerSeatMap().remove(key);
        return this;
      }
      /**
       * <code>map&lt;string, list&gt; brokerSeat = 3;</code>
       */
      public Builder putBrokerSeat(
          java.lang.String key,
          list value) {
        java.util.Objects.requireNonNull(key);
        java.util.Objects.requireNonNull(value);
        copyOnWrite();
        ((PBBroker) instance).getMutableBrokerSeatMap()
            .put(key, value);
        return this;
      }
      /**
       * <code>map&lt;string, list&gt; brokerSeat = 3;</code>
       */
      public Builder putAllBrokerSeat(
          java.util.Map<java.lang.String, list> values) {
        copyOnWrite();
        ((PBBroker) instance).getMutableBrokerSeatMap()
            .putAll(values);
        return this;
      }

      /**
       * <pre>
       * 代码
       * </pre>
       *
       * <code>string code = 1;</code>
       * @return The code.
       */
      @java.lang.Override
      public java.lang.String getCode() {
        return instance.getCode();
      }
      /**
       * <pre>
       * 代码
       * </pre>
       *
       * <code>string code = 1;</code>
       * @return The bytes for code.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getCodeBytes() {
        return instance.getCodeBytes();
      }
      /**
       * <pre>
       * 代码
       * </pre>
       *
       * <code>string code = 1;</code>
       * @param value The code to set.
       * @return This builder for chaining.
       */
      public Builder setCode(
          java.lang.String value) {
        copyOnWrite();
        instance.setCode(value);
        return this;
      }
      /**
       * <pre>
       * 代码
       * </pre>
       *
       * <code>string code = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearCode() {
        copyOnWrite();
        instance.clearCode();
        return this;
      }
      /**
       * <pre>
       * 代码
       * </pre>
       *
       * <code>string code = 1;</code>
       * @param value The bytes for code to set.
       * @return This builder for chaining.
       */
      public Builder setCodeBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setCodeBytes(value);
        return this;
      }

      /**
       * <pre>
       * type
       * </pre>
       *
       * <code>BrokerType type = 2;</code>
       * @return The enum numeric value on the wire for type.
       */
      @java.lang.Override
      public int getTypeValue() {
        return instance.getTypeValue();
      }
      /**
       * <pre>
       * type
       * </pre>
       *
       * <code>BrokerType type = 2;</code>
       * @param value The enum numeric value on the wire for type to set.
       * @return This builder for chaining.
       */
      public Builder setTypeValue(int value) {
        copyOnWrite();
        instance.setTypeValue(value);
        return this;
      }
      /**
       * <pre>
       * type
       * </pre>
       *
       * <code>BrokerType type = 2;</code>
       * @return The type.
       */
      @java.lang.Override
      public BrokerType getType() {
        return instance.getType();
      }
      /**
       * <pre>
       * type
       * </pre>
       *
       * <code>BrokerType type = 2;</code>
       * @param value The type to set.
       * @return This builder for chaining.
       */
      public Builder setType(BrokerType value) {
        copyOnWrite();
        instance.setType(value);
        return this;
      }
      /**
       * <pre>
       * type
       * </pre>
       *
       * <code>BrokerType type = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearType() {
        copyOnWrite();
        instance.clearType();
        return this;
      }

    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new PBBroker();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "code_",
              "type_",
              "brokerSeat_",
              BrokerSeatDefaultEntryHolder.defaultEntry,
            };
            java.lang.String info =
                "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0001\u0000\u0000\u0001\u0208\u0002" +
                "\f\u00032";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<PBBroker> parser = PARSER;
          if (parser == null) {
            synchronized (PBBroker.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<PBBroker>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private com.google.protobuf.MapFieldLite<
        java.lang.String, list> brokerSeat_ =
        com.google.protobuf.MapFieldLite.emptyMapField();
    private com.google.protobuf.MapFieldLite<java.lang.String, list>
    internalGetBrokerSeat() {
      return brokerSeat_;
    }
    private com.google.protobuf.MapFieldLite<java.lang.String, list>
    internalGetMutableBrokerSeat() {
      if (!brokerSeat_.isMutable()) {
        brokerSeat_ = brokerSeat_.mutableCopy();
      }
      return brokerSeat_;
    }
    private java.util.Map<java.lang.String, list>
    getMutableBrokerSeatMap() {
      return internalGetMutableBrokerSeat();
    }
    public static final int BROKERSEAT_FIELD_NUMBER = 3;
    public static final class BrokerSeatDefaultEntryHolder {
      public static final com.google.protobuf.MapEntryLite<
          java.lang.String, list> defaultEntry =
              com.google.protobuf.MapEntryLite
              .<java.lang.String, list>newDefaultInstance(
                  com.google.protobuf.WireFormat.FieldType.STRING,
                  "",
                  com.google.protobuf.WireFormat.FieldType.MESSAGE,
                  list.getDefaultInstance());

      private BrokerSeatDefaultEntryHolder() {
      }
    }

    /**
     * <code>map&lt;string, list&gt; brokerSeat = 3;</code>
     */
    @java.lang.Override

    public int getBrokerSeatCount() {
      return internalGetBrokerSeat().size();
    }
    /**
     * <code>map&lt;string, list&gt; brokerSeat = 3;</code>
     */
    @java.lang.Override

    public boolean containsBrokerSeat(
        java.lang.String key) {
      java.util.Objects.requireNonNull(key);
      return internalGetBrokerSeat().containsKey(key);
    }
    /**
     * Use {@link #getBrokerSeatMap()} instead.
     */
    @java.lang.Override
    @java.lang.Deprecated
    public java.util.Map<java.lang.String, list> getBrokerSeat() {
      return getBrokerSeatMap();
    }
    /**
     * <code>map&lt;string, list&gt; brokerSeat = 3;</code>
     */
    @java.lang.Override

    public java.util.Map<java.lang.String, list> getBrokerSeatMap() {
      return java.util.Collections.unmodifiableMap(
          internalGetBrokerSeat());
    }
    /**
     * <code>map&lt;string, list&gt; brokerSeat = 3;</code>
     */
    @java.lang.Override

    public /* nullable */
list getBrokerSeatOrDefault(
        java.lang.String key,
        /* nullable */
list defaultValue) {
      java.util.Objects.requireNonNull(key);
      com.google.protobuf.MapFieldLite<java.lang.String, list> map =
          internalGetBrokerSeat();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;string, list&gt; brokerSeat = 3;</code>
     */
    @java.lang.Override

    public list getBrokerSeatOrThrow(
        java.lang.String key) {
      java.util.Objects.requireNonNull(key);
      com.google.protobuf.MapFieldLite<java.lang.String, list> map =
          internalGetBrokerSeat();
      if (!map.containsKey(key)) {
        throw new java.lang.IllegalArgumentException();
      }
      return map.get(key);
    }

    public static final int CODE_FIELD_NUMBER = 1;
    private java.lang.String code_;
    /**
     * <pre>
     * 代码
     * </pre>
     *
     * <code>string code = 1;</code>
     * @return The code.
     */
    @java.lang.Override
    public java.lang.String getCode() {
      return code_;
    }
    /**
     * <pre>
     * 代码
     * </pre>
     *
     * <code>string code = 1;</code>
     * @return The bytes for code.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getCodeBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(code_);
    }
    /**
     * <pre>
     * 代码
     * </pre>
     *
     * <code>string code = 1;</code>
     * @param value The code to set.
     */
    private void setCode(
        java.lang.String value) {
      java.util.Objects.requireNonNull(value);
      code_ = value;
    }
    /**
     * <pre>
     * 代码
     * </pre>
     *
     * <code>string code = 1;</code>
     */
    private void clearCode() {
      code_ = getDefaultInstance().getCode();
    }
    /**
     * <pre>
     * 代码
     * </pre>
     *
     * <code>string code = 1;</code>
     * @param value The bytes for code to set.
     */
    private void setCodeBytes(
        com.google.protobuf.ByteString value) {
      java.util.Objects.requireNonNull(value);
      checkByteStringIsUtf8(value);
      code_ = value.toStringUtf8();
    }

    public static final int TYPE_FIELD_NUMBER = 2;
    private int type_;
    /**
     * <pre>
     * type
     * </pre>
     *
     * <code>BrokerType type = 2;</code>
     * @return The enum numeric value on the wire for type.
     */
    @java.lang.Override
    public int getTypeValue() {
      return type_;
    }
    /**
     * <pre>
     * type
     * </pre>
     *
     * <code>BrokerType type = 2;</code>
     * @return The type.
     */
    @java.lang.Override
    public BrokerType getType() {
      BrokerType result = BrokerType.forNumber(type_);
      return result == null ? BrokerType.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     * type
     * </pre>
     *
     * <code>BrokerType type = 2;</code>
     * @param value The enum numeric value on the wire for type to set.
     */
    private void setTypeValue(int value) {
        type_ = value;
    }
    /**
     * <pre>
     * type
     * </pre>
     *
     * <code>BrokerType type = 2;</code>
     * @param value The type to set.
     */
    private void setType(BrokerType value) {
      java.util.Objects.requireNonNull(value);
      type_ = value.getNumber();

    }
    /**
     * <pre>
     * type
     * </pre>
     *
     * <code>BrokerType type = 2;</code>
     */
    private void clearType() {

      type_ = 0;
    }

    public static PBBroker parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PBBroker parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PBBroker parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PBBroker parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PBBroker parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PBBroker parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PBBroker parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PBBroker parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PBBroker parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PBBroker parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PBBroker parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PBBroker parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(PBBroker prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }


    public static PBBroker getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static final PBBroker DEFAULT_INSTANCE;

    static {
      DEFAULT_INSTANCE = new PBBroker();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        PBBroker.class, DEFAULT_INSTANCE);
    }

    private static volatile com.google.protobuf.Parser<PBBroker> PARSER;

    public static com.google.protobuf.Parser<PBBroker> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public enum TradeStatus
      implements com.google.protobuf.Internal.EnumLite {
    NOT_OPEN(0),
    PRE_MARKET_BIDDING(1),
    RANDOM_MATCHING(2),
    WAITING_OPENING(3),
    TRADING(4),
    PAUSE_TRADING(5),
    AFTER_HOUR_BIDDING(6),
    RANDOM_CLOSING(7),
    CLOSED(8),
    UNRECOGNIZED(-1),
    ;

    public static final int NOT_OPEN_VALUE = 0;
    public static final int PRE_MARKET_BIDDING_VALUE = 1;
    public static final int RANDOM_MATCHING_VALUE = 2;
    public static final int WAITING_OPENING_VALUE = 3;
    public static final int TRADING_VALUE = 4;
    public static final int PAUSE_TRADING_VALUE = 5;
    public static final int AFTER_HOUR_BIDDING_VALUE = 6;
    public static final int RANDOM_CLOSING_VALUE = 7;
    public static final int CLOSED_VALUE = 8;


    @java.lang.Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static TradeStatus valueOf(int value) {
      return forNumber(value);
    }

    public static TradeStatus forNumber(int value) {
      switch (value) {
        case 0: return NOT_OPEN;
        case 1: return PRE_MARKET_BIDDING;
        case 2: return RANDOM_MATCHING;
        case 3: return WAITING_OPENING;
        case 4: return TRADING;
        case 5: return PAUSE_TRADING;
        case 6: return AFTER_HOUR_BIDDING;
        case 7: return RANDOM_CLOSING;
        case 8: return CLOSED;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<TradeStatus>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        TradeStatus> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<TradeStatus>() {
            @java.lang.Override
            public TradeStatus findValueByNumber(int number) {
              return TradeStatus.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
      return TradeStatusVerifier.INSTANCE;
    }

    public static final class TradeStatusVerifier implements
         com.google.protobuf.Internal.EnumVerifier {
            public static final com.google.protobuf.Internal.EnumVerifier INSTANCE = new TradeStatusVerifier();

            private TradeStatusVerifier() {
            }

            @java.lang.Override
            public boolean isInRange(int number) {
              return TradeStatus.forNumber(number) != null;
            }
          }

    private final int value;

    private TradeStatus(int value) {
      this.value = value;
    }
  }

  public enum DayStatus
      implements com.google.protobuf.Internal.EnumLite {
    NON_TRADING_DAY(0),
    TRADING_DAY(1),
    HALF_DAY_TRADING_DAY(2),
    UNRECOGNIZED(-1),
    ;

    public static final int NON_TRADING_DAY_VALUE = 0;
    public static final int TRADING_DAY_VALUE = 1;
    public static final int HALF_DAY_TRADING_DAY_VALUE = 2;


    @java.lang.Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static DayStatus valueOf(int value) {
      return forNumber(value);
    }

    public static DayStatus forNumber(int value) {
      switch (value) {
        case 0: return NON_TRADING_DAY;
        case 1: return TRADING_DAY;
        case 2: return HALF_DAY_TRADING_DAY;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<DayStatus>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        DayStatus> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<DayStatus>() {
            @java.lang.Override
            public DayStatus findValueByNumber(int number) {
              return DayStatus.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
      return DayStatusVerifier.INSTANCE;
    }

    public static final class DayStatusVerifier implements
         com.google.protobuf.Internal.EnumVerifier {
            public static final com.google.protobuf.Internal.EnumVerifier INSTANCE = new DayStatusVerifier();

            private DayStatusVerifier() {
            }

            @java.lang.Override
            public boolean isInRange(int number) {
              return DayStatus.forNumber(number) != null;
            }
          }

    private final int value;

    private DayStatus(int value) {
      this.value = value;
    }
  }

  public enum SubscribeStatus
      implements com.google.protobuf.Internal.EnumLite {
    SUB(0),
    UN_SUB(1),
    UNRECOGNIZED(-1),
    ;

    public static final int SUB_VALUE = 0;
    public static final int UN_SUB_VALUE = 1;


    @java.lang.Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static SubscribeStatus valueOf(int value) {
      return forNumber(value);
    }

    public static SubscribeStatus forNumber(int value) {
      switch (value) {
        case 0: return SUB;
        case 1: return UN_SUB;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<SubscribeStatus>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        SubscribeStatus> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<SubscribeStatus>() {
            @java.lang.Override
            public SubscribeStatus findValueByNumber(int number) {
              return SubscribeStatus.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
      return SubscribeStatusVerifier.INSTANCE;
    }

    public static final class SubscribeStatusVerifier implements
         com.google.protobuf.Internal.EnumVerifier {
            public static final com.google.protobuf.Internal.EnumVerifier INSTANCE = new SubscribeStatusVerifier();

            private SubscribeStatusVerifier() {
            }

            @java.lang.Override
            public boolean isInRange(int number) {
              return SubscribeStatus.forNumber(number) != null;
            }
          }

    private final int value;

    private SubscribeStatus(int value) {
      this.value = value;
    }
  }

  public enum Status
      implements com.google.protobuf.Internal.EnumLite {
    SUSPENSION(0),
    RESUMPTION_TRADING(1),
    UNRECOGNIZED(-1),
    ;

    public static final int SUSPENSION_VALUE = 0;
    public static final int RESUMPTION_TRADING_VALUE = 1;


    @java.lang.Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static Status valueOf(int value) {
      return forNumber(value);
    }

    public static Status forNumber(int value) {
      switch (value) {
        case 0: return SUSPENSION;
        case 1: return RESUMPTION_TRADING;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<Status>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        Status> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<Status>() {
            @java.lang.Override
            public Status findValueByNumber(int number) {
              return Status.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
      return StatusVerifier.INSTANCE;
    }

    public static final class StatusVerifier implements
         com.google.protobuf.Internal.EnumVerifier {
            public static final com.google.protobuf.Internal.EnumVerifier INSTANCE = new StatusVerifier();

            private StatusVerifier() {
            }

            @java.lang.Override
            public boolean isInRange(int number) {
              return Status.forNumber(number) != null;
            }
          }

    private final int value;

    private Status(int value) {
      this.value = value;
    }
  }

  public enum LoginType
      implements com.google.protobuf.Internal.EnumLite {
    IOS(0),
    ANDROID(1),
    H5_WEB(2),
    BACK_WEB(3),
    UNRECOGNIZED(-1),
    ;

    public static final int IOS_VALUE = 0;
    public static final int ANDROID_VALUE = 1;
    public static final int H5_WEB_VALUE = 2;
    public static final int BACK_WEB_VALUE = 3;


    @java.lang.Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static LoginType valueOf(int value) {
      return forNumber(value);
    }

    public static LoginType forNumber(int value) {
      switch (value) {
        case 0: return IOS;
        case 1: return ANDROID;
        case 2: return H5_WEB;
        case 3: return BACK_WEB;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<LoginType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        LoginType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<LoginType>() {
            @java.lang.Override
            public LoginType findValueByNumber(int number) {
              return LoginType.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
      return LoginTypeVerifier.INSTANCE;
    }

    public static final class LoginTypeVerifier implements
         com.google.protobuf.Internal.EnumVerifier {
            public static final com.google.protobuf.Internal.EnumVerifier INSTANCE = new LoginTypeVerifier();

            private LoginTypeVerifier() {
            }

            @java.lang.Override
            public boolean isInRange(int number) {
              return LoginType.forNumber(number) != null;
            }
          }

    private final int value;

    private LoginType(int value) {
      this.value = value;
    }
  }

}
