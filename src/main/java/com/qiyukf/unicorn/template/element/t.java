package com.qiyukf.unicorn.template.element;

import app.account.NotifyTemplate;
import app.sdk.common.json.parser.annotation.FieldAlias;

import com.qiyukf.nimlib.ysf.attach.AttachObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Refund state card: a title, the state (code and label) and detail lines.
 */
@NotifyTemplate("refund")
public class t extends com.qiyukf.unicorn.b.TemplateElement {

    /** Refund state; code "success" marks a finished refund. */
    public static final class a_2 implements AttachObject {
        @FieldAlias("code")
        private String code;
        @FieldAlias("label")
        private String label;

        public final String a() {
            return code;
        }

        public final String b() {
            return label;
        }
    }

    @FieldAlias("label")
    private String title;
    @FieldAlias("state")
    private a_2 state;
    @FieldAlias("list")
    private List<String> lines;

    public final String c() {
        return title;
    }

    public final a_2 d() {
        return state == null ? new a_2() : state;
    }

    public final List<String> e() {
        return lines == null ? new ArrayList<String>() : lines;
    }

    @Override
    public String getContent() {
        return title;
    }
}
