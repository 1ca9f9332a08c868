package com.qiyukf.unicorn.template.element;

/**
 * Bot template element registered with the template registry; it has no id of its own yet, so
 * the registry skips it.
 */
public class a_2 extends com.qiyukf.unicorn.b.TemplateElement {
}
