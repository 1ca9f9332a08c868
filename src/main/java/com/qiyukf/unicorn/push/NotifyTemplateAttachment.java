package com.qiyukf.unicorn.push;

import app.account.NotifyOptions;

/**
 * Template notification as registered with the attachment parser; the parser turns it into the
 * template element its body names.
 */
@NotifyOptions(type = 121)
public class NotifyTemplateAttachment extends com.qiyukf.unicorn.b.TemplateNotification {
}
