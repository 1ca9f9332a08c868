package com.qiyukf.unicorn.attach;

import app.sdk.core.message.MessageKit.Notify.NotifyOptions;
import com.qiyukf.unicorn.attachment.CustomAttachment;

@NotifyOptions(type = 10100)
public class PlaceholderAttachment extends CustomAttachment {
}
