/*
 * Deletes a session's local messages up to a given time and brings the recent-session list and a
 * stored marker into line. A batch request parses every item into a SessionRecord and processes
 * each; a single request handles one record. For each record, messages from time 0 to its
 * timestamp are deleted, and the recent contact is rebuilt only when its time does not exceed that
 * timestamp. Failed requests are answered with no payload.
 */
package app.report;

import app.log.upload.AppLog;
import app.message.ChatUtils;
import app.message.MessageDbUtil;
import app.report.Request2;
import app.report.BaseHandler;
import app.net.util.JsonUtils;
import app.observer.MessageStore;
import app.report.BatchDeleteRequest;
import app.report.SingleDeleteRequest;
import app.session.model.SessionRecord;

import com.qiyukf.nimlib.session.RecentContactImpl;

import java.util.ArrayList;
import java.util.Collections;

public final class SessionHistoryDeleteHandler extends BaseHandler {
    @Override
    public final void handle(Request2 req) {
        if (!req.isSuccess()) {
            respond(req, null, req.getCode());
            return;
        }

        if (req instanceof BatchDeleteRequest) {
            BatchDeleteRequest largeReq = (BatchDeleteRequest) req;
            ArrayList<SessionRecord> records = JsonUtils.parseList(largeReq.items, SessionRecord::parse);

            if (!JsonUtils.isEmpty(records)) {
                ArrayList<RecentContactImpl> sessions = new ArrayList<>(records.size());

                for (SessionRecord record : records) {
                    MessageDbUtil.deleteMessagesInTimeRange(record.sessionId, record.sessionType, 0, record.timestamp);
                    RecentContactImpl recentSession = MessageDbUtil.queryRecentContact(record.sessionId, record.sessionType);

                    // A recent contact at 900 with a delete time of 1000 is rebuilt; one at 1100
                    // is left unchanged.
                    if (recentSession != null && recentSession.getTime() <= record.timestamp) {
                        sessions.add(ChatUtils.createRecentSessionFrom(record.sessionId, record.sessionType, recentSession));
                    }
                }

                // The marker comes from the record chosen as maximum by MessageTimeComparator over
                // all records, including those whose recent contact was left unchanged.
                SessionRecord maxRecord = Collections.max(records, MessageTimeComparator.INSTANCE);
                AppLog.putLong("k_session_history_msgs_delete", maxRecord.timestamp);
                MessageStore.insertRecents(sessions);
                // All parsed records are passed on, not only those whose recent contact was
                // rebuilt.
                MessageStore.deleteRecords(records);
            }

            return;
        }

        if (req instanceof SingleDeleteRequest) {
            SingleDeleteRequest smallReq = (SingleDeleteRequest) req;
            SessionRecord record = SessionRecord.parse(smallReq.item);
            MessageDbUtil.deleteMessagesInTimeRange(record.sessionId, record.sessionType, 0, record.timestamp);
            RecentContactImpl recentSession = MessageDbUtil.queryRecentContact(record.sessionId, record.sessionType);

            // Unlike the batch path, the marker and record deletion happen only when the recent
            // contact is rebuilt.
            if (recentSession != null && recentSession.getTime() <= record.timestamp) {
                AppLog.putLong("k_session_history_msgs_delete", record.timestamp);
                MessageStore.insertRecent(ChatUtils.createRecentSessionFrom(record.sessionId, record.sessionType, recentSession));
                ArrayList<SessionRecord> records = new ArrayList<>(1);
                records.add(record);
                MessageStore.deleteRecords(records);
            }
        }
    }
}
