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
}
