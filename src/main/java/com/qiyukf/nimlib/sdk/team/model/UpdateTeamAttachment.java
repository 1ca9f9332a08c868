package com.qiyukf.nimlib.sdk.team.model;

import com.qiyukf.nimlib.sdk.msg.attachment.NotificationAttachment;

import org.json.JSONObject;

public class UpdateTeamAttachment extends NotificationAttachment {
    private JSONObject fields;

    public JSONObject getUpdatedFields() {
        return fields;
    }

    @Override
    protected void parseData(JSONObject data) {
        fields = data != null ? data.optJSONObject("tinfo") : null;
    }
}
