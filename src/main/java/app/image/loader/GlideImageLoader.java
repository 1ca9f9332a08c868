package app.image.loader;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.gif.GifDrawable;

public class GlideImageLoader implements com.luck.picture.lib.engine.ImageEngine {

    public static GlideImageLoader instance;

    /**
     * Created lazily; the second null check inside the lock stops two racing threads from each
     * creating one.
     */
    public static GlideImageLoader getInstance() {
        if (instance == null) {
            synchronized (GlideImageLoader.class) {
                if (instance == null) instance = new GlideImageLoader();
            }
        }

        return instance;
    }


    /**
     * 加载图片
     *
     * @param context Context
     * @param url     资源url
     * @param imageView 显示图片控件
     */
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // The builder is configured through load, then into starts the load into imageView.
        com.bumptech.glide.RequestBuilder builder = com.bumptech.glide.Glide.with(context)
                .asDrawable();
        builder = builder.load(url);
        builder.into(imageView);
    }

    /**
     * 加载GIF图片
     *
     * @param context   Context
     * @param url       资源url
     * @param imageView 显示图片控件
     */
    public void loadAsGifImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Same steps as loadImage, with asGif in place of asDrawable before the url is set.
        com.bumptech.glide.RequestBuilder builder = com.bumptech.glide.Glide.with(context)
                .asGif();
        builder = builder.load(url);
        builder.into(imageView);
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
                          com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView longImageView,
                          com.luck.picture.lib.listener.OnImageCompleteCallback callback) {
        loadImage(context, url, imageView);
    }

    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        com.bumptech.glide.Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().into(imageView);
    }

    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        com.bumptech.glide.Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
    }
}
