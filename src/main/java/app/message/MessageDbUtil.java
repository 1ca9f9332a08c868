/*
 * Maps chat messages, recent-contact rows, pins, quick comments, stick-top sessions, collections
 * and delete or revoke records to and from tables of the session database reached through
 * DatabaseHolder.SessionDbInstance. Writes either turn an IMMessageImpl into ContentValues through
 * toContentValues or build SQL text with string values passed through AppLog.escapeSql and put in
 * single quotes. Reads run a SELECT whose column list must line up, index for index, with the
 * cursor reader: queryMessages for msghistory and parseRecentContact for lstmsg. Batch saves wrap
 * their statements in one transaction. The msghistory row id returned on insert is stored back on
 * the message as its id, and later paging and replace calls depend on it.
 */
package app.message;

import app.log.upload.AppLog;
import app.net.util.JsonUtils;
import app.nim.util.NimHelper;
import app.report.DatabaseHolder;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.qiyukf.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.qiyukf.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.qiyukf.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.qiyukf.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.qiyukf.nimlib.sdk.msg.model.CollectInfo;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.nimlib.sdk.msg.model.MessageKey;
import com.qiyukf.nimlib.sdk.msg.model.MsgThreadOption;
import com.qiyukf.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.qiyukf.nimlib.sdk.msg.model.QuickCommentOption;
import com.qiyukf.nimlib.sdk.msg.model.RecentContact;
import com.qiyukf.nimlib.sdk.msg.model.StickTopSessionInfo;
import com.qiyukf.nimlib.session.IMMessageImpl;
import com.qiyukf.nimlib.session.MsgPinOption;
import com.qiyukf.nimlib.session.MsgPinInfo;
import com.qiyukf.nimlib.session.RecentContactImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Holds only static methods and no state; every call fetches the database again from
 * DatabaseHolder.SessionDbInstance.
 */
public final class MessageDbUtil {

    /**
     * Builds one msghistory row from a message. messageid is left out so that an insert gets a new
     * row id, and replaceMessage adds it back. Booleans are stored as 1 or 0 and enums by
     * getValue(). These are the columns queryMessages reads back, although the reader also expects
     * messageid first.
     */
    public static ContentValues toContentValues(IMMessageImpl msg) {
        // 25 is only the starting capacity; the map grows past it to hold the 39 keys put below.
        ContentValues values = new ContentValues(25);
        values.put("uuid", msg.getUuid());
        values.put("serverid", msg.getServerId());
        values.put("time", msg.getTime());
        values.put("content", msg.getContent());
        values.put("msgtype", msg.getMsgTypeValue());
        values.put("sessiontype", msg.getSessionType().getValue());
        values.put("fromid", msg.getFromAccount());
        values.put("id", msg.getSessionId());
        values.put("direct", msg.getDirect().getValue());
        values.put("status", msg.getStatus().getValue());
        values.put("status2", msg.getAttachStatus().getValue());
        values.put("attach", msg.getAttachJson(false));
        values.put("remoteext", msg.getRemoteExtensionJson());
        values.put("localext", msg.getLocalExtensionJson());
        values.put("push", msg.getPushContent());
        values.put("payload", msg.getPushPayload());
        values.put("config", msg.getConfigJson());
        values.put("pushoption", msg.getPushOption());
        values.put("fromclient", msg.getFromClientType());
        values.put("antispamoption", msg.getAntiSpamOption());
        values.put("msgack", msg.needMsgAck() ? 1 : 0);
        values.put("acksend", msg.hasSendAck() ? 1 : 0);
        values.put("ackcount", msg.getTeamMsgAckCount());
        values.put("unackcount", msg.getTeamMsgUnAckCount());
        values.put("isblacked", msg.isInBlackList() ? 1 : 0);
        // When isThread() is true, the ten reply and thread columns get a fresh MsgThreadOption's
        // defaults rather than the message's own thread option.
        MsgThreadOption threadOption = msg.isThread() ? new MsgThreadOption() : msg.getThreadOption();
        values.put("replymsgfromaccount", threadOption.getReplyMsgFromAccount());
        values.put("replymsgtoaccount", threadOption.getReplyMsgToAccount());
        values.put("replymsgtime", threadOption.getReplyMsgTime());
        values.put("replymsgidserver", threadOption.getReplyMsgIdServer());
        values.put("replymsgidclient", threadOption.getReplyMsgIdClient());
        values.put("threadmsgfromaccount", threadOption.getThreadMsgFromAccount());
        values.put("threadmsgtoaccount", threadOption.getThreadMsgToAccount());
        values.put("threadmsgtime", threadOption.getThreadMsgTime());
        values.put("threadmsgidserver", threadOption.getThreadMsgIdServer());
        values.put("threadmsgidclient", threadOption.getThreadMsgIdClient());
        values.put("quickcommentupdatetime", msg.getQuickCommentUpdateTime());
        values.put("isdelete", msg.isDeleted() ? 1 : 0);
        values.put("callbackext", msg.getCallbackExtension());
        values.put("subtype", msg.getSubtype());
        return values;
    }

    /**
     * Marks a message uuid as revoked; queryRevokeMessageUuid reads this table back to test for
     * it.
     */
    public static void insertRevokeMessage(String uuid) {
        String sql = "INSERT OR REPLACE INTO revoke_message (uuid) values ('" + AppLog.escapeSql(uuid) + "')";
        DatabaseHolder.SessionDbInstance.getDatabase().delegate.execSQL(sql);
    }

    public static void saveStickTopSessions(List<StickTopSessionInfo> datas) {
        // Null or empty input returns before any transaction starts.
        if (datas == null || datas.isEmpty()) {
            return;
        }
        // All rows go in one transaction. If any statement throws, setTransactionSuccessful is
        // skipped and endTransaction in the finally block ends the transaction without committing
        // it.
        DatabaseHolder.SessionDbInstance.getDatabase().delegate.beginTransaction();
        try {
            for (StickTopSessionInfo data : datas) {
                // Null entries are skipped, not stored.
                if (data == null) {
                    continue;
                }
                String sessionId = AppLog.escapeSql(data.getSessionId());
                int sessionType = data.getSessionType().getValue();
                String ext = AppLog.escapeSql(data.getExt());
                long createTime = data.getCreateTime();
                long updateTime = data.getUpdateTime();

                // Each value, numbers included, is put in single quotes.
                String sql = "INSERT OR REPLACE INTO session_stick_top (session_id, session_type, ext, create_time, update_time) VALUES " +
                        "('" + sessionId + "','" + sessionType + "','" + ext + "','" + createTime + "','" + updateTime + "'" + ")";
                DatabaseHolder.SessionDbInstance.getDatabase().delegate.execSQL(sql);
            }

            DatabaseHolder.SessionDbInstance.getDatabase().delegate.setTransactionSuccessful();
        } finally {
            DatabaseHolder.SessionDbInstance.getDatabase().delegate.endTransaction();
        }
    }

    /**
     * Returns the uuid itself when it is in revoke_message and null otherwise, so callers test the
     * result for null to learn whether the message was revoked.
     */
    public static String queryRevokeMessageUuid(String uuid) {
        String revokeUuid = null;
        String sql = "SELECT uuid FROM revoke_message where uuid='" + AppLog.escapeSql(uuid) + "'";
        Cursor cursor = DatabaseHolder.SessionDbInstance.getDatabase().query(sql);
        // Only the first row is read; a null cursor also gives null.
        if (cursor != null) {
            if (cursor.moveToNext()) {
                revokeUuid = cursor.getString(0);
            }
            if (!cursor.isClosed()) {
                cursor.close();
            }
        }
        return revokeUuid;
    }

    /**
     * Runs any SELECT whose columns come in the fixed order used by queryMessageByUuid,
     * queryLastMessage and queryMessageListEx2, with messageid at index 0 and subtype at index 39,
     * and turns each row into an IMMessageImpl. A null cursor gives an empty list, never null, so
     * callers can test size() directly.
     */
    public static ArrayList<IMMessage> queryMessages(String sql) {
        Cursor cursor = DatabaseHolder.SessionDbInstance.getDatabase().delegate.rawQuery(sql);
        if (cursor == null) {
            return new ArrayList<>();
        }

        ArrayList<IMMessage> msgs = new ArrayList<>();
        while (cursor.moveToNext()) {
            IMMessageImpl _msg = new IMMessageImpl();
            // Column 0 is messageid, the table row id; queryMessageListEx2 finds its anchor by
            // comparing this value.
            _msg.setId(cursor.getLong(0));
            _msg.setUuid(cursor.getString(1));
            _msg.setServerId(cursor.getLong(2));
            _msg.setTime(cursor.getLong(3));
            _msg.setContent(cursor.getString(4));
            _msg.setMsgType(cursor.getInt(5));
            _msg.setSessionType(SessionTypeEnum.typeOfValue(cursor.getInt(6)));
            _msg.setFromAccount(cursor.getString(7));
            _msg.setSessionId(cursor.getString(8));
            _msg.setDirect(MsgDirectionEnum.directionOfValue(cursor.getInt(9)));
            _msg.setStatus(MsgStatusEnum.statusOfValue(cursor.getInt(10)));
            _msg.setAttachStatus(AttachStatusEnum.statusOfValue(cursor.getInt(11)));
            _msg.setAttachJson(cursor.getString(12));
            _msg.setRemoteExtensionJson(cursor.getString(13));
            _msg.setLocalExtensionJson(cursor.getString(14));
            _msg.setPushContent(cursor.getString(15));
            _msg.setPushPayload(cursor.getString(16));
            _msg.setConfigJson(cursor.getString(17));
            _msg.setPushOption(cursor.getString(18));
            _msg.setFromClientType(cursor.getInt(19));
            _msg.setAntiSpamOption(cursor.getString(20));
            // The flags stored as 1 by toContentValues are set again here; any other value leaves
            // the fresh message at its default.
            if (cursor.getInt(21) == 1) {
                _msg.setMsgAck();
            }
            if (cursor.getInt(22) == 1) {
                _msg.setSendAck();
            }
            _msg.setTeamMsgAckCount(cursor.getInt(23));
            _msg.setTeamMsgUnAckCount(cursor.getInt(24));
            if (cursor.getInt(25) == 1) {
                _msg.setInBlackList(true);
            }
            // NULL text columns in the thread fields become empty strings, so the thread option
            // never receives null for them; the long columns are passed straight through.
            MsgThreadOption msgThreadOption = new MsgThreadOption();
            String replyMsgFromAccount = cursor.getString(26);
            if (replyMsgFromAccount == null) {
                replyMsgFromAccount = "";
            }
            msgThreadOption.setReplyMsgFromAccount(replyMsgFromAccount);
            String replyMsgToAccount = cursor.getString(27);
            if (replyMsgToAccount == null) {
                replyMsgToAccount = "";
            }
            msgThreadOption.setReplyMsgToAccount(replyMsgToAccount);
            msgThreadOption.setReplyMsgTime(cursor.getLong(28));
            msgThreadOption.setReplyMsgIdServer(cursor.getLong(29));
            String replyMsgIdClient = cursor.getString(30);
            if (replyMsgIdClient == null) {
                replyMsgIdClient = "";
            }
            msgThreadOption.setReplyMsgIdClient(replyMsgIdClient);
            String threadMsgFromAccount = cursor.getString(31);
            if (threadMsgFromAccount == null) {
                threadMsgFromAccount = "";
            }
            msgThreadOption.setThreadMsgFromAccount(threadMsgFromAccount);
            String threadMsgToAccount = cursor.getString(32);
            if (threadMsgToAccount == null) {
                threadMsgToAccount = "";
            }
            msgThreadOption.setThreadMsgToAccount(threadMsgToAccount);
            msgThreadOption.setThreadMsgTime(cursor.getLong(33));
            msgThreadOption.setThreadMsgIdServer(cursor.getLong(34));
            String threadMsgIdClient = cursor.getString(35);
            if (threadMsgIdClient == null) {
                threadMsgIdClient = "";
            }
            msgThreadOption.setThreadMsgIdClient(threadMsgIdClient);
            _msg.setThreadOption(msgThreadOption);
            _msg.setQuickCommentUpdateTime(cursor.getLong(36));
            // isdelete is written as 1 or 0 by toContentValues, and only 1 counts as deleted.
            _msg.setDeleted(cursor.getInt(37) == 1);
            _msg.setCallbackExtension(cursor.getString(38));
            _msg.setSubtype(cursor.getInt(39));
            msgs.add(_msg);
        }
        if (!cursor.isClosed()) {
            cursor.close();
        }
        return msgs;
    }


    /**
     * Reads lstmsg rows with parseRecentContact, so the SELECT must list the twelve columns in the
     * order queryRecentContact uses. A null cursor gives an empty list.
     */
    public static List<RecentContact> queryRecentContacts(String sql) {
        Cursor cursor = DatabaseHolder.SessionDbInstance.getDatabase().delegate.rawQuery(sql);
        List<RecentContact> recents = new ArrayList<>();
        if (cursor != null) {
            while (cursor.moveToNext()) {
                RecentContact recentContact = parseRecentContact(cursor);
                recents.add(recentContact);
            }
            if (!cursor.isClosed()) {
                cursor.close();
            }
        }
        return recents;
    }

    /**
     * isAttach selects the status2 column, which toContentValues fills from getAttachStatus,
     * instead of status. Returns 0 when the uuid has no row or the cursor is null, so 0 also
     * results for a missing message.
     */
    public static int queryMessageStatus(String uuid, boolean isAttach) {
        String sql = "SELECT " + (isAttach ? "status2" : "status") + " FROM msghistory where uuid='" + AppLog.escapeSql(uuid) + "'";
        Cursor cursor = DatabaseHolder.SessionDbInstance.getDatabase().query(sql);
        int result = 0;
        if (cursor != null) {
            if (cursor.moveToNext()) {
                result = cursor.getInt(0);
            }
            if (!cursor.isClosed()) {
                cursor.close();
            }
        }
        return result;
    }

    /**
     * @return 添加了单引号的UUID, 逗号隔开.
     */
    public static String buildInClause(List<String> uuids){
        // Expects a non-empty list: with none, the loop appends nothing and deleteCharAt(-1)
        // throws.
        StringBuilder builder = new StringBuilder();
        for (String uuid : uuids) {
            builder.append("'").append(AppLog.escapeSql(uuid)).append("'").append(",");
        }
        // Drops the comma after the last entry. For example, ["a","b"] builds 'a','b', and this
        // step trims it to 'a','b'.
        builder.deleteCharAt(builder.length() - 1);
        return builder.toString();
    }

    /**
     * Looks up a message by uuid, using the full column list that queryMessages expects. Returns
     * null both when no row matches and when more than one row matches.
     */
    public static IMMessage queryMessageByUuid(String uuid) {
        final String sql = "SELECT " + TextUtils.join(",", new Object[]{
                "messageid", "uuid", "serverid", "time", "content", "msgtype", "sessiontype", "fromid", "id", "direct",
                "status", "status2", "attach", "remoteext", "localext", "push", "payload", "config", "pushoption", "fromclient",
                "antispamoption", "msgack", "acksend", "ackcount", "unackcount", "isblacked",
                "replymsgfromaccount","replymsgtoaccount", "replymsgtime", "replymsgidserver", "replymsgidclient",
                "threadmsgfromaccount","threadmsgtoaccount", "threadmsgtime", "threadmsgidserver", "threadmsgidclient","quickcommentupdatetime","isdelete","callbackext","subtype"
        }) + " FROM msghistory where uuid='" + AppLog.escapeSql(uuid) +"'";

        List<IMMessage> msgs = queryMessages(sql);
        return msgs.size() == 1 ?  msgs.get(0) : null;
    }

    /**
     * Gets the newest message of one session. Rows are matched by session id and type, sorted by
     * time in descending order, and only the first row is kept. Returns null if the session has no
     * messages.
     */
    public static IMMessageImpl queryLastMessage(String sessionId, int sessionType) {
        // The log line uses a queryMessageList label with offset 0 and limit 1, which matches what
        // the query below asks for.
        NimHelper.logDb(String.format("queryMessageList(%s, %s, %s, %s)", sessionId, sessionType, 0L, 1));
        final String sql = "SELECT " + TextUtils.join(",", new Object[]{
                "messageid", "uuid", "serverid", "time", "content", "msgtype", "sessiontype", "fromid", "id", "direct",
                "status", "status2", "attach", "remoteext", "localext", "push", "payload", "config", "pushoption", "fromclient",
                "antispamoption", "msgack", "acksend", "ackcount", "unackcount", "isblacked",
                "replymsgfromaccount","replymsgtoaccount", "replymsgtime", "replymsgidserver", "replymsgidclient",
                "threadmsgfromaccount","threadmsgtoaccount", "threadmsgtime", "threadmsgidserver", "threadmsgidclient", "quickcommentupdatetime", "isdelete","callbackext","subtype"
        }) + " FROM msghistory where id='" + AppLog.escapeSql(sessionId) + "' and sessiontype='" + sessionType  + "' ORDER BY time desc limit 1 offset 0";

        List<IMMessage> msgList = queryMessages(sql);
        return msgList.size() == 1 && msgList.get(0) instanceof IMMessageImpl ? (IMMessageImpl) msgList.get(0) : null;
    }

    /**
     * Reads the twelve lstmsg columns in the order queryRecentContact selects them. An exception
     * while reading is printed and swallowed, so the caller may get a contact with only the fields
     * set before the failing column.
     */
    public static RecentContactImpl parseRecentContact(Cursor cursor) {
        RecentContactImpl recent = new RecentContactImpl();
        try {
            recent.setContactId(cursor.getString(0));
            recent.setFromAccount(cursor.getString(1));
            recent.setRecentMessageId(cursor.getString(2));
            recent.setMsgStatus(MsgStatusEnum.statusOfValue(cursor.getInt(3)));
            recent.setUnreadCount(cursor.getInt(4));
            recent.setContent(cursor.getString(5));
            recent.setTime(cursor.getLong(6));
            recent.setSessionType(SessionTypeEnum.typeOfValue(cursor.getInt(7)));
            recent.setTag(cursor.getLong(8));
            recent.setMsgType(cursor.getInt(9));
            recent.setAttach(cursor.getString(10));
            recent.setExtension(cursor.getString(11));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return recent;
    }

    /**
     * Returns null when no lstmsg row matches the session id and type, or when the cursor is null;
     * only the first matching row is read.
     */
    public static RecentContactImpl queryRecentContact(String sessionId, SessionTypeEnum sessionTypeEnum) {
        String sql = "select uid,fromuid,messageId,msgstatus,unreadnum,content,time,sessiontype,tag,msgtype,attach,extension" +
                " from lstmsg" +
                " where uid='" + AppLog.escapeSql(sessionId) + "'" +
                " and sessiontype='" + sessionTypeEnum.getValue() + "'";
        Cursor cursor = DatabaseHolder.SessionDbInstance.getDatabase().query(sql);
        RecentContactImpl recent = cursor != null && cursor.moveToNext() ? parseRecentContact(cursor) : null;
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return recent;
    }

    /**
     * Pages through one session's messages starting from an anchor. QUERY_NEW reads rows with a
     * time at or after the anchor's, in ascending order. Any other direction reads rows at or
     * before the anchor's time, newest first; when the anchor time is 0 there is no time bound, so
     * reading starts from the session's newest message. The asc flag sets the order of the list
     * returned.
     */
    public static ArrayList<IMMessage> queryMessageListEx2(IMMessageImpl anchor, QueryDirectionEnum direction, int limit,
        boolean asc) {
        NimHelper.logDb(String.format("queryMessageListEx(%s, %s, %s, %s)", anchor, direction, limit, asc));
        NimHelper.logDb(String.format("queryMessageListEx(%s, %s, %s, %s, %s), types size is %s", null, anchor, 0L, direction, limit, Integer.valueOf(0)));
        String sessionId = anchor.getSessionId();
        int sessionType = anchor.getSessionType().getValue();
        // A positive id means the anchor is a stored row, and the time bounds include its own
        // time, so the anchor itself can be among the rows returned.
        boolean containAnchor = anchor.getId() > 0;
        StringBuilder sb = new StringBuilder();
        sb.append("SELECT ");
        sb.append(TextUtils.join(",", new Object[]{
            "messageid", "uuid", "serverid", "time", "content", "msgtype", "sessiontype", "fromid", "id", "direct",
                "status", "status2", "attach", "remoteext", "localext", "push", "payload", "config", "pushoption", "fromclient",
            "antispamoption", "msgack", "acksend", "ackcount", "unackcount", "isblacked",
            "replymsgfromaccount","replymsgtoaccount", "replymsgtime", "replymsgidserver", "replymsgidclient",
                "threadmsgfromaccount","threadmsgtoaccount", "threadmsgtime", "threadmsgidserver", "threadmsgidclient","quickcommentupdatetime","isdelete","callbackext","subtype"
        }));
        sb.append(" FROM msghistory where id='" + AppLog.escapeSql(sessionId) + "' and sessiontype='" + sessionType  + "'");
        boolean isForward = direction == QueryDirectionEnum.QUERY_NEW;
        if (isForward) {
            sb.append(" and time>=");
            sb.append(anchor.getTime());
        } else if (anchor.getTime() > 0) {
            sb.append(" and time<=");
            sb.append(anchor.getTime());
        }
        sb.append(" ORDER BY time ");
        sb.append(isForward ? "ASC" : "DESC");
        sb.append(" limit ");
        // One extra row is fetched to make room for the anchor, so up to limit rows remain after
        // it is removed.
        sb.append(containAnchor ? limit + 1 : limit);
        List<IMMessage> msgList = queryMessages(sb.toString());
        // Rows with the same time as the anchor can come before it. anchorIndex ends as the
        // anchor's 1-based position, or as the list size when the anchor is absent, and that many
        // leading rows are dropped. Example: with limit 20 and the anchor first of 21 rows,
        // anchorIndex is 1, one row is removed, 20 are left and no second query runs.
        if (containAnchor) {
            int anchorIndex = 0;
            Iterator<IMMessage> it = msgList.iterator();
            while (it.hasNext()) {
                anchorIndex++;
                if (((IMMessageImpl) it.next()).getId() == anchor.getId()) {
                    break;
                }
            }

            for (int i = 0; i <= anchorIndex - 1; i++) {
                msgList.remove(0);
            }
            // If the anchor sat further down, too few rows are left, so the query runs again.
            // Example: with the anchor third of 21 rows, anchorIndex is 3 and the list shrinks to
            // 18. The query then becomes limit 20 offset 3, which again skips the anchor and the
            // two rows before it.
            if (anchorIndex > 1) {
                // The builder ends with the limit number, so deleting everything after the last
                // space removes only that number.
                sb.delete(sb.lastIndexOf(" ") + 1, sb.length());
                sb.append(limit);
                sb.append(" offset ");
                sb.append(anchorIndex);
                msgList = queryMessages(sb.toString());
            }
        }
        // The query order is ascending for QUERY_NEW and descending otherwise, and the list is
        // reversed when that order differs from asc. Example: QUERY_OLD with asc true returns rows
        // in DESC order, which are reversed to oldest first.
        if ((direction == QueryDirectionEnum.QUERY_NEW) != asc) {
            Collections.reverse(msgList);
        }
        // The cast holds because queryMessages creates an ArrayList.
        return (ArrayList<IMMessage>) msgList;
    }

    /**
     * Inserts the row without messageid, then stores the row id returned by insert on the message.
     * replaceMessage and the anchor match in queryMessageListEx2 use that id.
     */
    public static void insertMessage(IMMessageImpl msg) {
        ContentValues value = toContentValues(msg);
        long newRowId = DatabaseHolder.SessionDbInstance.getDatabase().delegate.insert("msghistory", null, value);
        msg.setId(newRowId);
    }

    /**
     * Removes every msghistory row with this uuid. When isNotifyDelete is set, the uuid and its
     * session are also written to delete_message_record through insertDeleteRecord.
     */
    public static void deleteMessage(IMMessageImpl msg, boolean isNotifyDelete) {
        String sql = "DELETE FROM msghistory where uuid = '" + AppLog.escapeSql(msg.getUuid()) + "'";
        DatabaseHolder.SessionDbInstance.getDatabase().delegate.execSQL(sql);
        if (isNotifyDelete) {
            insertDeleteRecord(msg.getUuid(), msg.getSessionId(), msg.getSessionType());
        }
    }

    /**
     * Writes one lstmsg row with the same twelve columns that parseRecentContact reads. INSERT OR
     * REPLACE replaces any row that clashes on a unique key instead of failing.
     */
    public static void insertRecentContact(RecentContactImpl recentMessage) {
        String sql = "insert or replace into lstmsg" +
                "(uid,fromuid,messageId,msgstatus,unreadnum,content,time,sessiontype,tag,msgtype,attach,extension) " +
                "values " +
                "('" + AppLog.escapeSql(recentMessage.getContactId()) + "','" + AppLog.escapeSql(recentMessage.getFromAccount()) + "'," +
                "'" + AppLog.escapeSql(recentMessage.getRecentMessageId()) + "','" + recentMessage.getMsgStatus().getValue() + "'," +
                "'" + recentMessage.getUnreadCount() + "','" + AppLog.escapeSql(recentMessage.getContent()) + "'," +
                "'" + recentMessage.getTime() + "','" + recentMessage.getSessionType().getValue() + "'," +
                "'" + recentMessage.getTag() + "','" + recentMessage.getMsgType() + "'," +
                "'" + AppLog.escapeSql(recentMessage.getAttach())+ "',"  + "'" + AppLog.escapeSql(recentMessage.getExtension())+ "'" + ")";
        DatabaseHolder.SessionDbInstance.getDatabase().delegate.execSQL(sql);
    }

    /**
     * Both time bounds are exclusive. With startTime 100 and endTime 200, rows at times 100 and
     * 200 stay, and rows with times 101 to 199 are deleted.
     */
    public static void deleteMessagesInTimeRange(String sessionId, SessionTypeEnum sessionType, long startTime, long endTime) {
        String sql = String.format("DELETE FROM msghistory where(id='%s' and sessiontype='%s' and time> %s and time<%s)", AppLog.escapeSql(sessionId), sessionType.getValue(), startTime, endTime);
        DatabaseHolder.SessionDbInstance.getDatabase().delegate.execSQL(sql);
    }

    /**
     * Changes ext and update_time of an existing stick-top row only; if no row matches, nothing is
     * added. A null type or an empty session id returns without touching the table.
     */
    public static void updateStickTopSession(String sessionId, SessionTypeEnum sessionType, String ext, long updateTime) {
        if (sessionType == null || TextUtils.isEmpty(sessionId)) {
            return;
        }
        String escapedExt = AppLog.escapeSql(ext);
        String escapedSessionId = AppLog.escapeSql(sessionId);
        int type = sessionType.getValue();

        String sql = "UPDATE session_stick_top SET " +
                "ext='" + escapedExt + "', " +
                "update_time='" + updateTime + "' " +
                "WHERE " +
                "session_id='" + escapedSessionId + "' AND " +
                "session_type='" + type + "'" ;
        DatabaseHolder.SessionDbInstance.getDatabase().delegate.execSQL(sql);
    }

    /**
     * Both keys must be non-empty or nothing runs. sessionId is compared with the session_id
     * column, which saveMsgPins fills from JsonUtils.toSessionId.
     */
    public static void deleteMsgPin(String uuid, String sessionId) {
        if (TextUtils.isEmpty(uuid) || TextUtils.isEmpty(sessionId)) {
            return;
        }
        String sql = String.format("DELETE FROM msg_pin WHERE uuid='%s' AND session_id='%s'", AppLog.escapeSql(uuid), AppLog.escapeSql(sessionId));
        DatabaseHolder.SessionDbInstance.getDatabase().delegate.execSQL(sql);
    }

    /**
     * Deletes the quick-comment rows that match the message uuid, the operator account and the
     * reply type together.
     */
    public static void deleteQuickComment(String uuid, String operator, long type) {
        String sql = "DELETE FROM quick_comment where uuid='" + AppLog.escapeSql(uuid) + "' and operator='" + AppLog.escapeSql(operator) + "' and type=" + type;
        DatabaseHolder.SessionDbInstance.getDatabase().delegate.execSQL(sql);
    }

    /**
     * Records a deleted message, storing the session type as its numeric value.
     */
    public static void insertDeleteRecord(String uuid, String sessionId, SessionTypeEnum sessionType) {
        String sql = "INSERT OR REPLACE INTO delete_message_record (uuid, session_id, session_type) values ('" + AppLog.escapeSql(uuid) + "', '" + AppLog.escapeSql(sessionId) + "', " + sessionType.getValue() + ")";
        DatabaseHolder.SessionDbInstance.getDatabase().delegate.execSQL(sql);
    }

    /**
     * Works like updateStickTopSession but on pins, keyed by uuid and by the session_id form that
     * saveMsgPins writes. Empty keys return early, and a missing row is not created.
     */
    public static void updateMsgPin(String uuid, String sessionId, String ext, long updateTime) {
        if (TextUtils.isEmpty(uuid) || TextUtils.isEmpty(sessionId)) {
            return;
        }

        String escapedExt = AppLog.escapeSql(ext);
        String escapedUuid = AppLog.escapeSql(uuid);
        String escapedSessionId = AppLog.escapeSql(sessionId);

        String sql = "UPDATE msg_pin SET " +
                "ext='" + escapedExt + "', " +
                "update_time='" + updateTime + "' " +
                "WHERE " +
                "uuid='" + escapedUuid +"' AND " +
                "session_id='" + escapedSessionId + "'";
        DatabaseHolder.SessionDbInstance.getDatabase().delegate.execSQL(sql);
    }

    /**
     * Stores every option under the same message uuid, with the option's from-account as the
     * operator, all inside one transaction.
     */
    public static void saveQuickComments(String uuid, List<QuickCommentOption> datas) {
        if (datas == null || datas.isEmpty()) {
            return;
        }

        DatabaseHolder.SessionDbInstance.getDatabase().delegate.beginTransaction();
        try {
            for (QuickCommentOption data : datas) {
                String operator = AppLog.escapeSql(data.getFromAccount());
                long type = data.getReplyType();
                long time = data.getTime();
                String ext = AppLog.escapeSql(data.getExt());

                String sql = "INSERT OR REPLACE INTO quick_comment (uuid, operator, type, time, ext) VALUES " +
                        "('" + AppLog.escapeSql(uuid) + "','" + operator + "','" + type + "','" + time + "','" + ext + "'" + ")";
                DatabaseHolder.SessionDbInstance.getDatabase().delegate.execSQL(sql);
            }

            DatabaseHolder.SessionDbInstance.getDatabase().delegate.setTransactionSuccessful();
        } finally {
            DatabaseHolder.SessionDbInstance.getDatabase().delegate.endTransaction();
        }
    }

    /**
     * Batch form of insertMessage, run inside one transaction. Each message gets its new row id
     * set as it is inserted, so after a throw part way through, nothing is committed but the
     * earlier messages keep the ids already set on them.
     */
    public static void saveMessages(List<IMMessageImpl> messages) {
        if (messages == null || messages.isEmpty()) {
            return;
        }

        DatabaseHolder.SessionDbInstance.getDatabase().delegate.beginTransaction();
        try {
            for (IMMessageImpl msg : messages) {
                ContentValues value = toContentValues(msg);
                long newRowId = DatabaseHolder.SessionDbInstance.getDatabase().delegate.insert("msghistory", null, value);
                msg.setId(newRowId);
            }
            DatabaseHolder.SessionDbInstance.getDatabase().delegate.setTransactionSuccessful();
        } finally {
            DatabaseHolder.SessionDbInstance.getDatabase().delegate.endTransaction();
        }
    }

    /**
     * Returns the row id for a uuid, or 0 when there is no such row or the cursor is null.
     */
    public static long queryMessageId(String uuid) {
        String sql = "SELECT messageid FROM msghistory where uuid='" + AppLog.escapeSql(uuid) + "'";
        Cursor cursor = DatabaseHolder.SessionDbInstance.getDatabase().query(sql);
        long messageId = 0;
        if (cursor != null) {
            if (cursor.moveToNext()) {
                messageId = cursor.getLong(0);
            }
            if (!cursor.isClosed()) {
                cursor.close();
            }
        }
        return messageId;
    }

    /**
     * Including messageid, the row id that insertMessage stores via msg.setId, makes the replace
     * overwrite that row instead of adding a new one.
     */
    public static void replaceMessage(IMMessageImpl msg) {
        ContentValues value = toContentValues(msg);
        value.put("messageid", msg.getId());
        DatabaseHolder.SessionDbInstance.getDatabase().delegate.replace("msghistory", null, value);
    }

    /**
     * Sums unreadnum over every lstmsg row, across all sessions. Returns 0 if the cursor is null.
     */
    public static int queryTotalUnreadCount() {
        String sql = "SELECT sum(unreadnum) FROM lstmsg";
        Cursor cursor = DatabaseHolder.SessionDbInstance.getDatabase().delegate.rawQuery(sql);

        int totalCount = 0;
        if (cursor != null) {
            if (cursor.moveToNext()) {
                totalCount = cursor.getInt(0);
            }
            if (!cursor.isClosed()) {
                cursor.close();
            }
        }
        return totalCount;
    }


/**
 * Builds a TransferRecord from a cursor whose first three columns are one string and two longs, in
 * that order.
 */
public static TransferRecord parseSessionRecord(Cursor cursor) {
        TransferRecord record = new TransferRecord(
            cursor.getString(0),
            cursor.getLong(1),
            cursor.getLong(2)
        );

        return record;
    }

    /**
     * Writes back only those of the status, attach status and attachment JSON that are non-null,
     * to the row with the message's uuid. Each part ends with a comma, and the last comma is cut
     * before the WHERE clause. When none of the three is set, no statement runs. Example: with
     * only a status set, the statement is UPDATE msghistory set status='v' where uuid='u'.
     */
    public static void updateMessageStatus(IMMessageImpl msg) {
        StringBuilder sb = new StringBuilder();
        sb.append("UPDATE msghistory set");
        boolean isFill = false;
        if (msg.getStatus() != null) {
            sb.append(" status='");
            sb.append(msg.getStatus().getValue());
            sb.append("',");
            isFill = true;
        }
        if (msg.getAttachStatus() != null) {
            sb.append(" status2='");
            sb.append(msg.getAttachStatus().getValue());
            sb.append("',");
            isFill = true;
        }
        if (msg.getAttachment() != null) {
            sb.append(" attach='");
            // Serialised with toJson(false), while toContentValues writes this column through
            // getAttachJson(false).
            sb.append(AppLog.escapeSql(msg.getAttachment().toJson(false)));
            sb.append("',");
            isFill = true;
        }
        if (isFill) {
            sb.deleteCharAt(sb.length() - 1);
            sb.append(" where uuid='");
            sb.append(AppLog.escapeSql(msg.getUuid()));
            sb.append("'");
            DatabaseHolder.SessionDbInstance.getDatabase().delegate.execSQL(sb.toString());
        }
    }

    /**
     * Expects a non-null list; an empty one returns before the transaction starts. Each item
     * becomes one collect_info row, and all rows are written in one transaction.
     */
    public static void saveCollectInfos(List<com.qiyukf.nimlib.session.CollectInfoImpl> datas) {
        if (datas.isEmpty()) {
            return;
        }
        DatabaseHolder.SessionDbInstance.getDatabase().delegate.beginTransaction();
        try {
            for(CollectInfo data : datas) {
                long id = data.getId();
                int type = data.getType();
                String dataStr = AppLog.escapeSql(data.getData());
                String ext = AppLog.escapeSql(data.getExt());
                String uniqueId = AppLog.escapeSql(data.getUniqueId());
                long createTime = data.getCreateTime();
                long updateTime = data.getUpdateTime();

                String sql = "INSERT OR REPLACE INTO collect_info (id, type, data, ext, uniqueId, createTime, updateTime) VALUES " +
                        "('" + id + "','" + type + "','" + dataStr + "','" + ext + "','" + uniqueId + "','" + createTime + "','" + updateTime + "'" + ")";
                DatabaseHolder.SessionDbInstance.getDatabase().delegate.execSQL(sql);
            }
            DatabaseHolder.SessionDbInstance.getDatabase().delegate.setTransactionSuccessful();
        } finally {
            DatabaseHolder.SessionDbInstance.getDatabase().delegate.endTransaction();
        }
    }

    /**
     * Deletes the stick-top rows for this session id under every session type; an empty id returns
     * early.
     */
    public static void deleteStickTopSession(String sessionId) {
        if (TextUtils.isEmpty(sessionId)) {
            return;
        }
        String sql = String.format("DELETE FROM session_stick_top WHERE session_id='%s'", AppLog.escapeSql(sessionId));
        DatabaseHolder.SessionDbInstance.getDatabase().delegate.execSQL(sql);
    }

    /**
     * Skips null entries and entries that lack a key or a pin option. session_id holds
     * JsonUtils.toSessionId of the message key, which is the value deleteMsgPin and updateMsgPin
     * expect as sessionId.
     */
    public static void saveMsgPins(List<MsgPinInfo> datas) {
        if (datas == null || datas.isEmpty()) {
            return;
        }

        DatabaseHolder.SessionDbInstance.getDatabase().delegate.beginTransaction();
        try {
            MessageKey messageKey;
            MsgPinOption info;
            for (MsgPinInfo data : datas) {
                if (data == null) {
                    continue;
                }
                messageKey = data.getKey();
                info = data.getPinOption();
                if (messageKey == null || info == null) {
                    continue;
                }
                String uuid = AppLog.escapeSql(messageKey.getUuid());
                String key = AppLog.escapeSql(JsonUtils.toSessionId(messageKey));
                String operator = AppLog.escapeSql(info.getAccount());
                String ext = AppLog.escapeSql(info.getExt());
                long createTime = info.getCreateTime();
                long updateTime = info.getUpdateTime();

                String sql = "INSERT OR REPLACE INTO msg_pin (uuid, session_id, operator, ext, create_time, update_time) VALUES " +
                        "('" + uuid + "','" + key + "','" + operator + "','" + ext + "','" + createTime + "','" + updateTime + "'" + ")";
                DatabaseHolder.SessionDbInstance.getDatabase().delegate.execSQL(sql);
            }
            DatabaseHolder.SessionDbInstance.getDatabase().delegate.setTransactionSuccessful();
        } finally {
            DatabaseHolder.SessionDbInstance.getDatabase().delegate.endTransaction();
        }
    }

    /**
     * Returns the stored read time for the session, or 0 when no record exists or the cursor is
     * null.
     */
    public static long queryReadTime(String sessionId, SessionTypeEnum type) {
        String sql = String.format("SELECT time FROM session_read_record where session_id='%s' and session_type='%s'", AppLog.escapeSql(sessionId), type.getValue());
        Cursor cursor = DatabaseHolder.SessionDbInstance.getDatabase().query(sql);
        long time = 0;
        if (cursor != null) {
            if (cursor.moveToNext()) {
                time = cursor.getLong(0);
            }
            if (!cursor.isClosed()) {
                cursor.close();
            }
        }
        return time;
    }
}
