/*
 * Static helpers for the NIM layer. They read super-team and team-member rows from the session
 * database with raw SQL, where values are escaped through AppLog.escapeSql, and batch-insert robot
 * records. They also start NOS uploads on a shared executor created on first use, keep LBS
 * addresses Base64-encoded in SharedPreferences, filter and join JSON URL lists, and add reply
 * actions to notifications. The remaining helpers send tagged messages to the AppLog logger.
 * readSuperTeam depends on queryTeamBits, so building one team runs a second query for the current
 * account's bits.
 */
package app.nim.util;

import app.report.ForwardingDatabase;
import app.log.upload.AppLog;
import app.report.AppContext;
import app.report.Database;
import app.report.DatabaseHolder;
import app.nim.sdk.nos.upload.core.UploadRequest;
import app.net.model.AccessInfo;
import app.net.model.ResponseMarker;
import app.nim.sdk.nos.upload.core.task.NosUploadTask;
import app.nim.sdk.push.reply.ReplyAction;
import app.thread.PriorityExecutor;
import app.model.base.SimpleEntity;
import app.util.StringUtils;

import android.app.Notification;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;

import com.qiyukf.nimlib.n.SuperTeamMemberImpl;

import java.io.File;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;

public final class NimHelper extends SimpleEntity {
    public static boolean flag;

    /**
     * Maps the cursor's current row to a team. The cursor must already sit on a row with at least
     * 24 columns in the order read below, and this method neither moves nor closes it.
     */
    public static com.qiyukf.nimlib.n.SuperTeamImpl readSuperTeam(Cursor cursor) {
        com.qiyukf.nimlib.n.SuperTeamImpl team = new com.qiyukf.nimlib.n.SuperTeamImpl();
        team.setId(cursor.getString(0));
        team.setName(cursor.getString(1));
        team.setCreator(cursor.getString(2));
        team.setType(cursor.getInt(3));
        team.setLevel(cursor.getInt(4));
        team.setValid(cursor.getInt(5));
        team.setMemberCount(cursor.getInt(6));
        team.setMemberTimeTag(cursor.getLong(7));
        team.setAnnouncement(cursor.getString(8));
        team.setIntroduce(cursor.getString(9));
        team.setExtension(cursor.getString(10));
        team.setMemberFlag(cursor.getLong(11));
        team.setExtension(cursor.getString(12));
        team.setCreateTime(cursor.getLong(13));
        team.setVerifyType(cursor.getInt(14));
        team.setMyTeam(cursor.getInt(15));
        team.setServerExtension(cursor.getString(16));
        team.setUpdateTime(cursor.getLong(17));
        team.setIcon(cursor.getString(18));
        team.setInviteMode(cursor.getInt(19));
        team.setBeInviteMode(cursor.getInt(20));
        team.setUpdateInfoMode(cursor.getInt(21));
        team.setUpdateExtensionMode(cursor.getInt(22));
        team.setMuteMode(cursor.getInt(23));
        // The bits are those of the logged-in account in this team, or 0 when that member row is
        // absent, and each call adds one more database read.
        com.qiyukf.nimlib.n.SuperTeamImpl.setBits(team, queryTeamBits(team.getId()));
        return team;
    }

    /**
     * Returns the first super_tuser row that matches both tid and account, or null when the query
     * gives no cursor or no row; both values are escaped before being spliced into the SQL text.
     */
    public static SuperTeamMemberImpl queryTeamUser(String tid, String account) {
        String sql = "SELECT tid, account, type, nick, bits, join_time, valid, custom, mute, invitor_accid from super_tuser where tid='"
                + AppLog.escapeSql(tid) + "' and account='" + AppLog.escapeSql(account) + "'";
        Cursor cursor = DatabaseHolder.sessionDb.getDatabase().rawQuery(sql);
        SuperTeamMemberImpl member = null;
        if (cursor == null) {
            return null;
        }
        if (cursor.moveToNext()) {
            member = new SuperTeamMemberImpl();
            member.setTid(cursor.getString(0));
            member.setAccount(cursor.getString(1));
            member.setType(cursor.getInt(2));
            member.setTeamNick(cursor.getString(3));
            member.setBits(cursor.getLong(4));
            member.setJoinTime(cursor.getLong(5));
            member.setValid(cursor.getInt(6));
            member.setExtension(cursor.getString(7));
            member.setMute(cursor.getInt(8));
            member.setInvitorAccid(cursor.getString(9));
        }
        // The cursor is closed on both the found and the not-found path; the null-cursor path
        // returns before reaching this.
        if (!cursor.isClosed()) {
            cursor.close();
        }
        return member;
    }

    /**
     * accessInfo must be non-null, because its fields are read before the null check. file and mimeType
     * are passed on without being checked.
     */
    public static NosUploadTask startNosUpload(Context context, File file, Object uploadTag, String mimeType, AccessInfo accessInfo, ResponseMarker responseMarker)
            throws com.qiyukf.nimlib.net.a.b.b.UploadException {
        // A null name, secret or token is reported by the UploadException below, the same way as a
        // null context or uploadTag.
        String name = accessInfo.name;
        String secret = accessInfo.secret;
        String token = accessInfo.token;
        if (context == null || uploadTag == null || name == null || secret == null || token == null) {
            throw new com.qiyukf.nimlib.net.a.b.b.UploadException("parameters could not be null");
        }
        UploadRequest uploadRequest = new UploadRequest(context, accessInfo.name, accessInfo.secret, accessInfo.token, file, uploadTag, mimeType, accessInfo);
        NosUploadTask nosUploadTask = new NosUploadTask(uploadRequest, responseMarker);
        // The executor is created at most once under the class lock, so concurrent first uploads
        // end up sharing one PriorityExecutor and later calls reuse it.
        synchronized (NimHelper.class) {
            if (nosUploadManager == null) {
                nosUploadManager = new PriorityExecutor("NosUploadManager", PriorityExecutor.defaultConfig, true);
            }
        }
        // The task is handed to the shared executor, and the same task object is returned to the
        // caller.
        nosUploadManager.execute(nosUploadTask);
        return nosUploadTask;
    }
    /**
     * Shared upload executor, which stays null until the first startNosUpload call creates it.
     */
    public static PriorityExecutor nosUploadManager;

    /**
     * Reads a value that saveLbsAddress stored under key and decodes it from Base64 with the
     * platform default charset. A missing or empty entry gives null, and so does a decode failure,
     * which is logged under NOS_LBS.
     */
    public static String getLbsAddress(Context context, String key) {
        try {
            String string = context.getSharedPreferences("xx_NOS_LBS", Context.MODE_PRIVATE).getString(key, null);
            if (TextUtils.isEmpty(string)) {
                return null;
            }
            return new String(Base64.decode(string, Base64.NO_WRAP));
        } catch (Exception e) {
            AppLog.logError("NOS_LBS", "error base 64", e);
            return null;
        }
    }

    // Keeps only the URLs whose host is a name rather than a literal IP address
    public static JSONArray filterHostUrls(JSONArray urls) {
        // A null or empty input gives an empty array, not null.
        JSONArray result = new JSONArray();
        if (urls != null) {
            int length = urls.length();
            if (length > 0) {
                result = new JSONArray();
                for (int i = 0; i < length; i++) {
                    try {
                        String string = urls.getString(i);
                        boolean hostIsAddress = false;
                        try {
                            URL url = new URL(string);
                            String host = url.getHost();
                            if (!TextUtils.isEmpty(host)) {
                                InetAddress byName = InetAddress.getByName(host);
                                if (byName != null) {
                                    String hostAddress = byName.getHostAddress();
                                    if (!TextUtils.isEmpty(hostAddress)) {
                                        hostIsAddress = host.equals(hostAddress);
                                    }
                                }
                            }
                        } catch (MalformedURLException | UnknownHostException ignored) {
                        }
                        if (!hostIsAddress) {
                            result.put(string);
                        }
                    } catch (JSONException ignored) {
                    }
                }
            }
        }
        return result;
    }

    /**
     * replyAction only has to be non-null. The added action has icon 0, no title and no intent,
     * and carries an extras bundle with allowGeneratedReplies set to false.
     */
    public static void addReplyAction(Notification.Builder builder, ReplyAction replyAction) {
        Objects.requireNonNull(replyAction);
        Notification.Action.Builder actionBuilder = new Notification.Action.Builder(0, null, null);
        Bundle bundle = new Bundle();
        bundle.putBoolean("android.support.allowGeneratedReplies", false);
        actionBuilder.addExtras(bundle);
        builder.addAction(actionBuilder.build());
    }

    /**
     * Stores value Base64-encoded (no line wraps, platform default charset) under key, in the same
     * preferences file that getLbsAddress reads. A null value is stored as the encoding of an
     * empty string. apply() writes in the background, and failures are logged, not thrown.
     */
    public static void saveLbsAddress(Context context, String key, String value) {
        try {
            SharedPreferences.Editor edit = context.getSharedPreferences("xx_NOS_LBS", Context.MODE_PRIVATE).edit();
            if (value == null) {
                value = "";
            }
            edit.putString(key, Base64.encodeToString(value.getBytes(), Base64.NO_WRAP));
            edit.apply();
        } catch (Exception e) {
            AppLog.logError("NOS_LBS", "error base 64", e);
        }
    }

    /**
     * The log helpers in this class differ only in their area tag and level: logDebug uses level
     * 3, logInfo uses 4, and log(6, ...) is android.util.Log.ERROR with the throwable attached.
     */
    public static void logUiInfo(String str) {
        AppLog.getLogger().logDebug(AppLog.buildTag("ui"), str);
    }

    public static void logUiError(String str, Throwable th) {
        AppLog.getLogger().log(6, AppLog.buildTag("ui"), str, th);
    }

    /**
     * Writes all robots with INSERT OR REPLACE, chaining rows as select ... union select ... so
     * that many rows go into one statement. Example: two robots give INSERT OR REPLACE INTO robot
     * (...) select 'a','A',...,'b1' union select 'b','B',...,'b2'. An empty list executes nothing.
     */
    public static void insertRobots(List<com.qiyukf.nimlib.m.NimRobotInfo> list) {
        DatabaseHolder dbHolder = DatabaseHolder.sessionDb;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            com.qiyukf.nimlib.m.NimRobotInfo robot = list.get(i);
            // The first row of each batch starts with select and every later row with union
            // select; a flush empties the builder, so the next batch starts again with select.
            if (sb.length() == 0) {
                sb.append(" select '");
            } else {
                sb.append(" union select '");
            }
            sb.append(AppLog.escapeSql(robot.getAccount()));
            sb.append("','");
            sb.append(AppLog.escapeSql(robot.getName()));
            sb.append("','");
            sb.append(AppLog.escapeSql(robot.getAvatar()));
            sb.append("','");
            sb.append(AppLog.escapeSql(robot.getIntroduce()));
            sb.append("','");
            // Both timestamps are written as quoted text, like the other columns.
            sb.append(robot.getCreateTime());
            sb.append("','");
            sb.append(robot.getUpdateTime());
            sb.append("','");
            sb.append(AppLog.escapeSql(robot.getBotId()));
            sb.append("'");
            // flush the batch before the statement grows too large
            if (sb.length() > 10000) {
                // The length check runs after a row is appended, so a batch can pass 10000
                // characters by up to one row.
                String sql = StringUtils.concat("INSERT OR REPLACE INTO robot (account,name,icon,intro,createtime,updatetime,botid)", sb);
                ForwardingDatabase database = dbHolder.getDatabase();
                database.delegate.execSql(sql);
                sb = new StringBuilder();
            }
        }
        // Sends the rows left after the last flush. This is skipped when the list was empty or
        // when the last row itself triggered a flush.
        if (sb.length() > 0) {
            String remainingSql = StringUtils.concat("INSERT OR REPLACE INTO robot (account,name,icon,intro,createtime,updatetime,botid)", sb);
            ForwardingDatabase remainingDatabase = dbHolder.getDatabase();
            remainingDatabase.delegate.execSql(remainingSql);
        }
    }

    /**
     * Builds the same action as addReplyAction, but also calls setAllowGeneratedReplies(false) on
     * the action builder, on top of the extras flag.
     */
    public static void addReplyActionNoGenerated(Notification.Builder builder, ReplyAction replyAction) {
        Objects.requireNonNull(replyAction);
        Notification.Action.Builder actionBuilder = new Notification.Action.Builder(0, null, null);
        Bundle bundle = new Bundle();
        bundle.putBoolean("android.support.allowGeneratedReplies", false);
        actionBuilder.addExtras(bundle);
        actionBuilder.setAllowGeneratedReplies(false);
        builder.addAction(actionBuilder.build());
    }

    /**
     * Joins the entries with ';': [a, b, c] gives a;b;c, and a single entry comes back unchanged.
     * A null or empty array gives null. On a JSONException the error is logged and the text built
     * so far is returned.
     */
    public static String joinJsonArray(JSONArray jsonArray) {
        String str = null;
        if (!(jsonArray == null || jsonArray.length() == 0)) {
            str = "";
            try {
                for (int i = 0; i < jsonArray.length(); i++) {
                    str = str + jsonArray.getString(i);
                    if (i != jsonArray.length() - 1) {
                        str = str + ";";
                    }
                }
            } catch (JSONException e) {
                AppLog.logError("NOS_LBS", "get json string exception", e);
            }
        }
        return str;
    }

    public static void logAppInfo(String str) {
        AppLog.getLogger().logInfo(AppLog.buildTag("app"), str);
    }

    public static void logDbError(String str, Throwable th) {
        AppLog.getLogger().log(6, AppLog.buildTag("db"), str, th);
    }

    public static void logCpDebug(String str) {
        AppLog.getLogger().logDebug(AppLog.buildTag("cp"), str);
    }

    /**
     * Returns the bits column of the current account's own row in team tid, or 0 when there is no
     * cursor or no such row.
     */
    public static long queryTeamBits(String tid) {
        String sql = "SELECT bits FROM super_tuser where tid='" + AppLog.escapeSql(tid) + "' and account='"
                + AppLog.escapeSql(AppContext.getAccount()) + "'";
        Cursor cursor = DatabaseHolder.sessionDb.getDatabase().rawQuery(sql);
        if (cursor == null) {
            return 0;
        }
        long bits = cursor.moveToNext() ? cursor.getLong(0) : 0;
        if (!cursor.isClosed()) {
            cursor.close();
        }
        return bits;
    }

    public static void logLocal(String str) {
        AppLog.getLogger().logInfo(AppLog.buildTag("local"), str);
    }

    public static void logRemote(String str) {
        AppLog.getLogger().logInfo(AppLog.buildTag("remote"), str);
    }

    public static void logNotify(String str) {
        AppLog.getLogger().logInfo(AppLog.buildTag("notify"), str);
    }

    public static void logRes(String str) {
        AppLog.getLogger().logInfo(AppLog.buildTag("res"), str);
    }

    public static void logResDebug(String str) {
        AppLog.getLogger().logDebug(AppLog.buildTag("res"), str);
    }

    public static void logAudio(String str) {
        AppLog.getLogger().logInfo(AppLog.buildTag("audio"), str);
    }

    public static void logNetwork(String str) {
        AppLog.getLogger().logInfo(AppLog.buildTag("network"), str);
    }

    public static void logDb(String str) {
        AppLog.getLogger().logInfo(AppLog.buildTag("db"), str);
    }

    public static void logIpc(String str) {
        AppLog.getLogger().logInfo(AppLog.buildTag("ipc"), str);
    }
}
