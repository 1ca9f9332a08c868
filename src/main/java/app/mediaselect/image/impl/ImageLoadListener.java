/*
 * Receives the result of a full image load: the bitmap is set on the target ImageView, and
 * failures go to the engine's logger.
 */
package app.mediaselect.image.impl;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.qiyukf.unicorn.api.ImageLoaderListener;

public class ImageLoadListener implements ImageLoaderListener {
    private final ImageEngineImpl engine;
    private final ImageView imageView;

    public ImageLoadListener(ImageEngineImpl engineImpl, ImageView imageView) {
        this.engine = engineImpl;
        this.imageView = imageView;
    }

    @Override
    public void onLoadComplete(@NonNull Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
    }

    @Override
    public void onLoadFailed(Throwable throwable) {
        // Nothing is logged when the failure carries a null throwable.
        if (throwable != null) {
            engine.logger.error("ImageEngineImpl loadImage is error",throwable);
        }

    }

}
