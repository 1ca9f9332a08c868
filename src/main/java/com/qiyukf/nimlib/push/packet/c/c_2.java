package com.qiyukf.nimlib.push.packet.c;

/**
 * A packet that cannot be written (too large for the writer's buffer).
 */
public class c_2 extends RuntimeException {
    public c_2() {
        super("pack error");
    }
}
