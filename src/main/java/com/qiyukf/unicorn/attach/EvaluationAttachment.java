/*
 * Turns two JSON-encoded strings from the message, evaluation and robotEvaluation, into
 * CustomerEvaluation and RobotEvaluation objects once the annotated fields are filled. afterParse
 * builds each result only when its source string is non-empty, copies the shared defaultSatisfied
 * value into that JSON before calling init, and otherwise leaves the result null.
 */
package com.qiyukf.unicorn.attach;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.account.NotifyOptions;
import app.net.util.JsonUtils;
import app.sdk.common.json.parse.annotation.JsonField;
import com.qiyukf.unicorn.attachment.CustomAttachment;
import com.qiyukf.unicorn.protocol.attach.evaluation.CustomerEvaluation;
import com.qiyukf.unicorn.protocol.attach.evaluation.RobotEvaluation;

@NotifyOptions(type = 11060)
public class EvaluationAttachment extends CustomAttachment {

    @JsonField(value = "evaluation")
    private String evaluation;

    @JsonField(value = "robotEvaluation")
    private String robotEvaluation;

    @JsonField(value = "defaultSatisfied")
    private String defaultSatisfied;

    private CustomerEvaluation customerEvaluationResult;

    private RobotEvaluation robotEvaluationResult;

    @Override
    public void afterParse(JSONObject json) {
        if (!TextUtils.isEmpty(this.evaluation)) {
            this.customerEvaluationResult = new CustomerEvaluation();
            // If toJsonObject returns null, an empty object takes its place so init still runs and
            // still receives defaultSatisfied.
            JSONObject evaluationObject = JsonUtils.toJsonObject(this.evaluation);
            if (evaluationObject == null) {
                evaluationObject = new JSONObject();
            }
            try {
                // With a literal key and a String value, put has nothing to reject, so ignoring
                // JSONException here loses nothing.
                evaluationObject.put("defaultSatisfied", this.defaultSatisfied);
            } catch (JSONException ignored) {
            }
            this.customerEvaluationResult.init(evaluationObject);
        }
        // The robot branch repeats the same steps on its own, so one message may yield the
        // customer result, the robot result, both or neither.
        if (!TextUtils.isEmpty(this.robotEvaluation)) {
            this.robotEvaluationResult = new RobotEvaluation();
            JSONObject robotObject = JsonUtils.toJsonObject(this.robotEvaluation);
            if (robotObject == null) {
                robotObject = new JSONObject();
            }
            try {
                robotObject.put("defaultSatisfied", this.defaultSatisfied);
            } catch (JSONException ignored) {
            }
            this.robotEvaluationResult.init(robotObject);
        }
    }

    public final CustomerEvaluation getCustomerEvaluationResult() {
        return this.customerEvaluationResult;
    }

    public final RobotEvaluation getRobotEvaluationResult() {
        return this.robotEvaluationResult;
    }
}
