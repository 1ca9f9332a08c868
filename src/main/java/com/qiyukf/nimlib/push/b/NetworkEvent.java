package com.qiyukf.nimlib.push.b;

/**
 * Network events of NetworkMonitor.
 */
public final class NetworkEvent {
    public static final int LOST = 0;
    public static final int AVAILABLE = 1;
    public static final int TYPE_CHANGED = 2;

    private NetworkEvent() {
    }
}
