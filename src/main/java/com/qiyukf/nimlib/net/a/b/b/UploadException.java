package com.qiyukf.nimlib.net.a.b.b;

/**
 * A file upload that cannot start (missing parameters).
 */
public class UploadException extends Exception {
    public UploadException(String message) {
        super(message);
    }
}
