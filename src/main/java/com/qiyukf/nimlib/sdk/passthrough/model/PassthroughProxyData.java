package com.qiyukf.nimlib.sdk.passthrough.model;

import app.net.marshal.SparseValueMap;

import java.io.Serializable;

/**
 * Answer of an HTTP request proxied through the link (tags 1 zone, 2 path, 3 method, 4 header,
 * 5 body).
 */
public class PassthroughProxyData implements Serializable {
    private String zone;
    private String path;
    private int method;
    private String header;
    private String body;

    public static PassthroughProxyData fromProperty(SparseValueMap map) {
        PassthroughProxyData data = new PassthroughProxyData();
        data.zone = map.getString(1);
        data.path = map.getString(2);
        data.method = map.getInt(3);
        data.header = map.getString(4);
        data.body = map.getString(5);
        return data;
    }

    public String getZone() {
        return zone;
    }

    public String getPath() {
        return path;
    }

    public int getMethod() {
        return method;
    }

    public String getHeader() {
        return header;
    }

    public String getBody() {
        return body;
    }
}
