package com.qiyukf.nimlib.session;

import app.net.marshal.SparseValueMap;

import com.qiyukf.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.qiyukf.nimlib.sdk.msg.model.StickTopSessionInfo;

/**
 * A stuck-on-top session as the server sends it (tags 1 id, 2 type, 3 ext, 4 created, 5 updated).
 */
public class StickTopSessionInfoImpl implements StickTopSessionInfo {
    private static final long serialVersionUID = 1L;

    private final String sessionId;
    private final SessionTypeEnum sessionType;
    private final String ext;
    private final long createTime;
    private final long updateTime;

    public StickTopSessionInfoImpl(String sessionId, SessionTypeEnum sessionType, String ext, long createTime, long updateTime) {
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        this.ext = ext;
        this.createTime = createTime;
        this.updateTime = updateTime;
    }

    public StickTopSessionInfoImpl(SparseValueMap map) {
        this(map.getString(1), SessionTypeEnum.typeOfValue(map.getInt(2)), map.getString(3), map.getLong(4), map.getLong(5));
    }

    @Override
    public String getSessionId() {
        return sessionId;
    }

    @Override
    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    @Override
    public String getExt() {
        return ext;
    }

    @Override
    public long getCreateTime() {
        return createTime;
    }

    @Override
    public long getUpdateTime() {
        return updateTime;
    }
}
