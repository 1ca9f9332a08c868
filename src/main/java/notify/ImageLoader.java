package notify;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.util.LruCache;
import android.widget.ImageView;

import app.message.ChatUtils;
import ui.image.decode.BitmapLoader;
import ui.image.decode.TextureLimits;

import com.qiyukf.unicorn.api.ImageLoaderListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Image loading of the service chat: http(s) addresses, content uris and local files are decoded
 * off the main thread to about the asked size, kept in a memory cache and delivered on the main
 * thread.
 */
public final class ImageLoader {

    private static final ExecutorService executor = Executors.newFixedThreadPool(3);

    private static final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(8 * 1024 * 1024) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };

    private ImageLoader() {
    }

    public static boolean isUrl(String uri) {
        return !TextUtils.isEmpty(uri) && (uri.startsWith("http://") || uri.startsWith("https://"));
    }

    public static Bitmap getCachedBitmap(String uri) {
        return TextUtils.isEmpty(uri) ? null : cache.get(uri);
    }

    /** Decodes at once on the calling thread; null when the image can't be read. */
    public static Bitmap decodeBitmap(String uri, int width, int height) {
        if (TextUtils.isEmpty(uri)) {
            return null;
        }
        Bitmap cached = cache.get(cacheKey(uri, width, height));
        if (cached != null) {
            return cached;
        }
        Bitmap bitmap;
        try {
            bitmap = decode(uri, width, height);
        } catch (Exception e) {
            bitmap = null;
        }
        if (bitmap != null) {
            cache.put(cacheKey(uri, width, height), bitmap);
        }
        return bitmap;
    }

    private static Bitmap decode(String uri, int width, int height) throws Exception {
        if (isUrl(uri)) {
            byte[] data = download(uri);
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, bounds);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize(bounds.outWidth, bounds.outHeight, width, height);
            return BitmapFactory.decodeByteArray(data, 0, data.length, options);
        }
        if (uri.startsWith("content://") || uri.startsWith("file://") || uri.startsWith("android.resource://")) {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            InputStream in = ChatUtils.hostContext.getContentResolver().openInputStream(Uri.parse(uri));
            try {
                BitmapFactory.decodeStream(in, null, bounds);
            } finally {
                if (in != null) {
                    in.close();
                }
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize(bounds.outWidth, bounds.outHeight, width, height);
            in = ChatUtils.hostContext.getContentResolver().openInputStream(Uri.parse(uri));
            try {
                return BitmapFactory.decodeStream(in, null, options);
            } finally {
                if (in != null) {
                    in.close();
                }
            }
        }
        if (!new File(uri).exists()) {
            return null;
        }
        if (width <= 0 || height <= 0) {
            return BitmapFactory.decodeFile(uri);
        }
        return BitmapLoader.decodeSampledFile(uri, width, height);
    }

    private static int sampleSize(int srcWidth, int srcHeight, int width, int height) {
        if (width <= 0 || height <= 0 || srcWidth <= 0 || srcHeight <= 0) {
            return 1;
        }
        return TextureLimits.calculateSampleSize(srcWidth, srcHeight, width, height);
    }

    /**
     * content, file and resource uris are decoded to the asked size, so their key carries that
     * size: a thumbnail must not answer the full-screen preview of the same uri.
     */
    private static String cacheKey(String uri, int width, int height) {
        if (uri.startsWith("content://") || uri.startsWith("file://") || uri.startsWith("android.resource://")) {
            return uri + "#" + width + "x" + height;
        }
        return uri;
    }

    private static byte[] download(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(30000);
        try {
            if (connection.getResponseCode() / 100 != 2) {
                throw new java.io.IOException("http " + connection.getResponseCode() + " for " + url);
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            in.close();
            return out.toByteArray();
        } finally {
            connection.disconnect();
        }
    }

    /** Loads in the background; listener may be null to only warm the cache. */
    public static void loadAsync(final String uri, final int width, final int height, final ImageLoaderListener listener) {
        Bitmap cached = TextUtils.isEmpty(uri) ? null : cache.get(cacheKey(uri, width, height));
        if (cached != null) {
            if (listener != null) {
                listener.onLoadComplete(cached);
            }
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap;
                final Throwable error;
                Bitmap b = null;
                Throwable t = null;
                try {
                    b = decode(uri, width, height);
                    if (b == null) {
                        t = new IllegalStateException("can't decode " + uri);
                    } else {
                        cache.put(cacheKey(uri, width, height), b);
                    }
                } catch (Throwable e) {
                    t = e;
                }
                bitmap = b;
                error = t;
                if (listener == null) {
                    return;
                }
                ChatUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        if (bitmap != null) {
                            listener.onLoadComplete(bitmap);
                        } else {
                            listener.onLoadFailed(error);
                        }
                    }
                });
            }
        });
    }

    public static void load(String uri, int width, int height, ImageLoaderListener listener) {
        if (TextUtils.isEmpty(uri)) {
            if (listener != null) {
                listener.onLoadFailed(new IllegalArgumentException("empty uri"));
            }
            return;
        }
        loadAsync(uri, width, height, listener);
    }

    public static void loadImage(String uri, int width, int height, ImageLoaderListener listener) {
        load(uri, width, height, listener);
    }

    /** Shows the image in the view once loaded; a failure leaves the view as it is. */
    public static void load(final String uri, final ImageView imageView, int width, int height) {
        load(uri, width, height, new ImageLoaderListener() {
            @Override
            public void onLoadComplete(Bitmap bitmap) {
                imageView.setImageBitmap(bitmap);
            }

            @Override
            public void onLoadFailed(Throwable throwable) {
            }
        });
    }

    public static void loadImage(String uri, ImageView imageView, int width, int height) {
        load(uri, imageView, width, height);
    }

    public static void displayImage(String uri, ImageView imageView, int width, int height) {
        load(uri, imageView, width, height);
    }
}
