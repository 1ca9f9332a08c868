/*
 * Carries only a session id, read from the "sessionid" key, in a custom attachment tagged
 * @NotifyOptions type 59.
 */
package com.qiyukf.unicorn.attach;

import app.account.NotifyOptions;
import app.sdk.common.json.parse.annotation.JsonField;
import com.qiyukf.unicorn.attachment.CustomAttachment;

@NotifyOptions(type = 59)
public class SessionIdAttachment extends CustomAttachment {

    @JsonField(value = "sessionid")
    private long sessionId;

    public final long getSessionId() {
        return this.sessionId;
    }
}
