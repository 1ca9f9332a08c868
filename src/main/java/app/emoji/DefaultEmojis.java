package app.emoji;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.LruCache;

import app.message.ChatUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The built-in emoji: one picture per emoji under assets/emoji/, the file name (without ".png")
 * in brackets being the emoji's text, e.g. "smile.png" is "[smile]".
 */
public final class DefaultEmojis {

    private static final String DIR = "emoji";

    /** One built-in emoji: its text and its asset file. */
    public static final class Entry {
        public final String name;
        public final String file;

        public Entry(String name, String file) {
            this.name = name;
            this.file = file;
        }
    }

    public static final List<Entry> emojis = new ArrayList<>();

    private static final LruCache<String, Bitmap> bitmaps = new LruCache<>(64);
    private static boolean loaded;

    private DefaultEmojis() {
    }

    private static synchronized void load() {
        if (loaded || ChatUtils.hostContext == null) {
            return;
        }
        loaded = true;
        try {
            String[] files = ChatUtils.hostContext.getAssets().list(DIR);
            if (files == null) {
                return;
            }
            java.util.Arrays.sort(files);
            for (String file : files) {
                if (file.endsWith(".png")) {
                    emojis.add(new Entry("[" + file.substring(0, file.length() - 4) + "]", DIR + "/" + file));
                }
            }
        } catch (IOException ignore) {
            // no built-in emoji
        }
    }

    public static int count() {
        load();
        return emojis.size();
    }

    /** Drawable of the emoji with this text; null when there is none. */
    public static Drawable getEmojiDrawable(Context context, String name) {
        load();
        for (Entry entry : emojis) {
            if (entry.name.equals(name)) {
                Bitmap bitmap = bitmaps.get(entry.file);
                if (bitmap == null) {
                    try (InputStream in = context.getAssets().open(entry.file)) {
                        bitmap = BitmapFactory.decodeStream(in);
                    } catch (IOException e) {
                        return null;
                    }
                    if (bitmap == null) {
                        return null;
                    }
                    bitmaps.put(entry.file, bitmap);
                }
                return new BitmapDrawable(context.getResources(), bitmap);
            }
        }
        return null;
    }
}
