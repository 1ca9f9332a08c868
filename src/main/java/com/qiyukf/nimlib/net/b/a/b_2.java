package com.qiyukf.nimlib.net.b.a;

/**
 * Failure of a channel operation (e.g. a second connect while one is pending).
 */
public class b_2 extends RuntimeException {
    public b_2(String message) {
        super(message);
    }
}
