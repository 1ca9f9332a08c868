package com.qiyukf.nimlib.sdk;

public enum ModeCode {
    INIT,
    IM
}
