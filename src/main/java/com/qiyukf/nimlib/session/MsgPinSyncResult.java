package com.qiyukf.nimlib.session;

import java.io.Serializable;
import java.util.List;

/**
 * Result of a pin sync: its time, whether local pins were replaced and the pins.
 */
public class MsgPinSyncResult implements Serializable {
    private final long time;
    private final boolean changed;
    private final List<MsgPinInfo> pins;

    public MsgPinSyncResult(long time, boolean changed, List<MsgPinInfo> pins) {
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

    public List<MsgPinInfo> getPins() {
        return pins;
    }
}
