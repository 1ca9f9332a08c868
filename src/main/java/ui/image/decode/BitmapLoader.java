/*
 * Decodes images into Bitmaps from content URIs and file paths, picking a sample size so the
 * decoded image stays near a target size. decodeAdaptive reads the source size with
 * getImageBounds, picks a target box with selectSizeBucket, turns it into a sample size with
 * TextureLimits, and then decodes through decodeFile. decodeFile returns null on OutOfMemoryError
 * instead of throwing, and the retry loop in decodeAdaptive relies on that. The methods keep no
 * state between calls apart from the shared logger.
 */
package ui.image.decode;

import app.report.AppContext;
import app.message.ChatUtils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 图片解码操作
 */
public class BitmapLoader {

    public static final Logger log = LoggerFactory.getLogger(BitmapLoader.class);

    public static Bitmap decodeSampledUri(Uri imageUri, int inSampleSize) {
        Bitmap bitmap = null;
        ParcelFileDescriptor parcelFileDescriptor = null;

        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inPreferredConfig = Bitmap.Config.ARGB_8888;

        // Sample sizes above 2 are reduced by two before decoding, so 5 becomes 3 and 2 stays 2;
        // the result is a larger, less subsampled bitmap than the caller's figure.
        if (inSampleSize > 2) {
            opts.inSampleSize = inSampleSize - 2;
        } else {
            opts.inSampleSize = inSampleSize;
        }

        try {
            // A null descriptor returned here fails on the next line and ends in the
            // NullPointerException handler below.
            parcelFileDescriptor = AppContext.getContext().getContentResolver().openFileDescriptor(imageUri, "r");
            FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
            bitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor, null, opts);
            return bitmap;
        } catch (OutOfMemoryError ex) {
            log.error("decodeSampled is outmemory", ex);
        } catch (FileNotFoundException ex) {
            log.error("decodeSampled is fileNotFound" + imageUri, ex);
        } catch (NullPointerException ex) {
            log.error("decodeSampled is NPE", ex);
        } finally {
            if (parcelFileDescriptor != null) {
                try {
                    parcelFileDescriptor.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Reached only after one of the caught failures has been logged.
        return null;
    }

    /**
     * If the file cannot be read, its bounds are not positive and calculateSampleSize falls back
     * to 1, so the decode still runs at full size.
     */
    public static Bitmap decodeSampledFile(String filePath, int expectWidth, int expectHeight) {
        int[] srcSize = getImageBounds(filePath);
        int inSampleSize = TextureLimits.calculateSampleSize(srcSize[0], srcSize[1], expectWidth, expectHeight);
        return decodeFile(filePath, inSampleSize, false);
    }

    /**
     * ARGB_8888 keeps alpha at four bytes per pixel, while RGB_565 drops alpha and uses two. The
     * result is null on OutOfMemoryError and also when BitmapFactory cannot decode the file.
     */
    public static Bitmap decodeFile(String pathName, int inSampleSize, boolean isPng) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        if (isPng) {
            opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
        } else {
            opts.inPreferredConfig = Bitmap.Config.RGB_565;
        }

        // The sample size is used as given, e.g. 4 stays 4.
        opts.inSampleSize = inSampleSize;

        try {

            return BitmapFactory.decodeFile(pathName, opts);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * With inJustDecodeBounds set, decodeFile only fills outWidth and outHeight and allocates no
     * pixels. The result is {width, height}.
     */
    public static int[] getImageBounds(String pathName) {
        int[] bounds = new int[2];

        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(pathName, opts);

        bounds[0] = opts.outWidth;
        bounds[1] = opts.outHeight;

        return bounds;
    }

    /**
     * heightWeight holds width divided by height, and widthWeight holds height divided by width. A
     * zero side gives a weight of 0, which avoids dividing by zero. For example, 3000x500 gives 6
     * and returns buckets[0], and 500x3000 returns buckets[1]. buckets must have at least three
     * rows.
     */
    public static int[] selectSizeBucket(int[] sizes, int[][] buckets) {
        float widthWeight;
        float heightWeight;

        if (sizes[1] == 0) {
            heightWeight = 0;
        } else {
            heightWeight = (float) sizes[0] / (float) sizes[1];
        }

        if (sizes[0] == 0) {
            widthWeight = 0;
        } else {
            widthWeight = (float) sizes[1] / (float) sizes[0];
        }

        // 宽远大于高
        if (heightWeight >= 5) {
            return buckets[0];
        }
        // 高远大于宽
        if (widthWeight >= 5) {
            return buckets[1];
        }

        // 正常
        return buckets[2];
    }

    public static Bitmap decodeAdaptive(String decodePath) {
        // 根据屏幕的情况，定义不同的尺寸桶
        int[][] sizeBuckets = new int[3][2];
        // Bucket 0 is twice the screen width for very wide images, and bucket 1 is twice the
        // screen height for very tall ones. Bucket 2 scales each side by 1.414, about twice the
        // screen area; a 1080x1920 screen gives 1527x2714.
        sizeBuckets[0][0] = ((ChatUtils.getScreenWidth()) << 1);
        sizeBuckets[0][1] = ChatUtils.getScreenHeight();
        sizeBuckets[1][0] = ChatUtils.getScreenWidth();
        sizeBuckets[1][1] = ((ChatUtils.getScreenHeight()) << 1);
        sizeBuckets[2][0] = (int) (1.414 * ChatUtils.getScreenWidth());
        sizeBuckets[2][1] = (int) (1.414 * ChatUtils.getScreenHeight());

        // 获取图片的长宽尺寸
        int[] sizes = getImageBounds(decodePath);
        // 当前图片的宽和高
        int initWidth = sizes[0];
        int initHeight = sizes[1];

        int[] selectedBucket = selectSizeBucket(sizes, sizeBuckets);

        int beginSampleSize = TextureLimits.calculateSampleSize(initWidth, initHeight, selectedBucket[0], selectedBucket[1]);
        // 不超过 GPU 最大纹理尺寸
        beginSampleSize = TextureLimits.fitToMaxSize(beginSampleSize, initWidth, initHeight);
        // Decodes with ARGB_8888 because the last argument is true.
        Bitmap bitmap = decodeFile(decodePath, beginSampleSize, true);

        // OOM 容错，增大采样率后重试
        int currentSampleSize = beginSampleSize;
        // Allows up to five retries, each raising the sample size by one; a start of 2 tries 3, 4,
        // 5, 6 and 7. If every attempt fails, the method returns null.
        int tryCount = 5;
        while (bitmap == null && tryCount > 0) {
            currentSampleSize += 1;
            tryCount -= 1;
            bitmap = decodeFile(decodePath, currentSampleSize, true);
        }
        return bitmap;
    }
}
