package com.qiyukf.unicorn.b.a;

import app.account.NotifyTemplate;
import app.sdk.common.json.parser.annotation.FieldAlias;

import com.qiyukf.nimlib.ysf.attach.AttachObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Bot answer offering suggested replies: a label and the replies to pick from.
 */
@NotifyTemplate("mix_reply")
public class MixReplyTemplate extends com.qiyukf.unicorn.b.TemplateElement {

    /** One suggested reply: text, id, and the target and params it sends back. */
    public static final class Reply implements AttachObject {
        @FieldAlias("label")
        private String label;
        @FieldAlias("id")
        private String id;
        @FieldAlias("target")
        private String target;
        @FieldAlias("params")
        private String params;

        public final String getLabel() {
            return label;
        }

        public final String getId() {
            return id;
        }

        public final String getTarget() {
            return target;
        }

        public final String getParams() {
            return params;
        }
    }

    @FieldAlias("label")
    private String label;
    @FieldAlias("list")
    private List<Reply> replies;

    public final String getLabel() {
        return label;
    }

    public final List<Reply> getReplies() {
        return replies == null ? new ArrayList<Reply>() : replies;
    }

    @Override
    public String getContent() {
        return label;
    }
}
