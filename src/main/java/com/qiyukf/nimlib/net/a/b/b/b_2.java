package com.qiyukf.nimlib.net.a.b.b;

/**
 * A file upload that cannot start (missing parameters).
 */
public class b_2 extends Exception {
    public b_2(String message) {
        super(message);
    }
}
