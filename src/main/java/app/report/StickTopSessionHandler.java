/*
 * Keeps the local stick-top session table and its sync time in step with server messages. The
 * outer handler takes a full sync event: it saves the event timestamp and, when the event has
 * items, replaces the whole table and posts the new list. The nested handler takes single-item
 * answers (types 12 to 14), which change the database and reply. It also takes notifications (112
 * to 114), which make the same kinds of change and then post to observers. Both share the
 * "k_stick_top_session" time in AppLog.
 */
package app.report;

import app.log.upload.AppLog;
import app.report.DatabaseHolder;
import app.message.MessageDbUtil;
import app.report.BaseHandler;
import app.observer.EventBus;
import app.report.StickTopSessionEvent;
import app.request.event.AttachmentEvent;
import java.util.ArrayList;
import app.report.Request2;
import app.protocol.message.TimeStampParser;
import app.protocol.message.SessionIdParser;
import app.protocol.message.StickTopSessionParser;
import app.report.DeviceInfoRequest13;
import app.report.EventDispatcher;
import com.qiyukf.nimlib.sdk.msg.model.StickTopSessionInfo;
import com.qiyukf.nimlib.session.StickTopSessionInfoImpl;
import java.util.List;
import java.util.Objects;

public final class StickTopSessionHandler extends BaseHandler {
    @Override
    public final void handle(Request2 msg) {
        if (msg instanceof StickTopSessionEvent) {
            StickTopSessionEvent event = (StickTopSessionEvent) msg;
            // A full sync writes its timestamp unconditionally, even if it is older than the saved
            // one, unlike recordStickTopTime.
            AppLog.put("k_stick_top_session", event.timestamp);
            if (event.hasItems) {
                ArrayList sessions = event.sessions;
                // Deleting before saving drops sessions missing from the sync. Without items the
                // table is left untouched.
                DatabaseHolder.SessionDbInstance.getDatabase().database.execSQL("DELETE FROM session_stick_top");
                MessageDbUtil.saveStickTopSessions(sessions);
                EventBus.post(AttachmentEvent.class.getSimpleName() + "/observeSyncStickTopSession", sessions);
            }
        }
    }


    /**
     * Answers of the stick-top session requests.
     */
    public static final class ProtoEventHandler extends BaseHandler {
        // Keeps the latest stick-top sync time
        public static void recordStickTopTime(long timestamp) {
            // Only moves the time forward. Example: with 100 saved, 90 leaves 100 and 120 replaces
            // it with 120.
            if (timestamp > AppLog.getLong("k_stick_top_session")) {
                AppLog.putLong("k_stick_top_session", timestamp);
            }
        }

        @Override
        public final void handle(Request2 request) {
            // An invalid request is answered with null data and makes no database change.
            if (!request.isValid()) {
                reply(request, null, request.getRequestId());
                return;
            }
            // The type decides which parser class the request is cast to. A request whose class
            // does not match throws ClassCastException.
            byte msgType = request.getType();
            switch (msgType) {
                case 12:
                    StickTopSessionParser req = (StickTopSessionParser) request;
                    StickTopSessionInfoImpl data = req.session;
                    // The single session is wrapped in a one-element list to reuse the bulk save
                    // path.
                    List<StickTopSessionInfo> sessions = new ArrayList<>(1);
                    sessions.add(data);
                    MessageDbUtil.saveStickTopSessions(sessions);
                    recordStickTopTime(data.getUpdateTime());
                    reply(req, data, req.getRequestId());
                    return;
                case 13:
                    TimeStampParser clearRequest = (TimeStampParser) request;
                    long time = clearRequest.time;
                    // A null dispatch result throws NullPointerException here, before any row is
                    // deleted or the time is recorded.
                    Objects.requireNonNull((DeviceInfoRequest13) EventDispatcher.EventDispatcherHolder.dispatch(clearRequest));
                    MessageDbUtil.deleteStickTopSession(null);
                    // The recorded time is the request's own time, not a session update time.
                    recordStickTopTime(time);
                    reply(clearRequest, null, clearRequest.getRequestId());
                    return;
                case 14:
                    StickTopSessionParser updateRequest = (StickTopSessionParser) request;
                    StickTopSessionInfoImpl updatedSession = updateRequest.session;
                    // Updates the row in place from the session's fields. The item's update time
                    // then feeds the sync time.
                    MessageDbUtil.updateStickTopSession(updatedSession.getSessionId(), updatedSession.getSessionType(), updatedSession.getExt(), updatedSession.getUpdateTime());
                    recordStickTopTime(updatedSession.getUpdateTime());
                    reply(updateRequest, updatedSession, updateRequest.getRequestId());
                    return;
                // 112-114: notifications pushed to observers
                case 112:
                    StickTopSessionParser addNotify = (StickTopSessionParser) request;
                    StickTopSessionInfoImpl addedSession = addNotify.session;
                    List<StickTopSessionInfo> addedSessions = new ArrayList<>(1);
                    addedSessions.add(addedSession);
                    MessageDbUtil.saveStickTopSessions(addedSessions);
                    recordStickTopTime(addedSession.getUpdateTime());
                    EventBus.post(AttachmentEvent.class.getSimpleName() + "/observeAddStickTopSession", addedSession);
                    return;
                case 113:
                    SessionIdParser removeNotify = (SessionIdParser) request;
                    // The recorded time for a removal comes from the parser's id field, not from
                    // the session.
                    long removeTime = removeNotify.id;
                    StickTopSessionInfoImpl removedSession = removeNotify.session;
                    MessageDbUtil.deleteStickTopSession(removedSession.getSessionId());
                    recordStickTopTime(removeTime);
                    EventBus.post(AttachmentEvent.class.getSimpleName() + "/observeRemoveStickTopSession", removedSession);
                    return;
                case 114:
                    StickTopSessionParser updateNotify = (StickTopSessionParser) request;
                    StickTopSessionInfoImpl notifiedSession = updateNotify.session;
                    MessageDbUtil.updateStickTopSession(notifiedSession.getSessionId(), notifiedSession.getSessionType(), notifiedSession.getExt(), notifiedSession.getUpdateTime());
                    recordStickTopTime(notifiedSession.getUpdateTime());
                    EventBus.post(AttachmentEvent.class.getSimpleName() + "/observeUpdateStickTopSession", notifiedSession);
                    return;
                // Other types are ignored without a reply.
                default:
                    return;
            }
        }
    }
}
