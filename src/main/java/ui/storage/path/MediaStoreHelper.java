package ui.storage.path;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Saves pictures and videos into the shared gallery through MediaStore (Android 10 and later).
 */
public final class MediaStoreHelper {

    private MediaStoreHelper() {
    }

    /** Gallery folder of pictures or videos. */
    public static String resolveMediaPath(Context context, File file, boolean image) {
        return image ? Environment.DIRECTORY_PICTURES : Environment.DIRECTORY_MOVIES;
    }

    /** New gallery entry for the file, named like it; null when the gallery refuses it. */
    public static Uri createSaveUri(Context context, File file, boolean image) {
        return insert(context, file, resolveMediaPath(context, file, image), image);
    }

    public static Uri createMediaEntry(Context context, File file, boolean image) {
        return createSaveUri(context, file, image);
    }

    private static Uri insert(Context context, File file, String relativePath, boolean image) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        values.put(MediaStore.MediaColumns.MIME_TYPE, image ? "image/jpeg" : "video/mp4");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath);
        }
        Uri collection = image ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        try {
            return context.getContentResolver().insert(collection, values);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Copies the file into the gallery entry; false when either side fails. */
    public static boolean saveFile(Context context, File file, Uri uri) {
        if (uri == null || file == null || !file.exists()) {
            return false;
        }
        ContentResolver resolver = context.getContentResolver();
        try (InputStream in = new FileInputStream(file); OutputStream out = resolver.openOutputStream(uri)) {
            if (out == null) {
                return false;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException | RuntimeException e) {
            return false;
        }
    }

    public static boolean saveVideoOrImage(Context context, File file, Uri uri) {
        return saveFile(context, file, uri);
    }

    /** Saves a picture file into the gallery folder relativePath. */
    public static boolean saveToMediaStore(Context context, File file, String relativePath) {
        return saveFile(context, file, insert(context, file, relativePath, true));
    }
}
