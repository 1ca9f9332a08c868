package com.xn.WestBullStock.protobuf;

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

}
