package app.cache.util;

/**
 * Maps a value to another (e.g. an item to the text it is listed by).
 */
public interface ValueConverter {
    Object map(Object value);
}
