package com.qiyukf.nimlib.l;

/**
 * Status-bar notification kinds; a() is the notification tag.
 */
public enum h_2 {
    MESSAGE("YSF_MESSAGE");

    private final String tag;

    h_2(String tag) {
        this.tag = tag;
    }

    public final String a() {
        return tag;
    }
}
