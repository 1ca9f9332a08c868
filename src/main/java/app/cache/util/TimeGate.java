package app.cache.util;

import android.os.SystemClock;

/**
 * A throttle: allow() is true until reset() and again once intervalMs have passed since it.
 */
public final class TimeGate {
    private final long intervalMs;
    private long lastResetTime = -1L;

    public TimeGate(long intervalMs) {
        this.intervalMs = intervalMs;
    }

    public boolean allow() {
        return lastResetTime < 0 || SystemClock.elapsedRealtime() - lastResetTime >= intervalMs;
    }

    public void reset() {
        lastResetTime = SystemClock.elapsedRealtime();
    }
}
