package app.report;

import android.content.Context;
import android.text.TextUtils;

import app.log.upload.AppLog;

/**
 * The current account's message database (messages, recent sessions, users, teams, pins ...),
 * opened on first use and closed on logout or account switch.
 */
public final class DatabaseHolder {
    public static final DatabaseHolder instance = new DatabaseHolder();
    // the names the callers use for the one holder
    public static final DatabaseHolder SessionDbInstance = instance;
    public static final DatabaseHolder sessionDb = instance;
    public static final DatabaseHolder sessionDbInstance = instance;

    public static final int VERSION = 1;

    private ForwardingDatabase database;
    private String account;

    private DatabaseHolder() {
    }

    public synchronized ForwardingDatabase getDatabase() {
        String current = AppContext.getAccount();
        if (TextUtils.isEmpty(current)) {
            current = "anonymous";
        }
        if (database == null || !current.equals(account) || !database.isOpen()) {
            close();
            Context context = AppContext.getContext();
            Database db = new PlainDatabase();
            db.open(context, current + "/msg.db", null, specs(), VERSION);
            database = new ForwardingDatabase(db);
            account = current;
            AppLog.info("open message database for " + current);
        }
        return database;
    }

    /** The open SQLite database itself, for statements that take parameters. */
    public android.database.sqlite.SQLiteDatabase sqlite() {
        return ((PlainDatabase) getDatabase().delegate).db;
    }

    public ForwardingDatabase get() {
        return getDatabase();
    }

    public ForwardingDatabase getInstance() {
        return getDatabase();
    }

    public ForwardingDatabase getHelper() {
        return getDatabase();
    }

    public ForwardingDatabase getDb() {
        return getDatabase();
    }

    public synchronized void close() {
        if (database != null) {
            database.close();
            database = null;
            account = null;
        }
    }

    private static DatabaseSpec table(String name, final String createSql, final String... indexSql) {
        DatabaseSpec spec = new DatabaseSpec(name);
        spec.tables.add(new DatabaseSpec.TableSpec(1) {
            @Override
            public String[] getCreateSql() {
                return new String[]{createSql};
            }

            @Override
            public String[] getIndexSql() {
                return indexSql;
            }
        });
        return spec;
    }

    /** The tables the message store's SQL reads and writes. */
    static DatabaseSpec[] specs() {
        return new DatabaseSpec[]{
                table("msghistory", "CREATE TABLE IF NOT EXISTS msghistory(messageid INTEGER PRIMARY KEY AUTOINCREMENT,"
                                + " uuid VARCHAR(32) NOT NULL UNIQUE, serverid BIGINT, time BIGINT, content TEXT, msgtype INTEGER,"
                                + " sessiontype INTEGER, fromid VARCHAR(32), id VARCHAR(32), direct INTEGER, status INTEGER,"
                                + " status2 INTEGER, attach TEXT, remoteext TEXT, localext TEXT, push TEXT, payload TEXT,"
                                + " config TEXT, pushoption TEXT, fromclient INTEGER, antispamoption TEXT, msgack INTEGER,"
                                + " acksend INTEGER, ackcount INTEGER, unackcount INTEGER, isblacked INTEGER,"
                                + " replymsgfromaccount TEXT, replymsgtoaccount TEXT, replymsgtime BIGINT, replymsgidserver BIGINT,"
                                + " replymsgidclient TEXT, threadmsgfromaccount TEXT, threadmsgtoaccount TEXT, threadmsgtime BIGINT,"
                                + " threadmsgidserver BIGINT, threadmsgidclient TEXT, quickcommentupdatetime BIGINT,"
                                + " isdelete INTEGER, callbackext TEXT, subtype INTEGER)",
                        "CREATE INDEX IF NOT EXISTS msghistory_session ON msghistory(id, sessiontype, time)"),
                table("lstmsg", "CREATE TABLE IF NOT EXISTS lstmsg(uid VARCHAR(32), fromuid VARCHAR(32), messageId VARCHAR(32),"
                        + " msgstatus INTEGER, unreadnum INTEGER, content TEXT, time BIGINT, sessiontype INTEGER, tag BIGINT,"
                        + " msgtype INTEGER, attach TEXT, extension TEXT, PRIMARY KEY(uid, sessiontype))"),
                table("uinfo", "CREATE TABLE IF NOT EXISTS uinfo(account VARCHAR(32) PRIMARY KEY, name TEXT, icon TEXT,"
                        + " sign TEXT, gender INTEGER, email TEXT, birth TEXT, mobile TEXT, ex TEXT, updatetime BIGINT)"),
                table("friend", "CREATE TABLE IF NOT EXISTS friend(account VARCHAR(32) PRIMARY KEY, flag INTEGER, beflag INTEGER,"
                        + " source INTEGER, alias TEXT, bits BIGINT, ex TEXT, serverex TEXT, createtime BIGINT, updatetime BIGINT)"),
                table("relation", "CREATE TABLE IF NOT EXISTS relation(account VARCHAR(32) PRIMARY KEY, mute INTEGER,"
                        + " blacklist INTEGER, createtime BIGINT, updatetime BIGINT)"),
                table("team", teamTable("team")),
                table("tuser", memberTable("tuser")),
                table("super_team", teamTable("super_team")),
                table("super_tuser", memberTable("super_tuser")),
                table("robot", "CREATE TABLE IF NOT EXISTS robot(account VARCHAR(32) PRIMARY KEY, name TEXT, icon TEXT,"
                        + " intro TEXT, createtime BIGINT, updatetime BIGINT, botid TEXT)"),
                table("session_stick_top", "CREATE TABLE IF NOT EXISTS session_stick_top(session_id VARCHAR(32),"
                        + " session_type INTEGER, ext TEXT, create_time BIGINT, update_time BIGINT,"
                        + " PRIMARY KEY(session_id, session_type))"),
                table("collect_info", "CREATE TABLE IF NOT EXISTS collect_info(id BIGINT PRIMARY KEY, type INTEGER, data TEXT,"
                        + " ext TEXT, uniqueId TEXT, createTime BIGINT, updateTime BIGINT)"),
                table("msg_pin", "CREATE TABLE IF NOT EXISTS msg_pin(uuid VARCHAR(32), session_id TEXT, operator TEXT, ext TEXT,"
                        + " create_time BIGINT, update_time BIGINT, PRIMARY KEY(uuid, session_id))"),
                table("quick_comment", "CREATE TABLE IF NOT EXISTS quick_comment(uuid VARCHAR(32), operator TEXT, type BIGINT,"
                        + " time BIGINT, ext TEXT, PRIMARY KEY(uuid, operator, type))"),
                table("revoke_message", "CREATE TABLE IF NOT EXISTS revoke_message(uuid VARCHAR(32) PRIMARY KEY)"),
                table("delete_message_record", "CREATE TABLE IF NOT EXISTS delete_message_record(uuid VARCHAR(32) PRIMARY KEY,"
                        + " session_id TEXT, session_type INTEGER)"),
                table("session_read_record", "CREATE TABLE IF NOT EXISTS session_read_record(session_id VARCHAR(32),"
                        + " session_type INTEGER, time BIGINT, PRIMARY KEY(session_id, session_type))"),
                table("message_receipt", "CREATE TABLE IF NOT EXISTS message_receipt(session_id VARCHAR(32) PRIMARY KEY,"
                        + " time BIGINT, max_time BIGINT)"),
                table("send_receipt_record", "CREATE TABLE IF NOT EXISTS send_receipt_record(session_id VARCHAR(32) PRIMARY KEY,"
                        + " time BIGINT)"),
        };
    }

    private static String teamTable(String name) {
        return "CREATE TABLE IF NOT EXISTS " + name + "(id VARCHAR(32) PRIMARY KEY, name TEXT, creator TEXT, type INTEGER,"
                + " level INTEGER, valid INTEGER, member_count INTEGER, member_tt BIGINT, announcement TEXT, intro TEXT,"
                + " ex TEXT, serverex TEXT, icon TEXT, create_time BIGINT, update_time BIGINT, member_flag BIGINT,"
                + " my_team INTEGER, verify_type INTEGER, invite_mode INTEGER, be_invite_mode INTEGER,"
                + " update_info_mode INTEGER, update_ex_mode INTEGER, mute_mode INTEGER)";
    }

    private static String memberTable(String name) {
        return "CREATE TABLE IF NOT EXISTS " + name + "(tid VARCHAR(32), account VARCHAR(32), type INTEGER, nick TEXT,"
                + " bits BIGINT, join_time BIGINT, valid INTEGER, custom TEXT, mute INTEGER, invitor_accid TEXT,"
                + " member_flag INTEGER, PRIMARY KEY(tid, account))";
    }
}
