package com.qiyukf.nimlib.push.packet.c;

/**
 * A packet that cannot be written (too large for the writer's buffer).
 */
public class PackException extends RuntimeException {
    public PackException() {
        super("pack error");
    }
}
