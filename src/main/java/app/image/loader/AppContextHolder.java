/*
 * Adapts Glide to the UnicornImageLoader interface: loadImage starts an asynchronous bitmap load
 * whose result reaches the caller's listener through a QiyuImageTarget, while loadImageSync always
 * returns null.
 */
package app.image.loader;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.qiyukf.unicorn.api.ImageLoaderListener;

public class AppContextHolder implements com.qiyukf.unicorn.api.UnicornImageLoader {

    public Context context;

    public AppContextHolder(Context context) {
        // Keeps the application context, so Glide requests are tied to the app rather than to an
        // activity.
        this.context = context.getApplicationContext();
    }

    /** No image is held for synchronous use; callers fall back to loadImage. */
    @Override
    public Bitmap loadImageSync(String uri, int width, int height) {
        return null;
    }

    @Override
    public void loadImage(String uri, int width, int height, ImageLoaderListener listener) {
        // Zero or negative sizes become SIZE_ORIGINAL; for example, width 0 and height 300 load at
        // the image's own width and a height of 300.
        int w = width > 0 ? width : com.bumptech.glide.request.target.Target.SIZE_ORIGINAL;
        int h = height > 0 ? height : com.bumptech.glide.request.target.Target.SIZE_ORIGINAL;
        Glide.with(context).asBitmap().load(uri).into(new QiyuImageTarget(this, w, h, listener));
    }

}
