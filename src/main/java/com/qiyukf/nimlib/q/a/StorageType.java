package com.qiyukf.nimlib.q.a;

/**
 * Kinds of files the SDK keeps; each has its own directory under the SDK's storage root.
 */
public enum StorageType {
    TYPE_LOG("log/"),
    TYPE_FILE("file/"),
    TYPE_IMAGE("image/"),
    TYPE_AUDIO("audio/"),
    TYPE_VIDEO("video/"),
    TYPE_THUMB_IMAGE("thumb/"),
    TYPE_TEMP("temp/");

    private final String dir;

    StorageType(String dir) {
        this.dir = dir;
    }

    public String getDir() {
        return dir;
    }
}
