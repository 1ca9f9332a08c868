package com.qiyukf.nimlib.sdk.friend.constant;

public enum FriendSource {
    DEFAULT(0);

    private final int value;

    FriendSource(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }

    public static FriendSource friendSourceOfValue(int value) {
        return DEFAULT;
    }
}
