// Stand-in for SQLCipher's net.sqlcipher.Cursor: an Android cursor.
package net.sqlcipher;

public interface Cursor extends android.database.Cursor {
}
