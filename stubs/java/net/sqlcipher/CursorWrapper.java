// Stand-in for SQLCipher's net.sqlcipher.CursorWrapper: wraps an Android cursor.
package net.sqlcipher;

public class CursorWrapper extends android.database.CursorWrapper implements Cursor {
    public CursorWrapper(android.database.Cursor cursor) {
        super(cursor);
    }
}
