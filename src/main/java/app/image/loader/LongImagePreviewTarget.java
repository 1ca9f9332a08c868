package app.image.loader;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * Shows a decoded bitmap in one of two views: a scalable view for long images, a plain ImageView
 * otherwise.
 */
public class LongImagePreviewTarget extends a.e.a.p.h.d_2 {

    public final a.n.a.a.d1.b_2 previewCallback;
    public final SubsamplingScaleImageView longImageView;
    public final ImageView imageView;


    public LongImagePreviewTarget(GlideImageLoader loader, ImageView view,
                                  a.n.a.a.d1.b_2 previewCallback,
                                  SubsamplingScaleImageView longImageView,
                                  ImageView imageView) {
        super(view);
        this.previewCallback = previewCallback;
        this.longImageView = longImageView;
        this.imageView = imageView;
    }

    @Override
    public void a(@Nullable Object value) {
        Bitmap resource = (Bitmap) value;
        // previewCallback may be null; loading is dismissed on both success and failure, before
        // the bitmap is checked.
        if (previewCallback != null) {
            previewCallback.dismissLoading();
        }
        // On a null bitmap, loading is still dismissed but neither view's visibility changes.
        if (resource != null) {
            int width = resource.getWidth();
            int height = resource.getHeight();
            // Long means height over three times width: 1000x3001 is long, 1000x3000 is not.
            boolean longImg = height > width * 3;
            // Exactly one of the two views ends up visible.
            longImageView.setVisibility(longImg ? View.VISIBLE : View.GONE);
            imageView.setVisibility(longImg ? View.GONE : View.VISIBLE);
            if (longImg) {
                // 加载长图
                longImageView.setQuickScaleEnabled(true);
                longImageView.setZoomEnabled(true);
                longImageView.setDoubleTapZoomDuration(100);
                longImageView.setMinimumScaleType(2);
                longImageView.setDoubleTapZoomDpi(2);
                // The view is always handed an explicit ImageViewState rather than any earlier
                // one.
                longImageView.C(
                        new a.n.a.a.j1.f.e_2(resource, false),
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
            previewCallback.dismissLoading();
        }
    }

    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) {
        // Pairs with the dismissLoading calls in a and onLoadFailed.
        super.onLoadStarted(placeholder);

        if (previewCallback != null) {
            previewCallback.showLoading();
        }
    }
}
