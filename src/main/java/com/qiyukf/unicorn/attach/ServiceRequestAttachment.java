package com.qiyukf.unicorn.attach;

import app.account.NotifyOptions;
import app.sdk.common.json.parse.annotation.JsonField;

import com.qiyukf.unicorn.attachment.CustomAttachment;

/**
 * The user's request to be served in the session: where it comes from (0 = opening the chat,
 * 4 = a link in the chat) and whether only staff (no bot) should answer. Kept per session until
 * it has been sent.
 */
@NotifyOptions(type = 3001)
public class ServiceRequestAttachment extends CustomAttachment {

    @JsonField("source")
    private int source;
    @JsonField("humanOnly")
    private boolean humanOnly;
    @JsonField("title")
    private String title;

    public ServiceRequestAttachment() {
    }

    public ServiceRequestAttachment(int source, boolean humanOnly, String title) {
        this.source = source;
        this.humanOnly = humanOnly;
        this.title = title;
    }

    public final int getSource() {
        return source;
    }

    public final boolean isHumanOnly() {
        return humanOnly;
    }
}
