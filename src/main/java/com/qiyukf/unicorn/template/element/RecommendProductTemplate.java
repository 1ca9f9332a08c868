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
public class RecommendProductTemplate extends com.qiyukf.unicorn.b.TemplateElement {

    /** The "change batch" action: params and target sent back to the bot. */
    public static final class Action implements AttachObject {
        @FieldAlias("params")
        private String params;
        @FieldAlias("target")
        private String target;

        public final String getParams() {
            return params;
        }

        public final String getTarget() {
            return target;
        }
    }

    @FieldAlias("list")
    private List<com.qiyukf.unicorn.h.a.c.RecommendProduct> products;
    @FieldAlias("action")
    private Action action;

    private boolean shown;

    /** Whether the row was shown before (then its scroll position is kept). */
    public final boolean isShown() {
        return shown;
    }

    public final void markShown() {
        shown = true;
    }

    public final List<com.qiyukf.unicorn.h.a.c.RecommendProduct> getProducts() {
        return products == null ? new ArrayList<com.qiyukf.unicorn.h.a.c.RecommendProduct>() : products;
    }

    public final Action getAction() {
        return action;
    }
}
