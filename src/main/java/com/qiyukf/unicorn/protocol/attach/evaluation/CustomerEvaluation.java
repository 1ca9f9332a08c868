package com.qiyukf.unicorn.protocol.attach.evaluation;

import app.message.ChatUtils;
import app.sdk.common.json.parse.annotation.JsonField;

import com.qiyukf.nimlib.ysf.attach.AttachObject;
import com.qiyukf.unicorn.api.evaluation.entry.EvaluationOptionEntry;

import java.util.List;

import org.json.JSONObject;

/**
 * How a session is rated: the kind of scale (2 = thumbs, 3/4/5 = stars), its options, how long
 * after the session a rating is accepted, whether "resolved" is asked, whether a default option
 * is picked, and the remark hint.
 */
public class CustomerEvaluation implements AttachObject {

    @JsonField("type")
    private int type;
    @JsonField("list")
    private List<EvaluationOptionEntry> options;
    @JsonField("timeout")
    private int timeout;
    @JsonField("resolvedEnabled")
    private int resolvedEnabled;
    @JsonField("resolvedRequired")
    private int resolvedRequired;
    @JsonField("defaultSatisfied")
    private int defaultSatisfied;
    @JsonField("remarkHint")
    private String remarkHint;

    public void init(JSONObject json) {
        ChatUtils.fillAnnotatedFields(this, json);
    }

    public final int getType() {
        return type;
    }

    public final List<EvaluationOptionEntry> getOptions() {
        return options;
    }

    /** Minutes after the session during which a rating is accepted. */
    public final int getTimeout() {
        return timeout;
    }

    public final int getResolvedEnabled() {
        return resolvedEnabled;
    }

    public final int getResolvedRequired() {
        return resolvedRequired;
    }

    public final int getDefaultSatisfied() {
        return defaultSatisfied;
    }

    public final String getRemarkHint() {
        return remarkHint;
    }
}
