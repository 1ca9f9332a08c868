package com.qiyukf.unicorn.attach;

import app.account.NotifyOptions;
import app.sdk.common.json.parse.annotation.JsonField;

import com.qiyukf.unicorn.attachment.CustomAttachment;

/**
 * Reminder the user sends about an open work sheet.
 */
@NotifyOptions(type = 3003)
public class WorkSheetRemindAttachment extends CustomAttachment {

    @JsonField("worksheetId")
    private long workSheetId;
    @JsonField("fromType")
    private String fromType;

    public final void setWorkSheetId(long workSheetId) {
        this.workSheetId = workSheetId;
    }

    public final void setFromType(String fromType) {
        this.fromType = fromType;
    }
}
