/*
 * Carries one integer audit result, read from the "auditResult" JSON key, in a custom attachment
 * tagged with @NotifyOptions type 87.
 */
package com.qiyukf.unicorn.attach;

import app.account.NotifyOptions;
import app.sdk.common.json.parse.annotation.JsonField;
import com.qiyukf.unicorn.attachment.CustomAttachment;

@NotifyOptions(type = 87)
public class AuditResultAttachment extends CustomAttachment {

    @JsonField(value = "auditResult")
    private int auditResult;

    public final int getAuditResult() {
        return this.auditResult;
    }
}
