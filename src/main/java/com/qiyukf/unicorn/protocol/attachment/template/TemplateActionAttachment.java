package com.qiyukf.unicorn.protocol.attachment.template;

import app.account.NotifyOptions;

import com.qiyukf.unicorn.attachment.CustomAttachment;

/**
 * Service session message, registered with the attachment parser under its command id.
 */
@NotifyOptions(type = 3141)
public class TemplateActionAttachment extends CustomAttachment {
}
