package com.qiyukf.unicorn.attach;

import app.account.NotifyOptions;
import app.sdk.common.json.parse.annotation.JsonField;

import com.qiyukf.unicorn.attachment.CustomAttachment;

/**
 * Request the user makes in the session (e.g. to be connected to staff), kept per session until
 * it has been sent.
 */
@NotifyOptions(type = 3001)
public class a_2 extends CustomAttachment {

    @JsonField("sessionid")
    private String sessionId;

    public final String a() {
        return sessionId;
    }

    public final void a(String sessionId) {
        this.sessionId = sessionId;
    }
}
