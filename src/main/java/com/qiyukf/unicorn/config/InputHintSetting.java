package com.qiyukf.unicorn.config;

import app.sdk.common.json.parse.annotation.JsonField;

import com.qiyukf.nimlib.ysf.attach.AttachObject;

/**
 * Input-hint settings of a session: whether typed text is matched against the bot's questions,
 * and the pause (seconds) before a query goes out.
 */
public final class InputHintSetting implements AttachObject {

    @JsonField("open")
    private boolean open;
    @JsonField("interval")
    private float interval = 1.0F;

    public final boolean isOpen() {
        return open;
    }

    public final float getInterval() {
        return interval;
    }
}
