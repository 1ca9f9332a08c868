/*
 * Carries queue data for a session under @NotifyOptions type 15: a result code, an integer
 * "before", an integer flag for showing a number, and two text variants of the notice,
 * "inqueueNotify" and "richmessage".
 */
package com.qiyukf.unicorn.attach;

import app.account.NotifyOptions;
import app.sdk.common.json.parse.annotation.JsonField;
import com.qiyukf.unicorn.attachment.CustomAttachment;

@NotifyOptions(type = 15)
public class QueueAttachment extends CustomAttachment {

    @JsonField(value = "sessionid")
    private long sessionId;

    @JsonField(value = "code")
    private int code;

    @JsonField(value = "before")
    private int before;

    @JsonField(value = "showNum")
    private int showNum;

    @JsonField(value = "inqueueNotify")
    private String inqueueNotify;

    @JsonField(value = "richmessage")
    private String richMessage;

    public final long getSessionId() {
        return this.sessionId;
    }

    public final int getCode() {
        return this.code;
    }

    public final int getBefore() {
        return this.before;
    }

    /**
     * showNum arrives as an int and only the value 1 counts as true, so 0, 2 or -1 all read as
     * false.
     */
    public final boolean isShowNum() {
        return this.showNum == 1;
    }

    public final String getInqueueNotify() {
        return this.inqueueNotify;
    }

    public final String getRichMessage() {
        return this.richMessage;
    }
}
