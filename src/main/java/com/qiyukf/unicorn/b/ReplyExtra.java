package com.qiyukf.unicorn.b;

import app.sdk.common.json.parse.annotation.JsonField;

import com.qiyukf.nimlib.ysf.attach.AttachObject;

/**
 * Extra data a template reply carries back to the bot: the target and params of the chosen
 * action, its label and the value picked.
 */
public final class ReplyExtra implements AttachObject {

    @JsonField("target")
    private String target;
    @JsonField("params")
    private String params;
    @JsonField("label")
    private String label;
    @JsonField("value")
    private String value;

    public final void setTarget(String target) {
        this.target = target;
    }

    public final void setParams(String params) {
        this.params = params;
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    public final void setValue(String value) {
        this.value = value;
    }
}
