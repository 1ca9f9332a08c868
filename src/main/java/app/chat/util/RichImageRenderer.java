package app.chat.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.message.ChatUtils;
import notify.ImageLoader;

import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.api.ImageLoaderListener;

/**
 * Shows the service's rich text (HTML with &lt;img&gt; tags) in a TextView. Images are loaded in
 * the background, scaled down to the given width, and the text is laid out again once each one
 * arrives.
 */
public final class RichImageRenderer {

    private RichImageRenderer() {
    }

    /** Plain text of the rich text; every image reads as the picture placeholder. */
    public static String render(String content) {
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        Context context = ChatUtils.hostContext;
        String image = context == null ? "[picture]" : context.getString(R.string.ysf_msg_notify_image);
        Spanned spanned = Html.fromHtml(content);
        return spanned.toString().replace("\uFFFC", image).trim();
    }

    public static void render(TextView textView, String content, int maxWidth, String sessionId) {
        setRichText(textView, content, maxWidth, sessionId);
    }

    public static void renderRichImage(TextView textView, String content, int maxWidth, String sessionId) {
        setRichText(textView, content, maxWidth, sessionId);
    }

    public static void setRichText(final TextView textView, final String content, final int maxWidth, String sessionId) {
        if (TextUtils.isEmpty(content)) {
            textView.setText("");
            return;
        }
        Html.ImageGetter getter = new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                final LevelListDrawable holder = new LevelListDrawable();
                Bitmap cached = ImageLoader.getCachedBitmap(source);
                if (cached != null) {
                    fill(textView, holder, cached, maxWidth);
                    return holder;
                }
                holder.setBounds(0, 0, 0, 0);
                ImageLoader.load(source, maxWidth, maxWidth, new ImageLoaderListener() {
                    @Override
                    public void onLoadComplete(@NonNull Bitmap bitmap) {
                        fill(textView, holder, bitmap, maxWidth);
                        textView.setText(textView.getText());
                    }

                    @Override
                    public void onLoadFailed(Throwable throwable) {
                    }
                });
                return holder;
            }
        };
        textView.setText(Html.fromHtml(content, getter, null));
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private static void fill(TextView textView, LevelListDrawable holder, Bitmap bitmap, int maxWidth) {
        BitmapDrawable drawable = new BitmapDrawable(textView.getResources(), bitmap);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (maxWidth > 0 && width > maxWidth) {
            height = height * maxWidth / width;
            width = maxWidth;
        }
        holder.addLevel(1, 1, drawable);
        holder.setBounds(0, 0, width, height);
        holder.setLevel(1);
    }
}
