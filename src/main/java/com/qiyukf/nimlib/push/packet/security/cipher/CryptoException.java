package com.qiyukf.nimlib.push.packet.security.cipher;

public class CryptoException extends Exception {
    public CryptoException(String message) {
        super(message);
    }
}
