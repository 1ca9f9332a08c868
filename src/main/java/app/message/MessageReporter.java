/*
 * Sends receipt records for received messages to a statistics endpoint in one batch. Each pending
 * entry pairs a message with a local receive time. That time is shifted by the server time offset
 * and stored with account, sender, ids, session and environment as one JSON record. The list is
 * cleared only when the POST answers 200, so a failed batch stays pending for the next call.
 */
package app.message;

import android.util.Pair;

import java.util.ArrayList;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.cache.util.TimeUtil;
import app.log.upload.AppLog;
import app.net.callback2.HttpResult;
import app.net.util.JsonUtils;
import app.report.AppContext;

public final class MessageReporter {
    /**
     * This list has no locking of its own. ReportFlushTask reads it and reports it while holding
     * lock.
     */
    public static final ArrayList<Pair<com.qiyukf.nimlib.session.IMMessageImpl, Long>> pendingReceipts = new ArrayList(8);
    public static final Object lock = new Object();
    public static ScheduledExecutorService reportExecutor = null;

    public static void reportReceivedMessages() {
        ArrayList<Pair<com.qiyukf.nimlib.session.IMMessageImpl, Long>> list = pendingReceipts;
        if (!JsonUtils.isEmpty(list)) {
            long offset = TimeUtil.serverTimeOffset;
            // Without a positive offset no receive time can be corrected, so it requests a time
            // sync and keeps the list for a later run.
            if (offset <= 0) {
                TimeUtil.syncServerTime();
                return;
            }
            JSONArray jSONArray = new JSONArray();
            for (Pair pair : list) {
                com.qiyukf.nimlib.session.IMMessageImpl message = (com.qiyukf.nimlib.session.IMMessageImpl) pair.first;
                long mid = (Long) pair.second;
                // For example, a local time of 1000 with an offset of 500 reports a receiveTime of
                // 1500. Entries with a null message or a non-positive result are left out of the
                // batch but are still cleared on success.
                long adjusted = mid + offset;
                if (message != null && adjusted > 0) {
                    JSONObject record = new JSONObject();
                    try {
                        record.putOpt("accid", AppContext.getAccountId());
                        record.putOpt("fromAccid", message.getFromAccount());
                        record.putOpt("msgId", message.getServerId());
                        record.putOpt("serverTime", message.getTime());
                        record.putOpt("receiveTime", adjusted);
                        record.putOpt("sessionId", message.getSessionId());
                        record.putOpt("env", AppLog.isPreRelease() || AppLog.isTestEnv() ? "test" : "online");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    jSONArray.put(record);
                }
            }
            AppLog.log("MessageReporter", "report msg, len=" + jSONArray.length());
            HttpResult result = JsonUtils.httpPost("https://statistic.live.126.net/statics/report/im/sdk/msgreceived", null, jSONArray);
            if (result.code == 200) {
                pendingReceipts.clear();
            }
            AppLog.log("MessageReporter", "report msg result, code=" + result.code);
        }
    }
}
