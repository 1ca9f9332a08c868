package com.xn.WestBullStock.protobuf;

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

}
