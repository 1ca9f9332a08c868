package com.qiyukf.nimlib.sdk.friend.constant;

public enum FriendRelationship {
    NOT_FRIEND(0),
    NORMAL_FRIEND(1);

    private final int value;

    FriendRelationship(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }

    public static FriendRelationship RelationshipOfValue(int value) {
        return value == 1 ? NORMAL_FRIEND : NOT_FRIEND;
    }
}
