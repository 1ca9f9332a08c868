package app.ysf.message;

import android.util.SparseArray;

import androidx.collection.LruCache;

import com.qiyukf.unicorn.attach.WorkSheetRemindAttachment;

public final class SessionCache {

    /**
     * Holds entries for at most five sessions; the least recently used is evicted first.
     */
    public LruCache<String, SparseArray<WorkSheetRemindAttachment>> cache = new LruCache<>(5);

    private SessionCache() {
    }

    /**
     * INSTANCE is created on first access to this holder, and class loading makes that
     * thread-safe.
     */
    public static final class SingletonHolder {
        public static SessionCache INSTANCE = new SessionCache();
    }
}
