package com.qiyukf.unicorn.model.attachment.template;

import app.sdk.common.json.parser.annotation.FieldAlias;

import com.qiyukf.nimlib.ysf.attach.AttachObject;

/**
 * Where the next page of a product list comes from: the target and params of the request.
 */
public class ProductFilter implements AttachObject {

    @FieldAlias("target")
    private String target;
    @FieldAlias("params")
    private String params;

    public String getTarget() {
        return target;
    }

    public String getParams() {
        return params;
    }
}
