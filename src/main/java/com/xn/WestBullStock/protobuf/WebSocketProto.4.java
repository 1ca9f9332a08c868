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

  public interface PBPlateItemOrBuilder extends
      MessageLiteOrBuilder {

    int getNum();

    float getPrice();

    long getQty();
  }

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

}
