/*
 * Derives an attachment message's display text. Service-result and system-notice attachments
 * supply their own message text, and anything else falls back to the message content.
 */
package app.chat.item.audio;

import com.qiyukf.nimlib.sdk.msg.attachment.MsgAttachment;
import com.qiyukf.unicorn.attach.SystemNoticeAttachment;

public class AttachmentTextItem extends AttachmentMessageItem {

    @Override
    public String getContentText() {
        MsgAttachment attachment = message.getAttachment();
        // A null or unmatched attachment fails both instanceof tests and takes the content branch.
        if (attachment instanceof com.qiyukf.unicorn.h.a.d.ServiceResultAttachment) {
            return ((com.qiyukf.unicorn.h.a.d.ServiceResultAttachment) attachment).getMessage().toString();
        } else if (attachment instanceof SystemNoticeAttachment) {
            return ((SystemNoticeAttachment) attachment).getMessage();
        } else {
            return message.getContent();
        }
    }
}
