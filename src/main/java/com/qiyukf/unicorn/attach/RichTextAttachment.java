/*
 * Stores rich content under "content" and turns it into display text by passing it through
 * RichImageRenderer. resolveText returns the rendered form, getContent returns it flattened onto
 * one line, getContentField returns the raw text, and buildImage creates an instance whose content
 * is a single img tag.
 */
package com.qiyukf.unicorn.attach;

import android.content.Context;

import app.account.TextProvider;
import app.account.NotifyOptions;
import app.chat.util.RichImageRenderer;
import app.sdk.common.json.parse.annotation.JsonField;
import com.qiyukf.unicorn.attachment.CustomAttachment;

@NotifyOptions(type = 65)
public class RichTextAttachment extends CustomAttachment implements TextProvider {

    @JsonField(value = "content")
    private String content;

    @Override
    public final String resolveText(Context context) {
        return RichImageRenderer.render(this.content);
    }

    @Override
    public boolean countToUnread() {
        return true;
    }

    @Override
    public String getContent() {
        // Each newline in the rendered text becomes a space, e.g. "a\nb" gives "a b", so the
        // result fits on one line.
        return RichImageRenderer.render(this.content).replace("\n", " ");
    }

    /**
     * Raw, unrendered content, unlike resolveText and getContent.
     */
    public final String getContentField() {
        return this.content;
    }

    public final void setContentField(String content) {
        this.content = content;
    }

    // Wraps an image URL and title into an <img> tag as the message content.
    public static RichTextAttachment buildImage(String url, String title) {
        String content = "<img src=\"" + url + "\" title=\"" + title + "\">";
        RichTextAttachment attachment = new RichTextAttachment();
        attachment.setContentField(content);
        return attachment;
    }
}
