/*
 * Turns the JSON text of a custom message into a typed attachment object by reading its integer
 * "cmd" field and looking up the class registered for that value. The constructor fills the lookup
 * table by handing each attachment class to register, which keys it by the type in its
 * NotifyOptions annotation. parseAttachment builds the matched class, lets it fill itself from the
 * JSON, and then may swap the result for a notification template, a push template or a product
 * parsed by an app-supplied parser. Exceptions during parsing are logged and turn into a null
 * result.
 */
package com.qiyukf.unicorn.attachment;

import android.util.SparseArray;

import app.net.util.JsonUtils;
import app.core.UnicornSdk;
import app.account.NotifyOptions;
import app.account.NotifyTemplateRegistry;

import com.qiyukf.nimlib.sdk.msg.attachment.MsgAttachment;
import com.qiyukf.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.qiyukf.nimlib.ysf.attach.attachment.YsfAttachment;
import com.qiyukf.unicorn.api.msg.attachment.ProductAttachment;
import com.qiyukf.unicorn.attach.AuditResultAttachment;
import com.qiyukf.unicorn.protocol.attachment.attach.BotAnswerAttachment;
import com.qiyukf.unicorn.attach.BotListAttachment;
import com.qiyukf.unicorn.protocol.attachment.attach.CardAttachment;
import com.qiyukf.unicorn.attach.EmptyAttachment;
import com.qiyukf.unicorn.attach.EntranceAttachment;
import com.qiyukf.unicorn.attach.EvaluationAttachment;
import com.qiyukf.unicorn.protocol.attachment.attach.FaqListAttachment;
import com.qiyukf.unicorn.protocol.attachment.attach.FormAttachment;
import com.qiyukf.unicorn.protocol.attachment.attach.HumanEntryAttachment;
import com.qiyukf.unicorn.protocol.attachment.attach.InputtingAttachment;
import com.qiyukf.unicorn.protocol.attachment.attach.InquiryFormAttachment;
import com.qiyukf.unicorn.attach.JsonArrayAttachment;
import com.qiyukf.unicorn.protocol.attachment.attach.LeaveMessageAttachment;
import com.qiyukf.unicorn.attach.MessageAttachment;
import com.qiyukf.unicorn.protocol.attachment.attach.NoticeAttachment;
import com.qiyukf.unicorn.attach.PlaceholderAttachment;
import com.qiyukf.unicorn.protocol.attachment.attach.ProductReplyAttachment;
import com.qiyukf.unicorn.attach.QueueAttachment;
import com.qiyukf.unicorn.attach.QuestionAttachment;
import com.qiyukf.unicorn.protocol.attachment.attach.ReadReceiptAttachment;
import com.qiyukf.unicorn.attach.RichTextAttachment;
import com.qiyukf.unicorn.protocol.attachment.attach.RobotSwitchAttachment;
import com.qiyukf.unicorn.protocol.attachment.attach.ServiceStatusAttachment;
import com.qiyukf.unicorn.protocol.attachment.attach.SessionCloseAttachment;
import com.qiyukf.unicorn.attach.SessionIdAttachment;
import com.qiyukf.unicorn.protocol.attachment.attach.SessionUpdateAttachment;
import com.qiyukf.unicorn.attach.ShopSessionStatusAttachment;
import com.qiyukf.unicorn.protocol.attachment.attach.StaffAssignAttachment;
import com.qiyukf.unicorn.protocol.attachment.attach.StaffInfoAttachment;
import com.qiyukf.unicorn.protocol.attachment.attach.StaffTransferAttachment;
import com.qiyukf.unicorn.protocol.attachment.attach.SystemTipAttachment;
import com.qiyukf.unicorn.attach.TaskTimeAttachment;
import com.qiyukf.unicorn.attach.TextAttachment;
import com.qiyukf.unicorn.protocol.attachment.attach.TransferResultAttachment;
import com.qiyukf.unicorn.attach.WithdrawAttachment;
import com.qiyukf.unicorn.attach.WorkSheetAttachment;
import com.qiyukf.unicorn.attach.WorkSheetListAttachment;
import com.qiyukf.unicorn.protocol.attachment.request.AuditRequest;
import com.qiyukf.unicorn.protocol.attachment.request.BotRequest;
import com.qiyukf.unicorn.protocol.attachment.request.CloseSessionRequest;
import com.qiyukf.unicorn.protocol.attachment.request.EntranceRequest;
import com.qiyukf.unicorn.protocol.attachment.request.EvaluationRequest;
import com.qiyukf.unicorn.protocol.attachment.request.FaqRequest;
import com.qiyukf.unicorn.protocol.attachment.request.FormSubmitRequest;
import com.qiyukf.unicorn.protocol.attachment.request.HeartbeatRequest;
import com.qiyukf.unicorn.protocol.attachment.request.InputtingRequest;
import com.qiyukf.unicorn.protocol.attachment.request.PlaceholderRequest;
import com.qiyukf.unicorn.protocol.attachment.request.QuestionRequest;
import com.qiyukf.unicorn.protocol.attachment.request.QueueRequest;
import com.qiyukf.unicorn.protocol.attachment.request.ReadRequest;
import com.qiyukf.unicorn.protocol.attachment.request.SessionRequest;
import com.qiyukf.unicorn.protocol.attachment.request.StaffRequest;
import com.qiyukf.unicorn.protocol.attachment.request.TemplateClickRequest;
import com.qiyukf.unicorn.protocol.attachment.request.TransferRequest;
import com.qiyukf.unicorn.protocol.attachment.request.UserInfoRequest;
import com.qiyukf.unicorn.protocol.attachment.request.WithdrawRequest;
import com.qiyukf.unicorn.protocol.attachment.request.WorkSheetRequest;
import com.qiyukf.unicorn.protocol.attachment.template.TemplateActionAttachment;
import com.qiyukf.unicorn.template.TemplateAttachment;
import com.qiyukf.unicorn.protocol.attachment.template.element.ElementAttachment;
import com.qiyukf.unicorn.template.element.WorkSheetMessage;
import com.qiyukf.unicorn.push.NotifyTemplateAttachment;
import com.qiyukf.unicorn.push.PushMessageAttachment;
import com.qiyukf.unicorn.push.PushTemplateAttachment;

import org.json.JSONObject;

/**
 * 文件描述：自定义附件解析
 */
public class AttachmentParser implements MsgAttachmentParser {

    /**
     * Receives the exceptions caught by parseAttachment before it returns null.
     */
    private final org.slf4j.Logger logger = org.slf4j.LoggerFactory.getLogger(AttachmentParser.class);

    /**
     * Maps NotifyOptions.type() to the attachment class built for that cmd; SparseArray keeps the
     * int keys unboxed, and put overwrites, so a later class with the same type replaces an
     * earlier one.
     */
    private final SparseArray<Class<? extends YsfAttachment>> classesByType;

    /**
     * Shared parser, created on the first getInstance call rather than at class load.
     */
    public static AttachmentParser instance;

    /**
     * 初始化AttachmentParser
     */
    public AttachmentParser() {
        // The table is filled in order, which only matters when two classes declare the same type
        // value: the class registered later wins.
        this.classesByType = new SparseArray<>();
        this.register(StaffAssignAttachment.class);
        this.register(SessionRequest.class);
        this.register(StaffRequest.class);
        this.register(SessionCloseAttachment.class);
        this.register(QueueAttachment.class);
        this.register(CloseSessionRequest.class);
        this.register(InputtingAttachment.class);
        this.register(TransferRequest.class);
        this.register(StaffTransferAttachment.class);
        this.register(TextAttachment.class);
        this.register(EvaluationRequest.class);
        this.register(UserInfoRequest.class);
        this.register(ProductAttachment.class);
        this.register(ShopSessionStatusAttachment.class);
        this.register(BotAnswerAttachment.class);
        this.register(QueueRequest.class);
        this.register(StaffInfoAttachment.class);
        this.register(RichTextAttachment.class);
        this.register(FaqListAttachment.class);
        this.register(SessionUpdateAttachment.class);
        this.register(FaqRequest.class);
        this.register(RobotSwitchAttachment.class);
        this.register(ServiceStatusAttachment.class);
        this.register(LeaveMessageAttachment.class);
        this.register(ReadReceiptAttachment.class);
        this.register(CardAttachment.class);
        this.register(NoticeAttachment.class);
        this.register(SystemTipAttachment.class);
        this.register(PlaceholderRequest.class);
        this.register(EntranceAttachment.class);
        this.register(ReadRequest.class);
        this.register(InputtingRequest.class);
        this.register(ElementAttachment.class);
        this.register(FormAttachment.class);
        this.register(WorkSheetMessage.class);
        this.register(MessageAttachment.class);
        this.register(BotRequest.class);
        this.register(PlaceholderAttachment.class);
        this.register(FormSubmitRequest.class);
        this.register(WorkSheetListAttachment.class);
        this.register(WorkSheetRequest.class);
        this.register(WorkSheetAttachment.class);
        this.register(HeartbeatRequest.class);
        this.register(InquiryFormAttachment.class);
        this.register(TransferResultAttachment.class);
        this.register(TaskTimeAttachment.class);
        this.register(EvaluationAttachment.class);
        this.register(EntranceRequest.class);
        this.register(NotifyTemplateAttachment.class);
        this.register(PushMessageAttachment.class);
        this.register(TemplateAttachment.class);
        this.register(TemplateActionAttachment.class);
        this.register(TemplateClickRequest.class);
        this.register(QuestionAttachment.class);
        this.register(HumanEntryAttachment.class);
        this.register(ProductReplyAttachment.class);
        this.register(QuestionRequest.class);
        this.register(BotListAttachment.class);
        this.register(WithdrawRequest.class);
        this.register(EmptyAttachment.class);
        this.register(WithdrawAttachment.class);
        this.register(AuditRequest.class);
        this.register(AuditResultAttachment.class);
        this.register(JsonArrayAttachment.class);
        this.register(SessionIdAttachment.class);
    }

    /**
     * Lazily builds the shared parser, so the registrations in the constructor run only once for
     * all callers that go through this method.
     */
    public static AttachmentParser getInstance() {
        if (instance == null) {
            instance = new AttachmentParser();
        }
        return instance;
    }

    /**
     * A class without the NotifyOptions annotation is skipped without error, so JSON carrying its
     * cmd later parses to a null attachment. For example, a class annotated with type 5 is stored
     * under key 5 and chosen for JSON with "cmd":5.
     */
    public final void register(Class<? extends YsfAttachment> classType) {
        NotifyOptions options = classType.getAnnotation(NotifyOptions.class);
        if (options != null) {
            this.classesByType.put(options.type(), classType);
        }
    }

    /**
     * Satisfies the message library's parser interface by delegating to parseAttachment.
     */
    @Override
    public MsgAttachment parse(String json) {
        return parseAttachment(json);
    }

    /**
     * Returns null for text that is not a JSON object, for a cmd with no registered class, and for
     * any failure along the way; otherwise the filled attachment or its replacement.
     */
    public final YsfAttachment parseAttachment(String json) {
        YsfAttachment attachment = null;
        try {
            // Text that does not parse to a JSON object ends here before any lookup.
            JSONObject object = JsonUtils.parseObject(json);
            if (object == null) {
                return null;
            }
            int cmd = JsonUtils.getInt(object, "cmd");
            // SparseArray.get returns null for an unknown key, leaving attachment null, which is
            // what the method then returns.
            Class<? extends YsfAttachment> classType = classesByType.get(cmd);
            if (null != classType) {
                // Needs an accessible no-argument constructor; the result is then cast to
                // CustomAttachment and filled from the whole JSON object, so a registered class
                // that cannot be built or is not a CustomAttachment throws into the outer catch
                // and yields null.
                attachment = classType.newInstance();
                ((CustomAttachment) attachment).fromJson(object);
                // 模版通知和推送消息需要转换成对应的模版附件
                if (attachment instanceof NotifyTemplateAttachment) {
                    // The registry's shared instance is created on demand; its parse result, not
                    // the raw notification attachment, is what the caller receives.
                    if (NotifyTemplateRegistry.instance == null) {
                        NotifyTemplateRegistry.instance = new NotifyTemplateRegistry();
                    }
                    return NotifyTemplateRegistry.instance.parse((NotifyTemplateAttachment) attachment);
                } else if (attachment instanceof PushMessageAttachment) {
                    // Push messages are converted into a template chosen by a key read from the
                    // payload; the raw push attachment is never returned from this branch.
                    PushMessageAttachment pushAttachment = (PushMessageAttachment) attachment;
                    if (NotifyTemplateRegistry.instance == null) {
                        NotifyTemplateRegistry.instance = new NotifyTemplateRegistry();
                    }
                    NotifyTemplateRegistry registry = NotifyTemplateRegistry.instance;
                    PushTemplateAttachment pushTemplate = null;
                    try {
                        JSONObject payload = pushAttachment.getPayload();
                        String templateKey = JsonUtils.getString(payload, "");
                        // The registry maps template keys to classes; the raw Class type means a
                        // class that is not a PushTemplateAttachment only fails at the cast below,
                        // inside the inner catch.
                        Class templateClass = registry.pushTemplateClasses.get(templateKey);
                        if (templateClass != null) {
                            PushTemplateAttachment template = (PushTemplateAttachment) templateClass.newInstance();
                            template.fromJson(payload);
                            // Links the template back to the raw push attachment so the original
                            // push data stays reachable from the returned object.
                            template.setPushAttachment(pushAttachment);
                            pushTemplate = template;
                        }
                    } catch (Exception e) {
                        // A failure while building the template is printed and swallowed, leaving
                        // pushTemplate null.
                        e.printStackTrace();
                    }
                    // Null when no template class matched the key or building it failed.
                    return pushTemplate;
                } else if (attachment instanceof ProductAttachment
                        && ((ProductAttachment) attachment).isOpenCustomProduct()
                        && UnicornSdk.getOptions().customProductParser != null) {
                    // Only product cards with the custom-product flag, and only when the app has
                    // set customProductParser in the SDK options, are re-parsed from the original
                    // JSON string by that parser; other product cards are returned as filled.
                    return UnicornSdk.getOptions().customProductParser.parseCustomProduct(json);
                }
            }
            // Reached for every other registered type, and with null for an unregistered cmd.
            return attachment;
        } catch (Exception e) {
            // Catches failures from JSON access, reflection, the cast and fromJson alike, so
            // callers only ever see null, never an exception.
            logger.error("parse is exception", e);
            return null;
        }
    }
}
