package com.qiyukf.nimlib.sdk.msg.attachment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Record of an audio/video call.
 */
public class NetCallAttachment implements MsgAttachment {
    private int type;
    private int status;
    private String json;

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public static NetCallAttachment fromJson(String attach) {
        NetCallAttachment attachment = new NetCallAttachment();
        attachment.json = attach;
        try {
            JSONObject object = new JSONObject(attach);
            attachment.type = object.optInt("type");
            attachment.status = object.optInt("status");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return attachment;
    }

    @Override
    public String toJson(boolean send) {
        return json;
    }
}
