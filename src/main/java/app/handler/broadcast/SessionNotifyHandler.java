package app.handler.broadcast;

import app.core.UnicornSdk;
import app.message.MessageDbUtil;
import app.net.util.JsonUtils;
import app.observer.EventBus;
import app.notification.MessageNotificationManager;
import app.observer.MessageStore;
import app.report.AppContext;
import app.report.BaseHandler;
import app.report.ItemListParserA;
import app.report.Request2;

import com.qiyukf.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.qiyukf.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.qiyukf.nimlib.session.IMMessageImpl;
import com.qiyukf.nimlib.session.RecentContactImpl;

import java.util.Collections;

/**
 * A message pushed by the server (one message map): stored once by uuid, its session's recent
 * entry updated, and observers of "AttachmentEvent/observeReceiveMessage" told.
 */
public final class SessionNotifyHandler extends BaseHandler {
    @Override
    public void handle(Request2 request) {
        if (!(request instanceof ItemListParserA) || ((ItemListParserA) request).item == null) {
            reply(request, null, request.getCode());
            return;
        }
        receive(JsonUtils.toSessionMessage(((ItemListParserA) request).item));
    }

    /** Stores a received message; a uuid already stored is ignored. */
    public static boolean receive(IMMessageImpl msg) {
        if (msg.getUuid() == null || MessageDbUtil.queryMessageByUuid(msg.getUuid()) != null) {
            return false;
        }
        if (msg.getDirect() == MsgDirectionEnum.In) {
            msg.setStatus(MsgStatusEnum.unread);
        }
        MessageDbUtil.insertMessage(msg);
        boolean chatting = msg.getSessionId() != null && msg.getSessionId().equals(AppContext.getState().chattingSession);
        RecentContactImpl recent = toRecent(msg);
        if (chatting) {
            recent.setUnreadCount(0);
        }
        MessageStore.insertRecent(recent);
        UnicornSdk.getRecentSessionManager().setUnreadCount(msg.getSessionId(), recent.getUnreadCount());
        EventBus.post(MessageStore.TAG + "/observeReceiveMessage", Collections.singletonList(msg));
        // a notice in the status bar unless the chat of this session is on show
        if (msg.getDirect() == MsgDirectionEnum.In && !chatting) {
            MessageNotificationManager.getInstance().show(msg, msg.getFromNick() != null ? msg.getFromNick() : msg.getFromAccount(), recent.getUnreadCount());
        }
        return true;
    }

    /** The session's recent entry after this message; incoming messages add one unread. */
    public static RecentContactImpl toRecent(IMMessageImpl msg) {
        RecentContactImpl old = MessageDbUtil.queryRecentContact(msg.getSessionId(), msg.getSessionType());
        int unread = old != null ? old.getUnreadCount() : 0;
        if (msg.getDirect() == MsgDirectionEnum.In) {
            unread++;
        }
        RecentContactImpl recent = new RecentContactImpl();
        recent.setContactId(msg.getSessionId());
        recent.setFromAccount(msg.getFromAccount());
        recent.setRecentMessageId(msg.getUuid());
        recent.setMsgStatus(msg.getStatus());
        recent.setUnreadCount(unread);
        recent.setContent(msg.getContent());
        recent.setTime(msg.getTime());
        recent.setSessionType(msg.getSessionType());
        recent.setTag(old != null ? old.getTag() : 0L);
        recent.setMsgType(msg.getMsgTypeValue());
        recent.setAttach(msg.getAttachJson(false));
        recent.setExtension(old != null ? old.getExtension() : null);
        return recent;
    }
}
