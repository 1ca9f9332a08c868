/*
 * Receives the result of an image load for the URL preview screen. On success it hides the
 * progress bar and shows the bitmap. On failure it hides the bar and swaps in a failure
 * placeholder, but only while the view still shows the loading image.
 */
package app.ui.listener;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.qiyukf.uikit.common.ui.imageview.MultiTouchZoomableImageView;
import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.api.ImageLoaderListener;
import com.qiyukf.unicorn.ui.activity.UrlImagePreviewActivity;

/**
 * 图片加载
 */
public class ImageLoadListener implements ImageLoaderListener {

    public final UrlImagePreviewActivity activity;
    public final MultiTouchZoomableImageView imageView;
    public final ProgressBar progressBar;

    public ImageLoadListener(UrlImagePreviewActivity activity,
                             MultiTouchZoomableImageView imageView, ProgressBar progressBar) {
        this.activity = activity;
        this.imageView = imageView;
        this.progressBar = progressBar;
    }

    @Override
    public void onLoadComplete(@NonNull Bitmap bitmap) {
        // A view without a parent is treated as detached from the hierarchy, so the result is
        // dropped and nothing changes.
        if (imageView.getParent() != null) {
            progressBar.setVisibility(View.GONE);
            imageView.setImageBitmap(bitmap);
        }
    }

    @Override
    public void onLoadFailed(Throwable e) {
        if (imageView.getParent() != null) {
            // The loading-image check compares bitmap references, so only the exact loading bitmap
            // instance is replaced; a real image already shown stays.
            progressBar.setVisibility(View.GONE);
            // 只有处于默认图的时候才显示“加载失败图”
            if (imageView.getImageBitmap() == activity.getLoadingBitmap()) {
                // Decoded once and cached in activity.failedBitmap for later failures.
                if (activity.failedBitmap == null) {
                    activity.failedBitmap = BitmapFactory.decodeResource(activity.getResources(),
                            R.drawable.ysf_image_placeholder_fail);
                }
                imageView.setImageBitmap(activity.failedBitmap);
            }
        }
    }
}
