// Stand-in for the chat service SDK's public image-loader hook (com.qiyukf.unicorn.api), which no
// first-commit file holds: the app supplies an implementation (app.image.loader.AppContextHolder).
package com.qiyukf.unicorn.api;

import android.graphics.Bitmap;

public interface UnicornImageLoader {

    /** The image if it can be had at once (from memory), else null. */
    Bitmap loadImageSync(String uri, int width, int height);

    /** Loads the image and reports it to the listener. */
    void loadImage(String uri, int width, int height, ImageLoaderListener listener);
}
