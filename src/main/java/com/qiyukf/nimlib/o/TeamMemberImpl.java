package com.qiyukf.nimlib.o;

import app.net.marshal.SparseValueMap;

import com.qiyukf.nimlib.sdk.team.constant.TeamMemberType;
import com.qiyukf.nimlib.sdk.team.model.TeamMember;

/**
 * A team member. Tags: 1 team id, 3 account, 4 type, 5 team nick, 7 bits, 8 valid, 10 join
 * time, 12 extension, 13 mute, 14 invitor.
 */
public class TeamMemberImpl implements TeamMember {
    private static final long serialVersionUID = 1L;

    private String tid;
    private String account;
    private int type;
    private String teamNick;
    private long bits;
    private long joinTime;
    private int valid = 1;
    private String extension;
    private int mute;
    private String invitorAccid;

    public static TeamMemberImpl fromMap(SparseValueMap map, boolean self) {
        TeamMemberImpl member = new TeamMemberImpl();
        member.tid = map.getString(1);
        member.account = map.getString(3);
        member.type = map.getInt(4);
        member.teamNick = map.getString(5);
        member.bits = map.getLong(7);
        member.valid = map.contains(8) ? map.getInt(8) : 1;
        member.joinTime = map.getLong(10);
        member.extension = map.getString(12);
        member.mute = map.getInt(13);
        member.invitorAccid = map.getString(14);
        return member;
    }

    public final void setTid(String tid) {
        this.tid = tid;
    }

    public final void setAccount(String account) {
        this.account = account;
    }

    public final void setTeamNick(String teamNick) {
        this.teamNick = teamNick;
    }

    public final void setInvitorAccid(String invitorAccid) {
        this.invitorAccid = invitorAccid;
    }

    public final void setExtension(String extension) {
        this.extension = extension;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final void setValid(int valid) {
        this.valid = valid;
    }

    public final void setMute(int mute) {
        this.mute = mute;
    }

    public final void setBits(long bits) {
        this.bits = bits;
    }

    public final void setJoinTime(long joinTime) {
        this.joinTime = joinTime;
    }

    /** The member's notify bits. */
    public final long getBits() {
        return bits;
    }

    public final String getExtension() {
        return extension;
    }

    @Override
    public String getTid() {
        return tid;
    }

    @Override
    public String getAccount() {
        return account;
    }

    @Override
    public TeamMemberType getType() {
        return TeamMemberType.typeOfValue(type);
    }

    @Override
    public String getTeamNick() {
        return teamNick;
    }

    @Override
    public boolean isInTeam() {
        return valid == 1;
    }

    @Override
    public boolean isMute() {
        return mute == 1;
    }

    @Override
    public long getJoinTime() {
        return joinTime;
    }

    @Override
    public String getInvitorAccid() {
        return invitorAccid;
    }
}
