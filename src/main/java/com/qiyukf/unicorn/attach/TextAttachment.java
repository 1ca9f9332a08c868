/*
 * Plain text attachment for @NotifyOptions type 89758 with a boolean "status" flag, which markRead
 * sets to true and nothing here resets.
 */
package com.qiyukf.unicorn.attach;

import app.account.NotifyOptions;
import app.sdk.common.json.parse.annotation.JsonField;
import com.qiyukf.unicorn.attachment.CustomAttachment;

@NotifyOptions(type = 89758)
public class TextAttachment extends CustomAttachment {

    @JsonField(value = "content")
    private String content;

    @JsonField(value = "status")
    private boolean status;

    /**
     * getContentText and getContent return the same field.
     */
    public final String getContentText() {
        return this.content;
    }

    public final boolean getStatus() {
        return this.status;
    }

    public final void markRead() {
        this.status = true;
    }

    @Override
    public boolean countToUnread() {
        return false;
    }

    @Override
    public String getContent() {
        return this.content;
    }

    public final void setContent(String content) {
        this.content = content;
    }
}
