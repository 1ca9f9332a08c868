package com.qiyukf.unicorn.template.element;

import app.account.NotifyTemplate;
import app.sdk.common.json.parser.annotation.FieldAlias;

import com.qiyukf.nimlib.ysf.attach.AttachObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Row of recommended products with an optional "change batch" action.
 */
@NotifyTemplate("recommend_product")
public class l extends com.qiyukf.unicorn.b.TemplateElement {

    /** The "change batch" action: params and target sent back to the bot. */
    public static final class a_2 implements AttachObject {
        @FieldAlias("params")
        private String params;
        @FieldAlias("target")
        private String target;

        public final String a() {
            return params;
        }

        public final String b() {
            return target;
        }
    }

    @FieldAlias("list")
    private List<com.qiyukf.unicorn.h.a.c.b_2> products;
    @FieldAlias("action")
    private a_2 action;

    private boolean shown;

    /** Whether the row was shown before (then its scroll position is kept). */
    public final boolean d() {
        return shown;
    }

    public final void e() {
        shown = true;
    }

    public final List<com.qiyukf.unicorn.h.a.c.b_2> f() {
        return products == null ? new ArrayList<com.qiyukf.unicorn.h.a.c.b_2>() : products;
    }

    public final a_2 g() {
        return action;
    }
}
