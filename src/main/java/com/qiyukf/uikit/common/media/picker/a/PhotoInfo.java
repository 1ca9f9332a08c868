package com.qiyukf.uikit.common.media.picker.a;

import java.io.Serializable;

/**
 * A photo of the device's gallery: MediaStore id, file path, rotation, whether it is picked, and
 * its content uri.
 */
public class PhotoInfo implements Serializable {

    private final int imageId;
    private final String filePath;
    private final int orientation;
    private final String uri;
    private boolean selected;

    public PhotoInfo(int imageId, String filePath, int orientation, String uri) {
        this.imageId = imageId;
        this.filePath = filePath;
        this.orientation = orientation;
        this.uri = uri;
    }

    public final int getImageId() {
        return imageId;
    }

    public final String getFilePath() {
        return filePath;
    }

    /** Rotation in degrees. */
    public final int getOrientation() {
        return orientation;
    }

    public final boolean isSelected() {
        return selected;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public final String getUri() {
        return uri;
    }
}
