package com.qiyukf.unicorn.attach;

import app.account.NotifyOptions;
import app.sdk.common.json.parse.annotation.JsonField;

import com.qiyukf.unicorn.attachment.CustomAttachment;

/**
 * System notice shown as a line of text in the chat.
 */
@NotifyOptions(type = 3002)
public class SystemNoticeAttachment extends CustomAttachment {

    @JsonField("message")
    private String message;

    public final String getMessage() {
        return message;
    }

    @Override
    public String getContent() {
        return message;
    }
}
