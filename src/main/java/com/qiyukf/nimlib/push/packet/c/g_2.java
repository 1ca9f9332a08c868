package com.qiyukf.nimlib.push.packet.c;

/**
 * A packet that cannot be read (shorter than its fields say).
 */
public class g_2 extends RuntimeException {
    public g_2() {
        super("unpack error");
    }
}
