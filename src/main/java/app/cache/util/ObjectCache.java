/*
 * Keeps objects in per-class LRU caches behind one shared instance built on first use of Holder.
 * put files a value under its runtime class name, and get and clear use the class they are given,
 * so a value is found only through its exact class. get, put and clear all take the instance lock
 * before reaching the map.
 */
package app.cache.util;

import android.util.LruCache;

import java.util.HashMap;
import java.util.Map;

public final class ObjectCache {
    public static Map<String, LruCache<Object, Object>> caches;
    public final Object lock;

    public ObjectCache(final byte unused) {
        this.lock = new Object();
        caches = new HashMap<String, LruCache<Object, Object>>();
    }

    // One LRU cache per value class, keyed by the class name.
    public static LruCache<Object, Object> cacheFor(final Class type) {
        final String name = type.getName();
        LruCache<Object, Object> objectLruCache = ObjectCache.caches.get(name);
        if (objectLruCache == null) {
            // LruCache counts each entry as size one by default, so each class keeps at most 512
            // keys and drops the least recently used.
            objectLruCache = new LruCache<Object, Object>(512);
            ObjectCache.caches.put(name, objectLruCache);
        }
        return objectLruCache;
    }

    public final <T> T get(final Class<T> type, final Object key) {
        if (key == null) {
            return null;
        }
        synchronized (this.lock) {
            return (T) cacheFor(type).get(key);
        }
    }

    public final void clear(final Class type) {
        synchronized (this.lock) {
            cacheFor(type).evictAll();
        }
    }

    /**
     * Null keys or values are ignored silently, and get likewise returns null for a null key.
     */
    public final void put(final Object key, final Object value) {
        if (key == null || value == null) {
            return;
        }
        synchronized (this.lock) {
            cacheFor(value.getClass()).put(key, value);
        }
    }

    public static final class Holder {
        public static final ObjectCache INSTANCE = new ObjectCache((byte) 0);
    }
}
