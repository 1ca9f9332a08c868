package com.qiyukf.unicorn.h.a.a.b;

import app.account.NotifyTemplate;
import app.sdk.common.json.parser.annotation.FieldAlias;

/**
 * Text the user sent through a bot card, shown as the user's own message.
 */
@NotifyTemplate("card_text")
public class CardTextTemplate extends com.qiyukf.unicorn.b.TemplateElement {

    @FieldAlias("label")
    private String text;

    public final String getText() {
        return text;
    }

    @Override
    public String getContent() {
        return text;
    }
}
