package app.mediaselect;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileNotFoundException;

/** MediaStore under Robolectric: the device's media rows in a table; a new row's file goes to a temp folder. */
public class TestMediaStore extends ContentProvider {
    static SQLiteDatabase db;

    /** Registers the provider under the "media" authority; returns it. */
    public static TestMediaStore install() {
        return Robolectric.setupContentProvider(TestMediaStore.class, MediaStore.AUTHORITY);
    }

    /** A media row for a file on the device: its content uri id. */
    public static long add(String mimeType, File file, long size, long duration) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
        values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        values.put(MediaStore.MediaColumns.SIZE, size);
        values.put("duration", duration);
        values.put(MediaStore.MediaColumns.DATE_ADDED, System.nanoTime());
        values.put(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, file.getParentFile().getName());
        return db.insert("files", null, values);
    }

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, mime_type TEXT, _data TEXT,"
                + " _size INTEGER, duration INTEGER, date_added INTEGER, _display_name TEXT, relative_path TEXT,"
                + " bucket_display_name TEXT, orientation INTEGER DEFAULT 0)");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        if (isRow(uri)) {
            return db.query("files", projection, "_id=?", new String[]{uri.getLastPathSegment()}, null, null, null);
        }
        return db.query("files", projection, selection, args, null, null, sortOrder);
    }

    @Override
    public String getType(Uri uri) {
        try (Cursor c = query(uri, new String[]{MediaStore.MediaColumns.MIME_TYPE}, null, null, null)) {
            return isRow(uri) && c.moveToFirst() ? c.getString(0) : null;
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        if (!values.containsKey(MediaStore.MediaColumns.DATA)) {
            File dir = new File(getContext().getCacheDir(), "media/" + values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
            dir.mkdirs();
            values.put(MediaStore.MediaColumns.DATA, new File(dir, values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)).getPath());
        }
        return ContentUris.withAppendedId(uri, db.insert("files", null, values));
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        try (Cursor c = query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (!c.moveToFirst()) {
                throw new FileNotFoundException(uri.toString());
            }
            return ParcelFileDescriptor.open(new File(c.getString(0)), ParcelFileDescriptor.parseMode(mode));
        }
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }

    private static boolean isRow(Uri uri) {
        String last = uri.getLastPathSegment();
        return last != null && last.matches("\\d+");
    }
}
