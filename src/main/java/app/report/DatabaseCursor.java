package app.report;

import android.database.Cursor;
import android.database.CursorWrapper;

/**
 * A cursor of the message store (PlainDatabase.query); it only wraps SQLite's cursor.
 */
public final class DatabaseCursor extends CursorWrapper {
    public DatabaseCursor(Cursor cursor) {
        super(cursor);
    }
}
