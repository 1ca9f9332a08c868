package app.cache.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the last capacity values added, oldest first.
 */
public final class HistoryBuffer<T> {
    private final int capacity;
    private final ArrayList<T> items = new ArrayList<>();

    public HistoryBuffer(int capacity) {
        this.capacity = capacity;
    }

    public synchronized void add(T item) {
        items.add(item);
        while (items.size() > capacity) {
            items.remove(0);
        }
    }

    /** A copy of the kept values, as an ArrayList. */
    public synchronized List<T> getAll() {
        return new ArrayList<>(items);
    }
}
