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

/**
 * Holds the enums carried in WebSocket messages. Each entry's number is its wire value, so
 * existing numbers must stay fixed and any new entry needs a fresh number.
 */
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

    public static final class PBSubscribe extends
            GeneratedMessageLite<PBSubscribe, PBSubscribe.Builder> implements
            PBSubscribeOrBuilder {
        private PBSubscribe() {
        }

        public static final int STATUS_FIELD_NUMBER = 1;
        private int status_;

        /**
         * <code>.SubscribeStatus status = 1;</code>
         *
         * @return The enum numeric value on the wire for status.
         */
        @Override
        public int getStatusValue() {
            return status_;
        }

        /**
         * <code>.SubscribeStatus status = 1;</code>
         *
         * @param value The enum numeric value on the wire for status to set.
         */
        private void setStatusValue(int value) {
            status_ = value;
        }

        /**
         * <code>.SubscribeStatus status = 1;</code>
         *
         * @return The status.
         */
        @Override
        public SubscribeStatus getStatus() {
            SubscribeStatus result = SubscribeStatus.forNumber(
                    status_);
            return result == null ? SubscribeStatus.UNRECOGNIZED : result;
        }

        /**
         * <code>.SubscribeStatus status = 1;</code>
         *
         * @param value The status to set.
         */
        private void setStatus(SubscribeStatus value) {
            Objects.requireNonNull(value);
            status_ = value.getNumber();
        }

        /**
         * <code>.SubscribeStatus status = 1;</code>
         */
        private void clearStatus() {
            status_ = 0;
        }

        public static final int LIST_FIELD_NUMBER = 2;
        private Internal.ProtobufList<String> list_ =
                emptyProtobufList();

        /**
         * <code>repeated string list = 2;</code>
         *
         * @return A list containing the list.
         */
        @Override
        public List<String> getListList() {
            return list_;
        }

        /**
         * <code>repeated string list = 2;</code>
         *
         * @return The count of list.
         */
        @Override
        public int getListCount() {
            return list_.size();
        }

        /**
         * <code>repeated string list = 2;</code>
         *
         * @param index The index of the element to return.
         * @return The list at the given index.
         */
        @Override
        public String getList(int index) {
            return list_.get(index);
        }

        /**
         * <code>repeated string list = 2;</code>
         *
         * @param index The index of the value to return.
         * @return The bytes of the list at the given index.
         */
        @Override
        public com.google.protobuf.ByteString getListBytes(int index) {
            return com.google.protobuf.ByteString.copyFromUtf8(list_.get(index));
        }

        private void ensureListIsMutable() {
            Internal.ProtobufList<String> tmp = list_;
            if (!tmp.isModifiable()) {
                list_ =
                        GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        /**
         * <code>repeated string list = 2;</code>
         *
         * @param index The index to set the value at.
         * @param value The list to set.
         */
        private void setList(
                int index, String value) {
            Objects.requireNonNull(value);
            ensureListIsMutable();
            list_.set(index, value);
        }

        /**
         * <code>repeated string list = 2;</code>
         *
         * @param value The list to add.
         */
        private void addList(
                String value) {
            Objects.requireNonNull(value);
            ensureListIsMutable();
            list_.add(value);
        }

        /**
         * <code>repeated string list = 2;</code>
         *
         * @param values The list to add.
         */
        private void addAllList(
                Iterable<String> values) {
            ensureListIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, list_);
        }

        /**
         * <code>repeated string list = 2;</code>
         */
        private void clearList() {
            list_ = emptyProtobufList();
        }

        /**
         * <code>repeated string list = 2;</code>
         *
         * @param value The bytes of the list to add.
         */
        private void addListBytes(
                com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);
            ensureListIsMutable();
            list_.add(value.toStringUtf8());
        }

        public static PBSubscribe parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PBSubscribe parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PBSubscribe parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PBSubscribe parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PBSubscribe parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PBSubscribe parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PBSubscribe parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PBSubscribe parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PBSubscribe parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static PBSubscribe parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PBSubscribe parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PBSubscribe parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(PBSubscribe prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Parser<PBSubscribe> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Protobuf type {@code PBSubscribe}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        PBSubscribe, PBSubscribe.Builder> implements
                PBSubscribeOrBuilder {
            // Construct using com.xn.WestBullStock.protobuf.WebSocketProto.PBSubscribe.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>.SubscribeStatus status = 1;</code>
             *
             * @return The enum numeric value on the wire for status.
             */
            @Override
            public int getStatusValue() {
                return instance.getStatusValue();
            }

            /**
             * <code>.SubscribeStatus status = 1;</code>
             *
             * @param value The status to set.
             * @return This builder for chaining.
             */
            public Builder setStatusValue(int value) {
                copyOnWrite();
                instance.setStatusValue(value);
                return this;
            }

            /**
             * <code>.SubscribeStatus status = 1;</code>
             *
             * @return The status.
             */
            @Override
            public SubscribeStatus getStatus() {
                return instance.getStatus();
            }

            /**
             * <code>.SubscribeStatus status = 1;</code>
             *
             * @param value The status to set.
             * @return This builder for chaining.
             */
            public Builder setStatus(SubscribeStatus value) {
                copyOnWrite();
                instance.setStatus(value);
                return this;
            }

            /**
             * <code>.SubscribeStatus status = 1;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearStatus() {
                copyOnWrite();
                instance.clearStatus();
                return this;
            }

            /**
             * <code>repeated string list = 2;</code>
             *
             * @return A list containing the list.
             */
            @Override
            public List<String> getListList() {
                return Collections.unmodifiableList(
                        instance.getListList());
            }

            /**
             * <code>repeated string list = 2;</code>
             *
             * @return The count of list.
             */
            @Override
            public int getListCount() {
                return instance.getListCount();
            }

            /**
             * <code>repeated string list = 2;</code>
             *
             * @param index The index of the element to return.
             * @return The list at the given index.
             */
            @Override
            public String getList(int index) {
                return instance.getList(index);
            }

            /**
             * <code>repeated string list = 2;</code>
             *
             * @param index The index of the value to return.
             * @return The bytes of the list at the given index.
             */
            @Override
            public com.google.protobuf.ByteString getListBytes(int index) {
                return instance.getListBytes(index);
            }

            /**
             * <code>repeated string list = 2;</code>
             *
             * @param index The index to set the value at.
             * @param value The list to set.
             * @return This builder for chaining.
             */
            public Builder setList(
                    int index, String value) {
                copyOnWrite();
                instance.setList(index, value);
                return this;
            }

            /**
             * <code>repeated string list = 2;</code>
             *
             * @param value The list to add.
             * @return This builder for chaining.
             */
            public Builder addList(
                    String value) {
                copyOnWrite();
                instance.addList(value);
                return this;
            }

            /**
             * <code>repeated string list = 2;</code>
             *
             * @param values The list to add.
             * @return This builder for chaining.
             */
            public Builder addAllList(
                    Iterable<String> values) {
                copyOnWrite();
                instance.addAllList(values);
                return this;
            }

            /**
             * <code>repeated string list = 2;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearList() {
                copyOnWrite();
                instance.clearList();
                return this;
            }

            /**
             * <code>repeated string list = 2;</code>
             *
             * @param value The bytes of the list to add.
             * @return This builder for chaining.
             */
            public Builder addListBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.addListBytes(value);
                return this;
            }

            // @@protoc_insertion_point(builder_scope:PBSubscribe)
        }

        // @@protoc_insertion_point(class_scope:PBSubscribe)
        private static final PBSubscribe DEFAULT_INSTANCE;
        static {
            PBSubscribe defaultInstance = new PBSubscribe();
            // New instances are implicitly immutable so no need to make
            // immutable.
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    PBSubscribe.class, defaultInstance);
        }

        public static PBSubscribe getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<PBSubscribe> PARSER;

        @Override
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new PBSubscribe();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "status_",
                            "list_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\f\u0002" +
                                    "\u021a";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<PBSubscribe> parser = PARSER;
                    if (parser == null) {
                        synchronized (PBSubscribe.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<PBSubscribe>(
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

    }

    public interface PBSubscribeOrBuilder extends
            // @@protoc_insertion_point(interface_extends:PBSubscribe)
            MessageLiteOrBuilder {

        /**
         * <code>.SubscribeStatus status = 1;</code>
         *
         * @return The enum numeric value on the wire for status.
         */
        int getStatusValue();

        /**
         * <code>.SubscribeStatus status = 1;</code>
         *
         * @return The status.
         */
        SubscribeStatus getStatus();

        /**
         * <code>repeated string list = 2;</code>
         *
         * @return A list containing the list.
         */
        List<String>
        getListList();

        /**
         * <code>repeated string list = 2;</code>
         *
         * @return The count of list.
         */
        int getListCount();

        /**
         * <code>repeated string list = 2;</code>
         *
         * @param index The index of the element to return.
         * @return The list at the given index.
         */
        String getList(int index);

        /**
         * <code>repeated string list = 2;</code>
         *
         * @param index The index of the value to return.
         * @return The bytes of the list at the given index.
         */
        com.google.protobuf.ByteString
        getListBytes(int index);
    }

  /**
   * Protobuf type {@code WebSocketProto.PBSnapshot}
   */
  public static final class PBSnapshot extends
      GeneratedMessageLite<PBSnapshot, PBSnapshot.Builder> implements
      // @@protoc_insertion_point(message_implements:WebSocketProto.PBSnapshot)
      PBSnapshotOrBuilder {
    private PBSnapshot() {
      code_ = "";
    }

    public static final int CODE_FIELD_NUMBER = 1;
    private String code_;

    @Override
    public String getCode() {
      return code_;
    }

    @Override
    public ByteString getCodeBytes() {
      return ByteString.copyFromUtf8(code_);
    }

    private void setCode(String value) {
      Objects.requireNonNull(value);
      code_ = value;
    }

    private void clearCode() {
      code_ = getDefaultInstance().getCode();
    }

    private void setCodeBytes(ByteString value) {
      Objects.requireNonNull(value);
      AbstractMessageLite.checkByteStringIsUtf8(value);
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
      open_ = 0.0F;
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
      high_ = 0.0F;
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
      low_ = 0.0F;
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
      close_ = 0.0F;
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
      preclose_ = 0.0F;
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
      last_ = 0.0F;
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
      turnover_ = 0.0F;
    }

    public static final int QUANTITYRELATIVERATIO_FIELD_NUMBER = 10;
    private float quantityRelativeRatio_;

    @Override
    public float getQuantityRelativeRatio() {
      return quantityRelativeRatio_;
    }

    private void setQuantityRelativeRatio(float value) {
      quantityRelativeRatio_ = value;
    }

    private void clearQuantityRelativeRatio() {
      quantityRelativeRatio_ = 0.0F;
    }

    public static final int TIME_FIELD_NUMBER = 11;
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

    public static PBSnapshot parseFrom(ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PBSnapshot parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PBSnapshot parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PBSnapshot parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PBSnapshot parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PBSnapshot parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PBSnapshot parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static PBSnapshot parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PBSnapshot parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PBSnapshot parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PBSnapshot parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static PBSnapshot parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(PBSnapshot prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code WebSocketProto.PBSnapshot}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<com.xn.WestBullStock.protobuf.WebSocketProto.PBSnapshot, Builder> implements
            // @@protoc_insertion_point(builder_implements:WebSocketProto.PBSnapshot)
            com.xn.WestBullStock.protobuf.WebSocketProto.PBSnapshotOrBuilder {
      // Construct using com.xn.WestBullStock.protobuf.WebSocketProto.PBSnapshot.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string code = 1;</code>
       * @return The code.
       */
      @Override
      public java.lang.String getCode() {
        return instance.getCode();
      }
      /**
       * <code>string code = 1;</code>
       * @return The bytes for code.
       */
      @Override
      public com.google.protobuf.ByteString
          getCodeBytes() {
        return instance.getCodeBytes();
      }
      /**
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
       * <code>string code = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearCode() {
        copyOnWrite();
        instance.clearCode();
        return this;
      }
      /**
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
       * <code>float open = 2;</code>
       * @return The open.
       */
      @Override
      public float getOpen() {
        return instance.getOpen();
      }
      /**
       * <code>float open = 2;</code>
       * @param value The open to set.
       * @return This builder for chaining.
       */
      public Builder setOpen(float value) {
        copyOnWrite();
        instance.setOpen(value);
        return this;
      }
      /**
       * <code>float open = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearOpen() {
        copyOnWrite();
        instance.clearOpen();
        return this;
      }

      /**
       * <code>float high = 3;</code>
       * @return The high.
       */
      @Override
      public float getHigh() {
        return instance.getHigh();
      }
      /**
       * <code>float high = 3;</code>
       * @param value The high to set.
       * @return This builder for chaining.
       */
      public Builder setHigh(float value) {
        copyOnWrite();
        instance.setHigh(value);
        return this;
      }
      /**
       * <code>float high = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearHigh() {
        copyOnWrite();
        instance.clearHigh();
        return this;
      }

      /**
       * <code>float low = 4;</code>
       * @return The low.
       */
      @Override
      public float getLow() {
        return instance.getLow();
      }
      /**
       * <code>float low = 4;</code>
       * @param value The low to set.
       * @return This builder for chaining.
       */
      public Builder setLow(float value) {
        copyOnWrite();
        instance.setLow(value);
        return this;
      }
      /**
       * <code>float low = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearLow() {
        copyOnWrite();
        instance.clearLow();
        return this;
      }

      /**
       * <code>float close = 5;</code>
       * @return The close.
       */
      @Override
      public float getClose() {
        return instance.getClose();
      }
      /**
       * <code>float close = 5;</code>
       * @param value The close to set.
       * @return This builder for chaining.
       */
      public Builder setClose(float value) {
        copyOnWrite();
        instance.setClose(value);
        return this;
      }
      /**
       * <code>float close = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearClose() {
        copyOnWrite();
        instance.clearClose();
        return this;
      }

      /**
       * <code>float preclose = 6;</code>
       * @return The preclose.
       */
      @Override
      public float getPreclose() {
        return instance.getPreclose();
      }
      /**
       * <code>float preclose = 6;</code>
       * @param value The preclose to set.
       * @return This builder for chaining.
       */
      public Builder setPreclose(float value) {
        copyOnWrite();
        instance.setPreclose(value);
        return this;
      }
      /**
       * <code>float preclose = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearPreclose() {
        copyOnWrite();
        instance.clearPreclose();
        return this;
      }

      /**
       * <code>float last = 7;</code>
       * @return The last.
       */
      @Override
      public float getLast() {
        return instance.getLast();
      }
      /**
       * <code>float last = 7;</code>
       * @param value The last to set.
       * @return This builder for chaining.
       */
      public Builder setLast(float value) {
        copyOnWrite();
        instance.setLast(value);
        return this;
      }
      /**
       * <code>float last = 7;</code>
       * @return This builder for chaining.
       */
      public Builder clearLast() {
        copyOnWrite();
        instance.clearLast();
        return this;
      }

      /**
       * <code>int64 volume = 8;</code>
       * @return The volume.
       */
      @Override
      public long getVolume() {
        return instance.getVolume();
      }
      /**
       * <code>int64 volume = 8;</code>
       * @param value The volume to set.
       * @return This builder for chaining.
       */
      public Builder setVolume(long value) {
        copyOnWrite();
        instance.setVolume(value);
        return this;
      }
      /**
       * <code>int64 volume = 8;</code>
       * @return This builder for chaining.
       */
      public Builder clearVolume() {
        copyOnWrite();
        instance.clearVolume();
        return this;
      }

      /**
       * <code>float turnover = 9;</code>
       * @return The turnover.
       */
      @Override
      public float getTurnover() {
        return instance.getTurnover();
      }
      /**
       * <code>float turnover = 9;</code>
       * @param value The turnover to set.
       * @return This builder for chaining.
       */
      public Builder setTurnover(float value) {
        copyOnWrite();
        instance.setTurnover(value);
        return this;
      }
      /**
       * <code>float turnover = 9;</code>
       * @return This builder for chaining.
       */
      public Builder clearTurnover() {
        copyOnWrite();
        instance.clearTurnover();
        return this;
      }

      /**
       * <code>float quantity_relative_ratio = 10;</code>
       * @return The quantityRelativeRatio.
       */
      @Override
      public float getQuantityRelativeRatio() {
        return instance.getQuantityRelativeRatio();
      }
      /**
       * <code>float quantity_relative_ratio = 10;</code>
       * @param value The quantityRelativeRatio to set.
       * @return This builder for chaining.
       */
      public Builder setQuantityRelativeRatio(float value) {
        copyOnWrite();
        instance.setQuantityRelativeRatio(value);
        return this;
      }
      /**
       * <code>float quantity_relative_ratio = 10;</code>
       * @return This builder for chaining.
       */
      public Builder clearQuantityRelativeRatio() {
        copyOnWrite();
        instance.clearQuantityRelativeRatio();
        return this;
      }

      /**
       * <code>sint64 time = 11;</code>
       * @return The time.
       */
      @Override
      public long getTime() {
        return instance.getTime();
      }
      /**
       * <code>sint64 time = 11;</code>
       * @param value The time to set.
       * @return This builder for chaining.
       */
      public Builder setTime(long value) {
        copyOnWrite();
        instance.setTime(value);
        return this;
      }
      /**
       * <code>sint64 time = 11;</code>
       * @return This builder for chaining.
       */
      public Builder clearTime() {
        copyOnWrite();
        instance.clearTime();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:WebSocketProto.PBSnapshot)
    }

    @Override
    @SuppressWarnings({"unchecked"})
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new PBSnapshot();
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
            "quantityRelativeRatio_",
            "time_",
          };
          String info =
              "\0\u000b\0\0\u0001\u000b\u000b\0\0\0\u0001\u0208\u0002\u0001\u0003\u0001\u0004\u0001\u0005\u0001\u0006\u0001\u0007\u0001\b\u0002\t\u0001\n\u0001\u000b\u0010";
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<PBSnapshot> parser = PARSER;
          if (parser == null) {
            synchronized (PBSnapshot.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<PBSnapshot>(DEFAULT_INSTANCE);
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

    // @@protoc_insertion_point(class_scope:WebSocketProto.PBSnapshot)
    private static final com.xn.WestBullStock.protobuf.WebSocketProto.PBSnapshot DEFAULT_INSTANCE;
    static {
      PBSnapshot defaultInstance = new PBSnapshot();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        PBSnapshot.class, defaultInstance);
    }

    public static com.xn.WestBullStock.protobuf.WebSocketProto.PBSnapshot getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PBSnapshot> PARSER;

    public static com.google.protobuf.Parser<PBSnapshot> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PBSnapshotOrBuilder extends
      // @@protoc_insertion_point(interface_extends:WebSocketProto.PBSnapshot)
      MessageLiteOrBuilder {

    float getClose();

    String getCode();

    ByteString getCodeBytes();

    float getHigh();

    float getLast();

    float getLow();

    float getOpen();

    float getPreclose();

    float getQuantityRelativeRatio();

    long getTime();

    float getTurnover();

    long getVolume();
  }

  public interface PBSecurityStatusOrBuilder extends
      // @@protoc_insertion_point(interface_extends:WebSocketProto.PBSecurityStatus)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string code = 1;</code>
     * @return The code.
     */
    java.lang.String getCode();
    /**
     * <code>string code = 1;</code>
     * @return The bytes for code.
     */
    com.google.protobuf.ByteString
        getCodeBytes();

    /**
     * <code>.WebSocketProto.Status status = 2;</code>
     * @return The enum numeric value on the wire for status.
     */
    int getStatusValue();
    /**
     * <code>.WebSocketProto.Status status = 2;</code>
     * @return The status.
     */
    com.xn.WestBullStock.protobuf.WebSocketProto.Status getStatus();
  }
  /**
   * Protobuf type {@code WebSocketProto.PBSecurityStatus}
   */
    public static final class PBSecurityStatus extends
        com.google.protobuf.GeneratedMessageLite<
            PBSecurityStatus, PBSecurityStatus.Builder> implements
        // @@protoc_insertion_point(message_implements:WebSocketProto.PBSecurityStatus)
        PBSecurityStatusOrBuilder {
      private PBSecurityStatus() {
        code_ = "";
      }
      public static final int CODE_FIELD_NUMBER = 1;
      private java.lang.String code_;
      /**
       * <code>string code = 1;</code>
       * @return The code.
       */
      @Override
      public java.lang.String getCode() {
        return code_;
      }
      /**
       * <code>string code = 1;</code>
       * @return The bytes for code.
       */
      @Override
      public com.google.protobuf.ByteString
          getCodeBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(code_);
      }
      /**
       * <code>string code = 1;</code>
       * @param value The code to set.
       */
      private void setCode(
          java.lang.String value) {
        Objects.requireNonNull(value);
        code_ = value;
      }
      /**
       * <code>string code = 1;</code>
       */
      private void clearCode() {

        code_ = getDefaultInstance().getCode();
      }
      /**
       * <code>string code = 1;</code>
       * @param value The bytes for code to set.
       */
      private void setCodeBytes(
          com.google.protobuf.ByteString value) {
        Objects.requireNonNull(value);
        AbstractMessageLite.checkByteStringIsUtf8(value);
        code_ = value.toStringUtf8();
        
      }

      public static final int STATUS_FIELD_NUMBER = 2;
      private int status_;
      /**
       * <code>.WebSocketProto.Status status = 2;</code>
       * @return The enum numeric value on the wire for status.
       */
      @Override
      public int getStatusValue() {
        return status_;
      }
      /**
       * <code>.WebSocketProto.Status status = 2;</code>
       * @return The status.
       */
      @Override
      public com.xn.WestBullStock.protobuf.WebSocketProto.Status getStatus() {
        com.xn.WestBullStock.protobuf.WebSocketProto.Status result = com.xn.WestBullStock.protobuf.WebSocketProto.Status.forNumber(status_);
        return result == null ? com.xn.WestBullStock.protobuf.WebSocketProto.Status.UNRECOGNIZED : result;
      }
      /**
       * <code>.WebSocketProto.Status status = 2;</code>
       * @param value The enum numeric value on the wire for status to set.
       */
      private void setStatusValue(int value) {
          status_ = value;
      }
      /**
       * <code>.WebSocketProto.Status status = 2;</code>
       * @param value The status to set.
       */
      private void setStatus(com.xn.WestBullStock.protobuf.WebSocketProto.Status value) {
        Objects.requireNonNull(value);
        status_ = value.getNumber();
        
      }
      /**
       * <code>.WebSocketProto.Status status = 2;</code>
       */
      private void clearStatus() {
        
        status_ = 0;
      }

      public static com.xn.WestBullStock.protobuf.WebSocketProto.PBSecurityStatus parseFrom(
          java.nio.ByteBuffer data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static com.xn.WestBullStock.protobuf.WebSocketProto.PBSecurityStatus parseFrom(
          java.nio.ByteBuffer data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static com.xn.WestBullStock.protobuf.WebSocketProto.PBSecurityStatus parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static com.xn.WestBullStock.protobuf.WebSocketProto.PBSecurityStatus parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static com.xn.WestBullStock.protobuf.WebSocketProto.PBSecurityStatus parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static com.xn.WestBullStock.protobuf.WebSocketProto.PBSecurityStatus parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static com.xn.WestBullStock.protobuf.WebSocketProto.PBSecurityStatus parseFrom(java.io.InputStream input)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static com.xn.WestBullStock.protobuf.WebSocketProto.PBSecurityStatus parseFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static com.xn.WestBullStock.protobuf.WebSocketProto.PBSecurityStatus parseDelimitedFrom(java.io.InputStream input)
          throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static com.xn.WestBullStock.protobuf.WebSocketProto.PBSecurityStatus parseDelimitedFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static com.xn.WestBullStock.protobuf.WebSocketProto.PBSecurityStatus parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static com.xn.WestBullStock.protobuf.WebSocketProto.PBSecurityStatus parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(com.xn.WestBullStock.protobuf.WebSocketProto.PBSecurityStatus prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
      }

      /**
       * Protobuf type {@code WebSocketProto.PBSecurityStatus}
       */
      public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite.Builder<
            com.xn.WestBullStock.protobuf.WebSocketProto.PBSecurityStatus, Builder> implements
          // @@protoc_insertion_point(builder_implements:WebSocketProto.PBSecurityStatus)
          com.xn.WestBullStock.protobuf.WebSocketProto.PBSecurityStatusOrBuilder {
        // Construct using com.xn.WestBullStock.protobuf.WebSocketProto.PBSecurityStatus.newBuilder()
        private Builder() {
          super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string code = 1;</code>
         * @return The code.
         */
        @Override
        public java.lang.String getCode() {
          return instance.getCode();
        }
        /**
         * <code>string code = 1;</code>
         * @return The bytes for code.
         */
        @Override
        public com.google.protobuf.ByteString
            getCodeBytes() {
          return instance.getCodeBytes();
        }
        /**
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
         * <code>string code = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearCode() {
          copyOnWrite();
          instance.clearCode();
          return this;
        }
        /**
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
         * <code>.WebSocketProto.Status status = 2;</code>
         * @return The enum numeric value on the wire for status.
         */
        @Override
        public int getStatusValue() {
          return instance.getStatusValue();
        }
        /**
         * <code>.WebSocketProto.Status status = 2;</code>
         * @param value The enum numeric value on the wire for status to set.
         * @return This builder for chaining.
         */
        public Builder setStatusValue(int value) {
          copyOnWrite();
          instance.setStatusValue(value);
          return this;
        }
        /**
         * <code>.WebSocketProto.Status status = 2;</code>
         * @return The status.
         */
        @Override
        public com.xn.WestBullStock.protobuf.WebSocketProto.Status getStatus() {
          return instance.getStatus();
        }
        /**
         * <code>.WebSocketProto.Status status = 2;</code>
         * @param value The status to set.
         * @return This builder for chaining.
         */
        public Builder setStatus(com.xn.WestBullStock.protobuf.WebSocketProto.Status value) {
          copyOnWrite();
          instance.setStatus(value);
          return this;
        }
        /**
         * <code>.WebSocketProto.Status status = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearStatus() {
          copyOnWrite();
          instance.clearStatus();
          return this;
        }

        // @@protoc_insertion_point(builder_scope:WebSocketProto.PBSecurityStatus)
      }
      @Override
      @SuppressWarnings({"unchecked"})
      public final Object dynamicMethod(
          com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new com.xn.WestBullStock.protobuf.WebSocketProto.PBSecurityStatus();
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case BUILD_MESSAGE_INFO: {
              Object[] objects = new Object[] {
                "code_",
                "status_",
              };
              String info =
                  "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002" +
                  "\f";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            com.google.protobuf.Parser<com.xn.WestBullStock.protobuf.WebSocketProto.PBSecurityStatus> parser = PARSER;
            if (parser == null) {
              synchronized (com.xn.WestBullStock.protobuf.WebSocketProto.PBSecurityStatus.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new DefaultInstanceBasedParser<com.xn.WestBullStock.protobuf.WebSocketProto.PBSecurityStatus>(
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


      // @@protoc_insertion_point(class_scope:WebSocketProto.PBSecurityStatus)
      private static final com.xn.WestBullStock.protobuf.WebSocketProto.PBSecurityStatus DEFAULT_INSTANCE;
      static {
        PBSecurityStatus defaultInstance = new PBSecurityStatus();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          PBSecurityStatus.class, defaultInstance);
      }

      public static com.xn.WestBullStock.protobuf.WebSocketProto.PBSecurityStatus getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile com.google.protobuf.Parser<PBSecurityStatus> PARSER;

      public static com.google.protobuf.Parser<PBSecurityStatus> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }


  // @@protoc_insertion_point(outer_class_scope)

  public interface PBPlateOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>string code = 1;</code>
     * @return The code.
     */
    String getCode();
    /**
     * <code>string code = 1;</code>
     * @return The bytes for code.
     */
    ByteString
        getCodeBytes();

    /**
     * <code>sint64 time = 2;</code>
     * @return The time.
     */
    long getTime();

    /**
     * <code>float commissionRatio = 3;</code>
     * @return The commissionRatio.
     */
    float getCommissionRatio();

    /**
     * <code>repeated PBPlateItem buyList = 4;</code>
     */
    List<PBPlateItem> 
        getBuyListList();
    /**
     * <code>repeated PBPlateItem buyList = 4;</code>
     */
    PBPlateItem getBuyList(int index);
    /**
     * <code>repeated PBPlateItem buyList = 4;</code>
     */
    int getBuyListCount();

    /**
     * <code>repeated PBPlateItem sellList = 5;</code>
     */
    List<PBPlateItem> 
        getSellListList();
    /**
     * <code>repeated PBPlateItem sellList = 5;</code>
     */
    PBPlateItem getSellList(int index);
    /**
     * <code>repeated PBPlateItem sellList = 5;</code>
     */
    int getSellListCount();
  }
  /**
   * Protobuf type {@code PBPlate}
   */
  public static final class PBPlate extends
      GeneratedMessageLite<
          PBPlate, PBPlate.Builder> implements
      PBPlateOrBuilder {
    private PBPlate() {
      code_ = "";
      buyList_ = emptyProtobufList();
      sellList_ = emptyProtobufList();
    }
    public static final int CODE_FIELD_NUMBER = 1;
    private String code_;
    /**
     * <code>string code = 1;</code>
     * @return The code.
     */
    @Override
    public String getCode() {
      return code_;
    }
    /**
     * <code>string code = 1;</code>
     * @return The bytes for code.
     */
    @Override
    public ByteString
        getCodeBytes() {
      return ByteString.copyFromUtf8(code_);
    }
    /**
     * <code>string code = 1;</code>
     * @param value The code to set.
     */
    private void setCode(
        String value) {
      Objects.requireNonNull(value);
      
      code_ = value;
    }
    /**
     * <code>string code = 1;</code>
     */
    private void clearCode() {
      
      code_ = getDefaultInstance().getCode();
    }
    /**
     * <code>string code = 1;</code>
     * @param value The bytes for code to set.
     */
    private void setCodeBytes(
        ByteString value) {
      Objects.requireNonNull(value);
      checkByteStringIsUtf8(value);
      
      code_ = value.toStringUtf8();
    }

    public static final int TIME_FIELD_NUMBER = 2;
    private long time_;
    /**
     * <code>sint64 time = 2;</code>
     * @return The time.
     */
    @Override
    public long getTime() {
      return time_;
    }
    /**
     * <code>sint64 time = 2;</code>
     * @param value The time to set.
     */
    private void setTime(long value) {
      
      time_ = value;
    }
    /**
     * <code>sint64 time = 2;</code>
     */
    private void clearTime() {
      
      time_ = 0L;
    }

    public static final int COMMISSIONRATIO_FIELD_NUMBER = 3;
    private float commissionRatio_;
    /**
     * <code>float commissionRatio = 3;</code>
     * @return The commissionRatio.
     */
    @Override
    public float getCommissionRatio() {
      return commissionRatio_;
    }
    /**
     * <code>float commissionRatio = 3;</code>
     * @param value The commissionRatio to set.
     */
    private void setCommissionRatio(float value) {
      
      commissionRatio_ = value;
    }
    /**
     * <code>float commissionRatio = 3;</code>
     */
    private void clearCommissionRatio() {
      
      commissionRatio_ = 0F;
    }

    public static final int BUYLIST_FIELD_NUMBER = 4;
    private Internal.ProtobufList<PBPlateItem> buyList_;
    /**
     * <code>repeated PBPlateItem buyList = 4;</code>
     */
    @Override
    public List<PBPlateItem> getBuyListList() {
      return buyList_;
    }
    public List<? extends PBPlateItemOrBuilder> 
        getBuyListOrBuilderList() {
      return buyList_;
    }
    /**
     * <code>repeated PBPlateItem buyList = 4;</code>
     */
    @Override
    public int getBuyListCount() {
      return buyList_.size();
    }
    /**
     * <code>repeated PBPlateItem buyList = 4;</code>
     */
    @Override
    public PBPlateItem getBuyList(int index) {
      return buyList_.get(index);
    }
    public PBPlateItemOrBuilder getBuyListOrBuilder(
        int index) {
      return buyList_.get(index);
    }
    private void ensureBuyListIsMutable() {
      Internal.ProtobufList<PBPlateItem> tmp = buyList_;
      if (!tmp.isModifiable()) {
        buyList_ =
            GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    /**
     * <code>repeated PBPlateItem buyList = 4;</code>
     */
    private void setBuyList(
        int index, PBPlateItem value) {
      Objects.requireNonNull(value);
      ensureBuyListIsMutable();
      buyList_.set(index, value);
    }
    /**
     * <code>repeated PBPlateItem buyList = 4;</code>
     */
    private void setBuyList(
        int index, PBPlateItem.Builder builderForValue) {
      ensureBuyListIsMutable();
      buyList_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated PBPlateItem buyList = 4;</code>
     */
    private void addBuyList(PBPlateItem value) {
      Objects.requireNonNull(value);
      ensureBuyListIsMutable();
      buyList_.add(value);
    }
    /**
     * <code>repeated PBPlateItem buyList = 4;</code>
     */
    private void addBuyList(
        int index, PBPlateItem value) {
      Objects.requireNonNull(value);
      ensureBuyListIsMutable();
      buyList_.add(index, value);
    }
    /**
     * <code>repeated PBPlateItem buyList = 4;</code>
     */
    private void addBuyList(
        PBPlateItem.Builder builderForValue) {
      ensureBuyListIsMutable();
      buyList_.add(builderForValue.build());
    }
    /**
     * <code>repeated PBPlateItem buyList = 4;</code>
     */
    private void addBuyList(
        int index, PBPlateItem.Builder builderForValue) {
      ensureBuyListIsMutable();
      buyList_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated PBPlateItem buyList = 4;</code>
     */
    private void addAllBuyList(
        Iterable<? extends PBPlateItem> values) {
      ensureBuyListIsMutable();
      AbstractMessageLite.addAll(
          values, buyList_);
    }
    /**
     * <code>repeated PBPlateItem buyList = 4;</code>
     */
    private void clearBuyList() {
      buyList_ = emptyProtobufList();
    }
    /**
     * <code>repeated PBPlateItem buyList = 4;</code>
     */
    private void removeBuyList(int index) {
      ensureBuyListIsMutable();
      buyList_.remove(index);
    }

    public static final int SELLLIST_FIELD_NUMBER = 5;
    private Internal.ProtobufList<PBPlateItem> sellList_;
    /**
     * <code>repeated PBPlateItem sellList = 5;</code>
     */
    @Override
    public List<PBPlateItem> getSellListList() {
      return sellList_;
    }
    public List<? extends PBPlateItemOrBuilder> 
        getSellListOrBuilderList() {
      return sellList_;
    }
    /**
     * <code>repeated PBPlateItem sellList = 5;</code>
     */
    @Override
    public int getSellListCount() {
      return sellList_.size();
    }
    /**
     * <code>repeated PBPlateItem sellList = 5;</code>
     */
    @Override
    public PBPlateItem getSellList(int index) {
      return sellList_.get(index);
    }
    public PBPlateItemOrBuilder getSellListOrBuilder(
        int index) {
      return sellList_.get(index);
    }
    private void ensureSellListIsMutable() {
      Internal.ProtobufList<PBPlateItem> tmp = sellList_;
      if (!tmp.isModifiable()) {
        sellList_ =
            GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    /**
     * <code>repeated PBPlateItem sellList = 5;</code>
     */
    private void setSellList(
        int index, PBPlateItem value) {
      Objects.requireNonNull(value);
      ensureSellListIsMutable();
      sellList_.set(index, value);
    }
    /**
     * <code>repeated PBPlateItem sellList = 5;</code>
     */
    private void setSellList(
        int index, PBPlateItem.Builder builderForValue) {
      ensureSellListIsMutable();
      sellList_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated PBPlateItem sellList = 5;</code>
     */
    private void addSellList(PBPlateItem value) {
      Objects.requireNonNull(value);
      ensureSellListIsMutable();
      sellList_.add(value);
    }
    /**
     * <code>repeated PBPlateItem sellList = 5;</code>
     */
    private void addSellList(
        int index, PBPlateItem value) {
      Objects.requireNonNull(value);
      ensureSellListIsMutable();
      sellList_.add(index, value);
    }
    /**
     * <code>repeated PBPlateItem sellList = 5;</code>
     */
    private void addSellList(
        PBPlateItem.Builder builderForValue) {
      ensureSellListIsMutable();
      sellList_.add(builderForValue.build());
    }
    /**
     * <code>repeated PBPlateItem sellList = 5;</code>
     */
    private void addSellList(
        int index, PBPlateItem.Builder builderForValue) {
      ensureSellListIsMutable();
      sellList_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated PBPlateItem sellList = 5;</code>
     */
    private void addAllSellList(
        Iterable<? extends PBPlateItem> values) {
      ensureSellListIsMutable();
      AbstractMessageLite.addAll(
          values, sellList_);
    }
    /**
     * <code>repeated PBPlateItem sellList = 5;</code>
     */
    private void clearSellList() {
      sellList_ = emptyProtobufList();
    }
    /**
     * <code>repeated PBPlateItem sellList = 5;</code>
     */
    private void removeSellList(int index) {
      ensureSellListIsMutable();
      sellList_.remove(index);
    }

    public static PBPlate parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PBPlate parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PBPlate parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PBPlate parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PBPlate parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PBPlate parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PBPlate parseFrom(InputStream input)
            throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static PBPlate parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PBPlate parseDelimitedFrom(InputStream input)
            throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PBPlate parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PBPlate parseFrom(CodedInputStream input)
            throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static PBPlate parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(PBPlate prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code PBPlate}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          PBPlate, Builder> implements
        PBPlateOrBuilder {
      // Construct using PBPlate.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string code = 1;</code>
       * @return The code.
       */
      @Override
      public String getCode() {
        return instance.getCode();
      }
      /**
       * <code>string code = 1;</code>
       * @return The bytes for code.
       */
      @Override
      public ByteString
          getCodeBytes() {
        return instance.getCodeBytes();
      }
      /**
       * <code>string code = 1;</code>
       * @param value The code to set.
       */
      public Builder setCode(
          String value) {
        copyOnWrite();
        instance.setCode(value);
        return this;
      }
      /**
       * <code>string code = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearCode() {
        copyOnWrite();
        instance.clearCode();
        return this;
      }
      /**
       * <code>string code = 1;</code>
       * @param value The bytes for code to set.
       * @return This builder for chaining.
       */
      public Builder setCodeBytes(
          ByteString value) {
        copyOnWrite();
        instance.setCodeBytes(value);
        return this;
      }

      /**
       * <code>sint64 time = 2;</code>
       * @return The time.
       */
      @Override
      public long getTime() {
        return instance.getTime();
      }
      /**
       * <code>sint64 time = 2;</code>
       * @param value The time to set.
       */
      public Builder setTime(long value) {
        copyOnWrite();
        instance.setTime(value);
        return this;
      }
      /**
       * <code>sint64 time = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearTime() {
        copyOnWrite();
        instance.clearTime();
        return this;
      }

      /**
       * <code>float commissionRatio = 3;</code>
       * @return The commissionRatio.
       */
      @Override
      public float getCommissionRatio() {
        return instance.getCommissionRatio();
      }
      /**
       * <code>float commissionRatio = 3;</code>
       * @param value The commissionRatio to set.
       */
      public Builder setCommissionRatio(float value) {
        copyOnWrite();
        instance.setCommissionRatio(value);
        return this;
      }
      /**
       * <code>float commissionRatio = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearCommissionRatio() {
        copyOnWrite();
        instance.clearCommissionRatio();
        return this;
      }

      /**
       * <code>repeated PBPlateItem buyList = 4;</code>
       */
      @Override
      public List<PBPlateItem> getBuyListList() {
        return Collections.unmodifiableList(
            instance.getBuyListList());
      }
      /**
       * <code>repeated PBPlateItem buyList = 4;</code>
       */
      @Override
      public int getBuyListCount() {
        return instance.getBuyListCount();
      }/**
       * <code>repeated PBPlateItem buyList = 4;</code>
       */
      @Override
      public PBPlateItem getBuyList(int index) {
        return instance.getBuyList(index);
      }
      /**
       * <code>repeated PBPlateItem buyList = 4;</code>
       */
      public Builder setBuyList(
          int index, PBPlateItem value) {
        copyOnWrite();
        instance.setBuyList(index, value);
        return this;
      }
      /**
       * <code>repeated PBPlateItem buyList = 4;</code>
       */
      public Builder setBuyList(
          int index, PBPlateItem.Builder builderForValue) {
        copyOnWrite();
        instance.setBuyList(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated PBPlateItem buyList = 4;</code>
       */
      public Builder addBuyList(PBPlateItem value) {
        copyOnWrite();
        instance.addBuyList(value);
        return this;
      }
      /**
       * <code>repeated PBPlateItem buyList = 4;</code>
       */
      public Builder addBuyList(
          int index, PBPlateItem value) {
        copyOnWrite();
        instance.addBuyList(index, value);
        return this;
      }
      /**
       * <code>repeated PBPlateItem buyList = 4;</code>
       */
      public Builder addBuyList(
          PBPlateItem.Builder builderForValue) {
        copyOnWrite();
        instance.addBuyList(builderForValue);
        return this;
      }
      /**
       * <code>repeated PBPlateItem buyList = 4;</code>
       */
      public Builder addBuyList(
          int index, PBPlateItem.Builder builderForValue) {
        copyOnWrite();
        instance.addBuyList(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated PBPlateItem buyList = 4;</code>
       */
      public Builder addAllBuyList(
          Iterable<? extends PBPlateItem> values) {
        copyOnWrite();
        instance.addAllBuyList(values);
        return this;
      }
      /**
       * <code>repeated PBPlateItem buyList = 4;</code>
       */
      public Builder clearBuyList() {
        copyOnWrite();
        instance.clearBuyList();
        return this;
      }
      /**
       * <code>repeated PBPlateItem buyList = 4;</code>
       */
      public Builder removeBuyList(int index) {
        copyOnWrite();
        instance.removeBuyList(index);
        return this;
      }

      /**
       * <code>repeated PBPlateItem sellList = 5;</code>
       */
      @Override
      public List<PBPlateItem> getSellListList() {
        return Collections.unmodifiableList(
            instance.getSellListList());
      }
      /**
       * <code>repeated PBPlateItem sellList = 5;</code>
       */
      @Override
      public int getSellListCount() {
        return instance.getSellListCount();
      }/**
       * <code>repeated PBPlateItem sellList = 5;</code>
       */
      @Override
      public PBPlateItem getSellList(int index) {
        return instance.getSellList(index);
      }
      /**
       * <code>repeated PBPlateItem sellList = 5;</code>
       */
      public Builder setSellList(
          int index, PBPlateItem value) {
        copyOnWrite();
        instance.setSellList(index, value);
        return this;
      }
      /**
       * <code>repeated PBPlateItem sellList = 5;</code>
       */
      public Builder setSellList(
          int index, PBPlateItem.Builder builderForValue) {
        copyOnWrite();
        instance.setSellList(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated PBPlateItem sellList = 5;</code>
       */
      public Builder addSellList(PBPlateItem value) {
        copyOnWrite();
        instance.addSellList(value);
        return this;
      }
      /**
       * <code>repeated PBPlateItem sellList = 5;</code>
       */
      public Builder addSellList(
          int index, PBPlateItem value) {
        copyOnWrite();
        instance.addSellList(index, value);
        return this;
      }
      /**
       * <code>repeated PBPlateItem sellList = 5;</code>
       */
      public Builder addSellList(
          PBPlateItem.Builder builderForValue) {
        copyOnWrite();
        instance.addSellList(builderForValue);
        return this;
      }
      /**
       * <code>repeated PBPlateItem sellList = 5;</code>
       */
      public Builder addSellList(
          int index, PBPlateItem.Builder builderForValue) {
        copyOnWrite();
        instance.addSellList(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated PBPlateItem sellList = 5;</code>
       */
      public Builder addAllSellList(
          Iterable<? extends PBPlateItem> values) {
        copyOnWrite();
        instance.addAllSellList(values);
        return this;
      }
      /**
       * <code>repeated PBPlateItem sellList = 5;</code>
       */
      public Builder clearSellList() {
        copyOnWrite();
        instance.clearSellList();
        return this;
      }
      /**
       * <code>repeated PBPlateItem sellList = 5;</code>
       */
      public Builder removeSellList(int index) {
        copyOnWrite();
        instance.removeSellList(index);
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
          return new PBPlate();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
            "code_",
            "time_",
            "commissionRatio_",
            "buyList_",
            PBPlateItem.class,
            "sellList_",
            PBPlateItem.class,
          };
          String info =
              "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0002\u0000\u0001\u0208\u0002\u0010" +
              "\u0003\u0001\u0004\u001b\u0005\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<PBPlate> parser = PARSER;
          if (parser == null) {
            synchronized (PBPlate.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<PBPlate>(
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


    private static final PBPlate DEFAULT_INSTANCE;
    static {
      PBPlate defaultInstance = new PBPlate();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        PBPlate.class, defaultInstance);
    }

    public static PBPlate getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<PBPlate> PARSER;

    public static Parser<PBPlate> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

    public interface PBPlateItemOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * @return The price.
         */
        float getPrice();

        /**
         * @return The qty.
         */
        long getQty();

        /**
         * @return The num.
         */
        int getNum();
    }

    public static final class PBPlateItem extends
            GeneratedMessageLite<
                    PBPlateItem, PBPlateItem.Builder> implements
            PBPlateItemOrBuilder {
        private PBPlateItem() {
        }

        public static final int PRICE_FIELD_NUMBER = 1;
        private float price_;

        /**
         * @return The price.
         */
        @Override
        public float getPrice() {
            return price_;
        }

        /**
         * @param value The price to set.
         */
        private void setPrice(float value) {

            price_ = value;
        }

        private void clearPrice() {

            price_ = 0F;
        }

        public static final int QTY_FIELD_NUMBER = 2;
        private long qty_;

        /**
         * @return The qty.
         */
        @Override
        public long getQty() {
            return qty_;
        }

        /**
         * @param value The qty to set.
         */
        private void setQty(long value) {

            qty_ = value;
        }

        private void clearQty() {

            qty_ = 0L;
        }

        public static final int NUM_FIELD_NUMBER = 3;
        private int num_;

        /**
         * @return The num.
         */
        @Override
        public int getNum() {
            return num_;
        }

        /**
         * @param value The num to set.
         */
        private void setNum(int value) {

            num_ = value;
        }

        private void clearNum() {

            num_ = 0;
        }

        public static PBPlateItem parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static PBPlateItem parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PBPlateItem parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static PBPlateItem parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PBPlateItem parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static PBPlateItem parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PBPlateItem parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static PBPlateItem parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PBPlateItem parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static PBPlateItem parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PBPlateItem parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static PBPlateItem parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(PBPlateItem prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Parser<PBPlateItem> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        PBPlateItem, Builder> implements
                PBPlateItemOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * @return The price.
             */
            @Override
            public float getPrice() {
                return instance.getPrice();
            }

            /**
             * @param value The price to set.
             * @return This builder for chaining.
             */
            public Builder setPrice(float value) {
                copyOnWrite();
                instance.setPrice(value);
                return this;
            }

            /**
             * @return This builder for chaining.
             */
            public Builder clearPrice() {
                copyOnWrite();
                instance.clearPrice();
                return this;
            }


            /**
             * @return The qty.
             */
            @Override
            public long getQty() {
                return instance.getQty();
            }

            /**
             * @param value The qty to set.
             * @return This builder for chaining.
             */
            public Builder setQty(long value) {
                copyOnWrite();
                instance.setQty(value);
                return this;
            }

            /**
             * @return This builder for chaining.
             */
            public Builder clearQty() {
                copyOnWrite();
                instance.clearQty();
                return this;
            }


            /**
             * @return The num.
             */
            @Override
            public int getNum() {
                return instance.getNum();
            }

            /**
             * @param value The num to set.
             * @return This builder for chaining.
             */
            public Builder setNum(int value) {
                copyOnWrite();
                instance.setNum(value);
                return this;
            }

            /**
             * @return This builder for chaining.
             */
            public Builder clearNum() {
                copyOnWrite();
                instance.clearNum();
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
                    return new PBPlateItem();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "price_",
                            "qty_",
                            "num_",
                    };
                    String info =
                            "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0001\u0002" +
                                    "\u0002\u0003\u0004";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<PBPlateItem> parser = PARSER;
                    if (parser == null) {
                        synchronized (PBPlateItem.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<PBPlateItem>(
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


        private static final PBPlateItem DEFAULT_INSTANCE;

        static {
            PBPlateItem defaultInstance = new PBPlateItem();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    PBPlateItem.class, defaultInstance);
        }

        public static PBPlateItem getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<PBPlateItem> PARSER;
    }

    public interface PBMarketChangeOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * @return The v1.
         */
        int getV1();

        /**
         * @return The v2.
         */
        int getV2();

        /**
         * @return The v3.
         */
        int getV3();

        /**
         * @return The v4.
         */
        int getV4();

        /**
         * @return The v5.
         */
        int getV5();

        /**
         * @return The v6.
         */
        int getV6();

        /**
         * @return The v7.
         */
        int getV7();

        /**
         * @return The v8.
         */
        int getV8();

        /**
         * @return The v9.
         */
        int getV9();

        /**
         * @return The time.
         */
        long getTime();
    }

    public static final class PBMarketChange extends
            GeneratedMessageLite<
                    PBMarketChange, PBMarketChange.Builder> implements
            PBMarketChangeOrBuilder {
        private PBMarketChange() {
        }

        public static final int V1_FIELD_NUMBER = 1;
        private int v1_;

        /**
         * @return The v1.
         */
        @Override
        public int getV1() {
            return v1_;
        }

        /**
         * @param value The v1 to set.
         */
        private void setV1(int value) {

            v1_ = value;
        }

        private void clearV1() {

            v1_ = 0;
        }

        public static final int V2_FIELD_NUMBER = 2;
        private int v2_;

        /**
         * @return The v2.
         */
        @Override
        public int getV2() {
            return v2_;
        }

        /**
         * @param value The v2 to set.
         */
        private void setV2(int value) {

            v2_ = value;
        }

        private void clearV2() {

            v2_ = 0;
        }

        public static final int V3_FIELD_NUMBER = 3;
        private int v3_;

        /**
         * @return The v3.
         */
        @Override
        public int getV3() {
            return v3_;
        }

        /**
         * @param value The v3 to set.
         */
        private void setV3(int value) {

            v3_ = value;
        }

        private void clearV3() {

            v3_ = 0;
        }

        public static final int V4_FIELD_NUMBER = 4;
        private int v4_;

        /**
         * @return The v4.
         */
        @Override
        public int getV4() {
            return v4_;
        }

        /**
         * @param value The v4 to set.
         */
        private void setV4(int value) {

            v4_ = value;
        }

        private void clearV4() {

            v4_ = 0;
        }

        public static final int V5_FIELD_NUMBER = 5;
        private int v5_;

        /**
         * @return The v5.
         */
        @Override
        public int getV5() {
            return v5_;
        }

        /**
         * @param value The v5 to set.
         */
        private void setV5(int value) {

            v5_ = value;
        }

        private void clearV5() {

            v5_ = 0;
        }

        public static final int V6_FIELD_NUMBER = 6;
        private int v6_;

        /**
         * @return The v6.
         */
        @Override
        public int getV6() {
            return v6_;
        }

        /**
         * @param value The v6 to set.
         */
        private void setV6(int value) {

            v6_ = value;
        }

        private void clearV6() {

            v6_ = 0;
        }

        public static final int V7_FIELD_NUMBER = 7;
        private int v7_;

        /**
         * @return The v7.
         */
        @Override
        public int getV7() {
            return v7_;
        }

        /**
         * @param value The v7 to set.
         */
        private void setV7(int value) {

            v7_ = value;
        }

        private void clearV7() {

            v7_ = 0;
        }

        public static final int V8_FIELD_NUMBER = 8;
        private int v8_;

        /**
         * @return The v8.
         */
        @Override
        public int getV8() {
            return v8_;
        }

        /**
         * @param value The v8 to set.
         */
        private void setV8(int value) {

            v8_ = value;
        }

        private void clearV8() {

            v8_ = 0;
        }

        public static final int V9_FIELD_NUMBER = 9;
        private int v9_;

        /**
         * @return The v9.
         */
        @Override
        public int getV9() {
            return v9_;
        }

        /**
         * @param value The v9 to set.
         */
        private void setV9(int value) {

            v9_ = value;
        }

        private void clearV9() {

            v9_ = 0;
        }

        public static final int TIME_FIELD_NUMBER = 10;
        private long time_;

        /**
         * @return The time.
         */
        @Override
        public long getTime() {
            return time_;
        }

        /**
         * @param value The time to set.
         */
        private void setTime(long value) {

            time_ = value;
        }

        private void clearTime() {

            time_ = 0L;
        }

        public static PBMarketChange parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static PBMarketChange parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PBMarketChange parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static PBMarketChange parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PBMarketChange parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static PBMarketChange parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PBMarketChange parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static PBMarketChange parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }


        public static PBMarketChange parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static PBMarketChange parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PBMarketChange parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static PBMarketChange parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(PBMarketChange prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Parser<PBMarketChange> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        PBMarketChange, Builder> implements
                PBMarketChangeOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * @return The v1.
             */
            @Override
            public int getV1() {
                return instance.getV1();
            }

            /**
             * @param value The v1 to set.
             * @return This builder for chaining.
             */
            public Builder setV1(int value) {
                copyOnWrite();
                instance.setV1(value);
                return this;
            }

            /**
             * @return This builder for chaining.
             */
            public Builder clearV1() {
                copyOnWrite();
                instance.clearV1();
                return this;
            }


            /**
             * @return The v2.
             */
            @Override
            public int getV2() {
                return instance.getV2();
            }

            /**
             * @param value The v2 to set.
             * @return This builder for chaining.
             */
            public Builder setV2(int value) {
                copyOnWrite();
                instance.setV2(value);
                return this;
            }

            /**
             * @return This builder for chaining.
             */
            public Builder clearV2() {
                copyOnWrite();
                instance.clearV2();
                return this;
            }


            /**
             * @return The v3.
             */
            @Override
            public int getV3() {
                return instance.getV3();
            }

            /**
             * @param value The v3 to set.
             * @return This builder for chaining.
             */
            public Builder setV3(int value) {
                copyOnWrite();
                instance.setV3(value);
                return this;
            }

            /**
             * @return This builder for chaining.
             */
            public Builder clearV3() {
                copyOnWrite();
                instance.clearV3();
                return this;
            }


            /**
             * @return The v4.
             */
            @Override
            public int getV4() {
                return instance.getV4();
            }

            /**
             * @param value The v4 to set.
             * @return This builder for chaining.
             */
            public Builder setV4(int value) {
                copyOnWrite();
                instance.setV4(value);
                return this;
            }

            /**
             * @return This builder for chaining.
             */
            public Builder clearV4() {
                copyOnWrite();
                instance.clearV4();
                return this;
            }


            /**
             * @return The v5.
             */
            @Override
            public int getV5() {
                return instance.getV5();
            }

            /**
             * @param value The v5 to set.
             * @return This builder for chaining.
             */
            public Builder setV5(int value) {
                copyOnWrite();
                instance.setV5(value);
                return this;
            }

            /**
             * @return This builder for chaining.
             */
            public Builder clearV5() {
                copyOnWrite();
                instance.clearV5();
                return this;
            }


            /**
             * @return The v6.
             */
            @Override
            public int getV6() {
                return instance.getV6();
            }

            /**
             * @param value The v6 to set.
             * @return This builder for chaining.
             */
            public Builder setV6(int value) {
                copyOnWrite();
                instance.setV6(value);
                return this;
            }

            /**
             * @return This builder for chaining.
             */
            public Builder clearV6() {
                copyOnWrite();
                instance.clearV6();
                return this;
            }


            /**
             * @return The v7.
             */
            @Override
            public int getV7() {
                return instance.getV7();
            }

            /**
             * @param value The v7 to set.
             * @return This builder for chaining.
             */
            public Builder setV7(int value) {
                copyOnWrite();
                instance.setV7(value);
                return this;
            }

            /**
             * @return This builder for chaining.
             */
            public Builder clearV7() {
                copyOnWrite();
                instance.clearV7();
                return this;
            }


            /**
             * @return The v8.
             */
            @Override
            public int getV8() {
                return instance.getV8();
            }

            /**
             * @param value The v8 to set.
             * @return This builder for chaining.
             */
            public Builder setV8(int value) {
                copyOnWrite();
                instance.setV8(value);
                return this;
            }

            /**
             * @return This builder for chaining.
             */
            public Builder clearV8() {
                copyOnWrite();
                instance.clearV8();
                return this;
            }


            /**
             * @return The v9.
             */
            @Override
            public int getV9() {
                return instance.getV9();
            }

            /**
             * @param value The v9 to set.
             * @return This builder for chaining.
             */
            public Builder setV9(int value) {
                copyOnWrite();
                instance.setV9(value);
                return this;
            }

            /**
             * @return This builder for chaining.
             */
            public Builder clearV9() {
                copyOnWrite();
                instance.clearV9();
                return this;
            }


            /**
             * @return The time.
             */
            @Override
            public long getTime() {
                return instance.getTime();
            }

            /**
             * @param value The time to set.
             * @return This builder for chaining.
             */
            public Builder setTime(long value) {
                copyOnWrite();
                instance.setTime(value);
                return this;
            }

            /**
             * @return This builder for chaining.
             */
            public Builder clearTime() {
                copyOnWrite();
                instance.clearTime();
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
                    return new PBMarketChange();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "v1_",
                            "v2_",
                            "v3_",
                            "v4_",
                            "v5_",
                            "v6_",
                            "v7_",
                            "v8_",
                            "v9_",
                            "time_",
                    };
                    String info =
                            "\u0000\n\u0000\u0000\u0001\n\n\u0000\u0000\u0000\u0001\u0004\u0002" +
                                    "\u0004\u0003\u0004\u0004\u0004\u0005\u0004\u0006\u0004\u0007\u0004\b\u0004\t\u0004\n" +
                                    "\u0010";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<PBMarketChange> parser = PARSER;
                    if (parser == null) {
                        synchronized (PBMarketChange.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<PBMarketChange>(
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


        private static final PBMarketChange DEFAULT_INSTANCE;

        static {
            PBMarketChange defaultInstance = new PBMarketChange();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    PBMarketChange.class, defaultInstance);
        }

        public static PBMarketChange getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }


        private static volatile Parser<PBMarketChange> PARSER;
    }

  public static final class LoginInfo extends
      GeneratedMessageLite<LoginInfo, LoginInfo.Builder> implements
      LoginInfoOrBuilder {
    private LoginInfo() {
      token_ = "";
      accessToken_ = "";
    }
    public static final int LOGINTYPE_FIELD_NUMBER = 1;
    private int loginType_;
    /**
     * <pre>
     * 登录类型
     * </pre>
     *
     * @return The enum numeric value on the wire for loginType.
     */
    @Override
    public int getLoginTypeValue() {
      return loginType_;
    }
    /**
     * <pre>
     * 登录类型
     * </pre>
     *
     * @return The loginType.
     */
    @Override
    public WebSocketProto.LoginType getLoginType() {
      WebSocketProto.LoginType result = WebSocketProto.LoginType.forNumber(loginType_);
      return result == null ? WebSocketProto.LoginType.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     * 登录类型
     * </pre>
     *
     * @param value The enum numeric value on the wire for loginType to set.
     */
    private void setLoginTypeValue(int value) {
        loginType_ = value;
    }
    /**
     * <pre>
     * 登录类型
     * </pre>
     *
     * @param value The loginType to set.
     */
    private void setLoginType(WebSocketProto.LoginType value) {
      Objects.requireNonNull(value);
      loginType_ = value.getNumber();
    }
    /**
     * <pre>
     * 登录类型
     * </pre>
     */
    private void clearLoginType() {
      loginType_ = 0;
    }

    public static final int TOKEN_FIELD_NUMBER = 2;
    private String token_;
    /**
     * @return The token.
     */
    @Override
    public String getToken() {
      return token_;
    }
    /**
     * @return The bytes for token.
     */
    @Override
    public ByteString
        getTokenBytes() {
      return ByteString.copyFromUtf8(token_);
    }
    /**
     * @param value The token to set.
     */
    private void setToken(
        String value) {
      Objects.requireNonNull(value);

      token_ = value;
    }
    private void clearToken() {

      token_ = getDefaultInstance().getToken();
    }
    /**
     * @param value The bytes for token to set.
     */
    private void setTokenBytes(
        ByteString value) {
      Objects.requireNonNull(value);
      checkByteStringIsUtf8(value);
      token_ = value.toStringUtf8();

    }

    public static final int ACCESSTOKEN_FIELD_NUMBER = 3;
    private String accessToken_;
    /**
     * @return The accessToken.
     */
    @Override
    public String getAccessToken() {
      return accessToken_;
    }
    /**
     * @return The bytes for accessToken.
     */
    @Override
    public ByteString
        getAccessTokenBytes() {
      return ByteString.copyFromUtf8(accessToken_);
    }
    /**
     * @param value The accessToken to set.
     */
    private void setAccessToken(
        String value) {
      Objects.requireNonNull(value);

      accessToken_ = value;
    }
    private void clearAccessToken() {

      accessToken_ = getDefaultInstance().getAccessToken();
    }
    /**
     * @param value The bytes for accessToken to set.
     */
    private void setAccessTokenBytes(
        ByteString value) {
      Objects.requireNonNull(value);
      checkByteStringIsUtf8(value);
      accessToken_ = value.toStringUtf8();

    }

    public static final int TEST_FIELD_NUMBER = 4;
    private int test_;
    /**
     * @return The test.
     */
    @Override
    public int getTest() {
      return test_;
    }
    /**
     * @param value The test to set.
     */
    private void setTest(int value) {
      
      test_ = value;
    }
    private void clearTest() {
      
      test_ = 0;
    }

    public static WebSocketProto.LoginInfo parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static WebSocketProto.LoginInfo parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static WebSocketProto.LoginInfo parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static WebSocketProto.LoginInfo parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static WebSocketProto.LoginInfo parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static WebSocketProto.LoginInfo parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static WebSocketProto.LoginInfo parseFrom(
        InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static WebSocketProto.LoginInfo parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static WebSocketProto.LoginInfo parseDelimitedFrom(
        InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static WebSocketProto.LoginInfo parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static WebSocketProto.LoginInfo parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static WebSocketProto.LoginInfo parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LoginInfo.Builder newBuilder() {
      return (LoginInfo.Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static LoginInfo.Builder newBuilder(WebSocketProto.LoginInfo prototype) {
      return (LoginInfo.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          WebSocketProto.LoginInfo, LoginInfo.Builder> implements
        WebSocketProto.LoginInfoOrBuilder {
      // Construct using com.xn.WestBullStock.protobuf.WebSocketProto.LoginInfo.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * 登录类型
       * </pre>
       *
       * @return The enum numeric value on the wire for loginType.
       */
      @Override
      public int getLoginTypeValue() {
        return instance.getLoginTypeValue();
      }
      /**
       * <pre>
       * 登录类型
       * </pre>
       *
       * @param value The enum numeric value on the wire for loginType to set.
       * @return This builder for chaining.
       */
      public Builder setLoginTypeValue(int value) {
        copyOnWrite();
        instance.setLoginTypeValue(value);
        return this;
      }
      /**
       * <pre>
       * 登录类型
       * </pre>
       *
       * @return The loginType.
       */
      @Override
      public WebSocketProto.LoginType getLoginType() {
        return instance.getLoginType();
      }
      /**
       * <pre>
       * 登录类型
       * </pre>
       *
       * @param value The loginType to set.
       * @return This builder for chaining.
       */
      public Builder setLoginType(WebSocketProto.LoginType value) {
        copyOnWrite();
        instance.setLoginType(value);
        return this;
      }
      /**
       * <pre>
       * 登录类型
       * </pre>
       *
       * @return This builder for chaining.
       */
      public Builder clearLoginType() {
        copyOnWrite();
        instance.clearLoginType();
        return this;
      }

      /**
       * @return The token.
       */
      @Override
      public String getToken() {
        return instance.getToken();
      }
      /**
       * @return The bytes for token.
       */
      @Override
      public ByteString
          getTokenBytes() {
        return instance.getTokenBytes();
      }
      /**
       * @param value The token to set.
       * @return This builder for chaining.
       */
      public Builder setToken(
          String value) {
        copyOnWrite();
        instance.setToken(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearToken() {
        copyOnWrite();
        instance.clearToken();
        return this;
      }
      /**
       * @param value The bytes for token to set.
       * @return This builder for chaining.
       */
      public Builder setTokenBytes(
          ByteString value) {
        copyOnWrite();
        instance.setTokenBytes(value);
        return this;
      }

      /**
       * @return The accessToken.
       */
      @Override
      public String getAccessToken() {
        return instance.getAccessToken();
      }
      /**
       * @return The bytes for accessToken.
       */
      @Override
      public ByteString
          getAccessTokenBytes() {
        return instance.getAccessTokenBytes();
      }
      /**
       * @param value The accessToken to set.
       * @return This builder for chaining.
       */
      public Builder setAccessToken(
          String value) {
        copyOnWrite();
        instance.setAccessToken(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearAccessToken() {
        copyOnWrite();
        instance.clearAccessToken();
        return this;
      }
      /**
       * @param value The bytes for accessToken to set.
       * @return This builder for chaining.
       */
      public Builder setAccessTokenBytes(
          ByteString value) {
        copyOnWrite();
        instance.setAccessTokenBytes(value);
        return this;
      }

      /**
       * @return The test.
       */
      @Override
      public int getTest() {
        return instance.getTest();
      }
      /**
       * @param value The test to set.
       * @return This builder for chaining.
       */
      public Builder setTest(int value) {
        copyOnWrite();
        instance.setTest(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearTest() {
        copyOnWrite();
        instance.clearTest();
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
          return new WebSocketProto.LoginInfo();
        }
        case NEW_BUILDER: {
          return new WebSocketProto.LoginInfo.Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
            "loginType_",
            "token_",
            "accessToken_",
            "test_",
          };
          String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\f\u0002\u0208\u0003\u0208" +
              "\u0004\u0004";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<WebSocketProto.LoginInfo> parser = PARSER;
          if (parser == null) {
            synchronized (WebSocketProto.LoginInfo.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<WebSocketProto.LoginInfo>(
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


    private static final WebSocketProto.LoginInfo DEFAULT_INSTANCE;
    static {
      LoginInfo defaultInstance = new LoginInfo();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        LoginInfo.class, defaultInstance);
    }

    public static WebSocketProto.LoginInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<WebSocketProto.LoginInfo> PARSER;

    public static com.google.protobuf.Parser<WebSocketProto.LoginInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface LoginInfoOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <pre>
     * 登录类型
     * </pre>
     *
     * @return The enum numeric value on the wire for loginType.
     */
    int getLoginTypeValue();
    /**
     * <pre>
     * 登录类型
     * </pre>
     *
     * @return The loginType.
     */
    WebSocketProto.LoginType getLoginType();

    /**
     * @return The token.
     */
    String getToken();
    /**
     * @return The bytes for token.
     */
    ByteString
        getTokenBytes();

    /**
     * @return The accessToken.
     */
    String getAccessToken();
    /**
     * @return The bytes for accessToken.
     */
    ByteString
        getAccessTokenBytes();

    /**
     * @return The test.
     */
    int getTest();
  }

  public static final class PBKLine extends
      GeneratedMessageLite<PBKLine, PBKLine.Builder> implements
      PBKLineOrBuilder {
    private PBKLine() {
      code_ = "";
    }
    public static final int CODE_FIELD_NUMBER = 1;
    private String code_;
    /**
     * <pre>
     * 股票代码
     * </pre>
     *
     * @return The code.
     */
    @Override
    public String getCode() {
      return code_;
    }
    /**
     * <pre>
     * 股票代码
     * </pre>
     *
     * @return The bytes for code.
     */
    @Override
    public ByteString
        getCodeBytes() {
      return ByteString.copyFromUtf8(code_);
    }
    /**
     * <pre>
     * 股票代码
     * </pre>
     *
     * @param value The code to set.
     */
    private void setCode(
        String value) {
      Objects.requireNonNull(value);

      code_ = value;
    }
    /**
     * <pre>
     * 股票代码
     * </pre>
     */
    private void clearCode() {

      code_ = getDefaultInstance().getCode();
    }
    /**
     * <pre>
     * 股票代码
     * </pre>
     *
     * @param value The bytes for code to set.
     */
    private void setCodeBytes(
        ByteString value) {
      Objects.requireNonNull(value);
      checkByteStringIsUtf8(value);
      code_ = value.toStringUtf8();

    }

    public static final int OPEN_FIELD_NUMBER = 2;
    private float open_;
    /**
     * <pre>
     * 开盘价
     * </pre>
     *
     * @return The open.
     */
    @Override
    public float getOpen() {
      return open_;
    }
    /**
     * <pre>
     * 开盘价
     * </pre>
     *
     * @param value The open to set.
     */
    private void setOpen(float value) {
      
      open_ = value;
    }
    /**
     * <pre>
     * 开盘价
     * </pre>
     */
    private void clearOpen() {
      
      open_ = 0F;
    }

    public static final int HIGH_FIELD_NUMBER = 3;
    private float high_;
    /**
     * <pre>
     * 最高价
     * </pre>
     *
     * @return The high.
     */
    @Override
    public float getHigh() {
      return high_;
    }
    /**
     * <pre>
     * 最高价
     * </pre>
     *
     * @param value The high to set.
     */
    private void setHigh(float value) {
      
      high_ = value;
    }
    /**
     * <pre>
     * 最高价
     * </pre>
     */
    private void clearHigh() {
      
      high_ = 0F;
    }

    public static final int LOW_FIELD_NUMBER = 4;
    private float low_;
    /**
     * <pre>
     * 最低价
     * </pre>
     *
     * @return The low.
     */
    @Override
    public float getLow() {
      return low_;
    }
    /**
     * <pre>
     * 最低价
     * </pre>
     *
     * @param value The low to set.
     */
    private void setLow(float value) {
      
      low_ = value;
    }
    /**
     * <pre>
     * 最低价
     * </pre>
     */
    private void clearLow() {
      
      low_ = 0F;
    }

    public static final int CLOSE_FIELD_NUMBER = 5;
    private float close_;
    /**
     * <pre>
     * 收盘价
     * </pre>
     *
     * @return The close.
     */
    @Override
    public float getClose() {
      return close_;
    }
    /**
     * <pre>
     * 收盘价
     * </pre>
     *
     * @param value The close to set.
     */
    private void setClose(float value) {
      
      close_ = value;
    }
    /**
     * <pre>
     * 收盘价
     * </pre>
     */
    private void clearClose() {
      
      close_ = 0F;
    }

    public static final int VOLUME_FIELD_NUMBER = 6;
    private long volume_;
    /**
     * <pre>
     * 成交量
     * </pre>
     *
     * @return The volume.
     */
    @Override
    public long getVolume() {
      return volume_;
    }
    /**
     * <pre>
     * 成交量
     * </pre>
     *
     * @param value The volume to set.
     */
    private void setVolume(long value) {
      
      volume_ = value;
    }
    /**
     * <pre>
     * 成交量
     * </pre>
     */
    private void clearVolume() {
      
      volume_ = 0L;
    }

    public static final int TURNOVER_FIELD_NUMBER = 7;
    private float turnover_;
    /**
     * <pre>
     * 成交额
     * </pre>
     *
     * @return The turnover.
     */
    @Override
    public float getTurnover() {
      return turnover_;
    }
    /**
     * <pre>
     * 成交额
     * </pre>
     *
     * @param value The turnover to set.
     */
    private void setTurnover(float value) {
      
      turnover_ = value;
    }
    /**
     * <pre>
     * 成交额
     * </pre>
     */
    private void clearTurnover() {
      
      turnover_ = 0F;
    }

    public static final int TIME_FIELD_NUMBER = 8;
    private long time_;
    /**
     * <pre>
     * 时间
     * </pre>
     *
     * @return The time.
     */
    @Override
    public long getTime() {
      return time_;
    }
    /**
     * <pre>
     * 时间
     * </pre>
     *
     * @param value The time to set.
     */
    private void setTime(long value) {
      
      time_ = value;
    }
    /**
     * <pre>
     * 时间
     * </pre>
     */
    private void clearTime() {
      
      time_ = 0L;
    }

    public static final int TYPE_FIELD_NUMBER = 9;
    private int type_;
    /**
     * <pre>
     * 时间类型
     * </pre>
     *
     * @return The enum numeric value on the wire for type.
     */
    @Override
    public int getTypeValue() {
      return type_;
    }
    /**
     * <pre>
     * 时间类型
     * </pre>
     *
     * @return The type.
     */
    @Override
    public WebSocketProto.LineType getType() {
      WebSocketProto.LineType result = WebSocketProto.LineType.forNumber(type_);
      return result == null ? WebSocketProto.LineType.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     * 时间类型
     * </pre>
     *
     * @param value The enum numeric value on the wire for type to set.
     */
    private void setTypeValue(int value) {
        type_ = value;
    }
    /**
     * <pre>
     * 时间类型
     * </pre>
     *
     * @param value The type to set.
     */
    private void setType(WebSocketProto.LineType value) {
      Objects.requireNonNull(value);
      type_ = value.getNumber();
    }
    /**
     * <pre>
     * 时间类型
     * </pre>
     */
    private void clearType() {
      type_ = 0;
    }

    public static WebSocketProto.PBKLine parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static WebSocketProto.PBKLine parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static WebSocketProto.PBKLine parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static WebSocketProto.PBKLine parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static WebSocketProto.PBKLine parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static WebSocketProto.PBKLine parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static WebSocketProto.PBKLine parseFrom(
        InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static WebSocketProto.PBKLine parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static WebSocketProto.PBKLine parseDelimitedFrom(
        InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static WebSocketProto.PBKLine parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static WebSocketProto.PBKLine parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static WebSocketProto.PBKLine parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PBKLine.Builder newBuilder() {
      return (PBKLine.Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static PBKLine.Builder newBuilder(WebSocketProto.PBKLine prototype) {
      return (PBKLine.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          WebSocketProto.PBKLine, PBKLine.Builder> implements
        WebSocketProto.PBKLineOrBuilder {
      // Construct using com.xn.WestBullStock.protobuf.WebSocketProto.PBKLine.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * 股票代码
       * </pre>
       *
       * @return The code.
       */
      @Override
      public String getCode() {
        return instance.getCode();
      }
      /**
       * <pre>
       * 股票代码
       * </pre>
       *
       * @return The bytes for code.
       */
      @Override
      public ByteString
          getCodeBytes() {
        return instance.getCodeBytes();
      }
      /**
       * <pre>
       * 股票代码
       * </pre>
       *
       * @param value The code to set.
       * @return This builder for chaining.
       */
      public Builder setCode(
          String value) {
        copyOnWrite();
        instance.setCode(value);
        return this;
      }
      /**
       * <pre>
       * 股票代码
       * </pre>
       *
       * @return This builder for chaining.
       */
      public Builder clearCode() {
        copyOnWrite();
        instance.clearCode();
        return this;
      }
      /**
       * <pre>
       * 股票代码
       * </pre>
       *
       * @param value The bytes for code to set.
       * @return This builder for chaining.
       */
      public Builder setCodeBytes(
          ByteString value) {
        copyOnWrite();
        instance.setCodeBytes(value);
        return this;
      }

      /**
       * <pre>
       * 开盘价
       * </pre>
       *
       * @return The open.
       */
      @Override
      public float getOpen() {
        return instance.getOpen();
      }
      /**
       * <pre>
       * 开盘价
       * </pre>
       *
       * @param value The open to set.
       * @return This builder for chaining.
       */
      public Builder setOpen(float value) {
        copyOnWrite();
        instance.setOpen(value);
        return this;
      }
      /**
       * <pre>
       * 开盘价
       * </pre>
       *
       * @return This builder for chaining.
       */
      public Builder clearOpen() {
        copyOnWrite();
        instance.clearOpen();
        return this;
      }

      /**
       * <pre>
       * 最高价
       * </pre>
       *
       * @return The high.
       */
      @Override
      public float getHigh() {
        return instance.getHigh();
      }
      /**
       * <pre>
       * 最高价
       * </pre>
       *
       * @param value The high to set.
       * @return This builder for chaining.
       */
      public Builder setHigh(float value) {
        copyOnWrite();
        instance.setHigh(value);
        return this;
      }
      /**
       * <pre>
       * 最高价
       * </pre>
       *
       * @return This builder for chaining.
       */
      public Builder clearHigh() {
        copyOnWrite();
        instance.clearHigh();
        return this;
      }

      /**
       * <pre>
       * 最低价
       * </pre>
       *
       * @return The low.
       */
      @Override
      public float getLow() {
        return instance.getLow();
      }
      /**
       * <pre>
       * 最低价
       * </pre>
       *
       * @param value The low to set.
       * @return This builder for chaining.
       */
      public Builder setLow(float value) {
        copyOnWrite();
        instance.setLow(value);
        return this;
      }
      /**
       * <pre>
       * 最低价
       * </pre>
       *
       * @return This builder for chaining.
       */
      public Builder clearLow() {
        copyOnWrite();
        instance.clearLow();
        return this;
      }

      /**
       * <pre>
       * 收盘价
       * </pre>
       *
       * @return The close.
       */
      @Override
      public float getClose() {
        return instance.getClose();
      }
      /**
       * <pre>
       * 收盘价
       * </pre>
       *
       * @param value The close to set.
       * @return This builder for chaining.
       */
      public Builder setClose(float value) {
        copyOnWrite();
        instance.setClose(value);
        return this;
      }
      /**
       * <pre>
       * 收盘价
       * </pre>
       *
       * @return This builder for chaining.
       */
      public Builder clearClose() {
        copyOnWrite();
        instance.clearClose();
        return this;
      }

      /**
       * <pre>
       * 成交量
       * </pre>
       *
       * @return The volume.
       */
      @Override
      public long getVolume() {
        return instance.getVolume();
      }
      /**
       * <pre>
       * 成交量
       * </pre>
       *
       * @param value The volume to set.
       * @return This builder for chaining.
       */
      public Builder setVolume(long value) {
        copyOnWrite();
        instance.setVolume(value);
        return this;
      }
      /**
       * <pre>
       * 成交量
       * </pre>
       *
       * @return This builder for chaining.
       */
      public Builder clearVolume() {
        copyOnWrite();
        instance.clearVolume();
        return this;
      }

      /**
       * <pre>
       * 成交额
       * </pre>
       *
       * @return The turnover.
       */
      @Override
      public float getTurnover() {
        return instance.getTurnover();
      }
      /**
       * <pre>
       * 成交额
       * </pre>
       *
       * @param value The turnover to set.
       * @return This builder for chaining.
       */
      public Builder setTurnover(float value) {
        copyOnWrite();
        instance.setTurnover(value);
        return this;
      }
      /**
       * <pre>
       * 成交额
       * </pre>
       *
       * @return This builder for chaining.
       */
      public Builder clearTurnover() {
        copyOnWrite();
        instance.clearTurnover();
        return this;
      }

      /**
       * <pre>
       * 时间
       * </pre>
       *
       * @return The time.
       */
      @Override
      public long getTime() {
        return instance.getTime();
      }
      /**
       * <pre>
       * 时间
       * </pre>
       *
       * @param value The time to set.
       * @return This builder for chaining.
       */
      public Builder setTime(long value) {
        copyOnWrite();
        instance.setTime(value);
        return this;
      }
      /**
       * <pre>
       * 时间
       * </pre>
       *
       * @return This builder for chaining.
       */
      public Builder clearTime() {
        copyOnWrite();
        instance.clearTime();
        return this;
      }

      /**
       * <pre>
       * 时间类型
       * </pre>
       *
       * @return The enum numeric value on the wire for type.
       */
      @Override
      public int getTypeValue() {
        return instance.getTypeValue();
      }
      /**
       * <pre>
       * 时间类型
       * </pre>
       *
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
       * 时间类型
       * </pre>
       *
       * @return The type.
       */
      @Override
      public WebSocketProto.LineType getType() {
        return instance.getType();
      }
      /**
       * <pre>
       * 时间类型
       * </pre>
       *
       * @param value The type to set.
       * @return This builder for chaining.
       */
      public Builder setType(WebSocketProto.LineType value) {
        copyOnWrite();
        instance.setType(value);
        return this;
      }
      /**
       * <pre>
       * 时间类型
       * </pre>
       *
       * @return This builder for chaining.
       */
      public Builder clearType() {
        copyOnWrite();
        instance.clearType();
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
          return new WebSocketProto.PBKLine();
        }
        case NEW_BUILDER: {
          return new WebSocketProto.PBKLine.Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
            "code_",
            "open_",
            "high_",
            "low_",
            "close_",
            "volume_",
            "turnover_",
            "time_",
            "type_",
          };
          String info =
              "\u0000\t\u0000\u0000\u0001\t\t\u0000\u0000\u0000\u0001\u0208\u0002\u0001\u0003\u0001\u0004" +
              "\u0001\u0005\u0001\u0006\u0002\u0007\u0001\b\u0010\t\f";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<WebSocketProto.PBKLine> parser = PARSER;
          if (parser == null) {
            synchronized (WebSocketProto.PBKLine.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<WebSocketProto.PBKLine>(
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


    private static final WebSocketProto.PBKLine DEFAULT_INSTANCE;
    static {
      PBKLine defaultInstance = new PBKLine();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        PBKLine.class, defaultInstance);
    }

    public static WebSocketProto.PBKLine getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<WebSocketProto.PBKLine> PARSER;

    public static com.google.protobuf.Parser<WebSocketProto.PBKLine> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PBKLineOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <pre>
     * 股票代码
     * </pre>
     *
     * @return The code.
     */
    String getCode();
    /**
     * <pre>
     * 股票代码
     * </pre>
     *
     * @return The bytes for code.
     */
    ByteString
        getCodeBytes();

    /**
     * <pre>
     * 开盘价
     * </pre>
     *
     * @return The open.
     */
    float getOpen();

    /**
     * <pre>
     * 最高价
     * </pre>
     *
     * @return The high.
     */
    float getHigh();

    /**
     * <pre>
     * 最低价
     * </pre>
     *
     * @return The low.
     */
    float getLow();

    /**
     * <pre>
     * 收盘价
     * </pre>
     *
     * @return The close.
     */
    float getClose();

    /**
     * <pre>
     * 成交量
     * </pre>
     *
     * @return The volume.
     */
    long getVolume();

    /**
     * <pre>
     * 成交额
     * </pre>
     *
     * @return The turnover.
     */
    float getTurnover();

    /**
     * <pre>
     * 时间
     * </pre>
     *
     * @return The time.
     */
    long getTime();

    /**
     * <pre>
     * 时间类型
     * </pre>
     *
     * @return The enum numeric value on the wire for type.
     */
    int getTypeValue();
    /**
     * <pre>
     * 时间类型
     * </pre>
     *
     * @return The type.
     */
    WebSocketProto.LineType getType();
  }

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
