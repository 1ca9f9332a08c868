/*
 * Implements the database contract by passing every abstract call unchanged to a wrapped Database
 * and returning its results as they are. The inherited aliases execSQL, execute and rawQuery reach
 * the delegate through execSql and query. All overrides are final, so a subclass can add members
 * but cannot change how any call is forwarded.
 */
package app.report;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

public class ForwardingDatabase extends Database {

    /**
     * delegate and database hold the same reference, set once in the constructor.
     */
    public final Database delegate;
    // the name some callers use for delegate
    public final Database database;

    public ForwardingDatabase(Database delegate) {
        this.delegate = delegate;
        this.database = delegate;
    }

    @Override
    public final boolean open(Context context, String dbName, String password, DatabaseSpec[] tables, int version) {
        // Opening goes through the delegate, so isOpen and every later call reflect the delegate's
        // own state.
        return this.delegate.open(context, dbName, password, tables, version);
    }

    @Override
    public final boolean isOpen() {
        return this.delegate.isOpen();
    }

    @Override
    public final void execSql(String sql) {
        this.delegate.execSql(sql);
    }

    @Override
    public final long insert(String table, String hack, ContentValues values) {
        return this.delegate.insert(table, hack, values);
    }

    @Override
    public final long update(String table, String whereClause, ContentValues values) {
        return this.delegate.update(table, whereClause, values);
    }

    @Override
    public final long replace(String table, String nullColumnHack, ContentValues values) {
        return this.delegate.replace(table, nullColumnHack, values);
    }

    @Override
    public final Cursor query(String sql) {
        return this.delegate.query(sql);
    }

    @Override
    public final void beginTransaction() {
        this.delegate.beginTransaction();
    }

    @Override
    public final void setTransactionSuccessful() {
        this.delegate.setTransactionSuccessful();
    }

    @Override
    public final void endTransaction() {
        this.delegate.endTransaction();
    }

    @Override
    public final void close() {
        this.delegate.close();
    }
}
