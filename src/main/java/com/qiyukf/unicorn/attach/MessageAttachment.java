/*
 * Carries a session id and a plain message string from the "sessionid" and "message" keys under
 * @NotifyOptions type 10102; neither field has a setter, so both keep their parsed values.
 */
package com.qiyukf.unicorn.attach;

import app.account.NotifyOptions;
import app.sdk.common.json.parse.annotation.JsonField;
import com.qiyukf.unicorn.attachment.CustomAttachment;

@NotifyOptions(type = 10102)
public class MessageAttachment extends CustomAttachment {

    @JsonField(value = "sessionid")
    private long sessionId;

    @JsonField(value = "message")
    private String message;

    public final long getSessionId() {
        return this.sessionId;
    }

    public final String getMessage() {
        return this.message;
    }
}
