package com.qiyukf.unicorn.attach;

/**
 * Bot template element registered with the template registry; it has no id of its own yet, so
 * the registry skips it.
 */
public class z extends com.qiyukf.unicorn.b.TemplateElement {
}
