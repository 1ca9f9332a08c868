package com.qiyukf.unicorn.model.attachment.template;

import app.sdk.common.json.parser.annotation.FieldAlias;

import com.qiyukf.nimlib.ysf.attach.AttachObject;

import java.io.Serializable;

/**
 * One row of a product list: a shop ("1") or a product ("0") with its picture, title, price,
 * sku, status and description. action "url" opens target, "block" shows the product's detail.
 */
public class ProductItem implements AttachObject, Serializable {

    @FieldAlias("type")
    private String type;
    @FieldAlias("p_title")
    private String title;
    @FieldAlias("p_img")
    private String imageUrl;
    @FieldAlias("p_desc")
    private String info;
    @FieldAlias("p_price")
    private String money;
    @FieldAlias("p_sku")
    private String sku;
    @FieldAlias("p_status")
    private String status;
    @FieldAlias("action")
    private String action;
    @FieldAlias("target")
    private String target;
    @FieldAlias("params")
    private String params;

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getInfo() {
        return info;
    }

    public String getMoney() {
        return money;
    }

    public String getSku() {
        return sku;
    }

    public String getStatus() {
        return status;
    }

    public String getAction() {
        return action;
    }

    public String getTarget() {
        return target;
    }

    public String getParams() {
        return params;
    }
}
