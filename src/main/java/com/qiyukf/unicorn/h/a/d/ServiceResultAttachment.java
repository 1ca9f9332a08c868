package com.qiyukf.unicorn.h.a.d;

import app.account.NotifyOptions;
import app.sdk.common.json.parse.annotation.JsonField;

import com.qiyukf.unicorn.attachment.CustomAttachment;

/**
 * Service notice (cmd 2): the result code of a session request, its message and the time the
 * session started.
 */
@NotifyOptions(type = 2)
public class ServiceResultAttachment extends CustomAttachment {

    @JsonField("message")
    private String message;
    @JsonField("code")
    private int code;
    @JsonField("sessionTime")
    private long sessionTime;

    public final Object getMessage() {
        return message == null ? "" : message;
    }

    public final int getCode() {
        return code;
    }

    public final long getSessionTime() {
        return sessionTime;
    }

    @Override
    public String getContent() {
        return message;
    }
}
