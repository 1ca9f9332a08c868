package com.qiyukf.unicorn.template.element;

import app.account.NotifyTemplate;
import app.sdk.common.json.parser.annotation.FieldAlias;

/**
 * Event message inviting the user to fill in the form it carries; done once submitted.
 */
@NotifyTemplate("input_info")
public class InputInfoTemplate extends com.qiyukf.unicorn.b.TemplateElement {

    @FieldAlias("form")
    private InputInfoFormTemplate form;
    @FieldAlias("done")
    private boolean done;

    public final InputInfoFormTemplate getForm() {
        return form == null ? new InputInfoFormTemplate() : form;
    }

    public final boolean isDone() {
        return done || flag("done");
    }

    public final void markDone() {
        done = true;
        if (session != null) {
            session.putFlag("done", true);
        }
    }

    @Override
    public String getContent() {
        return getForm().getTitle();
    }
}
