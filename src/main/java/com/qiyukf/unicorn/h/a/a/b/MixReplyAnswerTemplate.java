package com.qiyukf.unicorn.h.a.a.b;

import app.account.NotifyTemplate;
import app.sdk.common.json.parser.annotation.FieldAlias;

/**
 * The user's pick from a list of suggested replies, sent back to the bot: the reply text, its
 * id, and the action data (extra) it carries.
 */
@NotifyTemplate("mix_reply_answer")
public class MixReplyAnswerTemplate extends com.qiyukf.unicorn.b.TemplateElement {

    @FieldAlias("label")
    private String label;
    @FieldAlias("id")
    private String replyId;
    @FieldAlias("extra")
    private com.qiyukf.unicorn.b.ReplyExtra extra;

    public final void setLabel(String label) {
        this.label = label;
    }

    public final void setReplyId(String replyId) {
        this.replyId = replyId;
    }

    public final String getLabel() {
        return label;
    }

    public final String getReplyId() {
        return replyId;
    }

    public final void setExtra(com.qiyukf.unicorn.b.ReplyExtra extra) {
        this.extra = extra;
    }

    @Override
    public String getContent() {
        return label;
    }
}
