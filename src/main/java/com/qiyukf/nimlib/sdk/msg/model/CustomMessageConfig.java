package com.qiyukf.nimlib.sdk.msg.model;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;

/**
 * Per-message switches: history, roaming, unread count, push and its nick.
 */
public class CustomMessageConfig implements Serializable {
    public boolean enableHistory = true;
    public boolean enableRoaming = true;
    public boolean enableSelfSync = true;
    public boolean enablePush = true;
    public boolean enablePushNick = true;
    public boolean enableUnreadCount = true;

    public String toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("history", enableHistory);
            json.put("roaming", enableRoaming);
            json.put("selfSync", enableSelfSync);
            json.put("push", enablePush);
            json.put("pushNick", enablePushNick);
            json.put("unread", enableUnreadCount);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    public static CustomMessageConfig fromJson(String text) {
        CustomMessageConfig config = new CustomMessageConfig();
        if (text == null || text.isEmpty()) {
            return config;
        }
        try {
            JSONObject json = new JSONObject(text);
            config.enableHistory = json.optBoolean("history", true);
            config.enableRoaming = json.optBoolean("roaming", true);
            config.enableSelfSync = json.optBoolean("selfSync", true);
            config.enablePush = json.optBoolean("push", true);
            config.enablePushNick = json.optBoolean("pushNick", true);
            config.enableUnreadCount = json.optBoolean("unread", true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return config;
    }
}
