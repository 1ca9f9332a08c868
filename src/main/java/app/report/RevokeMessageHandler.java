/*
 * Handles message revocations from the server. For each revoke whose uuid is not yet recorded, it
 * deletes the local message or builds one from the payload, records the uuid as revoked, and
 * creates a RevokeMsgNotification that notifyRevoke turns into a recent-session refresh, an
 * observeRevokeMessage event and, for unread messages, a local notice. A single revoke arrives as
 * MessageParserB; a batch arrives as RevokeBatchRequest, which also stores its sequence and can
 * dispatch the revoked ids. EmptyItemParserE is only answered. parseSessionType and buildSession
 * read fixed numeric keys from the payload map.
 */
package app.report;

import android.text.TextUtils;

import app.log.upload.AppLog;
import app.message.ChatUtils;
import app.message.MessageDbUtil;
import app.net.marshal.SparseValueMap;
import app.report.BroadcastListEvent;
import app.report.LittleEndianPayload;
import app.report.Request2;
import app.report.BaseHandler;
import app.net.util.JsonUtils;
import app.notification.MessageNotificationManager;
import app.observer.EventBus;
import app.report.EmptyItemParserE;
import app.report.MessageParserB;
import app.report.RevokeBatchRequest;
import app.report.AppContext;
import app.report.EventDispatcher;
import app.request.event.AttachmentEvent;

import com.qiyukf.nimlib.sdk.msg.constant.RevokeType;
import com.qiyukf.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.qiyukf.nimlib.sdk.msg.model.CustomMessageConfig;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.nimlib.sdk.msg.model.RevokeMsgNotification;
import com.qiyukf.nimlib.session.IMMessageImpl;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

public final class RevokeMessageHandler extends BaseHandler {
    /**
     * Maps the number at key 1: 7 and 13 give P2P, 8 and 14 give Team, 12 gives SUPER_TEAM, and
     * any other value gives None.
     */
    public static SessionTypeEnum parseSessionType(SparseValueMap entry) {
        SessionTypeEnum type = SessionTypeEnum.None;
        int id = entry.getInt(1);

        if (id != 7) {
            if (id != 8) {
                switch (id) {
                    case 12:
                        return SessionTypeEnum.SUPER_TEAM;
                    case 13:
                        // 13 leaves the switch and reaches the P2P assignment below, the same as
                        // 7.
                        break;
                    case 14:
                        return SessionTypeEnum.Team;
                    default:
                        return type;
                }
            } else {
                return SessionTypeEnum.Team;
            }
        }

        type = SessionTypeEnum.P2P;
        return type;
    }

    /**
     * Builds a message for a revoke whose original is not stored locally, using the session id at
     * key 2 and the sender at key 3.
     */
    public static IMMessageImpl buildSession(SparseValueMap entry, long time, SessionTypeEnum sessionType) {
        String sessionId = entry.getString(2);
        String fromAccount = entry.getString(3);

        // a message sent by the current account belongs to the peer's session
        if (!TextUtils.isEmpty(sessionId) && sessionId.equals(AppContext.getAccount())) {
            sessionId = fromAccount;
        }

        // The sender is set after creation, so it stays the original sender even when the session
        // id was replaced by it.
        IMMessageImpl session = (IMMessageImpl) JsonUtils.createSession(sessionId, sessionType, time);
        session.setFromAccount(fromAccount);
        return session;
    }

    /**
     * Always refreshes the recent session and posts the revoke event. When the user is to be
     * alerted, notifications are enabled and a client exists, a local notice is shown before that.
     */
    public static void notifyRevoke(RevokeMsgNotification notification, boolean alertUser) {
        IMMessage message = notification.getMessage();

        // When an alert is requested, a missing config throws NullPointerException before any
        // refresh or event.
        if (alertUser) {
            Objects.requireNonNull(AppContext.getConfig());
        }

        // Without an alert, notifications or a client, no notice is shown.
        if (!alertUser || !MessageNotificationManager.isEnabled() || AppContext.client == null) {
            ChatUtils.refreshRecentSessionOnDelete(message);
            EventBus.post(AttachmentEvent.class.getSimpleName() + "/observeRevokeMessage", notification);
            return;
        }

        // The notice is a new notification message in the same session, copying the original's
        // sender and server id.
        IMMessageImpl session = (IMMessageImpl) notification.getMessage();
        String name = session.getFromNick();
        String content = "\u64a4\u56de\u4e86\u4e00\u6761\u6d88\u606f";
        IMMessageImpl notificationSession = (IMMessageImpl) JsonUtils.createNotificationSession(session.getSessionId(), session.getSessionType(), content);
        notificationSession.setFromAccount(session.getFromAccount());
        notificationSession.setServerId(session.getServerId());

        if (AppContext.getConfig().pushConfig != null) {
            notification.getRevokeAccount();

            if (!TextUtils.isEmpty(null)) {
                notificationSession.setPushContent(null);
                CustomMessageConfig config = new CustomMessageConfig();
                config.enablePushNick = false;
                notificationSession.setConfig(config);
            }
        }

        // show the notice silently, then restore the ring and vibrate settings
        boolean notiSnd = AppContext.getConfig().alertConfig.ring;
        boolean notiVib = AppContext.getConfig().alertConfig.vibrate;
        AppContext.getConfig().alertConfig.ring = false;
        AppContext.getConfig().alertConfig.vibrate = false;
        Objects.requireNonNull(AppContext.getConfig());
        MessageNotificationManager.getInstance().show(notificationSession, name, 0);
        AppContext.getConfig().alertConfig.ring = notiSnd;
        AppContext.getConfig().alertConfig.vibrate = notiVib;
        // This path ends with the same refresh and event as the early return, run after the
        // notice.
        ChatUtils.refreshRecentSessionOnDelete(message);
        EventBus.post(AttachmentEvent.class.getSimpleName() + "/observeRevokeMessage", notification);
    }

    @Override
    public final void handle(Request2 req) {
        // EmptyItemParserE requests are always answered with no payload and their own code,
        // whether or not they succeeded.
        if (req instanceof EmptyItemParserE) {
            if (req.isSuccess()) {
                LittleEndianPayload entity = (LittleEndianPayload) EventDispatcher.holder.resolve(req);
            }

            respond(req, null, req.getCode());
            return;
        }

        SparseValueMap payload;

        // A single pushed revoke is skipped entirely when its uuid at key 10 is already recorded,
        // so a repeated delivery notifies once.
        if (req instanceof MessageParserB) {
            MessageParserB request = (MessageParserB) req;
            payload = request.message;
            String uuid = payload.getString(10);
            String revokeUuid = MessageDbUtil.queryRevokeMessageUuid(uuid);

            if (TextUtils.isEmpty(revokeUuid)) {
                IMMessageImpl mMessage = (IMMessageImpl) MessageDbUtil.queryMessageByUuid(uuid);
                long timestamp = payload.getLong(14);
                SessionTypeEnum sessionType = parseSessionType(payload);
                // alertUser stays false for messages not stored locally; for stored ones it is
                // true only when the message is newer than the session's last read point.
                boolean alertUser = false;

                if (mMessage == null) {
                    mMessage = buildSession(payload, timestamp, sessionType);
                } else {
                    // The local copy is deleted before the revoke uuid is recorded.
                    MessageDbUtil.deleteMessage(mMessage, true);
                    alertUser = ChatUtils.isNewerThanLastRead(mMessage.getSessionId(), mMessage.getSessionType(), mMessage.getTime());
                }

                // Recording the uuid is what makes the check above skip this revoke next time.
                MessageDbUtil.insertRevokeMessage(uuid);
                String name = payload.getString(5);
                String publicId = payload.getString(16);

                // The sender at key 3 is used when key 16 is absent.
                if (publicId == null) {
                    publicId = payload.getString(3);
                }

                String scopedPublicId = payload.getString(4);
                int type = payload.getInt(1);
                String mCustomInfo = payload.getString(22);
                // A single revoke passes 0 as the flag, where the batch path passes request.flag.
                RevokeMsgNotification notification = new RevokeMsgNotification(mMessage, name, publicId, scopedPublicId, 0, RevokeType.typeOfValue(type), mCustomInfo);
                notifyRevoke(notification, alertUser);
            }

            return;
        }

        if (req instanceof RevokeBatchRequest) {
            RevokeBatchRequest request = (RevokeBatchRequest) req;
            // The batch sequence is stored as is, even when it is lower than the value already
            // stored.
            AppLog.putLong("k_revoke_msg_tt", request.sequence);
            List<SparseValueMap> payloads2 = request.items;
            ArrayList<RevokeMsgNotification> notifications = new ArrayList<>();
            ArrayList<Long> idList = new ArrayList<>();
            // Holds uuids of stored messages newer than the last read point; after the loop it
            // decides which notifications alert.
            HashSet<String> alertUuids = new HashSet<>();

            for (SparseValueMap it : payloads2) {
                String uuid = it.getString(10);
                String revokeUuid = MessageDbUtil.queryRevokeMessageUuid(uuid);

                // Already recorded uuids are skipped, as in the single path, and add no id or
                // notification.
                if (TextUtils.isEmpty(revokeUuid)) {
                    long id = it.getLong(6);
                    long timestamp = it.getLong(14);
                    SessionTypeEnum sessionType = parseSessionType(it);
                    IMMessageImpl message = (IMMessageImpl) MessageDbUtil.queryMessageByUuid(uuid);

                    if (message == null) {
                        message = buildSession(it, timestamp, sessionType);
                    } else {
                        MessageDbUtil.deleteMessage(message, true);

                        if (ChatUtils.isNewerThanLastRead(message.getSessionId(), message.getSessionType(), message.getTime())) {
                            alertUuids.add(uuid);
                        }
                    }

                    MessageDbUtil.insertRevokeMessage(uuid);
                    String publicId = it.getString(16);

                    if (publicId == null) {
                        publicId = it.getString(3);
                    }

                    String scopedPublicId = it.getString(4);
                    String content = it.getString(5);
                    int type = it.getInt(1);
                    String mCustomInfo = it.getString(22);
                    byte flag = request.flag;
                    notifications.add(new RevokeMsgNotification(message, content, publicId, scopedPublicId, flag, RevokeType.typeOfValue(type), mCustomInfo));

                    // Only positive ids at key 6 are collected for the dispatched event.
                    if (id > 0) {
                        idList.add(id);
                    }
                }
            }

            // With flag 1 the collected ids go out in one BroadcastListEvent of type 7 and flag 15
            // before any notification is sent.
            if (request.flag == 1) {
                BroadcastListEvent entity = new BroadcastListEvent();
                entity.type = 7;
                entity.flag = 15;
                entity.ids = idList;
                EventDispatcher.holder.dispatch(entity, null);
            }

            // Notifications follow payload order, after all database work; a notification whose
            // message has no uuid never alerts.
            for (RevokeMsgNotification notification : notifications) {
                String uuid = notification.getMessage().getUuid();
                boolean alertUser = !TextUtils.isEmpty(uuid) && alertUuids.contains(uuid);
                notifyRevoke(notification, alertUser);
            }
        }
    }
}
