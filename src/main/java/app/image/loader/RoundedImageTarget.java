/*
 * A Glide bitmap target that shows the loaded image with rounded corners. The bitmap is set on the
 * imageView field, which is the last constructor argument, not the view passed to super.
 */
package app.image.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

public class RoundedImageTarget extends com.bumptech.glide.request.target.BitmapImageViewTarget {

    public final ImageView imageView;
    public final Context context;

    public RoundedImageTarget(GlideImageLoader loader, ImageView view, Context context,
                              ImageView imageView) {
        super(view);
        this.context = context;
        this.imageView = imageView;
    }

    /**
     * Draws the bitmap with rounded corners, not a circle.
     */
    @Override
    public void setResource(Bitmap resource) {
        RoundedBitmapDrawable circularBitmapDrawable =
                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
        // The radius is 8 pixels, not dp, so the rounding looks smaller on denser screens.
        circularBitmapDrawable.setCornerRadius(8);
        imageView.setImageDrawable(circularBitmapDrawable);
    }
}
