/*
 * A Glide target for a preview screen that shows a loaded bitmap either in a plain ImageView or,
 * for very tall images, in a SubsamplingScaleImageView. onLoadStarted shows the caller's loading
 * indicator. setResource and onLoadFailed both hide it, so the indicator goes away whether the
 * load succeeds or fails. setResource toggles the two views so that only the one used for the
 * bitmap stays visible.
 */
package app.image.loader;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

public class LongImagePreviewTarget extends com.bumptech.glide.request.target.ImageViewTarget<Bitmap> {

    /**
     * May be null; every use below is guarded.
     */
    public final com.luck.picture.lib.listener.OnImageCompleteCallback previewCallback;
    public final SubsamplingScaleImageView longImageView;
    public final ImageView imageView;


    public LongImagePreviewTarget(GlideImageLoader loader, ImageView view,
                                  com.luck.picture.lib.listener.OnImageCompleteCallback previewCallback,
                                  SubsamplingScaleImageView longImageView,
                                  ImageView imageView) {
        super(view);
        this.previewCallback = previewCallback;
        this.longImageView = longImageView;
        this.imageView = imageView;
    }

    @Override
    public void setResource(@Nullable Bitmap resource) {
        // The indicator is hidden before the null check, so a null bitmap still clears it but
        // leaves both views unchanged.
        if (previewCallback != null) {
            previewCallback.onHideLoading();
        }
        if (resource != null) {
            int width = resource.getWidth();
            int height = resource.getHeight();
            // An image counts as long only when its height exceeds three times its width:
            // 1000x3001 is long, 1000x3000 is not.
            boolean longImg = height > width * 3;
            longImageView.setVisibility(longImg ? View.VISIBLE : View.GONE);
            imageView.setVisibility(longImg ? View.GONE : View.VISIBLE);
            if (longImg) {
                // 加载长图
                longImageView.setQuickScaleEnabled(true);
                longImageView.setZoomEnabled(true);
                longImageView.setDoubleTapZoomDuration(100);
                longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                longImageView.setDoubleTapZoomDpi(2);
                // Starts at scale 0, with center point (0,0) and orientation 0.
                longImageView.setImage(
                        ImageSource.bitmap(resource),
                        null,
                        new ImageViewState(0, new PointF(0, 0), 0));
            } else {
                // 普通图片
                imageView.setImageBitmap(resource);
            }
        }
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);

        if (previewCallback != null) {
            previewCallback.onHideLoading();
        }
    }

    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) {
        // Pairs with the onHideLoading calls in setResource and onLoadFailed.
        super.onLoadStarted(placeholder);

        if (previewCallback != null) {
            previewCallback.onShowLoading();
        }
    }
}
