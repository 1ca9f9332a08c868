package com.qiyukf.unicorn.config;

import app.sdk.common.json.parse.annotation.JsonField;

import com.qiyukf.nimlib.ysf.attach.AttachObject;

import java.util.List;

/**
 * One sticker package of the company. An entry with id -1 is not a package: its status tells
 * whether the default emoji stay on (0 = off).
 */
public final class StickerPackage implements AttachObject {

    /** One sticker of a package. */
    public static final class Sticker implements AttachObject {
        @JsonField("emojiName")
        private String name;
        @JsonField("emojiUrl")
        private String url;

        public final String getName() {
            return name;
        }

        public final String getUrl() {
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
    private List<Sticker> stickers;
    @JsonField("iconUrl")
    private String icon;

    public final long getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final String getIcon() {
        return icon;
    }

    public final List<Sticker> getStickers() {
        return stickers;
    }

    public final int getStatus() {
        return status;
    }

    public final int getType() {
        return type;
    }
}
