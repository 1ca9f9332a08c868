package com.qiyukf.unicorn.protocol.attachment.request;

import app.account.NotifyOptions;
import app.sdk.common.json.parse.annotation.JsonField;

import com.qiyukf.unicorn.attachment.CustomAttachment;

/**
 * Service session request the client sends, registered with the attachment parser under its
 * command id: what the user is typing, for the bot's question suggestions.
 */
@NotifyOptions(type = 3129)
public class InputtingRequest extends CustomAttachment {

    @JsonField("content")
    private String content;

    public InputtingRequest() {
    }

    public InputtingRequest(String content) {
        this.content = content;
    }
}
