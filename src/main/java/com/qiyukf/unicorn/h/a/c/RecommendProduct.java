package com.qiyukf.unicorn.h.a.c;

import app.sdk.common.json.parser.annotation.FieldAlias;

import com.qiyukf.nimlib.ysf.attach.AttachObject;

import org.json.JSONObject;

/**
 * A recommended product: picture, title, two attribute lines, and what a tap does ("url" opens
 * target, "block" sends the product card in params back).
 */
public class RecommendProduct implements AttachObject {

    @FieldAlias("params")
    private JSONObject params;
    @FieldAlias("p_img")
    private String image;
    @FieldAlias("p_title")
    private String title;
    @FieldAlias("p_attr_1")
    private String attr1;
    @FieldAlias("p_attr_2")
    private String attr2;
    @FieldAlias("type")
    private String type;
    @FieldAlias("target")
    private String target;

    public final JSONObject getParams() {
        return params;
    }

    public final String getImage() {
        return image;
    }

    public final String getTitle() {
        return title;
    }

    public final String getAttr1() {
        return attr1;
    }

    public final String getAttr2() {
        return attr2;
    }

    public final String getType() {
        return type;
    }

    public final String getTarget() {
        return target;
    }
}
