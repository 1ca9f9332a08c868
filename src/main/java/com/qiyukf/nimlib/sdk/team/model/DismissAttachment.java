package com.qiyukf.nimlib.sdk.team.model;

import com.qiyukf.nimlib.sdk.msg.attachment.NotificationAttachment;

import org.json.JSONObject;

public class DismissAttachment extends NotificationAttachment {
    @Override
    protected void parseData(JSONObject data) {
    }
}
