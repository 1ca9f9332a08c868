package com.qiyukf.nimlib.o;

import app.net.marshal.SparseValueMap;

import com.qiyukf.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.qiyukf.nimlib.sdk.team.model.Team;

/**
 * A team as stored and as the server sends it. Tags: 1 id, 3 name, 4 creator, 5 type, 6 level,
 * 7 valid, 8 member count, 9 member time tag, 10 created, 11 updated, 12 member flag, 14
 * announcement, 15 intro, 16 verify type, 18 extension, 19 server extension, 20 icon, 21 invite
 * mode, 22 be-invited mode, 23 update-info mode, 24 update-extension mode, 101 mute mode.
 */
public class TeamImpl implements Team {
    private static final long serialVersionUID = 1L;

    private String id;
    private String name;
    private String creator;
    private int type;
    private int level;
    private int valid = 1;
    private int memberCount;
    private long memberTimeTag;
    private String announcement;
    private String introduce;
    private String extension;
    private String serverExtension;
    private String icon;
    private long createTime;
    private long updateTime;
    private long memberFlag;
    private int myTeam;
    private int verifyType;
    private int inviteMode;
    private int beInviteMode;
    private int updateInfoMode;
    private int updateExtensionMode;
    private int muteMode;
    private long bits;

    public static TeamImpl fromMap(SparseValueMap map) {
        TeamImpl team = new TeamImpl();
        team.id = map.getString(1);
        team.name = map.getString(3);
        team.creator = map.getString(4);
        team.type = map.getInt(5);
        team.level = map.getInt(6);
        team.valid = map.contains(7) ? map.getInt(7) : 1;
        team.memberCount = map.getInt(8);
        team.memberTimeTag = map.getLong(9);
        team.createTime = map.getLong(10);
        team.updateTime = map.getLong(11);
        team.memberFlag = map.getLong(12);
        team.announcement = map.getString(14);
        team.introduce = map.getString(15);
        team.verifyType = map.getInt(16);
        team.extension = map.getString(18);
        team.serverExtension = map.getString(19);
        team.icon = map.getString(20);
        team.inviteMode = map.getInt(21);
        team.beInviteMode = map.getInt(22);
        team.updateInfoMode = map.getInt(23);
        team.updateExtensionMode = map.getInt(24);
        team.muteMode = map.getInt(101);
        return team;
    }

    /** Sets the current account's notify bits on the team. */
    public static void setBits(TeamImpl team, long bits) {
        if (team != null) {
            team.bits = bits;
        }
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setCreator(String creator) {
        this.creator = creator;
    }

    public final void setAnnouncement(String announcement) {
        this.announcement = announcement;
    }

    public final void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public final void setServerExtension(String serverExtension) {
        this.serverExtension = serverExtension;
    }

    public final void setIcon(String icon) {
        this.icon = icon;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final void setLevel(int level) {
        this.level = level;
    }

    public final void setValid(int valid) {
        this.valid = valid;
    }

    public final void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public final void setVerifyType(int verifyType) {
        this.verifyType = verifyType;
    }

    public final void setMyTeam(int myTeam) {
        this.myTeam = myTeam;
    }

    public final void setBeInviteMode(int beInviteMode) {
        this.beInviteMode = beInviteMode;
    }

    public final void setInviteMode(int inviteMode) {
        this.inviteMode = inviteMode;
    }

    public final void setUpdateInfoMode(int updateInfoMode) {
        this.updateInfoMode = updateInfoMode;
    }

    public final void setUpdateExtensionMode(int updateExtensionMode) {
        this.updateExtensionMode = updateExtensionMode;
    }

    public final void setMuteMode(int muteMode) {
        this.muteMode = muteMode;
    }

    public final void setMemberFlag(long memberFlag) {
        this.memberFlag = memberFlag;
    }

    public final void setMemberTimeTag(long memberTimeTag) {
        this.memberTimeTag = memberTimeTag;
    }

    public final void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public final void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public final void setExtension(String extension) {
        this.extension = extension;
    }

    public final long getBits() {
        return bits;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getCreator() {
        return creator;
    }

    @Override
    public String getExtension() {
        return extension;
    }

    public String getServerExtension() {
        return serverExtension;
    }

    public String getAnnouncement() {
        return announcement;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getIcon() {
        return icon;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public boolean isValid() {
        return valid == 1;
    }

    @Override
    public boolean isMyTeam() {
        return myTeam == 1;
    }

    /** Bit 0 of the member flag mutes the team, bit 1 limits notices to managers. */
    @Override
    public TeamMessageNotifyTypeEnum getMessageNotifyType() {
        if ((bits & 1L) != 0) {
            return TeamMessageNotifyTypeEnum.Mute;
        }
        if ((bits & 2L) != 0) {
            return TeamMessageNotifyTypeEnum.Manager;
        }
        return TeamMessageNotifyTypeEnum.All;
    }
}
