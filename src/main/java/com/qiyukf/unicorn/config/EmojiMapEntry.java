package com.qiyukf.unicorn.config;

import app.sdk.common.json.parse.annotation.JsonField;

import com.qiyukf.nimlib.ysf.attach.AttachObject;

/**
 * One entry of the company's emoji map (/webapi/emoji/emojiPackage/map): the text tag and the
 * image it stands for.
 */
public final class EmojiMapEntry implements AttachObject {

    @JsonField("tag")
    private String tag;
    @JsonField("url")
    private String url;

    public final String getTag() {
        return tag;
    }

    public final String getUrl() {
        return url;
    }
}
