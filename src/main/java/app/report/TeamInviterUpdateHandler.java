/*
 * Applies an inviter reply to the local member table. The member-to-inviter map from the reply is
 * copied. When the matching pending entry exists and the map is non-empty, each entry becomes one
 * update of the inviter column inside a single database transaction. On success the copied map,
 * possibly empty, is returned; on failure the result is null.
 */
package app.report;

import app.log.upload.AppLog;
import app.report.Request2;
import app.report.RecordBody;
import app.report.BaseHandler;
import app.report.InviterResponse;
import app.report.EventDispatcher;
import app.net.marshal.StringMap;
import app.report.DatabaseHolder;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class TeamInviterUpdateHandler extends BaseHandler {
    @Override
    public final void handle(Request2 request) {
        if (request.isSuccess()) {
            RecordBody requestData = (RecordBody) request;
            StringMap responseData = requestData.map;
            // A fresh map is used so that a null reply map or member map still yields an empty,
            // non-null result.
            HashMap<Object, Object> inviterMap = new HashMap<>();
            if (responseData != null) {
                Map<String, String> members = responseData.map;
                if (members != null) {
                    inviterMap.putAll(members);
                }
            }

            InviterResponse resp = (InviterResponse) EventDispatcher.holder.find(request);
            if (resp != null) {
                DatabaseHolder holder = DatabaseHolder.instance;
                // An empty map skips the transaction entirely.
                if (!inviterMap.isEmpty()) {
                    holder.getDb().database.beginTransaction();

                    try {
                        Set<Map.Entry<Object, Object>> entrys = inviterMap.entrySet();
                        for (Map.Entry<Object, Object> e : entrys) {
                            // Keys are member accounts and values are their inviters; each is
                            // passed through escape before being concatenated into the quoted SQL
                            // text.
                            String inviter = AppLog.escape((String) e.getValue());
                            String tid = AppLog.escape(null);
                            String member = AppLog.escape((String) e.getKey());
                            String SQL = "update tuser set invitor_accid='" + inviter + "' where tid='" + tid + "' and account='" + member + "'";
                            holder.getDb().database.execSQL(SQL);
                        }

                        // Reached only if every update ran without throwing; a failure on any row
                        // leaves this unset, so endTransaction discards all rows together.
                        holder.getDb().database.setTransactionSuccessful();
                    } catch (Throwable e) {
                        // 忽略异常，事务仍会结束
                    } finally {
                        holder.getDb().database.endTransaction();
                    }
                }
            }
            // The map is returned even when no pending entry was found and nothing was written.
            respond(request, inviterMap, request.getCode());
        } else {
            respond(request, null, request.getCode());
        }
    }
}
