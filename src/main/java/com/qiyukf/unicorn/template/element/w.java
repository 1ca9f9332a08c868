package com.qiyukf.unicorn.template.element;

import app.account.NotifyTemplate;
import app.sdk.common.json.parser.annotation.FieldAlias;

import com.qiyukf.nimlib.ysf.attach.AttachObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Form the bot asks the user to fill in: a title, the session it belongs to and its fields.
 */
@NotifyTemplate("input_info_form")
public class w extends com.qiyukf.unicorn.b.TemplateElement {

    /** One field of the form. */
    public static final class a_2 implements AttachObject {
        @FieldAlias("name")
        private String name;
        @FieldAlias("label")
        private String label;
        @FieldAlias("required")
        private boolean required;
        @FieldAlias("value")
        private String value;

        public final String a() {
            return name;
        }

        public final String b() {
            return label;
        }

        public final boolean c() {
            return required;
        }

        public final String d() {
            return value;
        }

        public final void a(String value) {
            this.value = value;
        }
    }

    @FieldAlias("label")
    private String title;
    @FieldAlias("sessionTime")
    private String sessionTime;
    @FieldAlias("list")
    private List<a_2> fields;

    private boolean opened;

    /** Start time of the session the form belongs to, as text. */
    public final String c() {
        return sessionTime;
    }

    public final List<a_2> d() {
        return fields == null ? new ArrayList<a_2>() : fields;
    }

    public final String e() {
        return title;
    }

    /** Marks the form as opened for filling in. */
    public final void j() {
        opened = true;
    }

    public final boolean k() {
        return opened;
    }

    @Override
    public String getContent() {
        return title;
    }
}
