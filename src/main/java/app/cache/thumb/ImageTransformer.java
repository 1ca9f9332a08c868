package app.cache.thumb;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * Turns a decoded photo upright by its stored rotation.
 */
public final class ImageTransformer {

    private ImageTransformer() {
    }

    public static Bitmap transform(Bitmap bitmap, int orientation) {
        if (bitmap == null || orientation % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(orientation);
        try {
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (OutOfMemoryError e) {
            return bitmap;
        }
    }
}
