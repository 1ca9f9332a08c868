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

public final class WebSocketProto {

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
}
