package app.chat.item.audio;

import app.ui.evaluation.BotActionHolder;
import app.ui.evaluation.EvaluationBubbleHolder;
import app.ui.evaluation.EvaluationViewHolder;
import app.ui.evaluation.InputInfoHolder;
import app.ui.evaluation.LogisticHolder;
import app.ui.evaluation.MixHolder;
import app.ui.evaluation.MixReplyHolder;
import app.ui.evaluation.OrderDetailHolder;
import app.ui.evaluation.ProductItemHolder;
import app.ui.evaluation.RecommendProductHolder;
import app.ui.evaluation.RefundHolder;
import app.ui.evaluation.RichTextHolder;
import notify.adapter.ItemHolder;

import com.qiyukf.nimlib.sdk.msg.attachment.AudioAttachment;
import com.qiyukf.nimlib.sdk.msg.attachment.FileAttachment;
import com.qiyukf.nimlib.sdk.msg.attachment.ImageAttachment;
import com.qiyukf.nimlib.sdk.msg.attachment.MsgAttachment;
import com.qiyukf.nimlib.sdk.msg.attachment.VideoAttachment;
import com.qiyukf.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.qiyukf.unicorn.attach.RichTextAttachment;
import com.qiyukf.unicorn.attach.SystemNoticeAttachment;

import java.util.HashMap;

/**
 * Which row shows which message. itemClasses maps the SDK's attachment classes to their rows;
 * attachmentItemClasses and typeItemClasses hold rows the host app registers, and win.
 */
public final class MessageItemRegistry {

    public static final HashMap<Class<? extends MsgAttachment>, Class<? extends ItemHolder>> itemClasses = new HashMap<>();
    public static final HashMap<Class<? extends MsgAttachment>, Class<? extends ItemHolder>> attachmentItemClasses = new HashMap<>();
    public static final HashMap<MsgTypeEnum, Class<? extends ItemHolder>> typeItemClasses = new HashMap<>();

    static {
        itemClasses.put(ImageAttachment.class, PictureMessageItem.class);
        itemClasses.put(AudioAttachment.class, AudioMessageItem.class);
        itemClasses.put(VideoAttachment.class, VideoMessageViewHolder.class);
        itemClasses.put(FileAttachment.class, FileMessageItem.class);
        itemClasses.put(RichTextAttachment.class, RichTextHolder.class);
        itemClasses.put(com.qiyukf.unicorn.template.element.BotActionTemplate.class, BotActionHolder.class);
        itemClasses.put(com.qiyukf.unicorn.template.element.RefundTemplate.class, RefundHolder.class);
        itemClasses.put(com.qiyukf.unicorn.template.element.RichTextTemplate.class, RichTextHolder.class);
        itemClasses.put(com.qiyukf.unicorn.template.element.OrderLogisticTemplate.class, LogisticHolder.class);
        itemClasses.put(com.qiyukf.unicorn.template.element.MixTemplate.class, MixHolder.class);
        itemClasses.put(com.qiyukf.unicorn.template.element.OrderDetailTemplate.class, OrderDetailHolder.class);
        itemClasses.put(com.qiyukf.unicorn.template.element.RecommendProductTemplate.class, RecommendProductHolder.class);
        itemClasses.put(com.qiyukf.unicorn.template.element.InputInfoTemplate.class, InputInfoHolder.class);
        itemClasses.put(com.qiyukf.unicorn.h.a.a.b.MixReplyAnswerTemplate.class, RichTextHolder.class);
        itemClasses.put(com.qiyukf.unicorn.h.a.a.b.CardTextTemplate.class, RichTextHolder.class);
        itemClasses.put(com.qiyukf.unicorn.b.a.MixReplyTemplate.class, MixReplyHolder.class);
        itemClasses.put(com.qiyukf.unicorn.b.b.ProductCardTemplate.class, ProductItemHolder.class);
        itemClasses.put(com.qiyukf.unicorn.h.a.d.EvaluationCardAttachment.class, EvaluationBubbleHolder.class);
        itemClasses.put(com.qiyukf.unicorn.h.a.d.ServiceResultAttachment.class, AttachmentTextItem.class);
        itemClasses.put(SystemNoticeAttachment.class, AttachmentTextItem.class);
        itemClasses.put(com.qiyukf.unicorn.model.msg.attachment.RobotEvaluation.class, EvaluationViewHolder.class);
    }

    private MessageItemRegistry() {
    }
}
