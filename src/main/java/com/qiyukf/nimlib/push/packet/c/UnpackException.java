package com.qiyukf.nimlib.push.packet.c;

/**
 * A packet that cannot be read (shorter than its fields say).
 */
public class UnpackException extends RuntimeException {
    public UnpackException() {
        super("unpack error");
    }
}
