package com.qiyukf.nimlib.auth.sync;

/**
 * Keys of the login sync request: each item carries the last time tag the client holds for it.
 */
public enum SyncItemType {
    UNREAD_MESSAGE(1),
    MY_INFO(2),
    TINFO(3),
    FREIND_LIST(4),
    FRIEND_INFO(5),
    BLACK_AND_MUTE(6),
    MY_TLIST(7),
    ROAMING_MSG(8),
    DND_PUSH(9),
    AVCHAT(10),
    MSG_READ(11),
    DONNOP_PUSH(12),
    ROAM_DELETE_MSG(13),
    ROBOT_LIST(14),
    BROADCAST_MSG(15),
    SIGNALLING_MSG(16),
    SUPER_TINFO(17),
    MY_SUPER_TLIST(18),
    SUPER_ROAMING_MSG(19),
    ROAM_SUPERTEAM_DELETE_MSG(20),
    MSG_DELETE_SELF(21),
    SESSION_HISTORY_MSGS_DELETE(22),
    YSF_UNREAD_MSG(100);

    private final int value;

    SyncItemType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
