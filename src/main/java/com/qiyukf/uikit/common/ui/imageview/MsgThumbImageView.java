package com.qiyukf.uikit.common.ui.imageview;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import notify.ImageLoader;

import com.qiyukf.unicorn.api.ImageLoaderListener;

/**
 * Thumbnail of a picture or video message, sized to the given width and height over the given
 * bubble background.
 */
public class MsgThumbImageView extends ImageView {

    public MsgThumbImageView(Context context) {
        super(context);
    }

    public MsgThumbImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void size(int width, int height, int maskResId) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null) {
            params.width = width;
            params.height = height;
            setLayoutParams(params);
        }
        setBackgroundResource(maskResId);
        setScaleType(ScaleType.CENTER_CROP);
    }

    /** Shows a bitmap already decoded. */
    public void loadAsBitmap(Bitmap bitmap, int width, int height, int maskResId) {
        size(width, height, maskResId);
        setImageBitmap(bitmap);
    }

    /** Loads the picture at path (file or address) in the background. */
    public void loadAsPath(final String path, int width, int height, int maskResId) {
        size(width, height, maskResId);
        setTag(path);
        ImageLoader.load(path, width, height, new ImageLoaderListener() {
            @Override
            public void onLoadComplete(@NonNull Bitmap bitmap) {
                if (path.equals(getTag())) {
                    setImageBitmap(bitmap);
                }
            }

            @Override
            public void onLoadFailed(Throwable throwable) {
            }
        });
    }

    /** Shows a drawable placeholder. */
    public void loadAsResource(int placeholderResId, int width, int height, int maskResId) {
        size(width, height, maskResId);
        setTag(null);
        setImageResource(placeholderResId);
    }
}
