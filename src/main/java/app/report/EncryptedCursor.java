/*
 * Wraps a SQLCipher cursor through CursorWrapper without adding any behavior of its own.
 */
package app.report;

import net.sqlcipher.Cursor;
import net.sqlcipher.CursorWrapper;

public final class EncryptedCursor extends CursorWrapper {
    public static final int DEFAULT_FLAGS = 0;

    public EncryptedCursor(Cursor cursor) {
        super(cursor);
    }
}
