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
public class c_2 extends com.qiyukf.unicorn.b.TemplateElement {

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

    public final String c() {
        return label;
    }

    public final String d() {
        return clientTag;
    }

    public final void a(String clientTag) {
        this.clientTag = clientTag;
    }

    /** Extension JSON sent with the card. */
    public final String e() {
        return extension;
    }

    /** Whether another product can be picked instead. */
    public final boolean i() {
        return reselect;
    }

    public final void a(boolean reselect) {
        this.reselect = reselect;
    }

    public final String j() {
        return target;
    }

    public final String k() {
        return params;
    }

    public final String l() {
        return image;
    }

    public final String m() {
        return title;
    }

    public final String n() {
        return info;
    }

    public final String o() {
        return price;
    }

    public final String p() {
        return sku;
    }

    public final String q() {
        return status;
    }

    public final void a(com.qiyukf.unicorn.b.ReplyExtra extra) {
        this.extra = extra;
    }

    @Override
    public String getContent() {
        return TextUtils.isEmpty(title) ? super.getContent() : title;
    }
}
