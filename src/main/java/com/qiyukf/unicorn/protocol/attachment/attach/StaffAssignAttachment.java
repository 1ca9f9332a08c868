package com.qiyukf.unicorn.protocol.attachment.attach;

import app.account.NotifyOptions;
import app.sdk.common.json.parse.annotation.JsonField;

import com.qiyukf.unicorn.attachment.CustomAttachment;

/**
 * Service session message, registered with the attachment parser under its command id: a staff
 * member took the session. Carries the session's settings, such as read receipts.
 */
@NotifyOptions(type = 3116)
public class StaffAssignAttachment extends CustomAttachment {

    @JsonField("readReceipt")
    private String readReceiptFlag;

    /** "1" when the staff's reading of the user's messages is reported. */
    public final String getReadReceiptFlag() {
        return readReceiptFlag;
    }
}
