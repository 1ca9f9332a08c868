package com.qiyukf.nimlib.sdk.msg.model;

import app.net.marshal.SparseValueMap;

import com.qiyukf.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.io.Serializable;

/**
 * Identifies one message across clients: session, sender, receiver, time, server id and uuid.
 */
public class MessageKey implements Serializable {
    public static final int TAG_SESSION_TYPE = 1;
    public static final int TAG_FROM = 2;
    public static final int TAG_TO = 3;
    public static final int TAG_TIME = 4;
    public static final int TAG_SERVER_ID = 5;
    public static final int TAG_UUID = 6;

    private final SessionTypeEnum sessionType;
    private final String fromAccount;
    private final String toAccount;
    private final long time;
    private final long serverId;
    private final String uuid;

    public MessageKey(SessionTypeEnum sessionType, String fromAccount, String toAccount, long time, long serverId, String uuid) {
        this.sessionType = sessionType;
        this.fromAccount = fromAccount;
        this.toAccount = toAccount;
        this.time = time;
        this.serverId = serverId;
        this.uuid = uuid;
    }

    public MessageKey(SparseValueMap map) {
        this(SessionTypeEnum.typeOfValue(map.getInt(TAG_SESSION_TYPE)), map.getString(TAG_FROM), map.getString(TAG_TO),
                map.getLong(TAG_TIME), map.getLong(TAG_SERVER_ID), map.getString(TAG_UUID));
    }

    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    public String getFromAccount() {
        return fromAccount;
    }

    public String getToAccount() {
        return toAccount;
    }

    public long getTime() {
        return time;
    }

    public long getServerId() {
        return serverId;
    }

    public String getUuid() {
        return uuid;
    }

    @Override
    public String toString() {
        return "MessageKey{" + sessionType + "," + fromAccount + "," + toAccount + "," + time + "," + serverId + "," + uuid + "}";
    }
}
