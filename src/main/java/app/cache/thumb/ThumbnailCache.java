/*
 * Maps image ids to thumbnail paths in a static SparseArray shared by every caller. A stored path
 * is handed back only when its file still exists; otherwise the caller's default is returned.
 */
package app.cache.thumb;

import android.text.TextUtils;
import android.util.SparseArray;

import java.io.File;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ThumbnailCache {
    public static final Logger logger = LoggerFactory.getLogger(ThumbnailCache.class);

    public static SparseArray<String> thumbPaths;

    static {
        thumbPaths = new SparseArray<>();
    }

    public static String getThumbnail(int imageId, String defaultPath) {
        if ((thumbPaths != null) && (thumbPaths.indexOfKey(imageId) >= 0)) {
            try {
                String thumbFilePath = thumbPaths.get(imageId);

                if (!TextUtils.isEmpty(thumbFilePath)) {
                    // The first seven characters are dropped for the existence check, but the full
                    // stored value is returned. A value shorter than seven characters throws, and
                    // the catch then yields the default.
                    String filePath = thumbFilePath.substring(7);
                    File file = new File(filePath);

                    if (file.exists()) {
                        return thumbFilePath;
                    }
                }
            } catch (Exception e) {
                logger.error("getThumbnailWithImageID is error thumbFilePath={}", thumbPaths.get(imageId), e);
            }
        }

        return defaultPath;
    }
}
