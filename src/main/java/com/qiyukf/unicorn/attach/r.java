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
public class r extends CustomAttachment {

    /** The rating and the thanks text. */
    public static final class a_2 {
        private JSONObject evaluation;
        private String thanks;

        public final JSONObject b() {
            return evaluation;
        }

        public final void a(String thanks) {
            this.thanks = thanks;
        }

        public final String a() {
            return thanks;
        }
    }

    @JsonField("sessionid")
    private long sessionId;
    @JsonField("evaluation")
    private String evaluation;
    @JsonField("evaluated")
    private boolean evaluated;

    private a_2 detail;

    /** Server id of the rated session. */
    public final long d() {
        return sessionId;
    }

    /** Marks the session as rated. */
    public final void i() {
        evaluated = true;
    }

    public final a_2 k() {
        if (detail == null) {
            detail = new a_2();
            detail.evaluation = JsonUtils.parseObject(evaluation);
        }
        return detail;
    }
}
