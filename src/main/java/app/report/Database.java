/*
 * Defines the contract that concrete databases implement: a password-based open with schema specs
 * and a version, then SQL execution, row writes, raw queries, explicit transactions and close. The
 * final aliases route into the abstract execSql and query, so implementations override only those
 * two. The static helpers resolve a file path under the app data directory.
 */
package app.report;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import java.io.File;

public abstract class Database {
    public abstract boolean open(Context context, String dbName, String password, DatabaseSpec[] specs, int schemaVersion);

    public abstract boolean isOpen();

    public abstract void execSql(String sql);

    public abstract long insert(String table, String hack, ContentValues values);

    public abstract long update(String table, String whereClause, ContentValues values);

    public abstract long replace(String table, String nullColumnHack, ContentValues values);

    public abstract Cursor query(String sql);

    public abstract void beginTransaction();

    public abstract void setTransactionSuccessful();

    public abstract void endTransaction();

    public abstract void close();

    // the names callers use for execSql and query
    public final void execSQL(String sql) {
        execSql(sql);
    }

    public final void execute(String sql) {
        execSql(sql);
    }

    public final Cursor rawQuery(String sql) {
        return query(sql);
    }

    public static String getDatabaseFile(Context context, String dbName) {
        return getDbPath(context, dbName);
    }

    public static String getDbPath(Context context, String dbName) {
        String dbPath = context.getApplicationInfo().dataDir + "/" + dbName;
        File file = new File(dbPath);
        // A missing file gets its parent directories created, so a name like "sub/r.db" resolves
        // to dataDir/sub/r.db and can be created there.
        if (!file.exists()) {
            File dir = file.getParentFile();
            dir.mkdirs();
        }
        Log.i("db", "ready to open db, path=" + dbPath);
        return dbPath;
    }
}
