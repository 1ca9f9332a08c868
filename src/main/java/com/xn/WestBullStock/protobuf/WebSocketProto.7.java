package com.xn.WestBullStock.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class WebSocketProto {
  public  static final class PBIndex extends
      GeneratedMessageLite<
          PBIndex, PBIndex.Builder> implements
      PBIndexOrBuilder {
    private PBIndex() {
      code_ = "";
    }
    public static final int CODE_FIELD_NUMBER = 1;
    private String code_;
    @Override
    public String getCode() {
      return code_;
    }
    @Override
    public ByteString
        getCodeBytes() {
      return ByteString.copyFromUtf8(code_);
    }
    private void setCode(
        String value) {
      Objects.requireNonNull(value);

      code_ = value;
    }
    private void clearCode() {

      code_ = getDefaultInstance().getCode();
    }
    private void setCodeBytes(
        ByteString value) {
      Objects.requireNonNull(value);
      checkByteStringIsUtf8(value);
      code_ = value.toStringUtf8();

    }

    public static final int OPEN_FIELD_NUMBER = 2;
    private float open_;
    @Override
    public float getOpen() {
      return open_;
    }
    private void setOpen(float value) {

      open_ = value;
    }
    private void clearOpen() {

      open_ = 0F;
    }

    public static final int HIGH_FIELD_NUMBER = 3;
    private float high_;
    @Override
    public float getHigh() {
      return high_;
    }
    private void setHigh(float value) {

      high_ = value;
    }
    private void clearHigh() {

      high_ = 0F;
    }

    public static final int LOW_FIELD_NUMBER = 4;
    private float low_;
    @Override
    public float getLow() {
      return low_;
    }
    private void setLow(float value) {

      low_ = value;
    }
    private void clearLow() {

      low_ = 0F;
    }

    public static final int CLOSE_FIELD_NUMBER = 5;
    private float close_;
    @Override
    public float getClose() {
      return close_;
    }
    private void setClose(float value) {

      close_ = value;
    }
    private void clearClose() {

      close_ = 0F;
    }

    public static final int PRECLOSE_FIELD_NUMBER = 6;
    private float preclose_;
    @Override
    public float getPreclose() {
      return preclose_;
    }
    private void setPreclose(float value) {

      preclose_ = value;
    }
    private void clearPreclose() {

      preclose_ = 0F;
    }

    public static final int LAST_FIELD_NUMBER = 7;
    private float last_;
    @Override
    public float getLast() {
      return last_;
    }
    private void setLast(float value) {

      last_ = value;
    }
    private void clearLast() {

      last_ = 0F;
    }

    public static final int VOLUME_FIELD_NUMBER = 8;
    private long volume_;
    @Override
    public long getVolume() {
      return volume_;
    }
    private void setVolume(long value) {

      volume_ = value;
    }
    private void clearVolume() {

      volume_ = 0L;
    }

    public static final int TURNOVER_FIELD_NUMBER = 9;
    private float turnover_;
    @Override
    public float getTurnover() {
      return turnover_;
    }
    private void setTurnover(float value) {

      turnover_ = value;
    }
    private void clearTurnover() {

      turnover_ = 0F;
    }

    public static final int TIME_FIELD_NUMBER = 10;
    private long time_;
    @Override
    public long getTime() {
      return time_;
    }
    private void setTime(long value) {

      time_ = value;
    }
    private void clearTime() {

      time_ = 0L;
    }

    public static final int PRICECHANGE_FIELD_NUMBER = 11;
    private float priceChange_;
    @Override
    public float getPriceChange() {
      return priceChange_;
    }
    private void setPriceChange(float value) {

      priceChange_ = value;
    }
    private void clearPriceChange() {

      priceChange_ = 0F;
    }

    public static final int PRICECHANGERATE_FIELD_NUMBER = 12;
    private float priceChangeRate_;
    @Override
    public float getPriceChangeRate() {
      return priceChangeRate_;
    }
    private void setPriceChangeRate(float value) {

      priceChangeRate_ = value;
    }
    private void clearPriceChangeRate() {

      priceChangeRate_ = 0F;
    }

    public static PBIndex parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static PBIndex parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PBIndex parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PBIndex parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PBIndex parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PBIndex parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PBIndex parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PBIndex parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PBIndex parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PBIndex parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PBIndex parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PBIndex parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(PBIndex prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          PBIndex, Builder> implements
        PBIndexOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public String getCode() {
        return instance.getCode();
      }
      @Override
      public ByteString
          getCodeBytes() {
        return instance.getCodeBytes();
      }
      public Builder setCode(
          String value) {
        copyOnWrite();
        instance.setCode(value);
        return this;
      }
      public Builder clearCode() {
        copyOnWrite();
        instance.clearCode();
        return this;
      }
      public Builder setCodeBytes(
          ByteString value) {
        copyOnWrite();
        instance.setCodeBytes(value);
        return this;
      }

      @Override
      public float getOpen() {
        return instance.getOpen();
      }
      public Builder setOpen(float value) {
        copyOnWrite();
        instance.setOpen(value);
        return this;
      }
      public Builder clearOpen() {
        copyOnWrite();
        instance.clearOpen();
        return this;
      }

      @Override
      public float getHigh() {
        return instance.getHigh();
      }
      public Builder setHigh(float value) {
        copyOnWrite();
        instance.setHigh(value);
        return this;
      }
      public Builder clearHigh() {
        copyOnWrite();
        instance.clearHigh();
        return this;
      }

      @Override
      public float getLow() {
        return instance.getLow();
      }
      public Builder setLow(float value) {
        copyOnWrite();
        instance.setLow(value);
        return this;
      }
      public Builder clearLow() {
        copyOnWrite();
        instance.clearLow();
        return this;
      }

      @Override
      public float getClose() {
        return instance.getClose();
      }
      public Builder setClose(float value) {
        copyOnWrite();
        instance.setClose(value);
        return this;
      }
      public Builder clearClose() {
        copyOnWrite();
        instance.clearClose();
        return this;
      }

      @Override
      public float getPreclose() {
        return instance.getPreclose();
      }
      public Builder setPreclose(float value) {
        copyOnWrite();
        instance.setPreclose(value);
        return this;
      }
      public Builder clearPreclose() {
        copyOnWrite();
        instance.clearPreclose();
        return this;
      }

      @Override
      public float getLast() {
        return instance.getLast();
      }
      public Builder setLast(float value) {
        copyOnWrite();
        instance.setLast(value);
        return this;
      }
      public Builder clearLast() {
        copyOnWrite();
        instance.clearLast();
        return this;
      }

      @Override
      public long getVolume() {
        return instance.getVolume();
      }
      public Builder setVolume(long value) {
        copyOnWrite();
        instance.setVolume(value);
        return this;
      }
      public Builder clearVolume() {
        copyOnWrite();
        instance.clearVolume();
        return this;
      }

      @Override
      public float getTurnover() {
        return instance.getTurnover();
      }
      public Builder setTurnover(float value) {
        copyOnWrite();
        instance.setTurnover(value);
        return this;
      }
      public Builder clearTurnover() {
        copyOnWrite();
        instance.clearTurnover();
        return this;
      }

      @Override
      public long getTime() {
        return instance.getTime();
      }
      public Builder setTime(long value) {
        copyOnWrite();
        instance.setTime(value);
        return this;
      }
      public Builder clearTime() {
        copyOnWrite();
        instance.clearTime();
        return this;
      }

      @Override
      public float getPriceChange() {
        return instance.getPriceChange();
      }
      public Builder setPriceChange(float value) {
        copyOnWrite();
        instance.setPriceChange(value);
        return this;
      }
      public Builder clearPriceChange() {
        copyOnWrite();
        instance.clearPriceChange();
        return this;
      }

      @Override
      public float getPriceChangeRate() {
        return instance.getPriceChangeRate();
      }
      public Builder setPriceChangeRate(float value) {
        copyOnWrite();
        instance.setPriceChangeRate(value);
        return this;
      }
      public Builder clearPriceChangeRate() {
        copyOnWrite();
        instance.clearPriceChangeRate();
        return this;
      }

    }
    // Answers the protobuf runtime's requests for instances, builders, schema info and the parser.
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new PBIndex();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
            "code_",
            "open_",
            "high_",
            "low_",
            "close_",
            "preclose_",
            "last_",
            "volume_",
            "turnover_",
            "time_",
            "priceChange_",
            "priceChangeRate_",
          };
          String info =
              "\u0000\f\u0000\u0000\u0001\f\f\u0000\u0000\u0000\u0001\u0208\u0002\u0001\u0003\u0001" +
              "\u0004\u0001\u0005\u0001\u0006\u0001\u0007\u0001\b\u0002\t\u0001\n\u0010\u000b" +
              "\u0001\f\u0001";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<PBIndex> parser = PARSER;
          if (parser == null) {
            synchronized (PBIndex.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<PBIndex>(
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


    private static final PBIndex DEFAULT_INSTANCE;
    static {
      PBIndex defaultInstance = new PBIndex();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        PBIndex.class, defaultInstance);
    }

    public static PBIndex getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<PBIndex> PARSER;

    public static Parser<PBIndex> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PBIndexOrBuilder extends
      MessageLiteOrBuilder {

    String getCode();
    ByteString
        getCodeBytes();

    float getOpen();

    float getHigh();

    float getLow();

    float getClose();

    float getPreclose();

    float getLast();

    long getVolume();

    float getTurnover();

    long getTime();

    float getPriceChange();

    float getPriceChangeRate();
  }
  public  static final class list extends
      GeneratedMessageLite<
          list, list.Builder> implements
      listOrBuilder {
    private list() {
      brokerCodes_ = emptyProtobufList();
    }
    public static final int BROKERCODES_FIELD_NUMBER = 1;
    private Internal.ProtobufList<String> brokerCodes_;
    @Override
    public List<String>
        getBrokerCodesList() {
      return brokerCodes_;
    }
    @Override
    public int getBrokerCodesCount() {
      return brokerCodes_.size();
    }
    @Override
    public String getBrokerCodes(int index) {
      return brokerCodes_.get(index);
    }
    @Override
    public ByteString
        getBrokerCodesBytes(int index) {
      return ByteString.copyFromUtf8(
          brokerCodes_.get(index));
    }
    private void ensureBrokerCodesIsMutable() {
      if (!brokerCodes_.isModifiable()) {
        brokerCodes_ =
            GeneratedMessageLite.mutableCopy(brokerCodes_);
       }
    }
    private void setBrokerCodes(
        int index, String value) {
      Objects.requireNonNull(value);
      ensureBrokerCodesIsMutable();
      brokerCodes_.set(index, value);
    }
    private void addBrokerCodes(
        String value) {
      Objects.requireNonNull(value);
      ensureBrokerCodesIsMutable();
      brokerCodes_.add(value);
    }
    private void addBrokerCodesBytes(
        ByteString value) {
      Objects.requireNonNull(value);
      checkByteStringIsUtf8(value);
      ensureBrokerCodesIsMutable();
      brokerCodes_.add(value.toStringUtf8());
    }
    private void addAllBrokerCodes(
        Iterable<String> values) {
      ensureBrokerCodesIsMutable();
      AbstractMessageLite.addAll(
          values, brokerCodes_);
    }
    private void clearBrokerCodes() {
      brokerCodes_ = emptyProtobufList();
    }

    public static list parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static list parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static list parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static list parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static list parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static list parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static list parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static list parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static list parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static list parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static list parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static list parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(list prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          list, Builder> implements
        listOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public List<String>
          getBrokerCodesList() {
        return Collections.unmodifiableList(
            instance.getBrokerCodesList());
      }
      @Override
      public int getBrokerCodesCount() {
        return instance.getBrokerCodesCount();
      }
      @Override
      public String getBrokerCodes(int index) {
        return instance.getBrokerCodes(index);
      }
      @Override
      public ByteString
          getBrokerCodesBytes(int index) {
        return instance.getBrokerCodesBytes(index);
      }
      public Builder setBrokerCodes(
          int index, String value) {
        copyOnWrite();
        instance.setBrokerCodes(index, value);
        return this;
      }
      public Builder addBrokerCodes(
          String value) {
        copyOnWrite();
        instance.addBrokerCodes(value);
        return this;
      }
      public Builder addBrokerCodesBytes(
          ByteString value) {
        copyOnWrite();
        instance.addBrokerCodesBytes(value);
        return this;
      }
      public Builder addAllBrokerCodes(
          Iterable<String> values) {
        copyOnWrite();
        instance.addAllBrokerCodes(values);
        return this;
      }
      public Builder clearBrokerCodes() {
        copyOnWrite();
        instance.clearBrokerCodes();
        return this;
      }

    }
    // Answers the protobuf runtime's requests for instances, builders, schema info and the parser.
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new list();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
            "brokerCodes_",
          };
          String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u021a";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<list> parser = PARSER;
          if (parser == null) {
            synchronized (list.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<list>(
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


    private static final list DEFAULT_INSTANCE;
    static {
      list defaultInstance = new list();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        list.class, defaultInstance);
    }

    public static list getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<list> PARSER;

    public static Parser<list> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface listOrBuilder extends
      MessageLiteOrBuilder {

    List<String> getBrokerCodesList();
    int getBrokerCodesCount();
    String getBrokerCodes(int index);
    ByteString
        getBrokerCodesBytes(int index);
  }


}
