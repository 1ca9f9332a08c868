package com.qiyukf.unicorn.storage.type;

/**
 * Kinds of files the SDK keeps, each under its own folder below the storage root.
 * allowedMinSize is the free space (bytes) a new file of this kind needs.
 */
public enum StorageType {

    TYPE_TEMP("temp/", 10L * 1024 * 1024),
    TYPE_VIDEO("video/", 50L * 1024 * 1024);

    private final String path;
    private final long allowedMinSize;

    StorageType(String path, long allowedMinSize) {
        this.path = path;
        this.allowedMinSize = allowedMinSize;
    }

    public final String getPath() {
        return path;
    }

    public final long getAllowedMinSize() {
        return allowedMinSize;
    }
}
