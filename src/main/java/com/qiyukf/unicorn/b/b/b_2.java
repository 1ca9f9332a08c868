package com.qiyukf.unicorn.b.b;

/**
 * Bot template element registered with the template registry; it has no id of its own yet, so
 * the registry skips it.
 */
public class b_2 extends com.qiyukf.unicorn.b.TemplateElement {
}
