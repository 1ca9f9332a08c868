package com.qiyukf.unicorn.template.element;

import app.account.NotifyTemplate;
import app.chat.util.RichImageRenderer;
import app.sdk.common.json.parser.annotation.FieldAlias;

/**
 * Rich text sent by the bot. Plain "01" notifications carry the text as their whole body.
 */
@NotifyTemplate("rich_text")
public class RichTextTemplate extends com.qiyukf.unicorn.b.TemplateElement {

    @FieldAlias("label")
    private String text;

    public final void setText(String text) {
        this.text = text;
    }

    public final String getText() {
        return text;
    }

    @Override
    public String getContent() {
        return RichImageRenderer.render(text);
    }
}
