package com.qiyukf.uikit.common.media.picker.a;

import java.util.ArrayList;
import java.util.List;

/**
 * A folder of the gallery: its cover photo (id, rotation, path, uri), its name and its photos.
 */
public class a_2 {

    private final String name;
    private final List<b_2> photos = new ArrayList<>();

    public a_2(String name) {
        this.name = name;
    }

    private b_2 cover() {
        return photos.isEmpty() ? null : photos.get(0);
    }

    public final int a() {
        return cover() == null ? 0 : cover().a();
    }

    public final int b() {
        return cover() == null ? 0 : cover().c();
    }

    public final String c() {
        return cover() == null ? null : cover().b();
    }

    public final String d() {
        return name;
    }

    public final List<b_2> e() {
        return photos;
    }

    public final String f() {
        return cover() == null ? null : cover().f();
    }

    /** Content uri of the cover when it has one (devices where files aren't read by path). */
    public final String g() {
        return f();
    }
}
