package com.qiyukf.unicorn.api;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

/**
 * Result of an asynchronous image load.
 */
public interface ImageLoaderListener {

    void onLoadComplete(@NonNull Bitmap bitmap);

    void onLoadFailed(Throwable throwable);
}
