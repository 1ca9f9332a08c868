package com.xn.WestBullStock.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class WebSocketProto {
  private WebSocketProto() {
  }

  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  public static final class PBTradeStatus extends
      GeneratedMessageLite<
          PBTradeStatus, PBTradeStatus.Builder> implements
      PBTradeStatusOrBuilder {
    private PBTradeStatus() {
    }
    public static final int DAYSTATUS_FIELD_NUMBER = 1;
    private int dayStatus_;

    @Override public int getDayStatusValue() {
      return dayStatus_;
    }

    @Override public DayStatus getDayStatus() {
      DayStatus result = DayStatus.forNumber(dayStatus_);
      return result == null ? DayStatus.UNRECOGNIZED : result;
    }

    private void setDayStatusValue(int value) {
        dayStatus_ = value;
    }

    private void setDayStatus(DayStatus value) {
      Objects.requireNonNull(value);
      dayStatus_ = value.getNumber();
    }

    private void clearDayStatus() {
      dayStatus_ = 0;
    }

    public static final int TRADESTATUS_FIELD_NUMBER = 2;
    private int tradeStatus_;

    @Override public int getTradeStatusValue() {
      return tradeStatus_;
    }

    @Override public TradeStatus getTradeStatus() {
      TradeStatus result = TradeStatus.forNumber(tradeStatus_);
      return result == null ? TradeStatus.UNRECOGNIZED : result;
    }

    private void setTradeStatusValue(int value) {
        tradeStatus_ = value;
    }

    private void setTradeStatus(TradeStatus value) {
      Objects.requireNonNull(value);
      tradeStatus_ = value.getNumber();
    }

    private void clearTradeStatus() {
      tradeStatus_ = 0;
    }

    public static PBTradeStatus parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PBTradeStatus parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PBTradeStatus parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PBTradeStatus parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PBTradeStatus parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PBTradeStatus parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PBTradeStatus parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PBTradeStatus parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PBTradeStatus parseDelimitedFrom(InputStream input) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PBTradeStatus parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PBTradeStatus parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PBTradeStatus parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(PBTradeStatus prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
            PBTradeStatus, Builder> implements
        PBTradeStatusOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public int getDayStatusValue() {
        return instance.getDayStatusValue();
      }

      public Builder setDayStatusValue(int value) {
        copyOnWrite();
        instance.setDayStatusValue(value);
        return this;
      }

      @Override
      public DayStatus getDayStatus() {
        return instance.getDayStatus();
      }

      public Builder setDayStatus(DayStatus value) {
        copyOnWrite();
        instance.setDayStatus(value);
        return this;
      }

      public Builder clearDayStatus() {
        copyOnWrite();
        instance.clearDayStatus();
        return this;
      }

      @Override
      public int getTradeStatusValue() {
        return instance.getTradeStatusValue();
      }

      public Builder setTradeStatusValue(int value) {
        copyOnWrite();
        instance.setTradeStatusValue(value);
        return this;
      }

      @Override
      public TradeStatus getTradeStatus() {
        return instance.getTradeStatus();
      }

      public Builder setTradeStatus(TradeStatus value) {
        copyOnWrite();
        instance.setTradeStatus(value);
        return this;
      }

      public Builder clearTradeStatus() {
        copyOnWrite();
        instance.clearTradeStatus();
        return this;
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new PBTradeStatus();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
            "dayStatus_",
            "tradeStatus_",
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002\f";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // lazily created, double-checked parser instance
          Parser<PBTradeStatus> parser = PARSER;
          if (parser == null) {
            synchronized (PBTradeStatus.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<PBTradeStatus>(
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


    private static final PBTradeStatus DEFAULT_INSTANCE;
    static {
      PBTradeStatus defaultInstance = new PBTradeStatus();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        PBTradeStatus.class, defaultInstance);
    }

    public static PBTradeStatus getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<PBTradeStatus> PARSER;

    public static Parser<PBTradeStatus> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PBTradeStatusOrBuilder extends
      MessageLiteOrBuilder {

    int getDayStatusValue();

    DayStatus getDayStatus();

    int getTradeStatusValue();

    TradeStatus getTradeStatus();
  }

  public static final class LoginDeviceInfo extends
      GeneratedMessageLite<
          LoginDeviceInfo, LoginDeviceInfo.Builder> implements
      LoginDeviceInfoOrBuilder {
    private LoginDeviceInfo() {
      uniqueId_ = "";
    }
    public static final int UNIQUEID_FIELD_NUMBER = 1;
    private String uniqueId_;

    @Override
    public String getUniqueId() {
      return uniqueId_;
    }

    @Override
    public ByteString
        getUniqueIdBytes() {
      return ByteString.copyFromUtf8(uniqueId_);
    }

    private void setUniqueId(
        String value) {
      Objects.requireNonNull(value);
      
      uniqueId_ = value;
    }

    private void clearUniqueId() {
      
      uniqueId_ = getDefaultInstance().getUniqueId();
    }

    private void setUniqueIdBytes(
        ByteString value) {
      Objects.requireNonNull(value);
      AbstractMessageLite.checkByteStringIsUtf8(value);
      
      uniqueId_ = value.toStringUtf8();
    }

    public static LoginDeviceInfo parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static LoginDeviceInfo parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LoginDeviceInfo parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static LoginDeviceInfo parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LoginDeviceInfo parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static LoginDeviceInfo parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LoginDeviceInfo parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static LoginDeviceInfo parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static LoginDeviceInfo parseDelimitedFrom(InputStream input) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static LoginDeviceInfo parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static LoginDeviceInfo parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static LoginDeviceInfo parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(LoginDeviceInfo prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
            LoginDeviceInfo, Builder> implements
        LoginDeviceInfoOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public String getUniqueId() {
        return instance.getUniqueId();
      }

      @Override
      public ByteString
          getUniqueIdBytes() {
        return instance.getUniqueIdBytes();
      }

      public Builder setUniqueId(
          String value) {
        copyOnWrite();
        instance.setUniqueId(value);
        return this;
      }

      public Builder clearUniqueId() {
        copyOnWrite();
        instance.clearUniqueId();
        return this;
      }

      public Builder setUniqueIdBytes(
          ByteString value) {
        copyOnWrite();
        instance.setUniqueIdBytes(value);
        return this;
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new LoginDeviceInfo();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
            "uniqueId_",
          };
          String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // lazily created, double-checked parser instance
          Parser<LoginDeviceInfo> parser = PARSER;
          if (parser == null) {
            synchronized (LoginDeviceInfo.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<LoginDeviceInfo>(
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


    private static final LoginDeviceInfo DEFAULT_INSTANCE;
    static {
      LoginDeviceInfo defaultInstance = new LoginDeviceInfo();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        LoginDeviceInfo.class, defaultInstance);
    }

    public static LoginDeviceInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<LoginDeviceInfo> PARSER;

    public static Parser<LoginDeviceInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface LoginDeviceInfoOrBuilder extends
      MessageLiteOrBuilder {

    String getUniqueId();

    ByteString
        getUniqueIdBytes();
  }
}
