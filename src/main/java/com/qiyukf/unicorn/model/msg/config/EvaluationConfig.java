package com.qiyukf.unicorn.model.msg.config;

import app.sdk.common.json.parse.annotation.JsonField;

import com.qiyukf.nimlib.ysf.attach.AttachObject;

/**
 * Rating settings of a session: whether bot answers can be rated and how a rating is given
 * (2 = on the company's own page).
 */
public class EvaluationConfig implements AttachObject {

    @JsonField("robotEvaluationOpen")
    private boolean robotEvaluationOpen;
    @JsonField("evaluationType")
    private int evaluationType;

    public boolean isRobotEvaluationOpen() {
        return robotEvaluationOpen;
    }

    public int getEvaluationType() {
        return evaluationType;
    }
}
