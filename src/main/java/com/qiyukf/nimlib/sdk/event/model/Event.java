package com.qiyukf.nimlib.sdk.event.model;

import java.io.Serializable;
import java.util.Map;

/**
 * A published online-state event (type, value, config and who published it).
 */
public class Event implements Serializable {
    protected int eventType;
    protected int eventValue;
    protected String eventId;
    protected String config;
    protected long expiry;
    protected long publishTime;
    protected String publisherAccount;
    protected int publisherClientType;
    protected String nimConfig;
    protected String multiClientConfig;
    protected Map<Integer, String> multiClientConfigMap;
    protected boolean syncSelfEnable;
    protected boolean broadcastOnlineOnly;

    public Event() {
    }

    public Event(int eventType, int eventValue, long expiry) {
        this.eventType = eventType;
        this.eventValue = eventValue;
        this.expiry = expiry;
    }

    public int getEventType() {
        return eventType;
    }

    public int getEventValue() {
        return eventValue;
    }

    public String getEventId() {
        return eventId;
    }

    public long getExpiry() {
        return expiry;
    }

    public String getConfig() {
        return config;
    }

    public void setConfig(String config) {
        this.config = config;
    }

    public boolean isSyncSelfEnable() {
        return syncSelfEnable;
    }

    public void setSyncSelfEnable(boolean value) {
        this.syncSelfEnable = value;
    }

    public boolean isBroadcastOnlineOnly() {
        return broadcastOnlineOnly;
    }

    public void setBroadcastOnlineOnly(boolean value) {
        this.broadcastOnlineOnly = value;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public String getPublisherAccount() {
        return publisherAccount;
    }

    public int getPublisherClientType() {
        return publisherClientType;
    }

    public String getNimConfig() {
        return nimConfig;
    }

    public String getMultiClientConfig() {
        return multiClientConfig;
    }

    public Map<Integer, String> getMultiClientConfigMap() {
        return multiClientConfigMap;
    }
}
