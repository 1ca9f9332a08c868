package com.qiyukf.unicorn.attach;

import app.account.NotifyOptions;
import app.sdk.common.json.parse.annotation.JsonField;

import com.qiyukf.unicorn.attachment.CustomAttachment;

/**
 * Tells the server the user has seen the messages of the session that started at the given time.
 */
@NotifyOptions(type = 3007)
public class SessionReadAttachment extends CustomAttachment {

    @JsonField("sessionTime")
    private String sessionTime;

    public final void setSessionTime(String sessionTime) {
        this.sessionTime = sessionTime;
    }
}
