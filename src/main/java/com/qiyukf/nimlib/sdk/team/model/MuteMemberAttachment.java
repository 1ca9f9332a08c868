package com.qiyukf.nimlib.sdk.team.model;

import org.json.JSONObject;

public class MuteMemberAttachment extends MemberChangeAttachment {
    private boolean mute;

    public boolean isMute() {
        return mute;
    }

    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);
        mute = data != null && data.optInt("mute") == 1;
    }
}
