package app.cache.thumb;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** The picker's thumbnail cache: a cached "file://" thumbnail is used only while its file exists. */
@RunWith(RobolectricTestRunner.class)
public class ThumbnailCacheTest {

    @Test
    public void cachedThumbnailIsUsedOnlyWhileItsFileExists() throws Exception {
        File thumb = new File(RuntimeEnvironment.getApplication().getCacheDir(), "t1.jpg");
        thumb.createNewFile();
        ThumbnailCache.thumbPaths.put(1, "file://" + thumb.getPath());
        ThumbnailCache.thumbPaths.put(2, "file://" + thumb.getPath() + ".gone");
        ThumbnailCache.thumbPaths.put(3, "");
        ThumbnailCache.thumbPaths.put(4, "x.jpg");

        assertEquals("file://" + thumb.getPath(), ThumbnailCache.getThumbnail(1, "/photo1.jpg"));
        assertEquals("/photo2.jpg", ThumbnailCache.getThumbnail(2, "/photo2.jpg"));
        assertEquals("/photo3.jpg", ThumbnailCache.getThumbnail(3, "/photo3.jpg"));
        assertEquals("/photo4.jpg", ThumbnailCache.getThumbnail(4, "/photo4.jpg"));
        assertEquals("/photo5.jpg", ThumbnailCache.getThumbnail(5, "/photo5.jpg"));
        thumb.delete();
        assertEquals("/photo1.jpg", ThumbnailCache.getThumbnail(1, "/photo1.jpg"));
    }
}
