package com.qiyukf.uikit.common.media.picker.a;

import java.io.Serializable;

/**
 * A photo of the device's gallery: MediaStore id, file path, rotation, whether it is picked, and
 * its content uri.
 */
public class b_2 implements Serializable {

    private final int imageId;
    private final String filePath;
    private final int orientation;
    private final String uri;
    private boolean selected;

    public b_2(int imageId, String filePath, int orientation, String uri) {
        this.imageId = imageId;
        this.filePath = filePath;
        this.orientation = orientation;
        this.uri = uri;
    }

    public final int a() {
        return imageId;
    }

    public final String b() {
        return filePath;
    }

    /** Rotation in degrees. */
    public final int c() {
        return orientation;
    }

    public final boolean d() {
        return selected;
    }

    public final void a(boolean selected) {
        this.selected = selected;
    }

    public final String f() {
        return uri;
    }
}
