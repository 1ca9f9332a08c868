package app.stock.optional;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.Base64;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.umeng.message.PushAgent;
import com.umeng.message.api.UPushAliasCallback;
import com.umeng.message.api.UPushRegisterCallback;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.base.BaseApplication;
import com.xn.WestBullStock.bean.TextClickBean;

import app.config.globals.AppState;
import app.image.loader.EncodeUtil;
import app.image.loader.ListenerSpan;
import app.image.loader.OnSpanClickListener;
import app.push.PushClickHandler;
import app.push.PushMessageHandler;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.crypto.Cipher;

/**
 * App-wide helpers: screen starts, JSON, RSA, rise/fall colours, form-image drawing, files,
 * time texts, push set-up and the trading-hours check.
 */
public final class AppUtils {

    private static final String TAG = "AppUtils";
    private static final Gson GSON = new Gson();

    /**
     * The server's RSA public key (X.509, Base64). This build's key belongs to the stand-in
     * server; its private half lives with that server.
     */
    public static final String RSA_PUBLIC_KEY = System.getProperty("wbs.rsa.public",
            "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC0cv0DobzhVlpNPoRqDe+BQqNc3oiusegTylu0dkpS2LWbZ5hOc6Av3DKBkJt0OzwUUApR9ZYoAzKpB2NcEwMO1VDBmxMhQhMLnIGU8JU608ZoYON7nXzwOHIdQVNyQzWWQpvNQEk0wcTdxUVY3qNMTIaPooCl3pBjpek8K/SgYQIDAQAB");

    private AppUtils() {
    }

    // ---- screens ----

    public static void startActivity(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startActivityForResult(Activity activity, Class<?> cls, int requestCode, Bundle bundle) {
        Intent intent = new Intent(activity, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    // ---- JSON ----

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    public static <T> T fromJsonType(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    public static String toJson(Object obj) {
        return GSON.toJson(obj);
    }

    /** Logs a push message. */
    public static void json(Object msg) {
        Log.d(TAG, "push message: " + msg);
    }

    // ---- encryption ----

    private static PublicKey publicKey() throws Exception {
        byte[] der = Base64.decode(RSA_PUBLIC_KEY, Base64.NO_WRAP);
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(der));
    }

    /** RSA/PKCS#1 with the server's public key, Base64 without line breaks; null on failure. */
    public static String rsaEncrypt(String text) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey());
            byte[] data = text.getBytes(StandardCharsets.UTF_8);
            int block = 117;
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            for (int i = 0; i < data.length; i += block) {
                out.write(cipher.doFinal(data, i, Math.min(block, data.length - i)));
            }
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (Exception e) {
            Log.e(TAG, "rsaEncrypt", e);
            return null;
        }
    }

    /** Opens text the server sealed with its private key; null on failure. */
    public static String rsaDecrypt(String base64) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, publicKey());
            byte[] data = Base64.decode(base64, Base64.DEFAULT);
            int block = 128;
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            for (int i = 0; i < data.length; i += block) {
                out.write(cipher.doFinal(data, i, Math.min(block, data.length - i)));
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            Log.e(TAG, "rsaDecrypt", e);
            return null;
        }
    }

    public static String encrypt(String text) {
        return rsaEncrypt(text);
    }

    /** MD5 of the password, as hex. */
    public static String encryptPassword(String password) {
        return EncodeUtil.encode(password);
    }

    // ---- rise / fall colours ----

    /** Colour resource of a rise: red when red means up (the user's setting), else green. */
    public static int getLightIconResId() {
        return AppState.enableAutoRefresh ? R.color.color_red : R.color.color_green;
    }

    /** Colour resource of a fall. */
    public static int getDarkIconResId() {
        return AppState.enableAutoRefresh ? R.color.color_green : R.color.color_red;
    }

    public static int getRedColor() {
        return getLightIconResId();
    }

    /** Text colour for a comparison result: above 0 rise, below 0 fall, 0 flat. */
    public static int getStatusBarColor(int compare) {
        int res = compare > 0 ? getLightIconResId() : compare < 0 ? getDarkIconResId() : R.color.stock_flat;
        return ContextCompat.getColor(BaseApplication.getInstance(), res);
    }

    public static int getRiseFallColor(int compare) {
        return getStatusBarColor(compare);
    }

    public static int getCompareColor(int compare) {
        return getStatusBarColor(compare);
    }

    /** Arrow for a price move: 1 up, otherwise down. */
    public static Drawable getIndicatorDrawable(int status) {
        return ContextCompat.getDrawable(BaseApplication.getInstance(),
                status == 1 ? R.mipmap.arrow_up : R.mipmap.arrow_down);
    }

    // ---- text ----

    /** The text with each item's content coloured and clickable (underlined when asked). */
    public static SpannableString buildClickableText(int color, String text, boolean underline,
                                                     OnSpanClickListener<TextClickBean> listener,
                                                     List<TextClickBean> items) {
        SpannableString span = new SpannableString(text);
        for (TextClickBean item : items) {
            String content = item.getContent();
            if (TextUtils.isEmpty(content)) {
                continue;
            }
            int start = text.indexOf(content);
            if (start < 0) {
                continue;
            }
            int end = start + content.length();
            span.setSpan(new ListenerSpan(listener, item), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (underline) {
                span.setSpan(new UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return span;
    }

    /** The parts joined, each in its own colour. */
    public static SpannableStringBuilder buildColoredText(String[] parts, int[] colors) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        for (int i = 0; i < parts.length; i++) {
            int start = builder.length();
            builder.append(parts[i] == null ? "" : parts[i]);
            builder.setSpan(new ForegroundColorSpan(colors[i]), start, builder.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /** Time since the date as "刚刚", "N分钟前", "N小时前", "N天前", or the date itself. */
    public static String formatTimeAgo(String date) {
        long time = parseTime(date);
        if (time <= 0) {
            return date == null ? "" : date;
        }
        long diff = System.currentTimeMillis() - time;
        long minute = 60 * 1000L;
        if (diff < minute) {
            return "刚刚";
        } else if (diff < 60 * minute) {
            return diff / minute + "分钟前";
        } else if (diff < 24 * 60 * minute) {
            return diff / (60 * minute) + "小时前";
        } else if (diff < 30 * 24 * 60 * minute) {
            return diff / (24 * 60 * minute) + "天前";
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(time));
    }

    public static String getTimeAgo(String date) {
        return formatTimeAgo(date);
    }

    private static long parseTime(String date) {
        if (TextUtils.isEmpty(date)) {
            return 0;
        }
        if (TextUtils.isDigitsOnly(date)) {
            return Long.parseLong(date);
        }
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"}) {
            try {
                return new SimpleDateFormat(pattern, Locale.getDefault()).parse(date).getTime();
            } catch (ParseException ignored) {
                // try the next pattern
            }
        }
        return 0;
    }

    // ---- form images ----

    /** Paint for the small text written on the account-opening form images. */
    public static Paint createSmallPaint(Context context) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(28f);
        return paint;
    }

    /** Paint for the title text on the form images. */
    public static Paint createTitlePaint(Context context) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(36f);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        return paint;
    }

    /** A mutable copy of the image at the path, so it can be drawn on; null when unreadable. */
    public static Bitmap getBitmap(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inMutable = true;
        return BitmapFactory.decodeFile(path, options);
    }

    public static boolean saveBitmapAsPng(Bitmap bitmap, String path) {
        return save(bitmap, path, Bitmap.CompressFormat.PNG);
    }

    public static boolean saveBitmap(Bitmap bitmap, String path) {
        return save(bitmap, path, Bitmap.CompressFormat.JPEG);
    }

    private static boolean save(Bitmap bitmap, String path, Bitmap.CompressFormat format) {
        if (bitmap == null) {
            return false;
        }
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(format, 100, out);
        } catch (IOException e) {
            Log.e(TAG, "save bitmap " + path, e);
            return false;
        }
    }

    // ---- files ----

    private static String dir(File dir) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    public static String getCacheDirPath(Context context) {
        File dir = context.getExternalCacheDir();
        return dir(dir != null ? dir : context.getCacheDir());
    }

    public static String getImageDirPath(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return dir(dir != null ? dir : new File(context.getFilesDir(), "images"));
    }

    public static String getPicturePath(Context context) {
        return getImageDirPath(context);
    }

    public static String getOutputPath(Context context) {
        return getImageDirPath(context);
    }

    public static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /** 0B, 12.5KB, 3.2MB, 1.1GB. */
    public static String formatFileSize(long size) {
        DecimalFormat format = new DecimalFormat("#.##");
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return format.format(size / 1024.0) + "KB";
        } else if (size < 1024L * 1024 * 1024) {
            return format.format(size / (1024.0 * 1024)) + "MB";
        }
        return format.format(size / (1024.0 * 1024 * 1024)) + "GB";
    }

    public static boolean deleteFile(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        return file.exists() && file.delete();
    }

    /** Zips the files at the given paths, each under its own name, into zipPath. */
    public static void zipFiles(List<String> paths, String zipPath) throws IOException {
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(zipPath))) {
            byte[] buffer = new byte[8192];
            for (String path : paths) {
                File file = new File(path);
                zip.putNextEntry(new ZipEntry(file.getName()));
                try (InputStream in = new FileInputStream(file)) {
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        zip.write(buffer, 0, n);
                    }
                }
                zip.closeEntry();
            }
        }
    }

    // ---- push ----

    public static void initPushServices(Context context) {
        PushAgent agent = PushAgent.getInstance(context);
        agent.setMessageHandler(new PushMessageHandler());
        agent.setNotificationClickHandler(new PushClickHandler());
        agent.register(new UPushRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                Log.i(TAG, "push registered: " + deviceToken);
            }

            @Override
            public void onFailure(String errCode, String errDesc) {
                Log.e(TAG, "push register failed: " + errCode + " " + errDesc);
            }
        });
    }

    public static void setPushAlias(Context context, String alias, String type) {
        PushAgent.getInstance(context).setAlias(alias, type, new UPushAliasCallback() {
            @Override
            public void onMessage(boolean success, String message) {
                Log.i(TAG, "set push alias " + success + ": " + message);
            }
        });
    }

    // ---- market hours ----

    /** Hong Kong trading hours: weekdays 09:30-12:00 and 13:00-16:00, Hong Kong time. */
    public static boolean isTradingTime() {
        Calendar now = Calendar.getInstance(TimeZone.getTimeZone("Asia/Hong_Kong"));
        int day = now.get(Calendar.DAY_OF_WEEK);
        if (day == Calendar.SATURDAY || day == Calendar.SUNDAY) {
            return false;
        }
        int minutes = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        return (minutes >= 9 * 60 + 30 && minutes < 12 * 60) || (minutes >= 13 * 60 && minutes < 16 * 60);
    }
}
