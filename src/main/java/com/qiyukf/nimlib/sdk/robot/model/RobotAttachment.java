package com.qiyukf.nimlib.sdk.robot.model;

import com.qiyukf.nimlib.sdk.msg.attachment.MsgAttachment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A message to or from a bot account.
 */
public class RobotAttachment implements MsgAttachment {
    private String fromRobotAccount;
    private String response;
    private final String json;

    public RobotAttachment(String attach) {
        this.json = attach;
        try {
            JSONObject object = new JSONObject(attach);
            fromRobotAccount = object.optString("robotAccid", null);
            response = object.optString("response", null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public String getFromRobotAccount() {
        return fromRobotAccount;
    }

    public String getResponse() {
        return response;
    }

    @Override
    public String toJson(boolean send) {
        return json;
    }
}
