package com.qiyukf.unicorn.attach;

import app.account.NotifyOptions;
import app.sdk.common.json.parse.annotation.JsonField;

import com.qiyukf.unicorn.attachment.CustomAttachment;

/**
 * A tip line of the session (e.g. "history above", "session ended").
 */
@NotifyOptions(type = 3004)
public class SessionTipAttachment extends CustomAttachment {

    @JsonField("content")
    private String text;

    public final void setText(String text) {
        this.text = text;
    }

    public final String getText() {
        return text;
    }

    @Override
    public String getContent() {
        return text;
    }
}
