package com.qiyukf.nimlib.m;

import app.net.marshal.SparseValueMap;

import java.io.Serializable;

/**
 * A bot account. Tags: 1 account, 2 name, 3 icon, 4 intro, 5 created, 6 updated, 7 bot id.
 */
public class NimRobotInfo implements Serializable {
    private String account;
    private String name;
    private String avatar;
    private String introduce;
    private long createTime;
    private long updateTime;
    private String botId;

    public static NimRobotInfo fromMap(SparseValueMap map) {
        NimRobotInfo robot = new NimRobotInfo();
        robot.account = map.getString(1);
        robot.name = map.getString(2);
        robot.avatar = map.getString(3);
        robot.introduce = map.getString(4);
        robot.createTime = map.getLong(5);
        robot.updateTime = map.getLong(6);
        robot.botId = map.getString(7);
        return robot;
    }

    public final void setAccount(String account) {
        this.account = account;
    }

    public final void setBotId(String botId) {
        this.botId = botId;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public final void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public final void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public final void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public final long getCreateTime() {
        return createTime;
    }

    public final long getUpdateTime() {
        return updateTime;
    }

    public String getAccount() {
        return account;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getBotId() {
        return botId;
    }
}
