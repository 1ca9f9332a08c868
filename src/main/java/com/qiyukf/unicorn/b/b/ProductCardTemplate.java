package com.qiyukf.unicorn.b.b;

import android.text.TextUtils;

import app.account.NotifyTemplate;
import app.sdk.common.json.parser.annotation.FieldAlias;

/**
 * Product card: picture, title, price, sku, description and order status. The user can ask to
 * pick another product when reselect is on. The client tag ("id#...") ties the card to the
 * request that produced it.
 */
@NotifyTemplate("product_card")
public class ProductCardTemplate extends com.qiyukf.unicorn.b.TemplateElement {

    @FieldAlias("p_img")
    private String image;
    @FieldAlias("p_name")
    private String title;
    @FieldAlias("p_stock")
    private String info;
    @FieldAlias("p_price")
    private String price;
    @FieldAlias("p_count")
    private String sku;
    @FieldAlias("p_status")
    private String status;
    @FieldAlias("label")
    private String label;
    @FieldAlias("target")
    private String target;
    @FieldAlias("params")
    private String params;
    @FieldAlias("reselect")
    private boolean reselect;
    @FieldAlias("MSG_CLIENT_ID_TAG")
    private String clientTag;
    @FieldAlias("extension")
    private String extension;
    @FieldAlias("extra")
    private com.qiyukf.unicorn.b.ReplyExtra extra;

    public final String getLabel() {
        return label;
    }

    public final String getClientTag() {
        return clientTag;
    }

    public final void setClientTag(String clientTag) {
        this.clientTag = clientTag;
    }

    /** Extension JSON sent with the card. */
    public final String getExtension() {
        return extension;
    }

    /** Whether another product can be picked instead. */
    public final boolean isReselect() {
        return reselect;
    }

    public final void setReselect(boolean reselect) {
        this.reselect = reselect;
    }

    public final String getTarget() {
        return target;
    }

    public final String getParams() {
        return params;
    }

    public final String getImage() {
        return image;
    }

    public final String getTitle() {
        return title;
    }

    public final String getInfo() {
        return info;
    }

    public final String getPrice() {
        return price;
    }

    public final String getSku() {
        return sku;
    }

    public final String getStatus() {
        return status;
    }

    public final void setExtra(com.qiyukf.unicorn.b.ReplyExtra extra) {
        this.extra = extra;
    }

    @Override
    public String getContent() {
        return TextUtils.isEmpty(title) ? super.getContent() : title;
    }
}
