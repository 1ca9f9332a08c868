package com.qiyukf.nimlib.net.b.a;

/**
 * Failure of a channel operation (e.g. a second connect while one is pending).
 */
public class ChannelException extends RuntimeException {
    public ChannelException(String message) {
        super(message);
    }
}
