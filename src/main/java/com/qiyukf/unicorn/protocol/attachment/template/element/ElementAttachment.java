package com.qiyukf.unicorn.protocol.attachment.template.element;

import app.account.NotifyOptions;

import com.qiyukf.unicorn.attachment.CustomAttachment;

/**
 * Service session message, registered with the attachment parser under its command id.
 */
@NotifyOptions(type = 3142)
public class ElementAttachment extends CustomAttachment {
}
