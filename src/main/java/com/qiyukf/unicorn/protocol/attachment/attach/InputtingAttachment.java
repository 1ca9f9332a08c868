package com.qiyukf.unicorn.protocol.attachment.attach;

import app.account.NotifyOptions;

import com.qiyukf.unicorn.attachment.CustomAttachment;

/**
 * Service session message, registered with the attachment parser under its command id.
 */
@NotifyOptions(type = 3106)
public class InputtingAttachment extends CustomAttachment {
}
