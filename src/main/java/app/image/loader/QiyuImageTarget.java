/*
 * A Glide target that forwards a finished bitmap, or a failure, to an ImageLoaderListener, using
 * the width and height chosen by AppContextHolder.
 */
package app.image.loader;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qiyukf.unicorn.api.ImageLoaderListener;

public class QiyuImageTarget extends com.bumptech.glide.request.target.SimpleTarget {

    public final ImageLoaderListener listener;

    public QiyuImageTarget(AppContextHolder context, int width, int height, final ImageLoaderListener listener) {
        super(width, height);
        this.listener = listener;
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        // Glide's error drawable is not passed on; the listener gets a new Throwable with a fixed
        // message instead.
        Throwable throwable = new Throwable("加载异常");
        listener.onLoadFailed(throwable);
    }

    @Override
    public void onResourceReady(@NonNull Object resource, @Nullable com.bumptech.glide.request.transition.Transition transition) {
        // The cast holds because AppContextHolder starts the request with asBitmap.
        Bitmap bitmap = (Bitmap) resource;
        if (listener != null) {
            listener.onLoadComplete(bitmap);
        }
    }

}
