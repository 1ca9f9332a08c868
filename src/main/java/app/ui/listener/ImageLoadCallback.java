/*
 * Receives the result of an image load for the picture viewer: a loaded bitmap is shown in the
 * zoomable image view, and a failure is logged through the owning activity's logger. Nothing is
 * displayed on failure.
 */
package app.ui.listener;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.qiyukf.uikit.common.ui.imageview.BaseZoomableImageView;
import com.qiyukf.unicorn.api.ImageLoaderListener;
import com.qiyukf.unicorn.ui.activity.WatchPictureActivity;

public class ImageLoadCallback implements ImageLoaderListener {
    public final WatchPictureActivity activity;
    public final BaseZoomableImageView imageView;

    public ImageLoadCallback(WatchPictureActivity activity, BaseZoomableImageView imageView) {
        this.activity = activity;
        this.imageView = imageView;
    }

    @Override
    public void onLoadComplete(@NonNull Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
    }

    @Override
    public void onLoadFailed(Throwable throwable) {
        // A failure reported with a null throwable is ignored without logging.
        if (throwable != null) {
            activity.logger.error("ImageEngineImpl loadImage is error", throwable);
        }
    }
}
