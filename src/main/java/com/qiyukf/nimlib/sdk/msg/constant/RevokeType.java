package com.qiyukf.nimlib.sdk.msg.constant;

public enum RevokeType {
    undefined(-1),
    P2P_DELETE_MSG(7),
    TEAM_DELETE_MSG(8),
    SUPER_TEAM_DELETE_MSG(12),
    P2P_ONE_WAY_DELETE_MSG(13),
    TEAM_ONE_WAY_DELETE_MSG(14);

    private final int value;

    RevokeType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }

    public static RevokeType typeOfValue(int value) {
        for (RevokeType e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return undefined;
    }
}
