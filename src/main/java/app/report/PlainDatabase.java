/*
 * Implements the Database operations on an Android SQLiteDatabase. open creates or upgrades the
 * schema inside one transaction, using the SchemaUpgrader built from the given specs. execSql,
 * query, insert and replace try up to three times, but retry only when AppLog.isLocked classifies
 * the failure as a lock. Every operation does nothing, or returns null or -1, while db is null,
 * that is, before a successful open or after close.
 */
package app.report;

import app.report.Database;
import app.report.DatabaseSpec;
import app.log.upload.AppLog;
import app.nim.util.NimHelper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

public class PlainDatabase extends Database {
    public Context context;
    /**
     * Null until open succeeds and again after close; each method checks it before use.
     */
    public SQLiteDatabase db;
    public SchemaUpgrader schemaUpgrader;
    public String path;
    /**
     * The target schema version passed to open.
     */
    public int version;

    @Override
    public final boolean open(Context context, String databasePath, String dbName, DatabaseSpec[] specs, int version) {
        this.context = context;
        path = databasePath;
        this.version = version;
        schemaUpgrader = new SchemaUpgrader(specs);
        // Logs only the file name after the last "/": "/data/a/msg.db" is logged as "msg.db".
        NimHelper.logDb("open plain database: " + databasePath.substring(databasePath.lastIndexOf("/") + 1));

        final int newVersion = this.version;

        try {
            db = SQLiteDatabase.openOrCreateDatabase(Database.getDatabaseFile(this.context, path), null);
        } catch (SQLiteException e) {
            NimHelper.logDbError("open or upgrade error=" + e.getLocalizedMessage(), e);
        }

        if (db == null) {
            return false;
        }

        int oldDbVersion = db.getVersion();
        // Version 0 means a new file and gets each table in its target-version form. A lower
        // version is upgraded, so 3 to 5 calls upgrade(db, 3, 5). A higher version changes no
        // tables but is still set to the target.
        if (oldDbVersion != newVersion) {
            db.beginTransaction();
            try {
                if (oldDbVersion == 0) {
                    // create database table
                    NimHelper.logDb("create database " + path);
                    // each table is created in the form it has at the target version, if it exists there
                    for (SchemaUpgrader.Table table : schemaUpgrader.tables) {
                        int index = table.indexForVersion(newVersion);
                        // A negative index means the table does not exist at the target version,
                        // so it is not created.
                        if (index >= 0) {
                            table.create(db, index);
                        }
                    }
                } else if (oldDbVersion < newVersion) {
                    // upgrade databse table
                    NimHelper.logDb("upgrade database " + path + " from " + oldDbVersion + " to " + newVersion);
                    schemaUpgrader.upgrade(db, oldDbVersion, newVersion);
                }

                // Setting the version inside the transaction ties it to the schema changes. If an
                // exception skips setTransactionSuccessful, endTransaction rolls both back, and
                // the next open tries again from the old version.
                db.setVersion(newVersion);
                db.setTransactionSuccessful();
            } catch (Exception e) {
                NimHelper.logDbError("create or upgrade database " + path + " error=" + e.getMessage(), e);
            } finally {
                db.endTransaction();
            }
        }
        // Schema errors are only logged, so open still returns true whenever the file opened.
        return db != null;
    }

    @Override
    public final boolean isOpen() {
        return db != null;
    }

    @Override
    public final void close() {
        if (db != null) {
            db.close();
            db = null;
            NimHelper.logDb("close database " + path);
        }
    }

    @Override
    public final void execSql(String sql) {
        if (db == null) {
            return;
        }

        // At most three attempts with no delay between them. For example, locked, locked, then
        // success takes three tries, while any failure that is not a lock stops after the first.
        for (int n = 0; n < 3; n++) {

            boolean flag = false;
            boolean isLocked = false;
            try {
                db.execSQL(sql);
                flag = true;
            } catch (SQLiteException e) {
                e.printStackTrace();
                AppLog.logError("db", "exec sql exception: " + e);
                isLocked = AppLog.isLocked(e);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (isLocked) {
                AppLog.logInfo("db", "locked");
            }

            // The loop continues only when this attempt failed and the failure was a lock.
            if ((!flag) && isLocked) {
                continue;
            }

            break;
        }
    }

    @Override
    public final Cursor query(String sql) {
        if (db == null) {
            return null;
        }

        Cursor cursor = null;

        for (int n = 0; n < 3; n++) {

            boolean isLocked = false;
            try {
                cursor = db.rawQuery(sql, null);
            } catch (SQLiteException e) {
                e.printStackTrace();
                AppLog.logError("db", "exec sql exception: " + e);
                isLocked = AppLog.isLocked(e);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (isLocked) {
                AppLog.logInfo("db", "locked");
            }

            // A null cursor is treated as the failed attempt here.
            if ((cursor == null) && isLocked) {
                continue;
            }

            break;
        }

        // The raw cursor is wrapped in DatabaseCursor; null is returned when every attempt failed.
        return cursor != null ? new DatabaseCursor(cursor) : null;
    }

    @Override
    public final long insert(String table, String nullColumnHack, ContentValues values) {
        if (db == null) {
            return -1;
        }

        // Stays -1 unless an attempt returned a row id.
        long newRowId = -1;

        for (int n = 0; n < 3; n++) {

            boolean flag = false;
            boolean isLocked = false;
            try {
                newRowId = db.insert(table, nullColumnHack, values);
                flag = true;
            } catch (SQLiteException e) {
                e.printStackTrace();
                AppLog.logError("db", "exec sql exception: " + e);
                isLocked = AppLog.isLocked(e);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (isLocked) {
                AppLog.logInfo("db", "locked");
            }

            if ((!flag) && isLocked) {
                continue;
            }

            break;

        }

        return newRowId;
    }

    @Override
    public final long update(String table, String whereClause, ContentValues values) {
        if (db == null) {
            return -1;
        }
        try {
            return db.update(table, values, whereClause, null);
        } catch (SQLiteException e) {
            AppLog.logError("db", "exec sql exception: " + e);
            return -1;
        }
    }

    @Override
    public final void beginTransaction() {
        if (db != null) {
            db.beginTransaction();
        }
    }

    @Override
    public final void endTransaction() {
        if (db != null) {
            db.endTransaction();
        }
    }

    @Override
    public final void setTransactionSuccessful() {
        if (db != null) {
            db.setTransactionSuccessful();
        }
    }

    @Override
    public final long replace(String table, String nullColumnHack, ContentValues values) {
        if (db == null) {
            return -1;
        }

        long newRowId = -1;

        for (int n = 0; n < 3; n++) {

            boolean flag = false;
            boolean isLocked = false;
            try {
                newRowId = db.replace(table, nullColumnHack, values);
                flag = true;
            } catch (SQLiteException e) {
                e.printStackTrace();
                AppLog.logError("db", "exec sql exception: " + e);
                isLocked = AppLog.isLocked(e);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (isLocked) {
                AppLog.logInfo("db", "locked");
            }

            if ((!flag) && isLocked) {
                continue;
            }

            break;

        }

        return newRowId;
    }
}
