package com.qiyukf.uikit.common.media.picker.a;

import java.util.ArrayList;
import java.util.List;

/**
 * A folder of the gallery: its cover photo (id, rotation, path, uri), its name and its photos.
 */
public class AlbumInfo {

    private final String name;
    private final List<PhotoInfo> photos = new ArrayList<>();

    public AlbumInfo(String name) {
        this.name = name;
    }

    private PhotoInfo cover() {
        return photos.isEmpty() ? null : photos.get(0);
    }

    public final int getCoverImageId() {
        return cover() == null ? 0 : cover().getImageId();
    }

    public final int getCoverOrientation() {
        return cover() == null ? 0 : cover().getOrientation();
    }

    public final String getCoverPath() {
        return cover() == null ? null : cover().getFilePath();
    }

    public final String getName() {
        return name;
    }

    public final List<PhotoInfo> getPhotos() {
        return photos;
    }

    public final String getCoverUri() {
        return cover() == null ? null : cover().getUri();
    }

    /** Content uri of the cover when it has one (devices where files aren't read by path). */
    public final String getCoverContentUri() {
        return getCoverUri();
    }
}
