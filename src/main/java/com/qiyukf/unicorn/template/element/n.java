package com.qiyukf.unicorn.template.element;

import app.account.NotifyTemplate;
import app.sdk.common.json.parser.annotation.FieldAlias;

import com.qiyukf.nimlib.ysf.attach.AttachObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Parcel tracking card: label, title, the transport steps (newest first) and an optional link.
 */
@NotifyTemplate("order_logistic")
public class n extends com.qiyukf.unicorn.b.TemplateElement {

    /** Title line. */
    public static final class a_2 implements AttachObject {
        @FieldAlias("label")
        private String label;

        public final String a() {
            return label;
        }
    }

    /** One transport step. */
    public static final class b_2 implements AttachObject {
        @FieldAlias("logistic")
        private String message;
        @FieldAlias("timestamp")
        private String time;

        public final String a() {
            return message;
        }

        public final String b() {
            return time;
        }
    }

    /** Link under the steps. */
    public static final class c_2 implements AttachObject {
        @FieldAlias("label")
        private String label;
        @FieldAlias("url")
        private String url;

        public final String a() {
            return label;
        }

        public final String b() {
            return url;
        }
    }

    @FieldAlias("label")
    private String label;
    @FieldAlias("title")
    private a_2 title;
    @FieldAlias("list")
    private List<b_2> steps;
    @FieldAlias("action")
    private c_2 action;

    private boolean expanded;

    public final String c() {
        return label;
    }

    public final a_2 d() {
        return title == null ? new a_2() : title;
    }

    public final List<b_2> e() {
        return steps == null ? new ArrayList<b_2>() : steps;
    }

    public final c_2 f() {
        return action;
    }

    /** Whether all steps are shown. */
    public final boolean g() {
        return expanded;
    }

    public final void h() {
        expanded = true;
    }

    @Override
    public String getContent() {
        return label;
    }
}
