package com.qiyukf.unicorn.model.msg.attachment;

import android.content.Context;
import android.text.TextUtils;

import app.account.NotifyOptions;
import app.sdk.common.json.parse.annotation.JsonField;

import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.attachment.CustomAttachment;

/**
 * Message inviting the user to rate the bot's answers in this session, keeping the remark the
 * user wrote.
 */
@NotifyOptions(type = 3201)
public class RobotEvaluation extends CustomAttachment {

    @JsonField("remarkHint")
    private String remarkHint;
    @JsonField("remark")
    private String remark;
    @JsonField("evaluated")
    private boolean evaluated;

    public final String getRemarkHint(Context context) {
        return TextUtils.isEmpty(remarkHint) ? context.getString(R.string.ysf_evaluation_remark_hint) : remarkHint;
    }

    public final String getRemark() {
        return remark;
    }

    /** Records the remark the server accepted. */
    public final void setRemark(String remark) {
        this.remark = remark;
        this.evaluated = true;
    }

    public final boolean isEvaluated() {
        return evaluated;
    }
}
