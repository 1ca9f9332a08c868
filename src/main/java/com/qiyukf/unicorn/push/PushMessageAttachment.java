package com.qiyukf.unicorn.push;

import app.account.NotifyOptions;
import app.net.util.JsonUtils;
import app.sdk.common.json.parse.annotation.JsonField;

import com.qiyukf.unicorn.attachment.CustomAttachment;

import org.json.JSONObject;

/**
 * Message the company pushes to the user; its payload names the push template that shows it.
 */
@NotifyOptions(type = 122)
public class PushMessageAttachment extends CustomAttachment {

    @JsonField("payload")
    private String payload;

    public final JSONObject getPayload() {
        return JsonUtils.parseObject(payload);
    }
}
