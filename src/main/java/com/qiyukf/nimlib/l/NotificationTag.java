package com.qiyukf.nimlib.l;

/**
 * Status-bar notification kinds; getTag() is the notification tag.
 */
public enum NotificationTag {
    MESSAGE("YSF_MESSAGE");

    private final String tag;

    NotificationTag(String tag) {
        this.tag = tag;
    }

    public final String getTag() {
        return tag;
    }
}
