package com.qiyukf.unicorn.template.element;

import app.account.NotifyTemplate;
import app.sdk.common.json.parser.annotation.FieldAlias;

/**
 * Event message inviting the user to fill in the form it carries; done once submitted.
 */
@NotifyTemplate("input_info")
public class m extends com.qiyukf.unicorn.b.TemplateElement {

    @FieldAlias("form")
    private w form;
    @FieldAlias("done")
    private boolean done;

    public final w getForm() {
        return form == null ? new w() : form;
    }

    public final boolean b() {
        return done || flag("done");
    }

    public final void c() {
        done = true;
        if (session != null) {
            session.putFlag("done", true);
        }
    }

    @Override
    public String getContent() {
        return getForm().e();
    }
}
