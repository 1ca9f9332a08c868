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
public class c_2 extends com.qiyukf.unicorn.b.TemplateElement {

    /** One suggested reply: text, id, and the target and params it sends back. */
    public static final class a_2 implements AttachObject {
        @FieldAlias("label")
        private String label;
        @FieldAlias("id")
        private String id;
        @FieldAlias("target")
        private String target;
        @FieldAlias("params")
        private String params;

        public final String a() {
            return label;
        }

        public final String b() {
            return id;
        }

        public final String c() {
            return target;
        }

        public final String d() {
            return params;
        }
    }

    @FieldAlias("label")
    private String label;
    @FieldAlias("list")
    private List<a_2> replies;

    public final String c() {
        return label;
    }

    public final List<a_2> d() {
        return replies == null ? new ArrayList<a_2>() : replies;
    }

    @Override
    public String getContent() {
        return label;
    }
}
