package com.qiyukf.unicorn.protocol.attachment.request;

import app.account.NotifyOptions;
import app.sdk.common.json.parse.annotation.JsonField;

import com.qiyukf.unicorn.attachment.CustomAttachment;

import java.util.List;

/**
 * Service session request the client sends, registered with the attachment parser under its
 * command id: the user's rating of a session (score, its name, tags, remark, resolved state).
 */
@NotifyOptions(type = 3125)
public class EvaluationRequest extends CustomAttachment {

    @JsonField("sessionid")
    private long sessionId;
    @JsonField("score")
    private int score;
    @JsonField("rank")
    private String rank;
    @JsonField("tagList")
    private List<String> tags;
    @JsonField("remarks")
    private String remark;
    @JsonField("resolved")
    private int resolved;

    public EvaluationRequest() {
    }

    public EvaluationRequest(long sessionId, int score, String rank, List<String> tags, String remark, int resolved) {
        this.sessionId = sessionId;
        this.score = score;
        this.rank = rank;
        this.tags = tags;
        this.remark = remark;
        this.resolved = resolved;
    }
}
