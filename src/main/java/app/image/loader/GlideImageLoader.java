package app.image.loader;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.gif.GifDrawable;

public class GlideImageLoader implements a.n.a.a.a1.a_2 {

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
    public void c(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // The builder is configured through its fields, then C starts the load into imageView.
        a.e.a.f_2 builder = a.e.a.c_2.f(context)
                .c();
        builder.F = url;
        builder.I = true;
        builder.C(imageView);
    }

    /**
     * 加载GIF图片
     *
     * @param context   Context
     * @param url       资源url
     * @param imageView 显示图片控件
     */
    public void b(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Same steps as c, with the two extra a(...) calls before the url is set.
        a.e.a.f_2 builder = a.e.a.c_2.f(context)
                .a(GifDrawable.class)
                .a(a.e.a.g_2.m);
        builder.F = url;
        builder.I = true;
        builder.C(imageView);
    }

}
