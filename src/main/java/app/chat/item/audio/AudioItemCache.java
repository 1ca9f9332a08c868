package app.chat.item.audio;

import java.util.HashMap;

/**
 * Per-message state of voice rows that must survive row reuse, keyed by message uuid.
 */
public final class AudioItemCache {

    public static final HashMap<String, Object> cache = new HashMap<>();

    private AudioItemCache() {
    }
}
