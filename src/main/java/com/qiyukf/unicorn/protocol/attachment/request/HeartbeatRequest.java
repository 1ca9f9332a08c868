package com.qiyukf.unicorn.protocol.attachment.request;

import app.account.NotifyOptions;

import com.qiyukf.unicorn.attachment.CustomAttachment;

/**
 * Service session request the client sends, registered with the attachment parser under its command id.
 */
@NotifyOptions(type = 3128)
public class HeartbeatRequest extends CustomAttachment {
}
