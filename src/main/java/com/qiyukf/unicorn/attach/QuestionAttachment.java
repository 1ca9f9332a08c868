/*
 * Parses a session id and a list of question entries, each a QuestionContent wrapping one "value"
 * string, for @NotifyOptions type 25.
 */
package com.qiyukf.unicorn.attach;

import java.util.List;

import app.account.NotifyOptions;
import app.sdk.common.json.parse.annotation.JsonField;
import com.qiyukf.unicorn.attachment.CustomAttachment;
import com.qiyukf.nimlib.ysf.attach.AttachObject;

@NotifyOptions(type = 25)
public class QuestionAttachment extends CustomAttachment {

    @JsonField(value = "sessionid")
    private long sessionId;

    @JsonField(value = "questionContents")
    private List<QuestionContent> questionContents;

    public final long getSessionId() {
        return this.sessionId;
    }

    public final List<QuestionContent> getQuestionContents() {
        return this.questionContents;
    }

    public static final class QuestionContent implements AttachObject {

        @JsonField(value = "value")
        private String value;

        public final String getValue() {
            return this.value;
        }
    }
}
