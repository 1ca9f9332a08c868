package com.qiyukf.nimlib.session;

import app.net.marshal.SparseValueMap;

import java.io.Serializable;

/**
 * Who pinned a message, when, with what ext (tags 1 account, 2 ext, 3 created, 4 updated).
 */
public class MsgPinOption implements Serializable {
    private final String account;
    private final String ext;
    private final long createTime;
    private final long updateTime;

    public MsgPinOption(String account, String ext, long createTime, long updateTime) {
        this.account = account;
        this.ext = ext;
        this.createTime = createTime;
        this.updateTime = updateTime;
    }

    public MsgPinOption(SparseValueMap map) {
        this(map.getString(1), map.getString(2), map.getLong(3), map.getLong(4));
    }

    public String getAccount() {
        return account;
    }

    public String getExt() {
        return ext;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }
}
