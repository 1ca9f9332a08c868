/*
 * Stores message receipt times in the session database and keeps an in-memory receipt cache in
 * step. saveReceipts writes a batch of records, caches them and posts an observeMessageReceipt
 * event with one tag per record. handle routes by request type: a send-receipt request records a
 * send time, a history query resolves a message time by uuid and saves one receipt, and a sync
 * request saves only receipts newer than what is stored, then advances the read-time marker.
 * Failed requests are answered at once with no payload.
 */
package app.report;

import android.database.Cursor;

import app.log.upload.AppLog;
import app.message.MessageDbUtil;
import app.message.ReceiptCache;
import app.message.TransferRecord;
import app.report.EmptyArrayPayload;
import app.report.Request2;
import app.report.BaseHandler;
import app.observer.EventBus;
import app.report.ForwardingDatabase;
import app.report.HistoryQueryRequest;
import app.report.ReceiptSyncRequest;
import app.report.SendReceiptRequest;
import app.report.DatabaseHolder;
import app.report.EventDispatcher;
import app.request.event.AttachmentEvent;
import app.session.model.SessionTag;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class ReceiptHandler extends BaseHandler {
    /**
     * Each record maps path to session_id, position to time and length to max_time; an empty list
     * returns before the database, cache or event bus is touched.
     */
    public static void saveReceipts(List<TransferRecord> receipts) {
        if (receipts.isEmpty()) {
            return;
        }

        DatabaseHolder database = DatabaseHolder.sessionDbInstance;
        StringBuilder sb = new StringBuilder();

        for (int i = 0, len = receipts.size(); i < len; ++i) {
            TransferRecord record = receipts.get(i);

            // The first row opens with select and later rows join with union select, so two
            // records give INSERT ... select 'a','1','2' union select 'b','3','4'.
            if (sb.length() == 0) {
                sb.append(" select '");
            } else {
                sb.append(" union select '");
            }

            sb.append(AppLog.escapeSql(record.path)).append("','").append(record.position).append("','").append(record.length).append("'");

            // flush the union select in chunks to keep each statement small
            if (sb.length() > 10000) {
                ForwardingDatabase db = database.getDatabase();
                String sql = "INSERT OR REPLACE INTO message_receipt (session_id,time,max_time)" + sb;
                db.delegate.execSQL(sql);
                // After a flush the builder starts empty, so the next row again begins with a
                // plain select.
                sb = new StringBuilder();
            }
        }

        // Writes the rows left below the flush threshold; for a short list this is the only
        // insert.
        if (sb.length() > 0) {
            ForwardingDatabase db = database.getDatabase();
            String sql = "INSERT OR REPLACE INTO message_receipt (session_id,time,max_time)" + sb;
            db.delegate.execSQL(sql);
        }

        // The cache is updated only after every insert has run.
        ReceiptCache.Holder.INSTANCE.cacheReceipts(receipts);
        List<SessionTag> cmds;

        if (receipts.isEmpty()) {
            cmds = null;
        } else {
            cmds = new ArrayList<>(receipts.size());

            // Each posted tag pairs the session path with the stored time.
            for (TransferRecord it : receipts) {
                cmds.add(new SessionTag(it.path, it.position));
            }
        }

        EventBus.post(AttachmentEvent.class.getSimpleName() + "/observeMessageReceipt", cmds);
    }

    @Override
    public final void handle(Request2 req) {
        DatabaseHolder database = DatabaseHolder.sessionDbInstance;

        // Failed requests get no database work.
        if (!req.isSuccess()) {
            respond(req, null, req.getCode());
            return;
        }

        if (req instanceof SendReceiptRequest) {
            EmptyArrayPayload entity = (EmptyArrayPayload) EventDispatcher.holder.resolve(req);
            SendReceiptRequest sendRequest = (SendReceiptRequest) req;
            Objects.requireNonNull(entity);
            // A negative send time is clamped to zero before it is stored and cached.
            long time = Math.max(0L, sendRequest.time);
            StringBuilder sql = new StringBuilder("INSERT OR REPLACE INTO send_receipt_record (session_id,time) values ('")
                    .append(AppLog.escapeSql(null)).append("','").append(time).append("')");
            ForwardingDatabase db = database.getDatabase();
            db.delegate.execSQL(sql.toString());
            ReceiptCache cache = ReceiptCache.Holder.INSTANCE;

            // The cached send time only rises: with 500 cached, an incoming 300 leaves 500, while
            // 700 replaces it.
            if (!cache.sendReceiptTimes.containsKey(null) || time > cache.sendReceiptTimes.get(null).longValue()) {
                cache.sendReceiptTimes.put(null, time);
            }

            respond(req, null, req.getCode());
            return;
        }

        if (req instanceof HistoryQueryRequest) {
            HistoryQueryRequest request = (HistoryQueryRequest) req;
            String sessionId = request.sessionId;
            String uuid = request.keyword;
            long requestTime = request.timestamp;
            long time = 0;
            // Looks up the stored time of the message with this uuid, escaping the uuid for the
            // quoted literal.
            String sql = "SELECT time FROM msghistory where uuid=" +
                    "'" +
                    AppLog.escapeSql(uuid) +
                    "'";
            Cursor cursor = database.getDatabase().query(sql);

            if (cursor != null && cursor.moveToNext()) {
                time = cursor.getLong(0);
            }

            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }

            // With no row, or a time that is not positive, the request timestamp is used, so time
            // and max_time are then equal.
            if (time <= 0) {
                time = requestTime;
            }

            // Only this one record is saved, and this branch sends no response.
            TransferRecord record = new TransferRecord(sessionId, time, requestTime);
            ArrayList<TransferRecord> list = new ArrayList<>(1);
            list.add(record);
            saveReceipts(list);
            return;
        }

        if (req instanceof ReceiptSyncRequest) {
            ReceiptSyncRequest request = (ReceiptSyncRequest) req;
            List<TransferRecord> receipts = request.records;
            ArrayList<TransferRecord> records = new ArrayList<>(receipts.size());
            ArrayList<String> sessionIds = new ArrayList<>(receipts.size());

            for (TransferRecord record : receipts) {
                sessionIds.add(record.path);
            }

            Map<String, TransferRecord> recordsBySession = null;

            // Stored rows for all incoming sessions are read in one IN query and indexed by
            // session id.
            if (!sessionIds.isEmpty()) {
                String sql = "SELECT session_id,time,max_time FROM message_receipt where session_id in(" +
                        MessageDbUtil.buildInClause(sessionIds) +
                        ")";
                Cursor cursor = database.getDatabase().query(sql);
                recordsBySession = new HashMap<>(sessionIds.size());

                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        TransferRecord record = MessageDbUtil.parseSessionRecord(cursor);
                        recordsBySession.put(record.path, record);
                    }

                    if (!cursor.isClosed()) {
                        cursor.close();
                    }
                }
            }

            for (TransferRecord record : receipts) {
                // A record is kept when its session has no stored row or its max time beats the
                // stored one, and its time is raised to that max. Example: stored max 100,
                // incoming 150 sets position 150 and is saved; incoming 80 is dropped.
                if (!recordsBySession.containsKey(record.path) || record.length > recordsBySession.get(record.path).length) {
                    record.position = record.length;
                    records.add(record);
                }
            }

            saveReceipts(records);
            long sessionReadTime = request.sequence;

            // k_msg_read_tt only moves forward. A smaller or equal sessionReadTime is ignored.
            if (sessionReadTime > AppLog.getLong("k_msg_read_tt")) {
                AppLog.putLong("k_msg_read_tt", sessionReadTime);
            }
        }
    }
}
