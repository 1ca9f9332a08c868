package com.qiyukf.nimlib.sdk.msg.constant;

/**
 * Kinds of team notification. AttachmentParserRegistry switches on the ordinals, so the order
 * of the constants is part of the contract: 1-11 team, 37-47 super team.
 */
public enum NotificationType {
    undefined(-1),
    InviteMember(0),
    KickMember(1),
    LeaveTeam(2),
    UpdateTeam(3),
    DismissTeam(4),
    PassTeamApply(5),
    TransferOwner(6),
    AddTeamManager(7),
    RemoveTeamManager(8),
    AcceptInvite(9),
    MuteTeamMember(10),
    NetcallMiss(101),
    NetcallBill(102),
    NetcallReject(103),
    ChatRoomMemberIn(301),
    ChatRoomMemberExit(302),
    ChatRoomMemberBlackAdd(303),
    ChatRoomMemberBlackRemove(304),
    ChatRoomMemberMuteAdd(305),
    ChatRoomMemberMuteRemove(306),
    ChatRoomManagerAdd(307),
    ChatRoomManagerRemove(308),
    ChatRoomCommonAdd(309),
    ChatRoomCommonRemove(310),
    ChatRoomClose(311),
    ChatRoomInfoUpdated(312),
    ChatRoomMemberKicked(313),
    ChatRoomMemberTempMuteAdd(314),
    ChatRoomMemberTempMuteRemove(315),
    ChatRoomMyRoomRoleUpdated(316),
    ChatRoomQueueChange(317),
    ChatRoomRoomMuted(318),
    ChatRoomRoomDeMuted(319),
    ChatRoomQueueBatchChange(320),
    ChatRoomTagTempMuteAdd(321),
    ChatRoomTagTempMuteRemove(322),
    SUPER_TEAM_INVITE(401),
    SUPER_TEAM_KICK(402),
    SUPER_TEAM_LEAVE(403),
    SUPER_TEAM_UPDATE_T_INFO(404),
    SUPER_TEAM_DISMISS(405),
    SUPER_TEAM_APPLY_PASS(406),
    SUPER_TEAM_CHANGE_OWNER(407),
    SUPER_TEAM_ADD_MANAGER(408),
    SUPER_TEAM_MUTE_TLIST(411),
    SUPER_TEAM_REMOVE_MANAGER(409),
    SUPER_TEAM_INVITE_ACCEPT(410),
    SUPER_TEAM_APPLY_REJECT(412);

    private final int value;

    NotificationType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }

    public static NotificationType typeOfValue(int value) {
        for (NotificationType e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return undefined;
    }
}
