package app.report;

import app.sdk.common.base.util.storage.prefs.AppLog;
import app.report.DatabaseHolder;
import app.message.MessageDbUtil;
import app.report.BaseHandler;
import app.observer.EventBus;
import app.observer.MessageStore;
import app.sdk.im.protocol.Request;
import app.report.StickTopSessionEvent;
import app.sdk.im.service.msg.AttachmentEvent;

import java.util.ArrayList;

/**
 * Handles the stick-top session event: records its value, and when flagged replaces the whole
 * stored stick-top set with the event's list.
 */
public final class StickTopSessionHandler extends BaseHandler {
    @Override
    public final void handle(Request msg) {
        if (msg instanceof StickTopSessionEvent) {
            StickTopSessionEvent event = (StickTopSessionEvent) msg;
            AppLog.put("k_stick_top_session", event.value);
            if (event.flag) {
                ArrayList sessions = event.sessions;
                // Clearing first means the table then holds exactly the event's sessions, so
                // entries missing from the new list are dropped.
                DatabaseHolder.SessionDbInstance.getDatabase().database.execSQL("DELETE FROM session_stick_top");
                MessageDbUtil.saveStickTopSessions(sessions);
                String tag = MessageStore.tag;
                // Observers are notified only after the database is rewritten.
                EventBus.post(AttachmentEvent.class.getSimpleName() + "/observeSyncStickTopSession", sessions);
            }
        }
    }
}
