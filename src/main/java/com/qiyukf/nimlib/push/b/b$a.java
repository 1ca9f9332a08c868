package com.qiyukf.nimlib.push.b;

/**
 * Network events of NetworkMonitor.
 */
public final class b$a {
    public static final int d = 0; // network lost
    public static final int e = 1; // network available
    public static final int f = 2; // network type changed

    private b$a() {
    }
}
