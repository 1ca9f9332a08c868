package com.qiyukf.nimlib.session;

import java.io.Serializable;
import java.util.List;

/**
 * Result of a pin sync: its time, whether local pins were replaced and the pins.
 */
public class q implements Serializable {
    private final long time;
    private final boolean changed;
    private final List<p> pins;

    public q(long time, boolean changed, List<p> pins) {
        this.time = time;
        this.changed = changed;
        this.pins = pins;
    }

    public long getTime() {
        return time;
    }

    public boolean isChanged() {
        return changed;
    }

    public List<p> getPins() {
        return pins;
    }
}
