package shared.util.core;

import java.io.File;

/**
 * File and folder deletion.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /** True when the file is gone afterwards. */
    public static boolean deleteFile(File file) {
        return file != null && (!file.exists() || file.delete());
    }

    /** Deletes the folder with everything in it; true when it is gone afterwards. */
    public static boolean deleteDir(File dir) {
        if (dir == null) {
            return false;
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                boolean ok = child.isDirectory() ? deleteDir(child) : deleteFile(child);
                if (!ok) {
                    return false;
                }
            }
        }
        return !dir.exists() || dir.delete();
    }
}
