/*
 * Chooses the notification text and the status-bar ticker text for an incoming IMMessage. getText
 * returns the text of a plain text message unchanged. It maps each other listed message type to a
 * fixed localized string read through AppContext's context. Custom messages in Ysf sessions are
 * resolved from their attachment or content. getTickerText fills the configured ticker template
 * with the sender.
 */
package notify;

import app.report.AppContext;
import app.sdk.core.service.ticker.TickerTextProvider;

import com.qiyukf.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.qiyukf.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.attachment.CustomAttachment;

public final class MsgNotifyText implements TickerTextProvider {

    /*
     * 通知栏显示文本
     */
    @Override
    public final String getText(String from, IMMessage message) {
        // With no application context no resource string can be read, so a fixed English fallback
        // is returned before any getString call is reached.
        if (AppContext.getContext() == null)
            return "new message";

        if( AppContext.getContext() == null){
            return AppContext.getContext().getString(R.string.ysf_new_message);
        }


        // Media, notification and tip messages map to fixed strings, so the notification shows a
        // label such as "image" rather than the message's payload.
        switch (message.getMsgType()) {
            case text:
                // 纯文本消息直接显示原文
                return message.getContent();
            case image:
                return AppContext.getContext().getString(R.string.ysf_msg_notify_image);
            case audio:
                return AppContext.getContext().getString(R.string.ysf_msg_notify_audio);
            case video:
                return AppContext.getContext().getString(R.string.ysf_msg_notify_video);
            case file:
                return AppContext.getContext().getString(R.string.ysf_msg_notify_file);
            case notification:
                return AppContext.getContext().getString(R.string.ysf_msg_notify_notification);
            case tip:
                return AppContext.getContext().getString(R.string.ysf_msg_notify_tip);
            // Custom messages in Ysf sessions prefer the CustomAttachment attachment content, then the message
            // content; anything else gets the generic text.
            default:
                // 自定义消息
                if (message.getSessionType() == SessionTypeEnum.Ysf && message.getMsgType() == MsgTypeEnum.custom ) {
                    // instanceof is also false for a null attachment, so the cast below cannot
                    // throw.
                    if (message.getAttachment() instanceof CustomAttachment) {
                        return  ((CustomAttachment) message.getAttachment()).getContent();
                    }

                    return message.getContent();
                }

                // Reached by custom messages from other session types and by any message type not
                // listed in the cases above.
                return AppContext.getContext().getString(R.string.ysf_new_message);
        }
    }

    /*
     * 通知栏提醒文本
     */
    @Override
    public final String getTickerText(String from, IMMessage message) {
        // The configured value is a format pattern with the sender as its only argument, e.g.
        // pattern "%s: new message" with from "agent" gives "agent: new message".
        return String.format(AppContext.getConfig().status_bar_ticker_text, from);
    }

}
