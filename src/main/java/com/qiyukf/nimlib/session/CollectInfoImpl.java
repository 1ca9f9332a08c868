package com.qiyukf.nimlib.session;

import app.net.marshal.SparseValueMap;

import com.qiyukf.nimlib.sdk.msg.model.CollectInfo;

/**
 * A collected (favourited) item (tags 1 id, 2 type, 3 data, 4 ext, 5 unique id, 6 created, 7
 * updated).
 */
public class CollectInfoImpl implements CollectInfo {
    private static final long serialVersionUID = 1L;

    private final long id;
    private final int type;
    private final String data;
    private final String ext;
    private final String uniqueId;
    private final long createTime;
    private final long updateTime;

    public CollectInfoImpl(SparseValueMap map) {
        this.id = map.getLong(1);
        this.type = map.getInt(2);
        this.data = map.getString(3);
        this.ext = map.getString(4);
        this.uniqueId = map.getString(5);
        this.createTime = map.getLong(6);
        this.updateTime = map.getLong(7);
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public String getData() {
        return data;
    }

    @Override
    public String getExt() {
        return ext;
    }

    @Override
    public String getUniqueId() {
        return uniqueId;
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
