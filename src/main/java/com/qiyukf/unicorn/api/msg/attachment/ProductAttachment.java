package com.qiyukf.unicorn.api.msg.attachment;

import app.account.NotifyOptions;
import app.sdk.common.json.parse.annotation.JsonField;

import com.qiyukf.unicorn.attachment.CustomAttachment;

/**
 * Product card the user sends or receives: title, description, picture, address and price.
 * openCustomProduct hands the card to the host's own parser.
 */
@NotifyOptions(type = 24)
public class ProductAttachment extends CustomAttachment {

    @JsonField("title")
    private String title;
    @JsonField("desc")
    private String desc;
    @JsonField("picture")
    private String picture;
    @JsonField("url")
    private String url;
    @JsonField("note")
    private String note;
    @JsonField("openTemplate")
    private boolean openCustomProduct;

    public final boolean isOpenCustomProduct() {
        return openCustomProduct;
    }

    @Override
    public String getContent() {
        return title;
    }
}
