/*
 * Implements the database contract over a SQLCipher file opened with a password. open stores the
 * settings, opens or creates the file, then brings its stored user version to the target inside
 * one transaction, creating tables on a fresh file or running the upgrader on an older one. Every
 * other method first checks that db is set and otherwise does nothing, returning -1 or null where
 * a value is expected.
 */
package app.report;

import app.report.Database;
import app.report.DatabaseSpec;
import app.log.upload.AppLog;
import app.nim.util.NimHelper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteException;

public class EncryptedDatabase extends Database {
    /**
     * Set by a successful open and cleared by close; every operation checks it, so it is the
     * single open or closed state.
     */
    public SQLiteDatabase db;

    public Context context;
    public SchemaUpgrader schema;
    public String password;
    public int version;

    @Override
    public final boolean open(Context context, String dbName, String password, DatabaseSpec[] tables, int version) {
        this.context = context;

        // A null password is replaced before it is stored and passed to openOrCreateDatabase.
        if (password == null) {
            password = "";
        }
        this.password = password;
        this.version = version;
        this.schema = new SchemaUpgrader(tables);

        SQLiteDatabase.loadLibs(this.context);
        int userVersion;
        int newVersion;
        NimHelper.logDb("open encrypted database: " + dbName.substring(dbName.lastIndexOf("/") + 1));
        newVersion = this.version;
        try {
            this.db = SQLiteDatabase.openOrCreateDatabase(getDbPath(this.context, dbName), this.password, null);
        } catch (SQLiteException ex) {
            NimHelper.logDbError("open or upgrade error=" + ex.getLocalizedMessage(), ex);
        }
        if (this.db == null) {
            return false;
        }
        userVersion = this.db.getVersion();
        // A stored version of 0 means a fresh file and a lower one means upgrade; a higher one
        // changes no tables, but the version is still overwritten with the target.
        if (userVersion != newVersion) {
            boolean schemaReady = false;
            // Creation or upgrade and setVersion share one transaction, so an exception rolls all
            // of them back and the stored version stays unchanged.
            this.db.beginTransaction();
            try {
                if (userVersion == 0) {
                    NimHelper.logDb("create database " + dbName);
                    // create every entry that has a definition for the target version
                    for (SchemaUpgrader.Table entry : this.schema.tables) {
                        int index = entry.indexForVersion(this.version);
                        if (index >= 0) {
                            entry.create(this.db, index);
                        }
                    }
                } else if (userVersion < newVersion) {
                    NimHelper.logDb("upgrade database " + dbName + " from " + userVersion + " to " + newVersion);
                    this.schema.upgrade(this.db, userVersion, newVersion);
                }
                this.db.setVersion(newVersion);
                this.db.setTransactionSuccessful();
                schemaReady = true;
            } catch (Exception ex) {
                NimHelper.logDbError("create or upgrade database " + dbName + " error=" + ex.getMessage(), ex);
            } finally {
                this.db.endTransaction();
            }
            // A failed create or upgrade closes the file, so db becomes null and open returns
            // false.
            if (!schemaReady) {
                close();
            }
        }

        return this.db != null;
    }

    @Override
    public final boolean isOpen() {
        return this.db != null;
    }

    @Override
    public final void execSql(String sql) {
        boolean success = false;
        boolean shouldRetry = false;
        if (this.db != null) {
            // Up to three attempts; the loop continues only while the last attempt failed with a
            // SQLiteException that AppLog.isLockedError reports, and any other exception ends it
            // at once. Failures are never returned to the caller.
            for (int retry = 0; retry < 3; retry += 1) {
                try {
                    this.db.execSQL(sql);
                    success = true;
                    shouldRetry = false;
                } catch (SQLiteException e) {
                    e.printStackTrace();
                    AppLog.logDbInfo("db", "exec sql exception: " + e);
                    shouldRetry = AppLog.isLockedError(e);
                    success = false;
                } catch (Exception e) {
                    e.printStackTrace();
                    success = false;
                    shouldRetry = false;
                }
                if (shouldRetry) {
                    AppLog.logDbWarn("db", "locked");
                }
                if (success || !shouldRetry) {
                    break;
                }
            }
        }
    }

    @Override
    public final long insert(String table, String hack, ContentValues values) {
        long result = -1;
        if (this.db != null) {
            // Writes go through the AppLog helper instead of calling SQLCipher directly; -1 is
            // returned while closed.
            result = AppLog.insert(this.db, table, hack, values);
        }
        return result;
    }

    @Override
    public final long update(String table, String whereClause, ContentValues values) {
        long result = -1;
        if (this.db != null) {
            result = AppLog.update(this.db, table, whereClause, values);
        }
        return result;
    }

    @Override
    public final long replace(String table, String nullColumnHack, ContentValues values) {
        long result = -1;
        if (this.db != null) {
            // Unlike insert and update, replace calls SQLCipher directly.
            result = this.db.replace(table, nullColumnHack, values);
        }
        return result;
    }

    @Override
    public final Cursor query(String sql) {
        Cursor cursor = null;
        if (this.db != null) {
            cursor = AppLog.query(this.db, sql);
        }
        return cursor;
    }

    @Override
    public final void beginTransaction() {
        if (this.db != null) {
            this.db.beginTransaction();
        }
    }

    @Override
    public final void endTransaction() {
        if (this.db != null) {
            this.db.endTransaction();
        }
    }

    @Override
    public final void setTransactionSuccessful() {
        if (this.db != null) {
            this.db.setTransactionSuccessful();
        }
    }

    @Override
    public final void close() {
        // Nulling db makes isOpen false and turns later calls, including another close, into
        // no-ops.
        if (this.db != null) {
            this.db.close();
            this.db = null;
        }
    }
}
