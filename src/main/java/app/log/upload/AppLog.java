package app.log.upload;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Log;

import com.qiyukf.nimlib.friend.FriendInfo;

import org.slf4j.LoggerFactory;
import app.nim.util.log.BaseLogger;
import app.report.AppContext;
import app.report.DatabaseHolder;
import app.report.MixPushConfig;
import app.report.storage.MainPaths;
import app.report.storage.MsgPaths;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

/**
 * The chat core's log calls (logcat plus the file log when one is set up), its per-account
 * preferences, SQL escaping and a few database and friend-table helpers.
 */
public final class AppLog {

    private static final String TAG = "NIM";

    /** The slf4j logger of the chat module. */
    public static final org.slf4j.Logger logger = LoggerFactory.getLogger("AppLog");

    /** 0 means https for resolved hosts, 1 http. */
    public static int protocol = 0;
    public static int logMode = 0;
    public static int refreshFlag = 0;

    private static final TagLogger TAG_LOGGER = new TagLogger();

    private AppLog() {
    }

    // ---- tagged logger ----

    /** Writes tagged entries to logcat and to the file log. */
    public static final class TagLogger {

        public void log(int level, String tag, String msg, Throwable th) {
            BaseLogger file = BaseLogger.instance;
            if (file != null) {
                file.log(level, tag, msg, th);
            } else {
                Log.println(level, tag == null ? TAG : tag, th == null ? String.valueOf(msg)
                        : msg + "\n" + Log.getStackTraceString(th));
            }
        }

        public void log(String tag, String msg) {
            log(Log.INFO, tag, msg, null);
        }

        public void logDebug(String tag, String msg) {
            log(Log.DEBUG, tag, msg, null);
        }

        public void logInfo(String tag, String msg) {
            log(Log.INFO, tag, msg, null);
        }

        public void info(String tag, String msg) {
            log(Log.INFO, tag, msg, null);
        }

        public void warn(String tag, String msg) {
            log(Log.WARN, tag, msg, null);
        }
    }

    public static TagLogger getLogger() {
        return TAG_LOGGER;
    }

    public static TagLogger getInstance() {
        return TAG_LOGGER;
    }

    public static TagLogger debug() {
        return TAG_LOGGER;
    }

    public static String buildTag(String name) {
        return TAG + "_" + name;
    }

    public static String formatTag(String name) {
        return buildTag(name);
    }

    public static String tag(String name) {
        return buildTag(name);
    }

    public static String category(String name) {
        return buildTag(name);
    }

    // ---- level calls ----

    public static void d(String tag, String msg) {
        TAG_LOGGER.log(Log.DEBUG, tag, msg, null);
    }

    public static void debug(String tag, String msg) {
        d(tag, msg);
    }

    public static void logDebug(String msg) {
        d(TAG, msg);
    }

    public static void logDebug(String tag, String msg) {
        d(tag, msg);
    }

    public static void info(String msg) {
        TAG_LOGGER.log(Log.INFO, TAG, msg, null);
    }

    public static void info(String tag, String msg) {
        TAG_LOGGER.log(Log.INFO, tag, msg, null);
    }

    public static void log(String tag, String msg) {
        info(tag, msg);
    }

    public static void logInfo(String msg) {
        info(msg);
    }

    public static void logInfo(String tag, String msg) {
        info(tag, msg);
    }

    public static void logDbInfo(String tag, String msg) {
        info(tag, msg);
    }

    public static void notice(String msg) {
        info(msg);
    }

    public static void warn(String tag, String msg) {
        TAG_LOGGER.log(Log.WARN, tag, msg, null);
    }

    public static void logDbWarn(String tag, String msg) {
        warn(tag, msg);
    }

    public static void e(String msg) {
        TAG_LOGGER.log(Log.ERROR, TAG, msg, null);
    }

    public static void error(String tag, String msg) {
        TAG_LOGGER.log(Log.ERROR, tag, msg, null);
    }

    public static void error(String tag, String msg, Throwable th) {
        TAG_LOGGER.log(Log.ERROR, tag, msg, th);
    }

    public static void logError(String tag, String msg) {
        error(tag, msg);
    }

    public static void logError(String tag, String msg, Throwable th) {
        error(tag, msg, th);
    }

    /** Writes out what the file log holds. */
    public static void flush() {
        BaseLogger file = BaseLogger.instance;
        if (file != null) {
            file.flush();
        }
    }

    // ---- settings ----

    public static int getProtocol() {
        return protocol;
    }

    public static int getLogMode() {
        return logMode;
    }

    public static int getRefreshFlag() {
        return refreshFlag;
    }

    public static boolean isPreRelease() {
        return false;
    }

    public static boolean isTestEnv() {
        return false;
    }

    /** The active network's type name, or null when offline. */
    public static String getNetworkType() {
        ConnectivityManager cm = (ConnectivityManager) AppContext.getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info == null ? null : info.getTypeName();
    }

    /** This device has no vendor push: type 0, no extra and no token. */
    public static MixPushConfig getMixPushConfig() {
        return new MixPushConfig(0, null, null);
    }

    // ---- per-account preferences ----

    private static SharedPreferences prefs() {
        String account = AppContext.getAccount();
        return AppContext.getContext().getSharedPreferences(
                "NIMSDK_Config_" + (TextUtils.isEmpty(account) ? "anonymous" : account), Context.MODE_PRIVATE);
    }

    public static long getLong(String key) {
        return prefs().getLong(key, 0L);
    }

    public static void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public static void put(String key, long value) {
        putLong(key, value);
    }

    public static void savePreference(String key, long value) {
        putLong(key, value);
    }

    // ---- SQL ----

    /** Doubles single quotes so the text stays inside a quoted SQL literal. */
    public static String escapeSql(String text) {
        return text == null ? null : text.replace("'", "''");
    }

    public static String escape(String text) {
        return escapeSql(text);
    }

    public static String sqlEscape(String text) {
        return escapeSql(text);
    }

    public static boolean isLocked(android.database.sqlite.SQLiteException e) {
        return e instanceof android.database.sqlite.SQLiteDatabaseLockedException
                || (e.getMessage() != null && e.getMessage().contains("locked"));
    }

    public static boolean isLockedError(Exception e) {
        return e.getMessage() != null && e.getMessage().contains("locked");
    }

    public static long insert(net.sqlcipher.database.SQLiteDatabase db, String table, String nullColumnHack,
                              ContentValues values) {
        return db.insert(table, nullColumnHack, values);
    }

    public static long update(net.sqlcipher.database.SQLiteDatabase db, String table, String whereClause,
                              ContentValues values) {
        return db.update(table, values, whereClause, null);
    }

    public static Cursor query(net.sqlcipher.database.SQLiteDatabase db, String sql) {
        return db.rawQuery(sql, null);
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
                // nothing to do
            }
        }
    }

    // ---- data migration ----

    /** True when the account's message data is still at its old place. */
    public static boolean hasMsgData(Context context, String account, Object unused) {
        return needsMigration(MsgPaths.getPath(account, false), MsgPaths.getPath(account, true));
    }

    public static boolean hasMainData(Context context, String account, Object unused) {
        return needsMigration(MainPaths.getPath(account, false), MainPaths.getPath(account, true));
    }

    private static boolean needsMigration(String oldPath, String newPath) {
        return !TextUtils.isEmpty(oldPath) && !TextUtils.equals(oldPath, newPath) && new File(oldPath).exists();
    }

    /** Moves the file or folder at oldPath to newPath, copying when a rename is not possible. */
    public static void migrateData(Context context, Object unused, String oldPath, String newPath) throws IOException {
        File from = new File(oldPath);
        File to = new File(newPath);
        if (!from.exists()) {
            return;
        }
        File parent = to.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            throw new IOException("cannot create " + parent);
        }
        if (!from.renameTo(to)) {
            copy(from, to);
            deleteAll(from);
        }
    }

    private static void copy(File from, File to) throws IOException {
        if (from.isDirectory()) {
            if (!to.exists() && !to.mkdirs()) {
                throw new IOException("cannot create " + to);
            }
            String[] names = from.list();
            if (names != null) {
                for (String name : names) {
                    copy(new File(from, name), new File(to, name));
                }
            }
            return;
        }
        InputStream in = new FileInputStream(from);
        OutputStream out = null;
        try {
            out = new FileOutputStream(to);
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } finally {
            closeQuietly(in);
            closeQuietly(out);
        }
    }

    private static void deleteAll(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteAll(child);
            }
        }
        file.delete();
    }

    // ---- friend table ----

    public static FriendInfo findFriend(String account) {
        if (account == null) {
            return null;
        }
        Cursor cursor = DatabaseHolder.instance.sqlite().rawQuery(
                "SELECT account,flag,beflag,source,alias,ex,serverex,createtime,updatetime FROM friend WHERE account=?",
                new String[]{account});
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            FriendInfo friend = FriendInfo.create(cursor.getString(0));
            friend.setRelationshipValue(cursor.getInt(1));
            friend.setVerifyType(cursor.getInt(2));
            friend.setSourceValue((byte) cursor.getInt(3));
            friend.setAlias(cursor.getString(4));
            friend.setExtensionJson(cursor.getString(5));
            friend.setServerExtension(cursor.getString(6));
            friend.setCreateTime(cursor.getLong(7));
            friend.setUpdateTime(cursor.getLong(8));
            return friend;
        } finally {
            cursor.close();
        }
    }

    public static void saveFriends(List<FriendInfo> friends) {
        android.database.sqlite.SQLiteDatabase db = DatabaseHolder.instance.sqlite();
        db.beginTransaction();
        try {
            for (FriendInfo friend : friends) {
                ContentValues values = new ContentValues();
                values.put("account", friend.getAccount());
                values.put("flag", friend.getRelationshipValue());
                values.put("beflag", friend.getVerifyType());
                values.put("source", friend.getSource() == null ? null : friend.getSource().getValue());
                values.put("alias", friend.getAlias());
                values.put("ex", friend.getExtensionJson());
                values.put("serverex", friend.getServerExtension());
                values.put("createtime", friend.getCreateTime());
                values.put("updatetime", friend.getUpdateTime());
                db.insertWithOnConflict("friend", null, values, android.database.sqlite.SQLiteDatabase.CONFLICT_REPLACE);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @SuppressWarnings("unchecked")
    public static void saveFriendInfos(List<?> friends) {
        saveFriends((List<FriendInfo>) friends);
    }
}
