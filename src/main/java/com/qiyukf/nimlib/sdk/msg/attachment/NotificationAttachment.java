package com.qiyukf.nimlib.sdk.msg.attachment;

import com.qiyukf.nimlib.sdk.msg.constant.NotificationType;

import org.json.JSONObject;

/**
 * A team notification; subclasses read their own part of the "data" object.
 */
public abstract class NotificationAttachment implements MsgAttachment {
    private NotificationType type;
    private String raw;

    public NotificationType getType() {
        return type;
    }

    public void setType(NotificationType type) {
        this.type = type;
    }

    public void parse(JSONObject data) {
        raw = data != null ? data.toString() : null;
        parseData(data);
    }

    protected abstract void parseData(JSONObject data);

    @Override
    public String toJson(boolean send) {
        return raw;
    }
}
