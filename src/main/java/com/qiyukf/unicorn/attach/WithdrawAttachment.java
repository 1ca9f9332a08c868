/*
 * Carries a withdrawal message and a client message id from the "withdrawalmsg" and "msgidClient"
 * keys under @NotifyOptions type 28; only the message text has a setter, so the id keeps its
 * parsed value.
 */
package com.qiyukf.unicorn.attach;

import app.account.NotifyOptions;
import app.sdk.common.json.parse.annotation.JsonField;
import com.qiyukf.unicorn.attachment.CustomAttachment;

@NotifyOptions(type = 28)
public class WithdrawAttachment extends CustomAttachment {

    @JsonField(value = "withdrawalmsg")
    private String withdrawalMsg;

    @JsonField(value = "msgidClient")
    private String msgIdClient;

    public final String getWithdrawalMsg() {
        return this.withdrawalMsg;
    }

    public final String getMsgIdClient() {
        return this.msgIdClient;
    }

    public final void setWithdrawalMsg(String value) {
        this.withdrawalMsg = value;
    }
}
