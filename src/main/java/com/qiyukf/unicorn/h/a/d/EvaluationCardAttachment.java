package com.qiyukf.unicorn.h.a.d;

import app.account.NotifyOptions;
import app.sdk.common.json.parse.annotation.JsonField;

import com.qiyukf.unicorn.attachment.CustomAttachment;
import com.qiyukf.unicorn.protocol.attach.evaluation.CustomerEvaluation;

import org.json.JSONObject;

import java.util.List;

/**
 * Evaluation card the staff sends into the chat. It keeps what the user picked so far (score,
 * tags, remark, resolved state) and whether the rating was submitted.
 */
@NotifyOptions(type = 11061)
public class EvaluationCardAttachment extends CustomAttachment {

    @JsonField("sessionid")
    private long sessionId;
    @JsonField("score")
    private int score = -1;
    @JsonField("remarks")
    private String remark;
    @JsonField("tagList")
    private List<String> tags;
    @JsonField("resolved")
    private int resolved;
    @JsonField("evaluated")
    private boolean evaluated;
    @JsonField("scoreOnly")
    private boolean scoreOnly;
    @JsonField("edited")
    private boolean edited;
    @JsonField("evaluation")
    private String evaluation;

    private CustomerEvaluation config;

    @Override
    public void afterParse(JSONObject json) {
        if (evaluation != null) {
            config = new CustomerEvaluation();
            config.init(app.net.util.JsonUtils.parseObject(evaluation));
        }
    }

    /** Chosen score; -1 for none. */
    public final int getScore() {
        return score;
    }

    public final void setScore(int score) {
        this.score = score;
    }

    public final long getSessionId() {
        return sessionId;
    }

    public final void setRemark(String remark) {
        this.remark = remark;
    }

    public final String getRemark() {
        return remark;
    }

    public final void setResolved(int resolved) {
        this.resolved = resolved;
    }

    public final List<String> getTags() {
        return tags;
    }

    public final void setTags(List<String> tags) {
        this.tags = tags;
    }

    public final CustomerEvaluation getEvaluationConfig() {
        return config;
    }

    /** Whether the rating was submitted. */
    public final boolean isEvaluated() {
        return evaluated;
    }

    /** 1 resolved, 2 not resolved, 0 not said. */
    public final int getResolved() {
        return resolved;
    }

    /** Whether only the score row is shown. */
    public final boolean isScoreOnly() {
        return scoreOnly;
    }

    /** Whether the user changed the card already (then no default is picked). */
    public final boolean isEdited() {
        return edited;
    }

    /** Marks the card as changed by the user. */
    public final void markEdited() {
        edited = true;
    }

    /** Marks the rating as submitted. */
    public final void markEvaluated() {
        evaluated = true;
    }
}
