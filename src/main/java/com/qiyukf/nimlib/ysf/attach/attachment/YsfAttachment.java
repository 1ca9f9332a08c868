package com.qiyukf.nimlib.ysf.attach.attachment;

import app.message.ChatUtils;

import com.qiyukf.nimlib.sdk.msg.attachment.MsgAttachment;

import org.json.JSONObject;

/**
 * Attachment of the service session carried as JSON. fromJson fills the annotated fields and then
 * lets the subclass read anything else through afterParse and bindJson.
 */
public abstract class YsfAttachment implements MsgAttachment {

    public void fromJson(JSONObject json) {
        if (json == null) {
            return;
        }
        ChatUtils.fillAnnotatedFields(this, json);
        afterParse(json);
        bindJson(json);
    }

    public void afterParse(JSONObject json) {
    }

    public void bindJson(JSONObject json) {
    }

    /** Whether a received message with this attachment adds to the unread count. */
    public boolean countToUnread() {
        return true;
    }

    /** Text shown for the message where only a summary fits (session list, notification). */
    public abstract String getContent();

    @Override
    public abstract String toJson(boolean isLocal);
}
