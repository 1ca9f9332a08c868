package com.qiyukf.unicorn.attach;

import app.account.NotifyOptions;
import app.sdk.common.json.parse.annotation.JsonField;

import com.qiyukf.unicorn.attachment.CustomAttachment;

/**
 * Remark the user adds to a bot answer's rating: the answer's message id and the text.
 */
@NotifyOptions(type = 3005)
public class EvaluationRemarkAttachment extends CustomAttachment {

    @JsonField("msgIdClient")
    private String messageId;
    @JsonField("remark")
    private String remark;

    public final void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public final void setRemark(String remark) {
        this.remark = remark;
    }
}
