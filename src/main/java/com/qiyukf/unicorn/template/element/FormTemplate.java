package com.qiyukf.unicorn.template.element;

import app.account.NotifyTemplate;

/**
 * Bot template asking the user to fill in a form; the message list remembers the first one
 * received while no form is pending.
 */
@NotifyTemplate("form")
public class FormTemplate extends com.qiyukf.unicorn.b.TemplateElement {
}
