package com.qiyukf.nimlib.sdk.passthrough.model;

import app.net.marshal.SparseValueMap;

import java.io.Serializable;

/**
 * Data the server pushed through the link (tags 1 from account, 2 body, 3 time).
 */
public class PassthroughNotifyData implements Serializable {
    private String fromAccount;
    private String body;
    private long time;

    public static PassthroughNotifyData fromProperty(SparseValueMap map) {
        PassthroughNotifyData data = new PassthroughNotifyData();
        data.fromAccount = map.getString(1);
        data.body = map.getString(2);
        data.time = map.getLong(3);
        return data;
    }

    public String getFromAccount() {
        return fromAccount;
    }

    public String getBody() {
        return body;
    }

    public long getTime() {
        return time;
    }
}
