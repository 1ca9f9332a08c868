package com.qiyukf.unicorn.attach;

import app.account.NotifyOptions;
import app.net.util.JsonUtils;
import app.sdk.common.json.parse.annotation.JsonField;

import com.qiyukf.unicorn.attachment.CustomAttachment;

import org.json.JSONObject;

/**
 * The user's rating of a session, shown in the chat. Its evaluation part keeps the rating and
 * the thanks text the server answered with.
 */
@NotifyOptions(type = 3006)
public class SessionEvaluationAttachment extends CustomAttachment {

    /** The rating and the thanks text. */
    public static final class Detail {
        private JSONObject evaluation;
        private String thanks;

        public final JSONObject getEvaluation() {
            return evaluation;
        }

        public final void setThanks(String thanks) {
            this.thanks = thanks;
        }

        public final String getThanks() {
            return thanks;
        }
    }

    @JsonField("sessionid")
    private long sessionId;
    @JsonField("evaluation")
    private String evaluation;
    @JsonField("evaluated")
    private boolean evaluated;

    private Detail detail;

    /** Server id of the rated session. */
    public final long getSessionId() {
        return sessionId;
    }

    /** Marks the session as rated. */
    public final void markEvaluated() {
        evaluated = true;
    }

    public final Detail getDetail() {
        if (detail == null) {
            detail = new Detail();
            detail.evaluation = JsonUtils.parseObject(evaluation);
        }
        return detail;
    }
}
