/*
 * Holds consultation chat settings filled from the JSON keys named in its JsonField annotations.
 * Implementing AttachObject lets CustomAttachment.wrapValue write it as a nested JSON object. The
 * switch values stay raw ints as received.
 */
package com.qiyukf.unicorn.config;

import android.text.TextUtils;

import app.sdk.common.json.parse.annotation.JsonField;

import com.qiyukf.nimlib.ysf.attach.AttachObject;

/**
 * 文件描述：咨询配置
 */
public final class ChatConfig implements AttachObject {

    @JsonField(name = "open")
    private int open;
    @JsonField(name = "dialogColor")
    private String dialogColor;
    @JsonField(name = "audioSwitch")
    private int audioSwitch;
    @JsonField(name = "placeHolder")
    private String placeHolder;
    @JsonField(name = "emojiSwitch")
    private int emojiSwitch;
    @JsonField(name = "staffPortraitPosition")
    private int staffPortraitPosition;

    public final int getOpen() {
        return open;
    }

    /**
     * Turns a null or empty colour into an empty string so callers need no null check, unlike
     * getPlaceHolder, which can return null.
     */
    public final String getDialogColor() {
        if (TextUtils.isEmpty(dialogColor)) {
            return "";
        }
        return dialogColor;
    }

    public final int getAudioSwitch() {
        return audioSwitch;
    }

    public final int getEmojiSwitch() {
        return emojiSwitch;
    }

    public final String getPlaceHolder() {
        return placeHolder;
    }

    public final int getStaffPortraitPosition() {
        return staffPortraitPosition;
    }
}
