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
import com.qiyukf.nimlib.session.c_2;
import com.qiyukf.nimlib.session.r;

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
    public static boolean receive(c_2 msg) {
        if (msg.getUuid() == null || MessageDbUtil.queryMessageByUuid(msg.getUuid()) != null) {
            return false;
        }
        if (msg.getDirect() == MsgDirectionEnum.In) {
            msg.setStatus(MsgStatusEnum.unread);
        }
        MessageDbUtil.insertMessage(msg);
        boolean chatting = msg.getSessionId() != null && msg.getSessionId().equals(AppContext.getState().chattingSession);
        r recent = toRecent(msg);
        if (chatting) {
            recent.a(0);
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
    public static r toRecent(c_2 msg) {
        r old = MessageDbUtil.queryRecentContact(msg.getSessionId(), msg.getSessionType());
        int unread = old != null ? old.getUnreadCount() : 0;
        if (msg.getDirect() == MsgDirectionEnum.In) {
            unread++;
        }
        r recent = new r();
        recent.a(msg.getSessionId());
        recent.b(msg.getFromAccount());
        recent.c(msg.getUuid());
        recent.setMsgStatus(msg.getStatus());
        recent.a(unread);
        recent.d(msg.getContent());
        recent.a(msg.getTime());
        recent.a(msg.getSessionType());
        recent.setTag(old != null ? old.getTag() : 0L);
        recent.b(msg.b());
        recent.e(msg.a(false));
        recent.f(old != null ? old.c() : null);
        return recent;
    }
}
