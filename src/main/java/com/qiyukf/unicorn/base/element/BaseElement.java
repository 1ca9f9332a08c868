package com.qiyukf.unicorn.base.element;

import app.account.NotifyTemplate;

/**
 * Base of the named bot template elements; getId answers the template id the element is
 * registered under.
 */
public abstract class BaseElement extends com.qiyukf.unicorn.b.TemplateElement {

    public String getId() {
        NotifyTemplate template = getClass().getAnnotation(NotifyTemplate.class);
        return template == null ? null : template.value();
    }
}
