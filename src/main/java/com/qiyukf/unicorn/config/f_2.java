package com.qiyukf.unicorn.config;

import app.sdk.common.json.parse.annotation.JsonField;

import com.qiyukf.nimlib.ysf.attach.AttachObject;

import java.util.List;

/**
 * One sticker package of the company. An entry with id -1 is not a package: its status tells
 * whether the default emoji stay on (0 = off).
 */
public final class f_2 implements AttachObject {

    /** One sticker of a package. */
    public static final class a_2 implements AttachObject {
        @JsonField("emojiName")
        private String name;
        @JsonField("emojiUrl")
        private String url;

        public final String a() {
            return name;
        }

        public final String b() {
            return url;
        }
    }

    @JsonField("id")
    private long id;
    @JsonField("emojiPackageName")
    private String name;
    @JsonField("emojiType")
    private int type;
    @JsonField("status")
    private int status;
    @JsonField("emojiList")
    private List<a_2> stickers;
    @JsonField("iconUrl")
    private String icon;

    public final long a() {
        return id;
    }

    public final String b() {
        return name;
    }

    public final String c() {
        return icon;
    }

    public final List<a_2> d() {
        return stickers;
    }

    public final int e() {
        return status;
    }

    public final int f() {
        return type;
    }
}
