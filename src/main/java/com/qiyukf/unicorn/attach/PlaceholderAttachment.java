/*
 * Field-less custom attachment tagged @NotifyOptions type 10100, adding nothing to
 * CustomAttachment.
 */
package com.qiyukf.unicorn.attach;

import app.account.NotifyOptions;
import com.qiyukf.unicorn.attachment.CustomAttachment;

@NotifyOptions(type = 10100)
public class PlaceholderAttachment extends CustomAttachment {
}
