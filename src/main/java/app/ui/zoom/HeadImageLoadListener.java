/*
 * Applies a loaded bitmap to a HeadImageView only if the view's tag still equals the tag captured
 * at construction, so a view whose tag has since changed keeps its image. Load failures are
 * ignored.
 */
package app.ui.zoom;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.qiyukf.uikit.common.ui.imageview.HeadImageView;
import com.qiyukf.unicorn.api.ImageLoaderListener;

public class HeadImageLoadListener implements ImageLoaderListener {

    public final HeadImageView headView;
    public final Object tag;

    public HeadImageLoadListener(HeadImageView headView, Object tag) {
        this.headView = headView;
        this.tag = tag;
    }

    @Override
    public void onLoadComplete(@NonNull Bitmap bitmap) {
        if ((headView.getTag() != null) && headView.getTag().equals(tag)) {
            headView.setImageBitmap(bitmap);
        }
    }

    @Override
    public void onLoadFailed(Throwable throwable) {

    }
}
