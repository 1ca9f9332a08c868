/*
 * Pairs a tag with a URL; as an AttachObject it becomes a nested JSON object when serialized by
 * fillJson.
 */
package com.qiyukf.unicorn.config;

import app.sdk.common.json.parse.annotation.JsonField;

import com.qiyukf.nimlib.ysf.attach.AttachObject;

public final class TagLink implements AttachObject {

    @JsonField(name = "tag")
    private String tag;
    @JsonField(name = "url")
    private String url;

    public final String getTag() {
        return tag;
    }

    public final String getUrl() {
        return url;
    }

}
