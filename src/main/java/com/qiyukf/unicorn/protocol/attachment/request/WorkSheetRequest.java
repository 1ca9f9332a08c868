package com.qiyukf.unicorn.protocol.attachment.request;

import app.account.NotifyOptions;
import app.sdk.common.json.parse.annotation.JsonField;

import com.qiyukf.unicorn.attachment.CustomAttachment;

/**
 * Service session request the client sends, registered with the attachment parser under its
 * command id: asks for the user's work sheets (worksheetId 0) or for one work sheet's detail.
 */
@NotifyOptions(type = 3140)
public class WorkSheetRequest extends CustomAttachment {

    @JsonField("worksheetId")
    private long workSheetId;
    @JsonField("bid")
    private String bid;

    public WorkSheetRequest() {
    }

    public WorkSheetRequest(long workSheetId, String bid) {
        this.workSheetId = workSheetId;
        this.bid = bid;
    }
}
