package com.qiyukf.unicorn.protocol.attachment.attach;

import app.account.NotifyOptions;
import app.sdk.common.json.parse.annotation.JsonField;

import com.qiyukf.unicorn.attachment.CustomAttachment;

/**
 * Service session message, registered with the attachment parser under its command id: a
 * message the user leaves while no staff is online, with the form's fields (a JSON array of
 * {fieldId, fieldName, value}).
 */
@NotifyOptions(type = 3108)
public class LeaveMessageAttachment extends CustomAttachment {

    @JsonField("content")
    private String content;
    @JsonField("fields")
    private String fields;

    public LeaveMessageAttachment() {
    }

    public LeaveMessageAttachment(String content, String fields) {
        this.content = content;
        this.fields = fields;
    }

    @Override
    public String getContent() {
        return content;
    }
}
