/*
 * Holds emoji and sticker state in one lazily created shared instance: a list of sticker
 * categories, a map of stickers keyed by string, and a list of emoji mapping entries. Both flags
 * are set to true in the constructor. Of the members, only the category getter is synchronized.
 */
package app.emoji;

import com.qiyukf.uikit.session.emoji.StickerCategory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EmojiManager {

    public static EmojiManager instance;

    public final Logger logger;

    public boolean loaded;
    public List<StickerCategory> categories;
    public Map<String, StickerCategory> stickerMap;
    public boolean ready;

    /**
     * EmojiMapCallback clears and refills this list on success, so holders of the list object see
     * the new entries.
     */
    public List<com.qiyukf.unicorn.config.EmojiMapEntry> emojis;

    public EmojiManager() {
        this.logger = LoggerFactory.getLogger(EmojiManager.class);
        loaded = true;
        categories = new ArrayList<>();
        stickerMap = new HashMap<>();
        ready = true;
        this.emojis = new ArrayList<>();
    }

    /**
     * Builds the instance on first call and returns that same object afterwards.
     */
    public static EmojiManager getInstance() {
        if (instance == null) {
            instance = new EmojiManager();
        }
        return instance;
    }

    public synchronized List<StickerCategory> getCategories() {
        return categories;
    }
}
