/*
 * Custom attachment with no fields of its own, tagged @NotifyOptions type 9.
 */
package com.qiyukf.unicorn.attach;

import app.account.NotifyOptions;
import com.qiyukf.unicorn.attachment.CustomAttachment;

@NotifyOptions(type = 9)
public class EmptyAttachment extends CustomAttachment {
}
