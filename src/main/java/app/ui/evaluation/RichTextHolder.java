/*
 * Fills a text message view according to the attachment type. A RichTextAttachment goes through
 * formatRichText with the view itself, so its pictures can load into it, and returns before
 * linkifying. The three template types supply plain text or a label, which is formatted for the
 * session and then has its URLs linkified.
 */
package app.ui.evaluation;

import android.text.SpannableString;
import android.widget.TextView;

import app.chat.item.audio.TextMessageItem;
import app.emoji.MessageTextFormatter;
import app.message.ChatUtils;
import com.qiyukf.nimlib.sdk.msg.attachment.MsgAttachment;
import com.qiyukf.unicorn.attach.RichTextAttachment;
import com.qiyukf.unicorn.template.element.RichTextTemplate;
import com.qiyukf.unicorn.h.a.a.b.MixReplyAnswerTemplate;
import com.qiyukf.unicorn.h.a.a.b.CardTextTemplate;

/**
 * Text item whose content comes from one of three attachment types, or rich text (a sticker) whose
 * pictures load into the text.
 */
public class RichTextHolder extends TextMessageItem
{
    @Override
    public void setTextContent(final TextView textView)
    {
        // Stays empty for any other attachment type, which is still formatted and set.
        String url = "";
        MsgAttachment attachment = message.getAttachment();
        if (attachment instanceof RichTextAttachment) {
            textView.setText(MessageTextFormatter.formatRichText(context, ((RichTextAttachment) attachment).getContentField(), textView));
            return;
        } else if (attachment instanceof RichTextTemplate) {
            url = ((RichTextTemplate) attachment).getText();
        } else if (attachment instanceof CardTextTemplate) {
            url = ((CardTextTemplate) attachment).getText();
        } else if (attachment instanceof MixReplyAnswerTemplate) {
            url = ((MixReplyAnswerTemplate) attachment).getLabel();
        }
        SpannableString text = MessageTextFormatter.format(context, url, message.getSessionId());
        textView.setText(ChatUtils.linkifyUrls(context, text));
    }
}
